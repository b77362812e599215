/*
 * Filters a Swing file chooser's listing: accept keeps every directory so the user can still move
 * between folders, and keeps a file only when its lower-cased name ends with a dot and one of
 * EXTENSIONS.
 */
package chooseImage;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Lets the chooser list folders and image files only.
 */
public class ImageFilter extends FileFilter {

	private static final String[] EXTENSIONS = { "png", "jpg", "jpeg", "gif", "bmp" };

	@Override
	public boolean accept(File file) {
		if (file.isDirectory()) {
			return true;
		}
		// Lower-casing first lets "PHOTO.JPG" match the lower-case list.
		String name = file.getName().toLowerCase();
		for (String extension : EXTENSIONS) {
			// The dot is required, so a name such as "scanpng" is rejected.
			if (name.endsWith("." + extension)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getDescription() {
		return "Images (png, jpg, jpeg, gif, bmp)";
	}
}
