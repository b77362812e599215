/*
 * Builds the report screens from events and participants saved through Records. It checks that a
 * report read from the database and one built from calculated values agree and show the sponsor
 * address. It also checks that a blank result page and the questionnaire each print on two pages,
 * that releasing the license while the portal is down keeps the admin row, and that the report
 * list sorts by name and deletes a participant after confirmation.
 */
package viewreports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.LinkedHashMap;

import javax.swing.JLabel;

import org.junit.Test;

import database.DatabaseConnection;
import printpage.Printer;
import printquestion.PrintQuestionMain;
import support.Dialogs;
import support.Portal;
import support.Records;
import tormelin.ComboItem;

public class ViewReportsTest {

	private final DatabaseConnection database_con = new DatabaseConnection();

	private int saveEvent() {
		return Records.saveEvent("Report Sponsor", "1 Main Street", "2026-12-01", "null");
	}

	/**
	 * The search is depth first through nested containers. String.valueOf turns a null label text
	 * into "null", so contains never gets a null.
	 */
	private static boolean showsText(Container container, String text) {
		for (Component child : container.getComponents()) {
			if (child instanceof JLabel && String.valueOf(((JLabel) child).getText()).contains(text)
					|| child instanceof Container && showsText((Container) child, text)) {
				return true;
			}
		}
		return false;
	}

	private static String tobaccoIcon() {
		// Icons are compared by their toString; the endsWith check on checkbox-nocheck.png relies
		// on that string naming the image file.
		return ViewReportMain.viewresult.suggestion_checkbox[7].getIcon().toString();
	}

	private static int printedPages(Component component) throws Exception {
		PageFormat format = new PageFormat();
		Paper paper = format.getPaper();
		// The printable area starts 100 points down the page and is 100 points shorter, so it
		// still ends at the bottom edge.
		paper.setImageableArea(0, 100, paper.getWidth(), paper.getHeight() - 100);
		format.setPaper(paper);
		Printer printer = new Printer(component);
		int pages = 0;
		// The image only receives the drawing; its pixels are never inspected.
		BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		// Page indices start at 0, so the count is the first index refused; the cap of 20 ends the
		// loop if NO_SUCH_PAGE never comes.
		while (pages < 20) {
			Graphics2D graphics = image.createGraphics();
			int result = printer.print(graphics, format, pages);
			graphics.dispose();
			if (result == Printable.NO_SUCH_PAGE) {
				break;
			}
			pages++;
		}
		return pages;
	}

	@Test
	public void theStoredAndTheCalculatedReportAgree() throws Exception {
		int event_id = saveEvent();
		// question9_option1 is the option whose checkbox icon must show checkbox-nocheck.png.
		int user_id = Records.saveParticipant(event_id, "Quitter", "question9_option1");

		ViewReportMain stored = new ViewReportMain("de", "GERMANY", user_id, event_id);
		String stored_icon = tobaccoIcon();
		assertTrue(showsText(stored.print_result_panel, "1 Main Street"));

		LinkedHashMap<String, String> calculated = new LinkedHashMap<>();
		for (int i = 0; i < 12; i++) {
			// Mirrors what Records.saveParticipant stored. question9 is keyed by option1 with "0",
			// every other question by its option2 with "1", followed by the same age, ages and
			// BMI.
			calculated.put(i == 9 ? "question9_option1" : "question" + i + "_option2", i == 9 ? "0" : "1");
		}
		calculated.put("age", "40");
		calculated.put("potential_age", "34.0");
		calculated.put("health_age", "36.0");
		calculated.put("bmi", "22.0");
		calculated.put("event_id", String.valueOf(event_id));
		calculated.put("name", "Quitter");
		calculated.put("user_edit_id", "0");
		ViewReportMain after_calculate = new ViewReportMain("de", "GERMANY", calculated);
		assertEquals(stored_icon, tobaccoIcon());
		assertTrue(stored_icon.endsWith("checkbox-nocheck.png"));
		assertTrue(showsText(after_calculate.print_result_panel, "1 Main Street"));
	}

	@Test
	public void theBlankResultPageAndTheQuestionnairePrintOnWholePages() throws Exception {
		int event_id = saveEvent();
		// User id 0 means no participant, so the page must show "n/a" in its labels.
		ViewReportMain blank = new ViewReportMain("en", "US", 0, event_id);
		assertTrue(showsText(blank.print_result_panel, "n/a"));
		assertEquals(2, printedPages(blank.print_result_panel));

		PrintQuestionMain questionnaire = new PrintQuestionMain("en", "US", event_id);
		assertEquals(2, printedPages(questionnaire.printquetsion_panel));
	}

	@Test
	public void transferLicenseWhileThePortalIsDownKeepsTheData() throws Exception {
		if (database_con.getAdminId() == 0) {
			Records.saveAdmin("admin@example.com", "secret");
		}
		ViewReportListMain report_list = new ViewReportListMain("US", "en");
		EventQueue.invokeAndWait(report_list::disPlayViewReportListframe);
		// The release button's dialog text is returned and must report no connection, while the
		// single admin row stays in place.
		assertEquals("No internet connection. Please check your network and try again.", Portal.releaseWhileDown(ViewReportListMain.viewreportlist_gui.release_app_button));
		assertEquals(1, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));
	}

	@Test
	public void theReportListShowsSortsAndDeletesParticipants() throws Exception {
		int event_id = saveEvent();
		int anna = Records.saveParticipant(event_id, "Anna", "question9_option3");
		int zoe = Records.saveParticipant(event_id, "Zoe", "question9_option3");
		ViewReportListMain report_list = new ViewReportListMain("US", "en");
		EventQueue.invokeAndWait(report_list::disPlayViewReportListframe);
		ViewReportList list = ViewReportListMain.viewreportlist_gui;
		// The event is chosen by matching the ComboItem value, a string, against the id of the
		// event saved here.
		for (int i = 0; i < list.choose_event_combox.getItemCount(); i++) {
			ComboItem event = (ComboItem) list.choose_event_combox.getItemAt(i);
			if (event.getValue().equals(String.valueOf(event_id))) {
				int index = i;
				EventQueue.invokeAndWait(() -> list.choose_event_combox.setSelectedIndex(index));
			}
		}
		assertEquals(2, list.delete_userdata_button.length);

		// The first click on the name button puts Anna first; a second click reverses the order so
		// Zoe comes first.
		EventQueue.invokeAndWait(list.user_name_button::doClick);
		assertEquals("deletedata_" + anna, list.delete_userdata_button[0].getActionCommand());
		EventQueue.invokeAndWait(list.user_name_button::doClick);
		assertEquals("deletedata_" + zoe, list.delete_userdata_button[0].getActionCommand());

		// The delete asks for confirmation in a dialog, so the click is queued; answering with
		// option 0 must remove Zoe's row and leave Anna's as the only one for this event.
		EventQueue.invokeLater(list.delete_userdata_button[0]::doClick);
		assertEquals("Do you want to delete this participant's record?", Dialogs.answer(0));
		Dialogs.settle();
		assertTrue(database_con.getUserDetailsById(zoe).isEmpty());
		assertEquals(1, database_con.getNuberOfRowFromTable("user_dataform_details", "user_id", event_id));
	}
}
