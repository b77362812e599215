package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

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
}
