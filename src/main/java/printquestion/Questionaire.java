/*
 * Builds a printable questionnaire as a tree of Swing panels: a header with an optional event logo
 * and a title, a personal-details block with an image beside it, twelve multiple-choice questions,
 * a bordered block of interest topics and contact write-in lines, and a footer line. Every visible
 * string is looked up in a language map chosen by the country and prefix arguments, and the logo
 * file name is read from the database by event id. Most sizes are computed from the preferred
 * sizes of components built earlier, so the order of construction inside getmainContentJPanel
 * matters. Besides returning the root panel, the method updates the public fields panel,
 * print_question_button, interest_panel_component_border and panelHeight, which callers can read
 * afterwards. Input fields are non-editable text fields and answer boxes are labels showing an
 * unchecked-box image.
 */
package printquestion;

import customcombo.CheckBoxIcon;
import customcombo.CheckBoxIconGender;

import database.DatabaseConnection;

import helper.Helper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import languagechange.LanguageChange;

import net.miginfocom.swing.MigLayout;

public class Questionaire {

    /**
     * Static, so one CheckBoxIcon instance is shared by every Questionaire.
     */
    static Icon customebox = new CheckBoxIcon();
    /**
     * Holds the right-aligned row containing the print button; it is replaced on each call to
     * getmainContentJPanel.
     */
    JPanel print_button_panel;
    public JFrame frame = new JFrame();
    /**
     * One helper serves all colours, file checks, image sizing and fonts; setFontWeight is always
     * called on it just before getHelveticaFont, so keep that pairing when adding labels.
     */
    Helper helper_object = new Helper();
    /**
     * Base width from which nearly every width in the layout is derived, e.g. (1366 - 120) / 2 =
     * 623 for each question column and 1366 - 110 = 1256 for the lower sections.
     */
    public int panelWidth = 1366;
    /**
     * Starts at 2200 but is overwritten at the end of getmainContentJPanel with the summed height
     * of the built sections.
     */
    public int panelHeight = 2200;
    /**
     * A single button per instance whose text is set from the language map on each call; being
     * public, code outside this class can reach it.
     */
    public JButton print_question_button = new JButton();

    /**
     * One-pixel black line border used around the health and interest section; reassigned on each
     * call.
     */
    public Border interest_panel_component_border;
    /**
     * The header panel placed at the top of the root panel; reassigned on each call.
     */
    public JPanel panel;

    /**
     * Returns a BorderLayout panel with the header in NORTH and the question area in CENTER.
     * selectedlanguage_countr must not be null, because String.equals is called on it. Together
     * with selectedlanguage_pre it selects the language map, and event_id selects the logo.
     * Calling it again builds a fresh tree but moves the same print_question_button into the new
     * header, since a Swing component can have only one parent.
     */
    public JPanel getmainContentJPanel(String selectedlanguage_countr, String selectedlanguage_pre, int event_id) {
//Question panel width and height for section1 panel

        interest_panel_component_border = BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#000000"), 1);
        // Two pixels wide, thicker than interest_panel_component_border; used for every write-in
        // text field.
        Border fields_border = BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#000000"), 2);
        int interested_topic_panel_height = 150;
        // Defaults for any language not matched below; the Chinese branch keeps the 190 height but
        // widens the label padding.
        int question_section1_panel_width = 1000;
        int question_panel_section1_height = 190;
        int section1_padding_left = 30;
        int name_field_width_deduction_factor = 12;
//for different language adjusting section1 panel

        if (selectedlanguage_countr.equals("GERMANY")) {
            question_section1_panel_width = 1000;
            question_panel_section1_height = 195;
            name_field_width_deduction_factor = 9;
        } else if (selectedlanguage_countr.equals("Portuguese")) {
            question_section1_panel_width = 1000;
            question_panel_section1_height = 195;
            name_field_width_deduction_factor = 29;
        } else if (selectedlanguage_countr.equals("Spanish")) {
            question_section1_panel_width = 1000;
            question_panel_section1_height = 195;
            name_field_width_deduction_factor = 24;
        } else if (selectedlanguage_countr.equals("Chinese")) {
            question_section1_panel_width = 1000;
            section1_padding_left = 70;
            name_field_width_deduction_factor = -95;
        }

        // Room for eight separators; index 0 becomes the coloured rule under the header.
        JSeparator[] lineseperator = new JSeparator[8];

        DatabaseConnection db_con = new DatabaseConnection();
        String custom_logo_file_name = null;
        LanguageChange lang_change = new LanguageChange();
        HashMap<String, String> selected_language_map = new HashMap<String, String>();
        // Every label text below comes from this map. If a key is absent, get returns null, and
        // where that null is concatenated into an HTML string Java renders it as the text "null".
        selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_pre, selectedlanguage_countr);

/*layout setup for frame*/
        JPanel main_frame_content_panel = new JPanel();
        // BorderLayout lets the header take a fixed height in NORTH while the questions fill
        // CENTER.
        main_frame_content_panel.setLayout(new BorderLayout());

        //print question button

        String print_button_question_text = selected_language_map.get("print_button_text");
        print_question_button.setText(print_button_question_text);
        print_question_button.setPreferredSize(new Dimension(150, 40));
        print_question_button.setBackground(helper_object.decodeColrFromHex("#006d75"));
        print_question_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
        // With the border not painted and opaque set, the button shows as a flat block in the teal
        // background with white text.
        print_question_button.setBorderPainted(false);
        print_question_button.setOpaque(true);

        /*Panel for header*/
        panel = new JPanel();
        // Fixed at 170px tall; GridLayout(0, 1) below gives each added child an equal-height row,
        // here the print-button row and then the logo and title row.
        panel.setPreferredSize(new Dimension(panelWidth, 170));
        main_frame_content_panel.add(panel, BorderLayout.NORTH);
        panel.setLayout(new GridLayout(0, 1, 0, 0));

        print_button_panel = new JPanel();
        // Right alignment with a 20px horizontal gap keeps the button at the top right of the
        // page.
        print_button_panel.setLayout(new FlowLayout(FlowLayout.RIGHT, 20, 3));
        print_button_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        print_button_panel.add(print_question_button);
        panel.add(print_button_panel);

        JPanel header_panel = new JPanel();
        header_panel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
        panel.add(header_panel);
        header_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));

        JLabel custom_logo_label = new JLabel("");
        custom_logo_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        custom_logo_label.setOpaque(true);
        // The name is looked up per event, so each event can show its own logo.
        custom_logo_file_name = db_con.getCustomLogoname(event_id);
        boolean is_logo_exist = false;

// if the logo file exists, the logo label size is fitted to the image

        String logo_path = event_id + "_" + custom_logo_file_name;
        // The logo box is capped at 200x100 and each side shrinks independently to the image size
        // when the image is smaller. For example, 150x300 becomes 150x100 and 400x50 becomes
        // 200x50, so the aspect ratio is not kept.
        int custom_logo_width = 200;
        int custom_logo_height = 100;
        if (helper_object.isFileExist(logo_path)) {
            is_logo_exist = true;
            int width = helper_object.getImageWidth(logo_path);
            int height = helper_object.getImageHeight(logo_path);
            if (custom_logo_width > width) {
                custom_logo_width = width;
                
            }
            if (custom_logo_height > height) {
                custom_logo_height = height;
            }

        }
        // Set whether or not a logo exists, so a missing logo still reserves a blank 200x100 area
        // and the title keeps its position.
        custom_logo_label.setPreferredSize(new Dimension(custom_logo_width, custom_logo_height));

        if (is_logo_exist) {
            // The image is redrawn at exactly the label size computed above, with an alpha channel
            // so transparent logos stay transparent on the white background.
            BufferedImage img = helper_object.getResizedBufferdImage(logo_path, custom_logo_width, custom_logo_height, BufferedImage.TYPE_INT_ARGB);
            ImageIcon newIcon_background1 = new ImageIcon(img);
            custom_logo_label.setIcon(newIcon_background1);
        }

        custom_logo_label.setOpaque(true);

        header_panel.add(custom_logo_label);

        // The title fills the rest of the header row. Its width is panelWidth minus the logo width
        // minus 50, e.g. 1366 - 200 - 50 = 1116 with no logo, or 1166 with a 150px-wide logo.
        JLabel header_text_label = new JLabel(selected_language_map.get("tormelin_questionare_heading_label_text"));
        // Weight 60 is set on the shared helper immediately before the font is fetched for the
        // title.
        helper_object.setFontWeight(60);
        header_text_label.setFont(helper_object.getHelveticaFont());
        header_text_label.setForeground(helper_object.decodeColrFromHex("#2e3091"));
        header_text_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        header_text_label.setOpaque(true);
        header_text_label.setPreferredSize(new Dimension(panelWidth - (int) custom_logo_label.getPreferredSize().getWidth() - 50, 100));
        header_text_label.setHorizontalAlignment(SwingConstants.CENTER);
        header_panel.add(header_text_label);
        lineseperator[0] = new JSeparator(SwingConstants.HORIZONTAL);
        // 1326px wide (panelWidth - 40) and 15px tall, with a 10px border in the title colour so
        // it prints as a thick bar.
        lineseperator[0].setPreferredSize(new Dimension(panelWidth - 40, 15));
        lineseperator[0].setBorder(BorderFactory.createLineBorder(helper_object.decodeColrFromHex("#2e3091"), 10));
        lineseperator[0].setBackground(helper_object.decodeColrFromHex("#2e3091"));

        /*Question Panel*/
        JPanel question_main_panel = new JPanel();
        // This panel keeps JPanel's default FlowLayout, so the BorderLayout.CENTER constraint
        // passed when adding the separator does not affect placement; the separator and
        // question_panel simply flow in the order they are added.
        question_main_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));

        main_frame_content_panel.add(question_main_panel, BorderLayout.CENTER);
        JPanel question_panel = new JPanel();

        question_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        // Left-aligned flow wrapping inside the 1326px width set at the end of the method. Section
        // 1 (1000px) and the image panel share the first row, the 623px question panels sit two
        // per row, and the lower sections each take a row.
        question_panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        question_main_panel.add(lineseperator[0], BorderLayout.CENTER);
        question_main_panel.add(question_panel);

        /*Questoin panel 1 start*/

        JPanel question_section1_panel = new JPanel();
        // The 230px height is provisional; it is replaced once the name, age and gender blocks
        // have been measured.
        question_section1_panel.setPreferredSize(new Dimension(question_section1_panel_width, 230));
        question_section1_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        question_section1_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        question_panel.add(question_section1_panel);

        /*Name and details one is name label and name text field  */
        JPanel name_detail_panel = new JPanel();
       // MigLayout keeps the name label and its field on one row next to each other.
       MigLayout miglayout_name_detail_panel = new MigLayout();
       name_detail_panel.setLayout(miglayout_name_detail_panel);
       name_detail_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
       name_detail_panel.setOpaque(true);
        
        question_section1_panel.add(name_detail_panel);

        // Font size and family come from inline CSS in the HTML text; the font set afterwards
        // applies to the label itself.
        String name_label_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:0px; \">"
                + selected_language_map.get("name_text_label_text") + "</p>";

        JLabel section1_label_name = new JLabel();
        helper_object.setFontWeight(20);
        section1_label_name.setText(name_label_text);
        section1_label_name.setFont(helper_object.getHelveticaFont());
        
        name_detail_panel.add(section1_label_name);
        JTextField name_text_field = new JTextField();
        name_text_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        name_text_field.setOpaque(true);
        // 880px (1000 - 120) is only a first guess; the width is recomputed from the measurement
        // row further down.
        name_text_field.setPreferredSize(new Dimension(question_section1_panel_width - 120, 50));
        name_text_field.setEditable(false);
        name_text_field.setBorder(fields_border);

        name_detail_panel.add(name_text_field);

        /*Age details, age label and age text field  */
        JPanel age_detail_panel = new JPanel();
        MigLayout miglayout_age_detail_panel = new MigLayout();
        age_detail_panel.setLayout(miglayout_age_detail_panel);
        age_detail_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        question_section1_panel.add(age_detail_panel);
        // Accumulator for the name field width, filled in after the age, height, weight and waist
        // controls exist.
        int name_text_field_width = 0;

        String age_label_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:0px; \">"
                + selected_language_map.get("age_label_text") + "</p>";
        JLabel age_label = new JLabel(age_label_text);
        helper_object.setFontWeight(20);
        age_label.setFont(helper_object.getHelveticaFont());
        age_detail_panel.add(age_label);
        JTextField age_text_field = new JTextField();
        age_text_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        age_text_field.setOpaque(true);
        age_text_field.setPreferredSize(new Dimension(80, 50));
        age_text_field.setBorder(fields_border);
        age_text_field.setEditable(false);

        age_detail_panel.add(age_text_field);

        // The padding value chosen per language above pushes this label away from the preceding
        // field.
        String height_label_text = "<html><p style=\" font-family:Helvetica;padding-left:" + section1_padding_left + "px;font-size:25; \">"
                + selected_language_map.get("height_label_text") + "</p>";
        JLabel height_label = new JLabel(height_label_text);
        helper_object.setFontWeight(20);
        height_label.setFont(helper_object.getHelveticaFont());
        question_section1_panel.add(height_label);
        JTextField height_text_field = new JTextField();
        height_text_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        height_text_field.setOpaque(true);
        height_text_field.setPreferredSize(new Dimension(100, 50));
        height_text_field.setEditable(false);
        height_text_field.setBorder(fields_border);

        question_section1_panel.add(height_text_field);

        String weight_label_text = "<html><p style=\" font-family:Helvetica;padding-left:" + section1_padding_left + "px;font-size:25; \">"
                + selected_language_map.get("weight_label_text") + "</p>";
        JLabel weight_label = new JLabel(weight_label_text);
        helper_object.setFontWeight(20);
        weight_label.setFont(helper_object.getHelveticaFont());
        question_section1_panel.add(weight_label);
        JTextField weight_text_field = new JTextField();
        weight_text_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        weight_text_field.setOpaque(true);
        weight_text_field.setPreferredSize(new Dimension(100, 50));
        weight_text_field.setEditable(false);
        weight_text_field.setBorder(fields_border);

        question_section1_panel.add(weight_text_field);

        String waist_label_text = "<html><p style=\" font-family:Helvetica;padding-left:" + section1_padding_left + "px;font-size:25; \">"
                + selected_language_map.get("waist_label_text") + "</p>";
        JLabel waist_label = new JLabel(waist_label_text);
        helper_object.setFontWeight(20);
        waist_label.setFont(helper_object.getHelveticaFont());
        question_section1_panel.add(waist_label);
        JTextField waist_text_field = new JTextField();
        waist_text_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        waist_text_field.setOpaque(true);
        waist_text_field.setPreferredSize(new Dimension(100, 50));
        waist_text_field.setEditable(false);
        waist_text_field.setBorder(fields_border);

        question_section1_panel.add(waist_text_field);

        // The age panel's preferred size is only meaningful after its label and field have been
        // added; 30px is then added to space it from the height label.
        age_detail_panel.setPreferredSize(new Dimension((int) age_detail_panel.getPreferredSize().getWidth() + 30,
                (int) age_detail_panel.getPreferredSize().getHeight()));
        name_field_width_deduction_factor = 0;
        // The name field width equals the combined width of the age block and the height, weight
        // and waist labels and fields, minus the name label width, plus 10. This makes the name
        // row about as long as the measurement row. For example, if the measurement row is 900px
        // and the name label is 90px, the field becomes 820px.
        name_text_field_width = (int) (name_text_field_width + age_detail_panel.getPreferredSize().getWidth()
                + height_label.getPreferredSize().getWidth() + height_text_field.getPreferredSize().getWidth()
                + weight_label.getPreferredSize().getWidth() + weight_text_field.getPreferredSize().getWidth()
                + waist_label.getPreferredSize().getWidth() + waist_text_field.getPreferredSize().getWidth() - section1_label_name.getPreferredSize().getWidth() + 10);

        name_text_field.setPreferredSize(new Dimension(name_text_field_width + name_field_width_deduction_factor, 50));

        //gender panel
        JPanel gender_panel = new JPanel();
        // Two MigLayout rows: the gender label and the female option, then a spacer and the male
        // option, so the two options stack in one column.
        MigLayout miglayout_gender = new MigLayout();
        gender_panel.setLayout(miglayout_gender);
        gender_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        question_section1_panel.add(gender_panel);

        String gender_label_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-right:10px; \">"
                + selected_language_map.get("gender_label_text") + "</p>";
        JLabel section1_gender_label = new JLabel(gender_label_text);
        section1_gender_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        section1_gender_label.setOpaque(true);
        helper_object.setFontWeight(20);
        section1_gender_label.setFont(helper_object.getHelveticaFont());
        gender_panel.add(section1_gender_label);

        CheckBoxIconGender male = new CheckBoxIconGender();
        String female_gender_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-top:2px \">"
                + selected_language_map.get("female_gender_text") + "</p>";
        // The image must be on the classpath under /img. If getResource returns null, the
        // ImageIcon constructor fails with a NullPointerException. One icon instance is reused for
        // both gender labels.
        ImageIcon gender_checkbox_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png"));
        JLabel female_check_box = new JLabel();;
        female_check_box.setIcon(gender_checkbox_icon);
        female_check_box.setText(female_gender_text);
        helper_object.setFontWeight(20);
        female_check_box.setFont(helper_object.getHelveticaFont());
        // "wrap" ends the MigLayout row, so the next component starts the second row.
        gender_panel.add(female_check_box, "wrap");

        JLabel male_gender_label_blank = new JLabel();
        // The spacer has the same width as the gender label, which indents the male option to sit
        // directly under the female option.
        male_gender_label_blank.setPreferredSize(new Dimension((int) section1_gender_label.getPreferredSize().getWidth(), 10));
        male_gender_label_blank.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        male_gender_label_blank.setOpaque(true);
        gender_panel.add(male_gender_label_blank);
        String male_gender_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-top:2px \">"
                + selected_language_map.get("male_gender_text") + "</p>";
        JLabel male_check_box = new JLabel();
        male_check_box.setIcon(gender_checkbox_icon);
        male_check_box.setText(male_gender_text);
        helper_object.setFontWeight(20);
        male_check_box.setFont(helper_object.getHelveticaFont());
        gender_panel.add(male_check_box);

        String bmi_calculator_label_text = "<html><p style=\" font-family:Helvetica;font-size:25;padding-left:0px; \">"
                + selected_language_map.get("bmi_cal_label_text") + "</p>";
        JLabel bmi_calculator_label = new JLabel(bmi_calculator_label_text);
        helper_object.setFontWeight(20);
        bmi_calculator_label.setFont(helper_object.getHelveticaFont());

        JTextField bmi_calculator_text_field = new JTextField();
        bmi_calculator_text_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        bmi_calculator_text_field.setOpaque(true);
        bmi_calculator_text_field.setPreferredSize(new Dimension(100, 50));
        bmi_calculator_text_field.setEditable(false);
        bmi_calculator_text_field.setBorder(fields_border);

        // A plain flow panel holding the body fat label and field; it flows after the gender panel
        // inside section 1.
        JPanel bodyfat_panel = new JPanel();
        bodyfat_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        question_section1_panel.add(bodyfat_panel);
        String body_fat_percent_label_text = "<html><p style=\" font-family:Helvetica;padding-left:0px;font-size:25; \">"
                + selected_language_map.get("body_fat_label_text") + "</p>";
        JLabel body_fat_percent_label = new JLabel(body_fat_percent_label_text);
        helper_object.setFontWeight(20);
        body_fat_percent_label.setFont(helper_object.getHelveticaFont());
        bodyfat_panel.add(body_fat_percent_label);

        JTextField body_fat_percent_field = new JTextField();
        body_fat_percent_field.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        body_fat_percent_field.setOpaque(true);
        body_fat_percent_field.setPreferredSize(new Dimension(80, 50));
        body_fat_percent_field.setEditable(false);
        body_fat_percent_field.setBorder(fields_border);

        bodyfat_panel.add(body_fat_percent_field);

        // The section height is the sum of the name, age and gender panel heights plus 30; the
        // width stays at the 1000px set earlier. The image panel then takes this same height.
        int height_section1_panel = (int) (
                name_detail_panel.getPreferredSize().getHeight() + age_detail_panel.getPreferredSize().getHeight() + 
                gender_panel.getPreferredSize().getHeight()) + 30;

        int width_section1_panel = (int) question_section1_panel.getPreferredSize().getWidth();
        question_section1_panel.setPreferredSize(new Dimension(width_section1_panel, height_section1_panel));

        /*question 1 ends section1*/
        /*Image panel in section 1 starts now */
        JPanel image_panel = new JPanel();
        // The image panel fills the rest of the first row: 1366 - 1000 - 60 = 306px wide, as tall
        // as section 1.
        image_panel.setPreferredSize(new Dimension(panelWidth - (int) question_section1_panel.getPreferredSize().getWidth() - 60, (int) question_section1_panel.getPreferredSize().getHeight()));
        question_panel.add(image_panel);
        image_panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        image_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));

        JLabel image_label = new JLabel();
        // 223x167 is provisional; the label is resized to the image panel further down.
        image_label.setPreferredSize(new Dimension(223, 167));
        ImageIcon checkbox_image_icon = new ImageIcon(getClass().getResource("/img/check-box.jpg"));
        java.awt.Image checkbox_image = checkbox_image_icon.getImage();
        int checkbox_image_width = checkbox_image_icon.getIconWidth();
        int checkbox_image_height = checkbox_image_icon.getIconHeight();
        int targetcheckbox_width = 0;
        // The picture is scaled to 20px less than the panel height, and the width follows from the
        // image's aspect ratio.
        int targecheckbox_height = (int) image_panel.getPreferredSize().getHeight() - 20;
        double aspectratio_image = 0.0;

        // scale the image to the target height, keeping its aspect ratio
        if (checkbox_image_width > checkbox_image_height) {
            aspectratio_image = (double) checkbox_image_width / checkbox_image_height;
            targetcheckbox_width = (int) (aspectratio_image * targecheckbox_height);
        } else {
            aspectratio_image = (double) checkbox_image_height / checkbox_image_width;
            targetcheckbox_width = (int) (targecheckbox_height / aspectratio_image);
        }
        // For a square image the else branch has already set width equal to height, and the
        // integer ratio here is 1, so the height stays the same, e.g. 200x200.
        if (checkbox_image_width == checkbox_image_height) {
            aspectratio_image = checkbox_image_width / checkbox_image_height;
            targecheckbox_height = (int) (aspectratio_image * targetcheckbox_width);
        }
        // Both target sizes must be positive, or the BufferedImage constructor throws
        // IllegalArgumentException. This means the image panel must be taller than 20px.
        BufferedImage resizedimg = new BufferedImage(targetcheckbox_width, targecheckbox_height,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = resizedimg.createGraphics();
        // Bilinear interpolation smooths the scaled drawing; drawImage stretches the source into
        // the full target rectangle.
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.drawImage(checkbox_image, 0, 0, targetcheckbox_width, targecheckbox_height, null);
        ImageIcon newIcon_background1 = new ImageIcon(resizedimg);
        image_label.setIcon(newIcon_background1);

        image_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        image_label.setOpaque(true);

        image_label.setHorizontalAlignment(SwingConstants.CENTER);
        // The label is 10px smaller than the panel in each direction, and the icon is centred
        // inside it.
        image_label.setPreferredSize(new Dimension((int) image_panel.getPreferredSize().getWidth() - 10, (int) image_panel.getPreferredSize().getHeight() - 10));

        image_panel.add(image_label);

        /*Image panel in section 1 ends now */
        /*section questioon panel start*/
        JPanel question_section2_mainsubpanel_subpanel1[] = new JPanel[12];

        for (int i = 0; i < 12; i++) {
            int question_and_options_height = 0;
            // 613px, i.e. half of 1366 - 120, minus 10; used as the wrap width for the question
            // and option text.
            int question_subpanel1_width = ((panelWidth - 120) / 2) - 10;
            // Keys run from question1_section2_text to question12_section2_text, each with a
            // matching _gray_text key for the smaller grey note appended after the question.
            String question_text_key = "question" + (i + 1) + "_section" + 2 + "_text";
            String question_text = selected_language_map.get(question_text_key);
            String gray_text = "question" + (i + 1) + "_section" + 2 + "_gray_text";

            String getlang_gray_text = selected_language_map.get(gray_text);
            String html_question_text = "<html><span style=\" font-family:Helvetica; font-size:25; font-weight:500;padding-left:0px;padding-right:5px\">"
                    + question_text + " " + "<span   style=\" font-family:Helvetica;font-size:22;color:#333333;font-weight:normal;\">" + getlang_gray_text + "</span></span></html>";
            // Wrapping the HTML in a div of fixed pixel width (613 - 155 = 458) makes Swing wrap
            // the question text instead of widening the label.
            String html_question_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", question_subpanel1_width - 155, html_question_text);
            MigLayout miglayout = new MigLayout();
            question_section2_mainsubpanel_subpanel1[i] = new JPanel();
            question_section2_mainsubpanel_subpanel1[i].setLayout(miglayout);
            // Starting height is question_panel_section1_height + 40 (230 or 235); it is replaced
            // once the options have been measured.
            question_section2_mainsubpanel_subpanel1[i].setPreferredSize(new Dimension(question_subpanel1_width, question_panel_section1_height + 40));
            question_section2_mainsubpanel_subpanel1[i].setBackground(helper_object.decodeColrFromHex("#ffffff"));
            question_panel.add(question_section2_mainsubpanel_subpanel1[i]);

            EmptyBorder border = new EmptyBorder(0, 5, 0, 0);

            JLabel question_label = new JLabel(html_question_text1);
            question_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
            question_label.setBorder(border);
            question_label.setOpaque(true);

            question_section2_mainsubpanel_subpanel1[i].add(question_label, "wrap");
            // question_and_options_height sums the preferred heights of everything added, and
            // becomes this panel's height.
            question_and_options_height += (int) question_label.getPreferredSize().getHeight();

            //number of answer options for this question
            int option_number = 0;
            // Questions 3, 4, 5, 11 and 12 (indices 2, 3, 4, 10, 11) get three answer options; all
            // the others get four.
            if (i == 2 || i == 3 || i == 4 || i == 10 || i == 11) {
                option_number = 3;
            } else {
                option_number = 4;
            }
            for (int j = 0; j < option_number; j++) {
                String option = "question";
                option = option + (i) + "_option" + j;
                // Option keys are one-based, e.g. question1_option1_text for the first option of
                // the first question.
                String option_text = selected_language_map.get("question" + (i + 1) + "_option" + (j + 1) + "_text");
                String option_text_html = "<html><span style=\" font-family:Helvetica; font-size:24;padding-top:3px;font-weight:400;\">" + option_text;

                //option text html that will auto wrap after specified width
                String option_text_html1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", question_subpanel1_width, option_text_html);

                //check box icon
                ImageIcon question_option_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png"));

                JLabel empity_label = new JLabel();
                empity_label.setPreferredSize(new Dimension(25, 25));
                empity_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
                empity_label.setOpaque(true);

                JLabel question_option_checkbox1 = new JLabel();
                question_option_checkbox1.setBackground(helper_object.decodeColrFromHex("#ffffff"));

                question_option_checkbox1.setOpaque(true);
                // The seven-pixel left inset moves each box slightly in from the question text
                // above it.
                question_option_checkbox1.setBorder(new EmptyBorder(0, 7, 0, 0));
                question_option_checkbox1.setIcon(question_option_icon);
                question_option_checkbox1.setText(option_text_html1);
                // A 10px spacer row goes only before the first option, separating the options from
                // the question text.
                if (j == 0) {
                    JLabel blank_label = new JLabel("");
                    blank_label.setPreferredSize(new Dimension(10, 10));
                    question_section2_mainsubpanel_subpanel1[i].add(blank_label, "wrap");
                    question_and_options_height += (int) blank_label.getPreferredSize().getHeight();
                }

                question_section2_mainsubpanel_subpanel1[i].add(question_option_checkbox1, "wrap");
                // Each option adds its height plus 15, matching the MigLayout row gaps. For
                // example, a 60px question, the 10px spacer and four 30px options give 60 + 10 + 4
                // * (30 + 15) = 250.
                question_and_options_height = question_and_options_height + (int) question_option_checkbox1.getPreferredSize().getHeight() + 15;
            }

            question_section2_mainsubpanel_subpanel1[i].setPreferredSize(
                    new Dimension(((panelWidth - 120) / 2), question_and_options_height));

        }
        // Finds the tallest of the twelve panels, starting from the first one.
        int h_max_subpanels = (int) question_section2_mainsubpanel_subpanel1[0].getPreferredSize().getHeight();
        int tmp_sub_panel_height = 0;
        for (int i = 0; i < 12; i++) {
            int height = (int) question_section2_mainsubpanel_subpanel1[i].getPreferredSize().getHeight();
            if (height >= h_max_subpanels) {
                h_max_subpanels = height;
            }
        }

        // Every question panel gets the tallest height, so the two panels in each row line up.
        // tmp_sub_panel_height adds that height once per even index, i.e. once for each of the six
        // rows; a maximum of 250 gives 1500.
        for (int i = 0; i < 12; i++) {
            question_section2_mainsubpanel_subpanel1[i].setPreferredSize(
                    new Dimension(((panelWidth - 120) / 2), h_max_subpanels));
            if (i % 2 == 0) {
                tmp_sub_panel_height += h_max_subpanels;
            }

        }

        /*section questioon panel ends*/
        /*health information panel and interested topic panel start*/
        JPanel section3_question_panel = new JPanel();
        section3_question_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        section3_question_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // 1256x520 is provisional; the size is replaced by the measured width and height at the
        // end of this section.
        section3_question_panel.setPreferredSize(new Dimension(panelWidth - 110, 520));
        section3_question_panel.setBorder(interest_panel_component_border);
        question_panel.add(section3_question_panel);

        // Running total of the section's content heights, each with its own spacing allowance.
        int section3_question_panel_height = 0;
        String health_info_label3_text = "<html><p style=\" font-family:Helvetica; font-size:21;font-weight:600;padding-left:10px;padding-top:10px;\">"
                + selected_language_map.get("health_info_text3") + "</p>";

        // The div width of 1246 (panelWidth - 120) makes the health note wrap across almost the
        // full page width.
        String health_info_label3_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", panelWidth - 120, health_info_label3_text);

        JLabel health_info3_label = new JLabel(health_info_label3_text1);
        helper_object.setFontWeight(30);
        health_info3_label.setFont(helper_object.getHelveticaFont());
        health_info3_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        section3_question_panel.add(health_info3_label);
        section3_question_panel_height = section3_question_panel_height + (int) health_info3_label.getPreferredSize().getHeight() + 10;
        /*Interested topic panel start */
        JPanel interested_topic_panel = new JPanel();
        interested_topic_panel.setLayout(new MigLayout());

        interested_topic_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        section3_question_panel.add(interested_topic_panel);
        // One unchecked-box icon is shared by all eleven topic labels.
        ImageIcon interested_topic_icon = new ImageIcon(getClass().getResource("/img/checkbox-nocheck.png"));
        // Topics topic_interest1 to topic_interest11 are laid out three per row. Indices 0, 3, 6
        // and 9 start a row and add one row height plus 22 to the running total, and indices 2, 5
        // and 8 end a row with "wrap". The last row holds topics 10 and 11, and since neither
        // wraps, the "others" label follows them in that row.
        for (int i = 0; i < 11; i++) {
            String interested_topic_check_box_text = "<html><p style=\" font-family:Helvetica; font-size:20;padding-left:5px\">"
                    + selected_language_map.get("topic_interest" + (i + 1)) + "</p>";
            JLabel interested_topic = new JLabel();
            interested_topic.setIcon(interested_topic_icon);
            interested_topic.setText(interested_topic_check_box_text);

            if (i == 0 || i == 3 || i == 6 || i == 9) {
                interested_topic_panel.add(interested_topic, "gapleft 10");
                section3_question_panel_height = section3_question_panel_height + (int) interested_topic.getPreferredSize().getHeight() + 22;
            } else if (i == 2 || i == 5 || i == 8) {
                interested_topic_panel.add(interested_topic, "wrap 10px");
            } else {
                interested_topic_panel.add(interested_topic, "gapleft 10");
            }

        }
        // Left gap equal to the checkbox icon width plus 10 pixels.
        int interest_topic_icon_width = interested_topic_icon.getIconWidth() + 10;
        String other_label_text_gapleft = "gapleft " + interest_topic_icon_width;
        // The run of underscores prints as a blank line where the reader can write another topic.
        String other_label_text = "<html><p style=\" font-family:Helvetica; font-size:20;padding-top:10px;\">"
                + selected_language_map.get("others_interest") + " __________________________</p>"
                + "</html>";
        JLabel others = new JLabel(other_label_text);
        others.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        others.setOpaque(true);
        interested_topic_panel.add(others, other_label_text_gapleft.toString());
        section3_question_panel_height = section3_question_panel_height + (int) others.getPreferredSize().getHeight() + 10;
        /*interested topic panel end*/
        /*contact detail panel start */
        JPanel contact_details_panel = new JPanel();
        // Left-aligned flow. The blank labels added below are nearly the full panel width, so
        // FlowLayout puts each one on a row of its own; each acts as a line break plus a 30px
        // vertical gap.
        contact_details_panel.setLayout(new FlowLayout(FlowLayout.LEFT));

        contact_details_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        section3_question_panel.add(contact_details_panel);
        String contact_detail_label_text = "<html><p style=\" font-family:Helvetica; font-size:20;font-weight:600;padding-left:5px;padding-top:0px;\">"
                + selected_language_map.get("contact_detail_provide_request_area_tect");

        // A 951px div (panelWidth - 415) wraps the request text.
        String contact_detail_label_text1 = String.format("<html><div style=\"width:%dpx;\">%s</div></html>", panelWidth - 415, contact_detail_label_text);
        JLabel contact_detail_provide_request_label = new JLabel(contact_detail_label_text1);
        contact_detail_provide_request_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        contact_detail_provide_request_label.setOpaque(true);
        helper_object.setFontWeight(30);
        contact_detail_provide_request_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(contact_detail_provide_request_label);

        int blank_label_height = 30;
        JLabel blank_label1 = new JLabel("");
        blank_label1.setPreferredSize(new Dimension(panelWidth - 125, blank_label_height));
        contact_details_panel.add(blank_label1);
        //contact details

        String contact_email_label_text = selected_language_map.get("user_email_area_text");
        JLabel email_address_label = new JLabel(contact_email_label_text);
        helper_object.setFontWeight(20);
        email_address_label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        email_address_label.setOpaque(true);
        email_address_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(email_address_label);

        int horizontal_line_label_width = 600;
        // Sets the right edge shared by the write-in rows: address and phone lines are sized to
        // end at this total. For example, a 120px email label plus the 600px line gives 720, so a
        // 100px address label gets a 620px line.
        int total_widthof_emailand_horizontal_label = (int) email_address_label.getPreferredSize().getWidth() + horizontal_line_label_width;
        JLabel horizontal_line_label = getHorizontalLineLabel(horizontal_line_label_width, (int) email_address_label.getPreferredSize().getHeight());
        contact_details_panel.add(horizontal_line_label);

// adress field
        JLabel blank_label2 = new JLabel("");
        blank_label2.setPreferredSize(new Dimension(panelWidth - 125, blank_label_height));
        contact_details_panel.add(blank_label2);
        String address_text_label_text = selected_language_map.get("address_text_label_text");
        JLabel address_label = new JLabel(address_text_label_text);
        helper_object.setFontWeight(20);
        address_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(address_label);

        int horizontal_address_line_label_width = total_widthof_emailand_horizontal_label - (int) address_label.getPreferredSize().getWidth();
        JLabel horizontal_address_line_label = getHorizontalLineLabel(horizontal_address_line_label_width, (int) address_label.getPreferredSize().getHeight());
        contact_details_panel.add(horizontal_address_line_label);

        JLabel blank_label3 = new JLabel("");
        blank_label3.setPreferredSize(new Dimension(panelWidth - 125, blank_label_height));
        contact_details_panel.add(blank_label3);
        //city field
        String city_label_text = selected_language_map.get("city_text_label_text");
        JLabel city_label = new JLabel(city_label_text);
        helper_object.setFontWeight(20);
        city_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(city_label);
        JLabel horizontal_city_line_label = getHorizontalLineLabel(200, (int) city_label.getPreferredSize().getHeight());
        contact_details_panel.add(horizontal_city_line_label);

        //state field
        String state_label_text = selected_language_map.get("state_text_label_text");
        JLabel state_label = new JLabel(state_label_text);
        helper_object.setFontWeight(20);
        state_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(state_label);
        JLabel horizontal_state_line_label = getHorizontalLineLabel(100, (int) state_label.getPreferredSize().getHeight());
        contact_details_panel.add(horizontal_state_line_label);

        String zip_label_text = selected_language_map.get("zipcode_text_label_text");
        JLabel zip_label = new JLabel(zip_label_text);
        helper_object.setFontWeight(20);
        zip_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(zip_label);

        // The zip line takes whatever is left of the shared total after the city label, 200px city
        // line, state label, 100px state line and zip label. For example, 720 - (50 + 200 + 60 +
        // 100 + 40) = 270, and 20 less is passed below.
        int horizontal_line_label_zip_width = total_widthof_emailand_horizontal_label - (int) (city_label.getPreferredSize().getWidth() + horizontal_city_line_label.getPreferredSize().getWidth() + state_label.getPreferredSize().getWidth() + horizontal_state_line_label.getPreferredSize().getWidth() + zip_label.getPreferredSize().getWidth());
        JLabel horizontal_zip_line_label = getHorizontalLineLabel(horizontal_line_label_zip_width-20, (int) zip_label.getPreferredSize().getHeight());
        contact_details_panel.add(horizontal_zip_line_label);

// phone field
        JLabel blank_label4 = new JLabel("");
        blank_label4.setPreferredSize(new Dimension(panelWidth - 125, blank_label_height));
        contact_details_panel.add(blank_label4);
        String phone_text = selected_language_map.get("phone_text_label_text");
        JLabel phone_label = new JLabel(phone_text);
        helper_object.setFontWeight(20);
        phone_label.setFont(helper_object.getHelveticaFont());
        contact_details_panel.add(phone_label);
        int horizontal_phone_line_label_width = total_widthof_emailand_horizontal_label - (int) phone_label.getPreferredSize().getWidth();
        JLabel horizontal_phone_line_label = getHorizontalLineLabel(horizontal_phone_line_label_width, (int) phone_label.getPreferredSize().getHeight());
        contact_details_panel.add(horizontal_phone_line_label);

        // Adds up the six text rows of the contact block; the four 30px blank rows and 30px of
        // padding are added when the size is set below.
        int contact_detail_panel_preffered_height = (int) (phone_label.getPreferredSize().getHeight()
                + contact_detail_provide_request_label.getPreferredSize().getHeight()
                + email_address_label.getPreferredSize().getHeight()
                + address_label.getPreferredSize().getHeight()
                + city_label.getPreferredSize().getHeight()
                + zip_label.getPreferredSize().getHeight());

        contact_details_panel.setPreferredSize(new Dimension(panelWidth - 120, contact_detail_panel_preffered_height + 4 * blank_label_height + 20 + 10));
        // The contact block's final height, plus 10, completes the section's running total.
        section3_question_panel_height = (int) (section3_question_panel_height + contact_details_panel.getPreferredSize().getHeight()) + 10;

        int section3_question_panel_width = 0;
        // The section is made as wide as the wider of the topic panel and the contact panel, plus
        // 20 for the border and insets.
        if ((int) interested_topic_panel.getPreferredSize().getWidth() > (int) contact_details_panel.getPreferredSize().getWidth()) {
            section3_question_panel_width = (int) interested_topic_panel.getPreferredSize().getWidth();
        } else {
            section3_question_panel_width = (int) contact_details_panel.getPreferredSize().getWidth();

        }
        section3_question_panel.setPreferredSize(new Dimension(section3_question_panel_width + 20, section3_question_panel_height + 10));
        /*Section 4 final panel start */
        JPanel section4_question_panel = new JPanel();
        section4_question_panel.setLayout(new FlowLayout(FlowLayout.LEFT));
        // A 100px-tall footer row across 1256px.
        section4_question_panel.setPreferredSize(new Dimension(panelWidth - 110, 100));
        section4_question_panel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        question_panel.add(section4_question_panel);

        // Three map entries are joined with spaces into one centred line of HTML.
        String location_servay_label_text = "<html><p style=\" font-family:Helvetica; font-size:24;\">"
                + selected_language_map.get("prepare_by_her_text") + " "
                + selected_language_map.get("health_age_website_text") + " "
                + selected_language_map.get("free_duplication_text");
        JLabel location_servay_label = new JLabel(location_servay_label_text);
        // Fixed at 40px tall and centred across the footer width.
        location_servay_label.setPreferredSize(new Dimension(panelWidth - 110, 40));
        location_servay_label.setHorizontalAlignment(SwingConstants.CENTER);
        section4_question_panel.add(location_servay_label);

        // The page height sums the header row, section 1, the six question rows, section 3 and the
        // footer. The image panel is not added because it shares section 1's row and height. The
        // result is stored in panelHeight so callers can read it after this call.
        panelHeight = (int) (header_panel.getPreferredSize().getHeight() + question_section1_panel.getPreferredSize().getHeight() + tmp_sub_panel_height + section3_question_panel.getPreferredSize().getHeight() + section4_question_panel.getPreferredSize().getHeight());
        // This preferred size fixes the flow width at 1326px, which decides how the sections above
        // wrap into rows.
        question_panel.setPreferredSize(new Dimension(panelWidth - 40, panelHeight));

        return main_frame_content_panel;
    }

    /**
     * Returns a new empty, opaque white label with only a two-pixel grey bottom border, which
     * prints as a write-in line. Callers pass the height of the label beside it so the line sits
     * at the bottom of that text row.
     */
    private JLabel getHorizontalLineLabel(int label_width, int label_height) {
        JLabel label = new JLabel();

        label.setBorder(BorderFactory.createMatteBorder(0, 0, 2, 0, helper_object.decodeColrFromHex("#4c4c4c")));
        label.setBackground(helper_object.decodeColrFromHex("#ffffff"));
        label.setOpaque(true);
        label.setPreferredSize(new Dimension(label_width, label_height));
        return label;
    }

}
