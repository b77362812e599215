package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Waits for the program's message and confirm dialogs and answers them as a user would.
 */
public final class Dialogs {

	/** Returns the message of the next dialog and presses its button at the given index. */
	public static String answer(int button) throws Exception {
		for (int tries = 0; tries < 200; tries++) {
			for (Window window : Window.getWindows()) {
				JOptionPane pane = window.isShowing() ? find(window, JOptionPane.class) : null;
				if (pane != null) {
					Object[] options = pane.getOptions();
					Object value = options == null ? Integer.valueOf(button) : options[button];
					EventQueue.invokeAndWait(() -> pane.setValue(value));
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog was shown");
	}

	/** Picks the file or folder in the next file chooser and approves it. */
	public static void choose(File file) throws Exception {
		for (int tries = 0; tries < 200; tries++) {
			for (Window window : Window.getWindows()) {
				JFileChooser chooser = window.isShowing() ? find(window, JFileChooser.class) : null;
				if (chooser != null) {
					EventQueue.invokeAndWait(() -> {
						chooser.setSelectedFile(file);
						chooser.approveSelection();
					});
					return;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no file chooser was shown");
	}

	/** Lets the event queue finish what the last click started. */
	public static void settle() throws Exception {
		EventQueue.invokeAndWait(() -> { });
	}

	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
