/*
 * Runs the event list screen. DisplayEventListData, called on one instance, opens a second
 * maximized instance as the visible frame. Listeners on the shared static EventList GUI then call
 * back into the first instance's sort state, language fields and loader. Each sort click toggles
 * the stored order, and eventListPanel rebuilds the rows and attaches a buttonaction to every row
 * button. Row actions open print, result, data entry or edit screens, delete an event or export it
 * to CSV. Header buttons export all data, open reports, log out, or release the app, which POSTs
 * to the server and empties local tables.
 */
package eventlist;

import database.DatabaseConnection;

import eventform.EventFormMain;

import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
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
import javax.swing.SwingConstants;
import javax.swing.Timer;

import languagechange.LanguageChange;

import login.TormeLinLogin;

import mainframe.MainFrame;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.simple.JSONObject;

import printquestion.PrintQuestionMain;

import viewreports.ViewReportListMain;
import viewreports.ViewReportMain;

public class EventListMain extends MainFrame {
	private  JDialog loader_dialog;
	public  JLabel loading_label;
	/**
	 * Current sort direction, "DESC" or "ASC". updateEventListwithSortableParameter flips it on
	 * every header click, and the delete handler reuses it to rebuild the list in the same order.
	 */
	public String  store_sortable_order ="DESC";
	/**
	 * Column of the current sort, "date" or "sponsorname", saved by eventListPanel so a rebuild
	 * after delete keeps it.
	 */
	public String  store_sortable_columnname = "date";
	/**
	 * Tracks the arrow shown on the date header: "down" for DESC, "up" for ASC. It changes only
	 * when the date column is sorted.
	 */
	public String arrow_symbol = "down";
	private String formkey = "eventlistmain";
	/**
	 * Static flag set to true when DisplayEventListData shows the list. Nothing in this class sets
	 * it back to false.
	 */
	public static boolean is_eventlist_open = false;
	/**
	 * Filled by changeLabelsTextBySelectedLanguageOnEventList: index 0 is the yes text and index 1
	 * the no text. showOptionDialog returns the index of the pressed option, so pressing the first
	 * one returns 0, which equals JOptionPane.YES_OPTION.
	 */
	String []confirmation_options = new String[2];
	public String selectedlanguage_country = null;
	public String selectedlanguage_prefix = null;
	public JLabel eventlist_main_Label;
	/**
	 * Static and shared by every instance. The constructor raises it to the screen height when the
	 * screen is taller, and nothing here lowers it again.
	 */
	public static int frameHeight=768;
	public static int frameWidth=1368;
	/**
	 * A single static GUI shared by all instances. The listeners that the outer instance attaches
	 * therefore act on the rows shown inside eventlistWithscroll.
	 */
	public static EventList eventlist_gui= new EventList();
	private DatabaseConnection database_con = new DatabaseConnection();
	/**
	 * The visible frame created by DisplayEventListData. It stays null until then, so every
	 * handler that disposes it needs that method to have run first.
	 */
	public EventListMain eventlistWithscroll;
	/**
	 * Replaced on each call of changeLabelsTextBySelectedLanguageOnEventList. The help, report,
	 * export, release and logout listeners read it, so it must be set before any of them fires.
	 */
	public LanguageChange lang_change;
	JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	public static Helper helper_object = new Helper();
	int  screen_width = helper_object.getWidthOfScreen();
	
	/**
	 * Builds the list with the default DESC date order and puts its label into the scroll pane
	 * that fills the frame.
	 */
	public EventListMain(String selected_language_country,String language_prefix) {
		 if(helper_object.getHeightOfScreen() > frameHeight){
			 frameHeight = helper_object.getHeightOfScreen(); 
		 }
		 selectedlanguage_country = selected_language_country;
		 selectedlanguage_prefix  = language_prefix; 
		 database_con.getNumberOfRowFromTable("customize_form", "customization_id");
		 eventlist_main_Label = eventlist_gui.DisplayEventList(store_sortable_order, store_sortable_columnname);
		 // Fixes the label at 1350 by frameHeight pixels. The AS_NEEDED scroll bars appear only
		 // when the frame is smaller than that.
		 eventlist_main_Label.setPreferredSize(new Dimension(1350, frameHeight));
		 scroll.setViewportView(eventlist_main_Label);
		 add(scroll);
	}
	
	
	

	/**
	 * Rebuilds the row area for the given column and order and stores both for later rebuilds. It
	 * then reapplies the language texts and date arrow and attaches fresh listeners to every row
	 * button and to the header buttons. Delete and every sort click end here.
	 */
	public void eventListPanel(final String short_column_name ,final String sortable_order ,final String selected_language_country ,final String language_prefix){
		
		  store_sortable_order    = sortable_order;
		  store_sortable_columnname = short_column_name;
		  // Old rows and the add button are removed first; otherwise each rebuild would stack a
		  // new list under the previous one.
		  eventlist_gui.content_repaint_panel.removeAll();
		  eventlist_gui.content_repaint_panel.add(eventlist_gui.displayAllEventList(sortable_order ,short_column_name));
	      eventlist_gui.content_repaint_panel.add(eventlist_gui.getaddEventButton());
	      // The container's children changed, so it is laid out again before it is repainted.
	      eventlist_gui.content_repaint_panel.validate();
	      eventlist_gui.content_repaint_panel.repaint();
	      selectedlanguage_prefix  = language_prefix; 
	      selectedlanguage_country = selected_language_country; 
	      // Runs after the rebuild so that the newly created row buttons get their tooltips and
	      // the export buttons their labels.
	      changeLabelsTextBySelectedLanguageOnEventList(selectedlanguage_prefix,selectedlanguage_country);
	      // Only the date column gets an arrow icon. Sorting by sponsor name leaves the last date
	      // icon in place.
	      if(sortable_order.equals("DESC") && short_column_name.equals("date")){
		      arrow_symbol = "down";
			  ImageIcon imgIcon_down = new ImageIcon(getClass().getResource("/img/arrow_down.png"));
			  eventlist_gui.event_date_sortable_button.setIcon(imgIcon_down);
	      } else if(sortable_order.equals("ASC") && short_column_name.equals("date")){
	    	  
		      arrow_symbol = "up";
			  ImageIcon imgIcon_down = new ImageIcon(getClass().getResource("/img/arrow_up.png"));
			  eventlist_gui.event_date_sortable_button.setIcon(imgIcon_down);
	      }
	      eventlist_gui.event_date_sortable_button.setHorizontalTextPosition(SwingConstants.LEFT);
	      // The row arrays must hold at least this many buttons. Indexing past their length would
	      // throw ArrayIndexOutOfBoundsException.
	      int row_count = database_con.getNumberOfRowFromTable("customize_form","customization_id");
	      
	 // Both branches attach the same six listeners to every index from 0 to row_count - 1; only
	 // the loop direction differs. Each buttonaction keeps its own index, so row 3 is always
	 // handled by listeners built with 3.
	 if(sortable_order.equals("DESC")){
		  for(int i =0 ; i< row_count; i++){
			  eventlist_gui.print_form_button[i].addActionListener(new buttonaction(i,"print"));
			  eventlist_gui.form_button[i].addActionListener( new buttonaction(i,"form" ));
			  eventlist_gui.event_edit_button[i].addActionListener( new buttonaction(i,"edit" ));
			  eventlist_gui.delete_event_button[i].addActionListener (new buttonaction(i,"delete"));
			  eventlist_gui.export_report_button[i].addActionListener (new buttonaction(i,"export"));
			  eventlist_gui.print_blank_result_page_button[i].addActionListener(new buttonaction(i,"printresult"));
		  } 
	  }else{
		  for(int i =row_count - 1 ; i>= 0; i--){
			  eventlist_gui.print_form_button[i].addActionListener(new buttonaction(i,"print"));
			  eventlist_gui.form_button[i].addActionListener( new buttonaction(i,"form" ));
			  eventlist_gui.event_edit_button[i].addActionListener( new buttonaction(i,"edit" ));
			  eventlist_gui.delete_event_button[i].addActionListener (new buttonaction(i,"delete"));
			  eventlist_gui.export_report_button[i].addActionListener (new buttonaction(i,"export"));
			  eventlist_gui.print_blank_result_page_button[i].addActionListener(new buttonaction(i,"printresult"));
		  } 
	  }
	      // Shows the loader, flips the order and rebuilds, then resets the scroll position after
	      // the list changed.
	      eventlist_gui.event_date_sortable_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showLoaderWhenClickOnAnyButton();
					 updateEventListwithSortableParameter("date");
					 hideLoaderOnCompletionOfTask();
					 scrollToTop();
				}
			});
		 eventlist_gui.sponsor_name_sortable_button.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					showLoaderWhenClickOnAnyButton();
					updateEventListwithSortableParameter("sponsorname");
					hideLoaderOnCompletionOfTask();
					scrollToTop();
					}
				});
		   
	        
		   // Opens the event form with id 0, the value the edit action replaces with a real
		   // customization id, and closes the list frame.
		   eventlist_gui.add_event_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				 showLoaderWhenClickOnAnyButton();
				 EventFormMain event_form_main_obj = new  EventFormMain(0,selectedlanguage_prefix,selectedlanguage_country);
					event_form_main_obj.DisplayEventDataEntryForm();
					eventlistWithscroll.dispose();
					hideLoaderOnCompletionOfTask();
				}
			});
		   
	}
	/**
	 * Opens the list: it creates the visible frame, applies the language, attaches row, sort,
	 * help, header and language listeners, and then sorts once by date.
	 */
	public void DisplayEventListData(){
		is_eventlist_open = true;
		 eventlistWithscroll = new EventListMain(selectedlanguage_country,selectedlanguage_prefix);
		 // Closing this frame ends the whole application, not just the list window.
		 eventlistWithscroll.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		 database_con.getNumberOfRowFromTable("customize_form", "customization_id");
		 // The size is set before maximizing, so the frame has a usable size when it is restored
		 // from the maximized state.
		 eventlistWithscroll.setSize(frameWidth, 766);
		 eventlistWithscroll.setExtendedState(MAXIMIZED_BOTH);
		 eventlistWithscroll.setVisible(true);
		 // Runs before any listener is attached, because the help, header and row listeners need
		 // lang_change and confirmation_options to be filled.
		 changeLabelsTextBySelectedLanguageOnEventList(selectedlanguage_prefix,selectedlanguage_country);
		 int total_event = database_con.getNumberOfRowFromTable("customize_form","customization_id");
		 
		 for(int i =0 ; i< total_event; i++){
			 eventlist_gui.print_form_button[i].addActionListener(new buttonaction(i,"print"));
			 eventlist_gui.form_button[i].addActionListener( new buttonaction(i,"form" ));
			 eventlist_gui.event_edit_button[i].addActionListener( new buttonaction(i,"edit" ));
			 eventlist_gui.delete_event_button[i].addActionListener (new buttonaction(i,"delete"));
			 eventlist_gui.export_report_button[i].addActionListener (new buttonaction(i,"export"));
			 eventlist_gui.print_blank_result_page_button[i].addActionListener(new buttonaction(i,"printresult"));
		 }
		 
		
	   eventlist_gui.event_date_sortable_button.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			showLoaderWhenClickOnAnyButton();
			updateEventListwithSortableParameter("date");
			 hideLoaderOnCompletionOfTask();
			 scrollToTop();
			}
		});
	   eventlist_gui.sponsor_name_sortable_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showLoaderWhenClickOnAnyButton();
				updateEventListwithSortableParameter("sponsorname");
				 hideLoaderOnCompletionOfTask();
				 scrollToTop();
				}
			});
		 // The stored order starts as "DESC", so this call flips it to "ASC". The first list shown
		 // is sorted by date ascending with the up arrow.
		 updateEventListwithSortableParameter("date");	
		 scrollToTop();
		 // The help icon is built once with the frame, so its listener is added here, not with the
		 // list that every sort and delete rebuilds.
		 EventList.help_icon.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					HashMap<String, String> selected_language_map  = new HashMap<String, String>();
					selected_language_map   = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
					Helper.showHelpDialog(eventlistWithscroll,selected_language_map);
					}
				});	 
		 // Header and language listeners are attached once per displayed list, after the rows and
		 // sort buttons are wired.
		 header_button_action();
	     onLanguageChanges();
   }
	
	/**
	 * Resets the list viewport to the top-left corner.
	 */
	private void scrollToTop() {
		int delay = 200; //milliseconds
		// A Swing Timer fires on the event dispatch thread after the current handler returns, so
		// the reset comes after the list rebuilt in that handler. The delay is 200 ms.
		Timer timer = new Timer(delay, new ActionListener() {
		public void actionPerformed(ActionEvent evt) {
			eventlist_gui.scrollPane.getViewport().setViewPosition(new Point(0, 0));
		}
		});
		// The timer fires once; without this it would keep jumping back to the top every 200 ms.
		timer.setRepeats(false);
		timer.start();   
        
    	}

    
    /**
     * The serialized JSON goes only into the URI from Helper.getServerURI, and the POST carries no
     * body. Errors while building or sending the request are printed and passed on to the caller.
     */
    public void apiReleaseRequestToServer(JSONObject request_json,EventListMain eventlist_with_scroll) throws IOException, URISyntaxException{
   	 
        HttpClient client = new DefaultHttpClient();
		URI uri = null;
		StringWriter out = new StringWriter();
	    String jsonText = null;
        try {
			// A failure while writing is printed but not rethrown. The request is then built from
			// whatever out already holds.
			request_json.writeJSONString(out);
		} catch (IOException e) {
			e.printStackTrace();
		}
        jsonText = out.toString();
        try {
			uri = Helper.getServerURI(jsonText);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			throw e;
		}
      	 HttpPost post = new HttpPost(uri);
      	post.addHeader("content-type", "application/json");
      	post.addHeader("Accept","application/json");
 		try {
 			// The response is neither read nor checked. If execute returns without throwing, the
 			// method goes on to clear local data.
 			client.execute(post);
 		} catch (ClientProtocolException e) {
 			e.printStackTrace();
 			throw e;
 		} catch (IOException e) {
 			e.printStackTrace();
 			throw e;
 		} finally {
 			// Runs on success and on every rethrown error, so the client's connections are
 			// released either way. When an error is rethrown, the tables are not touched.
 			client.getConnectionManager().shutdown();
 		}
     	// The local tables are cleared once the POST went through, and then the login frame opens
     	// in en/US.
     	database_con.deleteAllDataFromTable("admin");
     	database_con.deleteAllDataFromTable("customize_form");
     	database_con.deleteAllDataFromTable("user_dataform_details");
     	database_con.deleteAllDataFromTable("user_data_interest");
     	database_con.deleteAllDataFromTable("selectedoptions");
     	TormeLinLogin login = new TormeLinLogin("en","US");
     	// The frame passed in by the caller is closed, not this instance.
     	eventlist_with_scroll.dispose();
     	login.frame.setVisible(true);
}

	
	/**
     *  method which change label text according to language change 
     */
	public void changeLabelsTextBySelectedLanguageOnEventList(String language_prefix,String country){
		
	  	   // Both stay null if the country matches none of the five names below. In that case the
	  	   // help icon gets a null language and the combo item is built from null.
	  	   String lang_key = null;
	  	   String lang_value = null;
	  	   if(country.equals("GERMANY")) {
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
		  		  // Each check is an independent if, but every branch leaves country equal to its
		  		  // own name, so no later check matches as well.
		  		  country  = "Spanish";
		  	   }
	  	   // For Chinese the prefix is forced to "zh", whatever the caller passed.
	  	   if(country.equals("Chinese")){
	  		  lang_key = "中國";
	  		  lang_value = "china";
	  		  language_prefix  = "zh";
	  		  country   = "Chinese";
	  	   }
		   EventList.help_icon.setIcon(Helper.getImageIcon(this,lang_value));
		   ComboItem setlang_combo = new  ComboItem(lang_key,lang_value);
		   // A new LanguageChange replaces the field, and every listener that reads lang_change
		   // uses this one from now on.
		   lang_change = new LanguageChange();
		   
		   int row_count = database_con.getNumberOfRowFromTable("customize_form","customization_id");
		   
		   // Every text below is looked up by key in this map. A key the map lacks yields null.
		   HashMap<String, String> selected_language_map  = new HashMap<String, String>();
		   selected_language_map   = lang_change.getSelectedLanguageMap(language_prefix, country);
		  
		   
		   eventlist_gui.event_button.setToolTipText(selected_language_map.get("event_button_tooltip_text"));
		   eventlist_gui.report_button.setToolTipText(selected_language_map.get("report_button_tooltip_text"));
		   eventlist_gui.release_app_button.setToolTipText(selected_language_map.get("release_app_button_tooltip_text"));
		   eventlist_gui.logout_button.setToolTipText(selected_language_map.get("logout_button_tooltip_text"));
		   eventlist_gui.sponsor_name_sortable_button.setText("<html><center>"+selected_language_map.get("sponsor_name_label_area_text") +"</center></html>");
		   eventlist_gui.add_event_button.setText(selected_language_map.get("add_event_button_text"));
		   eventlist_gui.event_location_sortable_button.setText("<html><center>" + selected_language_map.get("event_location_label_area_text") +"</center></html>");
		   eventlist_gui.sponsor_address_sortable_button.setText("<html><center>" + selected_language_map.get("sponsor_address_label_area_text") +"</center></html>");
		   eventlist_gui.event_date_sortable_button.setText("<html><center>" + selected_language_map.get("event_date_label_area_text") +"</center></html>");
		   eventlist_gui.action_label_area.setText(selected_language_map.get("action_label_area_text"));
		   eventlist_gui.view_report_button_label_area.setText(selected_language_map.get("view_report_button_text"));
		   eventlist_gui.view_report_button.setToolTipText(selected_language_map.get("view_report_button_text"));
		   
		   for(int i =0 ; i< row_count; i++){
			   eventlist_gui.print_form_button[i].setToolTipText(selected_language_map.get("print_form_button_area_tooltip"));
			   eventlist_gui.form_button[i].setToolTipText(selected_language_map.get("form_button_area_tooltip"));
			   eventlist_gui.event_edit_button[i].setToolTipText(selected_language_map.get("event_edit_button_area_tooltip"));
			   eventlist_gui.delete_event_button[i].setToolTipText(selected_language_map.get("delete_event_button_text_tooltip"));
			   // The export button is rebuilt by Helper.updateLabelButton, and its array slot is
			   // reassigned with the returned button. Code that holds the array entry afterwards
			   // gets that returned object.
			   eventlist_gui.export_report_button[i]= Helper.updateLabelButton(eventlist_gui.export_report_button[i], selected_language_map.get("export_report_button_text"),selected_language_map.get("export_report_button_text_tooltip")); 
			   eventlist_gui.print_blank_result_page_button[i].setToolTipText(selected_language_map.get("print_result_button_tooltip"));
		   }
		  
		   eventlist_gui.event_button_label_area.setText(selected_language_map.get("event_button_text"));
		   eventlist_gui.report_button_label_area.setText(selected_language_map.get("report_button_text"));
		   eventlist_gui.release_button_label_area.setText(selected_language_map.get("release_app_button_text"));
		   // Selects the item by its key string, for example "Deutsch" when the country is
		   // "GERMANY".
		   eventlist_gui.dashboard_mod.setSelectedItem(setlang_combo.getKey());
		   // new String(null) throws NullPointerException, so the map must contain both
		   // confirmation keys.
		   confirmation_options[0] = new String(selected_language_map.get("confirmation_options_yes_text"));
		   confirmation_options[1] = new String(selected_language_map.get("confirmation_options_no_text"));
	}
	
	/**
	 * Listener for one row button: button_index picks the row in the eventlist_gui arrays, and
	 * button_text_identifier picks the action. The id is read from the button's action command
	 * when clicked, not when the listener is attached.
	 */
	public class buttonaction implements ActionListener{
		
		/**
		 * The row position inside the eventlist_gui button arrays, fixed when the listener is
		 * built.
		 */
		int button_index =0; 
		String button_text_identifier = null;
		buttonaction(int index_button ,String button_text){
			button_index    = index_button;
			button_text_identifier = button_text;
			
		}
		@Override
		public void actionPerformed(ActionEvent event) {
			// Every branch below hides the loader again, and the delete and export branches do it
			// before opening their dialogs so the full-screen loader does not cover them.
			showLoaderWhenClickOnAnyButton();
			String button_type[];
			if(button_text_identifier.equals("print")){
				
				String action_comand_text= eventlist_gui.print_form_button[button_index].getActionCommand();
				// the part after "_" in the action command is the customization id
				button_type = action_comand_text.split("_");
				PrintQuestionMain print_question= new PrintQuestionMain(selectedlanguage_prefix,selectedlanguage_country,Integer.parseInt(button_type[1]));
				print_question.DisplayPrintForm(Integer.parseInt(button_type[1]));
				hideLoaderOnCompletionOfTask();
				
			}
			
			if(button_text_identifier.equals("printresult")){
				
				String action_comand_text= eventlist_gui.print_blank_result_page_button[button_index].getActionCommand();
				// the part after "_" in the action command is the customization id
				button_type = action_comand_text.split("_");
				// The result screen is opened with 0 as its third argument and the customization
				// id as its fourth.
				ViewReportMain report_main = new ViewReportMain(selectedlanguage_prefix,selectedlanguage_country,0,Integer.parseInt(button_type[1]));
				report_main.disPlayViewReportframe();
				hideLoaderOnCompletionOfTask();
				
			}
			   if(button_text_identifier.equals("form")){
				   String action_comand_text= eventlist_gui.form_button[button_index].getActionCommand();
				   // the part after "_" in the action command is the customization id
				   button_type = action_comand_text.split("_");
				   TormelinFormMain data_entry_form = new TormelinFormMain(selectedlanguage_prefix,selectedlanguage_country,Integer.parseInt(button_type[1]));
				   data_entry_form.DisplayDataEntryForm(Integer.parseInt(button_type[1]));
				   hideLoaderOnCompletionOfTask();
				   // The data entry form is shown before the list frame is disposed. The same
				   // order is used by the edit branch.
				   eventlistWithscroll.dispose();
				   
			 }
					 
		   if(button_text_identifier.equals("edit")){
			   
			 String action_comand_text= eventlist_gui.event_edit_button[button_index].getActionCommand();
			 // the part after "_" in the action command is the customization id
			 button_type = action_comand_text.split("_");
			 EventFormMain event_form = new  EventFormMain(Integer.parseInt(button_type[1]),selectedlanguage_prefix,selectedlanguage_country);
			 event_form.DisplayEventDataEntryForm();
			 hideLoaderOnCompletionOfTask();
			 eventlistWithscroll.dispose();
			  
		   }
				 
		   if(button_text_identifier.equals("delete")){
			   
			   // The id is read from the row's print button, not from the delete button.
			   String action_comand_text= eventlist_gui.print_form_button[button_index].getActionCommand();
			   // the part after "_" in the action command is the customization id
			   button_type = action_comand_text.split("_");
			   LanguageChange lang_change = new LanguageChange();
			   HashMap<String, String> selected_language_map  = new HashMap<String, String>();
			   selected_language_map   = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
			   String delete_message_text = selected_language_map.get("delete_message_text");
			   hideLoaderOnCompletionOfTask();
			   int selectedOption = JOptionPane.showOptionDialog(null,
							delete_message_text, "Warning", JOptionPane.YES_NO_OPTION,
							JOptionPane.WARNING_MESSAGE, null,confirmation_options, null);
					// The logo file is removed before the event row. A file that does not exist is
					// skipped without error.
					if(selectedOption == JOptionPane.YES_OPTION){
						
					   String logo_name = database_con.getCustomLogoname(Integer.parseInt(button_type[1]));
					   // The file name is the id, an underscore and the stored logo name, for
					   // example 12 and logo.png give 12_logo.png. It is resolved against the
					   // working directory.
					   String original_logo_name = button_type[1]+"_"+logo_name;
					   File file = new File(original_logo_name);
					   if(file.exists()){
						    file.delete();
					   }
					   database_con.deleteEventById(Integer.parseInt(button_type[1]));
					}
					    // Runs whether the user confirmed or not, rebuilding the list with the
					    // stored column and order.
					    eventListPanel(store_sortable_columnname, store_sortable_order ,selectedlanguage_country ,selectedlanguage_prefix);
				}
			   
			   
				if(button_text_identifier.equals("export")){
					JFileChooser choosedirectory = Helper.getFileChooser();
					JFrame frame1 = new JFrame();
					frame1.setSize(400, 400);
					choosedirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					choosedirectory.setAcceptAllFileFilterUsed(false);
					hideLoaderOnCompletionOfTask();
				    // Only directories can be picked. Cancel or close leaves returnVal unequal to
				    // APPROVE_OPTION, and nothing is exported.
				    int returnVal = choosedirectory.showOpenDialog(null);
				    String report_path = null;
				    if(returnVal == JFileChooser.APPROVE_OPTION){
						report_path = choosedirectory.getSelectedFile().getAbsolutePath();
						HashMap<String, String> selected_language_map  = new HashMap<String, String>();
						selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
						String action_comand_text= eventlist_gui.export_report_button[button_index].getActionCommand();
						button_type = action_comand_text.split("_");
						HashMap<String, String> eventMap  = new HashMap<String, String>();
						eventMap =database_con.getEvenDetailsByEventId(Integer.parseInt(button_type[1]));
						// Writes this event's data as CSV into the chosen directory. The returned
						// file name is appended to the localized message.
						String file_name = database_con.exportUserDataIntoCsvFile(report_path, selectedlanguage_prefix, selectedlanguage_country, button_type[1]);
						String report_message_text =selected_language_map.get("report_message_text");
						JOptionPane.showMessageDialog(null, report_message_text+" " +file_name); 
					}
				    	   
				   }
			   
			   }
	}
	
	
	
	/**
	 * Attaches listeners to the header buttons: export all, view reports, release, logout and
	 * dashboard.
	 */
	protected void header_button_action(){
		
		/**
	     *  Report button click listener 
	     */			
		eventlist_gui.report_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showLoaderWhenClickOnAnyButton();
				JFileChooser choosedirectory = Helper.getFileChooser();
				JFrame frame1 = new JFrame();
				frame1.setSize(400, 400);
				choosedirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				choosedirectory.setAcceptAllFileFilterUsed(false);
				hideLoaderOnCompletionOfTask();
			    int returnVal = choosedirectory.showOpenDialog(null);
			    String report_path = null;
			    if(returnVal == JFileChooser.APPROVE_OPTION){
					// The export call gets "0" here, where the row export passes an event id.
					String export_all_data = "0";
					 report_path = choosedirectory.getSelectedFile().getAbsolutePath();
					 String file_name = database_con.exportUserDataIntoCsvFile(report_path, selectedlanguage_prefix, selectedlanguage_country, export_all_data);
					 HashMap<String, String> selected_language_map  = new HashMap<String, String>();
					 selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
					 String report_message_text =selected_language_map.get("report_message_text");
					 JOptionPane.showMessageDialog(null, report_message_text+" " +file_name); 
				}
			}
		});
		
		/**
	     *  View Report menu click listener 
	     */			
		eventlist_gui.view_report_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				 showLoaderWhenClickOnAnyButton();
				 // This constructor takes country before prefix, the reverse of the order
				 // EventFormMain and the other screens use.
				 ViewReportListMain report_list = new ViewReportListMain(selectedlanguage_country,selectedlanguage_prefix);
				 report_list.disPlayViewReportListframe();
				 hideLoaderOnCompletionOfTask();
				 eventlistWithscroll.dispose();
			}
		});
		
		/**
	     *  Release app button click listener 
	     */			
		eventlist_gui.release_app_button.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				showLoaderWhenClickOnAnyButton();
				HashMap<String, String> selected_language_map  = new HashMap<String, String>();
				selected_language_map   = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
				String error_message_text = selected_language_map.get("release_app_confirm_message");
				hideLoaderOnCompletionOfTask();
				int selectedOption = JOptionPane.showOptionDialog(null,
						error_message_text, "Warning", JOptionPane.YES_NO_OPTION,
						JOptionPane.WARNING_MESSAGE, null,confirmation_options, null);
				if (selectedOption == JOptionPane.YES_OPTION){
				// US and GERMANY map to "english" and "deutsch". Any other country name, such as
				// "Spanish", is sent as is.
				String language = null;
				if(selectedlanguage_country.equals("US")){
					language = "english";
				}else if(selectedlanguage_country.equals("GERMANY")){
					language = "deutsch";
				}else{
					language = selectedlanguage_country;
				}
				try{
					String host = Helper.getNetworkCheckHost();
					int port = Helper.getNetworkCheckPort();
					// The socket only probes that the configured host is reachable and is closed
					// at once. If it cannot connect, the constructor throws and the catch below
					// shows the error.
					Socket socket = new Socket(host, port);
					if(socket.isConnected()==true ){
						socket.close();
						JSONObject json_request = new JSONObject();
						HashMap<String, String> admin_details  = new HashMap<String, String>();
						admin_details = database_con.getAdminDetails();
						// The body ends up as {"request":{auth_type, api_key, source_type,
						// api_action, language}} with "2", the stored auth key, "desktop" and
						// "release".
						json_request.put("auth_type", "2");
						json_request.put("api_key", admin_details.get("auth_key"));
						json_request.put("source_type", "desktop");
						json_request.put("api_action", "release");
						json_request.put("language", language);
						JSONObject request_jason = new JSONObject();
						request_jason.put("request", json_request);
						apiReleaseRequestToServer(request_jason,eventlistWithscroll);
						
					}
			}catch(Exception ex){
				String net_error_message_text = selected_language_map.get("internet_error_message_text");
				JOptionPane.showMessageDialog(null, net_error_message_text, "Error", JOptionPane.ERROR_MESSAGE);
			}
				}
			}
		});
		
		
		eventlist_gui.logout_button.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				 showLoaderWhenClickOnAnyButton();
				 HashMap<String, String> selected_language_map  = new HashMap<String, String>();
				 selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
				 String error_message_text = selected_language_map.get("logout_confirm_message");
				 hideLoaderOnCompletionOfTask();
				 int selectedOption = JOptionPane.showOptionDialog(null,
						 error_message_text, "Warning", JOptionPane.YES_NO_OPTION,
						 JOptionPane.WARNING_MESSAGE, null,confirmation_options, null);
					if (selectedOption == JOptionPane.YES_OPTION){
						// Logout only closes the list and opens the login in en/US. Unlike
						// release, it leaves the local tables intact.
						TormeLinLogin login = new TormeLinLogin("en","US");
						 eventlistWithscroll.dispose();
						 login.frame.setVisible(true);
					}
				}
		   });
			
		/**
	     *  Go to dashboard 
	     */	
		eventlist_gui.dashboard_main_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				showLoaderWhenClickOnAnyButton();
				 // Opens the same empty event form (id 0) as the add event button.
				 EventFormMain event_form_main_obj = new  EventFormMain(0,selectedlanguage_prefix,selectedlanguage_country);
				 event_form_main_obj.DisplayEventDataEntryForm();
				 eventlistWithscroll.dispose();
				 hideLoaderOnCompletionOfTask();
				
				}
			});
		
	}
	
	
	
	
	/**
     *  ActionListener for language change on event list Screen
     */
	protected void onLanguageChanges()
	{
		// Converts the chosen combo value back into the prefix and country pair used everywhere
		// else, stores it, and reapplies all texts.
		eventlist_gui.chooselanguagecombo_dashboard.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				HashMap<String, String> selected_language_map = new HashMap<String, String>();
				ComboItem languageobject = (ComboItem) eventlist_gui.chooselanguagecombo_dashboard.getSelectedItem();
				String language_selected_key = languageobject.getValue();
			    String language_prefix = null;	
			    // These pairs mirror changeLabelsTextBySelectedLanguageOnEventList. Picking
			    // "german" gives prefix "de" and country "GERMANY", which that method turns back
			    // into key "Deutsch". An unknown value keeps its raw text as the country and
			    // leaves the prefix null.
			    if(language_selected_key.equals("china")){
					language_prefix = "zh";
					language_selected_key = "Chinese";
					
				}
				if(language_selected_key.equals("german")){
					language_prefix = "de";
					language_selected_key = "GERMANY";
				}
				if(language_selected_key.equals("US")){
					language_prefix = "en";
					language_selected_key = "US";
				}
				if(language_selected_key.equals("purtagues")){
					language_prefix = "pt";
					language_selected_key = "Portuguese";
				}
				if(language_selected_key.equals("spanish")){
					language_prefix = "es";
					language_selected_key = "Spanish";
				}
				selectedlanguage_country = language_selected_key;
				selectedlanguage_prefix  = language_prefix;
				changeLabelsTextBySelectedLanguageOnEventList(language_prefix,language_selected_key);
				
			}
		});	
	}
	
	
	/**
	 * Flips the stored order and rebuilds. Both branches do the same thing, so switching from date
	 * to sponsor name still flips rather than resetting the order. From DESC the next click gives
	 * ASC, and the one after gives DESC again.
	 */
	public void updateEventListwithSortableParameter(final String short_column_name){
		
		String sortable_order = null;
		
		if(short_column_name.equals("sponsorname")){
			if(store_sortable_order.equals("DESC")) {
			    
				sortable_order ="ASC";
				store_sortable_order ="ASC";
				
			  }else{
				
					sortable_order ="DESC";
					store_sortable_order = "DESC";			    	
			     }
			  }else{
				  
				  if(store_sortable_order.equals("DESC")) {
					    
						sortable_order ="ASC";
						store_sortable_order ="ASC";
						
					  }else{
						
							sortable_order ="DESC";
							store_sortable_order = "DESC";			    	
					     }
					  }
				
		eventListPanel(short_column_name,sortable_order,selectedlanguage_country,selectedlanguage_prefix);		 
	}
	
	
	/**
    *  display loader when client clicked on some button
	*/
	public  void showLoaderWhenClickOnAnyButton(){
		 // Each call builds a new screen-sized, undecorated dialog holding the spinner and
		 // overwrites loader_dialog. hideLoaderOnCompletionOfTask closes only the latest one.
		 loader_dialog = new JDialog();
	    loader_dialog.setSize(helper_object.getWidthOfScreen(),helper_object.getHeightOfScreen());
	    loading_label = new JLabel();
	    ImageIcon loading_icon = new ImageIcon(getClass().getResource("/img/pin-wheel.gif"));
	    loading_label.setBounds(75, 75, 30, 30);
	    loading_label.setHorizontalAlignment(SwingConstants.CENTER);
	    loading_label.setIcon(loading_icon);
	    loading_label.setOpaque(false);
	    loader_dialog.add(loading_label);
	    loader_dialog.setUndecorated(true);
	    loader_dialog.getRootPane().setOpaque(false);
	    // Alpha 0 makes the dialog background fully transparent, so only the spinner is visible
	    // over the screen.
	    loader_dialog.getContentPane().setBackground(new Color(255,255,255,00));
	    loader_dialog.setBackground(new Color(255,255,255,00));
	    loader_dialog.setVisible(true);
	}

	/**
	 * Hides the loader when the task is completed
	 */
	public void hideLoaderOnCompletionOfTask(){
		// Must follow showLoaderWhenClickOnAnyButton; before the first call loader_dialog is null
		// and this throws NullPointerException.
		loader_dialog.setVisible(false);
		loader_dialog.dispose();
	}
}
