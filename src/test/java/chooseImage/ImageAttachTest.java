/*
 * Checks the logo attachment flow from start to end. It copies a bundled PNG to a temp file, opens
 * the imageattach window and clicks its button. It then polls the open windows for the chooser
 * dialog, checks the chooser's filter and preview accessory, and approves the file through
 * Dialogs. Finally it reads the stored file name back from the SQLite database with plain JDBC.
 */
package chooseImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.Test;

import database.DatabaseConnection;
import support.Dialogs;

public class ImageAttachTest {

	@Test
	public void theChosenImageNameGoesIntoTheLogoTable() throws Exception {
		new DatabaseConnection();
		File image = Files.createTempFile("badge", ".png").toFile();
		Files.copy(getClass().getResourceAsStream("/img/logo.png"), image.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

		// The window is built and waited for first; the click is only queued because the chooser
		// dialog is modal and would block this thread.
		EventQueue.invokeAndWait(imageattach::display);
		EventQueue.invokeLater(imageattach.but::doClick);
		JFileChooser chooser = null;
		// Polls up to 100 times at 50 ms, about five seconds; if no chooser appears it stays null
		// and the next assertion fails with a NullPointerException.
		for (int tries = 0; chooser == null && tries < 100; tries++) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				// A chooser dialog holds the JFileChooser as the first child of its content pane.
				if (window.isShowing() && window instanceof JDialog && ((JDialog) window).getContentPane().getComponent(0) instanceof JFileChooser) {
					chooser = (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
				}
			}
		}
		assertTrue(chooser.getFileFilter().accept(image));
		// The file need not exist, since accept looks only at isDirectory and the name.
		assertFalse(chooser.getFileFilter().accept(new File("notes.txt")));
		assertTrue(chooser.getAccessory() instanceof ImagePreview);
		Dialogs.choose(image);
		assertEquals("approve", Dialogs.answer(0));
		// Lets the work queued by the approval finish before the database is read.
		Dialogs.settle();

		try (Connection sqlite = DriverManager.getConnection("jdbc:sqlite:tormelin.sqlite");
				ResultSet logo = sqlite.createStatement().executeQuery("select logo_file_name from logo_table")) {
			// The stored value is the bare file name, without its folder.
			assertEquals(image.getName(), logo.getString(1));
		}
	}
}
