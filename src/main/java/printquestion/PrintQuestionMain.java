/*
 * Builds a scrollable window around the content panel from Questionaire and sends that panel to
 * the printer. The constructor builds the panel and frame. DisplayPrintForm then shows the frame
 * maximized, prints once at once and wires the print button to print again. print_page changes
 * state owned by Questionaire: it hides the button, removes its panel and shrinks the panel height
 * during the print. Afterwards it puts all of these back, and it closes the window only when the
 * print succeeds.
 */
package printquestion;

import helper.Helper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.Chromaticity;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.OrientationRequested;
import javax.print.attribute.standard.PrintQuality;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import printpage.Printer;

public class PrintQuestionMain {
	public String selectedlanguage_country = null;
	public String selectedlanguage_prefix = null;
	int event_id_for_form = 0;
	public JPanel printquetsion_panel ;
	public JLabel imagelabel;
	public JFrame printquestion_main_form;
	public static Helper helper_object = new Helper();

	/**
	 * Both sizes come from helper_object, which must be declared above them so that it is created
	 * first.
	 */
	private static int frameHeight = helper_object.getHeightOfScreen();
	private static int frameWidth = helper_object.getWidthOfScreen();
	
	JScrollPane scroll = new JScrollPane(
      	      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      	      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
      	      );
	
	
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    int screen_width = (int) screenSize.getWidth();
    int screen_height = (int) screenSize.getHeight();
	public JPanel question_panel;
	
	private int printquestion_panel_height = frameHeight - 200;
	Questionaire questionaire = new Questionaire();
	
	/**
	 * Field initializers, including the scroll pane and Questionaire, run before this body. The
	 * frame is filled here but is shown only by DisplayPrintForm.
	 */
	public PrintQuestionMain(String selectedlanguage_pre, String selectedlanguage_countr,
			int event_id) {
		printquestion_main_form = new JFrame();
		
		selectedlanguage_prefix = selectedlanguage_pre;
		selectedlanguage_country = selectedlanguage_countr;
		event_id_for_form = event_id;
		question_panel = questionaire.getmainContentJPanel(selectedlanguage_countr, 
	    		selectedlanguage_pre, event_id);
		// The width is fixed at 1366 pixels. The height is the content height plus 100, so the
		// scroll pane scrolls vertically once the content is taller than the window.
		question_panel.setPreferredSize(new Dimension(1366,
				questionaire.panelHeight + 100));
		question_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
		printquetsion_panel = question_panel;
		scroll.setViewportView(question_panel);
        // Each arrow or wheel step scrolls 25 pixels.
        scroll.getVerticalScrollBar().setUnitIncrement(25);
		
		printquestion_main_form.add(scroll);
	}

	/**
	 * Each call adds one more listener to the button, so a click runs print_page once for every
	 * call made.
	 */
	public void DisplayPrintForm(int event_id)
	{
		
		
		// The country string must be non-null, since equals is called on it.
		if(selectedlanguage_country.equals("GERMANY")){
			printquestion_panel_height = frameHeight - 140;
		}
		else if (selectedlanguage_country.equals("Portuguese")) {
			printquestion_panel_height = frameHeight - 140;
		}
		else if (selectedlanguage_country.equals("Spanish")) {
			printquestion_panel_height = frameHeight - 140;
		}
		else if (selectedlanguage_country.equals("Chinese")) {
			printquestion_panel_height = frameHeight - 140;
		}
		
		
		event_id_for_form = event_id;
		
		printquestion_main_form.setSize(frameWidth, frameHeight);
		// Closing disposes only this frame. The WINDOW_CLOSING event sent after a successful print
		// relies on this to release the window.
		printquestion_main_form.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		printquestion_main_form.setExtendedState(JFrame.MAXIMIZED_BOTH);
		printquestion_main_form.pack();
		printquestion_main_form.setVisible(true);
		
		// Prints right away; print_page closes this window once the page is printed.
		print_page();
		
		// Registered after the first print, so it handles the clicks after a cancelled or failed
		// print.
		questionaire.print_question_button.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						print_page();
					}
		});
	}
	
	/**
	 * Copies the component's size and style into a new Font, passing the family name where Font
	 * expects a name.
	 */
	private Font getFontOfComponent(final Component comp)
	{
		Font font = comp.getFont();
		FontDetails fontdetails = new FontDetails(font.getSize(), font.getStyle(),font.getName(),font.getFamily());
		return fontdetails.getFont();
	}
	
	private class FontDetails
	{
		Font font;
		int fontweight = 0;
		int fontstyle = 0;
		String fontname = "";
		String fontfamily = "";
		
		FontDetails(int font_weight, int font_style, String font_name, String font_family) {
			this.fontweight = font_weight;
			this.fontstyle = font_style;
			this.fontname = font_name;
			this.fontfamily = font_family;
		}
		
		public Font getFont()
		{
			// fontweight holds the font size, because getFontOfComponent passes getSize into that
			// slot.
			this.font = new Font(this.fontfamily, this.fontstyle, this.fontweight);
			return this.font;
		}
	}
	
	
	
	
	private void print_page()
	{
		
		PrinterJob pjob = PrinterJob.getPrinterJob();
		PageFormat preformat = pjob.defaultPage();
		Paper paper = preformat.getPaper();
		
		// Shift the imageable area down by the top margin (in points); the paper size stays the same.
		double margin = 100;
		// For a 612 by 792 point page, this gives an area 612 wide and 692 tall, starting 100
		// points down.
		paper.setImageableArea(0, margin, paper.getWidth(), paper.getHeight() - margin * 1);
		preformat.setPaper(paper);
		
		HashPrintRequestAttributeSet attrs = new HashPrintRequestAttributeSet();
		attrs.add(OrientationRequested.PORTRAIT);
		attrs.add(Chromaticity.COLOR);
		attrs.add(PrintQuality.NORMAL);
		// These attributes go to print(attrs): a 0.25 inch offset and an 8 by 10.5 inch printable
		// area.
		attrs.add(new MediaPrintableArea(0.25f, 0.25f, 8.0f, 10.5f, MediaPrintableArea.INCH));
		
		// Hide the print button while the panel is printed
		questionaire.print_question_button.setVisible(false);
		questionaire.print_button_panel.setVisible(false);
		questionaire.panel.remove(questionaire.print_button_panel);
		
		// The panel is held at a height of 124 while its button row is out, and is set back to 170
		// after printing.
		questionaire.panel.setPreferredSize(new Dimension(questionaire.panelWidth
				, 124));
		
		// printquetsion_panel is the same panel shown in the scroll pane, so it is printed exactly
		// as laid out at this moment.
		pjob.setPrintable(new Printer(printquetsion_panel), preformat);
		// Prints only if the dialog is confirmed; on cancel the restore below still runs and the
		// window stays open.
		boolean is_printed = false;
		if(pjob.printDialog()) {
			try {
				pjob.print(attrs);
				is_printed = true;
				
			} catch (PrinterException e1) {
				// A print failure is shown, and the restore steps still run.
				e1.printStackTrace();
				JOptionPane.showMessageDialog(null, e1, "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		

		questionaire.print_question_button.setVisible(true);
		
		questionaire.print_button_panel.setVisible(true);
		questionaire.panel.setPreferredSize(new Dimension(questionaire.panelWidth
				, 170));
		// Index 0 puts the button row back first in the panel.
		questionaire.panel.add(questionaire.print_button_panel,0);
		// Revalidate is needed so the layout takes in the re-added child and the new preferred
		// size.
		questionaire.panel.revalidate();
		if(is_printed) {
			// This runs the frame's close operation as if the user had closed it, which disposes
			// the window.
			printquestion_main_form.dispatchEvent(new WindowEvent( printquestion_main_form, WindowEvent.WINDOW_CLOSING ));
		}
		
	}

	
	
	
	
}
