package eventform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;

import org.junit.Test;

import database.DatabaseConnection;
import login.TormeLinLogin;
import portal.PortalStub;
import support.Dialogs;
import support.Portal;

public class EventFormMainTest {

	@Test
	public void transferLicenseReleasesTheKeyWipesTheDataAndShowsTheLogin() throws Exception {
		PortalStub portal = Portal.start();
		DatabaseConnection database_con = new DatabaseConnection();
		database_con.deleteAllDataFromTable("admin");
		Portal.signIn(Portal.USER_ID, Portal.PASSWORD);
		Dialogs.settle();
		String api_key = database_con.getAdminDetails().get("auth_key");
		assertTrue(portal.knowsApiKey(api_key));

		EventQueue.invokeLater(EventFormMain.eventform_2.release_app_button::doClick);
		Dialogs.answer(0);
		Dialogs.settle();

		assertFalse(portal.knowsApiKey(api_key));
		assertEquals(0, database_con.getNumberOfRowFromTable("admin", "local_admin_id"));
		assertEquals(1, database_con.getNumberOfRowFromTable("customize_form", "customization_id"));
		assertTrue(TormeLinLogin.chooselanguagecombo.isShowing());
	}
}
