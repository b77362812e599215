/*
 * Exercises the event data entry form. The tests save an event without and then with a date, copy
 * a logo whose name holds two dots, and keep the old logo when an update's image cannot be read.
 * Others export the participant report in several languages and transfer the license against the
 * PortalStub. Clicks are queued on the event thread, and the resulting dialogs are answered from
 * the test thread through Dialogs.
 */
package eventform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;

import database.DatabaseConnection;
import eventlist.EventListMain;
import login.TormeLinLogin;
import portal.PortalStub;
import support.Dialogs;
import support.Portal;
import support.Records;

public class EventFormMainTest {

	/**
	 * A new instance, and so a new connection, is created for each test method.
	 */
	private final DatabaseConnection database_con = new DatabaseConnection();

	/**
	 * After the form is shown, the static EventFormMain.eventform_gui gives the tests its widgets.
	 */
	private EventFormMain openEventForm() {
		EventFormMain event_form = new EventFormMain(0, "en", "US");
		event_form.DisplayEventDataEntryForm();
		return event_form;
	}

	@Test
	public void saveEventStoresTheRowAndOpensTheEventList() throws Exception {
		openEventForm();
		EventForm form = EventFormMain.eventform_gui;
		form.event_location_field.setText("Town hall");
		form.sponsor_text_field.setText("Save Test Sponsor");
		form.sponsor_city_field.setText("Springfield");

		// The first save has no date, so the form must refuse it with the date message; answer
		// presses the first button and settle waits for the handler to finish.
		EventQueue.invokeLater(form.save_event_button::doClick);
		assertEquals("Please choose the date of the event.", Dialogs.answer(0));
		Dialogs.settle();

		Calendar date = Calendar.getInstance();
		date.set(2026, Calendar.DECEMBER, 5);
		// With a date set, the second click is expected to store the event.
		form.dateChooser.setDate(date.getTime());
		EventQueue.invokeLater(form.save_event_button::doClick);
		assertEquals("The event has been saved.", Dialogs.answer(0));
		Dialogs.settle();

		int event_id = 0;
		// The map is flat, with keys suffixed by the row index; the loop stops at the first
		// missing customization_id index and keeps the id of the last row whose sponsor matches.
		Map<String, String> events = database_con.getEventidAndEventName();
		for (int i = 0; events.containsKey("customization_id" + i); i++) {
			if (events.get("hospital_name" + i).equals("Save Test Sponsor")) {
				event_id = Integer.parseInt(events.get("customization_id" + i));
			}
		}
		Map<String, String> saved = database_con.getEvenDetailsByEventId(event_id);
		assertEquals("Town hall", saved.get("location"));
		assertEquals("Springfield", saved.get("city"));
		assertEquals("2026-12-05", saved.get("event_date"));
		// A successful save also opens the event list.
		assertTrue(EventListMain.is_eventlist_open);
	}

	@Test
	public void aLogoWithTwoDotsInItsNameIsCopiedAsAnImage() throws Exception {
		// The file is made in the working directory with two dots in its name.
		File logo = new File("my.logo.png");
		Files.copy(getClass().getResourceAsStream("/img/logo.png"), logo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		openEventForm().saveLogoInDatabaseAndFile(logo.getAbsolutePath(), 42, 0);
		// The copy is named with the event id, an underscore and the full original name;
		// ImageIO.read returns null when no reader can decode the file, so assertNotNull proves
		// the copy is a readable image.
		assertNotNull(ImageIO.read(new File("42_my.logo.png")));
	}

	@Test
	public void anUpdateWithAnUnreadableImageKeepsTheOldLogoFile() throws Exception {
		// The logo file for this event is named by its id and the stored logo name, matching the
		// copy naming checked above.
		int event_id = Records.saveEvent("Logo Sponsor", "", "2026-12-01", "old.png");
		File old_logo = new File(event_id + "_old.png");
		Files.write(old_logo.toPath(), new byte[] { 1 });
		File unreadable = new File("unreadable.png");
		// Three bytes that no image reader can decode.
		Files.write(unreadable.toPath(), new byte[] { 1, 2, 3 });
		EventFormMain event_form = openEventForm();

		// Only queued, because the call shows a modal dialog that would block this thread.
		EventQueue.invokeLater(() -> event_form.saveLogoInDatabaseAndFile(unreadable.getAbsolutePath(), event_id, 1));
		// The dialog is dismissed without checking its text; only the old file's survival matters
		// here.
		Dialogs.answer(0);
		assertTrue(old_logo.exists());
	}

	@Test
	public void reportWritesTheCsvOfAllParticipantsNamedInTheMessage() throws Exception {
		File folder = Files.createTempDirectory("report").toFile();
		Records.saveParticipant(1, "Ann", "question9_option1");
		openEventForm();
		// Exporting twice into the same folder writes the same file name; if the second run
		// appended, the line count would no longer match.
		for (int run = 0; run < 2; run++) {
			EventQueue.invokeLater(EventFormMain.eventform_gui.report_button::doClick);
			Dialogs.choose(folder);
			String message = Dialogs.answer(0);
			Dialogs.settle();

			Calendar today = Calendar.getInstance();
			String file_name = "Health_Report-" + today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE) + ".csv";
			assertEquals("The report has been saved as " + file_name, message);
			List<String> lines = Files.readAllLines(new File(folder, file_name).toPath());
			assertTrue(lines.get(0).startsWith("Entry Date,"));
			// One header line plus one line per participant row in the table.
			assertEquals(database_con.getNumberOfRowFromTable("user_dataform_details", "user_id") + 1, lines.size());
		}
		// Each pair supplies a language code and a country string; exportUserDataIntoCsvFile
		// returns the name of the file it wrote inside the folder.
		String[][] languages = { { "en", "US" }, { "de", "GERMANY" }, { "es", "Spanish" }, { "pt", "Portuguese" }, { "zh", "Chinese" } };
		for (String[] language : languages) {
			List<String> lines = Files.readAllLines(new File(folder, database_con.exportUserDataIntoCsvFile(folder.getPath(), language[0], language[1], "0")).toPath());
			for (String line : lines) {
				// A limit of -1 keeps trailing empty fields, so every line must have exactly as
				// many fields as the header; the assertion message names the country.
				assertEquals(language[1] + ": " + line, lines.get(0).split(",", -1).length, line.split(",", -1).length);
			}
		}
	}

	@Test
	public void transferLicenseReleasesTheKeyWipesTheDataAndShowsTheLogin() throws Exception {
		PortalStub portal = Portal.start();
		// With no admin row, the sign-in below takes the first sign-in path through the portal.
		database_con.deleteAllDataFromTable("admin");
		Portal.signIn(Portal.USER_ID, Portal.PASSWORD);
		Dialogs.settle();
		// The key stored on sign-in must be one the PortalStub issued.
		String api_key = database_con.getAdminDetails().get("auth_key");
		assertTrue(portal.knowsApiKey(api_key));

		// While the portal is unreachable the transfer must fail with the network message and
		// leave the admin row in place.
		assertEquals("No internet connection. Please check your network and try again.", Portal.releaseWhileDown(EventFormMain.eventform_gui.release_app_button));
		assertEquals(1, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));

		// With the portal reachable again, one confirmation is answered and the transfer goes
		// through.
		EventQueue.invokeLater(EventFormMain.eventform_gui.release_app_button::doClick);
		Dialogs.answer(0);
		Dialogs.settle();

		assertFalse(portal.knowsApiKey(api_key));
		// The admin row is gone, and exactly one customize_form row remains.
		assertEquals(0, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));
		assertEquals(1, database_con.getNumberOfRowFromTable("customize_form", "customization_id"));
		// The login window is showing again, found through its language combo.
		assertTrue(TormeLinLogin.chooselanguagecombo.isShowing());
	}
}
