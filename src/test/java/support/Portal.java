package support;

import java.awt.Component;
import java.awt.EventQueue;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import login.TormeLinLogin;
import portal.PortalStub;

/**
 * Starts the portal stand-in once for the test run and points the program at it.
 */
public final class Portal {

	public static final String USER_ID = "admin@example.com";
	public static final String PASSWORD = "secret";

	/** Where the stand-in of this test run keeps what it receives. */
	public static File folder;

	private static PortalStub portal;

	private static String url;

	public static synchronized PortalStub start() throws Exception {
		if (portal == null) {
			int port;
			try (ServerSocket free = new ServerSocket(0)) {
				port = free.getLocalPort();
			}
			folder = Files.createTempDirectory("portal-data").toFile();
			portal = new PortalStub(USER_ID, PASSWORD, folder);
			PortalStub.start(port, portal);
			url = "http://127.0.0.1:" + port + "/index.php/api";
			System.setProperty("portal.url", url);
			System.setProperty("network.check.host", "127.0.0.1");
			System.setProperty("network.check.port", String.valueOf(port));
		}
		return portal;
	}

	/**
	 * Runs the clicks while the portal's port has nothing listening (the network check still
	 * passes) and returns what they return.
	 */
	public static String whileDown(Callable<String> clicks) throws Exception {
		start();
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("portal.url", "http://127.0.0.1:" + closed.getLocalPort() + "/index.php/api");
		}
		try {
			return clicks.call();
		} finally {
			System.setProperty("portal.url", url);
		}
	}

	/** Confirms the Transfer License of the given button while the portal is down; returns the message. */
	public static String releaseWhileDown(JButton release_app_button) throws Exception {
		return whileDown(() -> {
			EventQueue.invokeLater(release_app_button::doClick);
			Dialogs.answer(0);
			return Dialogs.answer(0);
		});
	}

	/** Opens the login window, types the id and password and clicks Login, as a user would. */
	public static TormeLinLogin signIn(String user_id, String password) throws Exception {
		TormeLinLogin login = new TormeLinLogin("en", "US");
		for (Component field : login.boarderlabel.getComponents()) {
			if (field instanceof JPasswordField) {
				((JPasswordField) field).setText(password);
			} else if (field instanceof JTextField) {
				((JTextField) field).setText(user_id);
			}
		}
		EventQueue.invokeLater(login.login_button::doClick);
		return login;
	}
}
