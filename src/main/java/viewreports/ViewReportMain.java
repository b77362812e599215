package viewreports;

import helper.Helper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.LinkedHashMap;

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

public class ViewReportMain extends JFrame{
	public static JFrame viewreport_frame;
	public static Helper helper_object = new Helper();

	//to display the main content pane we are getting the height of the screen
	private static int frameHeight = helper_object.getHeightOfScreen();

	//to display the main content pane we are getting the width of the screen
	private static int frameWidth = helper_object.getWidthOfScreen();
	
	/*
	 * Menu options to be shown
	 */
	public static ViewReports viewreport_gui;
	/*
	 * Welcome or home page to be shown
	 */
	public static JLabel view_report_mainlabel ;
	/**
	 * This scroll pane is shared by all instances; adding it to a new frame detaches it from the
	 * previous one.
	 */
	static JScrollPane scroll = new JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	public String selectedlanguage_country = null;
	public String selectedlanguage_prefix = null;
	
	public static ViewResult viewresult;
	public JPanel viewresultpanel;
	private int user_id;
	
	public JPanel print_result_panel;
	

	public ViewReportMain(String lang_prefix, String country, int userid, int event_id){
		//language country chosen
		this.selectedlanguage_country = country;
		//language prefix chosen
		this.selectedlanguage_prefix = lang_prefix;
		this.user_id = userid;
		viewreport_gui = new ViewReports(this.user_id, this.selectedlanguage_country, this.selectedlanguage_prefix, event_id);
		viewreport_frame = new JFrame();
		
		//if the user clicks on view results from view reports gui then we are calling 'ViewResult' from here
		viewresult = new ViewResult(this.user_id, this.selectedlanguage_country, this.selectedlanguage_prefix, event_id);
		viewresultpanel = viewresult.getmainContentJPanel(country, lang_prefix, event_id);
		// Fixed width of 1368; the height allows 150 beyond the result panel.
		int view_report_mainlabel_width = 1366+2;
		int view_report_mainlabel_height = viewresult.panelHeight+ 150;
		viewresultpanel.setPreferredSize(new Dimension(view_report_mainlabel_width,view_report_mainlabel_height));
		this.print_result_panel = viewresultpanel;
		scroll.setViewportView(viewresultpanel);
		viewreport_frame.add(scroll);
	}
	
	/*
	 * If the user has edited the information and then he is viewing the report 
	 */
	public ViewReportMain(String lang_prefix, String country,LinkedHashMap<String, String> calculated_age_details_map){
		//language country chosen
		this.selectedlanguage_country = country;
		//language prefix chosen
		this.selectedlanguage_prefix = lang_prefix;
		
		viewresult = new ViewResult(this.selectedlanguage_country,this.selectedlanguage_prefix,calculated_age_details_map);
		viewreport_frame = new JFrame();
		// Both map keys must hold integers, or parseInt throws NumberFormatException.
		viewresultpanel = viewresult.getmainContentJPanel(country, lang_prefix,Integer.parseInt(calculated_age_details_map.get("event_id")),Integer.parseInt(calculated_age_details_map.get("user_edit_id")));
		
		int view_report_mainlabel_width = 1366+2;
		int view_report_mainlabel_height = viewresult.panelHeight+ 150;
		viewresultpanel.setPreferredSize(new Dimension(view_report_mainlabel_width,view_report_mainlabel_height));
		this.print_result_panel = viewresultpanel;
		scroll.setViewportView(viewresultpanel);
		viewreport_frame.add(scroll);
	}

	/**
	 * to display then viewreport_frame
	 */
	public void disPlayViewReportframe(){
		viewreport_frame.setSize(frameWidth,766);
		viewreport_frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		viewreport_frame.setExtendedState(JFrame.MAXIMIZED_BOTH); 

		//set the window to visible
		viewreport_frame.pack();
		viewreport_frame.setVisible(true);
		//if user wants to print the result
		print_page();
		viewresult.print_report_button.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                print_page();

            }
        });
	}
	private void print_page(){
		PrinterJob pjob = PrinterJob.getPrinterJob();
		PageFormat preformat = pjob.defaultPage();
		Paper paper = preformat.getPaper();
		double margin = 100;
		// Paper units are 1/72 inch. The area starts 100 units down and is shortened by one
		// margin, so it runs to the bottom edge; on 612x792 paper it becomes 0,100,612,692.
		paper.setImageableArea(0, margin, paper.getWidth(),
		                        paper.getHeight()-(margin*1));
		preformat.setPaper(paper);

		HashPrintRequestAttributeSet attr=new HashPrintRequestAttributeSet();
		attr.add(OrientationRequested.PORTRAIT);
		attr.add(Chromaticity.COLOR);
		attr.add(PrintQuality.NORMAL);
		attr.add(new MediaPrintableArea(0.25F, 0.25F, 8F, 10.5F, MediaPrintableArea.INCH));
		//removing the print button and print panel before the print is done
		viewresult.print_report_button.setVisible(false);
		viewresult.print_panel.setVisible(false);
		// The print panel is taken out only for printing and goes back at index 0 below, so it
		// returns to the top.
		viewresult.panel.remove(viewresult.print_panel);
		//changing the panel size because we wanted it to be fit
		viewresult.panel.setPreferredSize(new Dimension(viewresult.panelWidth,120));
		pjob.setPrintable(new Printer(this.print_result_panel),preformat);
		// When the dialog is cancelled nothing prints, the restore steps still run and the window
		// stays open.
		boolean is_printed = false;
		if (pjob.printDialog()) {
		    try {

		       pjob.print(attr);
		       is_printed = true;

		    } catch (PrinterException pe) {
		 
		       pe.printStackTrace();
		       JOptionPane.showMessageDialog(null, pe, "Error", JOptionPane.ERROR_MESSAGE);

		    }

		}
		//displaying the button again after it is printed
		viewresult.print_report_button.setVisible(true);
		viewresult.print_panel.setVisible(true);
		viewresult.panel.setPreferredSize(new Dimension(viewresult.panelWidth,170));
		viewresult.panel.add(viewresult.print_panel,0);
		viewresult.panel.revalidate();
		// The window closes once the report is printed; with DISPOSE_ON_CLOSE this disposes the
		// frame. After a cancelled or failed print the report stays on screen with its print
		// button.
		if (is_printed) {
			viewreport_frame.dispatchEvent(new WindowEvent(viewreport_frame, WindowEvent.WINDOW_CLOSING));
		}
	}

}
