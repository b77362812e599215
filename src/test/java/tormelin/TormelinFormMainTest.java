/*
 * Drives the participant data-entry form on the Swing event thread and checks computed ages, BMI,
 * unit conversions, the clear button and the rows saved or updated in the database. Each test
 * opens a form whose components are then reached through the static TormelinFormMain.dataform.
 * Field changes and plain clicks go through invokeAndWait, so the event thread has finished them
 * before the next assertion runs. Clicks that open a dialog go through invokeLater instead: the
 * test thread returns at once and can read and answer that dialog through Dialogs.
 */
package tormelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.util.Enumeration;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

import database.DatabaseConnection;
import support.Dialogs;
import support.Records;

public class TormelinFormMainTest {

	private final DatabaseConnection database_con = new DatabaseConnection();

	private TormelinFormMain openNewForm() throws Exception {
		// An admin row is written only when getAdminId gives 0, so running several tests does not
		// add a second one.
		if (database_con.getAdminId() == 0) {
			Records.saveAdmin("admin@example.com", "secret");
		}
		TormelinFormMain form_main = new TormelinFormMain("en", "US", 1);
		// The form is built on the event thread and waited for, so TormelinFormMain.dataform is
		// set before any helper reads it.
		EventQueue.invokeAndWait(() -> form_main.DisplayDataEntryForm(1));
		return form_main;
	}

	private static void type(JTextField field, String text) throws Exception {
		EventQueue.invokeAndWait(() -> field.setText(text));
	}

	private static void click(AbstractButton button) throws Exception {
		EventQueue.invokeAndWait(button::doClick);
	}

	/** Answers a question with its last (healthiest) option, or with its first. */
	private static void answer(int question, boolean healthiest) throws Exception {
		AbstractButton chosen = null;
		// Options are walked in group order. With healthiest set, each option overwrites the
		// choice, so the last one wins; otherwise only the first is taken, because chosen is no
		// longer null after it.
		for (Enumeration<AbstractButton> options = TormelinFormMain.dataform.button_groups[question].getElements(); options.hasMoreElements();) {
			AbstractButton option = options.nextElement();
			if (chosen == null || healthiest) {
				chosen = option;
			}
		}
		click(chosen);
	}

	private static void answerAll(boolean healthiest) throws Exception {
		for (int i = 0; i < 12; i++) {
			answer(i, healthiest);
		}
	}

	private static void fillMetricFemale(String name) throws Exception {
		TormelinForm form = TormelinFormMain.dataform;
		click(form.metricMesurement);
		form.name_text_pane.setText(name);
		click(form.female_gender);
		type(form.age_text_pane, "40");
		// In metric mode height_ft_pane holds centimetres; the 165 typed here is what the saved
		// height is later checked against.
		type(form.height_ft_pane, "165");
		type(form.weight_pane, "60");
		type(form.waist_pane, "75");
		type(form.others, "Yoga");
		type(form.email_text_field, "maria@example.com");
	}

	private int lastUserId() {
		return Integer.parseInt(database_con.getListofUsersByEvenetId(1, "DESC", "user_id").get("user_id0"));
	}

	private void save(JButton button, String message) throws Exception {
		EventQueue.invokeLater(button::doClick);
		// The click was queued with invokeLater, so this thread is free to read the dialog; its
		// text must equal message before option 0 is answered.
		assertEquals(message, Dialogs.answer(0));
		Dialogs.settle();
	}

	@Test
	public void calculateAndSaveAMetricParticipant() throws Exception {
		openNewForm();
		fillMetricFemale("Metric Maria");
		answerAll(true);
		// Age 40 with every question at its healthiest option must give 34.0 for both the Tormelin
		// age and the potential age.
		assertEquals("34.0", TormelinFormMain.dataform.tormelin_field.getText());
		assertEquals("34.0", TormelinFormMain.dataform.potential_age_field.getText());

		save(TormelinFormMain.dataform.save_button, "The participant's data has been saved.");
		Map<String, String> saved = database_con.getUserDetailsById(lastUserId());
		assertEquals("Metric Maria", saved.get("name"));
		assertEquals("female", saved.get("sex"));
		assertEquals("metric", saved.get("measurement_unit"));
		assertEquals("165", saved.get("height"));
		assertEquals("34.0", saved.get("health_age"));
		assertEquals("Yoga", saved.get("others"));
		assertEquals("question11_option2", saved.get("question11"));
	}

	@Test
	public void sixPointsKeepTheAgeAndAnAgeOfFifteenIsRefused() throws Exception {
		openNewForm();
		TormelinForm form = TormelinFormMain.dataform;
		type(form.age_text_pane, "40");
		answerAll(false);
		// Questions 0, 2, 4, 6, 8 and 10, six of twelve, are switched to their healthiest option
		// and the rest stay at their first; that mix must leave the age at 40.0.
		for (int i = 0; i < 12; i += 2) {
			answer(i, true);
		}
		assertEquals("40.0", form.tormelin_field.getText());

		type(form.age_text_pane, "15");
		// The refusal comes as a dialog, so the click is queued rather than waited for.
		EventQueue.invokeLater(form.calculate_button::doClick);
		assertEquals("Please enter an age over 15 years.", Dialogs.answer(0));
	}

	@Test
	public void editBringsBackEveryValueAndUnitSwitchesConvertOnce() throws Exception {
		openNewForm();
		fillMetricFemale("Edit Maria");
		answerAll(true);
		save(TormelinFormMain.dataform.save_button, "The participant's data has been saved.");
		int user_id = lastUserId();

		// The five-argument constructor with "edit_mode" reopens the saved participant so its
		// values can be checked and updated.
		TormelinFormMain edit = new TormelinFormMain("en", "US", user_id, 1, "edit_mode");
		EventQueue.invokeAndWait(() -> edit.DisplayDataEntryForm(user_id));
		TormelinForm form = TormelinFormMain.dataform;
		assertTrue(form.female_gender.isSelected());
		assertTrue(form.metricMesurement.isSelected());
		assertEquals("165", form.height_ft_pane.getText());
		assertFalse(form.height_inch_pane.isVisible());
		assertEquals("Yoga", form.others.getText());

		click(form.standardMesurement);
		// 165 cm is 64.96 inches, that is 5 feet and 4.96 inches, shown as 5 and 4.
		assertEquals("5", form.height_ft_pane.getText());
		assertEquals("4", form.height_inch_pane.getText());
		// Clicking metric twice must not convert twice. The original 165 and 60 must come back,
		// whereas converting 5 ft 4 in back would give 162.56.
		click(form.metricMesurement);
		click(form.metricMesurement);
		assertEquals("165", form.height_ft_pane.getText());
		assertEquals("60", form.weight_pane.getText());

		type(form.weight_pane, "62");
		save(form.update_button, "The participant's data has been updated.");
		Map<String, String> saved = database_con.getUserDetailsById(user_id);
		assertEquals("female", saved.get("sex"));
		assertEquals("165", saved.get("height"));
		assertEquals("62", saved.get("weight"));
		assertEquals("Yoga", saved.get("others"));

		EventQueue.invokeAndWait(form.clear_button::doClick);
		// After clear, the update is refused with the missing-fields message, and the stored
		// weight must still be the 62 saved before.
		save(form.update_button, "Please fill in gender, age, height, weight and waist.");
		assertEquals("62", database_con.getUserDetailsById(user_id).get("weight"));
	}

	@Test
	public void theMetricBmiFollowsAWeightTypedAfterTheSwitch() throws Exception {
		openNewForm();
		TormelinForm form = TormelinFormMain.dataform;
		// 5 ft 6 in is 66 inches, 167.64 cm after the switch to metric.
		type(form.height_ft_pane, "5");
		type(form.height_inch_pane, "6");
		type(form.weight_pane, "130");
		click(form.metricMesurement);
		assertEquals("167.64", form.height_ft_pane.getText());
		type(form.weight_pane, "60");
		// The BMI must use the 60 kg typed after the switch: 60 / 1.6764² ≈ 21.3499, shown as
		// 21.34.
		assertEquals("21.34", form.bmi_cal_result.getText());
	}

	@Test
	public void unitSwitchesOnEmptyFieldsKeepThePrompts() throws Exception {
		openNewForm();
		TormelinForm form = TormelinFormMain.dataform;
		click(form.metricMesurement);
		click(form.standardMesurement);
		// A round trip between units on empty fields must leave them empty rather than filling in
		// converted zeros.
		assertEquals("", form.height_ft_pane.getText());
		assertEquals("", form.weight_pane.getText());
		assertTrue(form.height_inch_pane.isVisible());
	}

	@Test
	public void clearEmptiesTheFormAndForgetsTheCalculation() throws Exception {
		TormelinFormMain form_main = openNewForm();
		fillMetricFemale("Clear Maria");
		answerAll(true);
		TormelinForm form = TormelinFormMain.dataform;

		EventQueue.invokeAndWait(form.clear_button::doClick);
		// Clear must reset the gender choice and the unit, bring the inch field back, empty the
		// age result and empty the questions_values_map of this form_main.
		assertNull(form.gender_button_group.getSelection());
		assertTrue(form.standardMesurement.isSelected());
		assertTrue(form.height_inch_pane.isVisible());
		assertEquals("", form.tormelin_field.getText());
		assertTrue(form_main.questions_values_map.isEmpty());
	}
}
