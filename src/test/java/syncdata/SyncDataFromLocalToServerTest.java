package syncdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Date;
import java.util.HashMap;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Test;

import database.DatabaseConnection;
import support.Dialogs;
import support.Portal;

public class SyncDataFromLocalToServerTest {

	private final DatabaseConnection database_con = new DatabaseConnection();

	@Test
	public void twoPassesSendEveryEventAndParticipantWithoutADialog() throws Exception {
		Portal.start();
		database_con.deleteAllDataFromTable("admin");
		Portal.signIn(Portal.USER_ID, Portal.PASSWORD);
		Dialogs.settle();

		int[] event_ids = new int[7];
		for (int i = 0; i < 7; i++) {
			HashMap<String, String> event = new HashMap<>();
			event.put("admin_id", "1");
			event.put("event_sponsor_name", "Sponsor " + i);
			event.put("event_logo", i == 0 ? null : "logo" + i + ".png");
			event.put("server_event_id", "0");
			event.put("is_synced", "0");
			event.put("is_logo_synced", "0");
			event_ids[i] = database_con.saveEventFormData(event, Date.valueOf("2026-12-01"));
			if (i > 0) {
				Files.write(new File(event_ids[i] + "_logo" + i + ".png").toPath(), new byte[] { 1, 2, (byte) i });
			}
		}
		for (int i = 1; i < 7; i++) {
			HashMap<String, String> participant = new HashMap<>();
			participant.put("admin_id", "1");
			participant.put("event_id", String.valueOf(event_ids[i]));
			participant.put("server_event_id", "0");
			participant.put("is_synced", "0");
			participant.put("server_form_id", "0");
			participant.put("language_active", "US");
			participant.put("name", "Participant " + i);
			participant.put("age", "40");
			participant.put("potential_age", "34.0");
			participant.put("health_age", "40.0");
			participant.put("bmi", "22.0");
			database_con.saveUserFormDetails(participant, new HashMap<>());
		}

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
			assertEquals(i > 0, new File(Portal.folder, "logo_" + server_event_id + "_logo" + i + ".png").exists());
		}
		int forms_of_these_events = 0;
		for (String line : Files.readAllLines(new File(Portal.folder, "forms.txt").toPath())) {
			JSONObject form = (JSONObject) new JSONParser().parse(line);
			String name = String.valueOf(form.get("name"));
			if (name.startsWith("Participant ")) {
				int i = Integer.parseInt(name.substring(12));
				assertEquals(String.valueOf(server_event_ids.get(String.valueOf(event_ids[i]))), String.valueOf(form.get("event_id")));
				forms_of_these_events++;
			}
		}
		assertTrue(forms_of_these_events >= 6);
	}
}
