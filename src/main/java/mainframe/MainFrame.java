/*
 * Abstract JFrame that requires language-change and header-button hooks from subclasses.
 */
package mainframe;

import javax.swing.JFrame;

public abstract class MainFrame extends JFrame {
	protected abstract void onLanguageChanges();
	protected abstract void header_button_action();
}
