/*
 * Shows a thumbnail of whatever file the chooser currently selects. The constructor registers the
 * label for selected-file changes only, and each change reloads the icon from the file's path. An
 * image larger than SIZE in either side is shrunk so its longer side becomes SIZE, keeping its
 * aspect ratio.
 */
package chooseImage;

import java.awt.Dimension;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Accessory of a file chooser that shows a thumbnail of the selected file.
 */
public class ImagePreview extends JLabel implements PropertyChangeListener {

	private static final int SIZE = 100;

	public ImagePreview(JFileChooser chooser) {
		// The extra 10 pixels of width leave a margin beside a thumbnail that is SIZE wide.
		setPreferredSize(new Dimension(SIZE + 10, SIZE));
		setHorizontalAlignment(SwingConstants.CENTER);
		chooser.addPropertyChangeListener(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY, this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		File file = (File) event.getNewValue();
		// The new value is null when the selection is cleared; both null and a folder clear the
		// thumbnail.
		if (file == null || file.isDirectory()) {
			setIcon(null);
			return;
		}
		ImageIcon image = new ImageIcon(file.getPath());
		// Images no larger than SIZE in both sides are shown at their natural size.
		if (image.getIconWidth() > SIZE || image.getIconHeight() > SIZE) {
			boolean wide = image.getIconWidth() >= image.getIconHeight();
			// A -1 tells getScaledInstance to derive that side from the aspect ratio; for example,
			// 400x200 is wide and becomes 100x50, while 200x400 becomes 50x100.
			image = new ImageIcon(image.getImage().getScaledInstance(wide ? SIZE : -1, wide ? -1 : SIZE, Image.SCALE_FAST));
		}
		setIcon(image);
	}
}
