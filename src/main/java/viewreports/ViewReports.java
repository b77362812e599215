/*
 * Builds a fixed-size Swing report view for one user and one event: a header with an optional
 * event logo, the user's name and three age values, twelve recommendation checkboxes each with a
 * text area below it, a notes list, sponsor contact details and a print button. The first
 * constructor loads user and event details from the database by id. The second takes a precomputed
 * map that serves both as the user details and as the source of the event id. Each
 * getReportMainLabel variant places components by absolute coordinates, keeps most of them in
 * public fields, and then calls changeLabelsTextBySelectedLanguageOnReport. That call replaces the
 * placeholder texts with strings from the selected language map, so it only works after a build
 * has filled those fields. users_details and event_details are static, so every new instance
 * overwrites the values that earlier instances read.
 */
package viewreports;

import database.DatabaseConnection;

import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

import languagechange.LanguageChange;

/**
 * The built components are held in public fields, so code outside the class can reach them after
 * getReportMainLabel returns, and the language method can reach them after the layout code has
 * run.
 */
public class ViewReports {

    /**
     * The outer label is this size. The inner panel sits at offset 100,100 and is labelWidth-100 =
     * 1268 px wide, so every sub-panel coordinate below is relative to that offset.
     */
    private static int labelWidth=1368, labelHeight=1800;
    public Helper helper_object=new Helper();
    public JLabel report_main_label,header_label;
    /**
     * This is only the initial header text; the language method later overwrites it with the map's
     * header entry.
     */
    public String header_label_text="Discover Tormelin";
    public JSeparator lineseperator;
    public JTextArea about_area;
    public String customize_report_for_label_text="Customize Report For";
    public JLabel customize_report_for_label, age_label, age_label_record, potential_age_label, potential_age_label_record, health_age_label, health_age_label_record, recommendation_label;
    /**
     * Slot i is matched to the language keys suggestion_checkbox_text0 to
     * suggestion_checkbox_text11. Even slots form the left column and odd slots the right column.
     */
    public JCheckBox suggestion_checkbox[] = new JCheckBox[12];
    /**
     * Each text area sits under the checkbox with the same index. Slot 3 also hosts the HTML pane
     * for the BMI list.
     */
    public JTextArea suggestion_area[] = new JTextArea[12];
    public JTextPane notepane1;
    public JLabel contact_label;
    public JTextPane contact_detail_area;
    public JButton print_report_button;
    public JTextPane suggestionpane1;
    /**
     * One static connection is shared by every instance and used by both constructors and by the
     * logo lookup.
     */
    public static DatabaseConnection db_con=new DatabaseConnection();
    /**
     * The country decides the German layout shift and the language map; the prefix is passed on to
     * the language loader.
     */
    public String selectedlanguage_country=null, selectedlanguage_prefix=null;
    /**
     * This is reassigned by each constructor. With the second constructor it becomes the very map
     * passed in, so reads of "name", "age", "bmi" and the question entries go to that map.
     */
    public static LinkedHashMap<String,String> users_details=new LinkedHashMap<>();
    /**
     * This stays null until a constructor runs. Its keys feed the contact block, and the language
     * method calls isEmpty() on each of them, so every key it reads must be present.
     */
    public static HashMap<String, String> event_details;
    public JLabel custom_logo_label;
    private int event_id_main;
    /**
     * This stays empty with the first constructor. The language method uses its emptiness to
     * choose where the BMI value comes from.
     */
    public LinkedHashMap<String,String> calculated_age_details_map=new LinkedHashMap<>();
    /**
     * Loads the user and event rows by id and stores the language selection; nothing is built
     * until getReportMainLabel is called.
     */
    public ViewReports(int user_id,String country,String lang_prefix,int event_id){
        users_details=db_con.getUserDetailsById(user_id);
        event_details=db_con.getEvenDetailsByEventId(event_id);
        event_id_main=event_id;
        selectedlanguage_country=country;
        selectedlanguage_prefix=lang_prefix;
    }
    /**
     * Requires an "event_id" entry that parses as an int; a missing or non-numeric value makes
     * Integer.parseInt throw before any field after the event lookup is set.
     */
    public ViewReports(String country,String lang_prefix,LinkedHashMap<String,String> calculated_age_details){
        selectedlanguage_country=country;
        selectedlanguage_prefix=lang_prefix;
        calculated_age_details_map=calculated_age_details;
        event_details=db_con.getEvenDetailsByEventId(Integer.parseInt(calculated_age_details_map.get("event_id")));
        users_details=calculated_age_details_map;
        event_id_main=Integer.parseInt(calculated_age_details_map.get("event_id"));
    }

        /**
         * Builds the whole report and returns the outer label. The checkbox states are taken by
         * position: entries 4 to 15 of users_details, in insertion order, set checkboxes 0 to 11.
         */
        public JLabel getReportMainLabel(int userid){
         int about_area_height=220,increment_height=0;
         // For GERMANY the about text gets 240 px instead of 220, and every element below it moves
         // down by 20 px through increment_height. selectedlanguage_country must be non-null here.
         if(selectedlanguage_country.equals("GERMANY")){
             about_area_height=240;
             increment_height=20;
         }
        JLabel report_main_label=helper_object.addLabel("",0,0,labelWidth,labelHeight);
        report_main_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        report_main_label.setOpaque(true);

        // With a null layout, each setBounds on the panel's children is the final position;
        // nothing is resized automatically.
        JPanel report_sub_panel=helper_object.addpanel(100,100,labelWidth-100,labelHeight);
        report_sub_panel.setBackground(Color.white);
        report_sub_panel.setOpaque(true);
        report_sub_panel.setLayout(null);
        
        String custom_logo_file_name=db_con.getCustomLogoname(event_id_main);
        boolean is_logo_exist=false;
        // The logo file name is prefixed with the event id; for example, event 7 and name
        // "logo.png" give "7_logo.png".
        String logo_path=event_id_main+"_"+custom_logo_file_name;
        // The logo box is at most 200x100 and shrinks on each axis to the image size, but it never
        // grows: a 150x300 image gives a 150x100 box.
        int custom_logo_width=200,custom_logo_height=100;
        if(helper_object.isFileExist(logo_path)){
        is_logo_exist=true;
            int width=helper_object.getImageWidth(logo_path);
            int height=helper_object.getImageHeight(logo_path);
            
            if(custom_logo_width>width)
            custom_logo_width=width;
            if(custom_logo_height>height)
            custom_logo_height=height;
            
        }
        // The label is created even when no logo file exists, so a white box of the default
        // 200x100 is still drawn at 100,5.
        custom_logo_label=helper_object.addLabel("",100,5,custom_logo_width,custom_logo_height);

        // The header spans the full width from y 20, over the logo area. It is added before the
        // logo label, and Swing paints earlier-added children on top where they overlap.
        header_label=helper_object.addLabel(header_label_text,100,20,labelWidth,100);
        header_label.setHorizontalAlignment(SwingConstants.CENTER);
        header_label.setForeground(helper_object.decodeColrFromHex("#2e3091"));
        header_label.setFont(new Font("Serif", Font.BOLD, 30));

        report_main_label.add(header_label);
        if(is_logo_exist){
             // The image is scaled to the label's bounds, which are the clamped logo sizes
             // computed above, not the image's own size.
             BufferedImage img=helper_object.getResizedBufferdImage(logo_path, custom_logo_label.getWidth(), custom_logo_label.getHeight(), BufferedImage.TYPE_INT_ARGB);
             ImageIcon newIcon_background1 = new ImageIcon(img);    
             custom_logo_label.setIcon(newIcon_background1);
        }
        custom_logo_label.setHorizontalAlignment(SwingConstants.CENTER);
        custom_logo_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        custom_logo_label.setOpaque(true);
                report_main_label.add(custom_logo_label);

        lineseperator = new JSeparator(SwingConstants.CENTER);
        // The separator runs from x 100 across labelWidth-100 px at y 105, just above where the
        // inner panel starts.
        lineseperator.setBounds(100, 105, labelWidth-100, 20);
        lineseperator.setBackground(helper_object.decodeColrFromHex("#2e3091"));
        report_main_label.add(lineseperator);

        // About label value
        about_area = new JTextArea();
        // The weight is set on the shared helper right before each font getter call throughout
        // this method; keep that pairing when adding or reordering components.
        helper_object.setFontWeight(20);
        about_area.setFont(helper_object.getHelveticaFont());
        // The about area is labelWidth-450 = 918 px wide, which leaves room for the image label at
        // x 950.
        about_area.setBounds(10,10,labelWidth-450,about_area_height);
        about_area.setMargin(helper_object.setInset(8, 8, 8, 8));
        about_area.setLineWrap(true);
        about_area.setWrapStyleWord(true);
        about_area.setEditable(false);
        report_sub_panel.add(about_area);
        // apple_icon label
        JLabel imagelabel = helper_object.addLabel("",950,10,255,135);
        // The icon is loaded from the classpath; if the resource is absent, getResource returns
        // null and the ImageIcon constructor fails.
        ImageIcon report_page_apple_icon = new ImageIcon(getClass().getResource("/img/apple.png"));
        imagelabel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        imagelabel.setIcon(report_page_apple_icon);
        imagelabel.setOpaque(true);
        report_sub_panel.add(imagelabel);

        // Customize report for label
        customize_report_for_label = helper_object.addLabel(customize_report_for_label_text,10,225+increment_height,350,50);
        helper_object.setFontWeight(23);
        customize_report_for_label.setFont(helper_object.getHelveticaFontBold());
        customize_report_for_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        customize_report_for_label.setOpaque(true);
        report_sub_panel.add(customize_report_for_label);

        // User name label
        JLabel user_name_label = helper_object.addLabel(users_details.get("name"),380,233+increment_height,240,30);
        helper_object.setFontWeight(17);
        user_name_label.setFont(helper_object.getHelveticaFontBold());
        user_name_label.setHorizontalAlignment(SwingConstants.CENTER);
        user_name_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        user_name_label.setOpaque(true);
        report_sub_panel.add(user_name_label);

        // Age value box-label
        JLabel age_label_box = helper_object.addLabel(users_details.get("age"),10,280+increment_height,50,50);
        helper_object.setFontWeight(15);
        age_label_box.setFont(helper_object.getHelveticaFontBold());
        age_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        age_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        age_label_box.setOpaque(true);
        report_sub_panel.add(age_label_box);
        // Age label
        age_label = helper_object.addLabel("Your  age",100,280+increment_height,200,30);
        helper_object.setFontWeight(15);
        age_label.setBackground(helper_object.setTransParentBackground());
        age_label.setFont(helper_object.getHelveticaFontBold());
        report_sub_panel.add(age_label);
        // As from record label
        age_label_record = helper_object.addLabel("As from Record",100,310+increment_height,300,20);
        helper_object.setFontWeight(13);
        age_label_record.setFont(helper_object.getHelveticaFont());
        age_label_record.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(age_label_record);

        // Potential age value box-label
        JLabel potential_age_box_label = helper_object.addLabel(users_details.get("potential_age"),350,280+increment_height,50,50);
        helper_object.setFontWeight(15);
        potential_age_box_label.setFont(helper_object.getHelveticaFontBold());
        potential_age_box_label.setHorizontalAlignment(SwingConstants.CENTER);
        potential_age_box_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        potential_age_box_label.setOpaque(true);
        report_sub_panel.add(potential_age_box_label);
        // Potential age label
        potential_age_label = helper_object.addLabel("Your potential age",440,280+increment_height,300,30);
        helper_object.setFontWeight(15);
        potential_age_label.setBackground(helper_object.setTransParentBackground());
        potential_age_label.setFont(helper_object.getHelveticaFontBold());
        report_sub_panel.add(potential_age_label);
        // Potential age As from record label
        potential_age_label_record = helper_object.addLabel("As from Record",440,310+increment_height,335,20);
        helper_object.setFontWeight(13);
        potential_age_label_record.setFont(helper_object.getHelveticaFont());
        potential_age_label_record.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(potential_age_label_record);

        // Health age value box-label
        JLabel health_age_box_label = helper_object.addLabel(users_details.get("health_age"),770,280+increment_height,50,50);
        helper_object.setFontWeight(15);
        health_age_box_label.setFont(helper_object.getHelveticaFontBold());
        health_age_box_label.setHorizontalAlignment(SwingConstants.CENTER);
        health_age_box_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        health_age_box_label.setOpaque(true);
        report_sub_panel.add(health_age_box_label);
        // Health age label
        health_age_label = helper_object.addLabel("Your Health age",860,280+increment_height,200,30);
        helper_object.setFontWeight(15);
        health_age_label.setBackground(helper_object.setTransParentBackground());
        health_age_label.setFont(helper_object.getHelveticaFontBold());
        report_sub_panel.add(health_age_label);
        // As from record label
        health_age_label_record = helper_object.addLabel("As from Record",860,310+increment_height,300,20);
        helper_object.setFontWeight(13);
        health_age_label_record.setFont(helper_object.getHelveticaFont());
        health_age_label_record.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(health_age_label_record);

        // Recommandation label
        recommendation_label = helper_object.addLabel("Recommandation",10,340+increment_height,500,40);
        helper_object.setFontWeight(23);
        recommendation_label.setFont(helper_object.getHelveticaFontBold());
        recommendation_label.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(recommendation_label);

        // The checkbox row starts at y 380. The area y starts at 421, but on the first pass it is
        // recomputed to 380+41-10 = 411.
        int suggestion_checkbox_x=20,suggestion_checkbox_y=380+increment_height;
        int suggestion_area_x=20,suggestion_area_y=421+increment_height;
        int next_row=0,space_checkbox_suggestionarea=10;

        // Lays out two columns of six rows. i=0 sits at x 20 and y 380 with its area at 411. An
        // odd i reuses the row's y at x 600. An even i moves down: area y plus 165 gives the next
        // checkbox y, 411+165 = 576, and its area is at 576+31 = 607. Each row is therefore 196 px
        // below the last, and row 5 ends up at checkbox y 1360.
        for (int i = 0; i < 12; i++) {
            
            if(i!=0 && next_row%2==0){

                suggestion_area_x=20;
                suggestion_checkbox_x=20;
                suggestion_checkbox_y=suggestion_area_y+95+70;
                suggestion_area_y=suggestion_checkbox_y+41-space_checkbox_suggestionarea;
            }else if(i!=0){

                suggestion_area_x=600;
                suggestion_checkbox_x=600;
            }else if(i==0){

                suggestion_area_y=suggestion_checkbox_y+41-space_checkbox_suggestionarea;
            }

            // The checkbox text "test"+i is a placeholder that the language method replaces with
            // suggestion_checkbox_text+i.
            suggestion_checkbox[i] = helper_object.addCheckbox("test"+i,suggestion_checkbox_x,suggestion_checkbox_y,500,40);
            suggestion_checkbox[i].setOpaque(false);
            helper_object.setFontWeight(18);
            suggestion_checkbox[i].setFont(helper_object.getHelveticaFontBold());
            report_sub_panel.add(suggestion_checkbox[i]);

            suggestion_area[i] = new JTextArea();
            // Slot 3 gets a 500x100 HTML pane placed inside its text area; the pane's text is
            // filled by the language method.
            if(i==3){
                suggestionpane1=new JTextPane();
                String html_list_bmi="<html><ul style=\"list-style-type:circle;  background-color:white;font-family:Helvetica;font-size:23;\">"
                        + "<li>BMI between 18.5 - 24.9; your BMI is:"+users_details.get("bmi")+"</li>"
                        +"<li>Waist circumference less than 40 in or 102 cm (men)</li>"
                        +"<li>Waist circumference less than 35 in or 89 cm (women)</li>"
                        +"</ul></html>";
                suggestionpane1.setEditable(false);
                suggestionpane1.setBounds(0,0,500,100);
                suggestionpane1.setContentType("text/html");
                suggestion_area[i].add(suggestionpane1);
                
            }
            // The area is drawn 20 px right and 10 px below the computed point. For example, slot
            // 0 lands at 40,421 and is 540x150, so it ends 15 px before the next row's checkbox.
            suggestion_area[i].setBounds(suggestion_area_x+20,suggestion_area_y+10,540,150);
            suggestion_area[i].setMargin(helper_object.setInset(5, 5, 5, 5));
            helper_object.setFontWeight(19);
            suggestion_area[i].setFont(helper_object.getHelveticaFont());
            // This placeholder is overwritten with suggestion_area_text+i when the language method
            // runs.
            suggestion_area[i].setText("suggestion area"+i);
            suggestion_area[i].setEditable(false);
            suggestion_area[i].setLineWrap(true);
            suggestion_area[i].setWrapStyleWord(true);
            suggestion_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            report_sub_panel.add(suggestion_area[i]);
            next_row++;
        }

        // The map is a LinkedHashMap, so iteration follows insertion order. Entries at positions 4
        // to 15 set checkboxes 0 to 11 in that order.
        Set user_question_set = users_details.entrySet();
        Iterator user_details_iterator = user_question_set.iterator();
        int j=0,k=0;
        while(user_details_iterator.hasNext()){
            Map.Entry me = (Map.Entry)user_details_iterator.next();
            if(j>=4 && j<=15){
               
                // A value that parses to 1, for example "1" or "1.0", leaves the box unchecked;
                // any other number checks it. A non-numeric or null value makes parseDouble throw.
                // If there are fewer than 16 entries, the remaining boxes keep their default
                // unchecked state.
                if(Double.parseDouble((String) me.getValue())==1){
                   suggestion_checkbox[k].setSelected(false); 
                }else{
                suggestion_checkbox[k].setSelected(true); 
                }
               k++;
            }
            j++;
        }
        j=0;
        // The English note list built here is replaced by the localized list in
        // changeLabelsTextBySelectedLanguageOnReport.
        notepane1 = new JTextPane();
        String html_list="<html><ul style=\"list-style-type:decimal;  background-color:white; margin-top:2;font-weight:12;fint-faimly:Helvetica;\">"
                + "<li>Nedra Belloc/Lester Breslow: Relationship of Physical Health Status and Health Practices, Preventive Medicine 1, (1972) p. 419.</li>"
                +"<li>Adventist Health Studies. Retrieved January 2014 http://www.llu.edu/public-health/health/index.page</li>"
                +"</ul></html>";
        notepane1.setEditable(false);
        // The notes start at y 1550, just below the last suggestion area, which ends at about y
        // 1551 without the German shift.
        notepane1.setBounds(12,1550+increment_height,1368,40);
        notepane1.setContentType("text/html");
        notepane1.setText(html_list);
        notepane1.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        notepane1.setEditable(false);
        report_sub_panel.add(notepane1);
        
        // Contact info label
        int contact_info_label_x=0,contact_info_label_y=1600+increment_height;
        contact_label = helper_object.addLabel("contact info",contact_info_label_x,contact_info_label_y,labelWidth-200,25);
        contact_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        helper_object.setFontWeight(14);
        contact_label.setFont(helper_object.getBoldFont());
        contact_label.setOpaque(true);
        contact_label.setHorizontalAlignment(SwingConstants.CENTER);
        report_sub_panel.add(contact_label);

         // Contact details
        String contact_information_details=event_details.get("hospital_name")+"\n";
        contact_information_details+=event_details.get("city")+"\n";
        contact_information_details+=event_details.get("state")+","+event_details.get("zipcode");
        contact_information_details+="\n";
        contact_information_details+=event_details.get("sponser_email")+"\n";
        contact_information_details+=event_details.get("contact_num");
        contact_information_details+="\n";
        contact_information_details+=event_details.get("sponser_website");

        contact_detail_area = new JTextPane();
        contact_detail_area.setBounds(contact_info_label_x,1630+increment_height,labelWidth-200,100);
        contact_detail_area.setContentType("text/html");
        contact_detail_area.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_detail_area.setEditable(false);
        contact_detail_area.setText(contact_information_details);
        report_sub_panel.add(contact_detail_area);

        // Print button
        print_report_button = helper_object.addButton("Print",20,1740+increment_height,200,40);
        report_sub_panel.add(print_report_button);
        print_report_button.setFont(helper_object.getTrueType_Font());
        print_report_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        print_report_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        print_report_button.setBorderPainted(false);
        print_report_button.setOpaque(true);
        // add all labels and panel to report_main_label
        report_main_label.add(report_sub_panel);
        // This must run last, because it sets texts on fields that are only assigned during this
        // build.
        changeLabelsTextBySelectedLanguageOnReport(selectedlanguage_prefix,selectedlanguage_country);
        return report_main_label;
    }
    /**
     * Builds the same layout as the other overload. The difference is that checkbox states come
     * from the first twelve entries of users_details, keyed by the question number parsed from
     * each entry's key rather than by position.
     */
    public JLabel getReportMainLabel(){
         int about_area_height=220,increment_height=0;
         if(selectedlanguage_country.equals("GERMANY")){
             about_area_height=240;
             increment_height=20;
         }
        JLabel report_main_label=helper_object.addLabel("",0,0,labelWidth,labelHeight);
        report_main_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        report_main_label.setOpaque(true);

        JPanel report_sub_panel=helper_object.addpanel(100,100,labelWidth-100,labelHeight);
        report_sub_panel.setBackground(Color.white);
        report_sub_panel.setOpaque(true);
        report_sub_panel.setLayout(null);
        
        String custom_logo_file_name=db_con.getCustomLogoname(event_id_main);
        boolean is_logo_exist=false;
        String logo_path=event_id_main+"_"+custom_logo_file_name;
        int custom_logo_width=200,custom_logo_height=100;
        // As in the other overload, the logo box is clamped to at most 200x100 and never enlarged.
        if(helper_object.isFileExist(logo_path)){
        is_logo_exist=true;
            int width=helper_object.getImageWidth(logo_path);
            int height=helper_object.getImageHeight(logo_path);
            
            if(custom_logo_width>width)
            custom_logo_width=width;
            if(custom_logo_height>height)
            custom_logo_height=height;
            
        }
        custom_logo_label=helper_object.addLabel("",100,5,custom_logo_width,custom_logo_height);

        header_label=helper_object.addLabel(header_label_text,100,20,labelWidth,100);
        header_label.setHorizontalAlignment(SwingConstants.CENTER);
        header_label.setForeground(helper_object.decodeColrFromHex("#2e3091"));
        header_label.setFont(new Font("Serif", Font.BOLD, 30));

        report_main_label.add(header_label);
        if(is_logo_exist){
             BufferedImage img=helper_object.getResizedBufferdImage(logo_path, custom_logo_label.getWidth(), custom_logo_label.getHeight(), BufferedImage.TYPE_INT_ARGB);
             ImageIcon newIcon_background1 = new ImageIcon(img);    
             custom_logo_label.setIcon(newIcon_background1);
        }
        custom_logo_label.setHorizontalAlignment(SwingConstants.CENTER);
        custom_logo_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        custom_logo_label.setOpaque(true);
                report_main_label.add(custom_logo_label);

        lineseperator = new JSeparator(SwingConstants.CENTER);
        lineseperator.setBounds(100, 105, labelWidth-100, 20);
        lineseperator.setBackground(helper_object.decodeColrFromHex("#2e3091"));
        report_main_label.add(lineseperator);

        // About label value
        about_area = new JTextArea();
        helper_object.setFontWeight(20);
        about_area.setFont(helper_object.getHelveticaFont());
        about_area.setBounds(10,10,labelWidth-450,about_area_height);
        about_area.setMargin(helper_object.setInset(8, 8, 8, 8));
        about_area.setLineWrap(true);
        about_area.setWrapStyleWord(true);
        about_area.setEditable(false);
        report_sub_panel.add(about_area);
        // apple_icon label
        JLabel imagelabel = helper_object.addLabel("",950,10,255,135);
        ImageIcon report_page_apple_icon = new ImageIcon(getClass().getResource("/img/apple.png"));
        imagelabel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        imagelabel.setIcon(report_page_apple_icon);
        imagelabel.setOpaque(true);
        report_sub_panel.add(imagelabel);

        // Customize report for label
        customize_report_for_label = helper_object.addLabel(customize_report_for_label_text,10,225+increment_height,350,50);
        helper_object.setFontWeight(23);
        customize_report_for_label.setFont(helper_object.getHelveticaFontBold());
        customize_report_for_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        customize_report_for_label.setOpaque(true);
        report_sub_panel.add(customize_report_for_label);

        // User name label
        JLabel user_name_label = helper_object.addLabel(users_details.get("name"),380,233+increment_height,240,30);
        helper_object.setFontWeight(17);
        user_name_label.setFont(helper_object.getHelveticaFontBold());
        user_name_label.setHorizontalAlignment(SwingConstants.CENTER);
        user_name_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        user_name_label.setOpaque(true);
        report_sub_panel.add(user_name_label);

        // Age value box-label
        JLabel age_label_box = helper_object.addLabel(users_details.get("age"),10,280+increment_height,50,50);
        helper_object.setFontWeight(15);
        age_label_box.setFont(helper_object.getHelveticaFontBold());
        age_label_box.setHorizontalAlignment(SwingConstants.CENTER);
        age_label_box.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        age_label_box.setOpaque(true);
        report_sub_panel.add(age_label_box);
        // Age label
        age_label = helper_object.addLabel("Your  age",100,280+increment_height,200,30);
        helper_object.setFontWeight(15);
        age_label.setBackground(helper_object.setTransParentBackground());
        age_label.setFont(helper_object.getHelveticaFontBold());
        report_sub_panel.add(age_label);
        // As from record label
        age_label_record = helper_object.addLabel("As from Record",100,310+increment_height,300,20);
        helper_object.setFontWeight(13);
        age_label_record.setFont(helper_object.getHelveticaFont());
        age_label_record.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(age_label_record);

        // Potential age value box-label
        JLabel potential_age_box_label = helper_object.addLabel(users_details.get("potential_age"),350,280+increment_height,50,50);
        helper_object.setFontWeight(15);
        potential_age_box_label.setFont(helper_object.getHelveticaFontBold());
        potential_age_box_label.setHorizontalAlignment(SwingConstants.CENTER);
        potential_age_box_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        potential_age_box_label.setOpaque(true);
        report_sub_panel.add(potential_age_box_label);
        // Potential age label
        potential_age_label = helper_object.addLabel("Your potential age",440,280+increment_height,300,30);
        helper_object.setFontWeight(15);
        potential_age_label.setBackground(helper_object.setTransParentBackground());
        potential_age_label.setFont(helper_object.getHelveticaFontBold());
        report_sub_panel.add(potential_age_label);
        // Potential age As from record label
        potential_age_label_record = helper_object.addLabel("As from Record",440,310+increment_height,335,20);
        helper_object.setFontWeight(13);
        potential_age_label_record.setFont(helper_object.getHelveticaFont());
        potential_age_label_record.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(potential_age_label_record);

        // Health age value box-label
        JLabel health_age_box_label = helper_object.addLabel(users_details.get("health_age"),770,280+increment_height,50,50);
        helper_object.setFontWeight(15);
        health_age_box_label.setFont(helper_object.getHelveticaFontBold());
        health_age_box_label.setHorizontalAlignment(SwingConstants.CENTER);
        health_age_box_label.setBackground(helper_object.decodeColrFromHex("#cccccc"));
        health_age_box_label.setOpaque(true);
        report_sub_panel.add(health_age_box_label);
        // Health age label
        health_age_label = helper_object.addLabel("Your Health age",860,280+increment_height,200,30);
        helper_object.setFontWeight(15);
        health_age_label.setBackground(helper_object.setTransParentBackground());
        health_age_label.setFont(helper_object.getHelveticaFontBold());
        report_sub_panel.add(health_age_label);
        // As from record label
        health_age_label_record = helper_object.addLabel("As from Record",860,310+increment_height,300,20);
        helper_object.setFontWeight(13);
        health_age_label_record.setFont(helper_object.getHelveticaFont());
        health_age_label_record.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(health_age_label_record);

        // Recommandation label
        recommendation_label = helper_object.addLabel("Recommandation",10,340+increment_height,500,40);
        helper_object.setFontWeight(23);
        recommendation_label.setFont(helper_object.getHelveticaFontBold());
        recommendation_label.setBackground(helper_object.setTransParentBackground());
        report_sub_panel.add(recommendation_label);

        // Same two-column grid as the other overload: rows are 196 px apart, the left column is at
        // x 20 and the right at x 600.
        int suggestion_checkbox_x=20,suggestion_checkbox_y=380+increment_height;
        int suggestion_area_x=20,suggestion_area_y=421+increment_height;
        int next_row=0,space_checkbox_suggestionarea=10;

        for (int i = 0; i < 12; i++) {
            
            if(i!=0 && next_row%2==0){

                suggestion_area_x=20;
                suggestion_checkbox_x=20;
                suggestion_checkbox_y=suggestion_area_y+95+70;
                suggestion_area_y=suggestion_checkbox_y+41-space_checkbox_suggestionarea;
            }else if(i!=0){

                suggestion_area_x=600;
                suggestion_checkbox_x=600;
            }else if(i==0){

                suggestion_area_y=suggestion_checkbox_y+41-space_checkbox_suggestionarea;
            }

            suggestion_checkbox[i] = helper_object.addCheckbox("test"+i,suggestion_checkbox_x,suggestion_checkbox_y,500,40);
            suggestion_checkbox[i].setOpaque(false);
            helper_object.setFontWeight(18);
            suggestion_checkbox[i].setFont(helper_object.getHelveticaFontBold());
            report_sub_panel.add(suggestion_checkbox[i]);

            suggestion_area[i] = new JTextArea();
            // Slot 3 again hosts the BMI HTML pane, whose text is set later by the language
            // method.
            if(i==3){
                suggestionpane1=new JTextPane();
                String html_list_bmi="<html><ul style=\"list-style-type:circle;  background-color:white;font-family:Helvetica;font-weight:23;\">"
                        + "<li>BMI between 18.5 - 24.9; your BMI is:"+users_details.get("bmi")+"</li>"
                        +"<li>Waist circumference less than 40 in or 102 cm (men)</li>"
                        +"<li>Waist circumference less than 35 in or 89 cm (women)</li>"
                        +"</ul></html>";
                suggestionpane1.setEditable(false);
                suggestionpane1.setBounds(0,0,500,100);
                suggestionpane1.setContentType("text/html");
                suggestion_area[i].add(suggestionpane1);
                
            }
            suggestion_area[i].setBounds(suggestion_area_x+20,suggestion_area_y+10,540,150);
            suggestion_area[i].setMargin(helper_object.setInset(5, 5, 5, 5));
            helper_object.setFontWeight(19);
            suggestion_area[i].setFont(helper_object.getHelveticaFont());
            suggestion_area[i].setText("suggestion area"+i);
            suggestion_area[i].setEditable(false);
            suggestion_area[i].setLineWrap(true);
            suggestion_area[i].setWrapStyleWord(true);
            suggestion_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            report_sub_panel.add(suggestion_area[i]);
            next_row++;
        }

        // Only entries 0 to 11 are read, so those entries must be the question entries, each with
        // a numeric value.
        Set user_question_set = users_details.entrySet();
        Iterator user_details_iterator = user_question_set.iterator();
        int j=0;
        while(user_details_iterator.hasNext()){
            Map.Entry me = (Map.Entry)user_details_iterator.next();
            if(j>=0 && j<=11){
               // The key's first underscore-separated part is stripped to its digits; for example,
               // a key whose first part is "q7" yields 7. A part with no digits gives an empty
               // string, and parseInt then throws.
               String[] option_text_arry=me.getKey().toString().split("_");
               String number_fromstring = option_text_arry[0];
               String numberOnly_fromstring= number_fromstring.replaceAll("[^0-9]", "");
               // maps question numbers 0-5 to even and 6-11 to odd checkbox slots
               int count_arr[]={5,4,3,2,1,0};
               int index=Integer.parseInt(numberOnly_fromstring);
                // Both branches compute the same slot; only the selected state differs. A value
                // equal to 1 unchecks the box, and any other number checks it.
                if(Double.parseDouble((String) me.getValue())==1){
                    
                   if(index>=0 && index<=5){
                       
                       index*=2;
                   }else{

                       int d_count=(index-count_arr.length);
                       index-=count_arr[d_count];
                   }
                   suggestion_checkbox[index].setSelected(false); 
                }else{

                 if(index>=0 && index<=5){
                       
                       index*=2;
                   }else{

                       int d_count=(index-count_arr.length);
                       index-=count_arr[d_count];
                   }
                 suggestion_checkbox[index].setSelected(true); 
                }
            }
            j++;
        }
        // The notes, contact block and print button repeat the other overload's positions,
        // including the 20 px German shift.
        notepane1 = new JTextPane();
        String html_list="<html><ul style=\"list-style-type:decimal;  background-color:white; margin-top:2;font-weight:12;fint-faimly:Helvetica;\">"
                + "<li>Nedra Belloc/Lester Breslow: Relationship of Physical Health Status and Health Practices, Preventive Medicine 1, (1972) p. 419.</li>"
                +"<li>Adventist Health Studies. Retrieved January 2014 http://www.llu.edu/public-health/health/index.page</li>"
                +"</ul></html>";
        notepane1.setEditable(false);
        notepane1.setBounds(12,1550+increment_height,1368,40);
        notepane1.setContentType("text/html");
        notepane1.setText(html_list);
        notepane1.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        notepane1.setEditable(false);
        report_sub_panel.add(notepane1);
        
        // Contact info label
        int contact_info_label_x=0,contact_info_label_y=1600+increment_height;
        contact_label = helper_object.addLabel("contact info",contact_info_label_x,contact_info_label_y,labelWidth-200,25);
        contact_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        helper_object.setFontWeight(14);
        contact_label.setFont(helper_object.getBoldFont());
        contact_label.setOpaque(true);
        contact_label.setHorizontalAlignment(SwingConstants.CENTER);
        report_sub_panel.add(contact_label);

         // Contact details
        String contact_information_details=event_details.get("hospital_name")+"\n";
        contact_information_details+=event_details.get("city")+"\n";
        contact_information_details+=event_details.get("state")+","+event_details.get("zipcode");
        contact_information_details+="\n";
        contact_information_details+=event_details.get("sponser_email")+"\n";
        contact_information_details+=event_details.get("contact_num");
        contact_information_details+="\n";
        contact_information_details+=event_details.get("sponser_website");

        contact_detail_area = new JTextPane();
        contact_detail_area.setBounds(contact_info_label_x,1630+increment_height,labelWidth-200,100);
        contact_detail_area.setContentType("text/html");
        contact_detail_area.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_detail_area.setEditable(false);
        contact_detail_area.setText(contact_information_details);
        report_sub_panel.add(contact_detail_area);

        // Print button
        print_report_button = helper_object.addButton("Print",20,1740+increment_height,200,40);
        report_sub_panel.add(print_report_button);
        print_report_button.setFont(helper_object.getTrueType_Font());
        print_report_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        print_report_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        print_report_button.setBorderPainted(false);
        print_report_button.setOpaque(true);
        // add all labels and panel to report_main_label
        report_main_label.add(report_sub_panel);
       // Localizes every placeholder text now that all target fields exist.
       changeLabelsTextBySelectedLanguageOnReport(selectedlanguage_prefix,selectedlanguage_country);
        return report_main_label;
    }

    
    /**
     * Requires that a getReportMainLabel variant has run first, since it writes to the checkbox
     * and text-area arrays, the panes and the labels without null checks. It loads one string map
     * and sets every visible caption from it. It then rebuilds the BMI list and the contact block
     * as HTML.
     */
    public void changeLabelsTextBySelectedLanguageOnReport(String language_prefix,String country){
         String lang_key=null,lang_value=null;  
     // Each recognized country selects a display name and value pair; Chinese also forces the
     // prefix to "zh" before the map is loaded.
     if(country.equals("GERMANY")){
           lang_key="Deutsch";
           lang_value="german";
      }
      if(country.equals("US")){
          lang_key="English";
          lang_value="US";
      }
      if(country.equals("Portuguese")){
          lang_key="Português";
          lang_value="purtagues";
      }
       if(country.equals("Spanish")){
          lang_key="Español";
          lang_value="spanish";
          country="Spanish";
      }
      if(country.equals("Chinese")){
          lang_key="中國";
          lang_value="china";
          language_prefix="zh";
          country="Chinese";
      }
    new ComboItem(lang_key,lang_value);
     LanguageChange lang_change=new LanguageChange();
    HashMap<String, String> selected_language_map = new HashMap<>(); 
    // A key that is missing from the map yields null. setText(null) on a Swing label or text
    // component shows no text, but in the HTML strings below it appears as the word null.
    selected_language_map=lang_change.getSelectedLanguageMap(language_prefix, country);

    // Key suffixes 0 to 11 line up with the array indices, so slot i gets
    // suggestion_checkbox_text+i and suggestion_area_text+i.
    for (int i = 0; i < 12; i++){
      
        suggestion_checkbox[i].setText(selected_language_map.get("suggestion_checkbox_text"+i));
        suggestion_area[i].setText( selected_language_map.get("suggestion_area_text"+i));
    }
    // Two note entries, report_page_notearea_text0 and report_page_notearea_text1, become a
    // numbered HTML list in the notes pane.
    String html_list="<html><ul style=\"list-style-type:decimal;  background-color:white; margin-top:2;font-weight:10;font-family:Helvetica;font-size:13;color:#444444;\">"
     + "<li>"+selected_language_map.get("report_page_notearea_text0")+"</li>"
     +"<li>"+selected_language_map.get("report_page_notearea_text1")+"</li>"
    +"</ul></html>";
    notepane1.setText(html_list);
    // The two about paragraphs are separated by one blank line.
    String about_area_text=selected_language_map.get("about_area_text1")+"\n";
    about_area_text+="\n";
    about_area_text +=selected_language_map.get("about_area_text2");
    about_area.setText(about_area_text);
    recommendation_label.setText( selected_language_map.get("recommendation_label_text")); 
    customize_report_for_label.setText(selected_language_map.get("customize_report_for_label_text"));
    print_report_button.setText(selected_language_map.get("print_button_text"));
    String bmi_result=null;
    // A non-empty precomputed map means the second constructor was used, so the value under
    // "bmi_result" is shown. Otherwise the stored "bmi" entry is used.
    if(!calculated_age_details_map.isEmpty()){
       bmi_result=calculated_age_details_map.get("bmi_result"); 
    }else{
       bmi_result= users_details.get("bmi");
    }
    
    // The first item shows the localized lead text, two spaces, then the BMI value. The list goes
    // into the pane inside suggestion area 3.
    String html_list_bmi="<html><ul style=\"list-style-type:circle;  background-color:white;font-family:Helvetica;font-weight:normal;font-size:17\">"
    + "<li>"+selected_language_map.get("list_bmi_text1")+"  "+bmi_result+"</li>"
    +"<li>"+selected_language_map.get("list_bmi_text2")+"</li>"
    +"<li>"+selected_language_map.get("list_bmi_text3")+"</li>"
   +"</ul></html>";
    suggestionpane1.setText(html_list_bmi);
    age_label.setText(selected_language_map.get("age_label_text_on_report"));
    age_label_record.setText(selected_language_map.get("age_label_record_text_on_report"));
    potential_age_label.setText(selected_language_map.get("potential_age_label_text_on_report"));
    potential_age_label_record.setText(selected_language_map.get("potential_age_label_record__text_on_report"));
    health_age_label.setText(selected_language_map.get("health_age_label_text_on_report"));
    health_age_label_record.setText(selected_language_map.get("health_age_label_record_text_on_report"));
    header_label.setText(selected_language_map.get("discover_tormelin_label_text"));
    
       // Each contact field is appended only when its value is non-empty, and a missing key fails
       // on isEmpty(). For example, hospital "H", zipcode "12345", city "C" and state "S" in
       // GERMANY give "H<br>12345 C,S<br>", with the zipcode before the city.
       String contact_information_details="";
        
        if(!event_details.get("hospital_name").isEmpty()){
          contact_information_details +=event_details.get("hospital_name")+"<br>";  
        }
        if(country.equals("GERMANY")){
         if(!event_details.get("zipcode").isEmpty()){
          contact_information_details +=event_details.get("zipcode")+" ";   
         }
         if(!event_details.get("city").isEmpty()) {
             contact_information_details +=event_details.get("city")+",";
         }
         if(!event_details.get("state").isEmpty()){
             contact_information_details +=event_details.get("state")+"<br>";
         }
         if(!event_details.get("sponser_email").isEmpty()){
             contact_information_details +=event_details.get("sponser_email")+",";
         }
         if(!event_details.get("contact_num").isEmpty()){
            contact_information_details +=event_details.get("contact_num")+"<br>"; 
         }
         if(!event_details.get("sponser_website").isEmpty()){
             contact_information_details +=event_details.get("sponser_website");
         }
        }else{
            // Outside GERMANY the order is address, city, state, zipcode, then email and phone,
            // then website. The hospital name is already at the front from above.
            if(!event_details.get("sponser_address").isEmpty()){
              contact_information_details +=event_details.get("sponser_address")+","; 
            }
            if(!event_details.get("city").isEmpty()){
              contact_information_details +=event_details.get("city")+",";  
            }
            if(!event_details.get("state").isEmpty()){
              contact_information_details +=event_details.get("state")+",";  
            }
            if(!event_details.get("zipcode").isEmpty()){
              contact_information_details +=event_details.get("zipcode")+"<br>"; 
            }
            if(!event_details.get("sponser_email").isEmpty()){
                contact_information_details +=event_details.get("sponser_email")+","; 
            }
            if(!event_details.get("contact_num").isEmpty()){
                contact_information_details +=event_details.get("contact_num")+"<br>"; 
            }
            if(!event_details.get("sponser_website").isEmpty()){
                contact_information_details +=event_details.get("sponser_website");
            }
        }
            System.out.println(event_details.toString());
            // The assembled fragments go inside one centered HTML paragraph, so the <br> tags
            // break the lines in the pane.
            contact_detail_area.setText("<html><p style=\"text-align:center;margin-top:0;font-family:Helvetica;font-size:14;color:#444444;\">"+contact_information_details+"</p>");
            
            // Wrapping the caption in html makes the label render it as HTML, like the contact
            // pane below it.
            contact_label.setText("<html><p>"+selected_language_map.get("contact_text_report")+"</p>");
            

    }

   
}
