/*
 * Builds the Swing screen that lists stored events: a white top bar of navigation, language, help,
 * sync and logout controls above a scrollable table with one 90-pixel row and six action buttons
 * per event. DisplayEventList builds all of it from a row count and a flat sorted map read through
 * DatabaseConnection, placing every component by absolute coordinates. displayAllEventList
 * rebuilds only the table label, and getaddEventButton adds an Add Event button to the scroll
 * view. Both read fields the first method sets (clamped size, line_height, border, scroll view),
 * so DisplayEventList must run first.
 */
package eventlist;

import customcombo.CustomComboBoxDesign;

import database.DatabaseConnection;

import eventform.EventForm;
import eventform.EventFormMain;

import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * Keeps each built component in a public field so outside code can attach listeners and read state
 * after a build. Every build replaces these fields, including the three static ones that all
 * instances share.
 */
public class EventList {

    public Border component_border_header;

    public JLabel header_label;
    public JLabel top_label;

    public JLabel custom_logo_label;
    public JSeparator horizontal_seperator;

    public JLabel nav_main_label, nav_label;

    String nav_label_text = "Navigation";

    public JButton logout_button;
    public String logout_button_text = "Logout";
    public JButton add_event_button;
    String add_event_button_text = "Add Event";
    /**
     * Static, so the buttons of the most recently built screen can be reached without an instance;
     * each DisplayEventList call overwrites both.
     */
    public static JButton sync_icon_level, help_icon;
    public JButton event_button;
    public String event_button_text = "Event List";
    public JTextArea event_button_label_area;
    public JButton report_button;
    public String report_button_text = "Report";
    public JTextArea report_button_label_area;
    public String release_app_button_text = "Release Your App";
    public String release_app_button_tooltip = "By pressing this button you can release your application";
    public JButton release_app_button;
    public JTextArea release_button_label_area;

    public JButton view_report_button;
    public JTextArea view_report_button_label_area;

    /**
     * Hex colour shared by the header strip, the sortable column buttons and the Action area,
     * decoded through Helper each time it is applied.
     */
    public String table_header_color = "#00aff0";

    /**
     * One Helper serves all instances and also holds the current font weight, so a setFontWeight
     * call here or anywhere else changes what the next getTrueType_Font call returns.
     */
    public static Helper helper_object = new Helper();
    /**
     * Screen size is read once, when the instance is created; DisplayEventList later raises
     * panelHeight and panelWidth to at least 768 and 1368 and leaves them raised for the other
     * methods.
     */
    int screen_width = helper_object.getWidthOfScreen();
    private int panelHeight = helper_object.getHeightOfScreen();
    private int panelWidth = helper_object.getWidthOfScreen();

    private int column_header_font_weight = 15;
    private int list_text_font_weight = 12;

    /**
     * Each ComboItem pairs a display name with a code; DisplayEventList wraps this same array in a
     * new combo model on every build.
     */
    Object[] languages_dasboard = {
        new ComboItem("English", "US"),
        new ComboItem("Portugu\u00eas", "purtagues"),
        new ComboItem("Espa\u00f1ol", "spanish"),
        new ComboItem("\u4e2d\u570b", "china"),
        new ComboItem("Deutsch", "german")
    };
    public JComboBox chooselanguagecombo_dashboard;
    /**
     * A single renderer instance, shared by every language combo this class builds.
     */
    public static CustomComboBoxDesign customcombo_design = new CustomComboBoxDesign();
    public DefaultComboBoxModel dashboard_mod;
    public JButton dashboard_main_button;

    /**
     * Event date strings of the first two rows of the latest build. With fewer than two rows the
     * field for a missing row keeps whatever value it had before.
     */
    public String first_row_event_date, second_row_event_date;
    public JLabel event_list_label;
    public static JLabel event_list_main_label;
    private static int frame_width = 768, frame_height = 760;

    /**
     * Every row count and event query in this class goes through this one connection object.
     */
    DatabaseConnection db_con = new DatabaseConnection();
    EventForm eventform_gui = new EventForm();
    public Border component_border;
    /**
     * The four vertical column dividers, rebuilt on each build. Their x positions 146, 299, 505
     * (504 in displayAllEventList) and 659 fall in the gaps between the header buttons at 2, 154,
     * 306 and 515 and the Action area at 677.
     */
    public JSeparator lineseperator[] = new JSeparator[4];
    /**
     * DisplayEventList resets line_height to 50 and adds 91 per row; displayAllEventList does not
     * recompute it and reuses the value the last full build left.
     */
    int line1_x1 = 146, line1_y1 = 165, line_width = 6, line_height = 50;

    public JLabel column_list_header;
    String sponsor_name_label_area_text = "Sponsor Name", event_location_label_area_text = "Event Location";
    public JTextArea event_location_label_area;
    String sponsor_address_label_area_text = "Sponsor Address";
    public JTextArea sponsor_address_label_area;
    String event_date_label_area_text = "Event Date";
    public String action_label_area_text = "Action";
    public JTextArea action_label_area;
    public JLabel row_level[];
    /**
     * Top of the next row inside the table label: the header strip covers 0 to 50, so the first
     * row starts at 51 and each later row 91 pixels lower.
     */
    int row_level_y = 51;
    /**
     * Per-row components, reallocated with the row count on each build so that index i lines up
     * with the map keys that end in i.
     */
    public JTextArea sponsor_area[], location_area[], sponsor_address_area[],
            event_date_area[];
    public JButton print_form_button[], form_button[], event_edit_button[],
            delete_event_button[], export_report_button[], print_blank_result_page_button[];
    String print_form_button_area_text = "Print";
    String form_button_area_text = "Form";
    String event_edit_button_area_text = "Edit";
    String delete_event_button_text = "Delete";
    String export_report_button_text = "Export Report";
    /**
     * Classpath resource paths, resolved with getClass().getResource when each row button is made.
     */
    public String print_questionaire_icon = "/img/print-questionaire-btn.png";
    public String print_result_icon = "/img/print-result-btn.png";
    public String edit_icon = "/img/edit-btn.png";
    public String export_icon = "/img/export-report-btn.png";
    public String data_entry_icon = "/img/data-entry-btn.png";
    public String delete_icon = "/img/delete-btn.png";

    public String print_form_button_area_tooltip = "Print Questionaire";
    public String form_button_area_tooltip = "Data Entry Form";
    public String event_edit_button_area_tooltip = "Edit Event";
    public String delete_event_button_text_tooltip = "Delete Event";
    public String export_report_button_text_tooltip = "Export User Data For This Event";

    /**
     * The scroll pane's view: a null-layout JLabel holding the table label and the Add Event
     * button. Only DisplayEventList creates it, and getaddEventButton adds to it.
     */
    public JLabel content_repaint_panel;
    /**
     * Created once per instance and reused; each DisplayEventList call swaps in a new view through
     * setViewportView.
     */
    public JScrollPane scrollPane = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    public JButton event_date_sortable_button, sponsor_name_sortable_button,
            event_location_sortable_button, sponsor_address_sortable_button;

    /**
     * Builds the whole screen and returns the outer label. sortable_order and
     * store_sortable_columnname go unchanged to the database query that orders the rows. Side
     * effects: clamps the panel size, resets line_height and the per-row arrays, and replaces
     * content_repaint_panel, event_list_main_label and the static buttons.
     */
    public JLabel DisplayEventList(String sortable_order, String store_sortable_columnname) {
        // Reset first so that repeated calls do not stack another 91 pixels per row on top of the
        // previous total.
        line_width = 6;
        line_height = 50;

        // Raises the size to a 1368 by 768 minimum. The change is stored in the fields, so later
        // calls and the other methods also see the raised values.
        if (panelHeight < 768) {
            panelHeight = 768;
        }
        if (panelWidth < 1368) {
            panelWidth = 1368;
        }

        // The row count comes from counting customize_form rows, separately from the sorted map
        // read further down; the row loop indexes that map from 0 to row_count minus 1.
        int row_count = db_con.getNumberOfRowFromTable("customize_form", "customization_id");
        // 35 plus 91 pixels per row (90 tall plus a 1-pixel gap); for 3 rows, 35 + 270 + 3 = 308.
        int total_row_height = 35 + (row_count * 90) + row_count;
        //response box height is set dynamically
        int image_height = panelHeight;
        // The background image is as tall as the larger of the panel and the table. For 10 rows,
        // 35 + 900 + 10 = 945, which beats the 768 minimum.
        if (panelHeight < total_row_height) {
            image_height = total_row_height;
        }
        // Loads the background resource and draws it scaled into a new ARGB image of panelWidth by
        // image_height.
        ImageIcon img_background = new ImageIcon(getClass().getResource("/img/body_bgr.jpg"));
        Image imgnew_background = img_background.getImage();
        BufferedImage bi_background = new BufferedImage(panelWidth, image_height,
                BufferedImage.TYPE_INT_ARGB);
        Graphics g_background = bi_background.createGraphics();
        g_background.drawImage(imgnew_background, 0, 0, panelWidth, image_height, null);
        ImageIcon icon_background = new ImageIcon(bi_background);

        // Counts event rows and user data-form rows whose is_synced column is 0; together with the
        // flags below these pick the sync icon.
        int event_notsync_count = db_con.getDataCountForSync("customize_form",
                "customization_id", "0", "is_synced");
        int dataform_notsync_count = db_con.getDataCountForSync("user_dataform_details",
                "user_id", "0", "is_synced");

        // Outer container handed back to the caller; the top bar and the scroll pane are placed on
        // it by absolute bounds.
        event_list_label = new JLabel();
        event_list_label.setSize(panelWidth, panelHeight);
        event_list_label.setOpaque(true);

        JPanel header_panel = new JPanel();
        header_panel.setLayout(null);
        header_panel.setPreferredSize(new Dimension(panelWidth, 160));
        // The row borders and the header strip use the lighter grey border assigned later, which
        // replaces this one.
        component_border = BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#cccccc"), 1);
        //Logo Label
        header_label = new JLabel();
        header_label.setBounds(0, 1, panelWidth + 100, 150);
        header_panel.add(header_label);

        // White top bar 108 pixels high; every header control below is added to it at fixed
        // coordinates.
        top_label = helper_object.addLabel("", 0, 0, panelWidth, 108);
        top_label.setOpaque(true);
        top_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        event_list_label.add(top_label);

        chooselanguagecombo_dashboard = new JComboBox();
        // A DefaultComboBoxModel built from an array selects its first item, so every build starts
        // the combo on English.
        dashboard_mod = new DefaultComboBoxModel(languages_dasboard);
        // Placed 500 pixels from the right edge; at the 1368 minimum width that is x = 868.
        chooselanguagecombo_dashboard.setBounds(panelWidth - 500, 10, 181, 35);
        chooselanguagecombo_dashboard.setOpaque(true);
        chooselanguagecombo_dashboard.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        chooselanguagecombo_dashboard.setRenderer(customcombo_design);
        chooselanguagecombo_dashboard.setModel(dashboard_mod);
        top_label.add(chooselanguagecombo_dashboard);

        String sync_icon_name = "/img/sync-stop.png";

        boolean is_event_add = EventFormMain.is_event_add;
        // The animated icon is used only when something is unsynced and a socket opens; nothing
        // unsynced gives the synced icon; unsynced data with no connection gets the stop icon. The
        // && short-circuits, so the network is probed only when some row is unsynced. Example: 2
        // unsynced events, 0 forms and no network fall to the last branch.
        if ((event_notsync_count > 0 || dataform_notsync_count > 0)
                && isInternetAvailable()) {
            sync_icon_name = "/img/blue-sync.gif";
        } else if (event_notsync_count == 0 && dataform_notsync_count == 0) {
            sync_icon_name = "/img/synced.png";
        } else {
            sync_icon_name = "/img/sync-stop.png";
        }
        // A pending-add flag from the event form or the data form overrides the choice above with
        // the stop icon.
        if (is_event_add || TormelinFormMain.is_data_added) {
            sync_icon_name = "/img/sync-stop.png";
        }

        // Helper builds the help button from this instance and an x position 270 from the right
        // edge; the result goes into the static field.
        help_icon = Helper.helpIcon(this, panelWidth - 270);
        top_label.add(help_icon);

        // A result of 1 from getEventByid(1) is a third override to the stop icon. All overrides
        // run before the sync button is built, so the icon loaded below is the final choice.
        int is_add_data = db_con.getEventByid(1);

        if (is_add_data == 1) {
            sync_icon_name = "/img/sync-stop.png";
        }

        // Sync button 200 pixels from the right edge, painted without a border on white so only
        // the icon shows.
        sync_icon_level = new JButton();
        sync_icon_level.setBounds(panelWidth - 200, 10, 50, 50);
        ImageIcon sync_icon = new ImageIcon(getClass().getResource(sync_icon_name));
        sync_icon_level.setIcon(sync_icon);
        sync_icon_level.setOpaque(true);
        sync_icon_level.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        sync_icon_level.setBorderPainted(false);
        top_label.add(sync_icon_level);

        logout_button = helper_object.addButton("", panelWidth - 80, 10, 50, 50);
        logout_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        ImageIcon logout_icon = new ImageIcon(getClass().getResource("/img/logoutd.png"));
        logout_button.setIcon(logout_icon);
        logout_button.setBorderPainted(false);
        logout_button.setOpaque(true);
        // The action command "logout" lets a shared listener tell this button apart from the
        // others.
        logout_button.setActionCommand("logout");
        logout_button.setRequestFocusEnabled(true);
        logout_button.setCursor(helper_object.getHandCursor());
        top_label.add(logout_button);

        // The logo starts 100 pixels left of centre (x = 584 at width 1368) and takes its bounds
        // from the image's own width and height.
        int x = (panelWidth / 2) - 100, y = 0;

        ImageIcon custom_logo = new ImageIcon(getClass().getResource("/img/logo.png"));
        dashboard_main_button = helper_object.addButton("", x, y, custom_logo.getIconWidth(), custom_logo.getIconHeight());
        dashboard_main_button.setIcon(custom_logo);
        dashboard_main_button.setBorderPainted(false);
        dashboard_main_button.setOpaque(true);
        dashboard_main_button.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        top_label.add(dashboard_main_button);

        horizontal_seperator = new JSeparator(SwingConstants.HORIZONTAL);
        horizontal_seperator.setBounds(0, 100, 1360, 10);
        horizontal_seperator.setBackground(Color.gray);

        // The navigation buttons sit at x 10, 85, 160 and 230, each 50 by 50, with a wrapped,
        // non-editable caption under each at y 61.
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
        event_button_label_area.setOpaque(false);
        event_button_label_area.setEditable(false);
        // Sets the shared weight to 10 before reading the font; the report, release and
        // view-report captions read the same weight because nothing changes it between them.
        helper_object.setFontWeight(10);
        event_button_label_area.setFont(helper_object.getTrueType_Font());
        top_label.add(event_button_label_area);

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
        report_button_label_area.setFont(helper_object.getTrueType_Font());
        report_button_label_area.setOpaque(true);
        report_button_label_area.setOpaque(false);
        report_button_label_area.setEditable(false);
        top_label.add(report_button_label_area);

        release_app_button = helper_object.addButton("", 230, 10, 50, 50);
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

        /* view report */
        view_report_button = helper_object.addButton("", 160, 10, 50, 50);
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

        // The map is flat: each field of row i is stored under its name with i appended, as in
        // sponsor_name0, location0, event_date0 and event_id0. The empty map made first is
        // replaced by the query result.
        HashMap<String, String> event_list_map = new HashMap<String, String>();
        event_list_map = db_con.getEventListDetailsForDisplayInEventList(sortable_order, store_sortable_columnname);

        sponsor_area = new JTextArea[row_count];
        location_area = new JTextArea[row_count];
        sponsor_address_area = new JTextArea[row_count];
        event_date_area = new JTextArea[row_count];
        row_level = new JLabel[row_count];
        print_form_button = new JButton[row_count];
        form_button = new JButton[row_count];
        event_edit_button = new JButton[row_count];
        delete_event_button = new JButton[row_count];
        export_report_button = new JButton[row_count];
        print_blank_result_page_button = new JButton[row_count];
        // The lighter grey border used for each row label and for the header strip.
        component_border = BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#c4c4c4"), 1);

        //main scroll content label
        event_list_main_label = helper_object.addLabel("", 10, 10, panelWidth - 58, total_row_height + 20);
        event_list_main_label.setBackground(Color.WHITE);
        event_list_main_label.setOpaque(true);

        content_repaint_panel = new JLabel();
        content_repaint_panel.setLayout(null);
        // With a null layout the viewport sizes its scrolling area from this preferred size; the
        // extra 165 pixels leave room under the table for the Add Event button. For 3 rows the
        // height is 308 + 165 = 473.
        content_repaint_panel.setPreferredSize(new Dimension(panelWidth - 40, total_row_height + 165));
        content_repaint_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        content_repaint_panel.setOpaque(true);

        content_repaint_panel.add(event_list_main_label);

        // The view replaces whatever the shared scroll pane showed after any earlier build.
        scrollPane.setViewportView(content_repaint_panel);
        // Starts at y 102, just under the white top bar, and fills the rest of the clamped panel.
        scrollPane.setBounds(0, 102, panelWidth - 18, panelHeight - 100);
        scrollPane.setBorder(helper_object.getTransparentBorder());

        //this button  is placed in a jlable which is the viewport  of the jscrollpane
        add_event_button = helper_object.addButton(add_event_button_text,
                panelWidth - 249, total_row_height + 40, 200, 30);
        // Add Event sits 10 pixels below the table label, whose bottom is 10 + total_row_height +
        // 20; for 3 rows the label ends at 338 and the button spans 348 to 378. The shared weight
        // is raised to 15 here, and the column headers further down read it too.
        helper_object.setFontWeight(column_header_font_weight);
        add_event_button.setFont(helper_object.getTrueType_Font());
        add_event_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        add_event_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        add_event_button.setBorderPainted(false);
        add_event_button.setOpaque(true);
        add_event_button.setRequestFocusEnabled(true);
        add_event_button.setCursor(helper_object.getHandCursor());

        // The button goes into the scroll view, not the table label, so it scrolls with the rows.
        content_repaint_panel.add(add_event_button);
        event_list_label.add(scrollPane);
        //line height calculate
        for (int i = 0; i < row_count; i++) {
            // Adds 91 per row to the reset value of 50. For 3 rows that is 323, which is exactly
            // where the third row ends: it starts at 51 + 2 * 91 = 233 and is 90 tall.
            line_height = line_height + 91;
        }
        //Vertical Seperator
        lineseperator[0] = new JSeparator(SwingConstants.VERTICAL);
        // The dividers are added to the table label before the rows. Swing paints a container's
        // earlier children on top, so they show over the row labels.
        lineseperator[0].setBounds(line1_x1, 0, line_width, line_height);
        lineseperator[0].setBackground(Color.gray);
        event_list_main_label.add(lineseperator[0]);

        lineseperator[1] = new JSeparator(SwingConstants.VERTICAL);
        lineseperator[1].setBounds(299, 0, line_width, line_height);
        lineseperator[1].setBackground(Color.gray);
        event_list_main_label.add(lineseperator[1]);

        lineseperator[2] = new JSeparator(SwingConstants.VERTICAL);
        lineseperator[2].setBounds(505, 0, line_width, line_height);
        lineseperator[2].setBackground(Color.gray);
        event_list_main_label.add(lineseperator[2]);

        lineseperator[3] = new JSeparator(SwingConstants.VERTICAL);
        lineseperator[3].setBounds(659, 0, line_width, line_height);
        lineseperator[3].setBackground(Color.gray);
        event_list_main_label.add(lineseperator[3]);

        // No caption is set on this button or the location and address headers in this method.
        // Their widths of 145, 145 and 197 are slightly wider than the text fields under them
        // (144, 144 and 194).
        sponsor_name_sortable_button = new JButton();
        sponsor_name_sortable_button.setBounds(2, 2, 145, 42);
        sponsor_name_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        sponsor_name_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        helper_object.setFontWeight(column_header_font_weight);
        sponsor_name_sortable_button.setFont(helper_object.getTrueType_Font());
        sponsor_name_sortable_button.setBorderPainted(false);
        sponsor_name_sortable_button.setOpaque(true);
        event_list_main_label.add(sponsor_name_sortable_button);


        event_location_sortable_button = new JButton();
        event_location_sortable_button.setBounds(154, 2, 145, 42);
        event_location_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        event_location_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        event_location_sortable_button.setFont(helper_object.getTrueType_Font());
        event_location_sortable_button.setBorderPainted(false);
        event_location_sortable_button.setOpaque(true);
        event_location_sortable_button.setFocusable(false);
        event_list_main_label.add(event_location_sortable_button);

        sponsor_address_sortable_button = new JButton();
        sponsor_address_sortable_button.setBounds(306, 2, 197, 42);
        sponsor_address_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        sponsor_address_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        sponsor_address_sortable_button.setFont(helper_object.getTrueType_Font());
        sponsor_address_sortable_button.setBorderPainted(false);
        sponsor_address_sortable_button.setOpaque(true);
        sponsor_address_sortable_button.setFocusable(false);
        event_list_main_label.add(sponsor_address_sortable_button);

        event_date_sortable_button = new JButton();
        // The date header shows a down-arrow icon with any text placed to its left. Its bounds
        // start at y -5, so its 50 pixels reach y 45, while the other header buttons end at 44.
        ImageIcon imgIcon_down = new ImageIcon(getClass().getResource("/img/arrow_down.png"));
        event_date_sortable_button.setIcon(imgIcon_down);
        event_date_sortable_button.setHorizontalTextPosition(SwingConstants.LEFT);

        event_date_sortable_button.setBounds(515, -5, 145, 50);
        event_date_sortable_button.setFont(helper_object.getTrueType_Font());
        event_date_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        event_date_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        event_date_sortable_button.setBorderPainted(false);
        event_date_sortable_button.setOpaque(true);
        event_list_main_label.add(event_date_sortable_button);
        event_date_sortable_button.setRequestFocusEnabled(true);
        event_date_sortable_button.setCursor(helper_object.getHandCursor());

        // Only the sponsor-name and date headers get the hand cursor and request-focus setting;
        // the location and address headers are made non-focusable instead.
        sponsor_name_sortable_button.setRequestFocusEnabled(true);
        sponsor_name_sortable_button.setCursor(helper_object.getHandCursor());

        // The Action header is a non-editable text area 630 wide; its top margin of 5 pushes the
        // text down inside the 40-pixel height.
        action_label_area = new JTextArea();
        action_label_area.setBounds(677, 5, 630, 40);
        action_label_area.setText(action_label_area_text);
        action_label_area.setFont(helper_object.getTrueType_Font());
        action_label_area.setMargin(new Insets(5, 2, 2, 2));
        action_label_area.setLineWrap(true);
        action_label_area.setWrapStyleWord(true);
        action_label_area.setEditable(false);
        action_label_area.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        action_label_area.setBackground(helper_object.decodeColrFromHex(table_header_color));
        action_label_area.setOpaque(true);
        event_list_main_label.add(action_label_area);

        // Reset so that each build lays the rows out from just under the header strip.
        row_level_y = 51;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Each cell is 144 by 86 at y 1 inside its 90-pixel row, which leaves 3 pixels of row
        // showing below it.
        int fields_x = 1, fields_y = 1, fields_width = 144, fields_height = 86;
        // Sum of the five header widths, 145 + 145 + 197 + 145 + 630 = 1262; the row labels below
        // are 100 narrower, 1162.
        int row_labelWidth = (sponsor_name_sortable_button.getWidth() + event_location_sortable_button.getWidth() + sponsor_address_sortable_button.getWidth()
                + event_date_sortable_button.getWidth() + action_label_area.getWidth());
        for (int i = 0; i < row_count; i++) {
            String eventDate = null;

            // The keys must match the map's key text exactly, including the sponser_address
            // spelling; a key that is absent makes get return null.
            String list_map_key_sponsor_add = "sponser_address" + i;
            String list_map_key_sponsor_name = "sponsor_name" + i;
            String list_map_key_event_location = "location" + i;
            String list_map_key_event_date = "event_date" + i;
            // A missing (null) or malformed date string makes parse throw. The exception is shown
            // in a modal dialog that waits for the user, and the row is still built.
            try {
                Date event_date = formatter.parse(event_list_map.get(list_map_key_event_date));
                eventDate = event_date.toString();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex);
            }
            // Each row is a white, bordered label 90 high at row_level_y; its cells are added to
            // it, so their coordinates are relative to the row.
            row_level[i] = helper_object.addLabel("", 0, row_level_y, row_labelWidth - 100, 90);
            row_level[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            row_level[i].setBorder(component_border);
            row_level[i].setOpaque(true);
            event_list_main_label.add(row_level[i]);

            sponsor_area[i] = new JTextArea();
            sponsor_area[i].setBounds(fields_x + 2, fields_y, fields_width, fields_height);
            sponsor_area[i].setEditable(false);
            sponsor_area[i].setLineWrap(true);
            sponsor_area[i].setWrapStyleWord(true);
            // Switches the shared weight to 12 for the row text; the later cells in this row and
            // all later rows keep that weight until the next setFontWeight call.
            helper_object.setFontWeight(list_text_font_weight);
            sponsor_area[i].setFont(helper_object.getTrueType_Font());
            sponsor_area[i].setMargin(new Insets(10, 10, 10, 10));

            sponsor_area[i].setText(event_list_map.get(list_map_key_sponsor_name));
            sponsor_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            sponsor_area[i].setOpaque(true);
            row_level[i].add(sponsor_area[i]);

            location_area[i] = new JTextArea();
            // Cell x positions 3, 156, 310 and 515 sit just right of the dividers at 146, 299 and
            // 505.
            location_area[i].setBounds(156, fields_y, fields_width, fields_height);
            location_area[i].setEditable(false);
            location_area[i].setLineWrap(true);
            location_area[i].setWrapStyleWord(true);
            location_area[i].setFont(helper_object.getTrueType_Font());
            location_area[i].setMargin(new Insets(10, 10, 10, 10));
            location_area[i].setText(event_list_map.get(list_map_key_event_location));
            location_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            location_area[i].setOpaque(true);
            row_level[i].add(location_area[i]);

            sponsor_address_area[i] = new JTextArea();
            sponsor_address_area[i].setBounds(310, fields_y, fields_width + 50, fields_height);
            sponsor_address_area[i].setEditable(false);
            sponsor_address_area[i].setLineWrap(true);
            sponsor_address_area[i].setWrapStyleWord(true);
            sponsor_address_area[i].setFont(helper_object.getTrueType_Font());
            sponsor_address_area[i].setMargin(new Insets(10, 10, 10, 10));
            sponsor_address_area[i].setText(event_list_map.get(list_map_key_sponsor_add));
            sponsor_address_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            sponsor_address_area[i].setOpaque(true);
            row_level[i].add(sponsor_address_area[i]);

            event_date_area[i] = new JTextArea();
            event_date_area[i].setBounds(515, fields_y, fields_width, fields_height);
            event_date_area[i].setEditable(false);
            event_date_area[i].setLineWrap(true);
            event_date_area[i].setWrapStyleWord(true);
            event_date_area[i].setMargin(new Insets(10, 10, 10, 10));
            // This cell gets no setFont call, so it keeps the text area's default font and shows
            // the map's date string as stored.
            event_date_area[i].setText(event_list_map.get(list_map_key_event_date));
            event_date_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            event_date_area[i].setOpaque(true);
            row_level[i].add(event_date_area[i]);

            // Only rows 0 and 1 are copied into the fields, and only when those rows exist.
            if (i == 0) {
                first_row_event_date = event_list_map.get(list_map_key_event_date);
            }
            if (i == 1) {
                second_row_event_date = event_list_map.get(list_map_key_event_date);
            }
            /*--------------- button collection -------------*/
            JLabel button_collection_label = new JLabel();
            // The holder lays the row's buttons out with a left-aligned FlowLayout and 10-pixel
            // gaps, so they take their own preferred sizes instead of fixed bounds, starting at x
            // 675 in the row.
            button_collection_label.setBounds(675, 1, 600, 80);
            button_collection_label.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
            button_collection_label.setBackground(Color.red);
            button_collection_label.setOpaque(true);
            row_level[i].add(button_collection_label);

            print_form_button[i] = Helper.createListingButton(
                    print_form_button_area_text, print_form_button_area_tooltip,
                    getClass().getResource(print_questionaire_icon));
            // Each action command is a verb prefix plus the row's event_id from the map, for
            // example print_ followed by the id of row i. An absent id key becomes the text null
            // through string concatenation.
            print_form_button[i].setActionCommand("print_" + event_list_map.get("event_id" + i));
            button_collection_label.add(print_form_button[i]);

            print_blank_result_page_button[i] = Helper.createListingButton(
                    print_form_button_area_tooltip, print_form_button_area_tooltip,
                    getClass().getResource(print_result_icon));
            // The printresult_ prefix separates this second print button from the questionnaire
            // print above, which uses print_.
            print_blank_result_page_button[i].setActionCommand("printresult_" + event_list_map.get("event_id" + i));
            button_collection_label.add(print_blank_result_page_button[i]);


            form_button[i] = Helper.createListingButton(
                    form_button_area_text, form_button_area_tooltip,
                    getClass().getResource(data_entry_icon));
            form_button[i].setActionCommand("form_" + event_list_map.get("event_id" + i));
            button_collection_label.add(form_button[i]);

            event_edit_button[i] = Helper.createListingButton(
                    event_edit_button_area_text, event_edit_button_area_text,
                    getClass().getResource(edit_icon));
            event_edit_button[i].setActionCommand("edit_" + event_list_map.get("event_id" + i));
            button_collection_label.add(event_edit_button[i]);

            delete_event_button[i] = Helper.createListingButton(
                    delete_event_button_text, delete_event_button_text_tooltip,
                    getClass().getResource(delete_icon));
            delete_event_button[i].setActionCommand("delete_" + event_list_map.get("event_id" + i));
            button_collection_label.add(delete_event_button[i]);

            export_report_button[i] = Helper.createListingButton(
                    export_report_button_text, export_report_button_text_tooltip,
                    getClass().getResource(export_icon));
            export_report_button[i].setActionCommand("export_" + event_list_map.get("event_id" + i));
            button_collection_label.add(export_report_button[i]);

            row_level[i].add(event_date_area[i]);
            // Moves down 91 pixels, the 90-pixel row plus a 1-pixel gap, putting rows at 51, 142,
            // 233 and so on.
            row_level_y = row_level_y + 91;
        }
        // Added after the header buttons and the Action area, so under Swing's painting order it
        // lies beneath them and forms the coloured band across the full panel width.
        column_list_header = helper_object.addLabel("", 0, 0, panelWidth, 50);
        column_list_header.setBackground(helper_object.decodeColrFromHex(table_header_color));
        column_list_header.setBorder(component_border);
        column_list_header.setOpaque(true);
        event_list_main_label.add(column_list_header);
        // Returns the outer label, which already holds the top bar and the scroll pane with the
        // table.
        return event_list_label;
    }

    /* Check internet connection */
    public boolean isInternetAvailable() {
        // Probes connectivity by opening a TCP socket to the host and port Helper supplies;
        // try-with-resources closes it straight away. The Socket constructor either connects or
        // throws, so an unknown host, a refused or an unreachable connection all yield false. The
        // call blocks the calling thread until the connect attempt ends.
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
     * Rebuilds only the table for a new sort order and returns it as a new label. It leaves the
     * top bar, the scroll pane and content_repaint_panel alone, so the caller places the result.
     * panelWidth, component_border and line_height are read as the last DisplayEventList call left
     * them.
     */
    public JLabel displayAllEventList(String sortable_order, String short_column_name) {
        // The same count and query as in DisplayEventList, so the row arrays are sized and indexed
        // the same way.
        int row_count = db_con.getNumberOfRowFromTable("customize_form", "customization_id");
        HashMap<String, String> event_list_map = new HashMap<String, String>();
        event_list_map = db_con.getEventListDetailsForDisplayInEventList(sortable_order, short_column_name);
        sponsor_area = new JTextArea[row_count];
        location_area = new JTextArea[row_count];
        sponsor_address_area = new JTextArea[row_count];
        event_date_area = new JTextArea[row_count];
        row_level = new JLabel[row_count];

        print_form_button = new JButton[row_count];
        form_button = new JButton[row_count];
        event_edit_button = new JButton[row_count];
        delete_event_button = new JButton[row_count];
        export_report_button = new JButton[row_count];
        print_blank_result_page_button = new JButton[row_count];

        // The same height formula as the full build; for 3 rows, 308.
        int total_row_height = 35 + (row_count * 90) + row_count;
        //main scroll content label

        JLabel event_list_main_label_repaint = helper_object.addLabel("", 10, 10, panelWidth - 58, total_row_height + 20);
        // This is a new local label; the static event_list_main_label still refers to the one from
        // the last full build.
        event_list_main_label_repaint.setBackground(Color.white);
        event_list_main_label_repaint.setOpaque(true);

        // Replaces the add_event_button field with a new button placed as in DisplayEventList;
        // this method adds it to no container.
        add_event_button = helper_object.addButton(add_event_button_text,
                panelWidth - 249, total_row_height + 40, 200, 30);
        helper_object.setFontWeight(column_header_font_weight);
        add_event_button.setFont(helper_object.getTrueType_Font());
        add_event_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        add_event_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        add_event_button.setBorderPainted(false);
        add_event_button.setOpaque(true);
        add_event_button.setRequestFocusEnabled(true);
        add_event_button.setCursor(helper_object.getHandCursor());

        //Vertical Seperator
        lineseperator[0] = new JSeparator(SwingConstants.VERTICAL);
        // line_height is not recomputed here, so every divider keeps the height set by the last
        // DisplayEventList call.
        lineseperator[0].setBounds(line1_x1, 0, line_width, line_height);
        lineseperator[0].setBackground(Color.gray);
        event_list_main_label_repaint.add(lineseperator[0]);

        lineseperator[1] = new JSeparator(SwingConstants.VERTICAL);
        lineseperator[1].setBounds(299, 0, line_width, line_height);
        lineseperator[1].setBackground(Color.gray);
        event_list_main_label_repaint.add(lineseperator[1]);

        lineseperator[2] = new JSeparator(SwingConstants.VERTICAL);
        lineseperator[2].setBounds(504, 0, line_width, line_height);
        lineseperator[2].setBackground(Color.gray);
        event_list_main_label_repaint.add(lineseperator[2]);

        lineseperator[3] = new JSeparator(SwingConstants.VERTICAL);
        lineseperator[3].setBounds(659, 0, line_width, line_height);
        lineseperator[3].setBackground(Color.gray);
        event_list_main_label_repaint.add(lineseperator[3]);

        sponsor_name_sortable_button = new JButton();
        sponsor_name_sortable_button.setBounds(2, 2, 145, 42);
        helper_object.setFontWeight(column_header_font_weight);
        sponsor_name_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        sponsor_name_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        sponsor_name_sortable_button.setBorderPainted(false);
        sponsor_name_sortable_button.setOpaque(true);
        sponsor_name_sortable_button.setFont(helper_object.getTrueType_Font());
        event_list_main_label_repaint.add(sponsor_name_sortable_button);

        event_location_sortable_button = new JButton();
        event_location_sortable_button.setBounds(154, 2, 145, 42);
        event_location_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        event_location_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        event_location_sortable_button.setFont(helper_object.getTrueType_Font());
        event_location_sortable_button.setBorderPainted(false);
        event_location_sortable_button.setOpaque(true);
        event_location_sortable_button.setFocusable(false);
        event_list_main_label_repaint.add(event_location_sortable_button);
        //sponsor address label
        sponsor_address_sortable_button = new JButton();
        sponsor_address_sortable_button.setBounds(306, 2, 197, 42);
        sponsor_address_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        sponsor_address_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        sponsor_address_sortable_button.setFont(helper_object.getTrueType_Font());
        sponsor_address_sortable_button.setBorderPainted(false);
        sponsor_address_sortable_button.setOpaque(true);
        sponsor_address_sortable_button.setFocusable(false);
        event_list_main_label_repaint.add(sponsor_address_sortable_button);
        //event date sortable button
        event_date_sortable_button = new JButton();
        // Here the date header gets HTML-centred text in place of the arrow icon used by the full
        // build.
        event_date_sortable_button.setText("<html><center>" + event_date_label_area_text + "</center></html>");
        event_date_sortable_button.setBounds(515, -5, 145, 50);
        event_date_sortable_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        event_date_sortable_button.setBackground(helper_object.decodeColrFromHex(table_header_color));
        event_date_sortable_button.setFont(helper_object.getTrueType_Font());

        event_date_sortable_button.setBorderPainted(false);
        event_date_sortable_button.setOpaque(true);
        event_list_main_label_repaint.add(event_date_sortable_button);
        event_date_sortable_button.setRequestFocusEnabled(true);
        event_date_sortable_button.setCursor(helper_object.getHandCursor());

        sponsor_name_sortable_button.setRequestFocusEnabled(true);
        sponsor_name_sortable_button.setCursor(helper_object.getHandCursor());

        action_label_area = new JTextArea();
        action_label_area.setBounds(677, 5, 630, 40);
        action_label_area.setText(action_label_area_text);
        action_label_area.setFont(helper_object.getTrueType_Font());
        action_label_area.setMargin(new Insets(5, 2, 2, 2));
        action_label_area.setLineWrap(true);
        action_label_area.setWrapStyleWord(true);
        action_label_area.setEditable(false);
        action_label_area.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        action_label_area.setBackground(helper_object.decodeColrFromHex(table_header_color));
        action_label_area.setOpaque(true);
        event_list_main_label_repaint.add(action_label_area);
        // Reset so the rebuilt rows start just under the header strip, as in the full build.
        row_level_y = 51;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        int fields_x = 1, fields_y = 1, fields_width = 144, fields_height = 86;
        // Rows here span the content label's width as getWidth reports it after addLabel, not the
        // header-sum width used in DisplayEventList.
        int row_labelWidth = event_list_main_label_repaint.getWidth();
        for (int i = 0; i < row_count; i++) {
            String eventDate = null;

            String list_map_key_sponsor_add = "sponser_address" + i;
            String list_map_key_sponsor_name = "sponsor_name" + i;
            String list_map_key_event_location = "location" + i;
            String list_map_key_event_date = "event_date" + i;
            // The same parse check as in the full build: a null or malformed date opens a dialog
            // and the row is still built.
            try {
                Date event_date = formatter.parse(event_list_map.get(list_map_key_event_date));
                eventDate = event_date.toString();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex);
            }
            // Rows are placed at 51, 142, 233 and so on, with cells at the same x positions as in
            // the full build.
            row_level[i] = helper_object.addLabel("", 0, row_level_y, row_labelWidth, 90);
            row_level[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            row_level[i].setBorder(component_border);
            row_level[i].setOpaque(true);
            event_list_main_label_repaint.add(row_level[i]);

            sponsor_area[i] = new JTextArea();
            sponsor_area[i].setBounds(fields_x + 2, fields_y, fields_width, fields_height);
            sponsor_area[i].setEditable(false);
            sponsor_area[i].setLineWrap(true);
            sponsor_area[i].setWrapStyleWord(true);
            helper_object.setFontWeight(list_text_font_weight);
            sponsor_area[i].setFont(helper_object.getTrueType_Font());
            sponsor_area[i].setMargin(new Insets(10, 10, 10, 10));

            sponsor_area[i].setText(event_list_map.get(list_map_key_sponsor_name));
            sponsor_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            sponsor_area[i].setOpaque(true);
            row_level[i].add(sponsor_area[i]);

            location_area[i] = new JTextArea();
            location_area[i].setBounds(156, fields_y, fields_width, fields_height);
            location_area[i].setEditable(false);
            location_area[i].setLineWrap(true);
            location_area[i].setWrapStyleWord(true);
            location_area[i].setFont(helper_object.getTrueType_Font());
            location_area[i].setMargin(new Insets(10, 10, 10, 10));
            location_area[i].setText(event_list_map.get(list_map_key_event_location));
            location_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            location_area[i].setOpaque(true);
            row_level[i].add(location_area[i]);

            sponsor_address_area[i] = new JTextArea();
            sponsor_address_area[i].setBounds(310, fields_y, fields_width + 50, fields_height);
            sponsor_address_area[i].setEditable(false);
            sponsor_address_area[i].setLineWrap(true);
            sponsor_address_area[i].setWrapStyleWord(true);
            sponsor_address_area[i].setFont(helper_object.getTrueType_Font());
            sponsor_address_area[i].setMargin(new Insets(10, 10, 10, 10));
            sponsor_address_area[i].setText(event_list_map.get(list_map_key_sponsor_add));
            sponsor_address_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            sponsor_address_area[i].setOpaque(true);
            row_level[i].add(sponsor_address_area[i]);

            event_date_area[i] = new JTextArea();
            event_date_area[i].setBounds(515, fields_y, fields_width, fields_height);
            event_date_area[i].setEditable(false);
            event_date_area[i].setLineWrap(true);
            event_date_area[i].setWrapStyleWord(true);
            event_date_area[i].setMargin(new Insets(10, 10, 10, 10));
            event_date_area[i].setText(event_list_map.get(list_map_key_event_date));
            event_date_area[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            event_date_area[i].setOpaque(true);
            row_level[i].add(event_date_area[i]);

            if (i == 0) {
                first_row_event_date = event_list_map.get(list_map_key_event_date);
            }
            if (i == 1) {
                second_row_event_date = event_list_map.get(list_map_key_event_date);
            }
            /*--------------- button collection -------------*/
            JLabel button_collection_label = new JLabel();
            // Here the button holder is white, starts at x 668 and is 7 pixels wider than the
            // Action area, 637 in all.
            button_collection_label.setBounds(668, 1, action_label_area.getWidth() + 7, 80);
            button_collection_label.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
            button_collection_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
            button_collection_label.setOpaque(true);
            row_level[i].add(button_collection_label);

            String color_string_code = "#ffffff";

            print_form_button[i] = Helper.createListingButton(
                    print_form_button_area_text, print_form_button_area_tooltip,
                    getClass().getResource(print_questionaire_icon));
            // Commands use the same prefixes as the full build, print_, printresult_, form_,
            // edit_, delete_ and export_, each followed by the row's event_id.
            print_form_button[i].setActionCommand("print_" + event_list_map.get("event_id" + i));
            button_collection_label.add(print_form_button[i]);


            // This print-result button is given empty text and the print tooltip, with the
            // result-page icon.
            print_blank_result_page_button[i] = Helper.createListingButton(
                    "", print_form_button_area_tooltip,
                    getClass().getResource(print_result_icon));
            print_blank_result_page_button[i].setActionCommand("printresult_" + event_list_map.get("event_id" + i));
            button_collection_label.add(print_blank_result_page_button[i]);

            form_button[i] = Helper.createListingButton(
                    form_button_area_text, form_button_area_tooltip,
                    getClass().getResource(data_entry_icon));
            form_button[i].setActionCommand("form_" + event_list_map.get("event_id" + i));
            button_collection_label.add(form_button[i]);

            event_edit_button[i] = Helper.createListingButton(
                    event_edit_button_area_text, event_edit_button_area_tooltip,
                    getClass().getResource(edit_icon));
            event_edit_button[i].setActionCommand("edit_" + event_list_map.get("event_id" + i));
            button_collection_label.add(event_edit_button[i]);

            delete_event_button[i] = Helper.createListingButton(
                    delete_event_button_text, delete_event_button_text_tooltip,
                    getClass().getResource(delete_icon));
            delete_event_button[i].setActionCommand("delete_" + event_list_map.get("event_id" + i));
            button_collection_label.add(delete_event_button[i]);

            export_report_button[i] = Helper.createListingButton(
                    export_report_button_text, export_report_button_text_tooltip,
                    getClass().getResource(export_icon));
            export_report_button[i].setActionCommand("export_" + event_list_map.get("event_id" + i));
            button_collection_label.add(export_report_button[i]);

            row_level[i].add(event_date_area[i]);
            // Moves down by the same 91-pixel row step as the full build.
            row_level_y = row_level_y + 91;
        }
        // The header strip is as wide as the content label and, added last, lies beneath the
        // header buttons.
        column_list_header = helper_object.addLabel("", 0, 0, event_list_main_label_repaint.getWidth(), 50);
        column_list_header.setBackground(helper_object.decodeColrFromHex(table_header_color));
        column_list_header.setBorder(component_border);
        column_list_header.setOpaque(true);
        event_list_main_label_repaint.add(column_list_header);
        // The new label is returned without being added to any container here.
        return event_list_main_label_repaint;
    }

    /**
     * Creates a new Add Event button and adds it to content_repaint_panel, which exists only after
     * DisplayEventList has run; buttons added earlier stay in the panel. The field then refers to
     * the new button.
     */
    public JButton getaddEventButton() {
        int row_count = db_con.getNumberOfRowFromTable("customize_form", "customization_id");
        // This height uses 100 pixels per row: for 3 rows, 35 + 300 = 335, so the button below
        // sits at y 355.
        int total_row_height = 35 + (row_count * 100);

        add_event_button = helper_object.addButton(add_event_button_text, panelWidth - 249,
                total_row_height + 20, 200, 30);
        helper_object.setFontWeight(column_header_font_weight);
        add_event_button.setFont(helper_object.getTrueType_Font());
        add_event_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
        add_event_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        add_event_button.setBorderPainted(false);
        add_event_button.setOpaque(true);
        add_event_button.setRequestFocusEnabled(true);
        add_event_button.setCursor(helper_object.getHandCursor());
        // The button is added to the scroll view, so it scrolls with the table.
        content_repaint_panel.add(add_event_button);
        return add_event_button;
    }
}
