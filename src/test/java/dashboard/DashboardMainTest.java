/*
 * Drives the dashboard window through its buttons. The first test exports the health report into a
 * temp folder and then opens the event list. The second presses the license transfer button while
 * the portal is unreachable and checks that the admin row survives.
 */
package dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;

import database.DatabaseConnection;
import eventlist.EventListMain;
import support.Dialogs;
import support.Portal;
import support.Records;

public class DashboardMainTest {

	@Test
	public void theDashboardExportsTheReportAndOpensTheEventList() throws Exception {
		// The frame is built on the event thread and waited for, so dashboard_gui is set before
		// its widgets are read.
		EventQueue.invokeAndWait(() -> new DashboardMain("US", "en").displayDashboardFrame());
		assertTrue(DashboardMain.dashboard_gui.step3_main_button.getText().contains("Input Data"));

		File folder = Files.createTempDirectory("dashboard").toFile();
		// Only queued, because the folder chooser is modal; Dialogs.choose then approves the
		// folder from this thread.
		EventQueue.invokeLater(DashboardMain.dashboard_gui.report_button::doClick);
		Dialogs.choose(folder);
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from zero, hence the +1; no part is zero-padded, so a single-digit
		// month or day appears as one digit.
		String file_name = "Health_Report-" + today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE) + ".csv";
		assertEquals("The report has been saved as " + file_name, Dialogs.answer(0));
		assertTrue(new File(folder, file_name).exists());

		// invokeAndWait returns only after the click's handler has run, so the open flag can be
		// read right away.
		EventQueue.invokeAndWait(DashboardMain.dashboard_gui.event_button::doClick);
		assertTrue(EventListMain.is_eventlist_open);
	}

	@Test
	public void transferLicenseWhileThePortalIsDownKeepsTheData() throws Exception {
		DatabaseConnection database_con = new DatabaseConnection();
		// An admin id of 0 means no admin row exists, so one is saved to give the transfer
		// something to keep.
		if (database_con.getAdminId() == 0) {
			Records.saveAdmin("admin@example.com", "secret");
		}
		EventQueue.invokeAndWait(() -> new DashboardMain("US", "en").displayDashboardFrame());
		// releaseWhileDown answers the confirmation and returns the following message, which must
		// mention the refused connection.
		assertTrue(Portal.releaseWhileDown(DashboardMain.dashboard_gui.release_app_button).contains("Connection refused"));
		assertEquals(1, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));
	}
}
