/*
 * Draws a placeholder label inside a text component while its document is empty. The constructor
 * replaces the component's layout with a BorderLayout, adds the label as its only laid-out child
 * and listens to the document, so each insert or remove toggles the label's visibility. The label
 * is also stored as a client property keyed by the class, which is how a later prompt finds and
 * detaches it.
 */
package placeholder;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * A grey prompt drawn over a text field while the field is empty. The field's text stays
 * empty, and a new prompt on the same field replaces the one before it.
 */
public class TextPrompt extends JLabel implements DocumentListener {

	private final JTextComponent component;

	public TextPrompt(JTextComponent component, String text) {
		this(component, text, Color.GRAY);
	}

	public TextPrompt(JTextComponent component, String text, Color color) {
		super(text);
		this.component = component;
		// The class object is the client property key, so at most one prompt per component is
		// found here.
		Object previous = component.getClientProperty(TextPrompt.class);
		if (previous instanceof TextPrompt) {
			((TextPrompt) previous).detach();
		}
		component.putClientProperty(TextPrompt.class, this);
		setForeground(color);
		setFont(component.getFont());
		// A single-line field centres the prompt vertically; multi-line components keep it at the
		// top, where their first line is.
		setVerticalAlignment(component instanceof JTextField ? CENTER : TOP);
		// Any layout the component had before is replaced.
		component.setLayout(new BorderLayout());
		component.add(this);
		component.getDocument().addDocumentListener(this);
		// Sets the first visibility, so a field that already holds text hides the prompt straight
		// away.
		showIfEmpty();
	}

	public void chnagePlaceHolderText(String text) {
		setText(text);
	}

	private void detach() {
		component.getDocument().removeDocumentListener(this);
		component.remove(this);
	}

	private void showIfEmpty() {
		// Uses the document length, so even a single space counts as content and hides the prompt.
		setVisible(component.getDocument().getLength() == 0);
		component.revalidate();
		component.repaint();
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		showIfEmpty();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		showIfEmpty();
	}

	/**
	 * Attribute changes do not alter the document length, so nothing needs updating.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
	}
}
