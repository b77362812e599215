package tormelin;

import dashboard.DashboardMain;
import dashboard.DashboardPanel;

import database.DatabaseConnection;

import eventform.EventForm;
import eventform.EventFormMain;

import eventlist.EventList;
import eventlist.EventListMain;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import languagechange.LanguageChange;

import login.TormeLinLogin;

import mainframe.MainFrame;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.simple.JSONObject;

import placeholder.TextPrompt;

import viewreports.ViewReportListMain;
import viewreports.ViewReportMain;

/**
 * Frame for entering or editing one survey record of an event. It collects the answers, converts
 * units, computes BMI and health age, and saves to the local database.
 */
public class TormelinFormMain extends MainFrame{


	/**
	 * "data_form" for a new entry and "edit_mode" once data is loaded or calculated. It controls
	 * placeholder redraws and loading of stored data.
	 */
	private String form_open_mode="data_form",formkey="healthageformmain";
	private JDialog loader_dialog;
	private JLabel loading_label;

	public  static boolean is_data_added=false,is_tormelin_form_open=false;
	String[] confirmation_options = new String[2];
	public String selectedlanguage_country = null,selectedlanguage_prefix=null;
	public JPanel logpanelobject;
	public JLabel imagelabel;
	public JFrame tormelin_main_form = null;
	static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	private static int frameHeight =768;
	private static int frameWidth =1368;
	private int event_id_for_form = 0; 
	private int user_id_edit=0;
	/**
	 * Static: each new TormelinFormMain replaces the form that all other code reaches through
	 * this field.
	 */
	public static TormelinForm dataform;
	private static DatabaseConnection database_con=new DatabaseConnection();
	JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	public JFrame filled_form_frame;
	public LanguageChange lang_change;
	/**
	 * height_measure_metric starts as "0" so the metric restore check (length > 1) fails until a
	 * real centimetre text is kept.
	 */
	public String ht_feet_measure="0",ht_inch_measure="0",wt_measure="0",waist_measure="0",height_measure_metric="0";
	public String ht_feet_measure_old=null,ht_inch_measure_old=null;

	public boolean isMeasurement_unit_changed = false;
	public  static TextPrompt placeholder;
	public boolean isMetric=false,isStandard=false;
	public HashMap<String,String> selected_language_map;
	public LinkedHashMap<String,String> questions_values_map  =new LinkedHashMap<String,String>();

	Helper helper_object=new Helper();
	public String previous_language_country=null,previous_labguage_prefix=null;


	public boolean isedit_mode = false;
	public boolean is_cleared = false;


	//This will be the call when user choose the event and open with user for filling survey data    
	public TormelinFormMain(String selectedlanguage_pre,String selectedlanguage_countr,int event_id){

		//calculating height of screen
		if(helper_object.getHeightOfScreen()>frameHeight ){
			// frameHeight is static, so once raised to the screen height it stays raised for later
			// instances, including the edit constructor.
			frameHeight=helper_object.getHeightOfScreen();
		}

		//initialing the dataform object
		dataform = new TormelinForm();

		//intialising the form object
		tormelin_main_form=new JFrame();  

		//intializing the pop up values
		confirmation_options[0] = new String("Agree");
		// These defaults are replaced by the localised yes and no texts when the labels are
		// localised.
		confirmation_options[1] = new String("Disagree");

		selectedlanguage_prefix = selectedlanguage_pre;
		selectedlanguage_country = selectedlanguage_countr;
		// The previous language starts as the opening language.
		previous_labguage_prefix = selectedlanguage_pre;
		previous_language_country = selectedlanguage_countr;
		event_id_for_form	= event_id;

		//getting the displayform panel for form           
		logpanelobject=dataform.displayform(selectedlanguage_countr,selectedlanguage_pre,event_id);
		// The panel gets a fixed width of 1350 and the screen-dependent height, so the scroll pane
		// scrolls in smaller windows.
		logpanelobject.setPreferredSize(new Dimension(1350, frameHeight));            
		scroll.setViewportView(logpanelobject);

		//adding the displayform panel object on form
		tormelin_main_form.add(scroll);

	}

	/**
	 * 
	 * @param selectedlanguage_pre
	 * @param selectedlanguage_countr
	 * @param user_id
	 * @param event_id
	 * @param mode This is implemented for two mode one for data_form and edit_mode. When user edit then this form is call with edit user_id
	 */
	public TormelinFormMain(String selectedlanguage_pre,String selectedlanguage_countr,int user_id,int event_id,String mode){

		this.form_open_mode=mode;
		this.user_id_edit = user_id;
		this.event_id_for_form=event_id;
		// isedit_mode stays true for this instance. Together with form_open_mode "edit_mode", it
		// makes relabelling load the stored record.
		isedit_mode = true;

		//initialing the dataform object
		dataform=new TormelinForm(mode,user_id);

		//intialising the form object
		tormelin_main_form=new JFrame();  

		//intializing the pop up values
		confirmation_options[0]   = new String("Agree");
		confirmation_options[1]   = new String("Disagree");

		selectedlanguage_prefix = selectedlanguage_pre;
		selectedlanguage_country = selectedlanguage_countr;

		//getting the edit form panel
		logpanelobject = dataform.displayform(selectedlanguage_countr,selectedlanguage_pre,event_id);
		logpanelobject.setPreferredSize(new Dimension(1350, frameHeight));            
		scroll.setViewportView(logpanelobject);

		//adding the edit form panel object on main edit form
		tormelin_main_form.add(scroll);

	}

	/**
	 * This method is display the data form for event and make call all the action on the data form;
	 * @param user_id
	 */
	public void DisplayDataEntryForm(int user_id){	 
		// Call once per instance: each call registers another set of listeners on the shared
		// dataform. The labels are localised before the frame is shown, and that step also sets
		// lang_change, which the listeners below rely on.
		is_tormelin_form_open = true;

		//save button disable until age calculations and but enable after calculation
		dataform.save_button.setEnabled(false);

		//setting propeties of data frame like size,frame close operation etc.
		tormelin_main_form.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Because of EXIT_ON_CLOSE, closing this window ends the whole application.
		tormelin_main_form.setSize(frameWidth, frameHeight);

		tormelin_main_form.setExtendedState(JFrame.MAXIMIZED_BOTH);
		filled_form_frame=tormelin_main_form;

		changeLabelsTextBySelectedLanguageOnDataForm(selectedlanguage_prefix, selectedlanguage_country);

		//Declaring the frame visible true
		tormelin_main_form.setVisible(true);

		//initialising the all the comboboxes button with onLanguageChanges() "All Actions";
		onLanguageChanges();

		//by default the male gender button is selectd; in edit mode the stored gender stays
		if(!isedit_mode){
			dataform.male_gender.setSelected(true);
		}

		//This is the CalculateBmi() for calculating the bmi if measurement is selected as standard or measurements

		//for weight 

		dataform.weight_pane.addCaretListener(new CalculateBmi());

		//for height_in_feet input box

		dataform.height_ft_pane.addCaretListener(new CalculateBmi());


		//for height_in_inches input box

		dataform.height_inch_pane.addCaretListener(new CalculateBmi());

		//adding action listener on 12 Questions button Groups

		for(int i=0;i<12;i++){			    	
			Enumeration<AbstractButton> ab=dataform.button_groups[i].getElements();					    	
			while(ab.hasMoreElements()) {

				ab.nextElement().addActionListener(new buttonaction());					    		
			}

		}	    	

		//adding action listeners on print and calculate buttons
		dataform.print_button.addActionListener(new buttonaction());
		dataform.calculate_button.addActionListener(new buttonaction());


		//on click of save button			
		dataform.save_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				// The language map is read at click time so the placeholder comparisons below use
				// the language currently shown.
				HashMap<String,String> selected_language_map = new HashMap<>();
				selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

				//getting the admin_id and event_id
				HashMap<String,String> ids_map = database_con.getAdminAndEventId();

				//getting location of survay and server event id
				String location_servay = database_con.getLocatioForSurvayByEventId(event_id_for_form);			
				int server_event_id = database_con.getServerEventIdFromCustomFormByEventId(event_id_for_form);


				HashMap<String,String> userdata_details_map = new HashMap<>();
				HashMap<String,String> selected_optios = new HashMap<>();			    	

				String measurement = null,gender=null;

				//setting the gender
				if(dataform.male_gender.isSelected()){
					gender="male";       
				}
				else{ gender="female";}


				//setting the measurement unit
				if(dataform.standardMesurement.isSelected()){
					measurement="standard";       
				}
				else { measurement="metric";}
				userdata_details_map.put("admin_id", ids_map.get("admin_id"));
				userdata_details_map.put("event_id", String.valueOf(event_id_for_form));
				userdata_details_map.put("measurement_unit", measurement);
				userdata_details_map.put("name", dataform.name_text_pane.getText());
				userdata_details_map.put("gender",gender);
				userdata_details_map.put("age",dataform.age_text_pane.getText().trim());
				// Height is stored as feet, a dot, then inches, so 5 ft 10 in gives "5.10".
				// filledFormOnUsersData splits it back on the dot.
				userdata_details_map.put("height_ft", dataform.height_ft_pane.getText().trim()+(dataform.standardMesurement.isSelected() ? "."+dataform.height_inch_pane.getText().trim() : ""));
				userdata_details_map.put("inch_pane", dataform.height_inch_pane.getText().trim());
				userdata_details_map.put("waight",dataform.weight_pane.getText().trim());
				userdata_details_map.put("waist",dataform.waist_pane.getText().trim());
				userdata_details_map.put("body_fat",dataform.body_fat_pane.getText().trim());
				userdata_details_map.put("potential_age",dataform.potential_age_field.getText().trim());
				userdata_details_map.put("health_age",dataform.tormelin_field.getText().trim());

				for(int i=0;i<12;i++){

					Set  option_value_set	= dataform.option_values.entrySet();

					// Keys here run from question0 to question11, while the label keys use
					// question1 to question12.
					String question_text = "question"+i;

					Iterator option_value_map_iterator =option_value_set.iterator();

					while(option_value_map_iterator.hasNext()) {

						Map.Entry option_value_map_entry = (Map.Entry)option_value_map_iterator.next(); 
						String option_key_text = (String)option_value_map_entry.getKey();
						double option_value_question = Double.parseDouble(option_value_map_entry.getValue().toString());						   

						// getSelection() is null for an unanswered group, which then stores no value.
						if (dataform.button_groups[i].getSelection() != null && option_key_text.equals(dataform.button_groups[i].getSelection().getActionCommand())){

							// The value passes through a double, so an option value of 2 is stored
							// as "2.0".
							String option_value = String.valueOf(option_value_question);
							userdata_details_map.put(question_text, option_value);
							selected_optios.put(question_text,dataform.button_groups[i].getSelection().getActionCommand());

						}
					}
				}
				for(int i=0;i<11;i++){

					//if checked  set the 1 otherwise  0;

					if(dataform.interested_topic_checkbox[i].isSelected() ){
						// Each topic is keyed by its checkbox action command and stored as "1" or
						// "0".
						userdata_details_map.put(dataform.interested_topic_checkbox[i].getActionCommand(), "1");	        	
					}
					else {userdata_details_map.put(dataform.interested_topic_checkbox[i].getActionCommand(), "0");}

				}

				String others_text=null,email_text=null,city_text=null,state_text=null,zip_text=null,phone_text=null,address_text=null;

				// A field still showing its localised placeholder text is saved as empty.
				if(dataform.others.getText().equals(selected_language_map.get("others_interest")))
				{others_text =""; } else {others_text = dataform.others.getText(); }
				if(dataform.email_text_field.getText().equals(selected_language_map.get("email_text_label_text")))
				{email_text =""; } else {email_text = dataform.email_text_field.getText(); }
				if(dataform.city_text_field.getText().equals(selected_language_map.get("city_text_label_text")))
				{city_text =""; } else { city_text = dataform.city_text_field.getText(); } 
				if(dataform.state_text_field.getText().equals(selected_language_map.get("state_text_label_text")))
				{state_text =""; } else { state_text = dataform.state_text_field.getText(); } 
				if(dataform.zipcode_text_field.getText().equals(selected_language_map.get("zipcode_text_label_text")))
				{zip_text =""; } else {zip_text = dataform.zipcode_text_field.getText(); }
				if(dataform.phone_text_field.getText().equals(selected_language_map.get("phone_text_label_text")))
				{phone_text =""; } else {phone_text = dataform.phone_text_field.getText(); }
				if(dataform.address_text_field.getText().equals(selected_language_map.get("address_text_label_text")))
				{address_text =""; } else {address_text = dataform.address_text_field.getText(); } 


				userdata_details_map.put("others", others_text);
				userdata_details_map.put("email", email_text);
				userdata_details_map.put("address",address_text);
				userdata_details_map.put("city", city_text);
				userdata_details_map.put("state", state_text);
				userdata_details_map.put("zipcode",zip_text);
				userdata_details_map.put("phone", phone_text);	        
				userdata_details_map.put("current_age", dataform.current_age_field.getText().trim());
				userdata_details_map.put("potential_age", dataform.potential_age_field.getText().trim());
				userdata_details_map.put("bmi", dataform.bmi_cal_result.getText().trim());
				userdata_details_map.put("health_age", dataform.tormelin_field.getText().trim());

				//this is for save the data without sync
				userdata_details_map.put("server_event_id",String.valueOf(server_event_id));
				// A new record starts unsynced with no server form id. After saving,
				// updateSyciconWhenEventisAdded flags the sync icon.
				userdata_details_map.put("is_synced", "0");
				userdata_details_map.put("server_form_id", "0");
				userdata_details_map.put("location_of_survey",location_servay);
				userdata_details_map.put("language_active",selectedlanguage_country);

				// The map is built first but written only when the required fields pass. Otherwise
				// nothing is saved.
				if(checkTextFiledsIsFilledOrNot()){

					database_con.saveUserFormDetails(userdata_details_map,selected_optios);

					String data_save_message_text= selected_language_map.get("data_save_message_text");
					JOptionPane.showMessageDialog(null,data_save_message_text);	

					updateSyciconWhenEventisAdded();
				}
				else{

					String error_save_message_text= selected_language_map.get("save_form_error_text");
					JOptionPane.showMessageDialog(null,error_save_message_text);	

				}	        	        	
			}

		});

		// Collects the same fields as save, without the server event id, form id and survey
		// location. It overwrites the record of user_id_edit.
		dataform.update_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e)  {

				HashMap<String,String> selected_language_map = new HashMap<>();
				selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

				//getting the admin_id and event_id
				HashMap<String,String> ids_map = database_con.getAdminAndEventId();


				HashMap<String,String> userdata_details_map = new HashMap<>();
				HashMap<String,String> selected_optios = new HashMap<>();			    	

				String measurement=null,gender=null;

				//getting the gender
				if(dataform.male_gender.isSelected()){
					gender="male";       
				}
				else{ gender="female";}

				//getting the measurement
				if(dataform.standardMesurement.isSelected()){
					measurement="standard";       
				}
				else { measurement="metric";}

				userdata_details_map.put("admin_id", ids_map.get("admin_id"));
				userdata_details_map.put("event_id", String.valueOf(event_id_for_form));
				userdata_details_map.put("measurement_unit", measurement);
				userdata_details_map.put("name", dataform.name_text_pane.getText());
				userdata_details_map.put("gender",gender);
				userdata_details_map.put("age",dataform.age_text_pane.getText().trim());
				userdata_details_map.put("height_ft", dataform.height_ft_pane.getText().trim()+(dataform.standardMesurement.isSelected() ? "."+dataform.height_inch_pane.getText().trim() : ""));
				userdata_details_map.put("inch_pane", dataform.height_inch_pane.getText().trim());
				userdata_details_map.put("waight",dataform.weight_pane.getText().trim());
				userdata_details_map.put("waist",dataform.waist_pane.getText().trim());
				userdata_details_map.put("body_fat",dataform.body_fat_pane.getText().trim());
				userdata_details_map.put("potential_age",dataform.potential_age_field.getText().trim());
				userdata_details_map.put("health_age",dataform.tormelin_field.getText().trim());

				for(int i=0;i<12;i++){

					Set  option_value_set	= dataform.option_values.entrySet();

					String question_text = "question"+i;

					Iterator option_value_map_iterator =option_value_set.iterator();

					while(option_value_map_iterator.hasNext()) {

						Map.Entry option_value_map_entry = (Map.Entry)option_value_map_iterator.next(); 
						String option_key_text = (String)option_value_map_entry.getKey();
						double option_value_question = Double.parseDouble(option_value_map_entry.getValue().toString());						   

						if (dataform.button_groups[i].getSelection() != null && option_key_text.equals(dataform.button_groups[i].getSelection().getActionCommand())){

							String option_value = String.valueOf(option_value_question);
							userdata_details_map.put(question_text, option_value);
							selected_optios.put(question_text,dataform.button_groups[i].getSelection().getActionCommand());

						}
					}

				}

				String others_text=null,email_text=null,city_text=null,state_text=null,zip_text=null,phone_text=null,address_text=null;

				//for getting interested Sections checkboxes
				for(int i=0;i<11;i++){

					//if checked  set the 1 otherwise  0;

					if(dataform.interested_topic_checkbox[i].isSelected() ){
						userdata_details_map.put(dataform.interested_topic_checkbox[i].getActionCommand(), "1");	        	
					}
					else {userdata_details_map.put(dataform.interested_topic_checkbox[i].getActionCommand(), "0");}

				}

				if(dataform.others.getText().equals(selected_language_map.get("others_interest")))
				{others_text =""; } else {others_text = dataform.others.getText(); }
				if(dataform.email_text_field.getText().equals(selected_language_map.get("email_text_label_text")))
				{email_text =""; } else {email_text = dataform.email_text_field.getText(); }
				if(dataform.city_text_field.getText().equals(selected_language_map.get("city_text_label_text")))
				{city_text =""; } else { city_text = dataform.city_text_field.getText(); } 
				if(dataform.state_text_field.getText().equals(selected_language_map.get("state_text_label_text")))
				{state_text =""; } else { state_text = dataform.state_text_field.getText(); } 
				if(dataform.zipcode_text_field.getText().equals(selected_language_map.get("zipcode_text_label_text")))
				{zip_text =""; } else {zip_text = dataform.zipcode_text_field.getText(); }
				if(dataform.phone_text_field.getText().equals(selected_language_map.get("phone_text_label_text")))
				{phone_text =""; } else {phone_text = dataform.phone_text_field.getText(); }
				if(dataform.address_text_field.getText().equals(selected_language_map.get("address_text_label_text")))
				{address_text =""; } else {address_text = dataform.address_text_field.getText(); } 


				userdata_details_map.put("others", others_text);
				userdata_details_map.put("email", email_text);
				userdata_details_map.put("address",address_text);
				userdata_details_map.put("city", city_text);
				userdata_details_map.put("state", state_text);
				userdata_details_map.put("zipcode",zip_text);
				userdata_details_map.put("phone", phone_text);	        
				userdata_details_map.put("current_age", dataform.current_age_field.getText());
				userdata_details_map.put("potential_age", dataform.potential_age_field.getText());
				userdata_details_map.put("bmi", dataform.bmi_cal_result.getText());
				userdata_details_map.put("health_age", dataform.tormelin_field.getText());
				userdata_details_map.put("is_synced", "0");
				userdata_details_map.put("language_active",selectedlanguage_country);


				if(checkTextFiledsIsFilledOrNot()){

					//updating the stored data of the edited user

					database_con.updateUsersData(userdata_details_map,selected_optios,user_id_edit);

					String data_update_message_text= selected_language_map.get("user_data_update_message");

					//display message that data is upadated
					JOptionPane.showMessageDialog(null,data_update_message_text);	        
					updateSyciconWhenEventisAdded();
				}
				else{

					//display error that the required fields are not filled
					String error_save_message_text= selected_language_map.get("save_form_error_text");
					JOptionPane.showMessageDialog(null,error_save_message_text);	

				}
			}			    	
		}); 		       


		//for standard measurment radio button when select appear input for height feet and for inch too 

		dataform.standardMesurement.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A click on the unit already shown converts nothing.
				if(!isMetric){
					return;
				}
				isMetric = false;
				lang_change = new LanguageChange();

				HashMap<String,String> selected_language_map = new HashMap<>();
				selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

				DecimalFormat decimal_format = new DecimalFormat("#.##");

				double height_inch=0,total_height=0,weight=0,bmi_result=0,ht_feet=0,waist=0;
				boolean isWeight = false,isTotalheight=false;

				//logic for converting the metric values back to standard

				//checking the place holder is placeholder or not

				if(dataform.waist_pane.getText().isEmpty() || dataform.waist_pane.getText().equals(selected_language_map.get("waist_pane_text_metric")) || dataform.waist_pane.getText().equals(selected_language_map.get("waist_pane_text_standard"))){

					//change only placeholder text
					placeholder = new TextPrompt(dataform.waist_pane,selected_language_map.get("waist_pane_text_standard")); 		     
					placeholder.chnagePlaceHolderText(selected_language_map.get("waist_pane_text_standard"));

				}	        				    			
				else{		    		

					// waist_measure is the inch text saved by the metric listener, "0" when no switch
					// to metric came first (a metric record opened for edit).
					double waist_current= Double.parseDouble(waist_measure.trim());

					waist=Double.parseDouble(dataform.waist_pane.getText().trim().replaceAll(",", "."));
					// Centimetres to inches: 80 cm × 0.393701 = 31.496, shown as 31.5 by the #.##
					// format.
					waist = waist * (0.393701);		    		
					// If the reconverted value formats the same as the inch text saved on the
					// switch to metric, that original text is restored. Example: 31.5 in, then
					// 80.01 cm, then 31.50002 formats as "31.5" and matches.
					if(waist_measure.length()>0 && decimal_format.format(waist_current).equals(decimal_format.format(waist))){

						dataform.waist_pane.setText(waist_measure);
					}
					else dataform.waist_pane.setText(decimal_format.format(waist));		    		                               

				}


				if(dataform.weight_pane.getText().isEmpty() || dataform.weight_pane.getText().equals(selected_language_map.get("weight_pane_text_metric")) || dataform.weight_pane.getText().equals(selected_language_map.get("weight_pane_text_standard"))){

					//change only placeholder text
					placeholder = new TextPrompt(dataform.weight_pane,selected_language_map.get("weight_pane_text_standard")); 		     
					placeholder.chnagePlaceHolderText(selected_language_map.get("weight_pane_text_standard"));

				}
				else	    		    
				{

					double weight_current= Double.parseDouble(wt_measure.trim());
					weight=Double.parseDouble(dataform.weight_pane.getText().trim().replaceAll(",", "."));		    		    		
					// Kilograms to pounds with the factor 2.204, e.g. 70 kg gives 154.28 lb.
					weight = weight* (2.204);
					// Same restore rule as the waist: the pound text saved on the switch to metric
					// is put back when it formats equal to the reconverted value.
					if(wt_measure.length()>0 && decimal_format.format(weight_current).equals(decimal_format.format(weight))){


						dataform.weight_pane.setText(wt_measure);
					}
					else dataform.weight_pane.setText(decimal_format.format(weight));
					isWeight = true;
				}


				//logic for calculate the feet and inches

				if(dataform.height_ft_pane.getText().isEmpty() || dataform.height_ft_pane.getText().equals(selected_language_map.get("height_ft_pane_text_metric")) || dataform.height_ft_pane.getText().equals(selected_language_map.get("height_ft_pane_text_standard"))){

					dataform.height_inch_pane.setVisible(true);
					placeholder = new TextPrompt(dataform.height_inch_pane, selected_language_map.get("height_inch_pane_text_standard")); 					     
					placeholder.chnagePlaceHolderText(selected_language_map.get("height_inch_pane_text_standard"));

					placeholder = new TextPrompt(dataform.height_ft_pane, selected_language_map.get("height_ft_pane_text_standard")); 		     
					placeholder.chnagePlaceHolderText(selected_language_map.get("height_ft_pane_text_standard"));

				}

				else	
				{
					double ht_feet_measure_double= Double.parseDouble(ht_feet_measure.trim());

					ht_feet=Double.parseDouble(dataform.height_ft_pane.getText().trim().replaceAll(",", "."));
					// Centimetres to feet: 175 cm × 0.0328084 = 5.74147 ft. The next steps split
					// this into 5 ft and 0.74147 × 12 = 8.9 in, which is cut down to 8 in.
					ht_feet = ht_feet * (0.0328084);	 			    			
					// The exact centimetre text is kept so that switching back to metric without
					// editing feet or inches can restore it instead of a rounded reconversion.
					height_measure_metric = decimal_format.format(Double.parseDouble(dataform.height_ft_pane.getText().trim().replaceAll(",", ".")));

					//logic for change 4.85 to feet and inch

					String heiht_ft_pane = Double.toString(ht_feet);
					// The feet value is split at its decimal point. The integer part becomes feet.
					// The fraction digits are divided by 10 to the power of their count to get a
					// share of one foot.
					String[] heiht_ft_pane_arr =heiht_ft_pane.split("\\.");
					int length_point_ft = heiht_ft_pane_arr[1].length();

					int height_ft_new = Integer.parseInt(heiht_ft_pane_arr[0]);
					double height_inch_cal  = Double.parseDouble(heiht_ft_pane_arr[1].trim())/Math.pow(10,length_point_ft);

					dataform.height_ft_pane.setText(Integer.toString(height_ft_new));

					ht_feet_measure_old = Integer.toString(height_ft_new);

					// The cast truncates, so the inches are rounded down: 8.9 becomes 8.
					int height_inch_new = (int)(height_inch_cal * 12);

					dataform.height_inch_pane.setVisible(true);
					dataform.height_inch_pane.setText(Integer.toString(height_inch_new));

					ht_inch_measure_old = Integer.toString(height_inch_new);

					// Total height in inches for the BMI, e.g. 5 × 12 + 8 = 68.
					total_height = height_ft_new *12 + height_inch_new;

					isTotalheight= true;
				}


				//calling the calculationOfBmi for calculation of bmi when change in measurement

				if(isWeight && isTotalheight ){

					bmi_result = calculationOfBmi(weight, total_height);
					NumberFormat f = new DecimalFormat("#.00");
					dataform.bmi_cal_result.setText(f.format(bmi_result));	
				}

			}
		});

		//for metric measurement radio button when select appear input for height centimeter

		dataform.metricMesurement.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if(isMetric){
					return;
				}
				isMetric = true;
				lang_change = new LanguageChange();


				HashMap<String,String> selected_language_map  = new HashMap<String,String>();
				selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

				double total_cm_unit=0,total_height=0,weight=0;
				boolean isWeight = false,isTotalheight=false;
				double ht_feet=0,ht_inch=0,waist=0;

				DecimalFormat decimal_format = new DecimalFormat("#.##");

				// From now on, changeLabelsTextBySelectedLanguageOnDataForm redraws a measurement
				// placeholder only where the field still shows one.
				isMeasurement_unit_changed = true;

				//logic for converting the standard values to metric	     

				if(dataform.waist_pane.getText().isEmpty() || dataform.waist_pane.getText().equals(selected_language_map.get("waist_pane_text_standard"))){

					// "0" records that the field held only its placeholder at the switch.
					waist_measure="0";
					//change only placeholder text
					placeholder = new TextPrompt(dataform.waist_pane,selected_language_map.get("waist_pane_text_metric")); 		     
					placeholder.chnagePlaceHolderText(selected_language_map.get("waist_pane_text_metric"));

				}		    		
				else{ 

					// The inch text is saved before conversion so that a later switch back to
					// standard can restore it exactly.
					waist_measure= dataform.waist_pane.getText().trim().trim().replaceAll(",", ".");
					waist=Double.parseDouble(dataform.waist_pane.getText().trim().replaceAll(",", "."));		    
					// Inches to centimetres, e.g. 31.5 in × 2.54 = 80.01 cm.
					waist=waist * 2.54;
					dataform.waist_pane.setText(decimal_format.format(waist));                       	 	                       	
				}



				//getting the weight and measurement of weight as per selected language

				if(dataform.weight_pane.getText().isEmpty() || dataform.weight_pane.getText().equals(selected_language_map.get("weight_pane_text_standard"))){

					wt_measure="0";
					//change only placeholder text
					placeholder = new TextPrompt(dataform.weight_pane,selected_language_map.get("weight_pane_text_metric")); 		     
					placeholder.chnagePlaceHolderText(selected_language_map.get("weight_pane_text_metric"));

				}		    		
				else{ 

					wt_measure= dataform.weight_pane.getText().trim().trim().replaceAll(",", ".");

					weight=Double.parseDouble(dataform.weight_pane.getText().trim().replaceAll(",", "."));
					// Pounds to kilograms by dividing by 2.204, e.g. 154.28 lb becomes 70 kg.
					weight = weight/(2.204);		    		          
					dataform.weight_pane.setText(decimal_format.format(weight));
					isWeight = true;	                       	 	                        		                        		 
				}


				//logic for calculate the feet and inches to cm

				if(dataform.height_ft_pane.getText().isEmpty() || dataform.height_ft_pane.getText().equals(selected_language_map.get("height_ft_pane_text_standard"))){

					ht_feet_measure="0";	
					dataform.height_inch_pane.setVisible(false);

					//change only placeholder text
					placeholder = new TextPrompt(dataform.height_ft_pane,selected_language_map.get("height_ft_pane_text_metric")); 		     
					placeholder.chnagePlaceHolderText(selected_language_map.get("height_ft_pane_text_metric"));

				}
				else{ 		                        		

					// A missing inch value counts as zero, so a height given only in feet still
					// converts.
					if(!dataform.height_inch_pane.getText().isEmpty() && !dataform.height_inch_pane.getText().equals(selected_language_map.get("height_inch_pane_text_standard"))){            		           		  
						ht_inch_measure=dataform.height_inch_pane.getText().trim().replaceAll(",", ".");
						ht_inch=Double.parseDouble(dataform.height_inch_pane.getText().trim().replaceAll(",", "."));
						ht_inch=ht_inch * 2.54;
					}
					else{
						ht_inch_measure="0";
						ht_inch=0;
					}

					ht_feet_measure=dataform.height_ft_pane.getText().trim().replaceAll(",", ".");

					ht_feet=Double.parseDouble(dataform.height_ft_pane.getText().trim().replaceAll(",", "."));				
					// Feet and inches to centimetres: 5 ft × 30.48 + 8 in × 2.54 = 152.4 + 20.32 =
					// 172.72 cm.
					ht_feet = ht_feet *30.48;	                    		

					total_cm_unit = ht_feet+ht_inch;

					// Puts back the centimetre text kept by the standard listener when the feet
					// and inches are still what that listener produced. height_measure_metric and
					// the _old strings are set in the same branch there. The initial "0" has
					// length 1, so nothing is restored before a metric-to-standard switch.
					if(height_measure_metric.length()>1 && ht_feet_measure_old.equals(ht_feet_measure) && ht_inch_measure_old.equals(ht_inch_measure)){

						dataform.height_ft_pane.setText(height_measure_metric);
					}
					else{dataform.height_ft_pane.setText(decimal_format.format(total_cm_unit));}
					dataform.height_inch_pane.setVisible(false);
					isTotalheight = true;

				}  

				//calling the calculationOfBmi for calculation of bmi when change in measurement
				if(isWeight && isTotalheight){

					//convert ft in inches
					double total_height_calculate = Double.parseDouble(ht_feet_measure) * 12 +Double.parseDouble(ht_inch_measure);
					// The BMI here is built from the imperial strings saved before conversion, so
					// calculationOfBmi still receives pounds and inches. For 5 ft 8 in and 154 lb:
					// 68 in, and 703 × 154 / 68² = 23.41.
					double total_weight =  Double.parseDouble(wt_measure);
					double bmi_result = calculationOfBmi(total_weight, total_height_calculate);


					NumberFormat f = new DecimalFormat("#.00");
					dataform.bmi_cal_result.setText(f.format(bmi_result));	



				}	                    	

			} 		    
		});

		//setting action listener for clear button on form used to clear the form open for next new record entry	

		dataform.clear_button.addActionListener(new ActionListener()

		{
			public void actionPerformed(ActionEvent e) {
				// is_cleared makes a later language change in edit mode clear the form again
				// instead of refilling the stored record.
				is_cleared = true;
				clearFormFillDataForOtherRecordsEntry();
				dataform.scrollPane.getViewport().setViewPosition(new Point(0,0));

			}

		});



		//registering the header button actions	    	    

		header_button_action();

		//scrolling the form back to the top after loading
		int delay = 200;
		Timer timer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				dataform.scrollPane.getViewport().setViewPosition(new Point(0,0));                


			}
		});
		// Runs once, 200 ms after the listeners are set up, to scroll the form back to the top.
		timer.setRepeats(false);
		timer.start();

	}


	/**
	 * 
	 * This is method for clear the  form data and open for new entry
	 */
	public void clearFormFillDataForOtherRecordsEntry(){

		//getting the language map as per selection by user

		lang_change = new LanguageChange();


		HashMap<String,String> selected_language_map  = new HashMap<String,String>();

		selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

		dataform.name_text_pane.setText("");

		//clear is for uncheck all the radio button selection
		dataform.gender_button_group.clearSelection();

		// the calculation of the previous participant is not printed again
		questions_values_map.clear();

		dataform.age_text_pane.setText("");
		dataform.tormelin_field.setText("");
		dataform.potential_age_field.setText("");
		dataform.current_age_field.setText("");

		//for set the placeholder text
		placeholder = new TextPrompt(dataform.age_text_pane, selected_language_map.get("age_pane_display_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("age_pane_display_text"));

		dataform.height_ft_pane.setText("");
		placeholder = new TextPrompt(dataform.height_ft_pane, selected_language_map.get("height_ft_pane_text_standard"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("height_ft_pane_text_standard"));

		dataform.height_inch_pane.setText("");
		dataform.height_inch_pane.setVisible(true);

		placeholder = new TextPrompt(dataform.height_inch_pane, selected_language_map.get("height_inch_pane_text_standard"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("height_inch_pane_text_standard"));

		dataform.weight_pane.setText("");
		placeholder = new TextPrompt(dataform.weight_pane, selected_language_map.get("weight_pane_text_standard"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("weight_pane_text_standard"));

		dataform.waist_pane.setText("");
		placeholder = new TextPrompt(dataform.waist_pane, selected_language_map.get("waist_pane_text_standard"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("waist_pane_text_standard"));

		dataform.bmi_cal_result.setText("");
		dataform.body_fat_pane.setText("");

		//resetting the measurement radio buttons to standard
		isMetric = false;
		dataform.standardMesurement.setSelected(true);
		dataform.metricMesurement.setSelected(false);

		//clear is for uncheck all the question button groups selection
		for(int i=0;i<12;i++){

			dataform.button_groups[i].clearSelection();	  

		}

		//clear is for uncheck all the checkbox selection
		for(int i=0;i<11;i++){

			dataform.interested_topic_checkbox[i].setSelected(false);	        

		}

		dataform.others.setText("");
		dataform.email_text_field.setText("");		
		placeholder = new TextPrompt(dataform.email_text_field, selected_language_map.get("email_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("email_text_label_text"));


		dataform.address_text_field.setText("");
		placeholder = new TextPrompt(dataform.address_text_field, selected_language_map.get("address_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("address_text_label_text"));

		dataform.state_text_field.setText("");
		placeholder = new TextPrompt(dataform.state_text_field, selected_language_map.get("state_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("state_text_label_text"));

		dataform.city_text_field.setText("");
		placeholder = new TextPrompt(dataform.city_text_field, selected_language_map.get("city_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("city_text_label_text"));

		dataform.zipcode_text_field.setText("");
		placeholder = new TextPrompt(dataform.zipcode_text_field, selected_language_map.get("zipcode_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("zipcode_text_label_text"));


		dataform.phone_text_field.setText("");
		placeholder = new TextPrompt(dataform.phone_text_field, selected_language_map.get("phone_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("phone_text_label_text"));

		// The next entry must pass the calculate check again before it can be saved.
		dataform.save_button.setEnabled(false);

	}


	/**
	 * This is the buttonaction inner class which is implemented the actionlistener used Button behave as per there type with the help of action command.
	 *
	 */

	public class buttonaction implements ActionListener
	{		
		/**
		 * Commands other than "calculate" and "print" come from the question radio buttons.
		 * Answering the last question therefore triggers the calculation on its own.
		 */
		@Override
		public void actionPerformed( ActionEvent event){


			//action for calculate age

			if(event.getActionCommand().equals("calculate")){

				boolean isquestionInforight = false;

				//checking all the section1 input is filled or not ? and also age valid or not 

				isquestionInforight = checkSelectedQuestionsAndAge();

				if(isquestionInforight){


					//all questions are selected in proper manner

					calculateTormeLinInformation();

				}

			}

			//adding all actions on print button like if calculate age and also print the age report or simple print the report

			else if(event.getActionCommand().equals("print")){


				ViewReportMain report_main = null;

				showLoaderWhenClickOnAnyButton();

				// The map is non-empty only after a calculation on this screen. Otherwise the
				// report is built from the stored record by user id and event id.
				if(questions_values_map.size() >0){ 


					if(user_id_edit>0){

						//recalculating the health age for the edited user

						calculateTormeLinInformation();

					}

					// user_edit_id is 0 for a new entry, since user_id_edit is only set by the
					// edit constructor.
					questions_values_map.put("user_edit_id",String.valueOf(user_id_edit));

					//creating the obejct of viewReportMain and sending the questions and values hash map to report for creating a age report

					report_main  = new ViewReportMain(selectedlanguage_prefix,selectedlanguage_country,questions_values_map);

				}					
				else{	

					//direct send the user_id_edit to view_report for create the report
					report_main  = new ViewReportMain(selectedlanguage_prefix,selectedlanguage_country,user_id_edit,event_id_for_form);

				}	


				//making the report frame visible 

				report_main.disPlayViewReportframe();		        	
				hideLoaderOnCompletionOfTask();

			}

			else{

				boolean isquestionInforight = false;

				//checking all the section1 input is filled or not ? and also age valid or not 

				isquestionInforight = checkSelectedQuestionsAndAge();

				if(isquestionInforight){

					//all questions are selected in proper manner
					calculateTormeLinInformation();
				}
			}		
		}

	}

	/**
	 * Requires a selection in all 12 question groups, because getSelection() is read for each one.
	 * Callers check this first with checkSelectedQuestionsAndAge. The age box must hold an
	 * integer; spaces are removed before parsing.
	 */
	public void calculateTormeLinInformation(){

		if(questions_values_map.size() >0){

			//clearing the values of an earlier calculation

			questions_values_map.clear();

		}

		double total_tormelin_point=0;

		for(int i=0;i<12;i++){

			Set  option_value_set = dataform.option_values.entrySet();

			Iterator option_value_map_iterator =option_value_set.iterator();

			while(option_value_map_iterator.hasNext()) {

				Map.Entry option_value_map_entry = (Map.Entry)option_value_map_iterator.next(); 
				String option_key_text = (String)option_value_map_entry.getKey();
				double option_value_question = Double.parseDouble(option_value_map_entry.getValue().toString());


				if (option_key_text.equals(dataform.button_groups[i].getSelection().getActionCommand())){

					//putting this selected option key value in linked hash map question values			        		
					questions_values_map.put(option_key_text,option_value_map_entry.getValue().toString());	
					total_tormelin_point = total_tormelin_point + option_value_question;

				}	

			}
		}

		// The cast truncates, so any total below 1, not only exactly 0, is replaced by 0.5. For
		// example, 0.75 becomes 0, then 0.5.
		int check_healthpoint = (int)total_tormelin_point;
		if(check_healthpoint==0){

			//for if points are 0 for questions so put the half point value because health age not calculate on zero point;
			total_tormelin_point = 0.5;
		}

		HashMap<String,String> row_with_info=null,calculated_tormelin_info=null;
		String user_age_info = dataform.age_text_pane.getText().replaceAll(" ", "");

		//parsing the age after removing spaces
		int user_age = Integer.parseInt(user_age_info);				

		//getting the health age points row for the given age

		row_with_info = database_con.gethelthAgePointWithGivenAge(user_age);

		//now calculating the health age using date by tormeLinForm which set the data on screen

		calculated_tormelin_info=dataform.getTormeLinInformation(row_with_info,total_tormelin_point);				


		dataform.current_age_field.setText(dataform.age_text_pane.getText().trim());				
		dataform.potential_age_field.setText(calculated_tormelin_info.get("potential_age_value"));
		dataform.tormelin_field.setText(calculated_tormelin_info.get("health_age_value"));

		// The summary values follow the option keys in the map's insertion order, which the report
		// receives as built.
		questions_values_map.put("age",dataform.age_text_pane.getText().trim());

		questions_values_map.put("potential_age",dataform.potential_age_field.getText().trim());
		questions_values_map.put("health_age",dataform.tormelin_field.getText().trim());
		questions_values_map.put("bmi",dataform.bmi_cal_result.getText().trim());
		questions_values_map.put("event_id",Integer.toString(event_id_for_form));				 
		questions_values_map.put("name",dataform.name_text_pane.getText().trim());

		//marking the form as calculated
		form_open_mode = "edit_mode";

	}

	/**
	 * Returns true only when all 12 groups are answered and the age is over 15. Only then is the
	 * save button enabled and coloured. Missing answers return false without a message. A missing
	 * or too low age shows the age error, and a non-numeric age throws NumberFormatException.
	 */
	public boolean checkSelectedQuestionsAndAge(){

		//for select the selected language 
		HashMap<String,String> selected_language_map  = new HashMap<String,String>();
		selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

		String age_message_text = selected_language_map.get("age_error_message_text");

		int check_selected_question_number=0;
		boolean isallquestionSelected=false;

		//checked how may questions are already or all the questions are selected			    	
		for(int i=0;i<12;i++){										    		   

			Enumeration<AbstractButton> ab=dataform.button_groups[i].getElements();			    	
			while(ab.hasMoreElements()) {

				if(ab.nextElement().isSelected()){			    		


					// A ButtonGroup allows at most one selected button, so the count reaches 12
					// only when every question is answered.
					check_selected_question_number = check_selected_question_number+1;

				}	
			}
		}

		if(check_selected_question_number==12 &&  dataform.age_text_pane.getText().trim().length()>0){

			int check_age = 0;
			try{
				check_age = Integer.parseInt(dataform.age_text_pane.getText().trim());
			}catch(NumberFormatException ex){}

			if(check_age>15){
				isallquestionSelected = true;				
				dataform.save_button.setEnabled(true);
				dataform.save_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
				dataform.save_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));				
			}
			else{				

				JOptionPane.showMessageDialog(null, age_message_text, "Error", JOptionPane.ERROR_MESSAGE);
			}

		}				
		else if(check_selected_question_number==12)
		{   

			//all questions are selected but the age is empty

			JOptionPane.showMessageDialog(null, age_message_text, "Error", JOptionPane.ERROR_MESSAGE);


		}else { isallquestionSelected  = false; }


		return isallquestionSelected;
	}


	/**
	 * This is the method for change the language of data form dynamically language selected by user
	 * @param language_prefix
	 * @param country
	 */

	public void changeLabelsTextBySelectedLanguageOnDataForm (String language_prefix,String country){

		// Each country key maps to the key and value used to preselect the language combo. An
		// unmatched country leaves both null. Chinese also forces the prefix "zh".
		String lang_key=null,lang_value=null;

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

			country = "Spanish";
		}

		if(country.equals("Chinese")){
			lang_key="中國";
			lang_value="china";
			language_prefix = "zh";

			country = "Chinese";
		}


		boolean is_age_placeholder = true;
		boolean is_ht_ft_placeholder = true;
		boolean is_ht_inch_placeholder = true;
		boolean is_wt_placeholder = true;
		boolean is_waist_placeholder = true;



		selected_language_map = new HashMap<>();

		ComboItem setlang_combo = new ComboItem(lang_key,lang_value);
		lang_change = new LanguageChange();


		// Outside "data_form" the fields hold user data, so the age and measurement placeholders
		// are not redrawn. calculateTormeLinInformation switches form_open_mode to "edit_mode" as
		// well.
		if(!form_open_mode.equals("data_form")){ 

			is_age_placeholder = false;
			is_ht_ft_placeholder = false;
			is_ht_inch_placeholder = false;
			is_wt_placeholder = false;
			is_waist_placeholder = false;
		}

		selected_language_map = lang_change.getSelectedLanguageMap(language_prefix, country);

		dataform.event_button.setToolTipText(selected_language_map.get("event_button_tooltip_text"));
		dataform.report_button.setToolTipText(selected_language_map.get("report_button_tooltip_text"));
		dataform.release_app_button.setToolTipText(selected_language_map.get("release_app_button_tooltip_text"));
		dataform.logout_button.setToolTipText(selected_language_map.get("logout_button_tooltip_text"));

		dataform.standardMesurement.setText(selected_language_map.get("standardtext"));
		dataform.metricMesurement.setText(selected_language_map.get("metrictext"));

		//setting text to label according to selected language by user
		dataform.section1_name_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("section1_name")+"</p></html>");
		dataform.health_info_label.setText(selected_language_map.get("health_info_text"));
		dataform.name_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("name_label_text")+"</p></html>");
		dataform.gender_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("gender_label_text")+"</p></html>");
		dataform.male_gender.setText(selected_language_map.get("male_gender_text"));
		dataform.female_gender.setText(selected_language_map.get("female_gender_text"));
		dataform.age_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("age_label_text")+"</p></html>");
		dataform.height_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("height_label_text")+"</p></html>");
		dataform.weight_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("weight_label_text")+"</p></html>");
		dataform.waist_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("waist_label_text")+"</p></html>");
		dataform.bmi_cal_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("bmi_cal_label_text")+"</p></html>");
		dataform.body_fat_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("body_fat_label_text")+"</p></html>");
		dataform.section3_name_label.setText("<html><p style=\"text-align: center;  padding-left:5px\">"+selected_language_map.get("section2_name")+"</p></html>");
		dataform.health_info_label3.setText(selected_language_map.get("health_info_text3"));

		dataform.event_button_label_area.setText(selected_language_map.get("event_button_text"));
		dataform.report_button_label_area.setText(selected_language_map.get("report_button_text"));
		dataform.release_button_label_area.setText(selected_language_map.get("release_app_button_text"));
		dataform.view_report_button_label_area.setText(selected_language_map.get("view_report_button_text"));
		dataform.view_report_button.setToolTipText(selected_language_map.get("view_report_button_text"));


		// Index 0 must be the yes text: the option dialogs return the chosen index, and
		// JOptionPane.YES_OPTION is 0.
		confirmation_options[0] = new String(selected_language_map.get("confirmation_options_yes_text"));
		confirmation_options[1] = new String(selected_language_map.get("confirmation_options_no_text"));



		//setting the default value for select box
		dataform.dashboard_mod.setSelectedItem(setlang_combo.getKey());


		for(int i=0;i<11;i++){

			String topic_interest_text = "topic_interest"+(i+1);
			dataform.interested_topic_checkbox[i].setText(selected_language_map.get(topic_interest_text));

		}   	

		if(dataform.metricMesurement.isSelected()){    		


		}

		//setting placeholder for text according to select language

		if(is_age_placeholder){

			placeholder = new TextPrompt(dataform.age_text_pane,selected_language_map.get("age_pane_display_text"));
			placeholder.chnagePlaceHolderText(selected_language_map.get("age_pane_display_text"));
		}

		//change the waist placeholder according to selected language	    
		if(dataform.waist_pane.getText().equals(selected_language_map.get("waist_pane_text_metric")) && is_waist_placeholder){


			placeholder = new TextPrompt(dataform.waist_pane,selected_language_map.get("waist_pane_text_metric"));
			placeholder.chnagePlaceHolderText(selected_language_map.get("waist_pane_text_metric"));

		}

		//change the height placeholder according to selected language
		if(dataform.height_ft_pane.getText().equals(selected_language_map.get("height_ft_pane_text_metric")) && is_ht_ft_placeholder){

			placeholder = new TextPrompt(dataform.height_ft_pane,selected_language_map.get("height_ft_pane_text_metric"));
			placeholder.chnagePlaceHolderText(selected_language_map.get("height_ft_pane_text_metric"));

		}

		//change the weight placeholder according to selected language
		if(dataform.weight_pane.getText().equals(selected_language_map.get("weight_pane_text_metric")) && is_wt_placeholder){

			placeholder = new TextPrompt(dataform.weight_pane,selected_language_map.get("weight_pane_text_metric"));
			placeholder.chnagePlaceHolderText(selected_language_map.get("weight_pane_text_metric")); 

		}

		//also check if metric and standard measurement is changed then set the height,waist,weight palceholder text

		if(isMeasurement_unit_changed ){

			if(is_age_placeholder){
				placeholder = new TextPrompt(dataform.age_text_pane,selected_language_map.get("age_pane_display_text"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("age_pane_display_text"));


			}

			if(dataform.height_ft_pane.getText().equals(selected_language_map.get("height_ft_pane_text_standard")) && is_ht_ft_placeholder){

				placeholder = new TextPrompt(dataform.height_ft_pane,selected_language_map.get("height_ft_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("height_ft_pane_text_standard"));

			}

			if(dataform.height_inch_pane.getText().equals(selected_language_map.get("height_inch_pane_text_standard")) && is_ht_inch_placeholder){

				placeholder = new TextPrompt(dataform.height_inch_pane,selected_language_map.get("height_inch_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("height_inch_pane_text_standard"));

			}

			if(dataform.weight_pane.getText().equals(selected_language_map.get("weight_pane_text_standard")) && is_wt_placeholder){

				placeholder = new TextPrompt(dataform.weight_pane,selected_language_map.get("weight_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("weight_pane_text_standard")); 

			}

			if(dataform.waist_pane.getText().equals(selected_language_map.get("waist_pane_text_standard")) && is_waist_placeholder){

				placeholder = new TextPrompt(dataform.waist_pane,selected_language_map.get("waist_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("waist_pane_text_standard"));

			}

		}
		else{ 

			if(is_ht_ft_placeholder){

				placeholder = new TextPrompt(dataform.height_ft_pane,selected_language_map.get("height_ft_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("height_ft_pane_text_standard"));
			}

			if(is_ht_inch_placeholder){

				placeholder = new TextPrompt(dataform.height_inch_pane,selected_language_map.get("height_inch_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("height_inch_pane_text_standard"));
			}

			if(is_wt_placeholder){

				placeholder = new TextPrompt(dataform.weight_pane,selected_language_map.get("weight_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("weight_pane_text_standard"));
			}

			if(is_waist_placeholder){

				placeholder = new TextPrompt(dataform.waist_pane,selected_language_map.get("waist_pane_text_standard"));
				placeholder.chnagePlaceHolderText(selected_language_map.get("waist_pane_text_standard")); 			

			}

		}

		//changing the contact label text according to selected language
		dataform.contactlabel.setText(selected_language_map.get("contactlabel_text")); 


		//changing the text of helathform labels1 according to selected language
		dataform.current_age_label.setText(selected_language_map.get("current_age_label_text"));
		dataform.potential_age_label.setText(selected_language_map.get("potential_age_label_text"));		  
		dataform.tormelin_label.setText(selected_language_map.get("tormelin_label_text"));

		//changing the button text of helathform labels1 according to selected language

		dataform.save_button.setText(selected_language_map.get("save_button_text"));
		dataform.calculate_button.setText(selected_language_map.get("calculate_button_text"));
		dataform.update_button.setText(selected_language_map.get("updatefilled_formdata_button_text"));
		dataform.clear_button.setText(selected_language_map.get("clear_button_text"));
		dataform.print_button.setText(selected_language_map.get("print_button_text"));


		//changing the text in radio button questions according to selected language
		for(int i=0;i<12;i++){			    	

			// Label keys are 1-based here, unlike the question0-based keys in the saved map.
			String question_text_key  = "question"+(i+1)+"_section"+2+"_text";
			String question_text = selected_language_map.get(question_text_key);
			String gray_text = "question"+(i+1)+"_section"+2+"_gray_text";
			String getlang_gray_text = selected_language_map.get(gray_text);

			String html = "<html><span style=\" font-size:14"+"\">"+question_text+"<span font color=#545454 style=\" font-size:12"+"\">"+" "+getlang_gray_text+"</span></span></html>";
			dataform.question_labels[i].setText(html);
			int j=0;
			int option_number=0;

			if(i==2 || i==3 || i==4 || i==10 || i==11){
				option_number = 3;
			}

			else {option_number=4;}

			// Options are labelled in the order the buttons were added to the group: option1,
			// option2, and so on.
			Enumeration<AbstractButton> ab=dataform.button_groups[i].getElements();
			while(ab.hasMoreElements()) {

				String option_text  = "question"+(i+1)+"_option"+(j+1)+"_text";
				String translated_option_text = "<html>"+selected_language_map.get(option_text)+"</html>";				
				ab.nextElement().setText(translated_option_text);

				j++;
			}

		}

		//for text place holder
		placeholder = new TextPrompt(dataform.email_text_field, selected_language_map.get("email_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("email_text_label_text"));

		placeholder = new TextPrompt(dataform.address_text_field, selected_language_map.get("address_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("address_text_label_text"));

		placeholder = new TextPrompt(dataform.city_text_field, selected_language_map.get("city_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("city_text_label_text"));

		placeholder = new TextPrompt(dataform.state_text_field, selected_language_map.get("state_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("state_text_label_text"));

		placeholder = new TextPrompt(dataform.zipcode_text_field, selected_language_map.get("zipcode_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("zipcode_text_label_text"));

		placeholder = new TextPrompt(dataform.phone_text_field, selected_language_map.get("phone_text_label_text"));     
		placeholder.chnagePlaceHolderText(selected_language_map.get("phone_text_label_text"));


		// Stored data is loaded only when the edit constructor was used and the mode is still
		// "edit_mode". Otherwise the update button is hidden.
		if(form_open_mode.equals("edit_mode") && isedit_mode){


			//this is for when edit mode is also selected
			filledFormOnUsersData();

		}
		else{

			dataform.update_button.hide();
		}

		// The previous language is recorded only when all placeholders were redrawn, which happens
		// in "data_form" mode.
		if(is_age_placeholder && is_ht_ft_placeholder && is_ht_inch_placeholder && is_wt_placeholder && is_waist_placeholder){

			previous_language_country = country;
			previous_labguage_prefix = language_prefix;
		}

		int delay = 500;
		Timer timer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				dataform.scrollPane.getViewport().setViewPosition(new Point(0,0));                

			}
		});
		timer.setRepeats(false);
		timer.start();

	}


	/**
	 * This is th method for filled the all the data already added int the db on edit mode
	 */

	public void filledFormOnUsersData() {

		//for setting the and showing the already select interested sections in edittable mode  

		if(Double.parseDouble(dataform.user_details_map.get("wt_mngmnt").toString().trim())==1)
		{
			// Interests are stored as numbers and count as ticked only when equal to 1. The keys
			// follow checkbox indexes 0 to 10.
			dataform.interested_topic_checkbox[0].setSelected(true);
		}else{dataform.interested_topic_checkbox[0].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("cooking").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[1].setSelected(true);
		}else{dataform.interested_topic_checkbox[1].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("heart").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[2].setSelected(true);
		}else{dataform.interested_topic_checkbox[2].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("diabetes").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[3].setSelected(true);
		}else{dataform.interested_topic_checkbox[3].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("fitness").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[4].setSelected(true);
		}else{dataform.interested_topic_checkbox[4].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("stress").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[5].setSelected(true);
		}else{dataform.interested_topic_checkbox[5].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("depression").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[6].setSelected(true);
		}else{dataform.interested_topic_checkbox[6].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("mental").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[7].setSelected(true);
		}else{dataform.interested_topic_checkbox[7].setSelected(false);}


		if(Double.parseDouble(dataform.user_details_map.get("addiction").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[8].setSelected(true);
		} else{dataform.interested_topic_checkbox[8].setSelected(false);}


		if(Double.parseDouble(dataform.user_details_map.get("natural_remedies").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[9].setSelected(true);
		} else{dataform.interested_topic_checkbox[9].setSelected(false);}

		if(Double.parseDouble(dataform.user_details_map.get("spiritual").toString().trim())==1)
		{
			dataform.interested_topic_checkbox[10].setSelected(true);
		} else{dataform.interested_topic_checkbox[10].setSelected(false);}


		if(dataform.user_details_map.get("measurement_unit").toString().equals("standard")){

			//showing standard measurement selected
			dataform.standardMesurement.setSelected (true);

			// also setting height seprately in foot and inch in case of standard measurement
			String[] height =	dataform.user_details_map.get("height").toString().trim().split("\\.", -1);   				  

			// Requires a dot in the stored standard height: "5.10" gives 5 ft and 10 in.
			dataform.height_ft_pane.setText(height[0]);
			dataform.height_inch_pane.setText(height[1]);

		}

		else{

			//showing metric measurement selection
			dataform.metricMesurement.setSelected (true);
			isMetric = true;
			dataform.height_inch_pane.setVisible(false);

			// A metric height is the whole centimetre value and goes into the feet box, which
			// holds centimetres in metric mode.
			dataform.height_ft_pane.setText(dataform.user_details_map.get("height"));
		}

		//setting the gender in radio button dynamically base on user data
		if(dataform.user_details_map.get("sex").equals("male")){
			dataform.male_gender.setSelected (true);
		}
		else dataform.female_gender.setSelected (true);


		//setting Bmi value in input pane

		dataform.bmi_cal_result.setText(dataform.user_details_map.get("bmi"));

		dataform.weight_pane.setText(dataform.user_details_map.get("weight"));
		dataform.waist_pane.setText(dataform.user_details_map.get("waist"));
		dataform.name_text_pane.setText(dataform.user_details_map.get("name"));
		dataform.age_text_pane.setText(dataform.user_details_map.get("age"));
		dataform.body_fat_pane.setText(dataform.user_details_map.get("body_fat"));
		dataform.others.setText(dataform.user_details_map.get("others"));

		//setting other user detail input
		TextPrompt placeholder1 = null;

		// An empty contact value only gets a placeholder. This reads selected_language_map, which
		// changeLabelsTextBySelectedLanguageOnDataForm fills before calling this method.
		if(dataform.user_details_map.get("email").isEmpty()){

			placeholder1 = new TextPrompt(dataform.email_text_field,selected_language_map.get("email_text_label_text"));

		}
		else dataform.email_text_field.setText(dataform.user_details_map.get("email"));

		if(dataform.user_details_map.get("street_address").isEmpty()){
			placeholder1 = new TextPrompt(dataform.address_text_field,selected_language_map.get("address_text_label_text"));
		}
		else dataform.address_text_field.setText(dataform.user_details_map.get("street_address"));

		if(dataform.user_details_map.get("city").isEmpty()){

			placeholder1 = new TextPrompt(dataform.city_text_field,selected_language_map.get("city_text_label_text"));
		}
		else dataform.city_text_field.setText(dataform.user_details_map.get("city"));

		if(dataform.user_details_map.get("state").isEmpty()){

			placeholder1 = new TextPrompt(dataform.state_text_field,selected_language_map.get("state_text_label_text"));
		}
		else dataform.state_text_field.setText(dataform.user_details_map.get("state"));

		if(dataform.user_details_map.get("zipcode").isEmpty()){

			placeholder1 = new TextPrompt(dataform.zipcode_text_field,selected_language_map.get("zipcode_text_label_text"));
		}
		else dataform.zipcode_text_field.setText(dataform.user_details_map.get("zipcode"));

		if(dataform.user_details_map.get("phone").isEmpty()){

			placeholder1 = new TextPrompt(dataform.phone_text_field,selected_language_map.get("phone_text_label_text"));
		}
		else dataform.phone_text_field.setText(dataform.user_details_map.get("phone"));

		//finally all the age of user showing in form

		dataform.potential_age_field.setText(dataform.user_details_map.get("potential_age"));
		dataform.tormelin_field.setText(dataform.user_details_map.get("health_age"));
		dataform.current_age_field.setText(dataform.user_details_map.get("age"));

		//in edit mode only the update button is shown

		dataform.update_button.show();
		dataform.update_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
		// In edit mode only the update button is offered.
		dataform.save_button.hide();

		int delay = 500;
		Timer timer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				dataform.scrollPane.getViewport().setViewPosition(new Point(0,0));                

			}
		});
		timer.setRepeats(false);
		timer.start();

	}




	//inner class used for implement the CaretListener use for weight_pane,height_ft_pane,height_inch_pane
	//implementing BMI calculation on base of weight,height in feet and weight

	public class CalculateBmi implements  CaretListener{

		@Override
		public void caretUpdate(CaretEvent e) {

			// Runs on every caret move in the weight and height fields, so half-typed input is
			// common.
			double total_height=0,weight=0;

			//first of all check that both height and weight i.e. neccessary for calculation bmi are entered

			if(dataform.height_ft_pane.getText().length()>0 && dataform.weight_pane.getText().length()>0){

				// Any parse failure is swallowed and the BMI field keeps its previous value. This
				// covers an empty inch box, a decimal in the feet or inch box, or text still being
				// typed.
				try{

					//Standard measurement for BMI calculation 
					if(dataform.standardMesurement.isSelected()){

						int height_ft=0;
						int height_inch=0;

						// Feet become inches here, so 5 ft gives 60 before the inches are added.
						height_ft=Integer.parseInt(dataform.height_ft_pane.getText().trim().replaceAll(",", "."))*12;
						height_inch = Integer.parseInt(dataform.height_inch_pane.getText().trim().replaceAll(",", "."));

						total_height=height_ft + height_inch;

						weight=Double.parseDouble(dataform.weight_pane.getText());                                                       

					}
					else					
					{   //calculation bmi using metric measurement	
						double height_ft=0,height_inch=0,wt_final=0;
						weight=Double.parseDouble(dataform.weight_pane.getText().trim());

						height_ft=Double.parseDouble(dataform.height_ft_pane.getText().trim().replaceAll(",", "."));
						height_inch =0;

						// Centimetres to inches via metres and feet: 175 cm gives 1.75 × 3.2808 ×
						// 12 = 68.9 in.
						total_height = height_ft / 100.0;

						//converting meter into the inches

						total_height = total_height * 3.2808 * 12;

						// Kilograms to pounds so the imperial formula applies: 70 kg × 2.204 =
						// 154.28 lb. With 68.9 in that gives a BMI of about 22.85.
						wt_final = weight*2.204;

						calculationOfBmi(wt_final, total_height);

						weight = wt_final;


					}		

					double bmi_result = calculationOfBmi(weight, total_height);
					NumberFormat f = new DecimalFormat("#.00");
					dataform.bmi_cal_result.setText(f.format(bmi_result));

				}

				catch(Exception e1){}
			}		

		}


	}


	/**
	 * This is the method use for body mass index calculation using the weight and height(inches) for it's both measurements
	 * @param weight
	 * @param total_height
	 * @return bmi_result
	 */
	public double calculationOfBmi(double weight, double total_height){

		// Weight must be in pounds and height in inches. A height of zero or less returns 0 rather
		// than dividing by zero. Example: 154 lb and 68 in give 23.41.
		double bmi_result =0;

		/*
		 *   bmi formula for calculation=  703 * weight in pounds / (height_in_inches)^2
		 */

		if( total_height>0){

			bmi_result = (weight/(total_height * total_height))*703;

		}

		return bmi_result;

	}

	//implementing header button actions
	@Override
	protected void header_button_action(){

		dataform.report_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				showLoaderWhenClickOnAnyButton();

				JFileChooser choosedirectory = Helper.getFileChooser();					      

				JFrame frame1 = new JFrame();
				frame1.setSize(400, 400);  

				//only directories can be chosen
				choosedirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				choosedirectory.setAcceptAllFileFilterUsed(false); 

				// The loader is hidden before the file chooser opens, because the chooser blocks
				// until the user answers.
				hideLoaderOnCompletionOfTask();

				int returnVal = choosedirectory.showOpenDialog(null);

				String report_path = null;

				if(returnVal == JFileChooser.APPROVE_OPTION) 
				{ 

					String export_all_data = "0";

					report_path=(choosedirectory.getSelectedFile().getAbsolutePath());
					String file_name = database_con.exportUserDataIntoCsvFile(report_path,selectedlanguage_prefix,selectedlanguage_country,export_all_data);

					HashMap<String,String> selected_language_map = new HashMap<>();
					selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

					String report_message_text = selected_language_map.get("report_message_text");

					JOptionPane.showMessageDialog(null, report_message_text+" "+file_name);

				} 

			}
		});


		dataform.view_report_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				showLoaderWhenClickOnAnyButton();


				ViewReportListMain report_list  = new ViewReportListMain(selectedlanguage_country,selectedlanguage_prefix);				 
				report_list.disPlayViewReportListframe();

				hideLoaderOnCompletionOfTask();

				// This frame is disposed only after the next screen is displayed.
				tormelin_main_form.dispose();
			}
		});
		dataform.event_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				showLoaderWhenClickOnAnyButton();


				// The event list opens only if the customize_form table has rows. Otherwise an
				// error is shown and this screen stays open.
				int total_event = database_con.getNumberOfRowFromTable("customize_form", "customization_id");

				//if total event is graterthan 0 then allow user to go to eventlist page

				if(total_event>0){
					EventListMain event_list_main  = new EventListMain(selectedlanguage_country,selectedlanguage_prefix);
					event_list_main.DisplayEventListData();

					hideLoaderOnCompletionOfTask();

					tormelin_main_form.dispose();

				}
				else{ 

					hideLoaderOnCompletionOfTask();
					HashMap<String,String> selected_language_map  = new HashMap<String,String>();
					selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

					String error_message_text = selected_language_map.get("no_event_error_msg_text");
					JOptionPane.showMessageDialog(null, error_message_text, "Error", JOptionPane.ERROR_MESSAGE);


				}	    		

			}
		});

		//on click release app button
		dataform.release_app_button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				showLoaderWhenClickOnAnyButton();

				//just asking the conformation by user 

				HashMap<String,String> selected_language_map  = new HashMap<String,String>();
				selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

				String error_message_text = selected_language_map.get("release_app_confirm_message");

				hideLoaderOnCompletionOfTask(); 

				int selectedOption = JOptionPane.showOptionDialog(null, 
						error_message_text, 
						"Warning",                
						JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE,
						null, confirmation_options, null);


				if(selectedOption == JOptionPane.YES_OPTION){

					//mapping the selected country to the language name for the release api
					String language=null;

					// The release request uses "english" and "deutsch" for these two country keys;
					// other keys are sent unchanged.
					if(selectedlanguage_country.equals("US")){		
						language="english";
					}
					else if(selectedlanguage_country.equals("GERMANY")){
						language="deutsch";
					}
					else language = selectedlanguage_country;

					// Any exception from opening the socket, or from building and sending the
					// request, shows the internet error message.
					try{

						Socket socket=new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort());

						if (socket.isConnected()) {
							socket.close();

							//building the release request with the admin's api key

							JSONObject json_request = new JSONObject();			    	
							HashMap<String,String> admin_details = database_con.getAdminDetails();

							json_request.put("auth_type", "2");	
							json_request.put("api_key", admin_details.get("auth_key"));		 
							json_request.put("source_type", "desktop");	 			
							json_request.put("api_action", "release");				 
							json_request.put("language", language);		 

							JSONObject request_jason = new JSONObject();		    		
							request_jason.put("request", json_request);		    		

							//sending that request to server
							apiReleaseRequestToServer(request_jason, tormelin_main_form);				    		

						}    		   			


					}catch(Exception ex){

						String net_error_message_text = selected_language_map.get("internet_error_message_text");
						JOptionPane.showMessageDialog(null, net_error_message_text, "Error", JOptionPane.ERROR_MESSAGE);

					}


				}    			

			}
		});

		dataform.dashboard_main_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				showLoaderWhenClickOnAnyButton();

				EventFormMain event_form_main_obj = new EventFormMain(0,selectedlanguage_prefix,selectedlanguage_country);
				event_form_main_obj.DisplayEventDataEntryForm();

				hideLoaderOnCompletionOfTask();
				tormelin_main_form.dispose();


			}
		});

		dataform.logout_button.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){

				showLoaderWhenClickOnAnyButton();

				//just asking the conformation by user 
				HashMap<String,String> selected_language_map  = new HashMap<String,String>();
				selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);

				String error_message_text = selected_language_map.get("logout_confirm_message");

				hideLoaderOnCompletionOfTask();

				int selectedOption = JOptionPane.showOptionDialog(null, 
						error_message_text, 
						"Warning",                
						JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE,
						null, confirmation_options, null);

				if (selectedOption == JOptionPane.YES_OPTION){

					// The login screen always opens in English, whatever language is selected
					// here.
					TormeLinLogin login = new TormeLinLogin("en","US");					    	            
					tormelin_main_form.dispose();	
					login.frame.setVisible(true);  	            	
				}
			}
		});


	}

	@Override
	protected void onLanguageChanges(){


		dataform.chooselanguagecombo_dashboard.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) { 

				// Maps the combo value to a prefix and the country key used by LanguageChange. An
				// unmatched value leaves the prefix null.
				ComboItem languageobject = (ComboItem) dataform.chooselanguagecombo_dashboard.getSelectedItem();
				String language_selected_key = languageobject.value;


				String language_prefix = null;

				//mapping the selected language to its prefix and country key	            	
				if(language_selected_key.equals("china")){
					language_prefix="zh";
					language_selected_key = "Chinese";

				}

				if(language_selected_key.equals("german")){
					language_prefix="de";
					language_selected_key="GERMANY";

				}

				if(language_selected_key.equals("US")){
					language_prefix="en";
					language_selected_key="US";


				}
				if(language_selected_key.equals("purtagues")){
					language_prefix="pt";
					language_selected_key = "Portuguese";

				}

				if(language_selected_key.equals("spanish")){
					language_prefix="es";
					language_selected_key ="Spanish";

				}

				// The selection is stored before relabelling so that every listener reads the new
				// language.
				selectedlanguage_country = language_selected_key;
				selectedlanguage_prefix = language_prefix;             	            	          	            	

				changeLabelsTextBySelectedLanguageOnDataForm(language_prefix,language_selected_key);

				//clearing the form again if it was cleared in edit mode
				
				if(isedit_mode && is_cleared){
					
					// In edit mode relabelling would refill the stored record, so a form the user
					// cleared is cleared again.
					clearFormFillDataForOtherRecordsEntry();
				}

			}

		});

		int delay = 500;
		Timer timer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				dataform.scrollPane.getViewport().setViewPosition(new Point(0,0));                

			}
		});
		timer.setRepeats(false);
		timer.start();

	}

	/**
	 * sends the release request to the server, then deletes the local data and opens the login form
	 * @param request_json
	 * @param dataform_with_scroll
	 */
	public static void apiReleaseRequestToServer(JSONObject request_json,JFrame dataform_with_scroll) throws IOException, URISyntaxException{

		HttpClient client = new DefaultHttpClient();
		URI uri = null;
		StringWriter out = new StringWriter();
		String jsonText = null;

		try {
			request_json.writeJSONString(out);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		jsonText = out.toString();

		try {
			uri =Helper.getServerURI(jsonText);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
			throw e1;
		}

		HttpPost post = new HttpPost(uri);
		post.addHeader("content-type", "application/json");
		post.addHeader("Accept","application/json");

		// Request failures are printed and passed on to the caller, which shows the internet error
		// message. Only a request that went through deletes the local tables below, and then the
		// login screen opens in English.
		try {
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

		//now delete all the data from current table
		database_con.deleteAllDataFromTable("admin");
		database_con.deleteAllDataFromTable("customize_form");
		database_con.deleteAllDataFromTable("user_dataform_details");
		database_con.deleteAllDataFromTable("user_data_interest");
		database_con.deleteAllDataFromTable("selectedoptions");

		//creating the login form
		TormeLinLogin login  = new TormeLinLogin("en","US");					    						    	
		//hiding the current data form panel 
		dataform_with_scroll.dispose();
		//making the login form visible
		login.frame.setVisible(true);  	 

	}

	/**
	 *  This is the method for showing loader when any action on form taking place
	 */
	public void showLoaderWhenClickOnAnyButton(){


		//initialising the loader dialog
		loader_dialog=new JDialog(); 
		// Each call creates a new dialog and replaces loader_dialog, so every show must be paired
		// with one hide. Hiding before any show would fail on a null dialog.
		loader_dialog.setSize(helper_object.getWidthOfScreen(),helper_object.getHeightOfScreen());

		//initialising the loader	    		
		loading_label = new JLabel();
		ImageIcon loading_icon = new ImageIcon(getClass().getResource("/img/pin-wheel.gif"));

		loading_label.setBounds(75, 75, 30, 30);
		loading_label.setHorizontalAlignment(JLabel.CENTER);
		loading_label.setIcon(loading_icon);
		loading_label.setOpaque(false);
		loader_dialog.add(loading_label);

		//loader panel setting visibility and border invisible and transparent background
		loader_dialog.setUndecorated(true);
		loader_dialog.getRootPane().setOpaque(false);
		// Alpha 0 makes the screen-sized dialog transparent, so only the spinner is visible.
		loader_dialog.getContentPane().setBackground(new Color(255,255,255,0));
		loader_dialog.setBackground(new Color(255,255,255, 0));

		loader_dialog.setVisible(true);

	}

	/**
	 *  this is the method for hide the loader when task is completed
	 */
	public void hideLoaderOnCompletionOfTask(){

		loader_dialog.setVisible(false);
		loader_dialog.dispose();
	}


	/**
	 * Marks newly added unsynced data: every open screen shows the sync-stop icon on its static
	 * sync label, and is_data_added is set.
	 */
	public void updateSyciconWhenEventisAdded(){

		//adding the sync icon level in all the form due to additional data added 
		ImageIcon sync_icon = new ImageIcon(getClass().getResource("/img/sync-stop.png"));	
		if(DashboardMain.is_dashboard_open){
			DashboardPanel.sync_icon_level.setIcon(sync_icon);
		}
		if(EventFormMain.is_eventform_open){

			EventForm.sync_icon_level.setIcon(sync_icon);
		}
		if(EventListMain.is_eventlist_open){

			EventList.sync_icon_level.setIcon(sync_icon);
		}
		if(is_tormelin_form_open){
			TormelinForm.sync_icon_level.setIcon(sync_icon);
		}

		is_data_added = true;


	}


	/**
	 * This is the methode for cheeck all the text fields are filled or not before save data in database
	 *
	 */

	private boolean checkTextFiledsIsFilledOrNot() {

		// Gender, age, the height box, weight and waist must be filled. The inch box and the
		// contact fields are optional.
		boolean isTextFieldsArefilled = false;

		if((!dataform.male_gender.isSelected() && !dataform.female_gender.isSelected()) || dataform.age_text_pane.getText().trim().isEmpty() || dataform.height_ft_pane.getText().trim().isEmpty() || dataform.weight_pane.getText().trim().isEmpty() || dataform.waist_pane.getText().trim().isEmpty()){

			isTextFieldsArefilled=false;

		}
		else{

			isTextFieldsArefilled=true;
		}

		return isTextFieldsArefilled;

	}


}
