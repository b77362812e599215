/*
 * Shows a small frame with a single "attach" button. Pressing it opens a file chooser restricted
 * by ImageFilter and fitted with an ImagePreview accessory. On approval, the chosen file's name is
 * passed to DatabaseConnection.saveLogoImage and the frame is disposed. The chosen path is kept in
 * the static imagepath, shared by every caller of display.
 */
package chooseImage;

import database.DatabaseConnection;

import helper.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class imageattach {
	public static JFrame frame;
	public static JButton but;
	public JLabel img_label;
	
	/**
	 * Absolute path of the last file chosen; it keeps its earlier value when the chooser returns
	 * no file.
	 */
	public static String imagepath; 
	public static void display(){

	
	 frame = new JFrame();
	frame.setSize(100, 100);
	
	frame.setVisible(true);

	 but= new JButton("attach");
	but.setBounds(15, 10, 70, 20);
	frame.add(but);
	// validate lays out the button, which is added after the frame is already visible.
	frame.validate();
	but.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			JFileChooser choose = Helper.getFileChooser();
			choose.addChoosableFileFilter(new ImageFilter());
			choose.setAcceptAllFileFilterUsed(false);

			// Set up the custom accessory:
			choose.setAccessory(new ImagePreview(choose));

			// Show it.
			int returnVal = choose.showDialog(frame, "Attach");
			File fil = choose.getSelectedFile();
			// no file is selected when the dialog is cancelled
			if (fil != null) {
				imagepath = fil.getAbsolutePath();
			}
			BufferedImage temp_image=null;
           //if user selects a image file
           if(returnVal==JFileChooser.APPROVE_OPTION){
        	   try{
            	JOptionPane.showMessageDialog(null,"approve");
            	// Only the file name, without its folder, reaches saveLogoImage.
            	File user_image = new File(imagepath);
            	
            	DatabaseConnection savelogo_db_obj = new DatabaseConnection();
            	savelogo_db_obj.saveLogoImage(user_image.getName());
            	frame.dispose();
        	   }
           
        	   catch(Exception ex){
        		   // Any failure while saving is shown in a message box, and the frame stays open
        		   // because dispose is skipped.
        		   JOptionPane.showMessageDialog(null,ex);
        	   }
        	   }
        	   else{
        		   frame.dispose();
        	   }
		}
	});
	
	// To close only the current opened frame
	frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);

	}

}
