package support;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.JOptionPane;

/**
 * Waits for the program's message and confirm dialogs and answers them as a user would.
 */
public final class Dialogs {

	/** Returns the message of the next dialog and presses its button at the given index. */
	public static String answer(int button) throws Exception {
		for (int tries = 0; tries < 200; tries++) {
			for (Window window : Window.getWindows()) {
				JOptionPane pane = window.isShowing() ? find(window) : null;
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

	/** Lets the event queue finish what the last click started. */
	public static void settle() throws Exception {
		EventQueue.invokeAndWait(() -> { });
	}

	private static JOptionPane find(Container container) {
		for (Component child : container.getComponents()) {
			if (child instanceof JOptionPane) {
				return (JOptionPane) child;
			}
			if (child instanceof Container) {
				JOptionPane pane = find((Container) child);
				if (pane != null) {
					return pane;
				}
			}
		}
		return null;
	}
}
