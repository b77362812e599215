package database;

import static org.junit.Assert.assertEquals;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DatabaseConnectionTest {

	private final DatabaseConnection database_con = new DatabaseConnection();

	@Test
	public void anEventIsSavedAndReadBack() {
		HashMap<String, String> event = new HashMap<>();
		event.put("admin_id", "0");
		event.put("event_location", "Town hall");
		event.put("event_sponsor_name", "Sponsor");
		event.put("event_sponsor_city", "Springfield");
		event.put("event_logo", "logo.png");
		event.put("server_event_id", "0");
		event.put("is_synced", "0");
		event.put("is_logo_synced", "0");
		int event_id = database_con.saveEventFormData(event, Date.valueOf("2026-12-01"));

		Map<String, String> saved = database_con.getEvenDetailsByEventId(event_id);
		assertEquals("Town hall", saved.get("location"));
		assertEquals("Sponsor", saved.get("hospital_name"));
		assertEquals("Springfield", saved.get("city"));
		assertEquals("2026-12-01", saved.get("event_date"));
		assertEquals(event_id, database_con.getEventByid(event_id));
		assertEquals("Town hall", database_con.getLocatioForSurvayByEventId(event_id));
	}

	@Test
	public void aParticipantIsSavedAndReadBack() {
		HashMap<String, String> participant = new HashMap<>();
		HashMap<String, String> options = new HashMap<>();
		participant.put("admin_id", "0");
		participant.put("event_id", "1");
		participant.put("measurement_unit", "standard");
		participant.put("name", "Ann");
		participant.put("gender", "female");
		participant.put("age", "40");
		participant.put("height_ft", "5.10");
		participant.put("waight", "150");
		participant.put("waist", "30");
		participant.put("potential_age", "34.0");
		participant.put("health_age", "37.0");
		participant.put("bmi", "21.52");
		participant.put("others", "Yoga");
		for (int i = 0; i < 12; i++) {
			participant.put("question" + i, "0.5");
			options.put("question" + i, "question" + i + "_option1");
		}
		int before = database_con.getNumberOfRowFromTable("user_dataform_details", "user_id");
		database_con.saveUserFormDetails(participant, options);
		int user_id = Integer.parseInt(database_con.getListofUsersByEvenetId(1, "DESC", "user_id").get("user_id0"));

		assertEquals(before + 1, database_con.getNumberOfRowFromTable("user_dataform_details", "user_id"));
		Map<String, String> saved = database_con.getUserDetailsById(user_id);
		assertEquals("Ann", saved.get("name"));
		assertEquals("5.10", saved.get("height"));
		assertEquals("37.0", saved.get("health_age"));
		assertEquals("Yoga", saved.get("others"));
		assertEquals("question11_option1", saved.get("question11"));
	}

	@Test
	public void theLookupTakesHalfAYearOffSixForEachPoint() {
		Map<String, String> row = database_con.gethelthAgePointWithGivenAge(40);
		assertEquals(5.5, Double.parseDouble(row.get("COL0X5")), 0);
		assertEquals(0, Double.parseDouble(row.get("COL6")), 0);
		assertEquals(-6, Double.parseDouble(row.get("COL12")), 0);
		assertEquals(25, database_con.gethelthAgePointWithGivenAge(16).size());
		assertEquals(25, database_con.gethelthAgePointWithGivenAge(120).size());
	}
}
