/*
 * Shows a Swing window for entering a new event or editing a stored one, and routes the user from
 * it to the event list, reports, the release request and logout. All of this works on one static
 * EventForm instance, eventform_gui, which every EventFormMain shares. DisplayEventDataEntryForm
 * creates a second EventFormMain, eventformWithscroll, which holds that form in a scroll pane and
 * is the frame actually shown. It then applies language texts and attaches the button listeners.
 * Save and update read the field texts into a string map, write it through DatabaseConnection,
 * copy the logo image to a file prefixed with the event id, and reopen the event list.
 * changeLabelsTextBySelectedLanguageOnEventForm must run before any listener fires, because it
 * creates lang_change and fills confirmation_options, which those listeners use.
 */
package eventform;

import dashboard.DashboardMain;
import dashboard.DashboardPanel;

import database.DatabaseConnection;

import eventlist.EventList;
import eventlist.EventListMain;

import tormelin.TormelinForm;
import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.Socket;
import java.sql.Date;
import java.util.Calendar;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import languagechange.LanguageChange;

import login.TormeLinLogin;

import org.json.simple.JSONObject;

import viewreports.ViewReportListMain;

/**
 * The listeners attached by DisplayEventDataEntryForm belong to the calling instance, while the
 * window they dispose is eventformWithscroll, the separate frame that instance creates and shows.
 */
public class EventFormMain extends JFrame	
{

	/**
	 * Each showLoaderWhenClickOnAnyButton call replaces this dialog, and
	 * hideLoaderOnCompletionOfTask only closes the latest one. Calling hide before any show throws
	 * NullPointerException, because this field starts null.
	 */
	private JDialog loader_dialog;
	private JLabel loading_label; 

	/**
	 * Passed to Helper.showHelpMessage so that it picks this form's help text from the language
	 * map.
	 */
	private String formkey = "eventformmain";
	
	/**
	 * Set true in DisplayEventDataEntryForm and not reset in this class.
	 * updateSyciconWhenEventisAdded reads it to decide whether EventForm's sync icon is updated.
	 */
	public static  boolean is_eventform_open = false;
	
	/**
	 * Set true after a successful save or update.
	 */
	public static  boolean is_event_add = false;
	
	/**
	 * Stays null until changeLabelsTextBySelectedLanguageOnEventForm assigns it. Every listener
	 * that looks up a message calls it.
	 */
	public LanguageChange lang_change;
	
	/**
	 * Holds a country key and a matching prefix, as paired in onLanguageChanges, for example
	 * "GERMANY" with "de" or "Chinese" with "zh".
	 */
	public String selectedlanguage_country = null;
	public String selectedlanguage_prefix = null;
	
	public JLabel eventform_main_Label;
	
	public static Helper helper_object = new Helper();
	
	/**
	 * Read once, when the class loads, so a later change of screen size is not reflected.
	 */
	static int screen_width = helper_object.getWidthOfScreen();

	private static int frameHeight = 768;
	/**
	 * Used only as the initial frame size, and the frame is maximized right after it is sized.
	 */
	private static int frameWidth = screen_width;
	
	private static int languageselected;

	/**
	 * Static, so the form built in the constructor and the components the listeners touch are the
	 * same objects in every instance.
	 */
	public static EventForm eventform_gui = new EventForm();

	/**
	 * The id of the event being edited. The constructor passes it to DisplayEventForm, and the
	 * update handler writes to that row. When it equals 1, the date chooser is preset to today.
	 */
	int event_id_edit = 0;
	/**
	 * Set by the logo chooser. The save handler declares a local variable with the same name that
	 * hides this field.
	 */
	public boolean islogo_selected = false;
	/**
	 * The full path of the chosen logo, built as directory plus file name. It is null until a file
	 * is picked, and again after resetJtextFieldToEmpityForAddNewEvent.
	 */
	private String imagepath = null;
	public File user_logo_name;
	/**
	 * Static and shared. Several handlers replace it with a new DatabaseConnection before they use
	 * it.
	 */
	private static DatabaseConnection database_con = new DatabaseConnection();
	
	/**
	 * The visible form window. Handlers that move to another screen dispose it.
	 */
	public EventFormMain eventformWithscroll;
	
	/**
	 * The yes and no button titles for the release and logout confirmations. Both entries stay
	 * null until the language texts are applied.
	 */
	String[] confirmation_options = new String[2];

	/**
	 * Scroll bars appear only when the window is smaller than the form label.
	 */
	JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	/**
	 * Builds the form content for event_id on the shared eventform_gui, fixes its preferred size
	 * and places it in the scroll pane.
	 */
	public EventFormMain(int event_id, String lang_prefix, String countr)
	{
		
		int fit_panel_width = helper_object.getWidthOfScreen();
		if(fit_panel_width < 1368)
		{
				fit_panel_width = 1350;
		}
		
		event_id_edit = event_id;
		
		selectedlanguage_prefix =  lang_prefix;
		selectedlanguage_country = countr;
		
		// DisplayEventForm returns the label that holds all the form components.
		eventform_main_Label = eventform_gui.DisplayEventForm(event_id_edit);
		
		// The size is fixed at 1350 by 768. On a 1280-pixel-wide screen, for example, the
		// maximized window is narrower than 1350, so the horizontal bar appears.
		eventform_main_Label.setPreferredSize(new Dimension(1350, frameHeight));
		
		scroll.setViewportView(eventform_main_Label);
		
		add(scroll);	
		
	}
	
	/**
	 * Steps run in order: mark the form open, create and show the frame, apply language texts,
	 * then attach the header, language and form listeners.
	 */
	public void DisplayEventDataEntryForm()
	{	
		
		is_eventform_open = true;
		if(event_id_edit == 1)
		{
			Calendar today_date = Calendar.getInstance();
			eventform_gui.dateChooser.setDate(today_date.getTime());
		}
		
		// The new frame's constructor calls DisplayEventForm again on the shared eventform_gui
		// with the same id.
		eventformWithscroll = new EventFormMain(event_id_edit, selectedlanguage_prefix, selectedlanguage_country);
		
		// Closing this window ends the whole JVM, not just the form.
		eventformWithscroll.setDefaultCloseOperation(EXIT_ON_CLOSE);
		eventformWithscroll.setSize(frameWidth,frameHeight);
		eventformWithscroll.setExtendedState(JFrame.MAXIMIZED_BOTH);
		eventformWithscroll.setVisible(true);
		
		// Must run before any listener can fire, since it creates lang_change and sets
		// confirmation_options.
		changeLabelsTextBySelectedLanguageOnEventForm(selectedlanguage_prefix, selectedlanguage_country);			
		header_button_action();
		onLanguageChanges();
	
		
		eventform_gui.add_event_button.addActionListener(new ActionListener() 
		{
				// Turns the form into a blank entry form: it clears the fields and shows save in
				// place of update.
				public void actionPerformed(ActionEvent e) 
				{
					
					resetJtextFieldToEmpityForAddNewEvent();
					eventform_gui.update_event_button.setVisible(false);
					eventform_gui.save_event_button.setVisible(true);
					
				}
		});		
		/*
		Default button work
		*/
		eventform_gui.default_button.addActionListener(new ActionListener() 
		{
				// Returns to the event list and closes this form.
				public void actionPerformed(ActionEvent e)
				{
					// The loader covers the switch of windows and is hidden once the list has been
					// built.
					showLoaderWhenClickOnAnyButton();
					eventformWithscroll.dispose();
					EventListMain event_list_frame = new EventListMain(selectedlanguage_country, selectedlanguage_prefix);
					event_list_frame.DisplayEventListData();
					hideLoaderOnCompletionOfTask();
					
				}
		});
		
		/*
		*Select logo image action button
		*/
		eventform_gui.logo_button.addActionListener(new ActionListener() 
		{
			
			@SuppressWarnings("unused")
			public void actionPerformed(ActionEvent e)
			{

			
			// Opens a native file dialog to pick a logo and records its path, its File and its
			// displayed name.
			showLoaderWhenClickOnAnyButton();
			
	       	 
	        // An invisible parent frame for the FileDialog, disposed once the choice is made.
	        final JFrame frame_logo_selection = new JFrame();
	        frame_logo_selection.setSize(400, 400);
	        
	        final FileDialog fileDialog = new FileDialog(frame_logo_selection, "Select file");
	        
	        // The pattern is set as the dialog's initial file name.
	        fileDialog.setFile("*.jpg;*.jpeg;*.png;*.gif;*.svg");
	        
	        // The FileDialog is modal, so execution waits here until the user picks a file or
	        // cancels.
	        fileDialog.setVisible(true);
	        
	        // If the dialog is cancelled, getDirectory and getFile both return null, and imagepath
	        // and user_logo_name keep the earlier choice, or stay null when there was none.
	        imagepath = fileDialog.getFile() != null ? fileDialog.getDirectory()+fileDialog.getFile() : imagepath;
	        
	        String image_name = fileDialog.getFile();
	        fileDialog.dispose();
	        frame_logo_selection.dispose();
	        
	        hideLoaderOnCompletionOfTask();
	        
	       
	        // Rebuilt from imagepath. After a cancel it points to the earlier choice, or is null
	        // if there never was one.
	        user_logo_name = imagepath != null ? new File(imagepath) : null;
	        
	        
	        // Only a real choice marks the logo as selected and shows its name. A cancel leaves
	        // the field unchanged.
	        if(image_name != null)
	        {
	        	islogo_selected = true;
	        	eventform_gui.logo_field.setText(image_name);
	        }
	        
			}
		});
		
		/*
		*When click on save event button then this action will work
		*/
		
		eventform_gui.save_event_button.addActionListener(new ActionListener() 
		{
				public void actionPerformed(ActionEvent e)
				{
					// Validates the date and the logo, saves a new event row, copies the logo,
					// then reopens the event list.
					boolean isdate_selected = false;
					boolean islogo_selected = false;
					HashMap<String,String> selected_language_map = new HashMap<String, String>();
					// Depends on lang_change having been set by the language method.
					selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
					
					int last_insert_event_id = 0;
					
					database_con = new DatabaseConnection();
					HashMap<String,String> event_form_data = new HashMap<String, String>();
					Date sqldate = null;
					// The date editor's raw text is checked, not getDate, so an empty text field
					// counts as no date.
					String s = ((JTextField )eventform_gui.dateChooser.getDateEditor().getUiComponent()).getText();
					
					if(s.equals(""))
					{
						isdate_selected = false;
						JOptionPane.showMessageDialog(null, selected_language_map.get("please_choose_date_message_text"));
					}
					else
					{
						isdate_selected = true;
						sqldate = new Date(eventform_gui.dateChooser.getDate().getTime());
					}
					
					// Having no logo counts as valid. A chosen path whose file no longer exists
					// blocks the save. For example, if C:\img\a.png is picked and then deleted
					// before save, a message appears and nothing is stored.
					if(user_logo_name != null)
					{
						if(user_logo_name.exists() == true)
						{
							islogo_selected = true;
						}
						else
						{
							islogo_selected = false;
							JOptionPane.showMessageDialog(null, selected_language_map.get("please_choose_valid_file_text"));
						}
					}
					else
					{
						islogo_selected = true;
					}
					// Both checks must pass. Otherwise the handler ends after showing its message
					// and writes nothing.
					if(isdate_selected && islogo_selected)
					{
					
					is_event_add = true;
					
					int admin_id = database_con.getAdminId();
					// Map values are strings, so the numeric admin id is converted.
					String adm_id = String.valueOf(admin_id);
					
					event_form_data.put("event_location", eventform_gui.event_location_field.getText());
					event_form_data.put("admin_id", adm_id);
					
					if(user_logo_name  != null)
					{
						// Only the bare file name is stored. The copied file on disk is named with
						// the event id, an underscore and this name.
						event_form_data.put("event_logo", user_logo_name.getName() );
					}
					
					event_form_data.put("event_sponsor_name", eventform_gui.sponsor_text_field.getText());
					
					
					event_form_data.put("event_sponsor_website", eventform_gui.sponsor_website_field.getText());
					
					event_form_data.put("event_sponsor_email", eventform_gui.sponsor_email_field.getText());
					
					event_form_data.put("event_sponsor_address", eventform_gui.sponsor_address_field.getText());
					
					event_form_data.put("event_sponsor_city", eventform_gui.sponsor_city_field.getText());
					event_form_data.put("event_sponsor_state", eventform_gui.sponsor_state_field.getText());
					event_form_data.put("event_sponsor_phone", eventform_gui.sponsor_phone_field.getText());
					event_form_data.put("event_sponsor_zip", eventform_gui.sponsor_zipcode_field.getText());
					// A new row starts with server id 0 and both sync flags at 0.
					event_form_data.put("server_event_id", "0");
					event_form_data.put("is_synced", "0");
					event_form_data.put("is_logo_synced", "0");
					
					// Returns the id of the inserted row, which names the logo copy.
					last_insert_event_id = database_con.saveEventFormData(event_form_data, sqldate);
					
					// The logo is copied only when a path was chosen.
					if(imagepath != null)
					{
						saveLogoInDatabaseAndFile(imagepath, last_insert_event_id, 0);
					}
					
					String event_save_message_text = selected_language_map.get("event_save_message_text");
					JOptionPane.showMessageDialog(null, event_save_message_text);
					
					// The form is closed before the loader and the event list appear.
					eventformWithscroll.dispose();
					
					showLoaderWhenClickOnAnyButton();
					
					EventListMain event_list_frame = new EventListMain(selectedlanguage_country, selectedlanguage_prefix);
					
					event_list_frame.DisplayEventListData();
					
					hideLoaderOnCompletionOfTask();
					
					// Switches the sync icon in each screen whose open flag is set.
					updateSyciconWhenEventisAdded();
					
					}
				
				}
		});
		
		/*
		*When click on update button then this action will work
		*/
		eventform_gui.update_event_button.addActionListener(new ActionListener() 
		{
				public void actionPerformed(ActionEvent e)
				{
					// Requires a date, works out the logo name, copies any new logo, then updates
					// the row for event_id_edit.
					database_con = new DatabaseConnection();
					HashMap<String,String> event_form_data = new HashMap<String, String>();
					Date sqldate = null;
					String s = ((JTextField )eventform_gui.dateChooser.getDateEditor().getUiComponent()).getText();
					String logo_name;							 			
					
					if(s.equals(""))
					{
						// This message is fixed English text, and the handler returns without
						// saving anything.
						JOptionPane.showMessageDialog(null, "Please choose date");
						return;
					}
					else
					{
						sqldate = new Date(eventform_gui.dateChooser.getDate().getTime());
					}
					
					int admin_id = database_con.getAdminId();
					String adm_id = String.valueOf(admin_id);

					event_form_data.put("event_location", eventform_gui.event_location_field.getText());
					
					/*	sqldate.toString() format--> yyyy-mm-dd	*/
					event_form_data.put("event_date", sqldate.toString());
					
					// The logo name stored for this event, used to tell whether the user changed
					// it.
					logo_name = database_con.getCustomLogoname(event_id_edit);
					
					// If the field still shows the stored name, that name is kept. For example,
					// stored "a.png" with field "a.png" keeps "a.png". After choosing "b.png" the
					// field shows "b.png", and the name of user_logo_name is stored.
					if(logo_name.equals(eventform_gui.logo_field.getText()))
					{
						event_form_data.put("event_logo", logo_name);	
					}
					else
					{
						event_form_data.put("event_logo", user_logo_name.getName() );
						
					}
					
					is_event_add = true;
					event_form_data.put("event_sponsor_name", eventform_gui.sponsor_text_field.getText());
					
					
					event_form_data.put("event_sponsor_website", eventform_gui.sponsor_website_field.getText());
					
					event_form_data.put("event_sponsor_email", eventform_gui.sponsor_email_field.getText());
					
					event_form_data.put("event_sponsor_address", eventform_gui.sponsor_address_field.getText());
					
					event_form_data.put("event_sponsor_city", eventform_gui.sponsor_city_field.getText());
					event_form_data.put("event_sponsor_state", eventform_gui.sponsor_state_field.getText());
					event_form_data.put("event_sponsor_phone", eventform_gui.sponsor_phone_field.getText());
					event_form_data.put("event_sponsor_zip", eventform_gui.sponsor_zipcode_field.getText());
					event_form_data.put("is_synced", "0");
					event_form_data.put("is_logo_synced", "0");
					
					
					// Runs as an edit (is_edit 1). With imagepath null it changes no files.
					saveLogoInDatabaseAndFile(imagepath, event_id_edit, 1);
					database_con.updateEventFormDataByEventId(event_id_edit, event_form_data, sqldate);
					
					HashMap<String,String> selected_language_map = new HashMap<String, String>();
					selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
					
					String event_update_message_text = selected_language_map.get("event_update_message_text");
					JOptionPane.showMessageDialog(null, event_update_message_text, "Information",
					        JOptionPane.INFORMATION_MESSAGE);
					
					// Same closing sequence as save: dispose the form, show the loader, rebuild
					// the event list, hide the loader.
					eventformWithscroll.dispose();
					showLoaderWhenClickOnAnyButton();
					EventListMain event_list_frame = new EventListMain(selectedlanguage_country, selectedlanguage_prefix);
					event_list_frame.DisplayEventListData();
					hideLoaderOnCompletionOfTask();
					
					
				}
		});		
	
	}
	/*
	*It removes all values of the text fields so a new event can be added
	*/
	
	public void resetJtextFieldToEmpityForAddNewEvent()
	{
		// Clears every text field so the form can take a new event.
		eventform_gui.event_location_field.setText("");
		eventform_gui.logo_field.setText("");
		eventform_gui.sponsor_text_field.setText("");
		eventform_gui.sponsor_website_field.setText("");
		eventform_gui.sponsor_email_field.setText("");
		eventform_gui.sponsor_address_field.setText("");
		eventform_gui.sponsor_city_field.setText("");
		eventform_gui.sponsor_state_field.setText("");
		eventform_gui.sponsor_phone_field.setText("");
		eventform_gui.sponsor_zipcode_field.setText("");
		// Clears the logo choice, so a following save stores no logo and copies no file.
		imagepath = null;
		user_logo_name = null;
		// The add button stays hidden until the form is displayed again.
		eventform_gui.add_event_button.setVisible(false);
	}
	
	/*
	*It will reflect all the information based on language
	 * @param country  
	*/
	public void changeLabelsTextBySelectedLanguageOnEventForm(String language_prefix, String country)
	{
		
		// lang_key is the text shown in the language combo, and lang_value selects the help icon
		// and the combo item's value. If country matches none of the cases below, both stay null.
		String lang_key = null;
		String lang_value = null;
		if(country.equals("GERMANY"))
		{
			lang_key = "Deutsch";
			lang_value = "german";
			
		}
		if(country.equals("US"))
		{
			lang_key = "English";
			lang_value = "US";
		}
		if(country.equals("Portuguese"))
		{
			lang_key = "Português";
			lang_value = "purtagues";
		}
		if(country.equals("Spanish"))
		{
			lang_key = "Español";
			lang_value = "spanish";
			country = "Spanish";
		}
		if(country.equals("Chinese"))
		{
			lang_key = "中國";
			lang_value = "china";
			// For Chinese, the prefix is forced to "zh" whatever was passed in.
			language_prefix = "zh";
			country = "Chinese";
		}
		// The help icon image depends on lang_value.
		EventForm.help_icon.setIcon(Helper.getImageIcon(EventFormMain.this, lang_value));
		// Built only to get the display key that selects the matching entry in dashboard_mod.
		ComboItem setlang_combo = new ComboItem(lang_key, lang_value);

		// The first place lang_change is created. Every later message lookup depends on it.
		lang_change = new LanguageChange();
		HashMap<String,String> selected_language_map = new HashMap<String, String>();
		selected_language_map = lang_change.getSelectedLanguageMap(language_prefix, country);
		
    	 
		
		eventform_gui.add_event_button.setText(selected_language_map.get("add_event_button_text"));
		EventForm.event_information_label.setText(selected_language_map.get("event_information_label_text"));
		EventForm.event_location.setText(selected_language_map.get("event_location_text"));
		eventform_gui.event_date_label.setText(selected_language_map.get("event_date_label_text"));
		eventform_gui.sponsor_label.setText(selected_language_map.get("sponsor_label_text"));
		// A fixed size hint for the logo is appended after the translated label.
		eventform_gui.logo_label.setText(selected_language_map.get("logo_label_text")+" (130×200.png)");
		eventform_gui.logo_button.setToolTipText(selected_language_map.get("logo_tooltip"));
		
		eventform_gui.sponsor_name_label.setText(selected_language_map.get("sponsor_name_label_text"));
		eventform_gui.sponsor_website_label.setText(selected_language_map.get("sponsor_website_label_text"));
		eventform_gui.sponsor_email_label.setText(selected_language_map.get("sponsor_email_label_text"));
		eventform_gui.sponsor_address_label.setText(selected_language_map.get("sponsor_address_label_text"));
		eventform_gui.sponsor_city_label.setText(selected_language_map.get("sponsor_city_label_text"));
		eventform_gui.sponsor_state_label.setText(selected_language_map.get("sponsor_state_label_text"));
		eventform_gui.sponsor_phone_label.setText(selected_language_map.get("sponsor_phone_label_text"));
		eventform_gui.sponsor_zipcode_label.setText(selected_language_map.get("sponsor_zipcode_label_text"));
		eventform_gui.save_event_button.setText(selected_language_map.get("bsave_event_button_text"));
		eventform_gui.update_event_button.setText(selected_language_map.get("update_event_button_text"));
		eventform_gui.add_event_button.setText(selected_language_map.get("add_event_button_text"));
		eventform_gui.default_button.setText(selected_language_map.get("default_button_text"));
		
		
		/*
			tooltip for header button
		*/
		eventform_gui.event_button.setToolTipText(selected_language_map.get("event_button_tooltip_text"));
		eventform_gui.report_button.setToolTipText(selected_language_map.get("report_button_tooltip_text"));
		eventform_gui.release_app_button.setToolTipText(selected_language_map.get("release_app_button_tooltip_text"));
		eventform_gui.logout_button.setToolTipText(selected_language_map.get("logout_button_tooltip_text"));
		

		/*
			button label text 
		*/
		eventform_gui.event_button_label_area.setText(selected_language_map.get("event_button_text"));
		eventform_gui.report_button_label_area.setText(selected_language_map.get("report_button_text"));
		eventform_gui.release_button_label_area.setText(selected_language_map.get("release_app_button_text"));
		/*
			Language combo setting text
		*/
		
		
		eventform_gui.dashboard_mod.setSelectedItem(setlang_combo.getKey());

		/*
	 		View report button
		*/		
		eventform_gui.view_report_button_label_area.setText(selected_language_map.get("view_report_button_text"));
		eventform_gui.view_report_button.setToolTipText(selected_language_map.get("view_report_button_text"));
		eventform_gui.or_label.setText(selected_language_map.get("or_lable_text"));

		
		/*
			set confirm value array text
		*/
		confirmation_options[0] = new String(selected_language_map.get("confirmation_options_yes_text"));
		// Entry 0 is the yes title and entry 1 the no title, matching YES_OPTION and NO_OPTION. If
		// the map lacks either key, new String throws NullPointerException.
		confirmation_options[1] = new String(selected_language_map.get("confirmation_options_no_text"));
	
	}
	
	/*
	*Copy the selected logo image into a file named after the event id
	*/
	public void saveLogoInDatabaseAndFile(String imagepath, int event_id, int is_edit)
	{
		
		// Copies the chosen image into the working directory under the name event id, underscore,
		// original file name. On edit it first removes the event's previous copy.
		BufferedImage temp_image = null;
			
		try
		{
			 // The logo field shows the full path afterwards, or is cleared when imagepath is
			 // null.
			 eventform_gui.logo_field.setText(imagepath);
		 	
			 // Used only to read the stored logo name on edit.
			 DatabaseConnection db_logo_obj = new DatabaseConnection();
			 /*
			 * if the event is being edited
			 */
			 if(is_edit > 0)
			 {
				 /*
				  * before save edit image delete old one
				  */
				 String logo_name = db_logo_obj.getCustomLogoname(event_id) ;
				 // On edit with no new image chosen, no file is touched.
				 if(imagepath != null)
				 {
					 File user_image = new File(imagepath);
					 // For example, id 7 with "logo.png" gives "7_logo.png", resolved against the
					 // working directory.
					 File outputfile_src = new File(event_id + "_" + user_image.getName());
					 
					 // The previous copy, named from the logo name stored in the database.
					 File exist_logo_file = new File(event_id + "_" + logo_name);
					 
					 /*
					  * split extension
					  */
					 
					 String image_extension[] =user_image.getName().split("\\.");
					 // ImageIO.read returns null when no reader handles the file, and in that case
					 // the old copy is kept.
					 temp_image = ImageIO.read(user_image);
					/*
					 * delete old logo file, once the new image has been read
					 */
					 if(temp_image != null)
					 {
						 // The old copy is deleted only after the new image has been read. If both
						 // names match, the file is deleted and then rewritten.
						 exist_logo_file.delete();
					 }
					 // The format is the text after the last dot, so "logo.final.png" gives "png".
					 // When ImageIO has no writer for that format, write returns false and no file
					 // is written.
					 ImageIO.write(temp_image, image_extension[image_extension.length - 1], outputfile_src);
				 }
	
			 }
			 else
			 {
				 // The save handler calls this branch only when imagepath is not null.
				 File user_image = new File(imagepath);
				 File outputfile_src = new File(event_id + "_" + user_image.getName());
				 temp_image = ImageIO.read(user_image);
				 /*
				  * split extension
				  */

				 String[] image_extension =user_image.getName().split("\\.");
				 ImageIO.write(temp_image, image_extension[image_extension.length - 1], outputfile_src);
			}
		
		} 
		catch (Exception ex)
		{
			// Any error is shown raw in a dialog, and the caller carries on with its success
			// message.
			JOptionPane.showMessageDialog(null, ex);
		}
	}
	/*
	*Header button event work
	*/
	protected void header_button_action()
	{
			/*
			*Report button event work
			*/
			eventform_gui.report_button.addActionListener(new ActionListener()
			{
					// Lets the user pick a directory and exports data there as CSV.
					public void actionPerformed(ActionEvent e)
					{
						showLoaderWhenClickOnAnyButton();
						JFileChooser choosedirectory = Helper.getFileChooser();
						final JFrame frame1 = new JFrame();
						frame1.setSize(400, 400);
												
						// The loader is hidden before the chooser opens, so it does not cover the
						// dialog.
						hideLoaderOnCompletionOfTask();
						choosedirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
						   //disable the "All files" option.
						choosedirectory.setAcceptAllFileFilterUsed(false);
						// Modal. Anything other than approval exports nothing.
						int returnVal = choosedirectory.showOpenDialog(frame1);
						frame1.dispose();
						String report_path = null;
						if(returnVal == JFileChooser.APPROVE_OPTION) 
						{
						    report_path = choosedirectory.getSelectedFile().getAbsolutePath();
						    /*
						    *Export data into csv file from customize database
						    */
						    String export_all_data = "0";
						    
						    // Passes "0" as the export-all flag. The returned file name is
						    // appended to the success message.
						    String file_name = database_con.exportUserDataIntoCsvFile(report_path,selectedlanguage_prefix, selectedlanguage_country, export_all_data);
						    
						    HashMap<String,String> selected_language_map = new HashMap<String, String>();
							selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
						    
						    String report_message_text = selected_language_map.get("report_message_text");
							JOptionPane.showMessageDialog(null,report_message_text+" "+ file_name);   
							  
				
						}
						
					}
			});
		/*
		*Release App button event work*/
		
		eventform_gui.release_app_button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
				{
					// Asks for confirmation, checks network reach, then sends a release request
					// built from the stored auth key.
					showLoaderWhenClickOnAnyButton();
					HashMap<String,String> selected_language_map = new HashMap<String, String>();
					selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);					
					
					String error_message_text = selected_language_map.get("release_app_confirm_message");
					
					
					hideLoaderOnCompletionOfTask();
										
					// The returned index follows confirmation_options. Choosing the first entry
					// gives YES_OPTION, and closing the dialog gives neither option.
					int selectedOption = JOptionPane.showOptionDialog(null,
						    error_message_text,
						    "Warning",
						    JOptionPane.YES_NO_OPTION,
						    JOptionPane.WARNING_MESSAGE,
						    null,     //do not use a custom Icon
						    confirmation_options,  //the titles of buttons
						    null); //default button title
			
						if(selectedOption == JOptionPane.YES_OPTION)
						{
							
							String language = null;
							// US and GERMANY map to "english" and "deutsch". Any other country,
							// such as "Spanish", is sent unchanged.
							if(selectedlanguage_country.equals("US"))
							{ 
								language = "english";
							}
							else if(selectedlanguage_country.equals("GERMANY"))
							{
								language = "deutsch";
							}
							else
							{
								language = selectedlanguage_country;
							}
							try
							{
								// Connecting a socket to the check host works as a reachability
								// test. A failed connect throws and is reported as an internet
								// error below.
								@SuppressWarnings("resource")
								Socket s = new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort());
								
								 
								if(s.isConnected())
								{
									// The probe socket is closed at once. It exists only to test
									// the connection.
									s.close();
									JSONObject json_request = new JSONObject();
									HashMap<String,String> admin_details = database_con.getAdminDetails();
									
									json_request.put("auth_type", "2");
									json_request.put("api_key", admin_details.get("auth_key"));
									json_request.put("source_type", "desktop");
									json_request.put("api_action", "release");
									json_request.put("language", language);
									
									JSONObject request_jason = new JSONObject();
									request_jason.put("request", json_request);									
									// The request is wrapped under the key "request" and sent with
									// eventformWithscroll as the parent window.
									TormelinFormMain.apiReleaseRequestToServer(request_jason, eventformWithscroll);
								}
								
							}
							catch(Exception ex )
							{
								// Any exception in this block, including one from the request
								// itself, shows the same internet error text.
								String net_error_message_text = selected_language_map.get("internet_error_message_text");
								JOptionPane.showMessageDialog(null, net_error_message_text, "Error", JOptionPane.ERROR_MESSAGE);
								
							}
							
							
						}
											
				}
		});
			
		/*
			*Logout button event work
		*/
		
		eventform_gui.logout_button.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
				{
					// After a yes, opens the login window and closes this form.
					showLoaderWhenClickOnAnyButton();
					HashMap<String,String> selected_language_map = new HashMap<String, String>();
					selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);					
					
					String error_message_text = selected_language_map.get("logout_confirm_message");
					
					
					hideLoaderOnCompletionOfTask();
					
					int selectedOption = JOptionPane.showOptionDialog(null,
						    error_message_text,
						    "Warning",
						    JOptionPane.YES_NO_OPTION,
						    JOptionPane.WARNING_MESSAGE,
						    null,     //do not use a custom Icon
						    confirmation_options,  //the titles of buttons
						    null); //default button title
			
						if(selectedOption == JOptionPane.YES_OPTION)
						{
							// The login screen always starts in English (US), whatever language is
							// selected here.
							TormeLinLogin login = new TormeLinLogin("en", "US"); 
							eventformWithscroll.dispose();
							login.frame.setVisible(true);
						
						}
											
				}
		});
		
		/*
		*Show the help message for this form
		*/
		
		EventForm.help_icon.addActionListener(new ActionListener()
		{
				public void actionPerformed(ActionEvent e)
				{
						// Looks up the help text under formkey in the current language.
						HashMap<String,String> selected_language_map = new HashMap<String, String>();
						selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
						Helper.showHelpMessage(selected_language_map, formkey);
				}
		});
		
		/*
		*This event_button work when click on header
		*/
		
			eventform_gui.event_button.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
					{
						// Opens the event list only when events exist, and otherwise shows an
						// error.
						showLoaderWhenClickOnAnyButton();
						
						database_con = new DatabaseConnection();
						// Counts the rows in the customize_form table, using the customization_id
						// column.
						int total_event = database_con.getNumberOfRowFromTable("customize_form", "customization_id");
						
						if(total_event > 0)
						{
							EventListMain event_list_main = new EventListMain(selectedlanguage_country, selectedlanguage_prefix);
							event_list_main.DisplayEventListData();
							hideLoaderOnCompletionOfTask();
							// The list is displayed before this form closes, so there is no moment
							// with no window.
							eventformWithscroll.dispose();
						}
						else
						{
							hideLoaderOnCompletionOfTask();
							HashMap<String,String> selected_language_map = new HashMap<String, String>();
							selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);					
							String error_message_text = selected_language_map.get("no_event_error_msg_text");
							JOptionPane.showMessageDialog(null, error_message_text, "Error", JOptionPane.ERROR_MESSAGE);
							
						}
						
						
					}
			});
			
				
			eventform_gui.view_report_button.addActionListener(new ActionListener()
			{
					public void actionPerformed(ActionEvent e)
					{
						
						// Opens the report list and closes this form.
						ViewReportListMain report_list = new ViewReportListMain(selectedlanguage_country, selectedlanguage_prefix);
						report_list.disPlayViewReportListframe();
						eventformWithscroll.dispose();
																
					}
			});
		
	}
	
	/**
	 * Handle on change language combo box on header
	 * call change lable text function
	 */
	
	protected void onLanguageChanges()
	{
		eventform_gui.chooselanguagecombo_dashboard.addActionListener(new ActionListener(){
            // Turns the chosen combo value into a country key and a prefix, stores them, and
            // reapplies all texts.
            public void actionPerformed(ActionEvent e)
			             {
				            	HashMap<String,String> selectedLanguageMap = new HashMap<String, String>();
				            	
								// Every item in the combo must be a ComboItem, or this cast
								// throws.
								ComboItem languageobject = (ComboItem)EventFormMain.eventform_gui.chooselanguagecombo_dashboard.getSelectedItem();
				            
				            	// The item's value, for example "china", "german", "US",
				            	// "purtagues" or "spanish".
				            	String language_selected_key = languageobject.getValue();
				            	String language_prefix = null;				            	
				            	
				            	// Each known value maps to a prefix and a country key, for example
				            	// "german" to "de" and "GERMANY". Any other value keeps its own
				            	// text as the country and leaves the prefix null.
				            	if(language_selected_key.equals("china"))
				            	{
				            		language_prefix = "zh";
				            		language_selected_key = "Chinese";
				            	}
				            	else if(language_selected_key.equals("german"))
				            	{
				            		language_prefix = "de";
				            		language_selected_key = "GERMANY";
				            	}
				            	else if(language_selected_key.equals("US"))
				            	{
				            		language_prefix = "en";
				            		language_selected_key = "US";
				            	}
				            	else if(language_selected_key.equals("purtagues"))
				            	{
				            		language_prefix = "pt";
				            		language_selected_key = "Portuguese";
				            	}
				            	else if(language_selected_key.equals("spanish"))
				            	{
				            		language_prefix = "es";
				            		language_selected_key = "Spanish";
				            	}
				            	// Stored so that later message lookups in all handlers use the new
				            	// language.
				            	selectedlanguage_country = language_selected_key;
				            	selectedlanguage_prefix = language_prefix;
								changeLabelsTextBySelectedLanguageOnEventForm(language_prefix, language_selected_key);
			    	
			             }
		});			
		
	}
	
	 /*
	 *Show loader when click any button
	 */
	public void showLoaderWhenClickOnAnyButton()
	{
		// Builds a new screen-sized, borderless, see-through dialog showing a spinning image, so
		// the user sees that work is under way.
		loader_dialog = new JDialog();
			
		loader_dialog.setSize(helper_object.getWidthOfScreen(),helper_object.getHeightOfScreen());
			
			loading_label = new JLabel();
			ImageIcon loading_icon = new ImageIcon(getClass().getResource("/img/pin-wheel.gif"));
			loading_label.setBounds(75, 75, 30, 30);
			// The label is centered horizontally inside the screen-sized dialog.
			loading_label.setHorizontalAlignment(JLabel.CENTER);			
			
			loading_label.setIcon(loading_icon);	
			
			loading_label.setOpaque(false);

			loader_dialog.add(loading_label);
			
			// setUndecorated must be called before the dialog is shown. It throws once the dialog
			// is displayable.
			loader_dialog.setUndecorated(true);			
			loader_dialog.getRootPane().setOpaque(false);
			// Alpha 0 makes the background fully transparent, so only the spinner is visible.
			loader_dialog.getContentPane().setBackground(new Color(255,255,255,0));
			loader_dialog.setBackground(new Color(255,255,255,0));
			loader_dialog.setVisible(true);
	}
	/*
	 *Close dialog box when screen loading completed.
	 */
	public void hideLoaderOnCompletionOfTask()
	{
		// Closes only the most recent loader. If show runs twice without a hide between them, the
		// earlier dialog stays open.
		loader_dialog.setVisible(false);
		loader_dialog.dispose();
	}
	/**
	 * Sets the sync icon to the stop image on each screen whose static open flag is true.
	 */
	public void updateSyciconWhenEventisAdded()
	{
		
		// Loaded from the classpath under /img.
		ImageIcon sync_icon = new ImageIcon(getClass().getResource("/img/sync-stop.png"));
		
		if(DashboardMain.is_dashboard_open == true)
		{
			DashboardPanel.sync_icon_level.setIcon(sync_icon);
	    }
		if(is_eventform_open == true)
		{
			EventForm.sync_icon_level.setIcon(sync_icon);
		}
		if(EventListMain.is_eventlist_open == true)
		{
			EventList.sync_icon_level.setIcon(sync_icon);
		}
		if(TormelinFormMain.is_tormelin_form_open)
		{
			TormelinForm.sync_icon_level.setIcon(sync_icon);
		}	    	
				
	}
	
}
