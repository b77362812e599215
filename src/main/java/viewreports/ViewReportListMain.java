/*
 * Shows the list of people recorded for one event, with sortable columns and four buttons per row:
 * view report, send e-mail, edit and delete. All instances share the static ViewReportList panel,
 * database connection and language helper. disPlayViewReportListframe opens a second instance as
 * the visible frame and registers the listeners on the calling instance. After that, each rebuild
 * goes through repaintReportList, which relabels the rows through
 * changeLabelsTextBySelectedLanguageOnReport. The header buttons move to other screens, export a
 * CSV file, log out, or send a release request that clears the local tables and returns to the
 * login frame.
 */
package viewreports;

import database.DatabaseConnection;

import eventform.EventFormMain;

import eventlist.EventListMain;

import tormelin.TormelinFormMain;
import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import languagechange.LanguageChange;

import login.TormeLinLogin;

import mainframe.MainFrame;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.net.URLCodec;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.simple.JSONObject;

/**
 * This class is used to display the Report List which contains Name,
 * Email,Phone, Location View Result, Email Result, Edit User Data, Delete User
 * Data
 */
public class ViewReportListMain extends MainFrame {
	/**
	 * Full-screen transparent dialog built by showLoaderWhenClickOnAnyButton and removed by
	 * hideLoaderOnCompletionOfTask; it stays null until the first show.
	 */
	private JDialog loader_dialog;
	private JLabel loading_label;
	/**
	 * Static, so every screen instance and the inner buttonaction listeners query through the same
	 * connection.
	 */
	public static DatabaseConnection db_con = new DatabaseConnection();
	/**
	 * Current sort state, passed on each rebuild; a fresh instance starts sorted by entry_date,
	 * newest first. The subject is replaced by its translation whenever the labels are changed.
	 */
	public String store_sortable_order = "DESC", sort_columnname = "entry_date",
			health_report_subject = "Health Report";

	private String formkey = "viewreportlistmain";

	/**
	 * Frame opened by disPlayViewReportListframe; the header and row handlers dispose this frame,
	 * not the instance that holds the listeners.
	 */
	public ViewReportListMain report_listframe;
	public static Helper helper_object = new Helper();
	/**
	 * Read once when the class loads; the width sets the frame size and the height sets the
	 * initial label height.
	 */
	private static int frameHeight = helper_object.getHeightOfScreen();
	private static int frameWidth = helper_object.getWidthOfScreen();
	/**
	 * Yes/No captions for the confirmation dialogs, filled at the end of
	 * changeLabelsTextBySelectedLanguageOnReport; until that has run both entries are null.
	 */
	String[] confirmation_options = new String[2];
	/**
	 * One shared panel for all instances, so a new ViewReportListMain adds no new buttons or
	 * combos; it only puts the same panel back into the shared scroll pane.
	 */
	public static ViewReportList viewreportlist_gui = new ViewReportList();
	public static JLabel view_reportlist_mainlabel;
	static JScrollPane scroll = new JScrollPane(
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	/**
	 * Event whose users are listed; row counts and the view and edit handlers read it.
	 */
	private int event_id;
	public String selectedlanguage_country = null, selectedlanguage_prefix = null;
	/**
	 * Set only inside changeLabelsTextBySelectedLanguageOnReport, so the release, logout and
	 * delete handlers depend on that method having run first.
	 */
	public static LanguageChange lang_change;

	/**
	 * Builds the frame content, starting with the first row of the event table rather than the
	 * event selected in the combo.
	 */
	public ViewReportListMain(String selected_language_country,
			String language_prefix) {
		this.selectedlanguage_country = selected_language_country;
		this.selectedlanguage_prefix = language_prefix;
		event_id = db_con.getFirstRowIdFromEventTable();

		// The label returned by the shared panel becomes the viewport of the static scroll pane,
		// so building another instance moves the same view into the new frame.
		view_reportlist_mainlabel = viewreportlist_gui.DisplayEventList(
				store_sortable_order, event_id, sort_columnname);
		// Fixed width of 1350 so the horizontal scrollbar appears on narrower screens; the height
		// equals the screen height.
		view_reportlist_mainlabel
				.setPreferredSize(new Dimension(1350, frameHeight));
		scroll.setViewportView(view_reportlist_mainlabel);
		add(scroll);

	}

	/**
	 * This function is used to Repaint ViewReportList Screen.
	 * 
	 * @param event_id
	 *            : Id of Current Event
	 * @param short_column_name
	 *            :Short Column Name
	 * @param sortable_order
	 *            : ASC or DESC order of Users Table
	 */
	public void repaintReportList(int event_id, String short_column_name,
			String sortable_order) {
		// The new event, column and order are stored first, because the header and combo listeners
		// and later deletes rebuild from these fields.
		this.event_id = event_id;
		this.sort_columnname = short_column_name;
		this.store_sortable_order = sortable_order;

		// The row area is emptied and refilled from the database, so the button arrays in the
		// shared panel now refer to the new rows.
		viewreportlist_gui.content_repaint_panel.removeAll();
		viewreportlist_gui.content_repaint_panel
				.add(viewreportlist_gui.displayAllusersCorrespondingToEvents(
						store_sortable_order, event_id, sort_columnname));
		viewreportlist_gui.content_repaint_panel.revalidate();
		// The row count sets both the panel height and the number of button slots wired below, so
		// it has to match what displayAllusersCorrespondingToEvents built.
		int total_user = db_con.getNuberOfRowFromTable(
				"user_dataform_details", "user_id", event_id);
		// Each row takes 80 pixels plus one for a separator, on top of 35 for the header and 20 of
		// margin. For 3 users this is 35 + 240 + 3 + 20 = 298, and the preferred height becomes
		// 358.
		int height = ((35 + (total_user * 80)) + total_user) + 20;
		viewreportlist_gui.content_repaint_panel.setPreferredSize(new Dimension(
				(int) viewreportlist_gui.content_repaint_panel.getSize()
						.getWidth(), height + 60));
		viewreportlist_gui.content_repaint_panel.repaint();

		// Both branches give slots 0 to total_user-1 the same listeners; only the order of the
		// loop changes with the sort order.
		if (sortable_order.equals("DESC")) {
			for (int i = 0; i < total_user; i++) {
				viewreportlist_gui.view_report_button[i]
						.addActionListener(new buttonaction(i, "viewreport"));
				viewreportlist_gui.email_results[i]
						.addActionListener(new buttonaction(i, "emailresult"));
				viewreportlist_gui.edit_form_button[i]
						.addActionListener(new buttonaction(i, "edit_form"));
				viewreportlist_gui.delete_userdata_button[i]
						.addActionListener(new buttonaction(i, "deletedata"));
			}
		} else {
			for (int i = total_user - 1; i >= 0; i--) {
				viewreportlist_gui.view_report_button[i]
						.addActionListener(new buttonaction(i, "viewreport"));
				viewreportlist_gui.email_results[i]
						.addActionListener(new buttonaction(i, "emailresult"));
				viewreportlist_gui.edit_form_button[i]
						.addActionListener(new buttonaction(i, "edit_form"));
				viewreportlist_gui.delete_userdata_button[i]
						.addActionListener(new buttonaction(i, "deletedata"));
			}
		}

		// The combo listener registered here only resets the sort fields to entry_date DESC, so
		// the next rebuild starts from the default order.
		viewreportlist_gui.choose_event_combox
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						sort_columnname = "entry_date";
						store_sortable_order = "DESC";

					}
				});
		/**
		 * changing language according to current form based language selection.
		 */
		changeLabelsTextBySelectedLanguageOnReport(selectedlanguage_prefix,
				selectedlanguage_country);
		// Each click on the name header flips the sort order and rebuilds the list sorted by name.
		viewreportlist_gui.user_name_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEventListwithSortableParameter("name");				
			}
		});

		// Runs once, half a second later on the event thread, so the scroll back to the top
		// happens after the pending revalidation has laid out the rebuilt rows.
		int delay = 500; // milliseconds
		Timer timer = new Timer(delay, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				viewreportlist_gui.scrollPane.getViewport().setViewPosition(new Point(0,0));
			}
		});
		timer.setRepeats(false);
		timer.start();	
	}

	/**
	 * This function is used to Display ViewReportList Screen.
	 */
	public void disPlayViewReportListframe() {

		// The visible frame is a new instance. This instance keeps the language and sort fields
		// that its listeners read, and calls dispose on report_listframe when leaving.
		report_listframe = new ViewReportListMain(selectedlanguage_country,
				selectedlanguage_prefix);

		report_listframe
				.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The fixed size is the size the frame returns to if it is restored from the maximized
		// state set next.
		report_listframe.setSize(frameWidth, 766);
		report_listframe.setExtendedState(MAXIMIZED_BOTH);
		report_listframe.setVisible(true);

		/**
		 * changing language according to current form based language selection.
		 */
		changeLabelsTextBySelectedLanguageOnReport(selectedlanguage_prefix,
				selectedlanguage_country);

		// The first wiring uses the event_id from the constructor; the repaintReportList call at
		// the end rewires for the event shown in the combo.
		int total_user = db_con.getNuberOfRowFromTable(
				"user_dataform_details", "user_id", event_id);

		for (int i = 0; i < total_user; i++) {
			viewreportlist_gui.view_report_button[i]
					.addActionListener(new buttonaction(i, "viewreport"));
			viewreportlist_gui.email_results[i]
					.addActionListener(new buttonaction(i, "emailresult"));
			viewreportlist_gui.edit_form_button[i]
					.addActionListener(new buttonaction(i, "edit_form"));
			viewreportlist_gui.delete_userdata_button[i]
					.addActionListener(new buttonaction(i, "deletedata"));
		}

		// Picking an event resets the sort to newest first and rebuilds the list for that event.
		viewreportlist_gui.choose_event_combox
				.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						sort_columnname = "entry_date";
						store_sortable_order = "DESC";
						// ComboItem values are event ids stored as text, so a value that is not a
						// number would stop the handler with NumberFormatException.
						ComboItem event_object = (ComboItem) viewreportlist_gui.choose_event_combox
								.getSelectedItem();
						String event_id = event_object.getValue();
						ViewReportListMain.this.event_id = Integer
								.parseInt(event_id);
						repaintReportList(Integer.parseInt(event_id),
								sort_columnname, store_sortable_order);

					}
				});
		
		viewreportlist_gui.user_name_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEventListwithSortableParameter("name");
				viewreportlist_gui.scrollPane.getViewport().setViewPosition(new Point(0,0));				
			}
		});

		// Rebuilds for whatever event the combo currently shows, which can differ from the first
		// row that the constructor used.
		ComboItem event_object = (ComboItem) viewreportlist_gui.choose_event_combox
				.getSelectedItem();
		String event_id = event_object.getValue();
		repaintReportList(Integer.parseInt(event_id), sort_columnname,
				store_sortable_order);
		// The language and header listeners are added last, once, after the list and its labels
		// exist.
		onLanguageChanges();
		header_button_action();
	}

	/**
	 * this function is used to update Event corresponding to Sortable Parameter
	 * 
	 * @param short_column_name
	 *            : Column to sort by, for example name
	 */
	public void updateEventListwithSortableParameter(String short_column_name) {
		// Toggles the stored order before the rebuild: DESC becomes ASC, and anything else becomes
		// DESC.
		String sortable_order = null;

		if (store_sortable_order.equals("DESC")) {
			sortable_order = "ASC";
			store_sortable_order = "ASC";
		} else {
			sortable_order = "DESC";
			store_sortable_order = "DESC";
		}

		repaintReportList(event_id, short_column_name, sortable_order);
	}

	/**
	 * This class method is used to change the language on selection of
	 * language.
	 */
	@Override
	protected void onLanguageChanges() {
		// Maps the combo value to a prefix and the country name used by the language maps; for
		// example "german" becomes prefix "de" and country "GERMANY". A value outside the five
		// known keys keeps its own text and leaves the prefix null.
		viewreportlist_gui.chooselanguagecombo_dashboard
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						java.util.HashMap<String, String> selected_language_map = new HashMap<String, String>();
						ComboItem languageobject = (ComboItem) viewreportlist_gui.chooselanguagecombo_dashboard
								.getSelectedItem();
						String language_selected_key = languageobject
								.getValue();
						String language_prefix = null;
						
						if (language_selected_key.equals("china")) {
							language_prefix = "zh";
							language_selected_key = "Chinese";
						}
						if (language_selected_key.equals("german")) {
							language_prefix = "de";
							language_selected_key = "GERMANY";
						}
						if (language_selected_key.equals("US")) {
							language_prefix = "en";
							language_selected_key = "US";
						}
						if (language_selected_key.equals("purtagues")) {
							language_prefix = "pt";
							language_selected_key = "Portuguese";
						}
						if (language_selected_key.equals("spanish")) {
							language_prefix = "es";
							language_selected_key = "Spanish";
						}

						// Stored on the instance so that later dialogs, exports and screens opened
						// from here use the new language.
						selectedlanguage_country = language_selected_key;
						selectedlanguage_prefix = language_prefix;
						changeLabelsTextBySelectedLanguageOnReport(
								language_prefix, language_selected_key);
					}
				});
	}

	/**
	 * This class method is used to perform action on click on header button.
	 */
	@Override
	protected void header_button_action() {

		// Opens the event list in the current language and closes this frame.
		viewreportlist_gui.event_button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				EventListMain event_list_main = new EventListMain(
						selectedlanguage_country, selectedlanguage_prefix);
				event_list_main.DisplayEventListData();
				report_listframe.dispose();
			}
		});
		viewreportlist_gui.report_button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Only a directory can be chosen; the CSV file name is created by
				// exportUserDataIntoCsvFile and shown in the confirmation.
				JFileChooser choosedirectory = Helper.getFileChooser();

				JFrame frame1 = new JFrame();
				frame1.setSize(400, 400);

				choosedirectory.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				choosedirectory.setAcceptAllFileFilterUsed(false);
				int returnVal = choosedirectory.showOpenDialog(null);
				String report_path = null;

				if (returnVal == JFileChooser.APPROVE_OPTION) {
					// "0" is passed as the export-all flag to exportUserDataIntoCsvFile.
					String export_all_data = "0";
					report_path = choosedirectory.getSelectedFile()
							.getAbsolutePath();

					String file_name = db_con.exportUserDataIntoCsvFile(report_path,
							selectedlanguage_prefix,
							selectedlanguage_country, export_all_data);
					java.util.HashMap<String, String> selected_language_map = new HashMap<String, String>();
					selected_language_map = lang_change
							.getSelectedLanguageMap(selectedlanguage_prefix,
									selectedlanguage_country);

					String report_message_text = selected_language_map
							.get("report_message_text");
					JOptionPane.showMessageDialog(null, report_message_text
							+ " " + file_name);
				}

			}
		});

		// After a Yes confirmation, checks the network, sends a release request and, through
		// apiReleaseRequestToServer, wipes the local data.
		viewreportlist_gui.release_app_button
				.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						java.util.HashMap<String, String> selected_language_map = new HashMap<String, String>();
						selected_language_map = lang_change
								.getSelectedLanguageMap(
										selectedlanguage_prefix,
										selectedlanguage_country);

						String error_message_text = selected_language_map
								.get("release_app_confirm_message");
						int selectedOption = JOptionPane.showOptionDialog(null,
								error_message_text, "Warning",
								JOptionPane.YES_NO_OPTION,
								JOptionPane.WARNING_MESSAGE, null,
								confirmation_options, null);

						if (selectedOption == JOptionPane.YES_OPTION) {
							// The server takes a language word: US maps to "english", GERMANY to
							// "deutsch", and any other country name is sent as it is, such as
							// "Spanish".
							String language = null;
							if (selectedlanguage_country.equals("US")) {

								language = "english";
							} else if (selectedlanguage_country
									.equals("GERMANY")) {
								language = "deutsch";

							} else {
								language = selectedlanguage_country;
							}
							try {
								// A test connection to the network-check host; failing to connect
								// throws and lands in the internet error dialog below, so no
								// request is sent.
								Socket socket = new Socket(
										Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort());
								if (socket.isConnected()) {
									socket.close();
									// The body is {"request": {...}}, with auth_type "2", the
									// stored admin auth_key as api_key, source_type "desktop",
									// api_action "release" and the language.
									JSONObject json_request = new JSONObject();
									HashMap<String, String> admin_details = db_con
											.getAdminDetails();
									json_request.put("auth_type", "2");
									json_request.put("api_key",
											admin_details.get("auth_key"));
									json_request.put("source_type", "desktop");
									json_request.put("api_action", "release");
									json_request.put("language", language);

									JSONObject request_jason = new JSONObject();
									request_jason.put("request", json_request);
									apiReleaseRequestToServer(request_jason,
											report_listframe);
								}
							} catch (Exception ex) {
								// Any exception from the socket, the request or the table deletes
								// ends up here and is shown as the internet error message.
								String net_error_message_text = selected_language_map
										.get("internet_error_message_text");
								JOptionPane.showMessageDialog(null,
										net_error_message_text, "Error",
										JOptionPane.ERROR_MESSAGE);

							}

						}
					}
				});

		/**
		 * Code Block for logout button.
		 */
		viewreportlist_gui.logout_button.addActionListener(new ActionListener() {
			// The loader covers only the lookup of the message; it is hidden before the
			// confirmation so the dialog is not hidden behind it.
			public void actionPerformed(ActionEvent arg0) {

				showLoaderWhenClickOnAnyButton();
				java.util.HashMap<String, String> selected_language_map = new HashMap<String, String>();
				selected_language_map = lang_change.getSelectedLanguageMap(
						selectedlanguage_prefix, selectedlanguage_country);

				String error_message_text = selected_language_map
						.get("logout_confirm_message");
				hideLoaderOnCompletionOfTask();
				int selectedOption = JOptionPane.showOptionDialog(null,
						error_message_text, "Warning",
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
						null, confirmation_options, null);

				if (selectedOption == JOptionPane.YES_OPTION) {
					// The login frame always opens in English, whatever language was active here.
					TormeLinLogin login = new TormeLinLogin("en", "US");
					report_listframe.dispose();
					login.frame.setVisible(true);
				}

			}
		});

		/**
		 * Home Button Action.
		 */
		viewreportlist_gui.dashboard_main_button
				.addActionListener(new ActionListener() {
					// Shows the loader while the event form is built, then closes this frame and
					// removes the loader.
					public void actionPerformed(ActionEvent arg0) {

						showLoaderWhenClickOnAnyButton();

						EventFormMain event_form_main_obj = new EventFormMain(0,
								selectedlanguage_prefix,
								selectedlanguage_country);
						event_form_main_obj.DisplayEventDataEntryForm();
						report_listframe.dispose();
						hideLoaderOnCompletionOfTask();

					}
				});

	}

	/**
	 * Each call creates a new undecorated dialog the size of the screen, with a transparent
	 * background and an animated icon, and keeps it in loader_dialog.
	 */
	public void showLoaderWhenClickOnAnyButton() {

		loader_dialog = new JDialog();
		loader_dialog.setSize(helper_object.getWidthOfScreen(),
				helper_object.getHeightOfScreen());
		loading_label = new JLabel();
		ImageIcon loading_icon = new ImageIcon(getClass().getResource(
				"/img/pin-wheel.gif"));
		loading_label.setBounds(75, 75, 30, 30);
		loading_label.setHorizontalAlignment(JLabel.CENTER);
		loading_label.setIcon(loading_icon);
		loading_label.setOpaque(false);
		loader_dialog.add(loading_label);
		loader_dialog.setUndecorated(true);
		loader_dialog.getRootPane().setOpaque(false);
		loader_dialog.getContentPane().setBackground(
				new Color(255, 255, 255, 0));
		loader_dialog.setBackground(new Color(255, 255, 255, 0));
		loader_dialog.setVisible(true);

	}

	/**
	 * Must follow showLoaderWhenClickOnAnyButton, because it hides and disposes the dialog that
	 * call stored.
	 */
	public void hideLoaderOnCompletionOfTask() {
		loader_dialog.setVisible(false);
		loader_dialog.dispose();

	}

	/**
	 * Applies the translation map for the given prefix and country to the header tooltips, column
	 * captions, row buttons and confirmation captions. It also sets the language combo and the
	 * e-mail subject.
	 */
	public void changeLabelsTextBySelectedLanguageOnReport(
			String language_prefix, String country) {

		String lang_key = null;
		String lang_value = null;
		// Maps the country back to the combo display key and value, the reverse of
		// onLanguageChanges. For a country not listed here both stay null.
		if (country.equals("GERMANY")) {
			lang_key = "Deutsch";
			lang_value = "german";

		}
		if (country.equals("US")) {
			lang_key = "English";
			lang_value = "US";
		}
		if (country.equals("Portuguese")) {
			lang_key = "Português";
			lang_value = "purtagues";
		}
		if (country.equals("Spanish")) {
			lang_key = "Español";
			lang_value = "spanish";
			country = "Spanish";
		}

		// For Chinese the prefix is forced to "zh", so a null prefix passed in still loads the
		// Chinese map.
		if (country.equals("Chinese")) {
			lang_key = "中國";
			lang_value = "china";
			language_prefix = "zh";
			country = "Chinese";
		}

		ComboItem setlang_combo = new ComboItem(lang_key, lang_value);
		// A new LanguageChange replaces the shared one on every call; the handlers read this
		// instance later.
		lang_change = new LanguageChange();
		java.util.HashMap<String, String> selected_language_map = new HashMap<String, String>();
		selected_language_map = lang_change.getSelectedLanguageMap(
				language_prefix, country);
		// The translated subject is what the e-mail button puts into the mailto link.
		health_report_subject = selected_language_map
				.get("health_report_subject_text");
		viewreportlist_gui.event_button.setToolTipText(selected_language_map
				.get("event_button_tooltip_text"));
		viewreportlist_gui.report_button.setToolTipText(selected_language_map
				.get("report_button_tooltip_text"));
		viewreportlist_gui.release_app_button
				.setToolTipText(selected_language_map
						.get("release_app_button_tooltip_text"));
		viewreportlist_gui.logout_button.setToolTipText(selected_language_map
				.get("logout_button_tooltip_text"));
		viewreportlist_gui.event_button_label_area
				.setText(selected_language_map.get("event_button_text"));
		viewreportlist_gui.report_button_label_area
				.setText(selected_language_map.get("report_button_text"));
		viewreportlist_gui.release_button_label_area
				.setText(selected_language_map.get("release_app_button_text"));
		viewreportlist_gui.user_name_button
				.setText("<html><center>"
						+ selected_language_map.get("user_name_button_text")
						+ "</center></html>");
		viewreportlist_gui.user_email_button
				.setText("<html><center>"
						+ selected_language_map.get("user_email_area_text")
						+ "</center></html>");
		viewreportlist_gui.location_button
				.setText("<html><center>"
						+ selected_language_map.get("location_of_servey_report_text")
						+ "</center></html>");
		viewreportlist_gui.user_contact_num_button
				.setText("<html><center>"
						+ selected_language_map.get("user_contact_num_area")
						+ "</center></html>");
		viewreportlist_gui.action_area.setText(selected_language_map
				.get("action_label_area_text"));
		// Selects the display text of the language in the dashboard combo, for example "Deutsch"
		// for GERMANY.
		viewreportlist_gui.dashboard_mod
				.setSelectedItem(setlang_combo.getKey());

		// The row count is read again here, because this method is also called without a rebuild,
		// for example when the language changes.
		int total_user = db_con.getNuberOfRowFromTable(
				"user_dataform_details", "user_id", event_id);

		for (int i = 0; i < total_user; i++) {
			viewreportlist_gui.view_report_button[i]
					.setText(selected_language_map
							.get("view_report_button_text"));
			viewreportlist_gui.email_results[i]
					.setText(selected_language_map
							.get("email_result_button_text"));
			viewreportlist_gui.edit_form_button[i]
					.setText(selected_language_map
							.get("edit_form_button_text"));
			viewreportlist_gui.delete_userdata_button[i]
					.setText(selected_language_map
							.get("delete_userdata_button_text"));
			viewreportlist_gui.view_report_button[i]
					.setToolTipText(selected_language_map
							.get("view_report_button_tooltip"));
			viewreportlist_gui.email_results[i]
					.setToolTipText(selected_language_map
							.get("email_result_button_tooltip"));
			viewreportlist_gui.edit_form_button[i]
					.setToolTipText(selected_language_map
							.get("edit_form_tooltip"));
			viewreportlist_gui.delete_userdata_button[i]
					.setToolTipText(selected_language_map
							.get("delete_userdata_button_tooltip"));

			FontMetrics metrics_font = getFontMetrics(viewreportlist_gui.view_report_button[i]
					.getFont());
			// Get the advance of my text in this font
			// and render context
			int width = metrics_font
					.stringWidth(viewreportlist_gui.view_report_button[i]
							.getText());

			metrics_font = getFontMetrics(viewreportlist_gui.email_results[i].getFont());
			width = metrics_font.stringWidth(viewreportlist_gui.email_results[i].getText());

			metrics_font = getFontMetrics(viewreportlist_gui.edit_form_button[i].getFont());
			// Get the advance of my text in this font
			// and render context
			width = metrics_font.stringWidth(viewreportlist_gui.edit_form_button[i].getText());

			metrics_font = getFontMetrics(viewreportlist_gui.delete_userdata_button[i]
							.getFont());
			// Get the advance of my text in this font
			// and render context
			width = metrics_font
					.stringWidth(viewreportlist_gui.delete_userdata_button[i]
							.getText());
			// The four action buttons sit 80 pixels apart from x 730: view at 730, e-mail at 810,
			// edit at 890 and delete at 970.
			int view_result_x = 730;
			int button_width = 40;
			int email_result_x = view_result_x + button_width + 40;
			int edit_form_position_x = email_result_x + button_width + 40;
			int del_position_x = edit_form_position_x + button_width + 40;
			setButtonBoundsAccordingToText(
					viewreportlist_gui.view_report_button[i], "viewresult",
					view_result_x);
			setButtonBoundsAccordingToText(
					viewreportlist_gui.email_results[i], "emailresult",
					email_result_x);
			setButtonBoundsAccordingToText(
					viewreportlist_gui.edit_form_button[i], "editform", edit_form_position_x);
			setButtonBoundsAccordingToText(
					viewreportlist_gui.delete_userdata_button[i], "deletedata",
					del_position_x);

		}

		// Copied into the shared options array that every Yes/No dialog on this screen uses as its
		// captions.
		confirmation_options[0] = new String(
				selected_language_map.get("confirmation_options_yes_text"));
		confirmation_options[1] = new String(
				selected_language_map.get("confirmation_options_no_text"));
	}

	/**
	 * This function is used to set button width and height according to Text
	 * Length
	 * 
	 * @param button_arg
	 *            : JButton Object
	 * @param buttton_identifier
	 *            :unique identifier for each button
	 * @param button_x_position
	 *            :Button X Position on Panel
	 */
	public void setButtonBoundsAccordingToText(JButton button_arg,
			String buttton_identifier, int button_x_position) {
		// The text is measured, but the measurement is then replaced by a fixed 40 by 40, so each
		// action button comes out 60 by 50 wide and high.
		FontMetrics metrics = getFontMetrics(button_arg.getFont());
		// Get the advance of my text in this font
		// and render context
		int width = metrics.stringWidth(button_arg.getText());
		int height = metrics.getHeight();

		width = 40;
		height = 40;
		Dimension newDimension = new Dimension(width + 20, height + 10);
		button_arg.setPreferredSize(newDimension);
		// Only the four row-button identifiers are moved, to y 10 at the given x. Other
		// identifiers keep their current location.
		if (buttton_identifier.equals("viewresult")
				|| buttton_identifier.equals("editform")
				|| buttton_identifier.equals("deletedata")
				|| buttton_identifier.equals("emailresult")) {
			button_arg.setLocation(new Point(button_x_position, 10));
		}
		// Bounds are set from location and preferred size because the row buttons are placed by
		// absolute position.
		button_arg.setBounds(new Rectangle(button_arg.getLocation(), button_arg
				.getPreferredSize()));

	}

	/**
	 * This class is used to define actions to be perform on button click.
	 */
	public class buttonaction implements ActionListener {
		/**
		 * The index selects the slot in the shared button arrays, and the identifier selects which
		 * of the four blocks runs.
		 */
		int button_index = 0;
		String button_text_identifier = null;

		buttonaction(int index_button, String button_text) {
			button_index = index_button;
			button_text_identifier = button_text;
		}

		/**
		 * The user id is not stored in the listener. Each block reads it from the action command
		 * of the button now in this slot, so after a rebuild the slot reflects the new row.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {

			/**
			 * Block for view report button.
			 */

			if (button_text_identifier.equals("viewreport")) {
				String action_comand_text = viewreportlist_gui.view_report_button[button_index]
						.getActionCommand();
				// The part after the first underscore must be the numeric user id; for example
				// "edit_42" gives 42.
				String[] button_type = action_comand_text.split("_");
				ViewReportMain report_main = new ViewReportMain(
						selectedlanguage_prefix, selectedlanguage_country,
						Integer.parseInt(button_type[1]), event_id);
				report_main.disPlayViewReportframe();
			}

			/**
			 * Block for email result button.
			 */

			if (button_text_identifier.equals("emailresult")) {
				String action_comand_text = viewreportlist_gui.email_results[button_index]
						.getActionCommand();
				String[] button_type = action_comand_text.split("_");
				// Only the email entry of the user record is used, as the address of the mailto
				// link.
				LinkedHashMap<String, String> users_details = new LinkedHashMap<String, String>();
				users_details = db_con.getUserDetailsById(Integer
						.parseInt(button_type[1]));
				String address = users_details.get("email");

				URLCodec codec1 = new URLCodec();

				try {
					// The stored email is put into the mailto URI as is, with the report subject in
					// the selected language; an address the URI parser rejects only prints a stack
					// trace.
					Desktop.getDesktop().mail(
							new URI("mailto:" + address + "?subject="
									+ codec1.encode(health_report_subject).replace("+", "%20")));
				} catch (IOException e1) {
					e1.printStackTrace();
				} catch (URISyntaxException e1) {
					e1.printStackTrace();
				} catch (EncoderException e1) {
					e1.printStackTrace();
				}

			}

			/**
			 * Block for Edit Form Button.
			 */
			if (button_text_identifier.equals("edit_form")) {
				String action_comand_text = viewreportlist_gui.edit_form_button[button_index]
						.getActionCommand();
				String[] button_type = action_comand_text.split("_");
				// Opens the data entry form in edit mode for this user and event, then closes the
				// list frame.
				TormelinFormMain data_entry_form = new TormelinFormMain(
						selectedlanguage_prefix, selectedlanguage_country,
						Integer.parseInt(button_type[1]), event_id, "edit_mode");
				data_entry_form.DisplayDataEntryForm(Integer
						.parseInt(button_type[1]));
				report_listframe.dispose();
			}

			/**
			 * Block for Delete Form Button.
			 */

			if (button_text_identifier.equals("deletedata")) {
				// The message and the Yes/No captions come from the current language.
				java.util.HashMap<String, String> selected_language_map = new HashMap<String, String>();
				selected_language_map = lang_change.getSelectedLanguageMap(
						selectedlanguage_prefix, selectedlanguage_country);

				String delete_form_data_message = selected_language_map
						.get("delete_form_data_message_text");

				String action_comand_text = viewreportlist_gui.delete_userdata_button[button_index]
						.getActionCommand();
				String[] button_type = action_comand_text.split("_");
				int user_id = Integer.parseInt(button_type[1]);

				// The user's rows are deleted only if Yes is chosen; No or closing the dialog
				// leaves the data in place.
				int selectedOption = JOptionPane.showOptionDialog(null,
						delete_form_data_message, "Warning",
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
						null, confirmation_options, null);

				// The same user id is removed from the three user tables, one after another.
				if (selectedOption == JOptionPane.YES_OPTION) {
					db_con.deleteUserDataByTablenameAndId(
							"user_dataform_details", user_id);
					db_con.deleteUserDataByTablenameAndId("user_data_interest",
							user_id);
					db_con.deleteUserDataByTablenameAndId("selectedoptions",
							user_id);
					// Rebuilds with the current sort so the deleted row disappears and the row
					// count and height are recomputed.
					repaintReportList(event_id, sort_columnname, store_sortable_order);
				}
			}

		}
	}

	/**
	 * This function is used to send release request to web server.
	 * 
	 * @param request_json
	 *            : JSON Object containing request parameters
	 * @param report_list_with_scroll
	 *            : Form Instance of Report List Form
	 */
	public void apiReleaseRequestToServer(JSONObject request_json,
			ViewReportListMain report_list_with_scroll) throws IOException, URISyntaxException {
		// Sends the release request to the server and, once it has gone through, clears the local
		// tables and returns to the login frame.
		@SuppressWarnings("deprecation")
		HttpClient client = new DefaultHttpClient();
		URI uri = null;

		StringWriter out = new StringWriter();
		String jsonText = null;
		try {
			// If serialization fails, the error is only printed and the text may be empty or
			// partial.
			request_json.writeJSONString(out);
		} catch (IOException e) {

			e.printStackTrace();
		}
		jsonText = out.toString();

		try {
			// The server URI is built by Helper from the JSON text; a syntax error is printed and
			// passed on.
			uri = Helper.getServerURI(jsonText);
		} catch (URISyntaxException e) {
			e.printStackTrace();
			throw e;
		}

		// Both headers declare JSON, although the content is handed to getServerURI and this post
		// carries no body of its own.
		HttpPost post = new HttpPost(uri);
		post.addHeader("content-type", "application/json");
		post.addHeader("Accept", "application/json");

		// Failures are printed and passed on to the caller, and the local tables below are cleared
		// only when the request went through.
		try {
			client.execute(post);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The connection manager is shut down in every case, including when execute throws.
			client.getConnectionManager().shutdown();
		}

		// Clears the admin record, the form settings and all user data, so the next login starts
		// from empty tables.
		db_con.deleteAllDataFromTable("admin");
		db_con.deleteAllDataFromTable("customize_form");
		db_con.deleteAllDataFromTable("user_dataform_details");
		db_con.deleteAllDataFromTable("user_data_interest");
		db_con.deleteAllDataFromTable("selectedoptions");

		// The login frame opens in English, and the passed frame, the current list frame, is
		// disposed.
		TormeLinLogin login = new TormeLinLogin("en", "US");
		report_list_with_scroll.dispose();
		login.frame.setVisible(true);
	}

}
