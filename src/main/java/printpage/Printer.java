package printpage;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints a component scaled to the width of the page, over as many pages as its height needs.
 */
public class Printer implements Printable {

	private final Component component;

	public Printer(Component component) {
		this.component = component;
	}

	@Override
	public int print(Graphics graphics, PageFormat format, int page_index) {
		component.invalidate();
		Dimension size = component.getPreferredSize();
		component.setSize(size);
		component.validate();

		double scale = format.getImageableWidth() / size.width;
		double page_height = format.getImageableHeight() / scale;
		if (page_index * page_height >= size.height) {
			return NO_SUCH_PAGE;
		}

		Graphics2D g2 = (Graphics2D) graphics;
		g2.translate(format.getImageableX(), format.getImageableY());
		g2.scale(scale, scale);
		g2.translate(0, -page_index * page_height);
		g2.clipRect(0, (int) (page_index * page_height), size.width, (int) Math.ceil(page_height));
		component.printAll(g2);
		return PAGE_EXISTS;
	}
}
