/*
 * Declares the abstract base for the application window. Screen-based sizes are kept in static
 * fields, and initMainLayout builds a separate JFrame of that size with a GridBagLayout.
 */
package main;

import helper.Helper;

import java.awt.GridBagLayout;

import javax.swing.JFrame;

import languagechange.LanguageChange;

import mainframe.MainFrame;

public abstract class Tormelin extends MainFrame {
	public LanguageChange lang_change;
	public static Helper helper_object = new Helper();
	public static int screen_width = helper_object.getWidthOfScreen();
	protected static int frameHeight = 768;
	/**
	 * This reads screen_width, so it must stay below that field, because static fields initialize
	 * in the order they appear.
	 */
	protected static int frameWidth = screen_width;
	protected JFrame mainFrame;
	protected void initMainLayout() {
		mainFrame = new JFrame("Tormelin Application");
		mainFrame.setSize(frameWidth, frameHeight);
		mainFrame.setLayout(new GridBagLayout());
	}

}
