/*
 * Paints the shadow as SHADOW_SIZE outlined rectangles, each shifted one pixel further down and
 * right with less alpha than the one before, and reserves room for it through right and bottom
 * insets of SHADOW_SIZE. The setters change the colour, opacity and fill, and they take effect on
 * the next paint.
 */
package shadow;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A soft shadow along the right and bottom edges of a component; the area inside can be filled
 * with the component's background.
 */
public class DropShadowBorder extends AbstractBorder {

	private static final int SHADOW_SIZE = 6;

	private Color shadowColor = Color.BLACK;
	/**
	 * Opacity must stay between 0 and 1, or the alpha computed in paintBorder falls outside 0..255
	 * and the Color constructor throws.
	 */
	private float shadowOpacity = 0.5f;
	private boolean fillContentArea;

	public void setShadowColor(Color shadowColor) {
		this.shadowColor = shadowColor;
	}

	public void setShadowOpacity(float shadowOpacity) {
		this.shadowOpacity = shadowOpacity;
	}

	public void setFillContentArea(boolean fillContentArea) {
		this.fillContentArea = fillContentArea;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		int inner_width = width - SHADOW_SIZE;
		int inner_height = height - SHADOW_SIZE;
		for (int i = 0; i < SHADOW_SIZE; i++) {
			// With the defaults, i = 0 gives round(255 * 0.5 * 6 / 6) = 128 and i = 5 gives
			// round(21.25) = 21, so the shadow fades outward.
			int alpha = Math.round(255 * shadowOpacity * (SHADOW_SIZE - i) / SHADOW_SIZE);
			g.setColor(new Color(shadowColor.getRed(), shadowColor.getGreen(), shadowColor.getBlue(), alpha));
			g.drawRect(x + i, y + i, inner_width, inner_height);
		}
		// The fill comes after the shadow loop, so it covers the parts of the outlines that fall
		// inside the content area.
		if (fillContentArea) {
			g.setColor(c.getBackground());
			g.fillRect(x, y, inner_width, inner_height);
		}
	}

	@Override
	public Insets getBorderInsets(Component c) {
		// Top and left insets are zero because the shadow is drawn only along the right and bottom
		// edges.
		return new Insets(0, 0, SHADOW_SIZE, SHADOW_SIZE);
	}
}
