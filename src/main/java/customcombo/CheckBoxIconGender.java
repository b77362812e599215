/*
 * Draws a black rectangle outline, 20 by 23 pixels and offset one pixel from the given origin, as
 * a checkbox icon, while the icon reports its size as 17 by 17.
 */
package customcombo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;

public class CheckBoxIconGender implements Icon {

	private int width = 20;
	private int height = 23;

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// c must be an AbstractButton, or the cast throws ClassCastException.
		AbstractButton abstractButton = (AbstractButton) c;
		ButtonModel buttonModel = abstractButton.getModel();

		// Paint border
		Color color = buttonModel.isSelected() ? 
				Color.BLACK : Color.BLACK;
		g.setColor(color);
		g.drawRect(x + 1, y + 1, width, height);
	}

	@Override
	public int getIconWidth() {
		/*
		 * Checkbox size.
		 * Customized as needed.
		 */
		return 17;
	}

	@Override
	public int getIconHeight() {
		/*
		 * Checkbox size.
		 * Customized as needed.
		 */
		return 17;
	}


}
