/*
 * Builds a Swing screen that lists the users who submitted form data for one event. Each user gets
 * a row of read-only text areas and a set of action buttons, and the screen also has a white top
 * bar with navigation buttons, a language combo and a sync-status icon. DisplayEventList builds
 * the whole page: the top bar, an event combo and a scroll pane holding the table, and it returns
 * the outer label. displayAllusersCorrespondingToEvents rebuilds only the table body for an event
 * and sort order and returns that body. Both methods refill the same public array fields, the
 * shared lineseperator array and the header fields, so after either call those fields point at the
 * newest build. Row text comes from a LinkedHashMap whose keys are a field name plus the row
 * index, such as "name0" or "email1".
 */
package viewreports;

import customcombo.CustomComboBoxDesign;

import database.DatabaseConnection;

import eventform.EventFormMain;

import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * This class contains Design of user report listing
 * 
 */
public class ViewReportList {

	/** Create Object of Helper class **/
	public static Helper helper_object = new Helper();

	/** Create Object of Database Connection class **/
	public static DatabaseConnection db_con = new DatabaseConnection();

	/**
	 * Public field defining icon of email result button on row
	 */
	public String email_result_icon = "/img/email-result-btn.png";

	/**
	 * Public field defining icon of view result button on row
	 */
	public String view_result_icon = "/img/view-result-btn.png";

	/**
	 * Public field defining icon of edit button on row
	 */
	public String edit_icon = "/img/edit-btn.png";

	/**
	 * Public field defining icon of delete button on row
	 */
	public String delete_icon = "/img/delete-btn.png";

	/** create object of Border **/
	public Border component_border_header;

	/** Create a Label **/
	public JLabel header_label;

	/** Create a label **/
	public JLabel top_label;

	/** Create a Label as custom logo **/
	public JLabel custom_logo_label;

	/** Create a horizontal separator **/
	public JSeparator horizontal_seperator;

	/** Top Navigation Text label **/
	public JLabel nav_main_label;

	/** Create a Label **/
	public JLabel nav_label;

	/**
	 * Create a field to store hexadecimal color code of table header
	 */
	public String table_header_color = "#00aff0";

	/** Navigation Label Text **/
	String nav_label_text = "Navigation";

	/** Create a Button for Logout **/
	public JButton logout_button;

	/** logout button text **/
	public String logout_button_text = "Logout";

	/** Create Object of Button **/
	public static JButton sync_icon_level;

	/** Create Object of Button **/
	public JButton event_button;

	/** Event Button text **/
	public String event_button_text = "Event List";

	/** Create Object of JTextArea **/
	public JTextArea event_button_label_area;

	/** Create a Button For Report **/
	public JButton report_button;

	/** Report Button Text **/
	public String report_button_text = "Report";

	/** Create Object of JTextArea **/
	public JTextArea report_button_label_area;

	/** Release Application Text for button **/
	public String release_app_button_text = "Release Your App";

	/** Release Application Tool Tip for button **/
	public String release_app_button_tooltip = "By pressing this button you can release your application";

	/** Create a Button For Release Your App **/
	public JButton release_app_button;

	/** Create Object of JTextArea **/
	public JTextArea release_button_label_area;

	/** create Object of Border **/
	public Border component_border;

	/** Panel Height **/
	private int panelHeight = helper_object.getHeightOfScreen();

	/** Panel Width **/
	private int panelWidth = helper_object.getWidthOfScreen();

	/** User Report Listing page **/
	public JLabel report_list_label;

	/** All languages **/
	Object languages_dasboard[] = { new ComboItem("English", "US"),
			new ComboItem("Português", "purtagues"),
			new ComboItem("Español", "spanish"),
			new ComboItem("中國", "china"),
			new ComboItem("Deutsch", "german") };

	/** Create combo for choose language of dashboard **/
	public JComboBox chooselanguagecombo_dashboard;

	/** Create a custom combobox Design **/
	public static CustomComboBoxDesign customcombo_design = new CustomComboBoxDesign();

	/** Create a model for language combobox **/
	public DefaultComboBoxModel dashboard_mod;

	/** Dashboard custom logo **/
	public JButton dashboard_main_button;

	/** User Name button **/
	public JButton user_name_button;

	/** User Email button **/
	public JButton user_email_button;

	/** Location button **/
	public JButton location_button;

	/** User Contact Number button **/
	public JButton user_contact_num_button;

	/** Action Text Area **/
	public JTextArea action_area;

	/** User Report Listing as a Label **/
	public JLabel report_list_main_label;

	/** content repaint panel on scrollbar **/
	public JLabel content_repaint_panel;

	/** create object of Scroller **/
	public JScrollPane scrollPane = new JScrollPane(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	/** View user data page for seperator (four columns) **/
	public JSeparator lineseperator[] = new JSeparator[4];

	/** First line x1 position **/
	int line1_x1 = 146;

	/** First line y1 position **/
	int line1_y1 = 165;

	/** line width **/
	int line_width = 6;

	/** Column List Header **/
	public JLabel column_list_header;

	/** Choose event button **/
	public JComboBox choose_event_combox;

	/** Create object of Vector **/
	public Vector all_event_list_modal;

	/** Create an array of JTextArea for User name label **/
	public JTextArea user_namelist_area[];

	/** Create an array of JTextArea for Email **/
	public JTextArea user_emaillist_area[];

	/** Create an array of JTextArea for Location **/
	public JTextArea locationlist_area[];

	/** Create an array of JTextArea for Contact Number **/
	public JTextArea user_contactlist_num_area[];

	/** View Report Button **/
	public JButton view_report_button[];

	/** Email Result Button **/
	public JButton email_results[];

	/** edit form button **/
	public JButton edit_form_button[];

	/** delete data from database **/
	public JButton delete_userdata_button[];

	/** row label array **/
	public JLabel row_label[];

	/**
	 * This function initializes all components with their positions & will be
	 * add to View report list
	 * 
	 * @Return User Email Listing of particular Event Label
	 * */

	public JLabel DisplayEventList(final String sortable_order,
			final int event_id, String sort_columnname) {

		/** If panel height is less than 768px then assign 768px **/
		if (panelHeight < 768) {
			// The clamp writes the field itself, so the 768 minimum also holds for any later call
			// on this instance. For example, a 720-pixel-high screen is treated as 768 high.
			panelHeight = 768;
		}

		/** If panel width is less than 1368px then assign 1368px **/
		if (panelWidth < 1368) {
			// This is also a lasting clamp on the field. A 1280-pixel-wide screen becomes 1368,
			// and displayAllusersCorrespondingToEvents later sizes its rows from this same field.
			panelWidth = 1368;
		}

		// This starts as the 50-pixel height of the column header. The row loop adds 81 for each
		// user, and the final value stretches the four vertical separators down through every row.
		int line_height = 50;

		/** Create header label icon **/
		BufferedImage bi_background = new BufferedImage(1366,
				panelHeight, BufferedImage.TYPE_INT_ARGB);
		// A new TYPE_INT_ARGB image starts fully transparent, so this icon paints nothing. It only
		// gives the label a 1366 by panelHeight icon area, while the background colour set below
		// stays visible.
		final ImageIcon newIcon_background = new ImageIcon(bi_background);

		/** Count not yet synced events and user form data (is_synced=0) **/

		int event_notsync_count = db_con.getDataCountForSync(
				"customize_form", "customization_id", "0", "is_synced");

		// Both unsynced counts must be read before the sync icon is chosen further down. Each call
		// counts rows whose is_synced column holds "0" in its table.
		int dataform_notsync_count = db_con.getDataCountForSync(
				"user_dataform_details", "user_id", "0", "is_synced");

		/** Header of the user event list view page label **/
		report_list_label = new JLabel();
		// The height is fixed at 760, whatever panelHeight was clamped to. Only the width follows
		// the screen.
		report_list_label.setSize(panelWidth, 760);
		report_list_label.setIcon(newIcon_background);
		// The background shows only because setOpaque(true) follows. The transparent icon does not
		// cover it.
		report_list_label.setBackground(Helper.MainContentAreaBackground());
		report_list_label.setOpaque(true);

		JPanel header_panel = new JPanel();
		header_panel.setLayout(null);
		header_panel.setPreferredSize(new Dimension(panelWidth, 160));

		/** Create a border **/
		component_border = BorderFactory.createLineBorder(helper_object
				.decodeColrFromHex("#cccccc"), 1);

		/** instantiate header as Label and add to panel **/
		header_label = new JLabel();
		header_label.setBounds(0, 1, panelWidth + 100, 150);

		header_panel.add(header_label);

		/** Top Header for Background Color **/
		top_label = helper_object.addLabel("", 0, 0, panelWidth, 95);
		// This white strip, 95 pixels high, is the parent of every top-bar control added below.
		// Their bounds are therefore relative to this strip, not to report_list_label.
		top_label.setOpaque(true);
		top_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		report_list_label.add(top_label);

		/** Create a combobox for choosing language **/
		chooselanguagecombo_dashboard = new JComboBox();
		// The model wraps the five ComboItem entries of languages_dasboard. A DefaultComboBoxModel
		// built from a non-empty array selects its first item, so English shows at start.
		dashboard_mod = new DefaultComboBoxModel(languages_dasboard);
		// The combo is placed 500 pixels in from the right edge. With panelWidth 1368 it starts at
		// x 868.
		chooselanguagecombo_dashboard.setBounds(panelWidth - 500, 10, 181, 35);
		chooselanguagecombo_dashboard.setOpaque(true);
		chooselanguagecombo_dashboard.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		chooselanguagecombo_dashboard.setRenderer(customcombo_design);
		chooselanguagecombo_dashboard.setModel(dashboard_mod);
		top_label.add(chooselanguagecombo_dashboard);

		/**
		 * create an image object and add it to Button with an Icon at top right
		 * of Corner .
		 */
		String sync_icon_name = "/img/sync-stop.png";
		// Pending rows plus a working connection pick the animated icon. No pending rows in either
		// table picks the synced icon. Pending rows with no connection fall to the stop icon.
		// Because of the short-circuit, isInternetAvailable (and its socket) runs only when a
		// count is above zero. Example: an event count of 2, a form count of 0 and a successful
		// connect give blue-sync.gif.
		if (((event_notsync_count > 0) || (dataform_notsync_count > 0))
				&& (isInternetAvailable())) {
			sync_icon_name = "/img/blue-sync.gif";
		} else if ((event_notsync_count == 0) && (dataform_notsync_count == 0)) {
			sync_icon_name = "/img/synced.png";
		} else {
			sync_icon_name = "/img/sync-stop.png";
		}

		/** If event_add is true then set the icon to stop sync **/

		if (EventFormMain.is_event_add) {

			// This check runs after the choice above, so a true EventFormMain.is_event_add
			// overrides even the synced or animated icon.
			sync_icon_name = ("/img/sync-stop.png");
		}

		// The TormelinFormMain.is_data_added static flag overrides the choice in the same way.
		if (TormelinFormMain.is_data_added) {

			sync_icon_name = ("/img/sync-stop.png");
		}

		// A result of 1 from getEventByid(1) also forces the stop icon. Because these three
		// overrides come last, any one of them wins over the counts.
		if (db_con.getEventByid(1) == 1) {
			sync_icon_name = ("/img/sync-stop.png");
		}

		/** Sync Icon Button **/
		sync_icon_level = new JButton();
		// sync_icon_level is static, so each call replaces the single shared button that other
		// code reaches through the class. It sits 200 pixels in from the right edge.
		sync_icon_level.setBounds(panelWidth - 200, 10, 50, 50);
		// getResource returns null for a missing path, and ImageIcon cannot be built from a null
		// URL. Every icon path used in this method must therefore exist on the classpath.
		ImageIcon sync_icon = new ImageIcon(getClass().getResource(
				sync_icon_name));
		sync_icon_level.setIcon(sync_icon);
		sync_icon_level.setOpaque(true);
		sync_icon_level.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		sync_icon_level.setBorderPainted(false);
		top_label.add(sync_icon_level);

		/** Button for Logout **/
		logout_button = helper_object.addButton("", panelWidth - 80, 10, 50, 50);
		logout_button.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		ImageIcon logout_icon = new ImageIcon(getClass().getResource(
				"/img/logoutd.png"));
		logout_button.setIcon(logout_icon);
		logout_button.setBorderPainted(false);
		logout_button.setOpaque(true);
		// In the top bar, logout_button is the only button given an action command. A listener has
		// to tell the event, report and release buttons apart by reference instead.
		logout_button.setActionCommand("logout");
		logout_button.setRequestFocusEnabled(true);
		logout_button.setCursor(helper_object.getHandCursor());
		top_label.add(logout_button);

		/** Custom logo button **/
		int x = panelWidth / 2 - 100;
		// The logo is centred roughly by offsetting 100 pixels left of the midpoint. With
		// panelWidth 1368, x is 584. The button takes the image's own width and height.
		int y = 0;

		ImageIcon custom_logo = new ImageIcon(getClass().getResource(
				"/img/logo.png"));
		dashboard_main_button = helper_object.addButton("", x, y, custom_logo
				.getIconWidth(), custom_logo.getIconHeight());
		dashboard_main_button.setIcon(custom_logo);
		dashboard_main_button.setBorderPainted(false);
		dashboard_main_button.setOpaque(true);
		dashboard_main_button.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		top_label.add(dashboard_main_button);

		/** horizontal seperator for top navigation panel **/
		horizontal_seperator = new JSeparator(SwingConstants.HORIZONTAL);
		// The separator width is fixed at 1360 rather than following panelWidth. At y 92 it lies
		// along the bottom of the 95-pixel strip.
		horizontal_seperator.setBounds(0, 92, 1360, 10);
		horizontal_seperator.setBackground(Color.gray);
		top_label.add(horizontal_seperator);

		/** Event Button **/

		event_button = helper_object.addButton("", 10, 10, 50, 50);
		event_button.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		ImageIcon event_icon = new ImageIcon(getClass().getResource("/img/4.png"));
		event_button.setIcon(event_icon);
		event_button.setBorderPainted(false);
		event_button.setOpaque(true);
		event_button.setRequestFocusEnabled(true);
		event_button.setCursor(helper_object.getHandCursor());
		top_label.add(event_button);

		/** Create a name as Event button **/
		event_button_label_area = new JTextArea();
		event_button_label_area.setBounds(20, 61, 70, 30);
		event_button_label_area.setLineWrap(true);
		event_button_label_area.setWrapStyleWord(true);
		event_button_label_area.setText(event_button_text);
		event_button_label_area.setOpaque(true);
		// The later setOpaque(false) wins, so the text area stays transparent over the white
		// strip.
		event_button_label_area.setOpaque(false);
		event_button_label_area.setEditable(false);
		// setFontWeight changes state in the shared helper_object, and getTrueType_Font reads it.
		// The value 10 set here is reused by the report and release labels below, which call
		// getTrueType_Font without setting it again.
		helper_object.setFontWeight(10);
		event_button_label_area.setFont(helper_object.getTrueType_Font());
		top_label.add(event_button_label_area);

		/** Report button **/

		report_button = helper_object.addButton("", 85, 10, 50, 50);
		report_button.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		ImageIcon report_icon = new ImageIcon(getClass().getResource("/img/1.png"));
		report_button.setIcon(report_icon);
		report_button.setBorderPainted(false);
		report_button.setOpaque(true);
		report_button.setRequestFocusEnabled(true);
		report_button.setCursor(helper_object.getHandCursor());
		top_label.add(report_button);

		/** Create a name as Report button **/
		report_button_label_area = new JTextArea();
		report_button_label_area.setBounds(95, 61, 70, 30);
		report_button_label_area.setLineWrap(true);
		report_button_label_area.setWrapStyleWord(true);
		report_button_label_area.setText(report_button_text);
		// No setFontWeight call precedes this one, so the font follows the value 10 set for the
		// event label.
		report_button_label_area.setFont(helper_object.getTrueType_Font());
		report_button_label_area.setOpaque(true);
		report_button_label_area.setOpaque(false);
		report_button_label_area.setEditable(false);
		top_label.add(report_button_label_area);

		/** Release Your App button **/

		release_app_button = helper_object.addButton("", 160, 10, 50, 50);
		release_app_button.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		ImageIcon release_icon = new ImageIcon(getClass().getResource("/img/3.png"));
		release_app_button.setIcon(release_icon);
		release_app_button.setBorderPainted(false);
		release_app_button.setOpaque(true);
		release_app_button.setRequestFocusEnabled(true);
		release_app_button.setCursor(helper_object.getHandCursor());
		top_label.add(release_app_button);

		/** Create a name as Release Your app button **/
		release_button_label_area = new JTextArea();
		release_button_label_area.setBounds(170, 61, 90, 30);
		release_button_label_area.setLineWrap(true);
		release_button_label_area.setWrapStyleWord(true);
		release_button_label_area.setText(release_app_button_text);
		release_button_label_area.setFont(helper_object.getTrueType_Font());
		release_button_label_area.setOpaque(true);
		release_button_label_area.setOpaque(false);
		release_button_label_area.setEditable(false);
		top_label.add(release_button_label_area);

		/** Create object of linkedhashMap **/
		LinkedHashMap<String, String> event_list = db_con.getEventidAndEventName();

		// The combo loop reads keys "hospital_name" + i and "customization_id" + i for i from 0 to
		// row_count - 1. With row_count 3 it reads hospital_name0 through hospital_name2. A key
		// missing from the map gives null to the ComboItem.
		int row_count = db_con.getNumberOfRowFromTable("customize_form",
				"customization_id");

		// A new Vector is created on every call, so the event combo never keeps items from an
		// earlier build.
		all_event_list_modal = new Vector();
		for (int i = 0; i < row_count; i++) {

			all_event_list_modal.addElement(new ComboItem(event_list
					.get("hospital_name" + i), event_list.get("customization_id"
					+ i)));
		}

		// This count, taken for event_id, sizes all nine per-row arrays and drives the row loop.
		// The loop assumes user_list_map holds indexed keys up to sizeofArray - 1. With a count of
		// zero the arrays are empty and only the column header is drawn.
		int sizeofArray = db_con.getNuberOfRowFromTable("user_dataform_details",
				"user_id", event_id);

		// Reassigning the arrays drops this instance's references to components from any earlier
		// build. Only the newest rows stay reachable through these fields.
		user_namelist_area = new JTextArea[sizeofArray];
		user_emaillist_area = new JTextArea[sizeofArray];
		locationlist_area = new JTextArea[sizeofArray];
		user_contactlist_num_area = new JTextArea[sizeofArray];
		row_label = new JLabel[sizeofArray];

		view_report_button = new JButton[sizeofArray];
		email_results = new JButton[sizeofArray];
		edit_form_button = new JButton[sizeofArray];
		delete_userdata_button = new JButton[sizeofArray];

		/** Choose Event **/

		choose_event_combox = new JComboBox(all_event_list_modal);
		// The event combo sits at y 105, between the top bar (95 high) and the scroll pane, which
		// starts at y 140.
		choose_event_combox.setBounds(100, 105, 181, 35);
		choose_event_combox.setOpaque(true);
		choose_event_combox.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		choose_event_combox.setRenderer(customcombo_design);
		// As with the labels above, the later setOpaque(false) is the one that takes effect.
		choose_event_combox.setOpaque(false);
		report_list_label.add(choose_event_combox);

		// get next available position y
		int total_row_height = 35 + (sizeofArray * 80) + sizeofArray;

		// For Main Label of User Listing
		report_list_main_label = helper_object.addLabel("", 10, 10,
				panelWidth - 58, total_row_height);
		// The table height total_row_height is 35 plus 80 for each row plus 1 for each row. Three
		// users give 35 + 240 + 3 = 278.
		report_list_main_label.setBackground(Color.WHITE);
		report_list_main_label.setOpaque(true);

		int scroller_height = panelHeight + 20;

		/** Height of the scrollable panel **/
		if (helper_object.getHeightOfScreen() <= (panelHeight + 50))
			scroller_height = helper_object.getHeightOfScreen();

		// This label has a null layout and becomes the scroll pane's view. Its preferred size, not
		// its children, sets the scroll range: 60 pixels more than the table height, so three
		// users give 338.
		content_repaint_panel = new JLabel();
		content_repaint_panel.setLayout(null);
		content_repaint_panel.setPreferredSize(new Dimension(panelWidth - 40,
				total_row_height + 60));
		content_repaint_panel.setBackground(helper_object
				.decodeColrFromHex("#ffffff"));
		content_repaint_panel.setOpaque(true);
		content_repaint_panel.add(report_list_main_label);

		// The scroll pane starts at y 140, just below the event combo. Its height is the screen
		// height minus 140, taken straight from helper_object and not from the clamped
		// panelHeight.
		scrollPane.setViewportView(content_repaint_panel);
		scrollPane.setBounds(0, 140, panelWidth - 18, helper_object
				.getHeightOfScreen() - 140);
		scrollPane.setBorder(helper_object.getTransparentBorder());
		report_list_label.add(scrollPane);

		// line first seperator
		lineseperator[0] = new JSeparator(SwingConstants.VERTICAL);
		// The four vertical separators at x 146, 299, 505 and 715 mark the column edges. They
		// start only 50 high and are stretched after the row loop, once the total height is known.
		lineseperator[0].setBounds(line1_x1, 0, line_width, line_height);
		lineseperator[0].setBackground(Color.gray);
		report_list_main_label.add(lineseperator[0]);

		// line second seperator
		lineseperator[1] = new JSeparator(SwingConstants.VERTICAL);
		lineseperator[1].setBounds(299, 0, line_width, line_height);
		lineseperator[1].setBackground(Color.gray);
		report_list_main_label.add(lineseperator[1]);

		// line third seperator
		lineseperator[2] = new JSeparator(SwingConstants.VERTICAL);
		lineseperator[2].setBounds(505, 0, line_width, line_height);
		lineseperator[2].setBackground(Color.gray);
		report_list_main_label.add(lineseperator[2]);

		// line forth seperator
		lineseperator[3] = new JSeparator(SwingConstants.VERTICAL);
		lineseperator[3].setBounds(715, 0, line_width, line_height);
		lineseperator[3].setBackground(Color.gray);
		report_list_main_label.add(lineseperator[3]);

		/** User Name Label **/
		user_name_button = new JButton("Name");
		// Only the Name header button gets text. The email, location and contact header buttons
		// are created empty and show only the header colour.
		user_name_button.setBounds(2, 2, 145, 42);
		user_name_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		user_name_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		// The value 15 is set again before each header font, so the header buttons use that value
		// no matter what was set earlier.
		helper_object.setFontWeight(15);
		user_name_button.setFont(helper_object.getTrueType_Font());
		user_name_button.setBorderPainted(false);
		user_name_button.setOpaque(true);
		user_name_button.setCursor(helper_object.getHandCursor());
		report_list_main_label.add(user_name_button);

		/** User Email Label **/
		user_email_button = new JButton();
		user_email_button.setBounds(157, 2, 145, 42);
		user_email_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		user_email_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		user_email_button.setFont(helper_object.getTrueType_Font());
		user_email_button.setBorderPainted(false);
		user_email_button.setOpaque(true);
		report_list_main_label.add(user_email_button);

		/** Location Label **/
		location_button = new JButton();
		location_button.setBounds(309, 2, 198, 42);
		location_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		location_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		location_button.setFont(helper_object.getTrueType_Font());
		location_button.setBorderPainted(false);
		location_button.setOpaque(true);
		report_list_main_label.add(location_button);

		/** User contact number Label **/
		user_contact_num_button = new JButton();
		// The contact header starts at y -3 and is 50 high, so it reaches above and below the
		// other 42-pixel header buttons.
		user_contact_num_button.setBounds(515, -3, 200, 50);
		user_contact_num_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		user_contact_num_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		user_contact_num_button.setFont(helper_object.getTrueType_Font());
		user_contact_num_button.setBorderPainted(false);
		user_contact_num_button.setOpaque(true);
		report_list_main_label.add(user_contact_num_button);

		/** Action Text Area **/
		action_area = new JTextArea();
		// The Action header spans x 750 to 1305, above the four action buttons in each row, which
		// run from x 730 to 1180.
		action_area.setBounds(750, 5, 555, 40);
		action_area.setText("Action");
		action_area.setFont(helper_object.getTrueType_Font());
		action_area.setMargin(new Insets(2, 2, 2, 2));
		action_area.setLineWrap(true);
		action_area.setWrapStyleWord(true);
		action_area.setEditable(false);
		action_area.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		action_area.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		action_area.setOpaque(true);
		report_list_main_label.add(action_area);

		// get list of users of the event from db
		LinkedHashMap<String, String> user_list_map = db_con.getListofUsersByEvenetId(
				event_id, sortable_order, sort_columnname);

		/** Height variable of each row level **/
		int row_level_y = 51;

		int fields_x = 1;
		// These row-relative offsets place each text area inside its row label. Each area is 76
		// high, inside an 80-high row.
		int fields_y = 1;
		int fields_width = 144;
		int fields_height = 76;

		// Each user gets one row label, starting at y 51 just under the 50-pixel header and moving
		// down 81 each time. For example, i = 2 lands at y 51 + 2 × 81 = 213.
		for (int i = 0; i < sizeofArray; i++) {
			/** row label **/
			row_label[i] = helper_object.addLabel("", 0, row_level_y,
					panelWidth - 58, 80);
			row_label[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			// component_border is the 1-pixel grey line border created earlier in this method. It
			// outlines each row against the next.
			row_label[i].setBorder(component_border);
			row_label[i].setOpaque(true);
			report_list_main_label.add(row_label[i]);

			/** User Name text area **/
			user_namelist_area[i] = new JTextArea();
			// The name area starts at x 3 (fields_x + 2) within the row. The email, location and
			// contact areas use fixed x values of 155, 309 and 515.
			user_namelist_area[i].setBounds(fields_x + 2, fields_y,
					fields_width, fields_height);
			user_namelist_area[i].setEditable(false);
			user_namelist_area[i].setLineWrap(true);
			user_namelist_area[i].setWrapStyleWord(true);
			// Setting 12 here changes the shared font setting. Every later getTrueType_Font call
			// in this and the following rows, buttons included, uses it.
			helper_object.setFontWeight(12);
			user_namelist_area[i].setFont(helper_object.getTrueType_Font());
			user_namelist_area[i].setMargin(new Insets(10, 10, 10, 10));
			// map.get returns null for a missing "name" + i key. A null text leaves the area
			// empty.
			user_namelist_area[i].setText(user_list_map.get("name" + i));
			row_label[i].add(user_namelist_area[i]);

			/** User Email text area **/
			user_emaillist_area[i] = new JTextArea();
			user_emaillist_area[i].setBounds(155, fields_y, fields_width,
					fields_height);
			user_emaillist_area[i].setEditable(false);
			user_emaillist_area[i].setLineWrap(true);
			user_emaillist_area[i].setWrapStyleWord(true);
			user_emaillist_area[i].setFont(helper_object.getTrueType_Font());
			user_emaillist_area[i].setMargin(new Insets(10, 10, 10, 10));
			user_emaillist_area[i].setText(user_list_map.get("email" + i));
			user_emaillist_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			user_emaillist_area[i].setOpaque(true);
			row_label[i].add(user_emaillist_area[i]);

			/** User Location text area **/
			locationlist_area[i] = new JTextArea();
			// Location and contact areas are 50 pixels wider (194) than the name and email areas
			// (144), matching their wider columns.
			locationlist_area[i].setBounds(309, fields_y, fields_width + 50,
					fields_height);
			locationlist_area[i].setEditable(false);
			locationlist_area[i].setLineWrap(true);
			locationlist_area[i].setWrapStyleWord(true);
			locationlist_area[i].setFont(helper_object.getTrueType_Font());
			locationlist_area[i].setMargin(new Insets(10, 10, 10, 10));
			locationlist_area[i].setText(user_list_map.get("location_of_survey"
					+ i));
			locationlist_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			locationlist_area[i].setOpaque(true);
			row_label[i].add(locationlist_area[i]);

			/** Contact Number text area **/
			user_contactlist_num_area[i] = new JTextArea();
			user_contactlist_num_area[i].setBounds(515, fields_y,
					fields_width + 50, fields_height);
			user_contactlist_num_area[i].setEditable(false);
			user_contactlist_num_area[i].setLineWrap(true);
			user_contactlist_num_area[i].setWrapStyleWord(true);
			user_contactlist_num_area[i].setMargin(new Insets(10, 10, 10, 10));
			user_contactlist_num_area[i].setText(user_list_map.get("phone" + i));
			user_contactlist_num_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			user_contactlist_num_area[i].setOpaque(true);
			row_label[i].add(user_contactlist_num_area[i]);

			/** View Report Button **/
			int field_x = 730;
			// The action buttons run left to right in each row. View Report covers x 730 to 830,
			// Email Results 830 to 930, edit form 930 to 1060 and delete 1060 to 1180.
			view_report_button[i] = new JButton("View Report");
			view_report_button[i].setBounds(field_x, 10, 100, 20);
			view_report_button[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			view_report_button[i].setToolTipText("View Report");
			view_report_button[i].setBorderPainted(false);
			view_report_button[i].setOpaque(true);
			view_report_button[i].setFont(helper_object.getTrueType_Font());
			view_report_button[i].setRequestFocusEnabled(true);
			view_report_button[i].setCursor(helper_object.getHandCursor());
			// Each button's action command is a prefix joined to the row's "user_id" + i value, so
			// a listener can split the id off after the prefix. A missing id turns into the text
			// "null".
			view_report_button[i].setActionCommand("viewreport_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(view_report_button[i]);

			/** Email Results Button **/
			field_x = field_x + 100;
			email_results[i] = new JButton("Email Results");
			email_results[i].setBounds(field_x, 10, 100, 20);
			email_results[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			email_results[i].setToolTipText("Email Results");
			email_results[i].setBorderPainted(false);
			email_results[i].setOpaque(true);
			email_results[i].setFont(helper_object.getTrueType_Font());
			email_results[i].setRequestFocusEnabled(true);
			email_results[i].setCursor(helper_object.getHandCursor());
			// In this method the email command prefix is "email_results_", while
			// displayAllusersCorrespondingToEvents builds "emailresult_". A listener sees
			// whichever prefix the method that built the row used.
			email_results[i].setActionCommand("email_results_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(email_results[i]);

			/** Edit form Button **/
			field_x = field_x + 100;
			edit_form_button[i] = new JButton("edit form");
			edit_form_button[i].setBounds(field_x, 10, 130, 20);
			edit_form_button[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			edit_form_button[i].setBorderPainted(false);
			edit_form_button[i].setOpaque(true);
			edit_form_button[i].setFont(helper_object.getTrueType_Font());
			edit_form_button[i].setRequestFocusEnabled(true);
			edit_form_button[i].setCursor(helper_object.getHandCursor());
			edit_form_button[i].setActionCommand("editform_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(edit_form_button[i]);

			/** delete data from record **/
			field_x = field_x + 130;
			delete_userdata_button[i] = new JButton("delete");
			delete_userdata_button[i].setBounds(field_x, 10, 120, 20);
			delete_userdata_button[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			delete_userdata_button[i].setBorderPainted(false);
			delete_userdata_button[i].setOpaque(true);
			delete_userdata_button[i].setFont(helper_object
					.getTrueType_Font());
			delete_userdata_button[i].setRequestFocusEnabled(true);
			delete_userdata_button[i].setCursor(helper_object.getHandCursor());
			delete_userdata_button[i].setActionCommand("deletedata_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(delete_userdata_button[i]);

			// The next row starts 80 pixels for this row plus a 1-pixel gap further down. The
			// separator height grows by the same 81 pixels.
			row_level_y = row_level_y + 80 + 1;
			line_height = line_height + 80 + 1;
		}

		// After the loop, line_height is 50 + 81n. Three users give 293, so the separators reach
		// the bottom of the last row. With no users they stay 50 high.
		for (int j = 0; j < 4; j++)
			lineseperator[j].setSize(6, line_height);

		/** Column List Header **/
		column_list_header = helper_object.addLabel("", 0, 0, panelWidth - 25,
				50);
		// The header strip is added last. Swing paints children with a higher index underneath, so
		// this strip lies behind the header buttons and separators added before it.
		column_list_header.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		column_list_header.setBorder(null);
		column_list_header.setOpaque(true);
		report_list_main_label.add(column_list_header);

		// Only report_list_label is returned. The caller adds it to a window and reaches the inner
		// controls through this object's public fields.
		return report_list_label;
	}

	/**
	 * Builds the listing of users of the given event with their action
	 * buttons.
	 * 
	 * @param sortable_order
	 * @param event_id
	 * @param sort_columnname
	 * @return label containing the user listing
	 */

	public JLabel displayAllusersCorrespondingToEvents(String sortable_order,
			int event_id, String sort_columnname) {

		// The rebuild repeats the layout of DisplayEventList, minus the top bar, event combo and
		// scroll pane. The caller places the returned body where it needs it.
		int line_height = 50;

		// The count for event_id sizes the arrays, which replace those left by DisplayEventList or
		// an earlier rebuild on this instance.
		int sizeofArray = db_con.getNuberOfRowFromTable("user_dataform_details",
				"user_id", event_id);

		user_namelist_area = new JTextArea[sizeofArray];
		user_emaillist_area = new JTextArea[sizeofArray];
		locationlist_area = new JTextArea[sizeofArray];
		user_contactlist_num_area = new JTextArea[sizeofArray];
		row_label = new JLabel[sizeofArray];

		view_report_button = new JButton[sizeofArray];
		email_results = new JButton[sizeofArray];
		edit_form_button = new JButton[sizeofArray];
		delete_userdata_button = new JButton[sizeofArray];

		// This adds 20 more pixels than DisplayEventList does. Three users give 35 + 240 + 3 + 20
		// = 298, and the width is fixed at 1310 rather than derived from panelWidth.
		int total_row_height = 35 + (sizeofArray * 80) + sizeofArray + 20;
		JLabel user_list_main_label_repaint = helper_object.addLabel("", 10, 10,
				1310, total_row_height);
		user_list_main_label_repaint.setBackground(Color.WHITE);
		user_list_main_label_repaint.setOpaque(true);

		// line first seperator
		lineseperator[0] = new JSeparator(SwingConstants.VERTICAL);
		// The shared lineseperator slots are overwritten, so they now point at this body's
		// separators.
		lineseperator[0].setBounds(line1_x1, 0, line_width, line_height);
		lineseperator[0].setBackground(Color.gray);
		user_list_main_label_repaint.add(lineseperator[0]);

		// line second seperator
		lineseperator[1] = new JSeparator(SwingConstants.VERTICAL);
		lineseperator[1].setBounds(299, 0, line_width, line_height);
		lineseperator[1].setBackground(Color.gray);
		user_list_main_label_repaint.add(lineseperator[1]);

		// line third seperator
		lineseperator[2] = new JSeparator(SwingConstants.VERTICAL);
		// The third separator sits at x 504 here, one pixel left of the 505 used in
		// DisplayEventList.
		lineseperator[2].setBounds(504, 0, line_width, line_height);
		lineseperator[2].setBackground(Color.gray);
		user_list_main_label_repaint.add(lineseperator[2]);

		// line forth seperator
		lineseperator[3] = new JSeparator(SwingConstants.VERTICAL);
		lineseperator[3].setBounds(715, 0, line_width, line_height);
		lineseperator[3].setBackground(Color.gray);
		user_list_main_label_repaint.add(lineseperator[3]);

		/** User Name Label **/
		user_name_button = new JButton("Name");
		user_name_button.setBounds(2, 2, 145, 42);
		user_name_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		user_name_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		user_name_button.setFont(helper_object.getTrueType_Font());
		user_name_button.setBorderPainted(false);
		user_name_button.setOpaque(true);
		user_list_main_label_repaint.add(user_name_button);

		/** User Email Label **/
		user_email_button = new JButton();
		user_email_button.setBounds(157, 2, 145, 42);
		user_email_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		user_email_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		user_email_button.setFont(helper_object.getTrueType_Font());
		user_email_button.setBorderPainted(false);
		user_email_button.setOpaque(true);
		user_list_main_label_repaint.add(user_email_button);

		/** Location Label **/
		location_button = new JButton();
		location_button.setBounds(309, 2, 198, 42);
		location_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		location_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		location_button.setFont(helper_object.getTrueType_Font());
		location_button.setBorderPainted(false);
		location_button.setOpaque(true);
		user_list_main_label_repaint.add(location_button);

		/** User contact number Label **/
		user_contact_num_button = new JButton();
		user_contact_num_button.setBounds(515, -3, 200, 50);
		user_contact_num_button.setForeground(helper_object
				.decodeColrFromHex("#ffffff"));
		user_contact_num_button.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		helper_object.setFontWeight(15);
		user_contact_num_button.setFont(helper_object.getTrueType_Font());
		user_contact_num_button.setBorderPainted(false);
		user_contact_num_button.setOpaque(true);
		user_list_main_label_repaint.add(user_contact_num_button);

		/** Action Text Area **/
		action_area = new JTextArea();
		action_area.setBounds(750, 5, 555, 40);
		action_area.setText("Action");
		action_area.setFont(helper_object.getTrueType_Font());
		// The top inset here is 5, three pixels more than the Action header in DisplayEventList.
		action_area.setMargin(new Insets(5, 2, 2, 2));
		action_area.setLineWrap(true);
		action_area.setWrapStyleWord(true);
		action_area.setEditable(false);
		action_area.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		action_area.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		action_area.setOpaque(true);
		user_list_main_label_repaint.add(action_area);

		// get list of users of the event from db
		LinkedHashMap<String, String> user_list_map = db_con.getListofUsersByEvenetId(
				event_id, sortable_order, sort_columnname);

		/** Height variable of each row level **/
		int row_level_y = 51;

		int fields_x = 1;
		int fields_y = 1;
		int fields_width = 144;
		int fields_height = 76;

		for (int i = 0; i < sizeofArray; i++) {
			/** row label **/
			row_label[i] = helper_object.addLabel("", 0, row_level_y,
					panelWidth - 58, 80);
			row_label[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			// component_border is assigned only in DisplayEventList. If this method runs first on
			// an instance, it is still null and the rows get no border.
			row_label[i].setBorder(component_border);
			row_label[i].setOpaque(true);
			user_list_main_label_repaint.add(row_label[i]);

			/** User Name text area **/
			user_namelist_area[i] = new JTextArea();
			user_namelist_area[i].setBounds(fields_x + 2, fields_y,
					fields_width, fields_height);
			user_namelist_area[i].setEditable(false);
			user_namelist_area[i].setLineWrap(true);
			user_namelist_area[i].setWrapStyleWord(true);
			// The value 12 set here also carries into every later field font in this loop.
			helper_object.setFontWeight(12);
			user_namelist_area[i].setFont(helper_object.getTrueType_Font());
			user_namelist_area[i].setMargin(new Insets(10, 10, 10, 10));
			user_namelist_area[i].setText(user_list_map.get("name" + i));
			user_namelist_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			user_namelist_area[i].setOpaque(true);
			row_label[i].add(user_namelist_area[i]);

			/** User Email text area **/
			user_emaillist_area[i] = new JTextArea();
			user_emaillist_area[i].setBounds(155, fields_y, fields_width,
					fields_height);
			user_emaillist_area[i].setEditable(false);
			user_emaillist_area[i].setLineWrap(true);
			user_emaillist_area[i].setWrapStyleWord(true);
			user_emaillist_area[i].setFont(helper_object.getTrueType_Font());
			user_emaillist_area[i].setMargin(new Insets(10, 10, 10, 10));
			user_emaillist_area[i].setText(user_list_map.get("email" + i));
			user_emaillist_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			user_emaillist_area[i].setOpaque(true);

			row_label[i].add(user_emaillist_area[i]);

			/** User Location text area **/
			locationlist_area[i] = new JTextArea();
			locationlist_area[i].setBounds(309, fields_y, fields_width + 50,
					fields_height);
			locationlist_area[i].setEditable(false);
			locationlist_area[i].setLineWrap(true);
			locationlist_area[i].setWrapStyleWord(true);
			locationlist_area[i].setFont(helper_object.getTrueType_Font());
			locationlist_area[i].setMargin(new Insets(10, 10, 10, 10));
			locationlist_area[i].setText(user_list_map.get("location_of_survey"
					+ i));
			locationlist_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			locationlist_area[i].setOpaque(true);

			row_label[i].add(locationlist_area[i]);

			/** Contact Number text area **/
			user_contactlist_num_area[i] = new JTextArea();
			user_contactlist_num_area[i].setBounds(515, fields_y,
					fields_width + 50, fields_height);
			user_contactlist_num_area[i].setEditable(false);
			user_contactlist_num_area[i].setLineWrap(true);
			user_contactlist_num_area[i].setWrapStyleWord(true);
			user_contactlist_num_area[i].setMargin(new Insets(10, 10, 10, 10));
			user_contactlist_num_area[i].setText(user_list_map.get("phone" + i));
			user_contactlist_num_area[i].setBackground(helper_object
					.decodeColrFromHex("#ffffff"));
			user_contactlist_num_area[i].setOpaque(true);
			row_label[i].add(user_contactlist_num_area[i]);

			/** View Report Button **/
			view_report_button[i] = Helper.createListingButton("View Report",
					"View Report", getClass().getResource(
							view_result_icon));
			// The four row buttons come from Helper.createListingButton, given a label, a tooltip
			// and an icon URL from the path fields. This method sets no bounds on them itself.
			view_report_button[i].setActionCommand("viewreport_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(view_report_button[i]);

			/** Email Results Button **/
			email_results[i] = Helper.createListingButton("Email Result",
					"Email Result", getClass().getResource(
							email_result_icon));
			// In this method the email command prefix is "emailresult_"; the view, edit and delete
			// prefixes match those of DisplayEventList.
			email_results[i].setActionCommand("emailresult_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(email_results[i]);

			/** Edit form Button **/
			edit_form_button[i] = Helper.createListingButton("Edit Form",
					"Edit Form", getClass().getResource(edit_icon));

			edit_form_button[i].setActionCommand("editform_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(edit_form_button[i]);

			/** delete data from record **/
			delete_userdata_button[i] = Helper.createListingButton("Delete",
					"Delete Report", getClass().getResource(
							delete_icon));
			// As with the other row buttons, the command carries "user_id" + i after its prefix,
			// or "null" when that key is missing.
			delete_userdata_button[i].setActionCommand("deletedata_"
					+ user_list_map.get("user_id" + i));
			row_label[i].add(delete_userdata_button[i]);

			// The step is 81 pixels per row, the same as in DisplayEventList.
			row_level_y = row_level_y + 80 + 1;
			line_height = line_height + 80 + 1;
		}

		// The shared separators are stretched to 50 + 81n, matching the final row.
		for (int j = 0; j < 4; j++)
			lineseperator[j].setSize(6, line_height);

		/** Column List Header **/
		column_list_header = helper_object.addLabel("", 0, 0, panelWidth - 25,
				50);
		column_list_header.setBackground(helper_object
				.decodeColrFromHex(table_header_color));
		column_list_header.setBorder(null);
		column_list_header.setOpaque(true);
		user_list_main_label_repaint.add(column_list_header);

		// Only the table body is returned. It has no scroll pane, so the caller must put it in
		// one, such as scrollPane, for long lists to scroll.
		return user_list_main_label_repaint;
	}

	/**
	 * Helper function - Internet availibility checker
	 * 
	 * @return TRUE if Internet is available FALSE otherwise
	 */
	public boolean isInternetAvailable() {
		// Starts false so that every failure path reports no connection.
		boolean is_net = false;
		// Opening a TCP socket to the host and port from Helper is the whole test. With no timeout
		// given, the constructor blocks until the connection is made or fails. Try-with-resources
		// closes the socket straight after.
		try (Socket socket = new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort())) {
			// A socket built by this constructor is already connected when it returns, so reaching
			// this line means the host was reached.
			if (socket.isConnected()) {
				is_net = true;
			}
		} catch (Exception ex) {
			// Any exception counts as no connection, including an unknown host, a refused or
			// unreachable port, or a timeout.
			is_net = false;
		}
		// The result is read once per call and not cached, so each sync icon decision tries a
		// fresh connection.
		return is_net;
	}

}
