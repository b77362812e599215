/*
 * Builds the event form screen as one root label: a white header strip with language combo, help,
 * sync, logout, logo and navigation icon buttons, and under it a scrollable, centred white card
 * with event location, date, logo path and sponsor fields plus action buttons. DisplayEventForm
 * reads unsynced row counts, may probe the network to pick the sync icon, then places every
 * component with absolute bounds. For a positive event id it shows the update button instead of
 * save and calls FillTextFieldDataBasedOnEventId, which needs the fields DisplayEventForm just
 * created. Buttons carry action commands for listeners elsewhere.
 */
package eventform;

import com.toedter.calendar.JDateChooser;

import customcombo.CustomComboBoxDesign;

import database.DatabaseConnection;

import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.net.Socket;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * This class renders the event form screen. It has the header navigation
 * components and the fields to enter event and sponsor information.
 *
 */
public class EventForm {

   
    public JLabel or_label;
    public Border component_border;
    public JLabel dashboard_label;
    public JLabel top_label;
    public JLabel custom_logo_label;
    public JSeparator horizontal_seperator; 
    public JLabel nav_main_label;
    public JLabel nav_label;
    String nav_label_text = "Navigation";
     public JButton logout_button;
    public String logout_button_text = "Logout";
    /**
     * Static, so each DisplayEventForm call replaces the one button shared by all instances; code
     * that reads it gets the sync button of the screen built most recently.
     */
    public static JButton sync_icon_level;
    public static JButton help_icon;
    
    public JButton event_button;
    String event_button_text = "Event List";
    public JTextArea event_button_label_area;
        
    public JButton add_event_button;
    String add_event_button_text = "Add Event";
    
    public JButton report_button;
    String report_button_text ="Report";
    public JTextArea report_button_label_area;
     
    public JButton release_app_button ;
    public  String release_app_button_text = "Transfer License" ;
    public  String release_app_button_tooltip = "By pressing this button you can release your application";
    public JTextArea release_button_label_area;
    
    /**
     * One Helper shared by every EventForm; the screen size used for layout is read from it once,
     * when the class loads, and DisplayEventForm later raises panelHeight and panelWidth in place,
     * so the raised values persist for later instances.
     */
    public static Helper helper_object = new Helper();
    private static int panelHeight = helper_object.getHeightOfScreen();
    private static int panelWidth = helper_object.getWidthOfScreen();
    
    
    /**
     * Each entry pairs the text shown in the language combo with a second string; a
     * DefaultComboBoxModel built from this array starts with the first item, English, selected.
     */
    Object languages_dasboard[] = { new ComboItem("English","US"), new ComboItem(
            "Português","purtagues"), new ComboItem("Español","spanish"), new ComboItem(
                    "中國","china"), new ComboItem("Deutsch","german") };
    
    public JComboBox chooselanguagecombo_dashboard;
    public static CustomComboBoxDesign customcombo_design = new CustomComboBoxDesign();
    public DefaultComboBoxModel dashboard_mod;
     public JButton dashboard_main_button;
 
  
    public static JFrame eventform_frame;
    /**
     * Copied from panelWidth and panelHeight during class initialisation, before any
     * DisplayEventForm call, so these keep the raw screen size and never see the 1368 by 768
     * minimum applied there.
     */
    private static int frame_width = panelWidth;
    private static int frame_height = panelHeight;
    
    public JLabel event_form_label;
    public JLabel event_form_main_label;
                
   public static JLabel event_information_label;
   public static String event_information_label_text ="Event Information";
   
  public static JLabel event_location;
  public static String event_location_text = "Event Location: ";
  public JTextField event_location_field;
  
  public JLabel event_date_label;
  public String event_date_label_text = "Event Date: ";
  /**
   * Stays null until DisplayEventForm builds it; FillTextFieldDataBasedOnEventId writes to it, so
   * that method must only run after the build.
   */
  public JDateChooser dateChooser = null;
  
  public JLabel sponsor_label;
  public String sponsor_label_text = "Sponsor Information for customized forms";
  
  public JLabel logo_label;
  public String logo_label_text = "Logo";
  public JTextField logo_field;
  public JButton logo_button;
  
  public JLabel sponsor_name_label;
  public String  sponsor_name_label_text = "Sponsor Name :";
  public JTextField sponsor_text_field;
  
  public JLabel sponsor_website_label;
  public String  sponsor_website_label_text = "Sponsor Website :";
  public JTextField sponsor_website_field;
  
  public JLabel sponsor_email_label;
  public String  sponsor_email_label_text = "Sponsor Email :";
  public JTextField sponsor_email_field;
  
  public JLabel sponsor_address_label;
  public String  sponsor_address_label_text = "Sponsor Address :";
  public JTextField sponsor_address_field;
  
  public JLabel sponsor_city_label;
  public String  sponsor_city_label_text = "City :";
  public JTextField sponsor_city_field;
  
  public JLabel sponsor_state_label;
  public String  sponsor_state_label_text = "State :";
  public JTextField sponsor_state_field;
  
  public JLabel sponsor_phone_label;
  public String  sponsor_phone_label_text = "Phone :";
  public JTextField sponsor_phone_field;
  
  public JLabel sponsor_zipcode_label;
  public String  sponsor_zipcode_label_text = "Zip Code :";
  public JTextField sponsor_zipcode_field;
  
  
  public JButton save_event_button;
  public String bsave_event_button_text = "Save Event";
  
  public JButton default_button;
  public String default_button_text = "Choose Default";
  
  public JButton update_event_button;
  public String update_event_button_text = "Update Event";
  
  /**
   * Created with each instance; FillTextFieldDataBasedOnEventId replaces it with a new connection
   * object before reading an event.
   */
  public DatabaseConnection db_con = new DatabaseConnection();
  
  public JButton view_report_button;
  public JTextArea view_report_button_label_area;
      
   
    

    /**
     * Builds the whole screen and returns its root label. An event_id above zero means edit mode,
     * with the stored event loaded into the fields; zero or less leaves a blank form with the save
     * button. Each call creates fresh components and overwrites the public fields and the static
     * sync and help buttons.
     */
    public JLabel DisplayEventForm(int event_id) {

        // Enforces a minimum layout size of 1368 by 768; for example a 1280 by 720 screen is laid
        // out as 1368 by 768 and the scroll pane below supplies scrolling. The fields are static,
        // so the raised values stay for every later call.
        if (panelHeight < 768) {
            panelHeight = 768;
        }
        if (panelWidth < 1368) {
            panelWidth = 1368;
        }
        // A new TYPE_INT_ARGB image starts with every pixel fully transparent, so this icon gives
        // the root label and content panel an empty image rather than a picture.
        BufferedImage bi_background = new BufferedImage(1366, panelHeight, BufferedImage.TYPE_INT_ARGB);
        ImageIcon newIcon_background = new ImageIcon(bi_background);
        
        // data valus for sync count
        int event_notsync_count = db_con.getDataCountForSync("customize_form", "customization_id", "0", "is_synced");
        int dataform_notsync_count = db_con.getDataCountForSync("user_dataform_details", "user_id", "0", "is_synced");
        
        // Scrollbars appear only when content_repaint_panel's preferred size exceeds the viewport
        // bounds set later in this method.
        JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel header_panel = new JPanel();
        header_panel.setLayout(null);
        header_panel.setPreferredSize(new Dimension(panelWidth, 160));

        event_form_label = new JLabel();
        // A JLabel has no layout manager by default, so every child added to this root needs
        // explicit bounds, which is why each component below gets setBounds or coordinates from
        // helper_object.
        event_form_label.setSize(panelWidth, panelHeight);
        event_form_label.setIcon(newIcon_background);
        event_form_label.setOpaque(true);
        //for container top label
        top_label = helper_object.addLabel("", 0, 0, panelWidth, 100);
        top_label.setOpaque(true);
        top_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        event_form_label.add(top_label);

        // for choose language combo box
        chooselanguagecombo_dashboard = new JComboBox();
        dashboard_mod = new DefaultComboBoxModel(languages_dasboard);
        // Placed from the right edge so it follows panelWidth: at 1368 it starts at x 868.
        chooselanguagecombo_dashboard.setBounds(panelWidth - 500, 10, 181, 35);
        chooselanguagecombo_dashboard.setOpaque(true);
        chooselanguagecombo_dashboard.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        chooselanguagecombo_dashboard.setRenderer(customcombo_design);
        chooselanguagecombo_dashboard.setModel(dashboard_mod);
        top_label.add(chooselanguagecombo_dashboard);

        // for sync icon
        String sync_icon_name = "/img/sync-stop.png";
        // The network probe runs only when at least one row is unsynced, because &&
        // short-circuits. Worked cases: 3 unsynced rows and a successful probe give blue-sync.gif;
        // 0 and 0 give synced.png; 3 unsynced with no connection give sync-stop.png.
        if ((event_notsync_count > 0 || dataform_notsync_count > 0) && isInternetAvailable()) {
            sync_icon_name = "/img/blue-sync.gif";
        } else {
            if (event_notsync_count == 0 && dataform_notsync_count == 0){
                sync_icon_name = "/img/synced.png";
            }
            else{
                sync_icon_name = "/img/sync-stop.png";
            }
        }
        // Overrides the choice above: if either static flag from the main classes is set, the stop
        // icon shows even when both counts are zero.
        if(TormelinFormMain.is_data_added || EventFormMain.is_event_add)
            sync_icon_name = "/img/sync-stop.png";
        
        // A second override: when getEventByid(1) returns 1 the stop icon wins; it runs last, so
        // it beats both the count-based choice and the flags.
        if(db_con.getEventByid(1) == 1){
            sync_icon_name = "/img/sync-stop.png";
        }
        
        // creating help icon
        help_icon = Helper.helpIcon(this, panelWidth - 270);
        top_label.add(help_icon);

        sync_icon_level = new JButton();
        sync_icon_level.setBounds(panelWidth - 200, 10, 50, 50);
        // getResource returns null for a path missing from the classpath and ImageIcon then fails,
        // so every icon name chosen above must exist under /img.
        ImageIcon sync_icon = new ImageIcon(getClass().getResource(sync_icon_name));
        sync_icon_level.setIcon(sync_icon);
        sync_icon_level.setOpaque(true);
        sync_icon_level.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        sync_icon_level.setBorderPainted(false);
        top_label.add(sync_icon_level);
        
         //for Logout Icon Button
        logout_button = helper_object.addButton("", panelWidth - 80, 10, 50,50);
        logout_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        ImageIcon logout_icon = new ImageIcon(getClass().getResource("/img/logoutd.png"));
        logout_button.setIcon(logout_icon);
        logout_button.setBorderPainted(false);
        logout_button.setOpaque(true);
        logout_button.setActionCommand("logout");
        logout_button.setRequestFocusEnabled(true);
        logout_button.setCursor(helper_object.getHandCursor());
        top_label.add(logout_button);

        // for the logo button in the top label
        int x = panelWidth / 2 -100;
        int y = 0;
        
        ImageIcon custom_logo = new ImageIcon(getClass().getResource("/img/logo.png"));
        dashboard_main_button = helper_object.addButton("", x, y, custom_logo.getIconWidth(), custom_logo.getIconHeight());
        dashboard_main_button.setIcon(custom_logo);
        dashboard_main_button.setOpaque(true);
        dashboard_main_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        dashboard_main_button.setBorderPainted(false);
        top_label.add(dashboard_main_button);
        
          horizontal_seperator = new JSeparator(SwingConstants.HORIZONTAL);
        horizontal_seperator.setBounds(0, 92, 1360, 10 );
        horizontal_seperator.setBackground(java.awt.Color.gray);        
        
        // Navigation icons sit on the left at fixed x positions 10, 85, 160 and 230, each with a
        // text area caption 5 to 10 pixels to the right of its button's left edge, just below it
        // at y 61.
        event_button = helper_object.addButton("",10,10,50,50);
        event_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        ImageIcon event_icon = new ImageIcon(getClass().getResource("/img/4.png"));
        event_button.setIcon(event_icon);
        event_button.setBorderPainted(false);
        event_button.setOpaque(true);
        event_button.setRequestFocusEnabled(true);
        event_button.setCursor(helper_object.getHandCursor());
        top_label.add(event_button);
        
        event_button_label_area = new JTextArea();
        event_button_label_area.setBounds(20,61,70,30);
         event_button_label_area.setLineWrap(true);
        event_button_label_area.setWrapStyleWord(true);
        event_button_label_area.setText(event_button_text);
        event_button_label_area.setOpaque(true);
        // The second setOpaque call wins, so the caption is transparent and the white strip shows
        // through; setEditable(false) makes it a read-only caption.
        event_button_label_area.setOpaque(false);
        event_button_label_area.setEditable(false);
        helper_object.setFontWeight(10);
        event_button_label_area.setFont(helper_object.getTrueType_Font());
        top_label.add(event_button_label_area);
        
        
        report_button = helper_object.addButton("",85, 10, 50, 50);
        report_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        ImageIcon report_icon = new ImageIcon(getClass().getResource("/img/1.png"));
        report_button.setIcon(report_icon);
        report_button.setBorderPainted(false);
        report_button.setOpaque(true);
        report_button.setRequestFocusEnabled(true);
        report_button.setCursor(helper_object.getHandCursor());
        top_label.add(report_button);    
        
        report_button_label_area = new JTextArea();
        report_button_label_area.setBounds(95, 61, 70, 30);
        report_button_label_area.setLineWrap(true);
        report_button_label_area.setWrapStyleWord(true);
        report_button_label_area.setText(report_button_text);
        report_button_label_area.setFont(helper_object.getTrueType_Font());
        report_button_label_area.setOpaque(true);
        report_button_label_area.setOpaque(false);
        report_button_label_area.setEditable(false);
        top_label.add(report_button_label_area);
        
        release_app_button = helper_object.addButton("",160, 10, 50, 50);
        release_app_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));

        release_app_button = helper_object.addButton("",230, 10, 50, 50);
        release_app_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        ImageIcon release_icon = new ImageIcon(getClass().getResource("/img/3.png"));
        release_app_button.setIcon(release_icon);
        release_app_button.setBorderPainted(false);
        release_app_button.setOpaque(true);
        release_app_button.setRequestFocusEnabled(true);
        release_app_button.setCursor(helper_object.getHandCursor());
        top_label.add(release_app_button);    
        
        release_button_label_area = new JTextArea();
        release_button_label_area.setBounds(235, 61, 80, 40);
        release_button_label_area.setLineWrap(true);
        release_button_label_area.setWrapStyleWord(true);
        release_button_label_area.setText(release_app_button_text);
        release_button_label_area.setFont(helper_object.getTrueType_Font());
        release_button_label_area.setOpaque(true);
        release_button_label_area.setOpaque(false);
        release_button_label_area.setEditable(false);
        top_label.add(release_button_label_area);
        
        view_report_button = helper_object.addButton("",160, 10, 50, 50);
        view_report_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        ImageIcon report_list_icon = new ImageIcon(getClass().getResource("/img/report_list_icon.png"));
        view_report_button.setIcon(report_list_icon);
        view_report_button.setBorderPainted(false);
        view_report_button.setOpaque(true);
        view_report_button.setRequestFocusEnabled(true);
        view_report_button.setCursor(helper_object.getHandCursor());
        top_label.add(view_report_button);    
        
        view_report_button_label_area = new JTextArea();
        view_report_button_label_area.setBounds(165, 61, 60, 40);
        view_report_button_label_area.setLineWrap(true);
        view_report_button_label_area.setWrapStyleWord(true);
        view_report_button_label_area.setText(release_app_button_text);
        view_report_button_label_area.setFont(helper_object.getTrueType_Font());
        view_report_button_label_area.setOpaque(true);
        view_report_button_label_area.setOpaque(false);
        view_report_button_label_area.setEditable(false);
        top_label.add(view_report_button_label_area);
        
        // Centres a 700 pixel card: for panelWidth 1368, x is 684 - 350 = 334; its height is
        // panelHeight minus 168, so 600 at the 768 minimum.
        int form_loc_x = (panelWidth/2)-350;
        int form_loc_y = 10;
        int form_width = (700);
        event_form_main_label = helper_object.addLabel("",form_loc_x, form_loc_y, form_width,(panelHeight- 168));
        event_form_main_label.setBackground(Color.WHITE);
        event_form_main_label.setOpaque(true);
        
        // This add is undone at the later add to content_repaint_panel: a Swing component has one
        // parent, so that call removes it from event_form_label and the card ends up inside the
        // scrolled area.
        event_form_label.add(event_form_main_label); 
         
        // Caps the viewport at the real screen height: a 700 pixel screen gives panelHeight 768
        // but a scroller 700 tall, so the 768 tall content scrolls; on a 1080 screen both are
        // 1080.
        int scroller_height = panelHeight;
        if (helper_object.getHeightOfScreen() <= panelHeight) {
            scroller_height = helper_object.getHeightOfScreen();
        }
        
        JLabel content_repaint_panel = new JLabel();
        content_repaint_panel.setLayout(null);
        content_repaint_panel.setBackground(Helper.MainContentAreaBackground());
        // This preferred size, 40 pixels narrower than the layout width and as tall as
        // panelHeight, is what the scroll pane compares with its viewport to decide on scrollbars.
        content_repaint_panel.setPreferredSize(new Dimension(panelWidth - 40, panelHeight));
        content_repaint_panel.setIcon(newIcon_background);
        content_repaint_panel.setOpaque(true);
        content_repaint_panel.add(event_form_main_label);

        scrollPane.setViewportView(content_repaint_panel);
        // Starts at y 102, just under the 100 pixel header strip, and is 18 pixels narrower than
        // the layout width.
        scrollPane.setBounds(0, 102, panelWidth - 18, scroller_height);
        scrollPane.setBorder(helper_object.getTransparentBorder());
        event_form_label.add(scrollPane);
        
        event_information_label = helper_object.addLabel(event_information_label_text,20,20,200,20);
        helper_object.setFontWeight(15);
        event_information_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(event_information_label);
        
        event_location = helper_object.addLabel(event_location_text, 55, 50, 200, 25);
        helper_object.setFontWeight(12);
        event_location.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(event_location);
        
        // The column count 50 only affects preferred size; with absolute positioning setBounds
        // fixes the visible width at 200.
        event_location_field = new JTextField(50);
        event_location_field.setForeground(Helper.getJTextFieldFontColor());
        event_location_field.setBounds(260, 50, 200, 20);
        event_form_main_label.add(event_location_field);
        
        event_date_label = helper_object.addLabel(event_date_label_text, 55, 90, 200, 25);
        event_date_label.setFont(helper_object.getTrueType_Font( ));
        event_form_main_label.add(event_date_label);
        
        // JDateChooser holds the event date as a java.util.Date; it starts empty and is filled
        // only in edit mode.
        dateChooser = new JDateChooser();
        dateChooser.setForeground(Helper.getJTextFieldFontColor());
        dateChooser.setBounds(260, 90, 221, 20);
        event_form_main_label.add(dateChooser);
        
        // Placed at y 180, below the logo row at y 130 that is created after it, so screen order
        // differs from creation order: the logo row sits with the event fields and this heading
        // leads the sponsor rows.
        sponsor_label = helper_object.addLabel(sponsor_label_text, 20, 180, 500, 20);
        helper_object.setFontWeight(15);
        sponsor_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_label);
        
        logo_label = helper_object.addLabel(logo_label_text, 55, 130, 200, 20);
        helper_object.setFontWeight(12);
        logo_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(logo_label);
        
        logo_field = new JTextField(50);
        logo_field.setBounds(260, 130, 200, 20);
        logo_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(logo_field);
        
        // The + button beside logo_field gets no action command or listener here; its tooltip asks
        // for a 130x200 image.
        logo_button = new JButton("+");
        logo_button.setBounds(461, 130, 20, 20);
        logo_button.setToolTipText("Please Choose 130x200 size image");
        event_form_main_label.add(logo_button);
        
        // Sponsor rows repeat one pattern: label at x 55 and a 200 by 20 field at x 260, stepping
        // down 40 pixels from y 220 to y 500.
        sponsor_name_label = helper_object.addLabel(sponsor_name_label_text, 55, 220, 200, 20);
        sponsor_name_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_name_label);
        
        sponsor_text_field = new JTextField(50);
        sponsor_text_field.setBounds(260, 220, 200, 20);
        sponsor_text_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_text_field);
        
        sponsor_website_label = helper_object.addLabel(sponsor_website_label_text, 55, 260, 200, 20);
        sponsor_website_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_website_label);
        
        sponsor_website_field = new JTextField(50);
        sponsor_website_field.setBounds(260, 260, 200, 20);
        sponsor_website_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_website_field);
        
        sponsor_email_label = helper_object.addLabel(sponsor_email_label_text, 55, 300, 200, 20);
        sponsor_email_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_email_label);
        
        sponsor_email_field = new JTextField(50);
        sponsor_email_field.setBounds(260, 300, 200, 20);
        sponsor_email_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_email_field);
        
        sponsor_address_label = helper_object.addLabel(sponsor_address_label_text, 55, 340, 200, 20);
        sponsor_address_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_address_label);
        
        sponsor_address_field = new JTextField(50);
        sponsor_address_field.setForeground(Helper.getJTextFieldFontColor());
        sponsor_address_field.setBounds(260, 340, 200, 20);
        event_form_main_label.add(sponsor_address_field);
        
        sponsor_city_label = helper_object.addLabel(sponsor_city_label_text, 55, 380, 200, 20);
        sponsor_city_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_city_label);
        
        sponsor_city_field = new JTextField(50);
        sponsor_city_field.setBounds(260, 380, 200, 20);
        sponsor_city_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_city_field);
        
        sponsor_state_label = helper_object.addLabel(sponsor_state_label_text, 55, 420, 200, 20);
        sponsor_state_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_state_label);
        
        sponsor_state_field = new JTextField(50);
        sponsor_state_field.setBounds(260, 420, 200, 20);
        sponsor_state_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_state_field);
        
        sponsor_phone_label = helper_object.addLabel(sponsor_phone_label_text, 55, 460, 200, 20);
        sponsor_phone_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_phone_label);
        
        sponsor_phone_field = new JTextField(50);
        sponsor_phone_field.setBounds(260, 460, 200, 20);
        sponsor_phone_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_phone_field);
        
        sponsor_zipcode_label = helper_object.addLabel(sponsor_zipcode_label_text, 55, 500, 200, 20);
        sponsor_zipcode_label.setFont(helper_object.getTrueType_Font());
        event_form_main_label.add(sponsor_zipcode_label);
        
        sponsor_zipcode_field = new JTextField(50);
        sponsor_zipcode_field.setBounds(260, 500, 200, 20);
        sponsor_zipcode_field.setForeground(Helper.getJTextFieldFontColor());
        event_form_main_label.add(sponsor_zipcode_field);
        
        // Save and update share the same bounds, 100,550 at 200 by 30; the event_id check at the
        // end makes only one of them visible.
        save_event_button = new JButton(bsave_event_button_text);
        save_event_button.setBounds(100, 550, 200, 30);
        save_event_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        save_event_button.setForeground(Color.white);
        save_event_button.setBorderPainted(false);
        save_event_button.setOpaque(true);
        save_event_button.setActionCommand("save_event");
        event_form_main_label.add(save_event_button);
        
        
        update_event_button = new JButton(update_event_button_text);
        update_event_button.setBounds(100, 550, 200, 30);
        update_event_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        update_event_button.setForeground(Color.white);
        update_event_button.setBorderPainted(false);
        update_event_button.setOpaque(true);
        
        // Sits on the same row between the save or update button and the default button at x 350.
        or_label = new JLabel();
        or_label.setText("Or");
        or_label.setBounds(315, 550, 30, 30);
        event_form_main_label.add(or_label);
        
        
        // Whatever event_id is, the statement after the if-else hides this button, so it is built
        // and added but not shown.
        add_event_button = helper_object.addButton(add_event_button_text,460, 590, 220, 40);
        helper_object.setFontWeight(15);
        add_event_button.setFont(helper_object.getTrueType_Font( ));
        add_event_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        add_event_button.setForeground(Color.white);
        add_event_button.setBorderPainted(false);
        add_event_button.setOpaque(true);
        event_form_main_label.add(add_event_button);
        
        default_button = new JButton(default_button_text);
        default_button.setBounds(350, 550, 220, 30);
        default_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        default_button.setForeground(Color.white);
        default_button.setBorderPainted(false);
        default_button.setOpaque(true);
        event_form_main_label.add(default_button);
        
        // Edit mode: update replaces save and the fields are loaded from the database; this must
        // come after every field and dateChooser exist, since the fill method writes into all of
        // them. For event_id 0 or less the update button stays hidden and save shows.
        if(event_id > 0){
            update_event_button.setVisible(true);
            save_event_button.setVisible(false);
            FillTextFieldDataBasedOnEventId(event_id);
        }
        else{
            update_event_button.setVisible(false);
             add_event_button.setVisible(false);
        }
            add_event_button.setVisible(false);
        // The update button joins the card only here, after its visibility is set, and carries
        // "update_event" to pair with "save_event" on the save button.
        update_event_button.setActionCommand("update_event");
        event_form_main_label.add(update_event_button);
        return event_form_label;
    }
    
    /**
     * Opens a TCP connection to the host and port Helper supplies; the Socket constructor either
     * connects or throws, so reaching the if means connected, and try-with-resources closes the
     * socket at once. Any exception, such as an unknown host, refused connection or timeout,
     * yields false. The call blocks the calling thread until the connect succeeds or fails.
     */
    public boolean isInternetAvailable() {
        boolean is_net = false;
        try (Socket socket = new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort())) {
            if (socket.isConnected()) {
                is_net = true;
            }
        } catch (Exception ex) {
            is_net = false;
        }
        return is_net;
    }

  /**
   * Reads one event's stored values by id and copies them into the form fields, setting the date
   * chooser last.
   */
  public void FillTextFieldDataBasedOnEventId(int event_id){
      // Replaces the instance's connection object with a new one before the lookup.
      db_con = new DatabaseConnection();
      HashMap<String, String> event_data_map = db_con.getEvenDetailsByEventId(event_id);
      
      Date event_date_db = null;
      // Expects the stored date as a four digit year, two digit month and two digit day separated
      // by hyphens; the parsed Date is midnight of that day in the default time zone.
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
      String dateInString = event_data_map.get("event_date");
        try {
            event_date_db = formatter.parse(dateInString);
        } catch (ParseException e) {  
            e.printStackTrace();
        }
      // HashMap.get returns null for a missing key, so each key here must match the map exactly;
      // the sponsor name field, for instance, is read from the hospital_name key, and the sponsor
      // keys are spelled sponser.
      event_location_field.setText(event_data_map.get("location"));
      logo_field.setText( event_data_map.get("logo_path"));
         sponsor_text_field.setText(event_data_map.get("hospital_name"));
          sponsor_website_field.setText(event_data_map.get("sponser_website"));
          sponsor_email_field.setText(event_data_map.get("sponser_email"));
          sponsor_address_field.setText(event_data_map.get("sponser_address"));
          sponsor_city_field.setText(event_data_map.get("city"));
          sponsor_state_field.setText(event_data_map.get("state"));
          sponsor_phone_field.setText(event_data_map.get("contact_num"));
     sponsor_zipcode_field.setText( event_data_map.get("zipcode"));
    
     dateChooser.setDate(event_date_db);
  }
  
}
