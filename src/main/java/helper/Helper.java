package helper;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.apache.http.client.utils.URIBuilder;

public class Helper {
	private String fontname="OpenSans";
	private static String lable_color = "#000000";
	private static String input_color = "#595959";
	/**
	 * font_weight is static, so setFontWeight on any instance changes the size for all instances
	 * and for the static getJTextFieldFont().
	 */
	private static int font_weight =10;
	private int width,height;
	
	private static final int IMG_WIDTH = 100;
	private static final int IMG_HEIGHT = 70;

	/**
	 * The screen size is captured once per instance when it is created, so later resolution
	 * changes are not seen by getWidthOfScreen or getHeightOfScreen.
	 */
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	
	/**
     * set the font size used by the font getters
     * @param fontweight
     */
	public void setFontWeight(int fontweight){
		font_weight = fontweight;
	}
	
	/**
     * get the trueTypeFont font for apply to any text label, button label  etc.
     * @return font
     */
	public Font getTrueType_Font(){
		return new Font(fontname, Font.PLAIN,font_weight);
	}
	
	/**
     * get the Helvetica font for apply to any text label, button label  etc.
     * @return font
     */
	public Font getHelveticaFont(){
		return new Font("Helvetica", Font.PLAIN, font_weight );
	}
	
	public Font getLucidaGrandeFont(){
		return new Font("LucidaGrande",Font.PLAIN,font_weight);
	}
	
	/**
     * get the HelveticaFontBold font for apply to any bold text label, button label  etc.
     * @return font
     */
	public Font getHelveticaFontBold(){
		return new Font("Helvetica",Font.BOLD,font_weight);
	}
	
	/**
     * get the plain Serif font
     * @return font
     */
	public Font getSerifFont(){
		String serif_fontname = "Serif";
		return new Font(serif_fontname,Font.PLAIN,font_weight);
	}
	/**
     * get the bold Serif font
     * @return font
     */
	public Font getBoldFont(){
		String serif_fontname = "Serif";
		return new Font(serif_fontname,Font.BOLD,font_weight);
	}
	
	/**
     * get the HandCursor for apply to mounse over cursor
     * @return cursor
     */
	public Cursor getHandCursor(){
		return new Cursor(Cursor.HAND_CURSOR);
	}
	
	/**
     * get screen width
     * @return width
     */
	public int getWidthOfScreen(){
		width = (int) screenSize.getWidth();
		return width;
	}
	
	/**
     * get screen Height
     * @return height
     */
	public int getHeightOfScreen(){
		height = (int) screenSize.getHeight();
		return height;
	}
	
	
	
	/**
     * make transparent background
     * @return selectedcolor
     */
	
	public Color setTransParentBackground(){
		// Alpha 0 makes the colour fully transparent whatever its RGB values are.
		return new Color(0,0,0,0);
	}
	
	/**
     * make empty border
     * @return border
     */
	
	public Border getTransparentBorder(){
		return BorderFactory.createEmptyBorder(0,0,0,0);
	}
	
	/**
     * addlabel
     * 
     * @param String labelname
     * @param int x
     * @param int y
     * @param int width
     * @param int height
     * @return JLabel
     */
	
	public JLabel addLabel(String labelname,int x,int y,int width,int height){
		JLabel label = new JLabel(labelname);
		// Labels take their foreground from lable_color, not from the font settings.
		label.setForeground(getJTextFieldLabelFontColor());
		label.setBounds(x, y, width, height);
		return label;
	}
	
	/**
     * addpanel
     * 
     * @param int x
     * @param int y
     * @param int width
     * @param int height
     * @return JPanel
     */
	
	public JPanel addpanel(int x,int y,int width,int height){
		JPanel panel = new JPanel();
		panel.setBounds(x,y,width,height);
		return panel;
	}
	
	/**
     * addRadioButton
     * 
     * @param String rname
     * @param int x
     * @param int y
     * @param int width
     * @param int height
     * @return JRadioButton
     */
	
	public JRadioButton addRadioButton(String rname,int x,int y,int width,int height){
		JRadioButton radios = new JRadioButton();
		radios.setText(rname);
		radios.setBounds(x,y,width,height);
		return radios;
	}
	
	/**
     * addCheckbox
     * 
     * @param String name
     * @param int x
     * @param int y
     * @param int width
     * @param int height
     * @return JCheckBox
     */
	
	public JCheckBox addCheckbox(String name,int x,int y,int width,int height){
		JCheckBox check = new JCheckBox(name);
		check.setBounds(x,y,width,height);
		return check;
	} 
	
	/**
     * Allow to get color object from hex code.
     * 
     * @param String colorhexcodetorgb
     * @return Color
     */
	public  Color decodeColrFromHex(String colorhexcodetorgb){
		// Color.decode accepts "#RRGGBB", "0x" prefixed hex or decimal strings, and throws
		// NumberFormatException for anything else.
		return Color.decode(colorhexcodetorgb);
	}
	
	public static Color decodeColorFromHex(String colorhexcodetorgb){
		return Color.decode(colorhexcodetorgb);
	}
	
	/**
     * addButton
     * 
     * @param String name 
     * @param int x
     * @param int y
     * @param int width 
     * @param int height
     * @return JButton
     */
	
	
	public JButton addButton(String name,int x,int y,int width,int height){
		JButton button = new JButton(name);
		button.setBounds(x, y, width, height);
		return button;
	} 
	
	public Insets setInset(int left,int wright,int top,int bottom)
	{
		return new Insets(top,left,bottom,wright);
	}
	
	public Font getPlanibFont(){
		return new Font(fontname,Font.PLAIN,font_weight);
	}
	
	/*
	 * make modified resized image and return
	 */
	public  BufferedImage getResizedBufferdImage(String imagepath, int targetWidth, int targetHeight, Object hint){
		
		float original_image_width = getImageWidth(imagepath);
		float original_image_height = getImageHeight(imagepath);
		
		// keep the aspect ratio: width follows from the target height
		double aspectratio_image = 0;
		// Landscape: the width grows with the ratio. For example, a 200x100 image with
		// targetHeight 70 has ratio 2.0, so the new width is 140.
		if(original_image_width > original_image_height){
			aspectratio_image = original_image_width / original_image_height ;
			targetWidth = (int) (aspectratio_image * targetHeight);
		}else{
			aspectratio_image = original_image_height / original_image_width;
			targetWidth = (int) (targetHeight / aspectratio_image);
		}
		
		// A square image has ratio 1.0, so the width equals targetHeight. The else branch already
		// gives the same result.
		if(original_image_width == original_image_height){
			aspectratio_image = original_image_width / original_image_height;
			targetWidth = (int) (aspectratio_image * targetHeight);
		}
		// The canvas is created before the read, so a read failure still returns an image of the
		// computed size with nothing drawn on it.
		BufferedImage resizedimg =new BufferedImage( targetWidth,targetHeight, (Integer) hint);
		BufferedImage image;
		try {
			image = ImageIO.read(new File(imagepath));
			Graphics2D g2 = resizedimg.createGraphics();
			// Bilinear interpolation smooths the scaled result. drawImage stretches the source to
			// exactly targetWidth x targetHeight.
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g2.drawImage(image,0,0, targetWidth, targetHeight, null);
			g2.dispose();
			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return resizedimg;
  }
	
	
	public boolean isFileExist(String filepath){
		boolean isfile = false;
		File logo_file = new File(filepath);
		if(logo_file.exists()){
			isfile = true;
		}	
		return isfile;
	}
	
	
	/**
	 * If the file cannot be read, logoimg stays null and getWidth throws NullPointerException.
	 * ImageIO.read also returns null for formats it cannot decode.
	 */
	public int getImageWidth(String imagepath){
		int width = 0;
		BufferedImage logoimg = null;
		try {
			logoimg = ImageIO.read(new File(imagepath));
		} catch (IOException e){
			e.printStackTrace();
		}
		width = logoimg.getWidth();
		return width;
	}
	

	

	/**
	 * Same failure path as getImageWidth: an unreadable file leads to NullPointerException on
	 * getHeight.
	 */
	public int getImageHeight(String imagepath){
		int height = 0;
		BufferedImage logoimg = null;
		try {
			logoimg = ImageIO.read(new File(imagepath));
		} catch (IOException e){
			e.printStackTrace();
		}
		
		height = logoimg.getHeight();
		return height;
	}
	
	public static Font getJTextFieldFont(){
		// Uses the shared font_weight, which resolves to the single-argument overload and gives a
		// bold Serif font.
		return getJTextFieldFont(font_weight);
	}
	
	public static Font getJTextFieldFont(int font_weight,int font_type){
		String serif_fontname = "Serif";
		return new Font(serif_fontname,font_type,font_weight);
	}
	
	public static Font getJTextFieldFont(int font_weight){
		String serif_fontname = "Serif";
		return new Font(serif_fontname,Font.BOLD,font_weight);
	}
	
	/*
	 * getMainBackground of content area of screen 
	 */
	
	public static Color MainContentAreaBackground(){
		return Color.decode("#FFFFFF");
	}
	
	public static Color getJTextFieldLabelFontColor(){
		
		return Color.decode(lable_color);
	}
	
	public static Color getJTextFieldFontColor(){
		
		return Color.decode(input_color);
	}
	
	// The portal's address: the system property portal.url, by default the live portal.
	public static String getServerFullURL(){
		return System.getProperty("portal.url", "http://wellnessportal.example/index.php/api");
	}
	
	// Host and port that the network checks open: network.check.host and network.check.port.
	public static String getNetworkCheckHost(){
		return System.getProperty("network.check.host", "www.google.com");
	}
	
	public static int getNetworkCheckPort(){
		return Integer.getInteger("network.check.port", 80);
	}
	

	/*
	 * Build the server URI with the request passed as query parameter
	 */
	public static URI getServerURI(String jsonText) throws URISyntaxException{
	
	// URIBuilder encodes jsonText as the value of the "req" query parameter. setParameter replaces
	// any earlier "req" value.
	return new URIBuilder(getServerFullURL())
            .setParameter("req", jsonText)
            .build();
	}
	
	
	/*
	 * Fill Label button with text and tooltip
	 */
	public static JButton createListingButton(String text, String tooltip) {
		JButton button = new JButton(text);
		button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		button.setToolTipText(tooltip);
		button.setForeground(Color.WHITE);
		button.setBackground(Color.GRAY);

		button.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createLineBorder(Color.BLACK, 1), BorderFactory
				.createEmptyBorder(5, 5, 5, 5)));
		return button;
	}
	
	
	/*
	 * Fill Label button with tooltip and image
	 */
	public static JButton createListingButton(String text, String tooltip,URL icon_path) {
		
		JButton button = new JButton(new ImageIcon(icon_path));
		button.setPreferredSize(new Dimension(50,50));
		button.setMargin(new Insets(0, 20, 0, 20));
		button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		button.setToolTipText(tooltip);
		button.setForeground(Color.WHITE);
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		
		return button;
	}
	
	/*
	 * Restyle an existing button with hand cursor and tool tip
	 */
	public static JButton updateLabelButton(JButton button, String text, String tooltip) {
		button.setCursor(new Cursor(Cursor.HAND_CURSOR));
		button.setToolTipText(tooltip);
		button.setForeground(Color.WHITE);
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		return button;
	}
	
	/*
	 * Create a file chooser with the system look and feel
	 */
	
	public static JFileChooser getFileChooser(){
		
		// read the previous LAF (java LookAndFeel) for later re-use, to be well behaved
		javax.swing.LookAndFeel previousLF = UIManager.getLookAndFeel();
		// set the LAF (java LookAndFeel) to the system's LAF (java LookAndFeel)
		helper.Helper.updateJChooseUI();
		// create the JChooser_File
		// CRUCIAL STEP: first create the JChooser_File, then restore the previous LAF (java LookAndFeel)
		JFileChooser choosedirectory = new JFileChooser();
		// restore the previous LAF (java LookAndFeel)
		helper.Helper.updateJChooseUI(previousLF);		
		return choosedirectory;
	}
	
	/**
	 * Any failure, including an unknown class name, is swallowed, and the current look and feel
	 * stays active.
	 */
	public static void updateJChooseUI(){
		try {
		    UIManager.setLookAndFeel(
		        UIManager.getSystemLookAndFeelClassName());
		} catch (Throwable e) { }
		
	}
	
	/**
	 * Failures are swallowed here too, so a failed restore leaves the system look and feel in
	 * place for every component created afterwards.
	 */
	public static void updateJChooseUI(javax.swing.LookAndFeel previousLF){
		try {
	        UIManager.setLookAndFeel(previousLF);
	    } catch (Throwable e2) { }
	}
	
	public static String getLableColor(){
		return lable_color;
	}
	
	public static String getInputColor(){
		return input_color ;
	}
	
	/*
	 * Help icon button
	 */
	
	public static JButton helpIcon(Object main_class, int x){
		String help_icon_img = "/img/help-btn.png";
		JButton help_icon = new JButton();
		// The y position is fixed at 10 and the size at 50x50. Only x comes from the caller.
		help_icon.setBounds(x, 10,50,50);
		ImageIcon help_image_icon = new ImageIcon(main_class.getClass().getResource(help_icon_img));
		help_icon.setIcon(help_image_icon);
		// Opaque is needed for the white background to be painted behind the icon.
		help_icon.setOpaque(true);
		help_icon.setBackground(helper.Helper.decodeColorFromHex("#ffffff"));
		help_icon.setBorderPainted(false);
		return help_icon;
	}
	
	/*
	 * @return help ImageIcon for the given language
	 */
	public static ImageIcon getImageIcon(Object main_class , String language){
		
		String help_icon_img = "/img/help-btn.png";
		if(language.equals("german")){
			help_icon_img = "/img/help-btn_du.png";
		}else if(language.equals("purtagues")){
			help_icon_img ="/img/help-btn_po.png";
		}else if(language.equals("spanish")){
			help_icon_img = "/img/help-btn_sp.png";
		}else if(language.equals("china")){
			help_icon_img = "/img/help-btn_ch.png";
		}
		
		return new ImageIcon(main_class.getClass().getResource(help_icon_img));
	}
	
	public static void showHelpMessage(HashMap<String, String> selected_language_map,String formkey){
		
		 // Help Text will be Called here
		 String error_message_text = selected_language_map.get(formkey);
		 // Shows the text stored under formkey. A missing key leaves the dialog with no text.
		 JOptionPane.showMessageDialog(null, error_message_text);
		
	}
	
	public static String getFormHelpTextKey(String formkey){
		return formkey;
	}
	
	/**
	 * Builds six rows, each with a number followed by the "eventlistmain_click" text, an icon, and
	 * the matching "eventlistmain_textN" text. A missing key yields null, which the number
	 * concatenation shows as "1null". Icons are resolved through the class of parentFrame, so
	 * parentFrame must not be null.
	 */
	public static void showHelpDialog(JFrame parentFrame,HashMap<String, String> selected_language_map){
		
		String frameTitle = "Help Window";
		JPanel mainpanel = new JPanel();
		// Zero rows with one column lets the grid grow by one row per added panel.
		GridLayout main_layout = new GridLayout(0, 1);
		mainpanel.setLayout(main_layout);
		
		JLabel click_lable1 = new JLabel(); // 1(Click)
		click_lable1.setText("1"+selected_language_map.get("eventlistmain_click"));
		JPanel row_1 = new JPanel();
		// One FlowLayout instance is shared by all six rows. This works because FlowLayout keeps
		// no per-container state.
		FlowLayout row_layout = new FlowLayout(FlowLayout.LEFT);
		row_1.setLayout(row_layout);
		row_1.add(click_lable1);
		
		String print_questionaire_icon = "/img/print-questionaire-btn.png";
		JButton questionaire_icon = new JButton();
		ImageIcon questionaire_image_icon = new ImageIcon(parentFrame.getClass().getResource(print_questionaire_icon));
		questionaire_icon.setIcon(questionaire_image_icon);
		questionaire_icon.setOpaque(false);
		questionaire_icon.setFocusable(false);
		questionaire_icon.setContentAreaFilled(false);
		questionaire_icon.setBorderPainted(false);
		row_1.add(questionaire_icon);
		
		JLabel questionaire_label = new JLabel();
		questionaire_label.setText(selected_language_map.get("eventlistmain_text1"));
		row_1.add(questionaire_label);
		mainpanel.add(row_1);
		
		// row 2
		JPanel row_2 = new JPanel();
		row_2.setLayout(row_layout);
		
		JLabel click_lable2 = new JLabel();  // [2 clik]
		click_lable2.setText("2"+selected_language_map.get("eventlistmain_click"));
		row_2.add(click_lable2);
		// print icon
		String print_result_icon = "/img/print-result-btn.png";
		JButton result_icon = new JButton();
		ImageIcon result_image_icon = new ImageIcon(parentFrame.getClass().getResource(print_result_icon));
		result_icon.setIcon(result_image_icon);
		result_icon.setOpaque(false);
		result_icon.setFocusable(false);
		result_icon.setContentAreaFilled(false);
		result_icon.setBorderPainted(false);
		row_2.add(result_icon);
		// label
		JLabel  result_label = new JLabel();
		result_label.setText(selected_language_map.get("eventlistmain_text2"));
		row_2.add(result_label);
		mainpanel.add(row_2);
		
		// row 3
		JLabel click_lable3 = new JLabel();
		click_lable3.setText("3"+selected_language_map.get("eventlistmain_click"));
		JPanel row_3 = new JPanel();
		row_3.setLayout(row_layout);
		row_3.add(click_lable3);
		
		// data entry icon
		String data_entry_icon_path = "/img/data-entry-btn.png";
		JButton data_entry_icon = new JButton();
		ImageIcon data_entry_image_icon = new ImageIcon(parentFrame.getClass().getResource(data_entry_icon_path));
		data_entry_icon.setIcon(data_entry_image_icon);
		data_entry_icon.setOpaque(false);
		data_entry_icon.setFocusable(false);
		data_entry_icon.setContentAreaFilled(false);
		data_entry_icon.setBorderPainted(false);
		row_3.add(data_entry_icon);
		// label
		JLabel  data_entry_label = new JLabel();
		data_entry_label.setText(selected_language_map.get("eventlistmain_text3"));
		row_3.add(data_entry_label);
		mainpanel.add(row_3);
		
		/* row 4 */
		JLabel click_lable4 = new JLabel();
		click_lable4.setText("4"+selected_language_map.get("eventlistmain_click"));
		JPanel row_4 = new JPanel();
		row_4.setLayout(row_layout);
		row_4.add(click_lable4);
		// edit icon
		String edit_icon_path = "/img/edit-btn.png";
		JButton edit_icon = new JButton();
		ImageIcon edit_image_icon = new ImageIcon(parentFrame.getClass().getResource(edit_icon_path));
		edit_icon.setIcon(edit_image_icon);
		edit_icon.setOpaque(false);
		edit_icon.setFocusable(false);
		edit_icon.setContentAreaFilled(false);
		edit_icon.setBorderPainted(false);
		row_4.add(edit_icon);
		// label
		JLabel  edit_label = new JLabel();
		edit_label.setText(selected_language_map.get("eventlistmain_text4"));
		row_4.add(edit_label);
		mainpanel.add(row_4);
		
		/* row 5 */
		JLabel click_lable5 = new JLabel();
		click_lable5.setText("5"+selected_language_map.get("eventlistmain_click"));
		JPanel row_5 = new JPanel();
		row_5.setLayout(row_layout);
		row_5.add(click_lable5);
		// delete icon
		String delete_icon_path = "/img/delete-btn.png";
		JButton delete_icon = new JButton();
		ImageIcon delete_image_icon = new ImageIcon(parentFrame.getClass().getResource(delete_icon_path));
		delete_icon.setIcon(delete_image_icon);
		delete_icon.setOpaque(false);
		delete_icon.setFocusable(false);
		delete_icon.setContentAreaFilled(false);
		delete_icon.setBorderPainted(false);
		row_5.add(delete_icon);
		// label
		JLabel  delete_label = new JLabel();
		delete_label.setText(selected_language_map.get("eventlistmain_text5"));
		row_5.add(delete_label);
		mainpanel.add(row_5);
		
		// row 6
		JLabel click_lable6 = new JLabel();
		click_lable6.setText("6"+selected_language_map.get("eventlistmain_click"));
		JPanel row_6 = new JPanel();
		row_6.setLayout(row_layout);
		row_6.add(click_lable6);
		// export icon
		String export_icon_path = "/img/export-report-btn.png";
		JButton export_icon = new JButton();
		ImageIcon export_image_icon = new ImageIcon(parentFrame.getClass().getResource(export_icon_path));
		export_icon.setIcon(export_image_icon);
		export_icon.setOpaque(false);
		export_icon.setFocusable(false);
		export_icon.setContentAreaFilled(false);
		export_icon.setBorderPainted(false);
		row_6.add(export_icon);
		// label
		JLabel  export_label = new JLabel();
		export_label.setText(selected_language_map.get("eventlistmain_text6"));
		row_6.add(export_label);
		mainpanel.add(row_6);
		
		// show as modal dialog
		 JDialog frame = new JDialog(parentFrame, frameTitle, true);
         frame.getContentPane().add(mainpanel);
		 frame.pack();
		 // pack must run before positioning so the dialog's final size is used for centring over
		 // parentFrame.
		 frame.setLocationRelativeTo(parentFrame);
         frame.setVisible(true);
	}

	
	
}
