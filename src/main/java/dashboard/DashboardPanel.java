/*
 * Builds the dashboard screen as a tree of absolutely positioned Swing labels and buttons and
 * reports whether a network host can be reached. displayform first asks db_con for two counts,
 * then builds a white header holding a language combo, a sync status icon, logout, logo, separator
 * and four icon buttons with captions. Below the header it builds a content area with a scaled
 * background, a red banner and three numbered step buttons centred over a backing label. The
 * component fields stay null until displayform runs, and each call replaces them with new
 * components. helper_object is shared by all instances, and each font it returns follows the last
 * setFontWeight call, so the order of those calls matters.
 */
package dashboard;

import customcombo.CustomComboBoxDesign;

import database.DatabaseConnection;

import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Cursor;
import java.net.Socket;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class DashboardPanel {

	/*
	 * Components and Containers declarations for DashboardPanel
	 */

	public Border component_border;

	/**
	 * Root container returned by displayform and sized to the whole screen; the header and the
	 * content panel are its only two children.
	 */
	public JLabel dashboard_label;

	/**
	 * Header strip, 1360 by 95, that holds the combo, sync icon, logout button, logo, separator
	 * and the four navigation buttons with their captions.
	 */
	public JLabel top_label;

	public JLabel custom_logo_label;

	public JSeparator horizontal_seperator;

	public JLabel nav_main_label;

	public JLabel nav_label;

	String nav_label_text = "Navigation";

	public JButton logout_button;

	public String logout_button_text = "Logout";

	public JButton event_button;

	String event_button_text = "Event List";

	/**
	 * Caption drawn under event_button; it is a wrapping, non-editable text area rather than a
	 * label.
	 */
	public JTextArea event_button_label_area;

	public JButton report_button;

	/**
	 * Text placed in report_button_label_area by displayform.
	 */
	String report_button_text = "Report";

	public JTextArea report_button_label_area;

	public JButton stop_sync_button;

	public String stop_sync_button_text = "Stop Syncing";

	public String stop_sync_tooltip = "Stop Syncing Process by Pressing this buttton";

	public JButton start_sync_button;

	public String start_sync_button_text = "Start Syncing";

	public String start_sync_tooltip = "Start Syncing Process by Pressing this buttton";

	public JButton release_app_button;

	/**
	 * Caption text for release_app_button, set into release_button_label_area by displayform.
	 */
	public String release_app_button_text = "Transfer License";

	public String release_app_button_tooltip = "By pressing this button you can release your application";

	public JTextArea release_button_label_area;

	public JButton view_report_button;

	public JTextArea view_report_button_label_area;

	public JLabel start_tormelin_label;

	/**
	 * displayform wraps this in html with a 20px left padding before showing it in the red banner.
	 */
	public String start_tormelin_label_text = "To get started using the Health Age Program you need to do 3 things:";

	public JLabel steps_labels; // container for the three steps

	public JLabel step1_main_label; // label for the first step

	public JLabel step2_main_label; // label for the second step

	public JLabel step3_main_label; // label for the third step

	public JButton step1_main_button;

	/**
	 * displayform replaces this field with the text wrapped in html center tags, and each call
	 * wraps the value it finds, so a second call on the same instance nests the tags again.
	 */
	public String step1_main_button_text = "Create your Events (this is important to have customized forms)";

	public JButton step2_main_button;

	public String step2_main_button_text = "Print out blank questionnaires";

	public JButton step3_main_button;

	public String step3_main_button_text = "Input Data";

	public JLabel step1_number_label;

	public JLabel step2_number_label;

	public JLabel step3_number_label;

	/**
	 * Body below the header; its layout is set to null, so every child is placed only by its
	 * setBounds values.
	 */
	public JLabel content_repaint_panel;

	/**
	 * Created per instance; in this class it is used only for the two counts read at the start of
	 * displayform.
	 */
	public DatabaseConnection db_con = new DatabaseConnection();

	/**
	 * Static, so one Helper builds the components and fonts for every instance; fonts come from
	 * getTrueType_Font after a setFontWeight call.
	 */
	public static Helper helper_object = new Helper();

	/**
	 * Read once when the instance is created; a screen size change later does not resize the
	 * panels.
	 */
	int screen_width = helper_object.getWidthOfScreen();

	private int panelHeight = helper_object.getHeightOfScreen();

	/**
	 * Fixed width used for two positions: the combo sits at 1168 - 300 = 868, and the banner is
	 * 1168 + 200 = 1368 wide.
	 */
	private int panelWidth = 1168;
	// language combo
	
	Object languages_dasboard[] = { new ComboItem("English", "US"), new ComboItem("Português", "purtagues"),
			new ComboItem("Español", "spanish"), new ComboItem("中國", "china"),
			new ComboItem("Deutsch", "german") };
	
	/**
	 * Filled from languages_dasboard through dashboard_mod; no listener is added here, so any
	 * reaction to a choice must be attached elsewhere.
	 */
	public JComboBox chooselanguagecombo_dashboard;

	/**
	 * One shared renderer instance draws the items of every dashboard combo.
	 */
	public static CustomComboBoxDesign customcombo_design = new CustomComboBoxDesign();

	public DefaultComboBoxModel dashboard_mod;
	
	/**
	 * Static, so it always refers to the icon label from the most recent displayform call across
	 * all instances.
	 */
	public static  JLabel sync_icon_level;

	/*
	 * DashboardPanel Panel
	 */

	public JLabel displayform() { // builds the dashboard with header, navigation buttons and the three steps
		
		// The two counts are queried before any component is built, and only their zero or
		// non-zero state is used, to choose the sync icon.
		int event_notsync_count = db_con.getDataCountForSync("customize_form", "customization_id", "0", "is_synced");
		int dataform_notsync_count = db_con.getDataCountForSync("user_dataform_details", "user_id", "0", "is_synced");
		component_border = BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#cccccc"), 1);
		dashboard_label = new JLabel();
		// A JLabel has no layout manager by default, so the header and the content panel appear
		// only where their bounds put them.
		dashboard_label.setSize(screen_width, panelHeight);

		/*
		 * Header Section
		 */

		top_label = helper_object.addLabel("", 0, 0, 1360, 95);
		// JLabel is transparent by default, so the white background shows only once it is made
		// opaque.
		top_label.setOpaque(true);
		top_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		dashboard_label.add(top_label);
		chooselanguagecombo_dashboard = new JComboBox();
		// The model wraps the shared languages_dasboard array; the renderer is set before the
		// model, so items are drawn through customcombo_design.
		dashboard_mod = new DefaultComboBoxModel(languages_dasboard);
		chooselanguagecombo_dashboard.setBounds(panelWidth - 300, 20, 181, 35);
		chooselanguagecombo_dashboard.setOpaque(true);
		chooselanguagecombo_dashboard.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		chooselanguagecombo_dashboard.setRenderer(customcombo_design);
		chooselanguagecombo_dashboard.setModel(dashboard_mod);
		top_label.add(chooselanguagecombo_dashboard);
		// sync status icon: syncing when unsynced data exists and the network is reachable
		String sync_icon_name="/img/sync-stop.png";
		// With counts 3 and 0 and the host reachable the animated icon is chosen; with 3 and 0 and
		// no connection it is the stop icon; with 0 and 0 the first test fails at the || before
		// the && is reached, so no network probe runs and the synced icon is shown.
		if (( event_notsync_count > 0 || dataform_notsync_count > 0) && isInternetAvailable()) {
			sync_icon_name="/img/blue-sync.gif";
		} else {
			if (event_notsync_count == 0 && dataform_notsync_count == 0) {
				sync_icon_name="/img/synced.png";
			} else {
				sync_icon_name="/img/sync-stop.png";
			}
		}
		// A new label replaces the static one on every call; the old one stays inside any earlier
		// header it was added to.
		sync_icon_level= new JLabel();
		// Anchored to the right edge of the header: the sync icon sits at 1215 and logout at 1290.
		sync_icon_level.setBounds(top_label.getWidth() - 145, 10, 50, 50);
		// getResource returns null when the image is not on the classpath, and the ImageIcon
		// constructor then fails, so each image path used here must exist as a resource.
		ImageIcon sync_icon = new ImageIcon(getClass().getResource(sync_icon_name));
		sync_icon_level.setIcon(sync_icon);
		sync_icon_level.setOpaque(true);
		sync_icon_level.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		top_label.add(sync_icon_level);

		// Right aligned like the sync icon: 1360 - 70 puts it at x 1290, 75px right of the icon at
		// 1215.
		logout_button = helper_object.addButton("", top_label.getWidth() - 70, 10, 50, 50);
		logout_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		logout_button.setForeground(Color.red);
		ImageIcon logout_icon = new ImageIcon(getClass().getResource("/img/logoutd.png"));
		logout_button.setIcon(logout_icon);
		logout_button.setBorderPainted(false);
		logout_button.setOpaque(true);
		// The action command lets a shared listener tell this button apart from the other header
		// buttons.
		logout_button.setActionCommand("logout");
		logout_button.setRequestFocusEnabled(true);
		logout_button.setCursor(helper_object.getHandCursor());
		top_label.add(logout_button);

		// header logo icon

		custom_logo_label = new JLabel("");
		custom_logo_label.setBounds(595, 0, 200, 100);
		ImageIcon custom_logo = new ImageIcon(getClass().getResource("/img/logo.png"));
		custom_logo_label.setIcon(custom_logo);
		top_label.add(custom_logo_label);

		// horizontal seperator
		horizontal_seperator = new JSeparator(SwingConstants.HORIZONTAL);
		// Placed at y 92 inside the 95px header, so only its top 3px are visible within the header
		// bounds.
		horizontal_seperator.setBounds(0, 92, 1360, 10);
		horizontal_seperator.setBackground(Color.gray);
		top_label.add(horizontal_seperator);

		/*
		 * Background Image
		 */

		ImageIcon img_background = new ImageIcon(getClass().getResource("/img/body_bgr.jpg"));
		java.awt.Image imgnew_background = img_background.getImage();
		// The background is drawn once into a 1366 wide ARGB buffer at the full screen height, so
		// the label shows a pre-scaled copy instead of the raw image size.
		java.awt.image.BufferedImage bi_background = new java.awt.image.BufferedImage(1366, panelHeight,
				java.awt.image.BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics g_background = bi_background.createGraphics();
		g_background.drawImage(imgnew_background, 0, 0, 1366, panelHeight, null);
		ImageIcon newIcon_background = new ImageIcon(bi_background);

		// the content panel below the header

		content_repaint_panel = new JLabel();
		content_repaint_panel.setLayout(null);
		// Starts at y 96, just under the header; with a 768px screen it is 768 - 110 = 658 high.
		content_repaint_panel.setBounds(0, 96, screen_width, panelHeight - 110);
		content_repaint_panel.setIcon(newIcon_background);
		content_repaint_panel.setOpaque(true);
		dashboard_label.add(content_repaint_panel);

		// main dashboard label

		String start_tormelin_label_text_html = "<html><p style=\"padding-left:20px\">" + start_tormelin_label_text
				+ "</p></html>";
		// The banner is 1368 wide, so it covers screens up to that width.
		start_tormelin_label = helper_object.addLabel(start_tormelin_label_text_html, 0, 0, panelWidth + 200, 50);
		start_tormelin_label.setBackground(helper_object.decodeColrFromHex("#dc1a21"));
		start_tormelin_label.setOpaque(true);
		start_tormelin_label.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		// Weight 20 must be set before getTrueType_Font so the banner gets the larger font.
		helper_object.setFontWeight(20);
		start_tormelin_label.setFont(helper_object.getTrueType_Font());
		content_repaint_panel.add(start_tormelin_label);

		// container label for the three steps, centred in the content panel

		int x = (content_repaint_panel.getWidth() / 2) - (958 / 2);
		// The step block is centred horizontally and placed above the vertical centre: for a 1366
		// by 658 content panel, x = 683 - 479 = 204 and y = 588 / 2 - 150 = 144.
		int y = ((content_repaint_panel.getHeight() - 70) / 2) - (600 / 4);
		System.out.println();
		steps_labels = helper_object.addLabel("", x, y, 958, 300);
		steps_labels.setBackground(helper_object.setTransParentBackground());
		steps_labels.setOpaque(true);

		// step one main label display

		step1_main_label = helper_object.addLabel("", 70, 100, 250, 150);
		// Backing tiles sit inside steps_labels at relative x 70, 390 and 710, each 320 apart,
		// with their tops at 100.
		step1_main_label.setBackground(helper_object.setTransParentBackground());
		step1_main_label.setOpaque(true);
		steps_labels.add(step1_main_label);

		// The label create your event button layout

		step1_main_button_text = "<html><center><p>" + step1_main_button_text + "</p></html>";
		// The button goes on the content panel, not steps_labels, so its position adds x and y: it
		// lands at x + 75, y + 105, 5px inside the backing tile at x + 70, y + 100.
		step1_main_button = helper_object.addButton(step1_main_button_text, x + 75, y + 105, 220, 140);
		helper_object.setFontWeight(15);
		step1_main_button.setFont(helper_object.getTrueType_Font());
		step1_main_button.setBorderPainted(false);
		step1_main_button.setBackground(helper_object.decodeColrFromHex("#e4f4f8"));
		step1_main_button.setForeground(helper_object.decodeColrFromHex("#3d3d3d"));
		step1_main_button.setOpaque(true);
		step1_main_button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		content_repaint_panel.add(step1_main_button);

		// step two main label display

		step2_main_label = helper_object.addLabel("", 390, 100, 250, 150);
		step2_main_label.setBackground(helper_object.setTransParentBackground());
		step2_main_label.setOpaque(true);
		steps_labels.add(step2_main_label);

		// The label print out blank questionnaires button layout

		step2_main_button_text = "<html><center><p>" + step2_main_button_text + "</p></html>";
		// Offset 395 keeps the same 5px inset over the second tile at relative 390.
		step2_main_button = helper_object.addButton(step2_main_button_text, x + 395, y + 105, 220, 140);
		helper_object.setFontWeight(15);
		step2_main_button.setFont(helper_object.getTrueType_Font());
		step2_main_button.setBorderPainted(false);
		step2_main_button.setBackground(helper_object.decodeColrFromHex("#e4f4f8"));
		step2_main_button.setForeground(helper_object.decodeColrFromHex("#3d3d3d"));
		step2_main_button.setOpaque(true);
		step2_main_button.setRequestFocusEnabled(true);
		step2_main_button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		content_repaint_panel.add(step2_main_button);

		// step three main label display

		step3_main_label = helper_object.addLabel("", 710, 100, 240, 150);
		step3_main_label.setBackground(helper_object.setTransParentBackground());
		step3_main_label.setOpaque(true);
		steps_labels.add(step3_main_label);

		// The label input data button layout

		step3_main_button_text = "<html><center><p>" + step3_main_button_text + "</p></html>";
		// Unlike the first two, this button starts at x + 710, flush with the left edge of the
		// third tile, which is also 10px narrower at 240.
		step3_main_button = helper_object.addButton(step3_main_button_text, x + 710, y + 105, 220, 140);
		helper_object.setFontWeight(15);
		step3_main_button.setFont(helper_object.getTrueType_Font());
		step3_main_button.setBorderPainted(false);
		step3_main_button.setBackground(helper_object.decodeColrFromHex("#e4f4f8"));
		step3_main_button.setForeground(helper_object.decodeColrFromHex("#3d3d3d"));
		step3_main_button.setOpaque(true);
		step3_main_button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		content_repaint_panel.add(step3_main_button);

		// the three numbers for the three steps

		step1_number_label = helper_object.addLabel("1", x + 10, y + 130, 60, 110);
		// Weight 80 is set again before each number font, since the button setup in between set it
		// to 15.
		helper_object.setFontWeight(80);
		step1_number_label.setFont(helper_object.getTrueType_Font());
		step1_number_label.setBackground(helper_object.setTransParentBackground());
		step1_number_label.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		step1_number_label.setOpaque(true);
		content_repaint_panel.add(step1_number_label);

		step2_number_label = helper_object.addLabel("2", x + 330, y + 130, 60, 110);
		helper_object.setFontWeight(80);
		step2_number_label.setFont(helper_object.getTrueType_Font());
		step2_number_label.setBackground(helper_object.setTransParentBackground());
		step2_number_label.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		step2_number_label.setOpaque(true);
		content_repaint_panel.add(step2_number_label);

		step3_number_label = helper_object.addLabel("3", x + 650, y + 130, 60, 110);
		helper_object.setFontWeight(80);
		step3_number_label.setFont(helper_object.getTrueType_Font());
		step3_number_label.setBackground(helper_object.setTransParentBackground());
		step3_number_label.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		step3_number_label.setOpaque(true);
		content_repaint_panel.add(step3_number_label);
		// Swing paints children added earlier on top of later ones, so adding the backing label
		// last keeps it behind the buttons and numbers.
		content_repaint_panel.add(steps_labels);

		// event list button

		event_button = helper_object.addButton("", 10, 10, 50, 50);
		event_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		ImageIcon event_icon = new ImageIcon(getClass().getResource("/img/4.png"));
		event_button.setIcon(event_icon);
		event_button.setBorderPainted(false);
		event_button.setOpaque(true);
		event_button.setRequestFocusEnabled(true);
		event_button.setCursor(helper_object.getHandCursor());
		top_label.add(event_button);

		event_button_label_area = new JTextArea();
		event_button_label_area.setBounds(20, 61, 70, 30);
		event_button_label_area.setLineWrap(true);
		event_button_label_area.setWrapStyleWord(true);
		event_button_label_area.setText(event_button_text);
		event_button_label_area.setOpaque(true);
		// Only this last opacity setting takes effect, leaving the caption transparent over the
		// white header.
		event_button_label_area.setOpaque(false);
		event_button_label_area.setEditable(false);
		// Weight 10 is set once here; the later captions call getTrueType_Font without setting it
		// again.
		helper_object.setFontWeight(10);
		event_button_label_area.setFont(helper_object.getTrueType_Font());
		top_label.add(event_button_label_area);

		// report button

		report_button = helper_object.addButton("", 85, 10, 50, 50);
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
		// No weight is set before this call, so the caption takes the weight last set, 10 from the
		// event caption above.
		report_button_label_area.setFont(helper_object.getTrueType_Font());
		report_button_label_area.setOpaque(true);
		report_button_label_area.setOpaque(false);
		report_button_label_area.setEditable(false);
		top_label.add(report_button_label_area);

		// release application button

		release_app_button = helper_object.addButton("", 160, 10, 50, 50);
		release_app_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		ImageIcon release_icon = new ImageIcon(getClass().getResource("/img/3.png"));
		release_app_button.setIcon(release_icon);
		release_app_button.setBorderPainted(false);
		release_app_button.setOpaque(true);
		release_app_button.setRequestFocusEnabled(true);
		release_app_button.setCursor(helper_object.getHandCursor());
		top_label.add(release_app_button);

		release_button_label_area = new JTextArea();
		release_button_label_area.setBounds(165, 61, 60, 40);
		release_button_label_area.setLineWrap(true);
		release_button_label_area.setWrapStyleWord(true);
		release_button_label_area.setText(release_app_button_text);
		release_button_label_area.setFont(helper_object.getTrueType_Font());
		release_button_label_area.setOpaque(true);
		release_button_label_area.setOpaque(false);
		release_button_label_area.setEditable(false);
		top_label.add(release_button_label_area);

		// view report List

		view_report_button = helper_object.addButton("", 230, 10, 50, 50);
		view_report_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		ImageIcon report_list_icon = new ImageIcon(getClass().getResource("/img/report_list_icon.png"));
		view_report_button.setIcon(report_list_icon);
		view_report_button.setBorderPainted(false);
		view_report_button.setOpaque(true);
		view_report_button.setRequestFocusEnabled(true);
		view_report_button.setCursor(helper_object.getHandCursor());
		top_label.add(view_report_button);

		view_report_button_label_area = new JTextArea();
		view_report_button_label_area.setBounds(235, 61, 60, 40);
		view_report_button_label_area.setLineWrap(true);
		view_report_button_label_area.setWrapStyleWord(true);
		view_report_button_label_area.setText(release_app_button_text);
		view_report_button_label_area.setFont(helper_object.getTrueType_Font());
		view_report_button_label_area.setOpaque(true);
		view_report_button_label_area.setOpaque(false);
		view_report_button_label_area.setEditable(false);
		top_label.add(view_report_button_label_area);

		  // The returned root holds every component built above; the same objects stay reachable
		  // through the public fields.
		  return dashboard_label; }
	/**
	 * Reports reachability by opening a TCP connection to the host and port from Helper; any
	 * exception, such as an unknown host or a refused connection, yields false, and
	 * try-with-resources closes the socket. No timeout is given, so the call waits until the
	 * connection attempt ends, and displayform makes it only when a count is non-zero.
	 */
	public boolean isInternetAvailable() {
		 boolean is_net=false;
		try (Socket socket=new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort())) {
			// The Socket constructor either connects or throws, so this test is true whenever it
			// is reached.
			if (socket.isConnected()) {
				is_net=true;
			}	
		} catch (Exception ex) {
			is_net=false;
		}
		return is_net;
		
	}
}
