package viewreports;

import customcombo.CheckBoxIconGender;

import database.DatabaseConnection;

import helper.Helper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import languagechange.LanguageChange;

import net.miginfocom.swing.MigLayout;

/**
 * One instance holds the data for one report. Each getmainContentJPanel call builds a new
 * component tree but writes into the same fields, so after two builds the fields point at the
 * second tree's print button and checkbox labels while the first tree keeps its own.
 */
public class ViewResult {
    
    /**
     * Base width in pixels for most sizes below: (1368 - 120) / 2 = 624 for each half-width panel,
     * 1368 - 110 = 1258 for the inner separators and the box area, 1368 - 100 = 1268 for the
     * suggestion panel.
     */
    int panelWidth = 1368;
    /**
     * Only a starting height for the suggestion panel. On a fresh instance it is 1850, and each
     * build replaces it with the measured sum of its parts, so a second build on the same object
     * starts from that sum instead.
     */
    int panelHeight = 1850;
    /**
     * Shared helper for colours, fonts and images. The builders set its font weight immediately
     * before each getHelveticaFont call and keep that order for the title (60) and for the
     * checkbox captions (25).
     */
    Helper helper_object = new Helper();
    /**
     * Used by the constructors to load the user and event rows; the builders open a separate local
     * DatabaseConnection for the logo name.
     */
    public DatabaseConnection db_con = new DatabaseConnection();
    
    /**
     * Report values read by key (name, age, potential_age, health_age, bmi) and, in the checkbox
     * passes, by iteration order, which a LinkedHashMap keeps as insertion order. Either
     * constructor replaces this empty starting map.
     */
    public LinkedHashMap<String,String> users_details = new LinkedHashMap<String, String>();
    /**
     * Both language fields are stored by the constructors; the builders take the country and
     * prefix as parameters and look texts up with those.
     */
    public String selectedlanguage_country = null;
    public String selectedlanguage_prefix = null;   
    /**
     * Event row read by name. The contact block calls isEmpty on hospital_name, sponser_address,
     * zipcode, city, state, sponser_email, contact_num and sponser_website, so each of these keys
     * must map to a non-null string before a build, or a NullPointerException follows.
     */
    public HashMap<String,String> event_details;
    /**
     * Event id from construction; the builders take the logo's event id from their own event_id
     * parameter.
     */
    private  int event_id_main;
    /**
     * Twelve caption labels, one per suggestion panel, created by every build for slots 0 to 11
     * with the unchecked icon and then given a checked or unchecked icon from the answers. Slot 3
     * holds the BMI suggestion.
     */
    public JLabel[] suggestion_checkbox = new JLabel[12];
    /**
     * Recreated on every build with no listener added here; callers reach the current button
     * through this field after getmainContentJPanel returns.
     */
    public JButton print_report_button;
    /**
     * Right-aligned row holding the print button, the first row of the header strip.
     */
    JPanel print_panel;
    /**
     * North strip of the report, 170 px high, holding the print row and the logo-and-title row.
     */
    JPanel panel; // panel in the north area
    /**
     * Loads both maps from the database. Because users_details comes from getUserDetailsById, the
     * positional checkbox pass of the three-argument build depends on the order in which that call
     * inserts its entries.
     */
    public  ViewResult(int user_id,String country,String lang_prefix,int event_id){
        
        users_details = db_con.getUserDetailsById(user_id);
        
        // The event map is loaded here for the contact block; a failing lookup surfaces only
        // later, when the builder reads its keys.
        event_details = db_con.getEvenDetailsByEventId(event_id);
        event_id_main = event_id;
        
        selectedlanguage_country = country;
        selectedlanguage_prefix = lang_prefix;        
        
        
        
    }
    
    /**
     * Builds from a map already computed elsewhere. The map must carry event_id as a decimal
     * integer string: Integer.parseInt throws NumberFormatException if the key is missing or not
     * numeric, before any field but the defaults is set.
     */
    public ViewResult(String country, String lang_prefix,LinkedHashMap<String, String> calculated_age_details) {
        
        event_details = db_con.getEvenDetailsByEventId(Integer.parseInt(calculated_age_details.get("event_id")));
        event_id_main = Integer.parseInt(calculated_age_details.get("event_id"));
        
        selectedlanguage_country = country;
        selectedlanguage_prefix = lang_prefix;         
        // The caller's map object itself becomes users_details, so its entry order drives the
        // checkbox passes, and its event_id entry is one of the entries those passes iterate over.
        users_details = calculated_age_details;
       
    }   
    
    /**
     * Builds the whole report and matches answers to checkboxes by entry position. The country
     * string picks the text map and the German contact order; event_id selects the logo. A
     * constructor must have filled users_details and event_details first.
     */
    public JPanel getmainContentJPanel(String selectedlanguage_countr,String selectedlanguage_pre,int event_id){  
        
       // Height of the second about row, set below to the taller of about_area_label2 and the
       // image label and later added into panelHeight.
       int about_area_2_height = 0;
       
       // Default sizes; the language checks change only the two about-label values.
       // boxes_details_panel_height fixes the height of the name-and-age area, and
       // suggestion_subpanel_box_height + 20 = 155 is each suggestion panel's height until the
       // loop measures it again.
       int about_area_label1_height = 100;
       int about_area_label2_height = 120;
       int boxes_details_panel_height = 197;
       int suggestion_subpanel_box_height = 135;
       
       
       
        // Country names are compared exactly and case-sensitively: GERMANY is upper case while the
        // others are capitalised, so a caller must pass the same spelling, and any other value
        // keeps the defaults.
        if(selectedlanguage_countr.equals("GERMANY")){
            
            about_area_label1_height = 110;
            about_area_label2_height = 140;           
        }
        else if(selectedlanguage_countr.equals("Portuguese")){
            
            about_area_label1_height = 120;
        }
        else if(selectedlanguage_countr.equals("Spanish")){
            
            about_area_label1_height = 120;
            about_area_label2_height = 140;            
        }
              
        else if(selectedlanguage_countr.equals("Chinese")){
            
             about_area_label1_height = 90;          
        }
        
        
       
        // Eight slots; this build fills slots 0, 1 and 2.
        JSeparator[] lineseperator = new JSeparator[8];       
        
        // Local connection used only for the logo query; inside this method it hides the field of
        // the same name.
        DatabaseConnection db_con = new DatabaseConnection();
        
        String custom_logo_file_name = null;
        
        
        LanguageChange lang_change = new LanguageChange();
        HashMap<String, String> selected_language_map =new  HashMap< String,String>();
        
        // Every text below is a get on this map. A missing key gives null, and string
        // concatenation then writes the word null into the label.
        selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_pre, selectedlanguage_countr);//texts for the selected language
        
              
        /*start the code for report*/
                
        
        JPanel main_result_panel = new JPanel();
        // The helper turns hex colour strings into colours; the same few values repeat across the
        // components.
        main_result_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        // BorderLayout gives the NORTH strip its preferred height and leaves the rest to the
        // CENTER suggestion area.
        main_result_panel.setLayout(new BorderLayout());
        
        
       //panel one 
        panel = new JPanel();
        panel.setPreferredSize(new Dimension(panelWidth, 170));
        main_result_panel.add(panel,BorderLayout.NORTH);// the center area only fills the remaining space
        // One column and any number of rows: GridLayout splits the strip's 170 px equally between
        // the print row and the header row, so each row gets 85 px.
        panel.setLayout(new GridLayout(0, 1,0,0));
         
      
        
        // HTML text lets the CSS font settings style the button caption.
        String print_button_text = "<html><p style=\" font-family:Helvetica;font-size:15; \">"+selected_language_map.get("print_button_text")+"</p></html>"; 
      
        print_report_button = new JButton(print_button_text);
        // Fixed 150x40 button; its preferred height is also one of the terms of panelHeight at the
        // end.
        print_report_button.setPreferredSize(new Dimension(150, 40));
        print_report_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
        print_report_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        // With the border off and the button opaque, the background colour fills the whole button
        // face.
        print_report_button.setBorderPainted(false);
        print_report_button.setOpaque(true);
        
        print_panel =new JPanel();
        // Right-aligned flow with 5 px gaps puts the button at the right end of the first row.
        print_panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        print_panel.add(print_report_button);
        print_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));    
        
        
        panel.add(print_panel);
  
       
        JPanel header_panel = new JPanel();        
        // Left-aligned flow with 20 px horizontal gaps and no vertical gap keeps the logo and the
        // title on one line.
        header_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
        panel.add(header_panel);     
        
        header_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        
        JLabel custom_logo_label = new JLabel("");
        
          
        custom_logo_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        
        // Logo name for this event from the local connection; the file is looked up under
        // event_id, an underscore and this name, so a null name gives a path ending in _null.
        custom_logo_file_name = db_con.getCustomLogoname(event_id);
               
        boolean is_logo_exist = false;
       
       
        String logo_path = event_id+"_"+custom_logo_file_name;//logo file is named <eventid>_<logo name>
       
        //default width and height
        int custom_logo_width = 200;
        // The 200x100 box is kept even when no file is found, so the title width is the same with
        // or without a logo.
        int custom_logo_height = 100;
       
        // Each side is clamped on its own to the smaller of the default and the image's size,
        // never enlarged. Example: a 150x300 image gives 150x100, a 500x80 image gives 200x80, and
        // the title then gets 1368 - 150 - 50 = 1168 or 1368 - 200 - 50 = 1118 px.
        if(helper_object.isFileExist(logo_path)){
          
            is_logo_exist = true;
            
            int width  = helper_object.getImageWidth(logo_path);
            int height  = helper_object.getImageHeight(logo_path);
            
             if(custom_logo_width > width) {
                  
                   custom_logo_width =  width;
             }
              
               if(custom_logo_height >  height) {
               
                   custom_logo_height = height;
           }
        }         
           
        
            // Set whether or not an image exists, so an empty label still reserves the logo area.
            custom_logo_label.setPreferredSize(new Dimension(custom_logo_width, custom_logo_height));
            
            if(is_logo_exist){
                
                      //set the image
                BufferedImage img;
                // The helper reads the file again and scales it to exactly the clamped size;
                // TYPE_INT_ARGB keeps an alpha channel, so transparent pixels stay transparent.
                img = helper_object.getResizedBufferdImage(logo_path,custom_logo_width,custom_logo_height,BufferedImage.TYPE_INT_ARGB);
                
                ImageIcon newIcon_background1 = new ImageIcon(img); 
                custom_logo_label.setIcon(newIcon_background1);  
                
            }
           
            // The icon is centred in the label, which matters only when the label ends up wider
            // than the image.
            custom_logo_label.setHorizontalAlignment(SwingConstants.CENTER);
            custom_logo_label.setOpaque(true);
        
    
        header_panel.add(custom_logo_label);
        
        JLabel header_text_label = new JLabel(selected_language_map.get("discover_tormelin_label_text"));
        
        // Weight 60 is set on the shared helper just before the title font is read; the loop below
        // sets 25 again before the checkbox fonts.
        helper_object.setFontWeight(60);
        header_text_label.setFont(helper_object.getHelveticaFont());
        header_text_label.setForeground(helper_object.decodeColrFromHex("#2e3091"));
        header_text_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        header_text_label.setOpaque(true);
        
        header_text_label.setPreferredSize(new Dimension(panelWidth - (int)custom_logo_label.getPreferredSize().getWidth() - 50, 100));//remaining width beside the logo, minus a margin
        header_text_label.setHorizontalAlignment(SwingConstants.CENTER);
        header_panel.add(header_text_label);
        
        
        // First separator, 1328 x 15, drawn as a 10 px line border in the title colour, placed
        // between the header strip and the suggestion area.
        lineseperator[0] = new JSeparator(SwingConstants.HORIZONTAL);
        lineseperator[0].setPreferredSize(new Dimension(panelWidth-40, 15));
        lineseperator[0].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 10));    
        lineseperator[0].setBackground(helper_object.decodeColrFromHex("#2e3091"));        
       
        JPanel suggestion_main_panel = new JPanel();      
        suggestion_main_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));        
        // CENTER takes all space the north strip leaves.
        main_result_panel.add(suggestion_main_panel,BorderLayout.CENTER);
       
        JPanel suggestion_panel = new JPanel();     
        suggestion_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        suggestion_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Width 1268; the height comes from the panelHeight field as it stands now and is replaced
        // at the end of this method with the measured sum.
        suggestion_panel.setPreferredSize(new Dimension(panelWidth-100, panelHeight));
        
       
        // suggestion_main_panel keeps JPanel's default FlowLayout, which places components in add
        // order and does not read the BorderLayout.CENTER argument; the 1328 px separator and the
        // 1268 px suggestion panel each take their own centred row.
        suggestion_main_panel.add(lineseperator[0],BorderLayout.CENTER);      
        suggestion_main_panel.add(suggestion_panel);
                 
       
        //start logic for about area text
        
        String about_area_text1 = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:12px; \">"+selected_language_map.get("about_area_text1")+"</p></html>"; 
        //adjust the width of about area text1 area to fix into two label
        String about_labelText = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 450),about_area_text1);
      
        // The outer div fixes the wrap width at 1368 - 450 = 918 px, so the HTML text breaks into
        // lines and the label's preferred height grows with the text length.
        JLabel about_area_label1 = new JLabel(about_labelText);
        about_area_label1.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        about_area_label1.setOpaque(true);
       
        suggestion_panel.add(about_area_label1); 
        
       
        
        String about_area_text2 = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:12px; \">"+selected_language_map.get("about_area_text2")+"</p></html>"; 
        
        // Narrower wrap width, 1368 - 600 = 768 px, so the text and the 255 px image can share one
        // flow row.
        String about_labelText2 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>",(panelWidth - 600),about_area_text2);
      
        JLabel about_area_label2 = new JLabel(about_labelText2);
        about_area_label2.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        about_area_label2.setOpaque(true);
       
        suggestion_panel.add(about_area_label2);   
        
        JLabel imagelabel = new JLabel("");
        // Fixed 255x135 regardless of the image's own size; the icon is loaded from the classpath
        // under /img.
        imagelabel.setPreferredSize(new Dimension(255, 135));
        
        // getResource looks the image up relative to the classpath root because the path starts
        // with a slash.
        ImageIcon report_page_apple_icon = new ImageIcon(getClass().getResource("/img/apple.png")); 
        imagelabel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        imagelabel.setIcon(report_page_apple_icon);  
        imagelabel.setOpaque(true);
        
        suggestion_panel.add(imagelabel);         
        
       //check which label height is more
        
        if((int)about_area_label2.getPreferredSize().getHeight() > (int)imagelabel.getPreferredSize().getHeight()){
            
            // The taller of the text label and the image is the row's height in the final sum; a
            // tie uses the image's 135. Example: a 200 px text label gives 200, a 100 px one gives
            // 135.
            about_area_2_height = (int)about_area_label2.getPreferredSize().getHeight();
        }
        else{
            
            about_area_2_height = (int)imagelabel.getPreferredSize().getHeight();
        }
        
       
        
        //add the seperating line here
        
        lineseperator[1] = new JSeparator(SwingConstants.HORIZONTAL);
        // Second separator, 1258 x 10 with a 7 px border, ends the about area.
        lineseperator[1].setPreferredSize(new Dimension(panelWidth - 110, 10));
        lineseperator[1].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 7));    
        lineseperator[1].setBackground(helper_object.decodeColrFromHex("#2e3091"));        
        suggestion_panel.add(lineseperator[1]);
       
        JPanel boxes_details_panel = new JPanel();
  
        boxes_details_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        // The box area has a fixed 197 px height, and this constant, not the height its contents
        // would need, is what panelHeight adds for it.
        boxes_details_panel.setPreferredSize(new Dimension(panelWidth - 110,boxes_details_panel_height));
        
        suggestion_panel.add(boxes_details_panel);
       
        
        //Add Customize panel for the name of person ...
       
        String customize_reprt_for = "<html><p style=\" font-family:Helvetica;font-size:25; \">"+selected_language_map.get("customize_report_for_label_text")+":</p></html>"; 

        // The caption's preferred width is read below to size the name box, so it must be created
        // before the name box.
        JLabel customize_reprt_for_label = new JLabel(customize_reprt_for);
        boxes_details_panel.add(customize_reprt_for_label);                      
        //end customize                 
        
        String user_name = null;
        // A missing name shows the language's nul_text entry as it is, without the HTML wrapper
        // and font styling a real name gets.
        if(users_details.get("name") != null){
            
            user_name = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("name")+"</p></html>"; 
            
        }
        else{
            
            user_name = selected_language_map.get("nul_text");
        }
        
        JLabel user_name_label = new JLabel(user_name);   
        
        // The name box is 1368 - 200 minus the caption width, so caption and box together come to
        // 1168 px plus gaps and fit on one row of the 1258 px area, as long as the caption is no
        // wider than 1168 px.
        user_name_label.setPreferredSize(new Dimension((int)(panelWidth - 200 - customize_reprt_for_label.getPreferredSize().getWidth()), 40));
        user_name_label.setHorizontalAlignment(SwingConstants.CENTER);
        user_name_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        user_name_label.setOpaque(true);        
        
        // boxes_details_panel keeps the default FlowLayout, which does not read the "wrap" string;
        // the next panel starts a new row because 624 px no longer fits after the name row.
        boxes_details_panel.add(user_name_label,"wrap");        
        
       //create nested panel for current age box -> 3 age blocks*********************************************************************************
        
        JPanel current_age_panel_and_box = new JPanel();
        // 624 px wide and 70 high: two of these fit in one row of the box area, current and
        // potential age first, health age and the blank panel second.
        current_age_panel_and_box.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        current_age_panel_and_box.setLayout(new FlowLayout(FlowLayout.LEFT));
        current_age_panel_and_box.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(current_age_panel_and_box);
        
        String age_label_box_text = null;
        // The age value is shown as stored, wrapped in HTML; a missing key or null value falls
        // back to nul_text.
        if(users_details.get("age") != null){
            
            age_label_box_text = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("age")+"</p></html>"; 
        }
        else{
            
            age_label_box_text = selected_language_map.get("nul_text");
        }
        
        JLabel age_label_box = new JLabel(age_label_box_text);
        // 100x60 grey value box, followed in the same left-aligned flow by its two-line caption.
        age_label_box.setPreferredSize(new Dimension(100, 60));
        age_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        age_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        age_label_box.setOpaque(true);
        
        current_age_panel_and_box.add(age_label_box);

       
        // Caption with a 21 pt first line and a 19 pt second line, each from its own language key.
        String age_label_text = "<html><p style=\" font-family:Helvetica;font-size:21;font-weight:400; \" >"+selected_language_map.get("age_label_text_on_report")+"<br>"
                + "</p><p style=\" font-family:Helvetica;font-size:19; \">"+selected_language_map.get("age_label_record_text_on_report")+"</p></html>"; 

        JLabel age_label = new JLabel(age_label_text);
        // The label stays non-opaque, JLabel's default, so this background is not painted and the
        // panel's colour shows behind it.
        age_label.setBackground(helper_object.setTransParentBackground());
        age_label.setHorizontalAlignment(SwingConstants.CENTER);
        current_age_panel_and_box.add(age_label);        
        
        
         //create nested panel for potential Age box -> 3 age blocks*********************************************************************************//
        
        
        JPanel potential_age_panel_and_box = new JPanel();
        potential_age_panel_and_box.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        potential_age_panel_and_box.setLayout(new FlowLayout(FlowLayout.LEFT));
        potential_age_panel_and_box.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(potential_age_panel_and_box);
        
        String potentialage_label_box_text = null;
        // Same fallback rule as age: the potential_age value if present, otherwise nul_text.
        if(users_details.get("potential_age") != null){
            potentialage_label_box_text = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("potential_age")+"</p></html>"; 
        }
        else{
            
            potentialage_label_box_text = selected_language_map.get("nul_text");
            
        }
        
        JLabel potentailage_label_box = new JLabel(potentialage_label_box_text);
        potentailage_label_box.setPreferredSize(new Dimension(100, 60));
        potentailage_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        potentailage_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        potentailage_label_box.setOpaque(true);
        
        
      
        potential_age_panel_and_box.add(potentailage_label_box);
       
        
        String potentialage_label_text = "<html><p style=\" font-family:Helvetica;font-size:21;font-weight:400; \" >"+selected_language_map.get("potential_age_label_text_on_report")+"<br></p>"
                + "<p style=\" font-family:Helvetica;font-size:19; \">"+selected_language_map.get("potential_age_label_record__text_on_report")+"</p></html>"; 

        // The two potential-age texts come from two keys and are split by a break, like the age
        // caption.
        JLabel potentialage_label = new JLabel(potentialage_label_text); 
        
        potentialage_label.setBackground(helper_object.setTransParentBackground());
        potentialage_label.setHorizontalAlignment(SwingConstants.CENTER);
        
        
        potential_age_panel_and_box.add(potentialage_label);        
        
        
        //create nested panel for health Age box -> 3 age blocks*********************************************************************************//
        
        JPanel health_age_panel_and_box = new JPanel();
        health_age_panel_and_box.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        health_age_panel_and_box.setLayout(new FlowLayout(FlowLayout.LEFT));
        health_age_panel_and_box.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(health_age_panel_and_box);
        
        String tormelin_label_box_text = null;
        // Same fallback rule for health_age.
        if(users_details.get("health_age") != null){
            tormelin_label_box_text = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("health_age")+"</p></html>"; 
        }
        else{
            tormelin_label_box_text = selected_language_map.get("nul_text");
            
        }
        
        JLabel tormelin_label_box = new JLabel(tormelin_label_box_text);
        tormelin_label_box.setPreferredSize(new Dimension(100, 60));
        tormelin_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        tormelin_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        tormelin_label_box.setOpaque(true);        
      
        health_age_panel_and_box.add(tormelin_label_box);
        
        
        String healthagelage_label_text = "<html><p style=\" font-family:Helvetica;font-size:21;font-weight:400; \" >"+selected_language_map.get("health_age_label_text_on_report")+"<br></p>"
                + "<p style=\" font-family:Helvetica;font-size:19; \">"+selected_language_map.get("health_age_label_record_text_on_report")+"</p></html>"; 

        JLabel healthagelage_label = new JLabel(healthagelage_label_text);
        
        healthagelage_label.setBackground(helper_object.setTransParentBackground());
        healthagelage_label.setHorizontalAlignment(SwingConstants.CENTER);  
        
        
        health_age_panel_and_box.add(healthagelage_label);
        
        JPanel blank_panel = new JPanel();
        // blank_panel takes the fourth 624 px slot beside the health age box, keeping the 2x2
        // arrangement of equal halves.
        blank_panel.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        blank_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        blank_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(blank_panel);
        
        //end panel for health Age box -> 3 age blocks*********************************************************************************//
         
        lineseperator[2] = new JSeparator(SwingConstants.HORIZONTAL);
        // Third separator, same size as the second, closes the box area before the suggestions.
        lineseperator[2].setPreferredSize(new Dimension(panelWidth - 110, 10));
        lineseperator[2].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 7));    
        lineseperator[2].setBackground(helper_object.decodeColrFromHex("#2e3091"));        
        suggestion_panel.add(lineseperator[2]);        
                
        // Stays empty when there is no bmi value, so the first BMI list item then ends in its
        // text, two spaces and nothing else.
        String bmi_result = "";       
        
        
        int tmp_panel_height = 0;
        // Local array of twelve panels; each panel's preferred height is set three times: a
        // starting guess, a measured value, then the shared maximum.
        JPanel[] suggestion_sub_panel = new JPanel[12];
        CheckBoxIconGender checkboxclass_object = new CheckBoxIconGender();        
        
        
        // Only a non-null bmi entry replaces the empty string; the value is inserted as stored.
        if(users_details.get("bmi") != null){
             bmi_result = users_details.get("bmi");
        }         
        
        //BMI text for the BMI suggestion
        String html_list_bmi = "<html><ul style=\"list-style-type:circle;  background-color:white;font-family:Helvetica;font-size:22;font-weight:normal;\"><li>"
            + selected_language_map.get("list_bmi_text1")+" "+" "+bmi_result+ "</li>"
            + "<li>"+selected_language_map.get("list_bmi_text2")+"</li>"
            + "<li>"+selected_language_map.get("list_bmi_text3")+"</li></ul></html>";      
        
        
        //create the 12 suggestion panels
        
        for(int i = 0;i<12;i++){
              
            
            // The starting height of 155 is replaced by the measured height before this method
            // returns.
            suggestion_sub_panel[i] = new JPanel();
            suggestion_sub_panel[i].setPreferredSize(new Dimension((panelWidth-120)/2, suggestion_subpanel_box_height + 20));

            // Each panel has its own MigLayout, which does read the "wrap" constraint: the caption
            // takes the first row and the description goes on the next.
            MigLayout miglayout_for_subpanel = new MigLayout();
            suggestion_sub_panel[i].setLayout(miglayout_for_subpanel);
            
            suggestion_sub_panel[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            suggestion_panel.add(suggestion_sub_panel[i]);
            
            
            // Caption texts come from keys suggestion_checkbox_text0 to
            // suggestion_checkbox_text11, chosen by the loop index.
            String suggestion_checkbox_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-top:3px;font-weight:500 \" >"+
                    selected_language_map.get("suggestion_checkbox_text"+i)+"</p></html>";
           
           // Caption wrap width is 624 - 10 = 614 px, just inside the panel.
           String suggestion_checkbox_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 120)/2 - 10,suggestion_checkbox_text);
          
            suggestion_checkbox[i] = new JLabel();           
            // Every slot starts with the unchecked icon; the answer pass below replaces the icon
            // of each slot it reaches.
            ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png")); 
           
            suggestion_checkbox[i].setIcon(suggestion_checkbox_icon);
            suggestion_checkbox[i].setText(suggestion_checkbox_text1);
            
            // Weight 25 is set on the helper just before the caption font is read, as was done for
            // the title.
            helper_object.setFontWeight(25);
            suggestion_checkbox[i].setFont(helper_object.getHelveticaFont());

            suggestion_checkbox[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            suggestion_checkbox[i].setOpaque(true);
           
            suggestion_sub_panel[i].add(suggestion_checkbox[i],"wrap");
        
            String suggestion_label_text ="<html><p style=\" font-family:Helvetica;font-size:22;padding-left:23px;font-weight:normal; \" >"+
                    selected_language_map.get("suggestion_area_text"+i)+"</p></html>";   

           
            // Description width is the panel's current preferred width less 160, i.e. 624 - 160 =
            // 464 px; the width never changes inside the loop, so every description wraps at 464.
            String suggestion_label_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>",(int)(suggestion_sub_panel[i].getPreferredSize().getWidth() - 160),suggestion_label_text);
            
            
            //the BMI suggestion gets its own text

            JLabel suggestion_label = new JLabel(suggestion_label_text1);
            
            // Slot 3 shows the BMI list instead of its description; the other slots keep the
            // wrapped text from key suggestion_area_text plus the index.
            if(i != 3){              
                
                 suggestion_label.setText(suggestion_label_text1);
            }
            else{
              
                 suggestion_label.setText(html_list_bmi);
            }          
            // Top alignment keeps short descriptions at the top once every panel is stretched to
            // the common height.
            suggestion_label.setVerticalAlignment(SwingConstants.TOP);
            
            suggestion_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
            suggestion_label.setOpaque(true);        
           
            suggestion_sub_panel[i].add(suggestion_label);  
          
            
            
            
            //set the height for each suggestion_sub_panel; the max height is applied to all panels below
            
            int height = (int) (suggestion_checkbox[i].getPreferredSize().getHeight() + suggestion_label.getPreferredSize().getHeight() + 40);
            
            // Measured height is both labels' preferred heights plus 40, stored plus 10. Example:
            // a 60 px caption and a 90 px description give 190, stored as 200.
            suggestion_sub_panel[i].setPreferredSize(new Dimension((panelWidth-120)/2, height + 10));
            
            
            
            
         
        }
        
        //get the max suggestion_sub_panel height
        
        
        int sub_panel_height_max = (int)suggestion_sub_panel[0].getPreferredSize().getHeight();
        
        // Starts from panel 0 and keeps the largest height; with heights 200, 240 and 180 the
        // result is 240.
        for(int i = 0;i<12;i++){
            
            int height = (int)suggestion_sub_panel[i].getPreferredSize().getHeight();
            
            // With >=, an equal height just reassigns the same value.
            if(height >= sub_panel_height_max){
                
                sub_panel_height_max = height;
            }            
        }
        
        
       //set the height of each question panel as max height among all panels
        
        for(int i = 0;i<12;i++){
            
            // Every panel gets the maximum less 20, so with a maximum of 240 all twelve are 220
            // high and each pair lines up in its flow row.
            suggestion_sub_panel[i].setPreferredSize(new Dimension((panelWidth-120)/2,sub_panel_height_max - 20));              
            
            // Two panels share a flow row, so only even indices add a row: six additions of the
            // full maximum, not the maximum less 20, e.g. 6 x 240 = 1440 toward panelHeight.
            if (i%2 == 0){
                
                tmp_panel_height =  tmp_panel_height + sub_panel_height_max;
            }

        }       
        
        
        // a value of 1 shows an empty checkbox, any other value a checked one
        
        Set user_question_set = users_details.entrySet();
        // Raw Set and Iterator: entries come back as untyped Map.Entry in insertion order, and
        // each used value is cast to String before parsing.
        Iterator user_details_iterator = user_question_set.iterator();        
        
       
        // j counts every entry seen; k counts only the entries used and is the checkbox slot each
        // one drives.
        int j = 0;
        int k = 0;
        
        while(user_details_iterator.hasNext()){
            
            
            Map.Entry me = (Map.Entry)user_details_iterator.next();
            
        
            // Only the 5th to 16th entries (positions 4 to 15) are read, by position alone:
            // position 4 sets slot 0, position 11 sets slot 7, position 15 sets slot 11. The first
            // four entries and any after position 15 are skipped. When slot 7's value is not 1, a
            // question9 entry must exist, since matches is called on it.
            if(j >= 4 && j <= 15){
                
                // A value equal to 1 ("1" or "1.0") shows the empty box, and any other number
                // shows the ticked one. A value that is not numeric throws. Tobacco (slot 7) also
                // stays empty for its options 1 and 2, as in the calculated report.
                if(Double.parseDouble((String) me.getValue()) == 1 || (k == 7 && users_details.get("question9").matches(".*_option[12]"))){                   
                   
                   ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png")); 
                   suggestion_checkbox[k].setIcon(suggestion_checkbox_icon);
                }
                else{
                    
                    ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-check.png")); 
                    suggestion_checkbox[k].setIcon(suggestion_checkbox_icon);
                }
                
                k++;
            }
           
            j++;    
        }
       
        
        j = 0;
        
        String html_list = "<html><ul style=\"list-style-type:decimal;  background-color:white; margin-top:2;"
        +"font-weight:10;font-family:Helvetica;font-size:20;color:#444444;\">"
        +"<li><p>"+selected_language_map.get("report_page_notearea_text0")+"</li></p>"
        +"<li><p>"+selected_language_map.get("report_page_notearea_text1")+"</li></p></ul></html>";
      
        
        // Two numbered notes from report_page_notearea_text0 and text1, wrapped at 1368 - 410 =
        // 958 px.
        String not_text = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 410),html_list);
        JLabel suggestion_note_label1 = new JLabel(not_text); 
        
        
        suggestion_note_label1.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        suggestion_note_label1.setOpaque(true);        
        
        suggestion_panel.add(suggestion_note_label1);
        
        // Contact heading text from contact_text_report at 21 pt.
        String contact_label_text = "<html><p style=\" font-family:Helvetica;font-size:21; \" >"+selected_language_map.get("contact_text_report")+"</p>";

        JLabel contact_label = new JLabel(contact_label_text);
        // Fixed 1248x40 heading; its 40 px height is one term of panelHeight.
        contact_label.setPreferredSize(new Dimension(panelWidth-120, 40));
        contact_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_label.setFont(helper_object.getBoldFont());
        contact_label.setOpaque(true);
        contact_label.setHorizontalAlignment(SwingConstants.CENTER);
        
        suggestion_panel.add(contact_label);
        
        String contact_information_details = "<html><p style=\" font-family:Helvetica;font-size:20;text-align:center \">";
        // next_line holds what the next printed field must start with (a break or nothing), and
        // text_separater what goes between fields of one group (nothing or a comma and space).
        // Each printed field clears next_line and sets the separator, so only the first field of a
        // group starts a new line.
        String next_line ="";
        String next_line1 = "<br>";
        String text_separater = "";
        
        // The hospital name opens the block without a prefix; when present, it sets next_line so
        // the first address field starts on a new line.
        if(!event_details.get("hospital_name").isEmpty()){
            
            contact_information_details = contact_information_details+event_details.get("hospital_name");
            
            next_line = "<br>";
        }
        
        // German order is address, zipcode, city, state. Example with hospital H, address A,
        // zipcode Z and city C: H<br>A, Z, C.
        if(selectedlanguage_countr.equals("GERMANY")){
            
             if(!event_details.get("sponser_address").isEmpty()){
                 
                 contact_information_details =  contact_information_details+next_line+text_separater+event_details.get("sponser_address");
                 text_separater = ", ";
                 next_line = "";
             }
             if(!event_details.get("zipcode").isEmpty()){
                 
                  contact_information_details = contact_information_details+next_line+text_separater+event_details.get("zipcode");
                  text_separater = ", ";
                  next_line = "";
            }
             if(!event_details.get("city").isEmpty()){
                 
                 contact_information_details = contact_information_details+next_line+text_separater+event_details.get("city");
                 text_separater = ", ";
                 next_line = "";
            }
             if(!event_details.get("state").isEmpty()){
                 
                 contact_information_details = contact_information_details+next_line+text_separater+event_details.get("state");
                 text_separater = ", ";
                 next_line = "";
            }
             // Reset between groups: the email and phone group always starts with a break and no
             // leading comma, even when no address field was printed.
             text_separater = "";
             next_line = next_line1;
              
             if(!event_details.get("sponser_email").isEmpty()){
                 
                 contact_information_details = contact_information_details+next_line+text_separater+event_details.get("sponser_email");
                 text_separater = ", ";
                 next_line = "";
            }
             if(!event_details.get("contact_num").isEmpty()){
                 
                 contact_information_details = contact_information_details+next_line+text_separater+event_details.get("contact_num");
                 text_separater = ", ";
                 next_line = "";
            }
             text_separater = "";
             next_line = next_line1;
              
            // The website is added last, after its own break, and is never comma-joined.
            if(!event_details.get("sponser_website").isEmpty()){
                 
                 contact_information_details = contact_information_details+next_line+event_details.get("sponser_website");
            } 
        }
        else{
           
            // Order outside GERMANY is address, city, state, zipcode, with the same joining rules.
            if(!event_details.get("sponser_address").isEmpty()){
                
                contact_information_details = contact_information_details+next_line+text_separater+event_details.get("sponser_address");
                text_separater = ", ";
                next_line = "";
            }
                        
            if(!event_details.get("city").isEmpty()){
                
                contact_information_details = contact_information_details+next_line+text_separater+event_details.get("city");
                text_separater = ", ";
                next_line = "";
            }
            if(!event_details.get("state").isEmpty()){
                
                contact_information_details = contact_information_details+next_line+text_separater+event_details.get("state");
                text_separater = ", ";
                next_line = "";
            }
            if(!event_details.get("zipcode").isEmpty()){
                
                contact_information_details = contact_information_details+next_line+text_separater+event_details.get("zipcode");
                text_separater = ", ";
                next_line = "";
            }
            
             // Same reset as above: email E and phone P give <br>E, P.
             next_line = next_line1;
              text_separater = "";
            if(!event_details.get("sponser_email").isEmpty()){
                
                contact_information_details = contact_information_details+next_line+text_separater+event_details.get("sponser_email");
                text_separater = ", ";
                next_line = "";
            }
            if(!event_details.get("contact_num").isEmpty()){
                
                contact_information_details = contact_information_details+next_line+text_separater+event_details.get("contact_num");
                
                text_separater = ", ";
                next_line = "";
            }
            
             // Only next_line is reset here; the website line does not use text_separater.
             next_line = next_line1;
           
            if(!event_details.get("sponser_website").isEmpty()){
               
                 contact_information_details = contact_information_details+next_line+event_details.get("sponser_website");
            }
        }
        
        // Closes the paragraph opened when the block began.
        contact_information_details = contact_information_details+"</p></html>";        
        
        // The contact block wraps at 1368 - 405 = 963 px and is centred in its label.
        String contact_info_text = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 405),contact_information_details);
        
        
        JLabel contact_detail_area = new JLabel(contact_info_text);          
        contact_detail_area.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_detail_area.setOpaque(true);      
        contact_detail_area.setHorizontalAlignment(SwingConstants.CENTER);
        contact_detail_area.setVerticalAlignment(SwingConstants.TOP);
        
        suggestion_panel.add(contact_detail_area);       
        
        
        //set the panel height value after all initialize other panel...
        
        panelHeight = (int)about_area_label1.getPreferredSize().getHeight()  + about_area_2_height
                 + (int)boxes_details_panel.getPreferredSize().getHeight() + tmp_panel_height +
                  (int)suggestion_note_label1.getPreferredSize().getHeight() + (int)contact_label.getPreferredSize().getHeight() + (int)contact_detail_area.getPreferredSize().getHeight()
                  + (int)print_report_button.getPreferredSize().getHeight();
        // panelHeight sums about row 1, the taller item of about row 2, the fixed 197 px box area,
        // the six suggestion rows, the notes, the 40 px heading, the contact block and the 40 px
        // print button. Example: 120 + 200 + 197 + 1440 + 110 + 40 + 90 + 40 = 2237. The field
        // keeps this value, so it is also the starting height of the next build on this instance.
        suggestion_panel.setPreferredSize(new Dimension(panelWidth-100, panelHeight));
        
      
        // Only the root panel is returned; the print button and checkbox labels are reached
        // through the fields this build has just replaced.
        return main_result_panel;
        
    }  
    
    
     /**
      * Same layout and sizes as the three-argument build. The differences are the checkbox pass,
      * which reads the number inside each key to pick a slot, and contact lines joined by fixed
      * trailing commas and breaks instead of the separator state.
      */
     public JPanel getmainContentJPanel(String selectedlanguage_countr,String selectedlanguage_pre,int event_id,int user_edit_id){  
        
       int about_area_2_height = 0;
       
       int about_area_label1_height = 100;
       int about_area_label2_height = 120;
       int boxes_details_panel_height = 197;
       int suggestion_subpanel_box_height = 135;
       
       
       
        // Same per-language size values as in the other build; only GERMANY also changes the
        // contact order further down.
        if(selectedlanguage_countr.equals("GERMANY")){
            
            about_area_label1_height = 110;
            about_area_label2_height = 140;           
        }
        else if(selectedlanguage_countr.equals("Portuguese")){
            
            about_area_label1_height = 120;
        }
        else if(selectedlanguage_countr.equals("Spanish")){
            
            about_area_label1_height = 120;
            about_area_label2_height = 140;            
        }
              
        else if(selectedlanguage_countr.equals("Chinese")){
            
             about_area_label1_height = 90;          
        }
        
        
       
        // Slots 0, 1 and 2 are filled below, as in the other build.
        JSeparator[] lineseperator = new JSeparator[8];       
        
        // Local connection for the logo query, hiding the db_con field inside this method.
        DatabaseConnection db_con = new DatabaseConnection();
        
        String custom_logo_file_name = null;
        
        
        LanguageChange lang_change = new LanguageChange();
        HashMap<String, String> selected_language_map =new  HashMap< String,String>();
        
        // Texts for this build come from the parameters, not from the language fields set by the
        // constructor.
        selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_pre, selectedlanguage_countr);//texts for the selected language
        
              
        /*start the code for report*/
                
        
        JPanel main_result_panel = new JPanel();
        main_result_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        main_result_panel.setLayout(new BorderLayout());
        
        
       //panel one 
        panel = new JPanel();
        // 170 px north strip split by its single-column GridLayout into two 85 px rows.
        panel.setPreferredSize(new Dimension(panelWidth, 170));
        main_result_panel.add(panel,BorderLayout.NORTH);// the center area only fills the remaining space
        panel.setLayout(new GridLayout(0, 1,0,0));
         
      
        
        String print_button_text = "<html><p style=\" font-family:Helvetica;font-size:15; \">"+selected_language_map.get("print_button_text")+"</p></html>"; 
      
        // A new button replaces the field's previous one, so a reference taken before this call
        // points at the old tree.
        print_report_button = new JButton(print_button_text);
        print_report_button.setPreferredSize(new Dimension(150, 40));
        print_report_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
        print_report_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        print_report_button.setBorderPainted(false);
        print_report_button.setOpaque(true);
        
        print_panel =new JPanel();
        print_panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        print_panel.add(print_report_button);
        print_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));    
        
        
        panel.add(print_panel);
  
       
        JPanel header_panel = new JPanel();        
        header_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
        panel.add(header_panel);     
        
        header_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        
        JLabel custom_logo_label = new JLabel("");
        
          
        custom_logo_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        
        // The logo is looked up by this method's event_id argument, which may differ from the id
        // the constructor loaded event_details for.
        custom_logo_file_name = db_con.getCustomLogoname(event_id);
               
        boolean is_logo_exist = false;
       
       
        String logo_path = event_id+"_"+custom_logo_file_name;//logo file is named <eventid>_<logo name>
       
        //default width and height
        int custom_logo_width = 200;
        int custom_logo_height = 100;
       
        // Same independent clamp of each side to the 200x100 default; a smaller image keeps its
        // own size on that side.
        if(helper_object.isFileExist(logo_path)){
          
            is_logo_exist = true;
            
            int width  = helper_object.getImageWidth(logo_path);
            int height  = helper_object.getImageHeight(logo_path);
            
             if(custom_logo_width > width) {
                  
                   custom_logo_width =  width;
             }
              
               if(custom_logo_height >  height) {
               
                   custom_logo_height = height;
           }
        }         
           
        
            // Preferred size is set whether or not a file exists, so the title width beside it
            // stays predictable.
            custom_logo_label.setPreferredSize(new Dimension(custom_logo_width, custom_logo_height));
            
            if(is_logo_exist){
                
                      //set the image
                BufferedImage img;
                // Scaled with an alpha channel to the clamped size by the helper.
                img = helper_object.getResizedBufferdImage(logo_path,custom_logo_width,custom_logo_height,BufferedImage.TYPE_INT_ARGB);
                
                ImageIcon newIcon_background1 = new ImageIcon(img); 
                custom_logo_label.setIcon(newIcon_background1);  
                
            }
           
            custom_logo_label.setHorizontalAlignment(SwingConstants.CENTER);
            custom_logo_label.setOpaque(true);
        
    
        header_panel.add(custom_logo_label);
        
        JLabel header_text_label = new JLabel(selected_language_map.get("discover_tormelin_label_text"));
        
        // Weight 60 for the title, set right before the font is read.
        helper_object.setFontWeight(60);
        header_text_label.setFont(helper_object.getHelveticaFont());
        header_text_label.setForeground(helper_object.decodeColrFromHex("#2e3091"));
        header_text_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        header_text_label.setOpaque(true);
        
        header_text_label.setPreferredSize(new Dimension(panelWidth - (int)custom_logo_label.getPreferredSize().getWidth() - 50, 100));//remaining width beside the logo, minus a margin
        header_text_label.setHorizontalAlignment(SwingConstants.CENTER);
        header_panel.add(header_text_label);
        
        
        lineseperator[0] = new JSeparator(SwingConstants.HORIZONTAL);
        lineseperator[0].setPreferredSize(new Dimension(panelWidth-40, 15));
        lineseperator[0].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 10));    
        lineseperator[0].setBackground(helper_object.decodeColrFromHex("#2e3091"));        
       
        JPanel suggestion_main_panel = new JPanel();      
        suggestion_main_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));        
        main_result_panel.add(suggestion_main_panel,BorderLayout.CENTER);
       
        JPanel suggestion_panel = new JPanel();     
        suggestion_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        suggestion_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Starts at the current panelHeight field and is replaced once the real total is known.
        suggestion_panel.setPreferredSize(new Dimension(panelWidth-100, panelHeight));
        
       
        // The default FlowLayout here does not read the CENTER argument; separator and suggestion
        // panel each take their own centred row.
        suggestion_main_panel.add(lineseperator[0],BorderLayout.CENTER);      
        suggestion_main_panel.add(suggestion_panel);
                 
       
        //start logic for about area text
        
        String about_area_text1 = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:12px; \">"+selected_language_map.get("about_area_text1")+"</p></html>"; 
        //adjust the width of about area text1 area to fix into two label
        String about_labelText = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 450),about_area_text1);
      
        // Wraps at 918 px like the first about label of the other build.
        JLabel about_area_label1 = new JLabel(about_labelText);
        about_area_label1.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        about_area_label1.setOpaque(true);
       
        suggestion_panel.add(about_area_label1); 
        
       
        
        String about_area_text2 = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:12px; \">"+selected_language_map.get("about_area_text2")+"</p></html>"; 
        
        // 768 px wrap so the 255 px image fits on the same row.
        String about_labelText2 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>",(panelWidth - 600),about_area_text2);
      
        JLabel about_area_label2 = new JLabel(about_labelText2);
        about_area_label2.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        about_area_label2.setOpaque(true);
       
        suggestion_panel.add(about_area_label2);   
        
        JLabel imagelabel = new JLabel("");
        imagelabel.setPreferredSize(new Dimension(255, 135));
        
        ImageIcon report_page_apple_icon = new ImageIcon(getClass().getResource("/img/apple.png")); 
        imagelabel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        imagelabel.setIcon(report_page_apple_icon);  
        imagelabel.setOpaque(true);
        
        suggestion_panel.add(imagelabel);         
        
       //check which label height is more
        
        if((int)about_area_label2.getPreferredSize().getHeight() > (int)imagelabel.getPreferredSize().getHeight()){
            
            // The taller of the text and the 135 px image becomes the row height in the final sum.
            about_area_2_height = (int)about_area_label2.getPreferredSize().getHeight();
        }
        else{
            
            about_area_2_height = (int)imagelabel.getPreferredSize().getHeight();
        }
        
       
        
        //add the seperating line here
        
        lineseperator[1] = new JSeparator(SwingConstants.HORIZONTAL);
        lineseperator[1].setPreferredSize(new Dimension(panelWidth - 110, 10));
        lineseperator[1].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 7));    
        lineseperator[1].setBackground(helper_object.decodeColrFromHex("#2e3091"));        
        suggestion_panel.add(lineseperator[1]);
       
        JPanel boxes_details_panel = new JPanel();
  
        boxes_details_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        // Fixed 197 px box area; panelHeight adds this constant for it.
        boxes_details_panel.setPreferredSize(new Dimension(panelWidth - 110,boxes_details_panel_height));
        
        suggestion_panel.add(boxes_details_panel);
       
        
        //Add Customize panel for the name of person ...
       
        String customize_reprt_for = "<html><p style=\" font-family:Helvetica;font-size:25; \">"+selected_language_map.get("customize_report_for_label_text")+":</p></html>"; 

        JLabel customize_reprt_for_label = new JLabel(customize_reprt_for);
        boxes_details_panel.add(customize_reprt_for_label);                      
        //end customize                 
        
        String user_name = null;
        if(users_details.get("name") != null){
            
            user_name = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("name")+"</p></html>"; 
            
        }
        else{
            
            user_name = selected_language_map.get("nul_text");
        }
        
        JLabel user_name_label = new JLabel(user_name);   
        
        // Name box width is 1168 minus the caption width, so caption and name box fill one row of
        // the box area.
        user_name_label.setPreferredSize(new Dimension((int)(panelWidth - 200 - customize_reprt_for_label.getPreferredSize().getWidth()), 40));
        user_name_label.setHorizontalAlignment(SwingConstants.CENTER);
        user_name_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        user_name_label.setOpaque(true);        
        
        // The "wrap" argument is not read by the default FlowLayout; the next 624 px panel moves
        // to a new row by width.
        boxes_details_panel.add(user_name_label,"wrap");        
        
       //create nested panel for current age box -> 3 age blocks*********************************************************************************
        
        JPanel current_age_panel_and_box = new JPanel();
        // First of four 624x70 halves forming two rows of the box area.
        current_age_panel_and_box.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        current_age_panel_and_box.setLayout(new FlowLayout(FlowLayout.LEFT));
        current_age_panel_and_box.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(current_age_panel_and_box);
        
        String age_label_box_text = null;
        if(users_details.get("age") != null){
            
            age_label_box_text = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("age")+"</p></html>"; 
        }
        else{
            
            age_label_box_text = selected_language_map.get("nul_text");
        }
        
        // Shows the age value or, when absent, nul_text without HTML styling.
        JLabel age_label_box = new JLabel(age_label_box_text);
        age_label_box.setPreferredSize(new Dimension(100, 60));
        age_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        age_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        age_label_box.setOpaque(true);
        
        current_age_panel_and_box.add(age_label_box);

       
        String age_label_text = "<html><p style=\" font-family:Helvetica;font-size:21;font-weight:400; \" >"+selected_language_map.get("age_label_text_on_report")+"<br>"
                + "</p><p style=\" font-family:Helvetica;font-size:19; \">"+selected_language_map.get("age_label_record_text_on_report")+"</p></html>"; 

        JLabel age_label = new JLabel(age_label_text);
        age_label.setBackground(helper_object.setTransParentBackground());
        age_label.setHorizontalAlignment(SwingConstants.CENTER);
        current_age_panel_and_box.add(age_label);        
        
        
         //create nested panel for potential Age box -> 3 age blocks*********************************************************************************//
        
        
        JPanel potential_age_panel_and_box = new JPanel();
        potential_age_panel_and_box.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        potential_age_panel_and_box.setLayout(new FlowLayout(FlowLayout.LEFT));
        potential_age_panel_and_box.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(potential_age_panel_and_box);
        
        String potentialage_label_box_text = null;
        // Same potential_age fallback as the age box.
        if(users_details.get("potential_age") != null){
            potentialage_label_box_text = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("potential_age")+"</p></html>"; 
        }
        else{
            
            potentialage_label_box_text = selected_language_map.get("nul_text");
            
        }
        
        JLabel potentailage_label_box = new JLabel(potentialage_label_box_text);
        potentailage_label_box.setPreferredSize(new Dimension(100, 60));
        potentailage_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        potentailage_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        potentailage_label_box.setOpaque(true);
        
        
      
        potential_age_panel_and_box.add(potentailage_label_box);
       
        
        String potentialage_label_text = "<html><p style=\" font-family:Helvetica;font-size:21;font-weight:400; \" >"+selected_language_map.get("potential_age_label_text_on_report")+"<br></p>"
                + "<p style=\" font-family:Helvetica;font-size:19; \">"+selected_language_map.get("potential_age_label_record__text_on_report")+"</p></html>"; 

        JLabel potentialage_label = new JLabel(potentialage_label_text); 
        
        potentialage_label.setBackground(helper_object.setTransParentBackground());
        potentialage_label.setHorizontalAlignment(SwingConstants.CENTER);
        
        
        potential_age_panel_and_box.add(potentialage_label);        
        
        
        //create nested panel for health Age box -> 3 age blocks*********************************************************************************//
        
        JPanel health_age_panel_and_box = new JPanel();
        health_age_panel_and_box.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        health_age_panel_and_box.setLayout(new FlowLayout(FlowLayout.LEFT));
        health_age_panel_and_box.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        // Declared before the panel is added; the order of these two lines does not change the
        // layout.
        String tormelin_label_box_text = null;
        boxes_details_panel.add(health_age_panel_and_box);
        
         // Same health_age fallback.
         if(users_details.get("health_age") != null){
            tormelin_label_box_text = "<html><p style=\" font-family:Helvetica;font-size:25;font-weight:400;text-align: center; \" >"+users_details.get("health_age")+"</p></html>"; 
        }
        else{
            tormelin_label_box_text = selected_language_map.get("nul_text");
            
        }
        
        JLabel tormelin_label_box = new JLabel(tormelin_label_box_text);
        tormelin_label_box.setPreferredSize(new Dimension(100, 60));
        tormelin_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        tormelin_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        tormelin_label_box.setOpaque(true);        
      
        health_age_panel_and_box.add(tormelin_label_box);
        
        
        String healthagelage_label_text = "<html><p style=\" font-family:Helvetica;font-size:21;font-weight:400; \" >"+selected_language_map.get("health_age_label_text_on_report")+"<br></p>"
                + "<p style=\" font-family:Helvetica;font-size:19; \">"+selected_language_map.get("health_age_label_record_text_on_report")+"</p></html>"; 

        JLabel healthagelage_label = new JLabel(healthagelage_label_text);
        
        healthagelage_label.setBackground(helper_object.setTransParentBackground());
        healthagelage_label.setHorizontalAlignment(SwingConstants.CENTER);   
        
        
        health_age_panel_and_box.add(healthagelage_label);
        
        JPanel blank_panel = new JPanel();
        // The blank half beside the health age box completes the second row.
        blank_panel.setPreferredSize(new Dimension((panelWidth-120)/2, 70));
        blank_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        blank_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       
        boxes_details_panel.add(blank_panel);
        
        //end panel for health Age box -> 3 age blocks*********************************************************************************//
         
        lineseperator[2] = new JSeparator(SwingConstants.HORIZONTAL);
        lineseperator[2].setPreferredSize(new Dimension(panelWidth - 110, 10));
        lineseperator[2].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 7));    
        lineseperator[2].setBackground(helper_object.decodeColrFromHex("#2e3091"));        
        suggestion_panel.add(lineseperator[2]);        
                
        // Empty unless a bmi value exists; it is appended after two spaces in the first BMI list
        // item.
        String bmi_result = "";       
        
        
        int tmp_panel_height = 0;
        JPanel[] suggestion_sub_panel = new JPanel[12];
        CheckBoxIconGender checkboxclass_object = new CheckBoxIconGender();        
        
        
        // The bmi value is read by key, not by position, in both builds.
        if(users_details.get("bmi") != null){
             bmi_result = users_details.get("bmi");
        }         
        
        //BMI text for the BMI suggestion
        String html_list_bmi = "<html><ul style=\"list-style-type:circle;  background-color:white;font-family:Helvetica;font-size:22;font-weight:normal;\"><li>"
            + selected_language_map.get("list_bmi_text1")+" "+" "+bmi_result+ "</li>"
            + "<li>"+selected_language_map.get("list_bmi_text2")+"</li>"
            + "<li>"+selected_language_map.get("list_bmi_text3")+"</li></ul></html>";      
        
        
        //create the 12 suggestion panels
        
        for(int i = 0;i<12;i++){
              
            
            // Starts at 155 px high and is measured again before the loop iteration ends.
            suggestion_sub_panel[i] = new JPanel();
            suggestion_sub_panel[i].setPreferredSize(new Dimension((panelWidth-120)/2, suggestion_subpanel_box_height + 20));

            // MigLayout reads "wrap", so the caption and the description stack vertically.
            MigLayout miglayout_for_subpanel = new MigLayout();
            suggestion_sub_panel[i].setLayout(miglayout_for_subpanel);
            
            suggestion_sub_panel[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            suggestion_panel.add(suggestion_sub_panel[i]);
            
            
            String suggestion_checkbox_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-top:3px;font-weight:500 \" >"+
                    selected_language_map.get("suggestion_checkbox_text"+i)+"</p></html>";
           
           // Caption wrap width 614 px inside a 624 px panel.
           String suggestion_checkbox_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 120)/2 - 10,suggestion_checkbox_text);
          
            suggestion_checkbox[i] = new JLabel();           
            ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png")); 
           
            suggestion_checkbox[i].setIcon(suggestion_checkbox_icon);
            suggestion_checkbox[i].setText(suggestion_checkbox_text1);
            
            helper_object.setFontWeight(25);
            suggestion_checkbox[i].setFont(helper_object.getHelveticaFont());

            suggestion_checkbox[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            suggestion_checkbox[i].setOpaque(true);
           
            suggestion_sub_panel[i].add(suggestion_checkbox[i],"wrap");
        
            String suggestion_label_text ="<html><p style=\" font-family:Helvetica;font-size:22;padding-left:23px;font-weight:normal; \" >"+
                    selected_language_map.get("suggestion_area_text"+i)+"</p></html>";   

           
            // Description wrap width 624 - 160 = 464 px.
            String suggestion_label_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>",(int)(suggestion_sub_panel[i].getPreferredSize().getWidth() - 160),suggestion_label_text);
            
            
            //the BMI suggestion gets its own text

            JLabel suggestion_label = new JLabel(suggestion_label_text1);
            
            // Slot 3 is the BMI slot here as well; its description is the BMI list built above.
            if(i != 3){              
                
                 suggestion_label.setText(suggestion_label_text1);
            }
            else{
              
                 suggestion_label.setText(html_list_bmi);
            }          
            suggestion_label.setVerticalAlignment(SwingConstants.TOP);
            
            suggestion_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
            suggestion_label.setOpaque(true);        
           
            suggestion_sub_panel[i].add(suggestion_label);  
          
            
            
            
            //set the height for each suggestion_sub_panel; the max height is applied to all panels below
            
            int height = (int) (suggestion_checkbox[i].getPreferredSize().getHeight() + suggestion_label.getPreferredSize().getHeight() + 40);
            
            // Measured height plus 10; e.g. a 70 px caption and a 120 px description give 70 + 120
            // + 40 + 10 = 240.
            suggestion_sub_panel[i].setPreferredSize(new Dimension((panelWidth-120)/2, height + 10));
            
            
            
            
         
        }
        
        //get the max suggestion_sub_panel height
        
        
        int sub_panel_height_max = (int)suggestion_sub_panel[0].getPreferredSize().getHeight();
        
        // Maximum over all twelve panels, starting from panel 0.
        for(int i = 0;i<12;i++){
            
            int height = (int)suggestion_sub_panel[i].getPreferredSize().getHeight();
            
            if(height >= sub_panel_height_max){
                
                sub_panel_height_max = height;
            }            
        }
        
        
       //set the height of each question panel as max height among all panels
        
        for(int i = 0;i<12;i++){
            
            // All panels get the maximum less 20, so paired panels in one flow row have equal
            // heights.
            suggestion_sub_panel[i].setPreferredSize(new Dimension((panelWidth-120)/2,sub_panel_height_max - 20));              
            
            // Six even indices, six rows; each adds the full maximum to tmp_panel_height.
            if (i%2 == 0){
                
                tmp_panel_height =  tmp_panel_height + sub_panel_height_max;
            }

        }       
        
        
        // a value of 1 shows an empty checkbox, any other value a checked one
        
        Set user_question_set = users_details.entrySet();
        // Entries are visited in the map's insertion order, untyped, and each used value is cast
        // to String.
        Iterator user_details_iterator = user_question_set.iterator();        
        
       
        // j counts entries; unlike the other build, the slot comes from the key, so no second
        // counter is needed.
        int j = 0;
        while(user_details_iterator.hasNext()){
            
            
            Map.Entry me = (Map.Entry)user_details_iterator.next();
            
        
            // Only the first twelve entries (positions 0 to 11) are read; their keys decide the
            // slot, so the map's order matters only for which twelve entries are taken.
            if(j >= 0 && j <= 11){
                

                // The key is split on underscores; the digits of the first part give the question
                // number, and for question 9 the digits of the second part give the option.
                // Example: a key such as question9_option3 gives index 9 and option 3. A first
                // part without digits makes parseInt throw NumberFormatException.
                String[] option_text_arry = me.getKey().toString().split("_");
                String numberOnly_fromstring = option_text_arry[0].replaceAll("[^0-9]", "");
                
                int count_arr[] = {5,4,3,2,1,0};// offsets that map questions 6..11 onto the odd checkbox positions
                int d_count;
                int index =  Integer.parseInt(numberOnly_fromstring);          
                
                // A value equal to 1 (1 or 1.0) leaves the box unchecked for any question; a
                // non-numeric value throws NumberFormatException.
                if(Double.parseDouble((String) me.getValue()) == 1){                   
                    
                   //set transparent uncheck checkbox
                    
                    if(index >= 0 && index <= 5){//0,1,2,3,4,5*
                        
                        // Questions 0 to 5 take the even slots 0, 2, 4, 6, 8 and 10.
                        index = (2 * index);//real index position of q's checkbox place..
                        
                    }
                    else{
                        
                        d_count = index - count_arr.length;
                        // Questions 6 to 11 take the odd slots: d_count = index - 6 picks the
                        // offset, giving 6-5=1, 7-4=3, 8-3=5, 9-2=7, 10-1=9 and 11-0=11. A
                        // question number above 11 runs past count_arr and throws
                        // ArrayIndexOutOfBoundsException.
                        index = index - count_arr[d_count];
                    }
                  
                   ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png")); 
                   suggestion_checkbox[index].setIcon(suggestion_checkbox_icon);
                   
                }
                else{
                    
                    // Question 9 with a value other than 1 maps to slot 7, the same slot the
                    // positional build treats specially, and its option decides the icon.
                    if(index == 9)
                    {
                        //options 1 and 2 leave the checkbox unchecked
                        
                        if(index >= 0 && index <= 5){
                            
                              index = (2 * index);//real index position of q's checkbox place..
                        }
                        else{
                        
                            d_count = index - count_arr.length;
                            index = index - count_arr[d_count];
                        }
                        
                        // The key must have a second underscore part containing digits; without
                        // one, the array access or parseInt throws.
                        int optionnumber = Integer.parseInt(option_text_arry[1].replaceAll("[^0-9]", ""));
                        
                        // Options 1 and 2 keep the box empty; any other option number checks it.
                        // Example: option 3 gives the checked icon in slot 7.
                        if(optionnumber != 1 && optionnumber != 2){
                            
                             ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-check.png")); 
                             suggestion_checkbox[index].setIcon(suggestion_checkbox_icon);
                            
                        }
                        else{
                            
                           ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png")); 
                           suggestion_checkbox[index].setIcon(suggestion_checkbox_icon);
                           
                        }
                    }
                    else{
                        
                        // Every other question with a value other than 1 gets the checked icon in
                        // its mapped slot.
                        if(index >= 0 && index <= 5){//0 to 5
                            
                            index = (2 * index);//real index position of q's checkbox place..
                            
                        }
                        else{
                        
                            d_count = index - count_arr.length;
                            // Same odd-slot mapping as above, e.g. question 10 lands in slot 9.
                            index = index - count_arr[d_count];
                        }
                        
                        ImageIcon suggestion_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-check.png")); 
                        suggestion_checkbox[index].setIcon(suggestion_checkbox_icon);
                    }
                }
               
            }
           
            j++;    
        }
        
        // Two numbered notes from the same keys as the other build.
        String html_list = "<html><ul style=\"list-style-type:decimal;  background-color:white; margin-top:2;"
        +"font-weight:10;font-family:Helvetica;font-size:20;color:#444444;\">"
        +"<li><p>"+selected_language_map.get("report_page_notearea_text0")+"</li></p>"
        +"<li><p>"+selected_language_map.get("report_page_notearea_text1")+"</li></p></ul></html>";
      
        
        // Notes wrap at 1368 - 410 = 958 px.
        String not_text = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 410),html_list);
        JLabel suggestion_note_label1 = new JLabel(not_text); 
        
        
        suggestion_note_label1.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        suggestion_note_label1.setOpaque(true);        
        
        suggestion_panel.add(suggestion_note_label1);
        
        // Heading text from contact_text_report, shown in a fixed 1248x40 label below.
        String contact_label_text = "<html><p style=\" font-family:Helvetica;font-size:21; \" >"+selected_language_map.get("contact_text_report")+"</p>";

        JLabel contact_label = new JLabel(contact_label_text);
        contact_label.setPreferredSize(new Dimension(panelWidth-120, 40));
        contact_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_label.setFont(helper_object.getBoldFont());
        contact_label.setOpaque(true);
        contact_label.setHorizontalAlignment(SwingConstants.CENTER);
        
        suggestion_panel.add(contact_label);
        
        // Unlike the other build, no separator state is carried; each field appends its own fixed
        // ending.
        String contact_information_details = "<html><p style=\" font-family:Helvetica;font-size:20;text-align:center \">";
               
        
        // When present, the hospital name ends with its own break.
        if(!event_details.get("hospital_name").isEmpty()){
            
            contact_information_details = contact_information_details+event_details.get("hospital_name")+"<br>";
            
        }
        
        // For GERMANY this layout writes address, a comma, zip code, a space, city, a comma and
        // state, then a break.
        if(selectedlanguage_countr.equals("GERMANY")){    
            
             // The address ends with a comma, so address A followed by zipcode Z gives A,Z.
             if(!event_details.get("sponser_address").isEmpty()){
                  contact_information_details = contact_information_details+event_details.get("sponser_address")+",";
            }

             if(!event_details.get("zipcode").isEmpty()){
                  contact_information_details = contact_information_details+event_details.get("zipcode")+" ";
            }
             if(!event_details.get("city").isEmpty()){
                 contact_information_details = contact_information_details+event_details.get("city")+",";
            }
             if(!event_details.get("state").isEmpty()){
                 contact_information_details = contact_information_details+event_details.get("state")+"<br>";
            }

             if(!event_details.get("sponser_email").isEmpty()){
                 contact_information_details = contact_information_details+event_details.get("sponser_email")+",";
            }
             if(!event_details.get("contact_num").isEmpty()){
                 contact_information_details = contact_information_details+event_details.get("contact_num")+"<br>";  
            }
            // The website is appended last with no ending.
            if(!event_details.get("sponser_website").isEmpty()){
                 contact_information_details = contact_information_details+event_details.get("sponser_website");
            } 
        }
        else{
           
            // Address, city and state each end with a comma and the zipcode with a break. Example:
            // A, C, S and Z all present give A,C,S,Z<br>; with no zipcode the line ends in S, and
            // the email follows on the same line.
            if(!event_details.get("sponser_address").isEmpty()){
                
                 contact_information_details = contact_information_details+event_details.get("sponser_address")+",";
            }
                        
            if(!event_details.get("city").isEmpty()){
                
               contact_information_details = contact_information_details+event_details.get("city")+",";
            }
            if(!event_details.get("state").isEmpty()){
               contact_information_details = contact_information_details+event_details.get("state")+",";
            }
            // The zipcode's break is the only one between the address group and the email group.
            if(!event_details.get("zipcode").isEmpty()){
                contact_information_details = contact_information_details+event_details.get("zipcode")+"<br>";
            }

            // The email ends with a comma and the phone with a break, so E and P give E,P<br>
            // before the website.
            if(!event_details.get("sponser_email").isEmpty()){
               contact_information_details = contact_information_details+event_details.get("sponser_email")+",";
            }
            if(!event_details.get("contact_num").isEmpty()){
                contact_information_details = contact_information_details+event_details.get("contact_num")+"<br>";
            }
           
            if(!event_details.get("sponser_website").isEmpty()){
               contact_information_details = contact_information_details+event_details.get("sponser_website");
            }
        }
        
        // Closes the paragraph opened at the start of the block.
        contact_information_details = contact_information_details+"</p></html>";        
        
        // Wrapped at 1368 - 405 = 963 px and centred in its label.
        String contact_info_text = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", (panelWidth - 405),contact_information_details);
        
        
        JLabel contact_detail_area = new JLabel(contact_info_text);          
        contact_detail_area.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_detail_area.setOpaque(true);      
        contact_detail_area.setHorizontalAlignment(SwingConstants.CENTER);
        contact_detail_area.setVerticalAlignment(SwingConstants.TOP);
        
        suggestion_panel.add(contact_detail_area);       
        
        
        //set the panel height value after all initialize other panel...
        
        panelHeight = (int)about_area_label1.getPreferredSize().getHeight()  + about_area_2_height
                 + (int)boxes_details_panel.getPreferredSize().getHeight() + tmp_panel_height +
                  (int)suggestion_note_label1.getPreferredSize().getHeight() + (int)contact_label.getPreferredSize().getHeight() + (int)contact_detail_area.getPreferredSize().getHeight()
                  + (int)print_report_button.getPreferredSize().getHeight();
        // Same sum of measured parts as in the other build, stored in the field and applied to the
        // suggestion panel's preferred size.
        suggestion_panel.setPreferredSize(new Dimension(panelWidth-100, panelHeight));
        
      
        // Callers reach the print button and checkbox labels of this tree through the fields.
        return main_result_panel;
        
    }  
     
     
    
    /**
     * Measures how tall the given text is when laid out 260 px wide: a new editor pane is sized to
     * that width and a height of Short.MAX_VALUE (32767), the text is set, and its preferred
     * height is printed to standard output and returned.
     */
    public int getContentHeight(String content) {
        JEditorPane dummyEditorPane = new JEditorPane();
        // The width is fixed so the preferred height reflects line wrapping at 260 px.
        dummyEditorPane.setSize(260, Short.MAX_VALUE); // use a fixed width!
        dummyEditorPane.setText(content);
        // Prints on every call; the same preferred height is read again for the return value.
        System.out.println("height:"+ dummyEditorPane.getPreferredSize().height);
        return dummyEditorPane.getPreferredSize().height;
    }    
    
    
}
