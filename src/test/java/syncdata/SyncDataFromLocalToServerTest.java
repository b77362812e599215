/*
 * Runs the local-to-server sync twice while Portal is started and signed in. It then checks four
 * things: no event or participant row is left with is_synced "0", each event has a server event
 * id, logo files were written under Portal.folder, and the sponsor addresses and form event ids in
 * events.txt and forms.txt match the local data.
 */
package syncdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Test;

import database.DatabaseConnection;
import support.Dialogs;
import support.Portal;
import support.Records;

public class SyncDataFromLocalToServerTest {

	private final DatabaseConnection database_con = new DatabaseConnection();

	@Test
	public void twoPassesSendEveryEventAndParticipantWithoutADialog() throws Exception {
		Portal.start();
		// The admin table is emptied before signing in, so no admin row left by an earlier test is
		// present when the sync runs.
		database_con.deleteAllDataFromTable("admin");
		Portal.signIn(Portal.USER_ID, Portal.PASSWORD);
		Dialogs.settle();

		int[] event_ids = new int[7];
		for (int i = 0; i < 7; i++) {
			// Seven events share one sponsor address that mixes non-ASCII characters with &, + and
			// %, which the events.txt check expects back unchanged; event 0 gets a null logo and
			// no logo file.
			event_ids[i] = Records.saveEvent("Sponsor " + i, "Zo\u00eb \u4e2d & Co+ 50%", "2026-12-01", i == 0 ? null : "logo" + i + ".png");
			if (i > 0) {
				// event 1 has an empty logo file
				Files.write(new File(event_ids[i] + "_logo" + i + ".png").toPath(), i == 1 ? new byte[0] : new byte[] { 1, 2, (byte) i });
			}
		}
		// Participants go only to events 1 to 6, six in all, which is where the final "at least
		// six" comes from.
		for (int i = 1; i < 7; i++) {
			Records.saveParticipant(event_ids[i], "Participant " + i, "question9_option3");
		}

		// Each pass gets up to 30 seconds; a thread still alive after join counts as blocked.
		for (int pass = 0; pass < 2; pass++) {
			Thread sync = new Thread(new SyncDataFromLocalToServer());
			sync.start();
			sync.join(30000);
			assertFalse("a pass is held up by a dialog", sync.isAlive());
		}

		assertEquals(0, database_con.getDataCountForSync("customize_form", "customization_id", "0", "is_synced"));
		assertEquals(0, database_con.getDataCountForSync("user_dataform_details", "user_id", "0", "is_synced"));
		HashMap<String, Long> server_event_ids = new HashMap<>();
		for (int i = 0; i < 7; i++) {
			int server_event_id = database_con.getServerEventIdFromCustomFormByEventId(event_ids[i]);
			assertTrue(server_event_id > 0);
			server_event_ids.put(String.valueOf(event_ids[i]), (long) server_event_id);
			// A logo file must exist exactly when i > 0, e.g. server id 101 and i = 2 must give
			// logo_101_logo2.png, while event 0 must have none.
			assertEquals(i > 0, new File(Portal.folder, "logo_" + server_event_id + "_logo" + i + ".png").exists());
		}
		for (String line : Files.readAllLines(new File(Portal.folder, "events.txt").toPath())) {
			JSONObject event = (JSONObject) new JSONParser().parse(line);
			// Lines whose hospital_name does not start with "Sponsor " are skipped, so other
			// events in the file are not checked.
			if (String.valueOf(event.get("hospital_name")).startsWith("Sponsor ")) {
				assertEquals("Zo\u00eb \u4e2d & Co+ 50%", event.get("sponser_address"));
			}
		}
		int forms_of_these_events = 0;
		for (String line : Files.readAllLines(new File(Portal.folder, "forms.txt").toPath())) {
			JSONObject form = (JSONObject) new JSONParser().parse(line);
			String name = String.valueOf(form.get("name"));
			if (name.startsWith("Participant ")) {
				// "Participant " is 12 characters long, so "Participant 4" yields the index 4.
				int i = Integer.parseInt(name.substring(12));
				assertEquals(String.valueOf(server_event_ids.get(String.valueOf(event_ids[i]))), String.valueOf(form.get("event_id")));
				forms_of_these_events++;
			}
		}
		// At least six, not exactly six, because forms.txt may hold other forms with the same
		// names.
		assertTrue(forms_of_these_events >= 6);
	}
}
