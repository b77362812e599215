package printpage;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints a component scaled to the width of the page, over as many pages as its height needs. A
 * page ends above a line of text or a picture that it would cut in two.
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
		List<Integer> page_tops = pageTops(size.height, (int) (format.getImageableHeight() / scale));
		if (page_index >= page_tops.size()) {
			return NO_SUCH_PAGE;
		}
		int top = page_tops.get(page_index);
		int bottom = page_index + 1 < page_tops.size() ? page_tops.get(page_index + 1) : size.height;

		Graphics2D g2 = (Graphics2D) graphics;
		g2.translate(format.getImageableX(), format.getImageableY());
		g2.scale(scale, scale);
		g2.translate(0, -top);
		g2.clipRect(0, top, size.width, bottom - top);
		component.printAll(g2);
		return PAGE_EXISTS;
	}

	private List<Integer> pageTops(int height, int page_height) {
		List<Integer> page_tops = new ArrayList<>();
		for (int top = 0; top < height;) {
			page_tops.add(top);
			int bottom = top + page_height;
			for (int previous = -1; bottom < height && bottom != previous;) {
				previous = bottom;
				bottom = breakAbove(component, 0, top, bottom);
			}
			top = bottom;
		}
		return page_tops;
	}

	// Moves the page bottom up to the top of the innermost component that it cuts, if that
	// component starts below the page top.
	private int breakAbove(Component part, int part_top, int top, int bottom) {
		if (part_top >= bottom || part_top + part.getHeight() <= bottom || !part.isVisible()) {
			return bottom;
		}
		if (part instanceof Container && ((Container) part).getComponentCount() > 0) {
			for (Component child : ((Container) part).getComponents()) {
				bottom = breakAbove(child, part_top + child.getY(), top, bottom);
			}
			return bottom;
		}
		return part_top > top ? part_top : bottom;
	}
}
