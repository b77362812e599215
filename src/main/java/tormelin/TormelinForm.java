/*
 * Builds a Swing health-questionnaire screen and turns a score into health-age figures. Each
 * constructor fills a table of per-option point values and the layout constants. The edit
 * constructor also loads a saved user's answers from the database. displayform then lays out a
 * header, four absolutely positioned sections and a scroll pane, and returns the root panel. In
 * edit mode it preselects each question's saved option. getTormeLinInformation maps a total score
 * to a column key of an age row and adds that column's value to the row's age.
 */
package tormelin;

import customcombo.CustomComboBoxDesign;

import database.DatabaseConnection;

import eventform.EventFormMain;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Holds every widget as a public field so that code outside the form can read entries and attach
 * listeners after displayform has created them. Several members are static and therefore shared by
 * all instances: the helper, the combo renderer, the sync button and the radio-button array.
 * Constructing or displaying a second form replaces what the first one stored there.
 */
public class TormelinForm {
	
	public JPanel content_repaint_panel;
	public Border component_border;
	//dashboard variable				
	public JLabel dashboard_label,top_label,custom_logo_label;
	public JSeparator horizontal_seperator;
	public JLabel nav_main_label,nav_label;
	String nav_label_text="Navigation";
	public JButton logout_button;
	public String logout_button_text="Logout";
	/**
	 * This field is static, so each displayform call replaces the button that every other holder
	 * of the class sees.
	 */
	public static JButton sync_icon_level;
	public JButton event_button;
	String event_button_text="Event List";
	public JTextArea event_button_label_area;
	public JButton report_button;
	String report_button_text="Report";
	public JTextArea report_button_label_area;
	
	public JButton dashboard_main_button;
	public JButton release_app_button;
	
	public String release_app_button_text="Transfer License";
	public String release_app_button_tooltip="By pressing this button you can release your application";
	public JTextArea release_button_label_area;
	
	/**
	 * The helper is static and shared; the screen size below is read from it once, when the
	 * instance is created.
	 */
	public static Helper helper_object=new Helper();
	/**
	 * These start as the screen size and are raised to at least 768 high and 1368 wide by
	 * displayform. Because the clamped values are written back to the fields, later calls on the
	 * same instance keep them.
	 */
	private int panelHeight=helper_object.getHeightOfScreen();
	private int panelWidth=helper_object.getWidthOfScreen();
	/**
	 * Five entries, each pairing a display name with a code, supply the model of the header
	 * language combo.
	 */
	Object languages_dasboard[]=new Object[]{
			new ComboItem("English","US"),
			new ComboItem("Português","purtagues"),
			new ComboItem("Español","spanish"),
			new ComboItem("中國","china"),
			new ComboItem("Deutsch", "german")
	};	
	
	public JComboBox chooselanguagecombo_dashboard;
	public static CustomComboBoxDesign customcombo_design=new CustomComboBoxDesign();
	public	DefaultComboBoxModel dashboard_mod;
	
	
	
	
	//registration form variable
	
	public JPanel formpanel;
	public JLabel imagelabel;
	public JLabel chooseLanguagelabel,doctorimagelabel;
	
	public JRadioButton standardMesurement;
	public String standardtext="Standard";
	public JRadioButton  metricMesurement;
	public String metrictext="Metric";

	public String languageselected;

	//section1 
	
	public String section1_name="Section1";
	public JLabel section1_name_label;
	public JLabel health_info_label;
	public String health_info_text="Health Information of Participant";
	public String name_label_text="Name";
	public JLabel name_label;
	public Border component_border_form;
	
	
	/**
	 * This array keeps the same five codes in the same order as languages_dasboard, with
	 * differently encoded display strings.
	 */
	Object languages[]=new Object[]{
			new ComboItem("English","US"),
			new ComboItem("PortuguÃªs","purtagues"),
			new ComboItem("EspaÃ±ol","spanish"),
			new ComboItem("\u00e4\u00b8\u00ad\u00e5\u0153\u2039","china"),
			new ComboItem("Deutsch", "german")
			
	};		
	/**
	 * This field is set through setTormelinPoint and read back by getTormelinPoint; it starts at
	 * 0.0.
	 */
	public double total_tormelin_point=0.0;
	ButtonGroup measurementgroup;
	String custom_logo_file_name=null;
	ImageIcon custom_logo=null;
	public DefaultComboBoxModel mod=null;
	/**
	 * The map is keyed "question{i}_option{j}", with i from 0 to 11 and j from 0. The same strings
	 * are the radio buttons' action commands, so a selected button's command looks its points up
	 * directly.
	 */
	public HashMap<String,Double> option_values=new HashMap<String,Double>();
	public JComboBox chooselanguagecombo;
	
	public ResourceBundle chinabundal;
	public int section_x,section_y, section_width, section_height;
	public JLabel section_1_mainlabel;
	public JTextField name_text_pane;
	public JLabel gender_label;
	public String gender_label_text;
	public JRadioButton male_gender;
	public String male_gender_text;
	public JRadioButton female_gender;
	public String female_gender_text;
	public ButtonGroup gender_button_group;
	public JLabel gender_group_label;
	public JLabel age_label;
	public String age_label_text; 
	public JTextField age_text_pane;
	public String age_pane_display_text;
	public JLabel height_label;
	public String height_label_text;
	public JTextField height_ft_pane;
	public String height_ft_pane_text;

	public JTextField height_inch_pane;
	public String height_inch_pane_text;

	
	public JLabel weight_label;
	public String weight_label_text;

	public JTextField weight_pane;
	public String weight_pane_text;
	public JLabel waist_label;
	public String waist_label_text;
	public JTextField waist_pane;
	public String waist_pane_text;
	public JLabel bmi_cal_label;
	public String bmi_cal_label_text;
	public JTextField bmi_cal_result,body_fat_pane;
	public JLabel body_fat_label;
	public String body_fat_label_text;
	public int section_x2;
	public int section_y2;
	public int section_width2;
	public int section_height2;
	public JLabel section_2_mainlabel;
	
	//section2 variable
	public JLabel question_labels[]; //lebels and get question
	public JLabel question_box_labels[];
	public JCheckBox interested_topic_checkbox[];
	/**
	 * Only slots 0 to 3 are written, by displayform, and they are overwritten for every question.
	 * After layout they hold the last question's buttons; earlier buttons stay reachable through
	 * button_groups.
	 */
	public static  JRadioButton radio_buttons[]=new JRadioButton[48];
	public ButtonGroup button_groups[]; 
	public JSeparator lineseperator;
	
	//secation 3 variable
	public String section2_name;     //section2
	public String health_info_text2;
	public int section_x3;
	public int section_y3;
	public int section_width3;
	public int section_height3;
	public JLabel section_3_mainlabel;
	public String section3_name;
	public JLabel section3_name_label;
	public JLabel health_info_label3;
	public String health_info_text3;
	public String wt_management_text;
    public String healthy_coock_text;
    public String heart_disease_text;
    public String rev_dibetes_text;
    public String fit_exe_text;
    public String stress_red_text;
    public String dep_recover_text;
    public String imp_mental_tetx;
    public String over_addict_text;
    public String nat_remd_text;
    public String spir_health_text;
    public JTextField others;
    public JLabel contactlabel;
    public String contactlabel_text;
    public JTextField email_text_field;
    public JTextField address_text_field;
    public JTextField city_text_field;
    public JTextField state_text_field;
    public JTextField zipcode_text_field;
    public JTextField phone_text_field;
    public JButton view_report_button;
    public JTextArea view_report_button_label_area;
    
    
    //section 4 variable
    
    public int section_x4;
	public int section_y4;
	public int section_width4;
	public int section_height4;
	public JLabel section_4_mainlabel;
	public JSeparator lineseperator_section4;
	public JLabel current_age_label;
	public String current_age_label_text;
	public JTextField current_age_field;
	public JTextArea potential_age_label;
	public String  potential_age_label_text;
	public JTextField potential_age_field;
	public JLabel tormelin_label;
	public String tormelin_label_text;
	public JTextField tormelin_field;
	public JButton print_button;
	public String print_button_text;

	public JButton save_button,update_button;
	public String save_button_text;

	public JButton   calculate_button;
	public String calculate_button_text;
	public JButton clear_button;
	public String clear_button_text;
	
	//variables for age calculation
	public double question1_answer,question2_answer,question3_answer,question4_answer,question5_answer,question6_answer,question7_answer,question8_answer,question9_answer,question10_answer,question11_answer,question12_answer;
   //Variable to hold the panel height 
	private int panelHeight_form=1710;
	private int panelWidth_form=helper_object.getWidthOfScreen();
	/**
	 * The scroll pane is created once per instance and given its viewport in displayform.
	 */
	public JScrollPane scrollPane=new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	//object of databaseconnection class
	DatabaseConnection db_con=new DatabaseConnection();
	
	//variable of constructor
	
public String form_mode=null;
public int user_id=0;
/**
 * This flag is set only by the constructors. When true, displayform reads user_details_map to
 * preselect answers, so the map must be loaded first.
 */
private boolean isedit_mode=false;
public JLabel contactinfo_mainlabel;
/**
 * The map holds one saved user's details from getUserDetailsById. displayform reads its
 * "question0" to "question11" entries.
 */
LinkedHashMap<String,String> user_details_map;

//register form object in case of data edit
public TormelinForm(String mode,int user_id){
		
		

		
	 
	
// This loop builds the point table for the 12 questions. Questions 2, 3, 4, 10 and 11 have three
// options, scored 0, 0.5 and 1 by default. The others have four, scored 0, 0, 0.5 and 1. Every
// question's best option is worth 1.0, so the per-question values add up to a range of 0 to 12.
for(int i=0;i<12;i++){
	
	int option_number=0;
	if(i==2 || i==3 || i==4 || i==10 || i==11){
		option_number=3;
	}else{
		option_number=4;
	}
	double option_values_arr[]= new double[option_number];
	
	
if(option_number==3){
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.5;
	option_values_arr[2]=1.0;
}else{
	
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.0;
	option_values_arr[2]=0.5;
	option_values_arr[3]=1.0;
}
	
	// These overrides replace the defaults for three questions. Question 1 becomes 0, 0.5, 0.5, 1.
	// Question 7 becomes 0, 0, 0, 1. Question 10 becomes 0, 0, 1. The option-count guards always
	// hold for those indices, so each override always applies.
	if(i==1 && option_number==4){
		
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.5;
	option_values_arr[2]=0.5;
	option_values_arr[3]=1.0;
	}
	
	
	
	if(i==7 && option_number==4){
		
		option_values_arr[0]=0.0;
		option_values_arr[1]=0.0;
		option_values_arr[2]=0.0;
		option_values_arr[3]=1.0;
	
	}
	
	if(i==10 && option_number==3){
		
		option_values_arr[0]=0.0;
		option_values_arr[1]=0.0;
		option_values_arr[2]=1.0;
	}
	
	
	// As an example, i=7 and j=3 store the key "question7_option3" with the value 1.0.
	for(int j=0;j<option_number;j++){
	String key="question"+i+"_option"+j;	
	option_values.put(key,option_values_arr[j] );
	  }
	
	}
	
	
	
	
	

// value of point of component 

 section_x=35;
 // The y-origins set here are shifted when displayform places the panels: section 2 goes up 150 to
 // 315, section 3 up 20 to 1090, and section 4 up 30 to 1377. All sections share x=35 and width
 // 1260.
 section_y=150;
 section_width=1260;
 section_height=200;


	//gender
 
gender_label_text="Gender";
male_gender_text="Male";
female_gender_text="Female";
age_label_text="Age"; 
age_pane_display_text="In Years";
height_label_text="Height";
height_ft_pane_text="ft.";

height_inch_pane_text="inch.";

 
weight_label_text="Weight";
 weight_pane_text="lbs";
waist_label_text="Waist";

waist_pane_text="in.";
bmi_cal_label_text="BMI Calculator";

body_fat_label_text="Body Fat %";
 
 section_x2=35;
 section_y2=465;
 section_width2=1260;
 section_height2=730;
 
 
 


//question_label_and box section
question_labels=new JLabel[12];

question_box_labels=new JLabel[12];
interested_topic_checkbox=new JCheckBox[11];


 button_groups=new ButtonGroup[12];

 section2_name="Section2";
health_info_text2="Health Information of Participant";

 section_x3=35;
 section_y3=1110;
 section_width3=1260;
 section_height3=280;







section3_name="Section3";
health_info_text3="Please indicate which topics interest you";
wt_management_text="Weight Management";
healthy_coock_text="Healthy Cooking";
heart_disease_text="Heart Disease Prevention";
rev_dibetes_text="Reversing Diabetes";
fit_exe_text="Fitness and Exercise";
stress_red_text="Stress Reduction";
dep_recover_text="Depression Recovery";
imp_mental_tetx="Improving Mental Performance";
over_addict_text="Overcoming Addictions";
nat_remd_text=" Natural Remedies";
spir_health_text="Spiritual Health";

contactlabel_text="CONTACT INFORMATION";

 


 //section four values
 
 section_x4=35;
 section_y4=1407;
 section_width4=1260;
 section_height4=165;

 current_age_label_text="Your Current Age";
 potential_age_label_text="Your Potential Health Age";
 tormelin_label_text="Your Health Age";
 
 print_button_text="PRINT";
 save_button_text="SAVE";
 calculate_button_text="CALCULATE";
 clear_button_text="CLEAR";


	// This path marks the instance as editing, so displayform will read the saved answers.
	this.form_mode=mode;
	this.user_id=user_id;
	this.isedit_mode = true;
	// The database is queried here, inside the constructor, so the saved details exist before
	// displayform needs them.
	user_details_map=db_con.getUserDetailsById(user_id);
}



	// registration form

public TormelinForm(){
// The point table is identical to the edit constructor's: three or four options per question, with
// overrides for questions 1, 7 and 10.
for(int i=0;i<12;i++){
	
	int option_number=0;
	if(i==2 || i==3 || i==4 || i==10 || i==11){
	option_number=3;
	}else{
	option_number=4;
	}
	double option_values_arr[]= new double[option_number];
	
	if(option_number==3){
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.5;
	option_values_arr[2]=1.0;
	}else{
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.0;
	option_values_arr[2]=0.5;
	option_values_arr[3]=1.0;
	}
	
	if(i==1 && option_number==4){
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.5;
	option_values_arr[2]=0.5;
	option_values_arr[3]=1.0;
	}
	if(i==7 && option_number==4){
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.0;
	option_values_arr[2]=0.0;
	option_values_arr[3]=1.0;
	}
	if(i==10 && option_number==3){
	option_values_arr[0]=0.0;
	option_values_arr[1]=0.0;
	option_values_arr[2]=1.0;
	}
	for(int j=0;j<option_number;j++){
	String key="question"+i+"_option"+j;	
	option_values.put(key,option_values_arr[j] );
	}
}

// value of point of component 
 section_x=35;
 section_y=150;
 section_width=1260;
 section_height=200;
	//gender
gender_label_text="Gender";
male_gender_text="Male";
female_gender_text="Female";
age_label_text="Age"; 
age_pane_display_text="In Years";
height_label_text="Height";
height_ft_pane_text="ft.";
height_inch_pane_text="inch.";
weight_label_text="Weight";
 weight_pane_text="lbs";
waist_label_text="Waist";
waist_pane_text="in.";
bmi_cal_label_text="BMI Calculator";
body_fat_label_text="Body Fat %";
 
 section_x2=35;
 section_y2=465;
 section_width2=1260;
 section_height2=730;
 //question_label_and box section
 
 question_labels=new JLabel[12];
 question_box_labels=new JLabel[12];
interested_topic_checkbox=new JCheckBox[11];
 button_groups=new ButtonGroup[12]; 
 section2_name="Section2";
health_info_text2="Health Information of Participant";
 section_x3=35;
 section_y3=1110;
 section_width3=1260;
 section_height3=280;

section3_name="Section3";
health_info_text3="Please indicate which topics interest you";
wt_management_text="Weight Management";
healthy_coock_text="Healthy Cooking";
heart_disease_text="Heart Disease Prevention";
rev_dibetes_text="Reversing Diabetes";
fit_exe_text="Fitness and Exercise";
stress_red_text="Stress Reduction";
dep_recover_text="Depression Recovery";
imp_mental_tetx="Improving Mental Performance";
over_addict_text="Overcoming Addictions";
nat_remd_text=" Natural Remedies";
spir_health_text="Spiritual Health";
contactlabel_text="CONTACT INFORMATION";
 //section four values
 section_x4=35;
 section_y4=1407;
 section_width4=1260;
 section_height4=165;
 current_age_label_text="Your Current Age";
 potential_age_label_text="Your Potential Health Age";
 tormelin_label_text="Your Health Age";
 print_button_text="PRINT";
 save_button_text="SAVE";
 calculate_button_text="CALCULATE";
 clear_button_text="CLEAR";
 // With edit mode off, every radio button starts unselected and user_details_map is never read.
 isedit_mode=false;
}


/*
 * Register form design
 */

public JPanel displayform(String selectedlanguage_countr,String selectedlanguage_pre,int event_id){
	
	// Small screens are raised to 768 by 1368. The header and sections are placed for at least
	// that size.
	if(panelHeight<768){
		 
		panelHeight=768;
	}
	
	//Default Screen Width and Height
	if(panelWidth<1368){
		
		panelWidth=1368;
	}
	panelWidth_form=panelWidth;
	// These count the rows still marked unsynced in the event-customisation table and the
	// user-data table, keyed by the flag column is_synced. The sync icon is chosen from them
	// below.
	int event_notsync_count=db_con.getDataCountForSync("customize_form", "customization_id", "0", "is_synced");
	int dataform_notsync_count=db_con.getDataCountForSync("user_dataform_details", "user_id", "0", "is_synced");
	formpanel=new JPanel();
	formpanel.setLayout(null);
	formpanel.setSize(panelWidth,panelHeight);

	
	top_label=helper_object.addLabel("",0,0,panelWidth,100);
	top_label.setOpaque(true);
	top_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
	formpanel.add(top_label);
	
	chooselanguagecombo_dashboard=new JComboBox();
	dashboard_mod=new DefaultComboBoxModel(languages_dasboard);
	// The header controls sit at fixed offsets from the right edge. At the minimum width of 1368,
	// the combo is at x=868, the sync button at 1168 and logout at 1288.
	chooselanguagecombo_dashboard.setBounds(panelWidth-500,10,181,35);
    chooselanguagecombo_dashboard.setOpaque(true);
    chooselanguagecombo_dashboard.setBackground(helper_object.decodeColrFromHex("#ffffff"));
	chooselanguagecombo_dashboard.setRenderer(customcombo_design);
	chooselanguagecombo_dashboard.setModel(dashboard_mod);
	top_label.add(chooselanguagecombo_dashboard);
	
	
	
	
	// The sync icon is picked in three steps. Pending rows with a reachable network give the
	// animated icon, and no pending rows gives the synced icon. In every other case, including
	// pending rows while offline, the icon is the stopped one. The network probe runs only when
	// something is pending, because && short-circuits.
	String sync_icon_name="/img/sync-stop.png";
	if((event_notsync_count>0|| dataform_notsync_count>0) && isInternetAvailable()){
		
		sync_icon_name="/img/blue-sync.gif";
	}else if(event_notsync_count==0 && dataform_notsync_count==0){
		sync_icon_name="/img/synced.png";
		
	}else{
		sync_icon_name="/img/sync-stop.png";
	}
	// These checks run last so that they win over the result above. A pending-add flag on either
	// main form, or getEventByid(1) returning 1, forces the stopped icon.
	if(TormelinFormMain.is_data_added==true || EventFormMain.is_event_add==true ){
		
		sync_icon_name="/img/sync-stop.png";
	}
	int is_check_event=db_con.getEventByid(1);
	if(is_check_event==1){
		
		sync_icon_name="/img/sync-stop.png";
	}
	sync_icon_level=new JButton();
	sync_icon_level.setBounds(panelWidth-200,10,50,50);	
	// The icon paths are classpath resources. If one is missing, getResource returns null and the
	// ImageIcon constructor throws.
	ImageIcon sync_icon=new ImageIcon(getClass().getResource(sync_icon_name));
	sync_icon_level.setIcon(sync_icon);
	sync_icon_level.setOpaque(true);
	sync_icon_level.setBackground(helper_object.decodeColrFromHex("#ffffff"));
	sync_icon_level.setBorderPainted(false);
	top_label.add(sync_icon_level);
	
	logout_button=helper_object.addButton("",panelWidth-80,10,50,50);
	logout_button.setBackground(helper_object.decodeColrFromHex("#ffffff")); 
	
	ImageIcon logout_icon=new ImageIcon(getClass().getResource("/img/logoutd.png"));
	logout_button.setIcon(logout_icon);
	logout_button.setBorderPainted(false);
	logout_button.setOpaque(true); 
	logout_button.setActionCommand("logout");
	logout_button.setRequestFocusEnabled(true);
	logout_button.setCursor(helper_object.getHandCursor());
	top_label.add(logout_button);
	
// The logo button is centred loosely, 100 px left of mid-width, and sized to the logo image.
int x=(panelWidth/2)-100;
int y=0;

  ImageIcon custom_logo=new ImageIcon(getClass().getResource("/img/logo.png"));
  dashboard_main_button=helper_object.addButton("",x,y,custom_logo.getIconWidth(),custom_logo.getIconHeight());	         
  dashboard_main_button.setIcon(custom_logo);
  dashboard_main_button.setOpaque(false);
  dashboard_main_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));	 
  dashboard_main_button.setBorderPainted(false);
  top_label.add(dashboard_main_button);
  horizontal_seperator=new JSeparator(SwingConstants.HORIZONTAL);
  horizontal_seperator.setBounds(0,92,1360,10);
  horizontal_seperator.setBackground(Color.gray);

		
		//event_button
		
  
		event_button=helper_object.addButton("",10,10,50,50);
		event_button.setBackground(helper_object.decodeColrFromHex("#ffffff")); 
		ImageIcon event_icon=new ImageIcon(getClass().getResource("/img/4.png"));
		event_button.setIcon(event_icon);
		event_button.setBorderPainted(false);
		event_button.setOpaque(true);
		event_button.setRequestFocusEnabled(true);
		event_button.setCursor(helper_object.getHandCursor());
		top_label.add(event_button);
	  
		event_button_label_area =new JTextArea();
		event_button_label_area.setBounds(20,61,70,30);
		event_button_label_area.setLineWrap(true);
		event_button_label_area.setWrapStyleWord(true);
		event_button_label_area.setText(event_button_text);
		event_button_label_area.setOpaque(true);
		event_button_label_area.setOpaque(false);
		event_button_label_area.setEditable(false);
		helper_object.setFontWeight(10);
		event_button_label_area.setFont(helper_object.getTrueType_Font());
		top_label.add(event_button_label_area);
		
		
		//report_button
		report_button=helper_object.addButton("",85,10,50,50);
		report_button.setBackground(helper_object.decodeColrFromHex("#ffffff")); 
		ImageIcon report_icon=new ImageIcon(getClass().getResource("/img/1.png"));
		report_button.setIcon(report_icon);
		report_button.setBorderPainted(false);
		report_button.setOpaque(true);
		report_button.setRequestFocusEnabled(true);
		report_button.setCursor(helper_object.getHandCursor());
		top_label.add(report_button);
		
		
		report_button_label_area =new JTextArea();
		report_button_label_area.setBounds(95,61,70,30);
		report_button_label_area.setLineWrap(true);
		report_button_label_area.setWrapStyleWord(true);
		report_button_label_area.setText(report_button_text);
		report_button_label_area.setFont(helper_object.getTrueType_Font());
		report_button_label_area.setOpaque(true);
		report_button_label_area.setOpaque(false);
		report_button_label_area.setEditable(false);
		top_label.add(report_button_label_area);
		
		
		release_app_button=helper_object.addButton("",230,10,50,50);
		release_app_button.setBackground(helper_object.decodeColrFromHex("#ffffff")); 
		ImageIcon release_icon=new ImageIcon(getClass().getResource("/img/3.png"));
		release_app_button.setIcon(release_icon);
		release_app_button.setBorderPainted(false);
		release_app_button.setOpaque(true);
		release_app_button.setRequestFocusEnabled(true);
		release_app_button.setCursor(helper_object.getHandCursor());
		top_label.add(release_app_button);
		
		
		release_button_label_area =new JTextArea();
		release_button_label_area.setBounds(235,61,80,40);
		release_button_label_area.setLineWrap(true);
		release_button_label_area.setWrapStyleWord(true);
		release_button_label_area.setText(release_app_button_text);
		release_button_label_area.setFont(helper_object.getTrueType_Font());
		release_button_label_area.setOpaque(true);
		release_button_label_area.setOpaque(false);
		release_button_label_area.setEditable(false);
		top_label.add(release_button_label_area);
		
		
		// This button sits between the report and release buttons. Its caption area is filled from
		// release_app_button_text.
		view_report_button=helper_object.addButton("",160,10,50,50);
		view_report_button.setBackground(helper_object.decodeColrFromHex("#ffffff")); 
		ImageIcon report_list_icon=new ImageIcon(getClass().getResource("/img/report_list_icon.png"));
		view_report_button.setIcon(report_list_icon);
		view_report_button.setBorderPainted(false);
		view_report_button.setOpaque(true);
		view_report_button.setRequestFocusEnabled(true);
		view_report_button.setCursor(helper_object.getHandCursor());
		top_label.add(view_report_button);
			
		view_report_button_label_area =new JTextArea();
		view_report_button_label_area.setBounds(165,61,60,40);
		view_report_button_label_area.setLineWrap(true);
		view_report_button_label_area.setWrapStyleWord(true);
		view_report_button_label_area.setText(release_app_button_text);
		view_report_button_label_area.setFont(helper_object.getTrueType_Font());
		view_report_button_label_area.setOpaque(true);
		view_report_button_label_area.setOpaque(false);
		view_report_button_label_area.setEditable(false);
		top_label.add(view_report_button_label_area);
		
	imagelabel=new JLabel("");
	// A transparent ARGB image of 1366 by 1710 is set as the label's icon. The label is a
	// null-layout container for the sections and logos.
	BufferedImage bi_background=new BufferedImage(1366,panelHeight_form,BufferedImage.TYPE_INT_ARGB);
	ImageIcon newIcon_background=new ImageIcon(bi_background);
	imagelabel.setIcon(newIcon_background);
	imagelabel.setBounds(0,5,panelWidth_form+100,panelHeight_form-100);
	int scroller_height=panelHeight+20;
	if(helper_object.getHeightOfScreen()<=panelHeight+50){
		scroller_height=helper_object.getHeightOfScreen();
	}
	content_repaint_panel=new JPanel();
	 content_repaint_panel.setLayout(null); 
	 content_repaint_panel.setBackground(Helper.decodeColorFromHex("#FFFFFF"));
	 // The preferred size of 1328 by 1580 is what gives the scroll pane its scrollable extent,
	 // because a null layout computes none.
	 content_repaint_panel.setPreferredSize(new Dimension(1328,1580));
	 content_repaint_panel.add(imagelabel);
	 
	 scrollPane.setViewportView(content_repaint_panel);
	 // The scroll pane starts just below the 100 px header strip and fills the rest of the clamped
	 // panel. A unit increment of 25 makes wheel scrolling move in larger steps.
	 scrollPane.setBounds(0,102,panelWidth-18,panelHeight-100);
	 scrollPane.setBorder(helper_object.getTransparentBorder());
	 scrollPane.getVerticalScrollBar().setUnitIncrement(25);
	  formpanel.add(scrollPane);
	 
	 
	boolean is_logo_exist=false;
	 // The logo file name comes from the database for this event and is prefixed with the event
	 // id. For example, event 7 with "logo.png" checks "7_logo.png".
	 custom_logo_file_name=db_con.getCustomLogoname(event_id);
	       String logo_path=event_id+"_"+custom_logo_file_name; 
	  int custom_logo_width=200;
	  int custom_logo_height=100;
	  if(helper_object.isFileExist(logo_path)){
		  is_logo_exist=true;
	  
	   int width=helper_object.getImageWidth(logo_path);
	   int height=helper_object.getImageHeight(logo_path);
	   
	     // Each dimension is capped separately at 200 by 100 without keeping the aspect ratio. A
	     // 150x300 image therefore gets a 150x100 box. A missing file leaves an empty 200x100
	     // label.
	     if(custom_logo_width>width){
		      custom_logo_width=width;
	     }
	     
	    if(custom_logo_height>height){
		     custom_logo_height=height;
	     }
}
 custom_logo_label=new JLabel("");
custom_logo_label.setBounds(100,1,custom_logo_width,custom_logo_height);
custom_logo_label.setBackground(helper_object.setTransParentBackground());
custom_logo_label.setOpaque(true);
custom_logo_label.setPreferredSize(new Dimension(custom_logo_width, custom_logo_height));
if(is_logo_exist){
	// The image is resized to the label's bounds as just set, so it fills the clamped box exactly.
	BufferedImage img=helper_object.getResizedBufferdImage(logo_path,custom_logo_label.getWidth(),custom_logo_label.getHeight(),BufferedImage.TYPE_INT_ARGB);
	ImageIcon  newIcon_background1=new ImageIcon(img);
	custom_logo_label.setIcon(newIcon_background1);
}

custom_logo_label.setOpaque(true);
imagelabel.add(custom_logo_label);

	
	

	
 doctorimagelabel=helper_object.addLabel("",500,20,200,150);
    ImageIcon doctorimg=new ImageIcon(getClass().getResource("/img/doctor.png"));
	Image doctorimg_resize=doctorimg.getImage();
	// The canvas keeps the source image's size, but the image is drawn scaled to 180 by 111 at the
	// origin. Any area beyond that stays transparent.
	BufferedImage bi =new BufferedImage(doctorimg_resize.getWidth(null),doctorimg_resize.getHeight(null), BufferedImage.TYPE_INT_ARGB);
    Graphics g=bi.createGraphics();
	g.drawImage(doctorimg_resize, 0,0,180,111,null);
	g.dispose();
	ImageIcon newIcon=new ImageIcon(bi);
	doctorimagelabel.setIcon(newIcon);
	doctorimagelabel.setOpaque(false);
	imagelabel.add(doctorimagelabel);

// This white strip across the canvas top holds the Standard and Metric radio buttons.
chooseLanguagelabel=helper_object.addLabel("",0,102,1360,32);
chooseLanguagelabel.setOpaque(true);
chooseLanguagelabel.setBackground(Color.WHITE);
imagelabel.add(chooseLanguagelabel);





// main section 1 where all component are added

section_1_mainlabel=helper_object.addLabel("",section_x,section_y,section_width,section_height);
section_1_mainlabel.setBackground(helper_object.decodeColrFromHex("#e1f4f8"));
section_1_mainlabel.setOpaque(true);
imagelabel.add(section_1_mainlabel);


	 section1_name_label=helper_object.addLabel(section1_name,0 ,0,100,50);
	section1_name_label.setHorizontalTextPosition(SwingConstants.LEFT);
	section1_name_label.setVerticalTextPosition(SwingConstants.TOP);
	section1_name_label.setBackground(helper_object.decodeColrFromHex("#03b8cd"));
	helper_object.setFontWeight(20);
	section1_name_label.setFont(helper_object.getTrueType_Font());
	section1_name_label.setForeground(Color.WHITE);
	section1_name_label.setOpaque(true);
	section_1_mainlabel.add(section1_name_label);
   //section 1 header(section title)	

health_info_label=helper_object.addLabel(health_info_text,120,0,section_width,50);
health_info_label.setForeground(helper_object.decodeColrFromHex("#006d75"));
helper_object.setFontWeight(25);
health_info_label.setFont(helper_object.getTrueType_Font());
section_1_mainlabel.add(health_info_label);

//section1 label and component fill drop down menu etc.


//name of user
	name_label=helper_object.addLabel("<html><p style=\"text-align: center;  padding-left:5px\" font color='#76787a'>"+name_label_text+"</p></html>",50,70,100,30);
component_border_form=BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#cccccc"),1);
 name_label.setBackground(Color.WHITE);
	helper_object.setFontWeight(15);
	name_label.setFont(helper_object.getTrueType_Font());
	name_label.setOpaque(true);
	name_label.setBorder(component_border_form);
	section_1_mainlabel.add(name_label);
	
	 name_text_pane=new JTextField(30);
	name_text_pane.setBounds(151,70,200,30);

	name_text_pane.setBackground(Color.WHITE);

	name_text_pane.setBorder(component_border_form);
	section_1_mainlabel.add(name_text_pane);
	
	//gender selection
	
	

	 gender_label=helper_object.addLabel("<html><div style=\"text-align: center;padding-left:5px\" font color='#76787a'>"+gender_label_text+"</div></html>",371,70,100,30);
	 gender_label.setBackground(Color.WHITE);
	 gender_label.setFont(helper_object.getTrueType_Font());
	 gender_label.setOpaque(true);
	 gender_label.setBorder(component_border_form);
	 section_1_mainlabel.add(gender_label);
	 
	 
	 
	 gender_group_label=helper_object.addLabel("",472,70,210,30);
	 gender_group_label.setBackground(Color.WHITE);
	 gender_group_label.setOpaque(true);
	 gender_group_label.setBorder(component_border_form);
	 
	 female_gender=helper_object.addRadioButton("<html><div style=\"text-align: center;\" font color='#76787a'>"+female_gender_text+"</div></html>", 0, 5, 100, 20);
	 gender_button_group=new ButtonGroup();
	 female_gender.setBackground(Color.WHITE);
	 female_gender.setOpaque(true);
	 female_gender.setActionCommand("female");
	 gender_button_group.add(female_gender);
	 gender_group_label.add(female_gender);
	 male_gender=helper_object.addRadioButton("<html><div style=\"text-align: center;padding-left:1px\" font color='#76787a'>"+male_gender_text+"</div></html>",100,5,100,20);
	 male_gender.setBackground(Color.WHITE);
	 male_gender.setOpaque(true);
	 male_gender.setActionCommand("male");
	 gender_button_group.add(male_gender);
	 gender_group_label.add(male_gender);
	 section_1_mainlabel.add(gender_group_label);
	 
	 
	 
	 //Age label
	 
	 age_label=helper_object.addLabel("<html><div style=\"text-align:center;padding-left:15px\" font color='#76787a'>"+age_label_text+"</div></html>",702,70,100,30);
	 age_label.setBackground(Color.WHITE);
	 age_label.setFont(helper_object.getTrueType_Font());
	 age_label.setOpaque(true);
	 age_label.setBorder(component_border_form);
	 section_1_mainlabel.add(age_label);
	 
	 age_text_pane=new JTextField();
	 age_text_pane.setBounds(803,70,100,30);
	 age_text_pane.setBackground(Color.WHITE);
	 age_text_pane.setBorder(component_border_form);
	 age_text_pane.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(age_text_pane);
	 
	 //eventListener for age_text_pane, only digits are accepted
	 age_text_pane.addKeyListener(new KeyAdapter(){
		
		public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		if ( (! (Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE)) ) {
	    e.consume(); 
		}
		}
		});
	 
	 //Height selection
	 
	 height_label=helper_object.addLabel("",904,70,70,30);
	 height_label.setBackground(Color.WHITE);
	 height_label.setFont(helper_object.getTrueType_Font());
	 height_label.setOpaque(true);
	 height_label.setBorder(component_border_form);
	 section_1_mainlabel.add(height_label);
	 
	 height_ft_pane=new JTextField();
	 height_ft_pane.setBounds(975,70,100,30);
	 height_ft_pane.setBackground(Color.WHITE);
	 height_ft_pane.setBorder(component_border_form);

	 height_ft_pane.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(height_ft_pane);
	
	 // The feet field also accepts ',' and '.', so it can hold a decimal value. The inch field
	 // below accepts digits only.
	 height_ft_pane.addKeyListener(new KeyAdapter(){
			
			public void keyTyped(KeyEvent e) {
			char c = e.getKeyChar();
			if ( (! (Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE ||c == ',' ||c == '.')) ) {
		    e.consume(); 
			}
			}
			});
	 
	 
	 height_inch_pane=new JTextField();
	 height_inch_pane.setBounds(1076,70,100,30);
	 height_inch_pane.setBackground(Color.WHITE);
	 height_inch_pane.setBorder(component_border_form);
	 height_inch_pane.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(height_inch_pane);
	 
	 height_inch_pane.addKeyListener(new KeyAdapter(){
			
			public void keyTyped(KeyEvent e) {
			char c = e.getKeyChar();
			if ( (! (Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE )) ) {
		    e.consume(); 
			}
			}
			});

	 //weight of user
	 weight_label=helper_object.addLabel("<html><div style=\"text-align: center;padding-left:5px\" font color='#76787a'>"+weight_label_text+"</div></html>",50,120,100,30);
	 weight_label.setBackground(Color.WHITE);
	 weight_label.setFont(helper_object.getTrueType_Font());
	 weight_label.setOpaque(true);
	 weight_label.setBorder(component_border_form);
	 section_1_mainlabel.add(weight_label);
	 
	 weight_pane=new JTextField();
	 weight_pane.setBounds(151,120,100,30);
	 weight_pane.setBackground(Color.WHITE);
	 weight_pane.setBorder(component_border_form);
	 weight_pane.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(weight_pane);
	 
	 weight_pane.addKeyListener(new KeyAdapter(){
			
			public void keyTyped(KeyEvent e) {
			char c = e.getKeyChar();
			if ( (! (Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE||c == ',' ||c == '.' )) ) {
		    e.consume(); 
			}
			}
			});
	 
	 
	 //waist mesurement
	
	
	 waist_label=helper_object.addLabel("<html><div style=\"text-align: center;padding-left:5px\" font color='#76787a'>"+waist_label_text+"</div></html>",271,120,100,30);
	 waist_label.setBackground(Color.WHITE);
	 waist_label.setFont(helper_object.getTrueType_Font());
	 waist_label.setOpaque(true);
	 waist_label.setBorder(component_border_form);
	 section_1_mainlabel.add(waist_label);
	 
	 waist_pane=new JTextField();
	 waist_pane.setBounds(372,120,100,30);
	 waist_pane.setBackground(Color.WHITE);
	 waist_pane.setBorder(component_border_form);
	 waist_pane.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(waist_pane);
	 waist_pane.addKeyListener(new KeyAdapter(){
			
			public void keyTyped(KeyEvent e) {
			char c = e.getKeyChar();
			if ( (! (Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE||c == ',' ||c == '.')) ) {
		    e.consume(); 
			}
			}
			});
	 
	 //bmi calculator
	 
	 bmi_cal_label=helper_object.addLabel("<html><div style=\"text-align: center;padding-left:5px\" font color='#76787a'>"+bmi_cal_label_text+"</div></html>",525,120,150,30);
	 bmi_cal_label.setBackground(Color.WHITE);
	 bmi_cal_label.setFont(helper_object.getTrueType_Font());
	 bmi_cal_label.setOpaque(true);
	 bmi_cal_label.setBorder(component_border_form);
	 section_1_mainlabel.add(bmi_cal_label);
	 //disable
	 bmi_cal_result=new JTextField(50);
	 bmi_cal_result.setBounds(676,120,150,30);
	 bmi_cal_result.setBackground(helper_object.decodeColrFromHex("#dee5e5"));
	 bmi_cal_result.setBorder(component_border_form);
	 bmi_cal_result.setEditable(false);
	 bmi_cal_result.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(bmi_cal_result);
	 
	 
	 //body_fat
	 
	 
	 body_fat_label=helper_object.addLabel("<html><div style=\"text-align: center;padding-left:5px\" font color='#76787a'>"+body_fat_label_text+"</div></html>",875,120,200,30);
	 body_fat_label.setBackground(Color.WHITE);
	 body_fat_label.setFont(helper_object.getTrueType_Font());
	 body_fat_label.setOpaque(true);
	 body_fat_label.setBorder(component_border_form);
	 section_1_mainlabel.add(body_fat_label);
	 
	 
	 
	 
	 body_fat_pane=new JTextField();
	 body_fat_pane.setBounds(1076,120,100,30);
	 body_fat_pane.setBackground(Color.WHITE);
	 body_fat_pane.setBorder(component_border_form);
	 body_fat_pane.setHorizontalAlignment(JTextField.CENTER);
	 section_1_mainlabel.add(body_fat_pane);
	 
	 
	 //eventListener for body_fat_pane
	 body_fat_pane.addKeyListener(new KeyAdapter(){
			
			public void keyTyped(KeyEvent e) {
			char c = e.getKeyChar();
			if ( (! (Character.isDigit(c) || c == KeyEvent.VK_BACK_SPACE || c == KeyEvent.VK_DELETE||c == ',' ||c == '.' )) ) {
		    e.consume(); 
			}
			}
			});

	 
	 
//measurement system button
standardMesurement=helper_object.addRadioButton(standardtext,900,8,100,20);
standardMesurement.setSelected(true);
standardMesurement.setOpaque(false);
standardMesurement.setActionCommand("standard");
chooseLanguagelabel.add(standardMesurement);
metricMesurement=helper_object.addRadioButton(metrictext,1000,8,100,20);
metricMesurement.setOpaque(false);
metricMesurement.setActionCommand("metric");
chooseLanguagelabel.add(metricMesurement);
measurementgroup=new ButtonGroup();
measurementgroup.add(standardMesurement); 
measurementgroup.add(metricMesurement);



	 //section2 start here
/*
 * section2 component and its label
 * Variable Declaration section
 * 
 * */


section_2_mainlabel=helper_object.addLabel("",section_x2,section_y2-150,section_width2,section_height2);
section_2_mainlabel.setBackground(helper_object.decodeColrFromHex("#e1f4f8"));
section_2_mainlabel.setOpaque(true);
imagelabel.add(section_2_mainlabel);




 
 String language="en";
 String language_country="US";

 Locale locale=new Locale(language,language_country);

 
 
 
 // These are the grid cursors. Question labels are 330x60 and answer boxes are 70 high. Columns
 // start at x = 20, 450 and 880, because each step adds 330+100. Box widths are 420 in the first
 // two columns and 360 in the third, so the third box ends at 1240, inside 1260.
 int question_x=20;
 int question_y=50;
 int question_w=330;
 int question_h=60;
 
 int box_x=20;
 int box_y=110;
 int box_w=section_width2-840;
 
 int box_h=70;
 boolean is_valid_column=false;
 
 
 for(int i=0;i<12;i++){
	 
	 
	
		String questions="question"+i;
		 int question_option_x=10;
		 int question_option_y=10;
		 int question_option_w=220;
		 int question_option_h=26;
		
		// Questions 3, 6 and 9 start a new row. The x cursors return to 20, and y advances by
		// 60+85+20=165. Question y goes 50, 215, 380, 545, and each box sits 80 below its
		// question: 110, 295, 460, 625.
		if(i==3 || i==6 || i==9){
			
			 box_x=20; 
			
			question_x=20;
			question_y=(question_y+question_h+85)+20;
			box_y=question_y+80;
		}
		 
		button_groups[i]= new ButtonGroup();
			question_labels[i]=helper_object.addLabel("",question_x,question_y,question_w,question_h);
			helper_object.setFontWeight(12);
			question_labels[i].setFont(helper_object.getTrueType_Font());
			// Questions 2, 5, 8 and 11 are the third column, which gets the narrower 360 px box so
			// that it fits in the section.
			if(i==2 || i==5 || i==8 || i==11){
			question_box_labels[i]=helper_object.addLabel("",box_x,box_y,section_width2-900,box_h);	
			}else{
			question_box_labels[i]=helper_object.addLabel("",box_x,box_y,box_w,box_h);
			}
			
			section_2_mainlabel.add(question_labels[i]);
			question_box_labels[i].setBackground(helper_object.decodeColrFromHex("#f0f9fb"));
		    question_box_labels[i].setOpaque(true);
		    question_box_labels[i].setBorder(component_border_form);
		    // After each question, the cursors move one column right, and the next box takes the
		    // same x as its question.
		    if(i!=3 || i!=6 || i!=9){
				 question_x=question_x+question_w+100;
				 box_x=question_x;
			}
		    int option_number=0;
		    if(i==2 || i==3 || i==4 || i==10 || i==11){
		    option_number=3;
		    }else{
		    option_number=4;	
		    }
		    int selected_questio_option_index=0;
		    // The saved answer looks like "question3_option2". Splitting on "_" and stripping
		    // non-digits from the second part gives the option index 2. Every question key must be
		    // present and contain "_", or this throws.
		    if(isedit_mode){
		    String[] question_options_arr=user_details_map.get(questions).toString().trim().split("_");
		    String selected_options=question_options_arr[1].replaceAll("[^0-9]","");
		     selected_questio_option_index=Integer.parseInt(selected_options);
		    }
			// The option positions reset for each question. Options 0 and 2 go in the left column
			// (x=10) and options 1 and 3 in the right (x=200). Options 2 and 3 drop to y=40.
			for(int j=0;j<option_number;j++){
				
				String action_command= "question"+i+"_option"+j;
			  String question_text=	"question"+(i+1)+"_option"+(j+1)+"_text";
			    
			 
			  // For a three-option question, this yields (10,10), (200,10) and (10,40).
			  if(j==1 || j==3){
				  question_option_x=200;
			  }
			  if(j==2){
				  question_option_y=question_option_y+30;
				  question_option_x=10;
			  }
			
				
			  // Each button is 190x26. The shared static array slot is reused, so the button is
			  // grouped and added to its box before the next question overwrites it.
			  radio_buttons[j]=helper_object.addRadioButton("",question_option_x, question_option_y, question_option_w-30, question_option_h);
				helper_object.setFontWeight(10);
				radio_buttons[j].setFont(helper_object.getTrueType_Font());
				// In edit mode, only the saved index is selected. Otherwise every option is
				// cleared, so a new form starts with no answer.
				if(j==selected_questio_option_index && isedit_mode){	
				radio_buttons[j].setSelected(true);
				}
				else{
				radio_buttons[j].setSelected(false);	
				}	
				radio_buttons[j].setOpaque(false);
				button_groups[i].add(radio_buttons[j]);
				// This registers Enter with the action the button binds to Space, so Enter toggles
				// the selection. WHEN_IN_FOCUSED_WINDOW registers it at window level rather than
				// requiring the button itself to have focus.
				radio_buttons[j].registerKeyboardAction(radio_buttons[j].getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0, false)),
						KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),JComponent.WHEN_IN_FOCUSED_WINDOW);
			
				// The command "question{i}_option{j}" matches a key of option_values, so it
				// resolves straight to that answer's points.
				radio_buttons[j].setActionCommand(action_command);
				question_box_labels[i].add(radio_buttons[j]); 
				
			}	
			 section_2_mainlabel.add(question_box_labels[i]);	
		
 }


/* 
		Common variables for section3
					 */

section_3_mainlabel=helper_object.addLabel("",section_x3,section_y3-20,section_width3,section_height3);
section_3_mainlabel.setBackground(helper_object.decodeColrFromHex("#e1f4f8"));
section_3_mainlabel.setOpaque(true);
imagelabel.add(section_3_mainlabel);


	 section3_name_label=helper_object.addLabel(section3_name,0 ,0,100,50);
	section3_name_label.setHorizontalTextPosition(SwingConstants.LEFT);
	section3_name_label.setVerticalTextPosition(SwingConstants.TOP);
	section3_name_label.setBackground(helper_object.decodeColrFromHex("#03b8cd"));
	helper_object.setFontWeight(20);
	section3_name_label.setFont(helper_object.getTrueType_Font());
	section3_name_label.setForeground(Color.WHITE);
	section3_name_label.setOpaque(true);
	section_3_mainlabel.add(section3_name_label);
   //section 3 header(section title)	

health_info_label3=helper_object.addLabel(health_info_text3,120,0,section_width,50);
health_info_label3.setForeground(helper_object.decodeColrFromHex("#006d75"));
helper_object.setFontWeight(25);
health_info_label3.setFont(helper_object.getTrueType_Font());
section_3_mainlabel.add(health_info_label3);

 
//quection option section
 interested_topic_checkbox[0]=helper_object.addCheckbox(wt_management_text,40,70,340,20);
 interested_topic_checkbox[0].setActionCommand("wt_mngmnt");
 interested_topic_checkbox[0].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[0]);
 
 interested_topic_checkbox[1]=helper_object.addCheckbox(healthy_coock_text,40,100,340,20);
 interested_topic_checkbox[1].setActionCommand("cooking");

 interested_topic_checkbox[1].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[1]);
 

 
 interested_topic_checkbox[2]=helper_object.addCheckbox(heart_disease_text,40,130,340,20);
 interested_topic_checkbox[2].setActionCommand("heart");

 interested_topic_checkbox[2].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[2]);
 

 
 interested_topic_checkbox[3]=helper_object.addCheckbox(rev_dibetes_text,40,160,340,20);
 interested_topic_checkbox[3].setActionCommand("diabetes");

 interested_topic_checkbox[3].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[3]);
 interested_topic_checkbox[4]=helper_object.addCheckbox(fit_exe_text,390,70,280,20);
 interested_topic_checkbox[4].setActionCommand("fitness");

 interested_topic_checkbox[4].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[4]);
 interested_topic_checkbox[5]=helper_object.addCheckbox(stress_red_text,390,100,280,20);
 interested_topic_checkbox[5].setActionCommand("stress");

 interested_topic_checkbox[5].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[5]);
 interested_topic_checkbox[6]=helper_object.addCheckbox(dep_recover_text,390,130,280,20);
 interested_topic_checkbox[6].setActionCommand("depression");

 interested_topic_checkbox[6].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[6]);
 interested_topic_checkbox[7]=helper_object.addCheckbox(imp_mental_tetx,390,160,280,20);
 interested_topic_checkbox[7].setActionCommand("mental");

 interested_topic_checkbox[7].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[7]);
 interested_topic_checkbox[8]=helper_object.addCheckbox(over_addict_text,690,70,240,20);
 interested_topic_checkbox[8].setActionCommand("addiction");
 interested_topic_checkbox[8].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[8]);
 interested_topic_checkbox[9]=helper_object.addCheckbox(nat_remd_text,690,100,240,20);
 interested_topic_checkbox[9].setActionCommand("natural_remedies");
 interested_topic_checkbox[9].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[9]);
 interested_topic_checkbox[10]=helper_object.addCheckbox(spir_health_text,690,130,240,20);
 interested_topic_checkbox[10].setActionCommand("spiritual");
 interested_topic_checkbox[10].setOpaque(false);
 section_3_mainlabel.add(interested_topic_checkbox[10]);
 
 // This free-text field takes the fourth row of the third column, next to the checkboxes.
 others=new JTextField(10);
  others.setBounds(695,160,150,30);
 section_3_mainlabel.add(others);

 //contact info header
 
 
lineseperator=new JSeparator(SwingConstants.VERTICAL);
 lineseperator.setBounds(940,70,10,150);
lineseperator.setBackground(Color.gray);
section_3_mainlabel.add(lineseperator);
 
 
 
 contactlabel=helper_object.addLabel(contactlabel_text,960,70,400,30);
contactlabel.setForeground(helper_object.decodeColrFromHex("#006d75"));
helper_object.setFontWeight(20);
contactlabel.setFont(helper_object.getTrueType_Font());
section_3_mainlabel.add(contactlabel);

// The contact fields are placed in this label container to the right of the divider. They are
// stacked in 40 px steps: email, address, then city/state and zip/phone in side-by-side pairs.
// None of the fields has a caption or placeholder.
contactinfo_mainlabel=helper_object.addLabel("",970,101,300,250);
section_3_mainlabel.add(contactinfo_mainlabel);

email_text_field=new JTextField(30);
email_text_field.setBounds(0,0,255,30);
contactinfo_mainlabel.add(email_text_field);

address_text_field=new JTextField(30);
address_text_field.setBounds(0,40,255,30);
contactinfo_mainlabel.add(address_text_field);




city_text_field=new JTextField(30);
city_text_field.setBounds(0,80,125,30);
contactinfo_mainlabel.add(city_text_field);


state_text_field=new JTextField(30);
state_text_field.setBounds(130,80,125,30);
contactinfo_mainlabel.add(state_text_field);

zipcode_text_field=new JTextField(30);
zipcode_text_field.setBounds(0,120,125,30);
contactinfo_mainlabel.add(zipcode_text_field);




phone_text_field=new JTextField(30);
phone_text_field.setBounds(130,120,125,30);
contactinfo_mainlabel.add(phone_text_field);



 

/* 
 * Variables for user result
 */


section_4_mainlabel=helper_object.addLabel("",section_x4,section_y4-30,section_width4,section_height4);
section_4_mainlabel.setBackground(helper_object.decodeColrFromHex("#e1f4f8"));
section_4_mainlabel.setOpaque(true);

imagelabel.add(section_4_mainlabel);


 current_age_label=helper_object.addLabel(current_age_label_text,40,20,200,20);
 current_age_label.setForeground(Color.black);
 helper_object.setFontWeight(17);
 current_age_label.setFont(helper_object.getTrueType_Font());
section_4_mainlabel.add(current_age_label);

// The three result boxes are read-only, so they show only values that other code writes into them,
// such as those from getTormeLinInformation.
current_age_field=new JTextField(5);
current_age_field.setBounds(260,20,50,50);
current_age_field.setEditable(false);
current_age_field.setBackground(helper_object.decodeColrFromHex("#bacfd2"));
section_4_mainlabel.add(current_age_field);

potential_age_label=new JTextArea();
potential_age_label.setBounds(340,20,250,50);
potential_age_label.setForeground(Color.black);
potential_age_label.setFont(helper_object.getTrueType_Font());
potential_age_label.setWrapStyleWord(true);
potential_age_label.setLineWrap(true);
potential_age_label.setBackground(helper_object.decodeColrFromHex("#e1f4f8"));
potential_age_label.setOpaque(true);
potential_age_label.setEditable(false);
section_4_mainlabel.add(potential_age_label);

potential_age_field=new JTextField(5);
potential_age_field.setBounds(600,20,50,50);
potential_age_field.setEditable(false);
potential_age_field.setBackground(helper_object.decodeColrFromHex("#bacfd2"));
section_4_mainlabel.add(potential_age_field);

tormelin_label=helper_object.addLabel(tormelin_label_text,40,100,200,20);
tormelin_label.setForeground(Color.black);
tormelin_label.setFont(helper_object.getTrueType_Font());



section_4_mainlabel.add(tormelin_label);

tormelin_field=new JTextField(5);
tormelin_field.setBounds(260,100,50,50);
tormelin_field.setEditable(false);
tormelin_field.setBackground(helper_object.decodeColrFromHex("#bacfd2"));
section_4_mainlabel.add(tormelin_field);



lineseperator_section4=new JSeparator(SwingConstants.VERTICAL);
lineseperator_section4.setBounds(670,10,10,100);
lineseperator_section4.setBackground(Color.gray);
section_4_mainlabel.add(lineseperator_section4);


print_button=helper_object.addButton(print_button_text,730,50,150,40);
print_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
print_button.setForeground(Color.white);
print_button.setBorderPainted(false);
print_button.setOpaque(true);
print_button.setActionCommand("print");
section_4_mainlabel.add(print_button);

// The save button ("saveuserdata") and update button ("updatedata") share the same bounds. The
// update button is added after the save button.
save_button=helper_object.addButton(save_button_text,882,50,170,40);
save_button.setBackground(helper_object.decodeColrFromHex("#e4e4e4"));
save_button.setBorderPainted(false);
save_button.setOpaque(true);
save_button.setActionCommand("saveuserdata");
section_4_mainlabel.add(save_button);

update_button=helper_object.addButton("update",882,50,170,40);
update_button.setBackground(helper_object.decodeColrFromHex("#e4e4e4"));
update_button.setForeground(Color.white);
update_button.setBorderPainted(false);
update_button.setOpaque(true);
update_button.setActionCommand("updatedata");
section_4_mainlabel.add(update_button);


calculate_button=helper_object.addButton(calculate_button_text,1054,50,150,40);
calculate_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
calculate_button.setForeground(Color.white);
calculate_button.setBorderPainted(false);
calculate_button.setOpaque(true);
calculate_button.setActionCommand("calculate");
section_4_mainlabel.add(calculate_button);

clear_button=helper_object.addButton(clear_button_text,730,95,150,40);
clear_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
clear_button.setForeground(Color.white);
clear_button.setBorderPainted(false);
clear_button.setOpaque(true);
section_4_mainlabel.add(clear_button);


// Only formpanel is returned. Every control stays reachable through this instance's public fields.
return formpanel;

}

/**
 * isInternetAvailable checks reachability by opening a TCP connection to the host and port the
 * helper supplies. The Socket constructor blocks until it connects or fails, with no timeout set
 * here.
 */
public boolean isInternetAvailable(){
	
	boolean is_net=false;
	 // Try-with-resources closes the probe socket right after the check. A socket built from a
	 // host and port is already connected when the constructor returns.
	 try (Socket socket=new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort())) {
		 if(socket.isConnected()){
			 
			 is_net=true;	 
		 }
     } catch ( Exception ex) 
     {
    	 // Any failure, such as an unknown host, a refused connection or a security exception,
    	 // counts as no network.
    	 is_net=false;	 
       }
	 
	return is_net;	
			
}
/**
 * Holds the total score that getTormeLinInformation is later given.
 */
public void setTormelinPoint(double point){
	
	total_tormelin_point=point;
}
/**
 * getTormelinPoint returns the value last given to setTormelinPoint, or 0.0 if it was never set.
 */
public double getTormelinPoint(){

	return total_tormelin_point;
}
/**
 * This returns the live point table itself, not a copy, so changes made by the caller affect this
 * form.
 */
public HashMap  getOptionvaluePairs(){
	
	return option_values;
	
}

/**
 * getTormeLinInformation turns a score into results from one age row of string-to-number entries.
 * It returns current_age, health_age_value (age plus the score's column) and potential_age_value
 * (age plus the COL12 column). Keys not found leave 0.0, so an empty row yields three "0.0"
 * strings.
 */
public HashMap<String,String> getTormeLinInformation(HashMap<String,String> agemap_row,double tormelin_point){
	HashMap<String,String> healthageinfo_map=new HashMap<String,String>();
	Set tormelin_value_set=agemap_row.entrySet();
	Iterator tormelin_value_map_iterator=tormelin_value_set.iterator();
	// The score is split at its decimal point to build a column name. For example, 3.5 gives "3"
	// and "5", and so "COL3X5". 4.0 gives "4" and "0", and the zero fraction gives "COL4". 0.5
	// gives "COL0X5".
	String healthagepoint_co=Double.toString(tormelin_point);

	String healthagepoint_column=null;
	String healthpoint_array_split[]=healthagepoint_co.split(Pattern.quote("."));
	
	// Only the fraction digits decide between the two column forms. A fraction that parses to zero
	// always selects the plain "COLn" name.
	int point_value=Integer.parseInt(healthpoint_array_split[1]);

	if(point_value>0){
	healthagepoint_column="COL"+healthpoint_array_split[0]+"X"+healthpoint_array_split[1];
}else{
	healthagepoint_column="COL"+healthpoint_array_split[0];	
}
	

	double helthage_point_value=0.0,age=0.0,tormelin_final=0.0;
	double potential_age_value=0.0,potential_final=0.0;
 
	// Every value in the row is parsed as a double, including unused columns. A non-numeric value
	// anywhere makes parseDouble throw.
	while(tormelin_value_map_iterator.hasNext()){
		
		Map.Entry tormelin_map_entry=(Map.Entry)tormelin_value_map_iterator.next();
		String option_key_text=(String)tormelin_map_entry.getKey(); 
		double option_value_question=Double.parseDouble((String)tormelin_map_entry.getValue());
		
		if(option_key_text.equals(healthagepoint_column)){
			
			helthage_point_value=option_value_question;	
		}if(option_key_text.equals("age")){
			age=option_value_question;
		}
		
		if(option_key_text.equals("COL12")){
			
			potential_age_value=option_value_question;
		}
		
		
	}
	// For example, age 40 with COL3X5 = 2 and COL12 = -5 gives a health age of 42.0 and a
	// potential age of 35.0. All three values are returned as Double.toString strings.
	potential_final=age+potential_age_value;
	tormelin_final=age+helthage_point_value;
	healthageinfo_map.put("health_age_value", Double.toString(tormelin_final));
	healthageinfo_map.put("potential_age_value", Double.toString(potential_final));
	healthageinfo_map.put("current_age", Double.toString(age));
	
	
	return healthageinfo_map;
	
	
	
}



}
