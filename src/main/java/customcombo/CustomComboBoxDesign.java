package customcombo;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import tormelin.ComboItem;

/**
 * Renderer of the language and event combos: a ComboItem is drawn by its key, a plain
 * String as it is and null as an empty row.
 */
public class CustomComboBoxDesign extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
		String text = "";
		if (value instanceof ComboItem) {
			text = ((ComboItem) value).getKey();
		} else if (value != null) {
			text = value.toString();
		}
		return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
	}
}
