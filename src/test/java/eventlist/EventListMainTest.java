/*
 * Drives the event list window: sorting by date and by sponsor, deleting an event with its
 * participants and logo, exporting one event's report, and the license transfer while the portal
 * is down. Rows are found with rowOf, which matches each print button's action command against an
 * event id, because sorting changes the row order.
 */
package eventlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

import database.DatabaseConnection;
import support.Dialogs;
import support.Portal;
import support.Records;

public class EventListMainTest {

	private final DatabaseConnection database_con = new DatabaseConnection();

	/**
	 * invokeAndWait makes sure eventlist_gui is built before the tests read it; the instance is
	 * returned so a test can dispose its window.
	 */
	private EventListMain openEventList() throws Exception {
		EventListMain event_list = new EventListMain("US", "en");
		EventQueue.invokeAndWait(event_list::DisplayEventListData);
		return event_list;
	}

	private int rowOf(int event_id) {
		EventList list = EventListMain.eventlist_gui;
		// The button array may hold null slots; -1 means no row shows that event.
		for (int i = 0; i < list.print_form_button.length; i++) {
			if (list.print_form_button[i] != null && list.print_form_button[i].getActionCommand().equals("print_" + event_id)) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void eachSortClickFlipsTheOrderAndHelpStaysOneListener() throws Exception {
		// The sponsor names sort first and last alphabetically and the dates lie far apart, so
		// either sort key separates the two rows; "null" is passed as the logo name.
		int early = Records.saveEvent("Aardvark Sort", "", "2020-01-01", "null");
		int late = Records.saveEvent("Zebra Sort", "", "2099-01-01", "null");
		EventListMain event_list = openEventList();
		// The list opens with the earlier date above the later one.
		assertTrue(rowOf(early) < rowOf(late));

		EventQueue.invokeAndWait(EventListMain.eventlist_gui.event_date_sortable_button::doClick);
		assertTrue(rowOf(early) > rowOf(late));
		EventQueue.invokeAndWait(EventListMain.eventlist_gui.sponsor_name_sortable_button::doClick);
		// The direction of the first sponsor click is not assumed; only that a second click
		// reverses it.
		boolean aardvark_first = rowOf(early) < rowOf(late);
		EventQueue.invokeAndWait(EventListMain.eventlist_gui.sponsor_name_sortable_button::doClick);
		assertEquals(!aardvark_first, rowOf(early) < rowOf(late));

		// After the list has been rebuilt by several sorts, the help icon must still hold one
		// listener, not one per rebuild.
		assertEquals(1, EventList.help_icon.getActionListeners().length);
		event_list.eventlistWithscroll.dispose();
	}

	@Test
	public void deleteRemovesTheEventAndItsLogoFile() throws Exception {
		int event_id = Records.saveEvent("Delete Me", "", "2026-12-01", "gone.png");
		File logo = new File(event_id + "_gone.png");
		// A one-byte logo file named by the event id, so its removal can be observed.
		Files.write(logo.toPath(), new byte[] { 1 });
		Records.saveParticipant(event_id, "First", "question9_option1");
		Records.saveParticipant(event_id, "Second", "question9_option1");
		// Counted after adding the two participants, so the delete must remove exactly their two
		// interest rows.
		int interests = database_con.getNumberOfRowFromTable("user_data_interest", "user_data_id");
		openEventList();

		// Only queued, because the delete confirmation is modal; answer then presses its first
		// button.
		EventQueue.invokeLater(EventListMain.eventlist_gui.delete_event_button[rowOf(event_id)]::doClick);
		assertEquals("Do you want to delete this event and all of its participants?", Dialogs.answer(0));
		Dialogs.settle();

		assertTrue(database_con.getEvenDetailsByEventId(event_id).isEmpty());
		assertEquals(interests - 2, database_con.getNumberOfRowFromTable("user_data_interest", "user_data_id"));
		assertFalse(logo.exists());
		// The rebuilt list no longer shows a row for the deleted event.
		assertEquals(-1, rowOf(event_id));
	}

	@Test
	public void exportOfOneEventIsNamedAfterItsSponsor() throws Exception {
		int event_id = Records.saveEvent("Export Sponsor", "", "2026-12-01", "null");
		// The participant's name contains a comma, so the export must quote it.
		Records.saveParticipant(event_id, "Lee, Ann", "question9_option1");
		File folder = Files.createTempDirectory("export").toFile();
		openEventList();

		EventQueue.invokeLater(EventListMain.eventlist_gui.export_report_button[rowOf(event_id)]::doClick);
		Dialogs.choose(folder);
		String message = Dialogs.answer(0);
		Dialogs.settle();

		Calendar today = Calendar.getInstance();
		// The file name takes the sponsor with its space turned into a hyphen, followed by today's
		// date, as in the dashboard report.
		String file_name = "Export-Sponsor-" + today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE) + ".csv";
		assertEquals("The report has been saved as " + file_name, message);
		List<String> lines = Files.readAllLines(new File(folder, file_name).toPath());
		assertEquals(2, lines.size());
		// The header plus the one participant; the quoted name must stay a single field, followed
		// by the gender field.
		assertTrue(lines.get(1).contains(",\"Lee, Ann\",female,"));
	}

	@Test
	public void transferLicenseWhileThePortalIsDownKeepsTheData() throws Exception {
		// Makes sure an admin row exists, so the kept data can be counted.
		if (database_con.getAdminId() == 0) {
			Records.saveAdmin("admin@example.com", "secret");
		}
		openEventList();
		assertEquals("No internet connection. Please check your network and try again.", Portal.releaseWhileDown(EventListMain.eventlist_gui.release_app_button));
		assertEquals(1, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));
	}
}
