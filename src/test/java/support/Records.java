package support;

import java.sql.Date;
import java.util.HashMap;

import database.DatabaseConnection;

/**
 * Saves events, participants and the admin row the way the program's screens hand them to
 * DatabaseConnection.
 */
public final class Records {

	private static final DatabaseConnection database_con = new DatabaseConnection();

	/** An unsynced event; "null" as logo is what the event form stores when none is chosen. */
	public static int saveEvent(String sponsor, String address, String date, String logo) {
		HashMap<String, String> event = new HashMap<>();
		event.put("admin_id", "1");
		event.put("event_location", "Town hall");
		event.put("event_sponsor_name", sponsor);
		event.put("event_sponsor_address", address);
		event.put("event_sponsor_city", "Springfield");
		event.put("event_logo", logo);
		event.put("server_event_id", "0");
		event.put("is_synced", "0");
		event.put("is_logo_synced", "0");
		return database_con.saveEventFormData(event, Date.valueOf(date));
	}

	/** A participant with every answer at its best but tobacco, which takes the given option. */
	public static int saveParticipant(int event_id, String name, String tobacco_option) {
		HashMap<String, String> participant = new HashMap<>();
		HashMap<String, String> options = new HashMap<>();
		participant.put("admin_id", "1");
		participant.put("event_id", String.valueOf(event_id));
		participant.put("measurement_unit", "standard");
		participant.put("name", name);
		participant.put("gender", "female");
		participant.put("age", "40");
		participant.put("height_ft", "5.10");
		participant.put("potential_age", "34.0");
		participant.put("health_age", "36.0");
		participant.put("bmi", "22.0");
		participant.put("email", "");
		participant.put("others", "Yoga");
		participant.put("server_event_id", "0");
		participant.put("is_synced", "0");
		participant.put("server_form_id", "0");
		participant.put("language_active", "US");
		for (int i = 0; i < 12; i++) {
			participant.put("question" + i, i == 9 ? "0.0" : "1.0");
			options.put("question" + i, i == 9 ? tobacco_option : "question" + i + "_option2");
		}
		database_con.saveUserFormDetails(participant, options);
		return Integer.parseInt(database_con.getListofUsersByEvenetId(event_id, "DESC", "user_id").get("user_id0"));
	}

	/** The admin row that a sign-in stores. */
	public static void saveAdmin(String user_id, String password) {
		HashMap<String, String> admin = new HashMap<>();
		admin.put("admin_id", "1");
		admin.put("user_id", user_id);
		admin.put("password", password);
		admin.put("sync_status", "0");
		admin.put("auth_key", "key");
		database_con.saveAdminDetails(admin);
	}
}
