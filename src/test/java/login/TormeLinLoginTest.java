package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

public class TormeLinLoginTest {

	@Test
	public void mainOpensTheLoginWindowWithTheEnglishTexts() throws Exception {
		TormeLinLogin.main(new String[0]);
		EventQueue.invokeAndWait(() -> { });

		TormeLinLogin login = TormeLinLogin.window;
		assertTrue(login.frame.isVisible());
		assertEquals("User Id", login.user_name_label.getText());
		assertEquals("Password", login.password_label.getText());
		assertEquals("Login", login.login_button.getText());
		assertEquals("English", login.chooselanguagecombo.getSelectedItem().toString());
		login.frame.dispose();
	}

	@Test
	public void eachLanguageOfTheComboRelabelsTheWindowWithItsFile() throws Exception {
		String[] files = { "us", "portuguese", "spanish", "chinese", "germany" };
		TormeLinLogin login = new TormeLinLogin("en", "US");
		for (int i = 0; i < files.length; i++) {
			int index = i;
			EventQueue.invokeAndWait(() -> TormeLinLogin.chooselanguagecombo.setSelectedIndex(index));

			Properties texts = new Properties();
			try (InputStream in = getClass().getResourceAsStream("/languages/" + files[i] + ".properties")) {
				texts.load(in);
			}
			assertEquals(texts.getProperty("user_name_label_text"), login.user_name_label.getText());
			assertEquals(texts.getProperty("password_label_text"), login.password_label.getText());
			assertEquals(texts.getProperty("login_text"), login.login_button.getText());
		}
		assertEquals("GERMANY", login.selectedlanguage_country);
		assertEquals("deutsch", login.send_language_to_server);
		login.frame.dispose();
	}
}
