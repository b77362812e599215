/*
 * Round-trips rows through DatabaseConnection: the Records helpers insert an event or a
 * participant, and the lookup methods read them back so single columns can be checked by name. The
 * third test reads rows of the health-age points table by age.
 */
package database;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import support.Records;

public class DatabaseConnectionTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own
	 * DatabaseConnection.
	 */
	private final DatabaseConnection database_con = new DatabaseConnection();

	@Test
	public void anEventIsSavedAndReadBack() {
		// saveEvent returns the id of the new event, which the lookups below use.
		int event_id = Records.saveEvent("Sponsor", "1 Main Street", "2026-12-01", "logo.png");

		Map<String, String> saved = database_con.getEvenDetailsByEventId(event_id);
		assertEquals("Town hall", saved.get("location"));
		assertEquals("Sponsor", saved.get("hospital_name"));
		assertEquals("Springfield", saved.get("city"));
		assertEquals("2026-12-01", saved.get("event_date"));
		// For an existing event, getEventByid returns that same id.
		assertEquals(event_id, database_con.getEventByid(event_id));
		assertEquals("Town hall", database_con.getLocatioForSurvayByEventId(event_id));
	}

	@Test
	public void aParticipantIsSavedAndReadBack() {
		// Counting first keeps the check valid when earlier tests have already added participants.
		int before = database_con.getNumberOfRowFromTable("user_dataform_details", "user_id");
		int user_id = Records.saveParticipant(1, "Ann", "question9_option1");

		assertEquals(before + 1, database_con.getNumberOfRowFromTable("user_dataform_details", "user_id"));
		Map<String, String> saved = database_con.getUserDetailsById(user_id);
		assertEquals("Ann", saved.get("name"));
		assertEquals("5.10", saved.get("height"));
		assertEquals("36.0", saved.get("health_age"));
		assertEquals("Yoga", saved.get("others"));
		assertEquals("question9_option1", saved.get("question9"));
	}

	@Test
	public void theLookupTakesHalfAYearOffSixForEachPoint() {
		Map<String, String> row = database_con.gethelthAgePointWithGivenAge(40);
		// At age 40 the three checked columns hold 5.5, 0 and -6; a delta of 0 requires exact
		// equality.
		assertEquals(5.5, Double.parseDouble(row.get("COL0X5")), 0);
		assertEquals(0, Double.parseDouble(row.get("COL6")), 0);
		assertEquals(-6, Double.parseDouble(row.get("COL12")), 0);
		// Ages at both ends still return a full row of 25 columns.
		assertEquals(25, database_con.gethelthAgePointWithGivenAge(16).size());
		assertEquals(25, database_con.gethelthAgePointWithGivenAge(120).size());
	}
}
