/*
 * Builds the main dashboard window around the shared static DashboardPanel and wires each panel
 * control to a task: exporting user data to CSV, opening the report list, event list, event form,
 * print form or data entry form, switching language, releasing the app, or logging out. The
 * constructor wraps the panel's label in a scroll pane; displayDashboardFrame then opens a second,
 * maximized DashboardMain held in dashboard_with_scroll, and listeners dispose that window when
 * they move to another screen. Language state lives in selectedlanguage_country and
 * selectedlanguage_prefix and is applied by changeLabelsTextBySelectedLanguageOnDashBoard, which
 * also creates lang_change; displayDashboardFrame calls it before any listener can use
 * lang_change. Longer tasks are bracketed by showLoaderWhenClickOnAnyButton and
 * hideLoaderOnCompletionOfTask, which share the loader_dialog field.
 */
package dashboard;

import database.DatabaseConnection;

import eventform.EventFormMain;

import eventlist.EventListMain;

import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import languagechange.LanguageChange;

import login.TormeLinLogin;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.simple.JSONObject;

import printquestion.PrintQuestionMain;

import viewreports.ViewReportListMain;

public class DashboardMain extends JFrame {
	private JDialog loader_dialog;
	public JLabel loading_label;
	/**
	 * Set to true by displayDashboardFrame; nothing in this class sets it back to false.
	 */
	public static boolean is_dashboard_open = false;
	/**
	 * Button labels for the confirmation dialogs: index 0 is the button that returns YES_OPTION
	 * and index 1 the other. Both are replaced with translated text on each language change.
	 */
	String confirmation_options[] = new String[2];
	private static int frameHeight = 768;
	private static int frameWidth = 1368;
	/**
	 * Static, so every DashboardMain instance and every listener works on the same panel and the
	 * same buttons.
	 */
	public static DashboardPanel dashboard_gui = new DashboardPanel();
	public JLabel dashboard_label_object;
	public String selectedlanguage_country = null;
	public String selectedlanguage_prefix = null;
	public String language_country = null;
	public JTabbedPane tabbedPane = new JTabbedPane();
	DatabaseConnection db_con = new DatabaseConnection();
	/**
	 * Assigned only in changeLabelsTextBySelectedLanguageOnDashBoard; the report, release and
	 * logout listeners read it, so that method must have run first.
	 */
	public LanguageChange lang_change;
	JScrollPane dashboard_scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	/**
	 * The visible, maximized dashboard created by displayDashboardFrame; the listeners dispose
	 * this window, not the instance that built it.
	 */
	public DashboardMain dashboard_with_scroll;
	public static Helper helper_object = new Helper();
	/**
	 * Read once per instance as a field initializer, so it is set before the constructor body uses
	 * it.
	 */
	int screen_width = helper_object.getWidthOfScreen();

	/**
	 * Stores the first argument as the country and the second as the prefix. It then sizes the
	 * panel's label to the screen width minus 10 by 668 pixels (768 minus 100) and makes the
	 * scroll pane this frame's content.
	 */
	public DashboardMain(String selected_language_country,String language_prefix){
		super();
		confirmation_options[0] = new String("Agree");
		confirmation_options[1] = new String("Disagree");
		selectedlanguage_country=selected_language_country;
		selectedlanguage_prefix=language_prefix;
		// displayform runs again on the shared panel for each new instance.
		dashboard_label_object = dashboard_gui.displayform();
        dashboard_label_object.setPreferredSize(new Dimension(screen_width-10, frameHeight-100));
        dashboard_scroll.setViewportView(dashboard_label_object);
        add(dashboard_scroll);
	}
	
	/**
	 * Marks the dashboard open, shows a maximized dashboard window, applies the current language
	 * to the shared panel, then attaches one listener per control. Closing that window exits the
	 * application.
	 */
	public void displayDashboardFrame(){
		
		 is_dashboard_open = true;

		 dashboard_with_scroll = new DashboardMain(selectedlanguage_prefix,selectedlanguage_country);
		 dashboard_with_scroll.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         dashboard_with_scroll.setSize(frameWidth,frameHeight);
         dashboard_with_scroll.setExtendedState(JFrame.MAXIMIZED_BOTH);
         dashboard_with_scroll.setVisible(true);
         
		// Runs on this instance, which also creates the lang_change that the listeners below rely
		// on.
		changeLabelsTextBySelectedLanguageOnDashBoard(selectedlanguage_prefix,selectedlanguage_country);
		
		dashboard_gui.report_button.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e) {
        		// The loader is hidden as soon as the chooser closes, so it covers the dialog but
        		// not the export itself.
        		showLoaderWhenClickOnAnyButton();
        		JFileChooser choosedirectory = Helper.getFileChooser();
        	    JFrame frame1 = new JFrame();
        	    frame1.setSize(400, 400);
        	    // Only a directory can be picked; its absolute path is what
        	    // exportUserDataIntoCsvFile receives.
        	    choosedirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        	    choosedirectory.setAcceptAllFileFilterUsed(false); 
        	    int returnVal = choosedirectory.showOpenDialog(frame1);
        	    frame1.dispose();
        	    hideLoaderOnCompletionOfTask();
        	    String report_path = null;
        	    if(returnVal == JFileChooser.APPROVE_OPTION){
        	    	String export_all_data = "0";
        	    	report_path = choosedirectory.getSelectedFile().getAbsolutePath();
        	    	final String file_name = db_con.exportUserDataIntoCsvFile(report_path, selectedlanguage_prefix, selectedlanguage_country, export_all_data);
        	    	//Language code 			
        			 HashMap<String, String> selected_language_map = new HashMap<String, String>();
        			 selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
        			 String report_message_text = selected_language_map.get("report_message_text");
        			 
        			 // The translated message is followed by the file name that the export
        			 // returned.
        			 JOptionPane.showMessageDialog(null, report_message_text+" "+file_name);
        	    }
        	  
         }});
		
dashboard_gui.view_report_button.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		ViewReportListMain report_list = new ViewReportListMain(selectedlanguage_country, selectedlanguage_prefix);
        		report_list.disPlayViewReportListframe();
        		// Opening the report list disposes the dashboard without showing the loader.
        		dashboard_with_scroll.dispose();
         }});
		
		dashboard_gui.event_button.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		showLoaderWhenClickOnAnyButton();
        		db_con.getNumberOfRowFromTable("customize_form", "customization_id");
        		EventListMain event_list_main = new EventListMain(selectedlanguage_country,selectedlanguage_prefix);
        		event_list_main.DisplayEventListData();
        		dashboard_with_scroll.dispose();
        		hideLoaderOnCompletionOfTask();
         }});
		
		dashboard_gui.step1_main_button.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		showLoaderWhenClickOnAnyButton();
        		int mood=0;
        		EventFormMain event_form_main_obj = new EventFormMain(mood,selectedlanguage_prefix,selectedlanguage_country);
        		event_form_main_obj.DisplayEventDataEntryForm();
        		dashboard_with_scroll.dispose();
        		hideLoaderOnCompletionOfTask();
         }});
		
		dashboard_gui.step2_main_button.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		PrintQuestionMain print_question = new PrintQuestionMain(selectedlanguage_prefix,selectedlanguage_country,1);
        		// The print form opens alongside the dashboard, which stays open, unlike with the
        		// other step buttons.
        		print_question.DisplayPrintForm(1);
         }});
		
		dashboard_gui.step3_main_button.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		showLoaderWhenClickOnAnyButton();
        		TormelinFormMain data_entry_form = new TormelinFormMain(selectedlanguage_prefix,selectedlanguage_country,1);
        		data_entry_form.DisplayDataEntryForm(1);
        		dashboard_with_scroll.dispose();
        		hideLoaderOnCompletionOfTask();
        		
         }});
		
		dashboard_gui.chooselanguagecombo_dashboard.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		
        		HashMap<String,String> map = new HashMap<String,String>();
           	    // Maps the combo value to a prefix and a country key. For example, "german" gives
           	    // prefix "de" and country "GERMANY", while "US" keeps "US" with prefix "en". An
           	    // unmatched value leaves the prefix null and the key unchanged.
           	    ComboItem languageobject=(ComboItem)dashboard_gui.chooselanguagecombo_dashboard.getSelectedItem();
           	    String language_selected_key = languageobject.getValue();
           	 String language_prefix=null;
           	    // These are separate ifs, so a key rewritten by one branch is tested by the later
           	    // ones; the rewritten keys such as "Chinese" match none of them.
           	    if(language_selected_key.equals("china")){
           	    	language_prefix="zh";
           	    	language_selected_key="Chinese";
           	    }
           	    if(language_selected_key.equals("german")){
           	    	language_prefix="de";
           	    	language_selected_key="GERMANY";
           	    	}

           	 // if selected language is labguage : English Language Country: US
           	    if(language_selected_key.equals("US")){
           	    	language_prefix="en";
           			language_selected_key="US";
           	    }
           	 // if selected language is labguage : Portugues Language Country: Portuguese
           	    if(language_selected_key.equals("purtagues")){
           	    	language_prefix="pt";
           	    	language_selected_key="Portuguese";
           	    	}
           	 // if selected language is labguage : Spanish Language Country: Spanish
           	    if(language_selected_key.equals("spanish")){
           	    	language_prefix="es";
           	    	language_selected_key="Spanish";
           	    	}
           	    // Stored so that the export, release and logout listeners use the new language.
           	    selectedlanguage_country  = language_selected_key;
    			selectedlanguage_prefix = language_prefix;
    			
           	 
            // changeLabelsTextBySelectedLanguageOnDashBoard recognises exactly the country keys
            // produced above.
            changeLabelsTextBySelectedLanguageOnDashBoard(language_prefix, language_selected_key);
        	}
		});

			dashboard_gui.release_app_button.addActionListener(new ActionListener(){
        	
        	public void actionPerformed(ActionEvent e) {
        		showLoaderWhenClickOnAnyButton();
        		 // The confirmation text is looked up in the current language while the loader is
        		 // still shown.
        		 HashMap<String, String> selected_language_map = new HashMap<String, String>();
      			 selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
      			 String error_message_text = selected_language_map.get("release_app_confirm_message");
      			 
      			 hideLoaderOnCompletionOfTask();
        		// The custom labels replace Yes and No; choosing the first label returns
        		// YES_OPTION.
        		int selectedOption = JOptionPane.showOptionDialog(null,error_message_text, "Warning",JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null,confirmation_options, null);
        		if(selectedOption == JOptionPane.YES_OPTION ){
        			// Derives the server's language name from the country: "US" gives "english",
        			// "GERMANY" gives "deutsch", and any other country, such as "Spanish", is sent
        			// as it stands.
        			String language = null;
        			if(selectedlanguage_country.equals("US")){
        				language = "english";
        			}else if(selectedlanguage_country.equals("GERMANY")){
        				language = "deutsch";
        			}else{
        				language = selectedlanguage_country;
        			}
        			
        			try {
			     		// Opening a socket to the network check host tests connectivity. If it
			     		// cannot connect, the constructor throws, the catch shows the error, and
			     		// no release request is sent.
			     		Socket socket = new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort()); 
			     		if(socket.isConnected()){
			     			socket.close();
			         		JSONObject json_request = new JSONObject();
			         		// The admin's auth_key becomes the api_key of the request.
			         		HashMap<String,String>admin_details = db_con.getAdminDetails();
			         		
			         		json_request.put("auth_type", "2");
			         		
			         		json_request.put("api_key", admin_details.get("auth_key"));
			         				
			         		json_request.put("source_type", "desktop");
			         				
			         		json_request.put("api_action", "release");
			         				
			         		json_request.put("language", language);
			         		JSONObject request_jason = new JSONObject();
			         		// The fields are nested under one "request" key, e.g.
			         		// {"request":{"auth_type":"2","api_action":"release",...}}.
			         		request_jason.put("request",json_request);
			         		apiReleaseRequestToServer(request_jason, dashboard_with_scroll);
			     		} 
        			}
	     			catch (Exception ex) {
						// Any failure lands here, including the URI and network errors rethrown by
						// apiReleaseRequestToServer. The local tables are then left intact,
						// because deletion only follows a completed request.
						JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
						
					}
        		}
         }});
		
			dashboard_gui.logout_button.addActionListener(new ActionListener(){
	        	
	        	public void actionPerformed(ActionEvent e) {
	        		showLoaderWhenClickOnAnyButton();
	        		 HashMap<String, String> selected_language_map = new HashMap<String, String>();
	      			 //Language code 
	      			 
	      			 selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
	      			 String error_message_text = selected_language_map.get("logout_confirm_message");
	      			hideLoaderOnCompletionOfTask();
	        		int selectedOption = JOptionPane.showOptionDialog(null,error_message_text, "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null,confirmation_options, null);
	        		if (selectedOption == JOptionPane.YES_OPTION) {        			  
	        			// Logout reopens the login window in English (US), whatever language was
	        			// selected.
	        			TormeLinLogin login1 = new TormeLinLogin("en","US");
	        			dashboard_with_scroll.dispose();
	        			login1.frame.setVisible(true);
		  
	        		}
	         }});
			
	}

	/**
	 * Maps a country key to the combo's display text and value, loads that language's string map,
	 * and sets the panel's label texts, button texts and tooltips, along with the confirmation
	 * button labels.
	 */
	public void changeLabelsTextBySelectedLanguageOnDashBoard(String language_prefix,String country){
		String lang_key = null;
		String lang_value = null;
		// A country that matches no branch leaves lang_key and lang_value null, so the combo item
		// built below has a null key.
		if(country.equals("GERMANY")){
  			lang_key = "Deutsch";
  			lang_value = "german";
  		}
		if(country.equals("US")){
  			lang_key = "English";
  			lang_value = "US";
  		}
		if(country.equals("Portuguese")){
  			lang_key = "Português";
			lang_value = "purtagues";
  		}
		if(country.equals("Spanish")){
  			lang_key = "Español";
			lang_value = "spanish";
			country="Spanish";
  		}
		// For Chinese the prefix is forced to "zh", whatever prefix was passed in.
		if(country.equals("Chinese")){
  			lang_key = "中國";
			lang_value = "china";
			language_prefix="zh";
			country="Chinese";
  		}
		ComboItem setlang_combo = new ComboItem(lang_key,lang_value);
		// Each call replaces lang_change with a new instance, which the listeners then read.
		lang_change = new LanguageChange();
			
			 HashMap<String, String> selected_language_map = new HashMap<String, String>();
			 selected_language_map = lang_change.getSelectedLanguageMap(language_prefix, country);
		
				dashboard_gui.event_button_label_area.setText(selected_language_map.get("event_button_text"));
				 dashboard_gui.report_button_label_area.setText(selected_language_map.get("report_button_text"));
		    	 // HTML text lets the label wrap and pads it 20 pixels from the left.
		    	 String start_tormelin_label_text_html = "<html><p style=\"padding-left:20px\">"+selected_language_map.get("start_tormelin_label_text")+"</p></html>";
		    	 dashboard_gui.start_tormelin_label.setText(start_tormelin_label_text_html);
		    	 dashboard_gui.step1_main_button.setText("<html><center><p>"+selected_language_map.get("step1_main_label_area_text")+"</p></html>");
		    	 dashboard_gui.step1_main_button.setToolTipText(selected_language_map.get("step1_tooltip_text"));
		    	 dashboard_gui.step2_main_button.setText("<html><center><p>"+selected_language_map.get("step2_main_label_area_text")+"</p></html>");
		    	 dashboard_gui.step2_main_button.setToolTipText(selected_language_map.get("step2_tooltip_text"));
		    	 dashboard_gui.step3_main_button.setText("<html><center><p>"+selected_language_map.get("step3_main_label_area_text")+"</p></html>");
		    	 dashboard_gui.step3_main_button.setToolTipText(selected_language_map.get("step3_tooltip_text"));
		    	 dashboard_gui.event_button.setToolTipText(selected_language_map.get("event_button_tooltip_text"));
		    	 dashboard_gui.report_button.setToolTipText(selected_language_map.get("report_button_tooltip_text"));
		    	 dashboard_gui.release_app_button.setToolTipText(selected_language_map.get("release_app_button_tooltip_text"));
		    	 dashboard_gui.logout_button.setToolTipText(selected_language_map.get("logout_button_tooltip_text"));
		    	 dashboard_gui.view_report_button_label_area.setText(selected_language_map.get("view_report_button_text"));
		    	 dashboard_gui.view_report_button.setToolTipText(selected_language_map.get("view_report_button_text"));
		    	 dashboard_gui.release_button_label_area.setText(selected_language_map.get("release_app_button_text"));
		    	 // Selects the display name in dashboard_mod, e.g. "Deutsch" for GERMANY.
		    	 dashboard_gui.dashboard_mod.setSelectedItem(setlang_combo.getKey());
		    	 // Both keys must be in the map, since new String on a null value throws
		    	 // NullPointerException.
		    	 confirmation_options[0] = new String(selected_language_map.get("confirmation_options_yes_text"));
		    	 confirmation_options[1] = new String(selected_language_map.get("confirmation_options_no_text"));

		    	
	}
/**
 * The JSON is only handed to Helper.getServerURI; no body is attached to the POST and the response
 * is not read. A failed request is passed on to the caller and leaves the local data as it is.
 */
public void apiReleaseRequestToServer(JSONObject request_json,DashboardMain dashboard_with_scroll) throws IOException, URISyntaxException{
		
		// A new client is made per call; its connection manager is shut down in the finally block
		// whether or not the request succeeds.
		HttpClient client = new DefaultHttpClient();
		 URI uri = null;
		 StringWriter out = new StringWriter();
		 String jsonText = null;
		 try {
			// A serialization failure is only printed; jsonText then holds whatever had been
			// written to out.
			request_json.writeJSONString(out);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		 jsonText = out.toString();
		 try {
			uri = Helper.getServerURI(jsonText);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
			// URI errors are printed and rethrown, so no request is made and no table is cleared.
			throw e1;
		}
		HttpPost post = new HttpPost(uri);
		post.addHeader("content-type", "application/json");
		post.addHeader("Accept","application/json");
        try {
        	// Only an exception stops the flow; any response status lets the table deletion below
        	// run.
        	client.execute(post);
        	
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			client.getConnectionManager().shutdown();
		}
        
      //remove record from local database
   	   	db_con.deleteAllDataFromTable("admin");
   	   	db_con.deleteAllDataFromTable("customize_form");
   	   	db_con.deleteAllDataFromTable("user_dataform_details");
   	   	db_con.deleteAllDataFromTable("user_data_interest");
   	   	db_con.deleteAllDataFromTable("selectedoptions");
    			
    	// After the five tables are emptied, an English (US) login window is shown and the
    	// dashboard passed in is disposed.
    	TormeLinLogin login1 = new TormeLinLogin("en","US");
		dashboard_with_scroll.dispose();
		login1.frame.setVisible(true);	
	}

	/**
	 * Each call builds a new undecorated, transparent 200 by 200 dialog and stores it in
	 * loader_dialog, replacing the earlier reference. hideLoaderOnCompletionOfTask disposes only
	 * the most recent one.
	 */
	public void showLoaderWhenClickOnAnyButton() {
		//show loader while the task runs
			loader_dialog = new JDialog();
			loader_dialog.setSize(200,200);
			loading_label = new JLabel();
			// loading gif icon
			ImageIcon loading_icon = new ImageIcon(this.getClass().getResource("/img/pin-wheel.gif"));
			loading_label.setBounds(75, 75, 30, 30);
			loading_label.setHorizontalAlignment(SwingConstants.CENTER);
			loading_label.setIcon(loading_icon);
			loading_label.setOpaque(false);
			loader_dialog.add(loading_label);
			// Centres the dialog over the dashboard window. If displayDashboardFrame has not run
			// on this instance, dashboard_with_scroll is null and the dialog is centred on the
			// screen.
			loader_dialog.setLocationRelativeTo(dashboard_with_scroll);
			loader_dialog.setBackground(Color.white);
			// setUndecorated must come before setVisible; Swing throws
			// IllegalComponentStateException once the dialog is displayable.
			loader_dialog.setUndecorated(true);
			loader_dialog.getRootPane().setOpaque(false);
			// Zero alpha on both the content pane and the dialog leaves only the spinner visible.
			loader_dialog.getContentPane().setBackground(new Color(0, 0, 0, 0));
			loader_dialog.setBackground(new Color(0, 0, 0, 0));
			loader_dialog.setVisible(true);
	}

	/**
	 * showLoaderWhenClickOnAnyButton must have run first; otherwise loader_dialog is null and this
	 * throws NullPointerException.
	 */
	public void hideLoaderOnCompletionOfTask() {
		
		loader_dialog.dispose();		
	}
}
