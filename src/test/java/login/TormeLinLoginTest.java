/*
 * Checks the login window: that main shows it with English texts, that each language in the combo
 * relabels it from that language's properties file, and the sign-in paths. A first sign-in goes to
 * the PortalStub and stores the admin with its key, or reports the network message when the portal
 * is unreachable. Later sign-ins check the stored account without the portal.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

import org.junit.Test;

import database.DatabaseConnection;
import eventform.EventFormMain;
import portal.PortalStub;
import support.Dialogs;
import support.Portal;
import support.Records;

public class TormeLinLoginTest {

	@Test
	public void mainOpensTheLoginWindowWithTheEnglishTexts() throws Exception {
		TormeLinLogin.main(new String[0]);
		// An empty task run with invokeAndWait returns only after the work main queued on the
		// event thread has run.
		EventQueue.invokeAndWait(() -> { });

		TormeLinLogin login = TormeLinLogin.window;
		assertTrue(login.frame.isVisible());
		assertEquals("User Id", login.user_name_label.getText());
		assertEquals("Password", login.password_label.getText());
		assertEquals("Login", login.login_button.getText());
		assertEquals("English", login.chooselanguagecombo.getSelectedItem().toString());
		// Disposed so the window does not stay open for later tests.
		login.frame.dispose();
	}

	@Test
	public void eachLanguageOfTheComboRelabelsTheWindowWithItsFile() throws Exception {
		// File names in the order of the combo's items, index 0 to 4.
		String[] files = { "us", "portuguese", "spanish", "chinese", "germany" };
		TormeLinLogin login = new TormeLinLogin("en", "US");
		for (int i = 0; i < files.length; i++) {
			int index = i;
			// Selecting on the event thread and waiting lets the combo's listener relabel the
			// window before the labels are read.
			EventQueue.invokeAndWait(() -> TormeLinLogin.chooselanguagecombo.setSelectedIndex(index));

			Properties texts = new Properties();
			// Each bundled properties file holds the expected texts under the same keys the window
			// uses.
			try (InputStream in = getClass().getResourceAsStream("/languages/" + files[i] + ".properties")) {
				texts.load(in);
			}
			assertEquals(texts.getProperty("user_name_label_text"), login.user_name_label.getText());
			assertEquals(texts.getProperty("password_label_text"), login.password_label.getText());
			assertEquals(texts.getProperty("login_text"), login.login_button.getText());
		}
		// After the last index the fields hold the values of the last language in the loop.
		assertEquals("GERMANY", login.selectedlanguage_country);
		assertEquals("deutsch", login.send_language_to_server);
		login.frame.dispose();
	}

	@Test
	public void theFirstSignInGoesToThePortal() throws Exception {
		PortalStub portal = Portal.start();
		DatabaseConnection database_con = new DatabaseConnection();
		database_con.deleteAllDataFromTable("admin");

		// A wrong password on a first sign-in must be refused with a message and store no admin
		// row.
		Portal.signIn(Portal.USER_ID, "wrong");
		assertEquals("The user id or password is wrong.", Dialogs.answer(0));
		Dialogs.settle();
		assertEquals(0, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));

		TormeLinLogin login = Portal.signIn(Portal.USER_ID, Portal.PASSWORD);
		Dialogs.settle();
		HashMap<String, String> admin = database_con.getAdminDetails();
		assertEquals(Portal.USER_ID, admin.get("user_id"));
		assertTrue(portal.knowsApiKey(admin.get("auth_key")));
		// The event with id 1 is expected to belong to admin id 1.
		assertEquals("1", database_con.getEvenDetailsByEventId(1).get("admin_id"));
		assertTrue(EventFormMain.is_eventform_open);
		// A disposed frame is no longer displayable, so the login window has closed.
		assertFalse(login.frame.isDisplayable());
	}

	@Test
	public void aFirstSignInThatCannotReachThePortalSaysSo() throws Exception {
		DatabaseConnection database_con = new DatabaseConnection();
		database_con.deleteAllDataFromTable("admin");
		// Dialogs.answer runs inside whileDown, so the message is read before the portal address
		// is restored.
		String message = Portal.whileDown(() -> {
			Portal.signIn(Portal.USER_ID, Portal.PASSWORD);
			return Dialogs.answer(0);
		});
		assertEquals("No internet connection. Please check your network and try again.", message);
		assertEquals(0, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));
	}

	@Test
	public void laterSignInsCheckTheStoredAccountOffline() throws Exception {
		DatabaseConnection database_con = new DatabaseConnection();
		database_con.deleteAllDataFromTable("admin");
		// With a stored admin row, sign-in no longer goes to the portal, so no PortalStub needs to
		// run.
		Records.saveAdmin("nurse@example.com", "stored");

		Portal.signIn("nurse@example.com", "wrong");
		// The offline check reports a different text from the portal's refusal above.
		assertEquals("The user id or password is not correct.", Dialogs.answer(0));

		TormeLinLogin login = Portal.signIn("nurse@example.com", "stored");
		Dialogs.settle();
		// The right stored password closes the login window.
		assertFalse(login.frame.isDisplayable());
	}
}
