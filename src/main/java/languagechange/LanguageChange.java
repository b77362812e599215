/*
 * Reads a classpath properties file picked by the lowercased country name and copies its entries
 * into a new String-to-String map of UI texts. The language argument only goes into the Locale
 * used for the ResourceBundle lookup. If the load fails with an IOException, the stack trace is
 * printed and an empty map is returned.
 */
package languagechange;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

public class LanguageChange {
	
	
	public HashMap getSelectedLanguageMap(String language,String country)
		{
			
			HashMap<String,String>	selected_language_text_map	=	new HashMap<String, String>();
			language.toLowerCase();
			country.toUpperCase();
			
			Locale language_locale		=	new	Locale	(	language,	country	);							// Get	language		bundle	
			String	bundal_language_file	=	"languages/"	+	country.toLowerCase();	
			ResourceBundle.getBundle(	bundal_language_file,	language_locale	);
			// The leading slash makes getResourceAsStream look from the classpath root, so "US"
			// reads /languages/us.properties and "GERMANY" reads /languages/germany.properties.
			String outstream_lang_file="/languages/"+country.toLowerCase()+".properties";
		
			Properties prop = null;
			InputStream is = null;
			
			try {
			
			
				    prop = new Properties();  
				    is = getClass().getResourceAsStream(outstream_lang_file);
	   			    prop.load(is);
	   			    is.close();
	   			    Set<Object> keys				=	prop.keySet();   			    
	   			    for							(Object k:keys){
	   			    // Properties filled by load hold String keys, so this cast holds for each
	   			    // entry.
	   			    String key=(String)k;
	   			    selected_language_text_map.put(key,prop.getProperty(key));
	   		
	   			    }
				
			
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
				return selected_language_text_map;
				
			
		}

}
