/*
 * Wraps one SQLite connection and holds the queries the program runs against it: creating and
 * seeding the tables, saving and editing survey forms and events, reading them back as string
 * maps, exporting them to CSV files and marking rows as sent to a server. One survey form is
 * spread over three tables that share one id (user_dataform_details.user_id,
 * user_data_interest.user_data_id and selectedoptions.user_id), and each form points to its event
 * in customize_form through event_id. The constructor opens the connection and builds the tables,
 * so every other method depends on it having succeeded. Sync runs in two steps: rows with
 * is_synced 0 are read into maps whose keys carry a row index, then the ids the server sent back
 * are written in and the rows are set to 1. Most methods catch their own failures, show them in a
 * dialog or print them, and return an empty, zero or null result.
 */
package database;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JOptionPane;

import languagechange.LanguageChange;

public class DatabaseConnection  {

	/**
	 * The single connection that every method uses; it stays null when the constructor fails, and
	 * then each later createStatement or prepareStatement call throws.
	 */
	private Connection db_con = null;
	/**
	 * Shared by getUsers and gethelthAgePointWithGivenAge, which each overwrite it with a new
	 * statement and close it before returning.
	 */
	private Statement db_statement = null;
	private boolean getdb_status=false;
	
	/**
	 * Loads the SQLite JDBC driver, opens the database file named in the URL (a relative path, so
	 * it resolves against the working directory) and creates or seeds the tables. The table setup
	 * runs only when the connection opened; any failure is shown in a dialog, and the object is
	 * still built.
	 */
	public  DatabaseConnection() {
		try{
			Class.forName("org.sqlite.JDBC");
			db_con = DriverManager.getConnection("jdbc:sqlite:tormelin.sqlite");
			createTableTormelin();

		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
	}

	// Quotes a CSV field that holds a comma, a quote or a line break, doubling its quotes.
	private static String csvField(String value) {
		// A field is quoted only when it holds a comma, a double quote, CR or LF; for example,
		// Smith, Jo becomes "Smith, Jo", and say "hi" becomes "say ""hi""". A null value comes
		// back as null, and Writer.append then writes the four letters null.
		if (value != null && (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r"))) {
			return "\"" + value.replace("\"", "\"\"") + "\"";
		}
		return value;
	}

	// Binds every value as text, the same way the values were written as quoted literals.
	private PreparedStatement prepareTextStatement(String sql, Object... values) throws SQLException {
		PreparedStatement statement = db_con.prepareStatement(sql);
		// JDBC parameters count from 1, so values[0] binds to the first question mark.
		// String.valueOf turns a null object into the text null, so a missing map key is stored as
		// that word rather than as SQL NULL. Numbers become text such as 42 or 45.5, which
		// SQLite's column affinity turns back into INTEGER or REAL when it stores them in numeric
		// columns.
		for(int i = 0; i < values.length; i++){
			statement.setString(i + 1, String.valueOf(values[i]));
		}
		return statement;
	}

	// Creates the tables of a new database file and its seed rows; an existing file keeps its data.
	public void createTableTormelin(){
		try{
			Statement create_smt = db_con.createStatement();
			// Each CREATE uses IF NOT EXISTS, so opening an existing file leaves its tables and
			// rows alone; a new column added here would not reach an older file. The admin table
			// gets auth_key '' and auth_type '2' as defaults when an insert leaves them out.
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS admin (local_admin_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "admin_id INTEGER,user_id TEXT,password TEXT,sync_status INTEGER DEFAULT 0,auth_key TEXT DEFAULT '',auth_type TEXT DEFAULT '2')");
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS customize_form (customization_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "admin_id INTEGER,location TEXT DEFAULT '',hospital_name TEXT DEFAULT '',sponser_website TEXT DEFAULT '',"
					+ "sponser_email TEXT DEFAULT '',sponser_address TEXT DEFAULT '',city TEXT DEFAULT '',state TEXT DEFAULT '',"
					+ "contact_num TEXT DEFAULT '',zipcode TEXT DEFAULT '',logo_path TEXT DEFAULT '',language_active TEXT DEFAULT '',"
					+ "event_date TEXT,updated_time TEXT,is_synced INTEGER DEFAULT 0,server_event_id INTEGER DEFAULT 0,is_logo_synced INTEGER DEFAULT 0)");
			// The user_id generated here is the key that the interest row and the selected-options
			// row reuse, so all three rows for one form must carry the same number.
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS user_dataform_details (user_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "location_of_survey TEXT,event_id INTEGER,parent_admin INTEGER,measured_in TEXT,name TEXT,sex TEXT,age INTEGER,"
					+ "height TEXT,waist_circum TEXT,breakfast_freq REAL,nuts_seeds_freq REAL,sound_sleep REAL,snack_freq REAL,"
					+ "red_meat_freq REAL,tobacco_history REAL,veg_fruit_count REAL,meditation20_30 REAL,alcohal_per_week REAL,"
					+ "weight_structure REAL,whole_grain_perday REAL,spiritual_rating REAL,weight TEXT,waist TEXT,body_fat TEXT,"
					+ "topics_interest TEXT,email TEXT,mail_sent TEXT,street_address TEXT,city TEXT,state TEXT,zipcode TEXT,phone TEXT,"
					+ "entry_date TEXT,server_event_id INTEGER DEFAULT 0,is_synced INTEGER DEFAULT 0,language_active TEXT,"
					+ "potential_age REAL,health_age REAL,bmi REAL,server_form_id INTEGER DEFAULT 0)");
			// No primary key or foreign key: one row per form is kept only by saveUserFormDetails
			// inserting exactly one, and deleteEventById removes these rows itself.
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS user_data_interest (user_data_id INTEGER,wt_mngmnt INTEGER,"
					+ "cooking INTEGER,heart INTEGER,diabetes INTEGER,fitness INTEGER,stress INTEGER,depression INTEGER,mental INTEGER,"
					+ "addiction INTEGER,natural_remedies INTEGER,spiritual INTEGER,others TEXT)");
			// The columns question1 to question12 hold the map keys question0 to question11; the
			// one-step shift is applied by saveQuestionOptions and updateUsersData and reversed by
			// getUserDetailsById.
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS selectedoptions (user_id INTEGER,question1 TEXT,question2 TEXT,"
					+ "question3 TEXT,question4 TEXT,question5 TEXT,question6 TEXT,question7 TEXT,question8 TEXT,question9 TEXT,"
					+ "question10 TEXT,question11 TEXT,question12 TEXT)");
			// Holds one row, seeded below with an empty name; saveLogoImage updates that row
			// without a WHERE clause.
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS logo_table (logo_file_name TEXT)");

			// One column a half point, COL0X5 to COL12: the years added to the age for that many points.
			String lookup_columns = "age", lookup_definition = "age INTEGER PRIMARY KEY", lookup_marks = "?";
			for(int half_points = 1; half_points <= 24; half_points++){
				// half_points / 2 gives the whole part and an odd count adds X5, so 1 gives
				// COL0X5, 2 gives COL1, 3 gives COL1X5 and 24 gives COL12. The loop leaves 24
				// column names after age and 25 question marks, one per column.
				String column = ",COL" + (half_points / 2) + (half_points % 2 == 1 ? "X5" : "");
				lookup_columns += column;
				lookup_definition += column + " REAL";
				lookup_marks += ",?";
			}
			create_smt.executeUpdate("CREATE TABLE IF NOT EXISTS health_age_lookup (" + lookup_definition + ")");

			// The row count of the lookup table decides whether this is a new file: the seed rows
			// are written only when it is empty, so opening an existing database does not insert
			// them again.
			ResultSet lookup_set = create_smt.executeQuery("select count(age) from health_age_lookup");
			boolean is_new = lookup_set.getInt(1) == 0;
			lookup_set.close();
			if(is_new){
				// Turning off auto-commit makes the two seed rows and the lookup rows one
				// transaction, committed together below; auto-commit is turned back on afterwards
				// for the single statements used everywhere else.
				db_con.setAutoCommit(false);
				// The default event always gets customization_id 1, which saveAdminDetails assigns
				// to the admin and deleteAllDataFromTable keeps when it clears events. It is
				// marked as synced (is_synced 1, is_logo_synced 1), so the sync queries, which
				// look for is_synced 0, skip it.
				create_smt.executeUpdate("insert into customize_form (customization_id,event_date,updated_time,is_synced,is_logo_synced)"
						+ " values(1,date('now'),CURRENT_TIMESTAMP,1,1)");
				create_smt.executeUpdate("insert into logo_table (logo_file_name) values('')");
				// The table of the real program is not in the code: each point takes half a year off
				// six years, so 6 points leave the age as it is and 12 points give six years less.
				PreparedStatement lookup_statement = db_con.prepareStatement(
						"insert into health_age_lookup (" + lookup_columns + ") values(" + lookup_marks + ")");
				// One row for each age from 16 to 120, 105 rows in all;
				// gethelthAgePointWithGivenAge finds no row for an age outside that range.
				for(int age = 16; age <= 120; age++){
					lookup_statement.setInt(1, age);
					for(int half_points = 1; half_points <= 24; half_points++){
						// Parameter half_points + 1 because parameter 1 is the age. The value is 6
						// - half_points / 2.0, so COL0X5 (1) gets 5.5, COL3 (6) gets 3.0, COL6
						// (12) gets 0.0 and COL12 (24) gets -6.0.
						lookup_statement.setDouble(half_points + 1, 6 - half_points / 2.0);
					}
					lookup_statement.executeUpdate();
				}
				lookup_statement.close();
				db_con.commit();
				db_con.setAutoCommit(true);
			}
			create_smt.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
	}
	
	/**
	 * Returns the customization_id of the first row SQLite hands back, or 0 when customize_form is
	 * empty or the read fails.
	 */
	public int getFirstRowIdFromEventTable(){
		int first_event_id = 0;
		try{
			Statement admin_id_smt = db_con.createStatement();
			String admin_id_query = "SELECT customization_id FROM customize_form LIMIT 1";
			ResultSet admin_set = admin_id_smt.executeQuery(admin_id_query);
			while(admin_set.next()){
				// With LIMIT 1 the loop runs at most once; the id is read as text and parsed, so
				// an unparsable value ends in the dialog and the method returns 0.
				first_event_id = Integer.parseInt(admin_set.getString("customization_id"));
			}
			admin_id_smt.close();
			admin_set.close();
			
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return first_event_id;
	}
	
	public void getUsers() {
		try {
			db_statement = db_con.createStatement();
			ResultSet rs = db_statement.executeQuery("SELECT * FROM main.health_age;");
			while(rs.next()) {
			}			                
			db_statement.close();

		} catch(Exception e) {
			JOptionPane.showMessageDialog(null, e);
		}
	}
	/**
	 * Returns the 24 offsets of one age as strings keyed by column name, plus the age itself. On a
	 * new file that covers ages 16 to 120. When no row matches, the map comes back empty; it is
	 * null only if creating the statement throws before the map exists.
	 */
	public  HashMap<String,String> gethelthAgePointWithGivenAge(int age){
		HashMap<String,String> row_value_map = null;
		try{
				db_statement = db_con.createStatement();
				row_value_map = new HashMap<String,String>();
				// The age is written inside quotes, but because age is an INTEGER column SQLite
				// applies numeric affinity to the literal, so '30' still matches the row with age
				// 30.
				ResultSet rs = db_statement.executeQuery("SELECT * FROM health_age_lookup where age = '"+age+"';");
				// age is the primary key, so at most one row comes back and each key is written
				// once.
				while(rs.next()){
					row_value_map.put("age", rs.getString("age"));
					row_value_map.put("COL0X5", rs.getString("COL0X5"));
					row_value_map.put("COL1", rs.getString("COL1"));
					row_value_map.put("COL1X5", rs.getString("COL1X5"));
					row_value_map.put("COL2", rs.getString("COL2"));
					row_value_map.put("COL2X5", rs.getString("COL2X5"));
					row_value_map.put("COL3", rs.getString("COL3"));
					row_value_map.put("COL3X5", rs.getString("COL3X5"));
					row_value_map.put("COL4", rs.getString("COL4"));
					row_value_map.put("COL4X5", rs.getString("COL4X5"));
					row_value_map.put("COL5", rs.getString("COL5"));
					row_value_map.put("COL5X5", rs.getString("COL5X5"));
					row_value_map.put("COL6", rs.getString("COL6"));
					row_value_map.put("COL6X5", rs.getString("COL6X5"));
					row_value_map.put("COL7", rs.getString("COL7"));
					row_value_map.put("COL7X5", rs.getString("COL7X5"));
					row_value_map.put("COL8", rs.getString("COL8"));
					row_value_map.put("COL8X5", rs.getString("COL8X5"));
					row_value_map.put("COL9", rs.getString("COL9"));
					row_value_map.put("COL9X5", rs.getString("COL9X5"));
					row_value_map.put("COL10", rs.getString("COL10"));
					row_value_map.put("COL10X5", rs.getString("COL10X5"));
					row_value_map.put("COL11", rs.getString("COL11"));
					row_value_map.put("COL11X5", rs.getString("COL11X5"));
					row_value_map.put("COL12", rs.getString("COL12"));
				}
				db_statement.close();
				
				return row_value_map;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return row_value_map;
	}
	
	/**
	 * user_data_interest links to the form by user_data_id; user_dataform_details, selectedoptions
	 * and any other table name are matched on user_id. The id is an int, so it is written into the
	 * SQL as a plain number. A failure is only printed.
	 */
	public void deleteUserDataByTablenameAndId(String tablename,int user_id){
		String delete_column = null;
		
		if(tablename.equals("user_dataform_details")){
			delete_column = "user_id";
		}else if(tablename.equals("user_data_interest")){
			delete_column = "user_data_id";
		}else{
			delete_column = "user_id";
		}
		try{
			Statement list_smt = db_con.createStatement();
			String event_data_query = "delete from  "+tablename+" where "+delete_column+"="+user_id;
			list_smt.executeUpdate(event_data_query);
			list_smt.close();
		}catch(SQLException e){
			e.printStackTrace();
		}
	}

	// Writes the CSV file and returns its name, or null when the export fails.
	public String exportUserDataIntoCsvFile(String downloadpath,String selectedlanguage_prefix,String selectedlanguage_country,String individual_event_id){
		try{
			// The event id arrives as text; a non-number throws here, which the catch turns into a
			// dialog, and the method returns null before any file is created.
			int individual_event_id_export = Integer.parseInt(individual_event_id);
			LanguageChange  lang_change = new LanguageChange();
			HashMap<String, String> selected_language_map = new HashMap<String, String>();
			selected_language_map = lang_change.getSelectedLanguageMap(selectedlanguage_prefix, selectedlanguage_country);
			Calendar calendar_time = Calendar.getInstance();
			Statement data_export_statement = db_con.createStatement();
			HashMap<String, String> eventMap = new HashMap<String, String>();
			// An unknown event id gives an empty map, so the containsKey check below keeps the
			// translated default file name.
			eventMap = getEvenDetailsByEventId(individual_event_id_export);
			String hospital_name = selected_language_map.get("report_file_name");
			if(eventMap.containsKey("hospital_name") && !eventMap.get("hospital_name").isEmpty()){
				hospital_name = eventMap.get("hospital_name");
			}
			// Spaces become dashes, so a hospital_name of City Clinic starts the file name as
			// City-Clinic.
			hospital_name = hospital_name.replace(" ", "-");
			// Calendar.MONTH counts from 0, hence the + 1. Day and month are not zero-padded, so
			// the name reads name-year-month-day.csv, and running the export twice on the same day
			// writes to the same name.
			String filename = hospital_name+"-"+calendar_time.get(calendar_time.YEAR)+"-"+(calendar_time.get(calendar_time.MONTH)+1)+"-"+calendar_time.get(calendar_time.DATE)+".csv";
			// Any colon in the name is turned into an underscore before the file is created in
			// downloadpath.
			File fil = new File(downloadpath,filename.replaceAll(":", "_"));
			fil.createNewFile();
			FileWriter writer = new FileWriter(fil);
			// Header labels come from the language map and are written without csvField, so a
			// label holding a comma would shift the columns; a missing key is written as null.
			writer.append(selected_language_map.get("entry_date_text"));
			writer.append(",");
			writer.append(selected_language_map.get("location_of_servey_report_text"));
			writer.append(",");
			writer.append(selected_language_map.get("measurement_unit_report_text"));
			writer.append(",");
			writer.append(selected_language_map.get("name_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("gender_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("age_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("height_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("waist_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("weight_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("email_text_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("address_text_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("city_text_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("state_text_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("zipcode_text_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("phone_text_label_text"));
			writer.append(",");
			// j stays 2, so the keys run question1_section2_text to question12_section2_text, one
			// header per question column written in each row.
			int j = 2;
			for(int i = 0;i<12;i++){
				String question_text = "question"+(i+1)+"_"+"section"+(j)+"_"+"text";
				writer.append(selected_language_map.get(question_text));
				writer.append(",");
			}
			
			// Eleven topic headers, topic_interest1 to topic_interest11, line up with the eleven
			// interest columns wt_mngmnt to spiritual written in each row.
			for(int i = 0;i<11;i++){
				String interest_topic = "topic_interest"+(i+1);
				writer.append(selected_language_map.get(interest_topic));
				writer.append(",");
			}
			writer.append(selected_language_map.get("others_interest"));
			writer.append(",");
			writer.append(selected_language_map.get("potential_age_label_text"));
			writer.append(",");
			writer.append(selected_language_map.get("tormelin_label_text"));
			writer.append("\n");
			
			// The left join keeps forms that have no interest row; their interest fields come back
			// null and are written as null.
			String user_form_details_query = "SELECT user_dataform_details.*,user_data_interest.* FROM user_dataform_details left join user_data_interest on user_dataform_details.user_id = user_data_interest.user_data_id";
			
			// An id of 0 or less leaves out the WHERE clause and exports the forms of every event;
			// a positive id keeps only that event's forms.
			if(individual_event_id_export >0){
				user_form_details_query = user_form_details_query +" where user_dataform_details.event_id = '"+individual_event_id_export+"' ";
			}
			
			ResultSet dataform_details_set = data_export_statement.executeQuery(user_form_details_query);
			while(dataform_details_set.next()) {
				// Every row writes 41 fields in the same order as the 41 header labels: 15
				// personal fields, 12 answers, 11 interests, others, potential_age and health_age.
				writer.append(csvField(dataform_details_set.getString("entry_date")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("location_of_survey")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("measured_in")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("name")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("sex")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("age")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("height")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("waist_circum")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("weight")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("email")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("street_address")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("city")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("state")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("zipcode")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("phone")));
				writer.append(",");
				// The answers are written in the order of the save keys question0 to question11
				// (breakfast_freq holds question0, snack_freq question1, veg_fruit_count question2
				// and so on), which is not the column order of the table.
				writer.append(csvField(dataform_details_set.getString("breakfast_freq")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("snack_freq")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("veg_fruit_count")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("whole_grain_perday")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("nuts_seeds_freq")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("red_meat_freq")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("meditation20_30")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("weight_structure")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("sound_sleep")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("tobacco_history")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("alcohal_per_week")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("spiritual_rating")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("wt_mngmnt")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("cooking")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("heart")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("diabetes")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("fitness")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("stress")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("depression")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("mental")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("addiction")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("natural_remedies")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("spiritual")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("others")));
				writer.append(",");
				// The last two headers are the labels potential_age_label_text and
				// tormelin_label_text, and the last two fields written under them are
				// potential_age and health_age.
				writer.append(csvField(dataform_details_set.getString("potential_age")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("health_age")));
				writer.append("\n");
			}
			
			writer.flush();
			writer.close();
			data_export_statement.close();
			// Only the file name is returned; the caller combines it with downloadpath if it needs
			// the full path.
			return fil.getName();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "error="+ex);
		}
		return null;
	}
	
	/**
	 * Writes every user_data_interest row to a CSV file in downloadpath, with a header taken from
	 * the table's own column list; failures are only printed.
	 */
	public void exportUserdataInterest(String downloadpath) {
		try{
			Calendar calendar_time = Calendar.getInstance();
			Statement data_export_statement = db_con.createStatement();
			String export_data_query = "PRAGMA table_info(user_data_interest)";	
				
			// Calendar.getTime() turns into the Date text of the current moment, so the name holds
			// spaces and colons; a no-break space joins the fixed title to that text.
			File fil = new File(downloadpath+"/"+ "Report Of user data interest" + "\u00A0"+calendar_time.getTime()+".csv");
			fil.createNewFile();
			ResultSet rs= data_export_statement.executeQuery(export_data_query);
	        // The writer opens in append mode; the file was just created, so it starts empty
	        // unless a file of that name already existed.
	        FileWriter writer = new FileWriter(fil,true);
	        
	        int i = 1,j = 0;
	        while(rs.next() && j != 1) {
	        	 String columnName1= rs.getString("name");
	        	 writer.append(columnName1);
	        	 if(i<13){
	        		 writer.append(",");
	        	 }else{
	        		 writer.append("\n");
	        		 j++;
	        	 }
	        	 i++;
	        }
	        i =0;
	        String user_form_details_query = "SELECT * FROM user_data_interest";
			ResultSet dataform_details_set = data_export_statement.executeQuery(user_form_details_query);
			while(dataform_details_set.next()) {
				// The 13 fields follow the table's column order, matching the header written
				// above.
				writer.append(csvField(dataform_details_set.getString("user_data_id")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("wt_mngmnt")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("cooking")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("heart")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("diabetes")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("fitness")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("stress")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("depression")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("mental")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("addiction")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("natural_remedies")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("spiritual")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("others")));
				writer.append("\n");
			}
	        writer.flush();
	        writer.close();
	        data_export_statement.close();
	        rs.close();
		
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Writes every customize_form row to a CSV file in downloadpath, under a header of column
	 * names read from the table; failures are only printed.
	 */
	public void exportEventData(String downloadpath){
		
		int total_user_data = 0;
		
		try{
			Calendar calendar_time = Calendar.getInstance();
			Statement data_export_statement = db_con.createStatement();
			String export_data_query = "PRAGMA table_info(customize_form)";	
				
			ResultSet rs= data_export_statement.executeQuery(export_data_query);
	        // The file name is built the same way as in exportUserdataInterest, and FileWriter
	        // creates the file in append mode.
	        FileWriter writer = new FileWriter(downloadpath+"/"+ "Report On Event"  + "\u00A0"+calendar_time.getTime()+".csv",true);
	        
	        int i = 1,j = 0;
	        // The header stops at the 17th column name. In the table created here the names run
	        // from customization_id to server_event_id, so is_logo_synced, the 18th, is left out
	        // of both the header and the rows.
	        while(rs.next() && j != 1) {
	        	 String columnName1= rs.getString("name");
	        	 writer.append(columnName1);
	        	 if(i<17){
	        		 writer.append(",");
	        	 }else{
	        		 writer.append("\n");
	        		 j++;
	        	 }
	        	 i++;
	        }
	        i =0;
	        String user_form_details_query = "SELECT * FROM customize_form";
			ResultSet dataform_details_set = data_export_statement.executeQuery(user_form_details_query);
			while(dataform_details_set.next()) {
				writer.append(csvField(dataform_details_set.getString("customization_id")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("admin_id")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("location")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("hospital_name")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("sponser_website")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("sponser_email")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("sponser_address")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("city")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("state")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("contact_num")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("zipcode")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("logo_path")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("language_active")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("event_date")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("updated_time")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("is_synced")));
				writer.append(",");
				writer.append(csvField(dataform_details_set.getString("server_event_id")));
				writer.append("\n");
			}
			
			// Also counts the saved forms. Like the query above, it runs on the same statement and
			// closes the event result, which has already been fully read.
			String check_formdata_sql = "select count(user_id) as total_userdata from user_dataform_details";
			ResultSet rs_check_userdata = data_export_statement.executeQuery(check_formdata_sql);
			while(rs_check_userdata.next()){
				total_user_data = Integer.parseInt(rs_check_userdata.getString("total_userdata"));
			}
	        
	        writer.flush();
	        writer.close();
	        data_export_statement.close();
	        rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Saves one new survey form across its three tables: the main row, then the interest row and
	 * the options row under the id the first insert generated. savemap holds the form fields as
	 * text and questios_option_map the chosen options. Any failure is shown in a dialog.
	 */
	public void saveUserFormDetails(HashMap<String, String> savemap,HashMap<String, String> questios_option_map) {
		try{
			int last_insert_user_id;
			
			// The ids and the three computed numbers must parse; a missing or non-numeric value
			// throws before any row is written.
			int parent_admin_id = Integer.parseInt(savemap.get("admin_id"));
			int event_id = Integer.parseInt(savemap.get("event_id"));
			
			double potential_age = Double.parseDouble(savemap.get("potential_age"));
			double health_age    = Double.parseDouble(savemap.get("health_age"));
			double bmi_cal       = Double.parseDouble(savemap.get("bmi"));
			// 40 columns but 39 placeholders, because entry_date takes CURRENT_TIMESTAMP, the
			// database's UTC date and time.
			String data_insert_query = "insert into user_dataform_details (location_of_survey,event_id,parent_admin,measured_in,name,sex,"
					+"age,height,waist_circum,breakfast_freq,nuts_seeds_freq,sound_sleep,snack_freq,red_meat_freq,tobacco_history,veg_fruit_count"
					+",meditation20_30,alcohal_per_week,weight_structure,whole_grain_perday,spiritual_rating"
					+",weight,waist,body_fat,topics_interest,email,mail_sent,street_address"   
				    +",city,state,zipcode,phone,entry_date,server_event_id,is_synced,language_active,potential_age,health_age,bmi,server_form_id) "
					+"values(?,?,?,?,?,?,?,?,?,?,"
					+"?,?,?,?,?,?,?,?,?,?,"
					+"?,?,?,?,?,?,?,?,?,?,"
					+"?,?,CURRENT_TIMESTAMP,?,?,?,?,?,?,?)";
			
			// The arguments bind in column order. The answer columns take the save keys out of
			// order: breakfast_freq takes question0, nuts_seeds_freq question4, sound_sleep
			// question8, snack_freq question1, and so on. waist feeds both waist_circum and waist,
			// gender feeds sex, waight feeds weight, and address feeds street_address.
			PreparedStatement insert_statement = prepareTextStatement(data_insert_query,
					savemap.get("location_of_survey"), event_id, parent_admin_id,
					savemap.get("measurement_unit"), savemap.get("name"), savemap.get("gender"),
					savemap.get("age"),
					savemap.get("height_ft"), savemap.get("waist"),
					savemap.get("question0"), savemap.get("question4"), savemap.get("question8"),
					savemap.get("question1"), savemap.get("question5"), savemap.get("question9"),
					savemap.get("question2"), savemap.get("question6"), savemap.get("question10"),
					savemap.get("question7"), savemap.get("question3"), savemap.get("question11"),
					savemap.get("waight"), savemap.get("waist"),
					savemap.get("body_fat"),
					savemap.get("topics_interest"),
					savemap.get("email"), savemap.get("mail_sent"), savemap.get("address"),
					savemap.get("city"), savemap.get("state"), savemap.get("zipcode"),
					savemap.get("phone"), savemap.get("server_event_id"), savemap.get("is_synced"), savemap.get("language_active"),
					potential_age, health_age, bmi_cal, savemap.get("server_form_id"));
		
			insert_statement.executeUpdate();
			// The first generated key is the new user_id; the interest row and the options row are
			// stored under that number so the three tables stay joined.
			ResultSet last_insert_id_set = insert_statement.getGeneratedKeys();
			last_insert_id_set.next();
			last_insert_user_id = last_insert_id_set.getInt(1);
			last_insert_id_set.close();
			String insert_topic_interest_query = "insert into user_data_interest (user_data_id,wt_mngmnt"
					+ ",cooking,heart,diabetes,fitness,stress,depression,mental,addiction,natural_remedies,spiritual,others) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// Thirteen values: the new id followed by the eleven interest flags and the free-text
			// others field.
			PreparedStatement interest_statement = prepareTextStatement(insert_topic_interest_query,
					last_insert_user_id,
					savemap.get("wt_mngmnt"),
					savemap.get("cooking"),
					savemap.get("heart"),
					savemap.get("diabetes"),
					savemap.get("fitness"),
					savemap.get("stress"),
					savemap.get("depression"),
					savemap.get("mental"),
					savemap.get("addiction"),
					savemap.get("natural_remedies"),
					savemap.get("spiritual"),
					savemap.get("others"));
			
			interest_statement.executeUpdate();
			
			interest_statement.close();
			insert_statement.close();
			// The three inserts each commit on their own, so a failure in a later insert leaves
			// the earlier rows in place.
			saveQuestionOptions(last_insert_user_id,questios_option_map);
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
	}
	
	/**
	 * Rewrites an existing form in all three tables under the same user_id. Rows that do not exist
	 * are not created; an update that matches nothing changes nothing.
	 */
	public void updateUsersData(HashMap<String, String> savemap,HashMap<String, String> questios_option_map,int user_id){
		
		// These parses sit outside the try and keep no result. A missing or non-numeric admin_id,
		// event_id, potential_age, health_age or bmi throws NumberFormatException to the caller
		// before anything is updated.
		Integer.parseInt(savemap.get("admin_id"));
		Integer.parseInt(savemap.get("event_id"));
		
		double potential_age = Double.parseDouble(savemap.get("potential_age"));
		double health_age    = Double.parseDouble(savemap.get("health_age"));
		double bmi_cal       = Double.parseDouble(savemap.get("bmi"));
		try{
			// 33 placeholders: 32 columns plus the user_id in the WHERE clause. entry_date is
			// reset to the current timestamp on every update, and location_of_survey, event_id and
			// the server ids are left as they were.
			String update_query_userdata = "update  user_dataform_details  set measured_in = ?,"
			+"name = ?,"+"sex = ?,"+"age = ?,"
			+"height = ?,"+"waist_circum = ?,"
			+"breakfast_freq = ?,"+"nuts_seeds_freq = ?,sound_sleep = ?,"
			+"snack_freq = ?,"+"red_meat_freq = ?,"
			+"tobacco_history = ?,"
			+"veg_fruit_count = ?,"
			+"meditation20_30 = ?,alcohal_per_week = ?,"
			+"weight_structure = ?,"
			+"whole_grain_perday = ?,spiritual_rating = ?,"
			+"weight = ?,waist = ?,"
			+"body_fat = ?,email = ?,"
			+"street_address = ?,"
			+"city = ?,state = ?,zipcode = ?,"
			+"phone = ?,"
			+"entry_date = CURRENT_TIMESTAMP,language_active = ?,potential_age = ?,health_age = ?,"
			+"bmi = ?,is_synced = ?"
			+"  where user_id = ? ";
			
			// The answer keys go into the same columns as in saveUserFormDetails, so a form saved
			// and then updated keeps each answer in its column.
			PreparedStatement userdata_statement = prepareTextStatement(update_query_userdata,
					savemap.get("measurement_unit"),
					savemap.get("name"), savemap.get("gender"), savemap.get("age"),
					savemap.get("height_ft"), savemap.get("waist"),
					savemap.get("question0"), savemap.get("question4"), savemap.get("question8"),
					savemap.get("question1"), savemap.get("question5"),
					savemap.get("question9"),
					savemap.get("question2"),
					savemap.get("question6"), savemap.get("question10"),
					savemap.get("question7"),
					savemap.get("question3"), savemap.get("question11"),
					savemap.get("waight"), savemap.get("waist"),
					savemap.get("body_fat"), savemap.get("email"),
					savemap.get("address"),
					savemap.get("city"), savemap.get("state"), savemap.get("zipcode"),
					savemap.get("phone"),
					savemap.get("language_active"), potential_age, health_age,
					bmi_cal, savemap.get("is_synced"),
					user_id);
			userdata_statement.executeUpdate();
			userdata_statement.close();
			
			String update_interest_query = "update user_data_interest set wt_mngmnt = ?,"
			+"cooking = ?,"+"heart = ?,"+"diabetes = ?,"
			+"fitness = ?,"+"stress = ?,"+"depression = ?,"
			+"mental = ?,"+"addiction = ?,"+"natural_remedies = ?,"
			+"spiritual = ?,"+"others = ? where user_data_id = ?";
			
			// The interest row is found by user_data_id, the same number as the form's user_id.
			PreparedStatement interest_statement = prepareTextStatement(update_interest_query,
					savemap.get("wt_mngmnt"),
					savemap.get("cooking"), savemap.get("heart"), savemap.get("diabetes"),
					savemap.get("fitness"), savemap.get("stress"), savemap.get("depression"),
					savemap.get("mental"), savemap.get("addiction"), savemap.get("natural_remedies"),
					savemap.get("spiritual"), savemap.get("others"), user_id);
			interest_statement.executeUpdate();
			interest_statement.close();
			
			String update_question_option_query = "update selectedoptions set question1 = ?,"
			+"question2 = ?,question3 = ?,"
			+"question4 = ?,question5 = ?,"
            +"question6 = ?,"+"question7  = ?,"
			+"question8 = ?,question9 = ?,"
			+"question10 = ?,question11 = ?,"
            +"question12 = ? where user_id = ?" ;
			
			// Option keys question0 to question11 fill columns question1 to question12, the same
			// shift saveQuestionOptions uses.
			PreparedStatement option_statement = prepareTextStatement(update_question_option_query,
					questios_option_map.get("question0"),
					questios_option_map.get("question1"), questios_option_map.get("question2"),
					questios_option_map.get("question3"), questios_option_map.get("question4"),
					questios_option_map.get("question5"), questios_option_map.get("question6"),
					questios_option_map.get("question7"), questios_option_map.get("question8"),
					questios_option_map.get("question9"), questios_option_map.get("question10"),
					questios_option_map.get("question11"), user_id);
			option_statement.executeUpdate();
			
			option_statement.close();
			
		}catch(SQLException e){
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Inserts the options row for a form; user_id must be the id of the form row already saved. A
	 * failure is only printed, and the caller is not told.
	 */
	public void saveQuestionOptions(int user_id, HashMap<String, String> questios_option_map){
		String insert_question_options = null;
		insert_question_options = "insert into selectedoptions (user_id,question1,question2,question3,question4,question5,question6,question7,question8,question9,"
				+ "question10,question11,question12) values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		try {
			PreparedStatement option_statement = prepareTextStatement(insert_question_options,
					user_id, questios_option_map.get("question0"), questios_option_map.get("question1"),
					questios_option_map.get("question2"), questios_option_map.get("question3"), questios_option_map.get("question4"),
					questios_option_map.get("question5"), questios_option_map.get("question6"), questios_option_map.get("question7"),
					questios_option_map.get("question8"), questios_option_map.get("question9"), questios_option_map.get("question10"),
					questios_option_map.get("question11"));
			option_statement.executeUpdate();
			
			option_statement.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes the file each stored logo name points to, then stores the new name in logo_table.
	 * The update has no WHERE clause, so every row in the table takes the new name.
	 */
	public void saveLogoImage(String logo_name){
		try{
			Statement logo_statement_save = db_con.createStatement();
			
			String getimage_name_query = "select logo_file_name from logo_table";
			ResultSet logo_set = logo_statement_save.executeQuery(getimage_name_query);
			while(logo_set.next()){
				// Each stored name is taken as a path relative to the working directory unless it
				// is absolute; the seeded empty name points at no file.
				File logo_file_src = new File(logo_set.getString("logo_file_name"));
				logo_file_src.delete();
			}	
			String logo_save_query = "update logo_table set logo_file_name = ? ";
			
			PreparedStatement logo_update_statement = prepareTextStatement(logo_save_query, logo_name);
			logo_update_statement.executeUpdate();
			logo_update_statement.close();
			logo_statement_save.close();
           }catch(Exception ex){
           JOptionPane.showMessageDialog(null, ex);
		}
	}
	
	/**
	 * Returns the logo_path of one event, or null when no event has that id or the read fails.
	 */
	public String getCustomLogoname(int event_id){
		String custom_logo_file_name = null;
		try{
		Statement logo_statement = db_con.createStatement();
		
		String getimage_name_query = "select logo_path from customize_form where customization_id = '"+event_id+"' ";
		ResultSet logo_set = logo_statement.executeQuery(getimage_name_query);
		while(logo_set.next()){
			custom_logo_file_name = logo_set.getString("logo_path");
		}	
		
		logo_statement.close();
		logo_set.close();
		return custom_logo_file_name;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return custom_logo_file_name;
	}
	
	/**
	 * Returns event_id only when that event exists and is still unsynced (is_synced 0); a synced
	 * or missing event gives 0.
	 */
	public int getEventByid(int event_id){
		int id =0;
		try {
			Statement logo_statement = db_con.createStatement();
			
			String getimage_name_query = "select customization_id from customize_form where customization_id = '"+event_id+"' and is_synced = '0' ";
			ResultSet logo_set = logo_statement.executeQuery(getimage_name_query);
			while(logo_set.next()){
			     id = logo_set.getInt("customization_id");
			}	
			
			logo_statement.close();
			logo_set.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return id;
	}
	
	/**
	 * Inserts a new event and returns its generated customization_id, or 0 when the admin_id does
	 * not parse or the insert fails.
	 */
	public int saveEventFormData(HashMap<String, String> eventform_data,Date sqldate){
		int last_inserted_event_id = 0;
		try{  
			int admin_id = Integer.parseInt(eventform_data.get("admin_id"));
			// 15 placeholders for 17 columns: language_active is always stored empty and
			// updated_time takes CURRENT_TIMESTAMP.
			String event_save_query = "insert into customize_form (admin_id,location,hospital_name,sponser_website,"
					+ "sponser_email,sponser_address,city,state,contact_num,zipcode,logo_path,language_active,event_date,"
					+ "updated_time,server_event_id,is_synced,is_logo_synced) values("
					+ "?,?,?,?,?,?,?,?,?,?,?,'',?,CURRENT_TIMESTAMP,?,?,?)";
			// event_sponsor_name is stored as hospital_name. sqldate binds through
			// java.sql.Date.toString as yyyy-mm-dd, the form SQLite's date() reads when the event
			// list sorts by date.
			PreparedStatement event_save_statement = prepareTextStatement(event_save_query,
					admin_id,
			        eventform_data.get("event_location"),
					eventform_data.get("event_sponsor_name"),
			        eventform_data.get("event_sponsor_website"),
					eventform_data.get("event_sponsor_email"),
			        eventform_data.get("event_sponsor_address"),
			        eventform_data.get("event_sponsor_city"),
			        eventform_data.get("event_sponsor_state"),
			        eventform_data.get("event_sponsor_phone"),
			        eventform_data.get("event_sponsor_zip"),
			        eventform_data.get("event_logo"),
			        sqldate, eventform_data.get("server_event_id"), eventform_data.get("is_synced"), eventform_data.get("is_logo_synced"));
			event_save_statement.executeUpdate();
			// The first generated key is the new row's customization_id.
			ResultSet last_insert_id_set = event_save_statement.getGeneratedKeys();
			last_insert_id_set.next();
			last_inserted_event_id = last_insert_id_set.getInt(1);
			last_insert_id_set.close();
			event_save_statement.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		
		return last_inserted_event_id;
	}
	
	/**
	 * Overwrites the sponsor, logo, date and sync flags of one event and sets updated_time to now;
	 * admin_id, language_active and server_event_id keep their stored values.
	 */
	public void updateEventFormDataByEventId(int event_id,HashMap<String, String> eventform_data,Date sqldate){
		try{
		    
			String event_save_query = "update  customize_form  set location = ?,"
			+"hospital_name = ?,sponser_website = ?,"
	        +"sponser_email = ?,sponser_address = ?,"
	        +"city = ?,state = ?,"
	        +"contact_num = ?,zipcode = ?,"
	        +"logo_path = ?,event_date = ?,updated_time = CURRENT_TIMESTAMP,is_synced = ?,is_logo_synced  = ? "
	        +" where customization_id = ? ";
			PreparedStatement event_save_statement = prepareTextStatement(event_save_query,
					eventform_data.get("event_location"),
					eventform_data.get("event_sponsor_name"), eventform_data.get("event_sponsor_website"),
					eventform_data.get("event_sponsor_email"), eventform_data.get("event_sponsor_address"),
					eventform_data.get("event_sponsor_city"), eventform_data.get("event_sponsor_state"),
					eventform_data.get("event_sponsor_phone"), eventform_data.get("event_sponsor_zip"),
					eventform_data.get("event_logo"), sqldate, eventform_data.get("is_synced"), eventform_data.get("is_logo_synced"),
					event_id);
			event_save_statement.executeUpdate();
			event_save_statement.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Stores the admin row and makes the seeded event with customization_id 1 belong to this
	 * admin. auth_type is not written, so the new row takes its default.
	 */
	public void saveAdminDetails(HashMap<String, String> admin_details){
		try{
			String admin_save_query = "insert into admin (admin_id,user_id,password,sync_status,auth_key) values(?,?,?,?,?)";
			PreparedStatement admin_save_statement = prepareTextStatement(admin_save_query,
					admin_details.get("admin_id"),
					admin_details.get("user_id"), admin_details.get("password"), admin_details.get("sync_status"),
					admin_details.get("auth_key"));
			admin_save_statement.executeUpdate();
			// The default event is created with no admin, and this update is the only place in
			// this class that links it to one.
			String update_default_event = "update customize_form set admin_id = ? where customization_id = 1 ";
			
			PreparedStatement default_event_statement = prepareTextStatement(update_default_event, admin_details.get("admin_id"));
			default_event_statement.executeUpdate();
			
			default_event_statement.close();
			admin_save_statement.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
	}
	
	/**
	 * Returns the admin_id of the last admin row read, or 0 when the table is empty; a null id
	 * fails to parse, shows a dialog and gives 0.
	 */
	public int getAdminId(){
		
		int admin_id = 0;
		try{
			Statement admin_id_smt = db_con.createStatement();
			String admin_id_query = "select admin_id from admin";
			ResultSet admin_set = admin_id_smt.executeQuery(admin_id_query);
			while(admin_set.next()){
				admin_id = Integer.parseInt(admin_set.getString("admin_id"));
			}
			admin_id_smt.close();
			admin_set.close();
			
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return admin_id;
	}
	
	/**
	 * Returns 1 when any admin row has sync_status 1, otherwise 0.
	 */
	public int getSyncStatusOfAdmin(){
		int  sync_status = 0;
		
		try{
			Statement admin_id_smt = db_con.createStatement();
			String admin_id_query = "select sync_status from admin";
			ResultSet admin_set = admin_id_smt.executeQuery(admin_id_query);
			while(admin_set.next()){
				String sync_status_check = null;
				sync_status_check = admin_set.getString("sync_status");
				// A null sync_status throws here, which ends in the dialog with the result reached
				// so far.
				if(sync_status_check.equals("1")){
					sync_status = 1;
				}
				
			}
			admin_id_smt.close();
			admin_set.close();
			
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		
		return sync_status;
	}
	
	/**
	 * Maps admin_id and one entry per joined event. Event keys start at event_id1, unlike most
	 * maps in this class, which count from 0.
	 */
	public HashMap<String,String> getAdminAndEventId(){
		HashMap<String, String> idsmap = new HashMap<String, String>();
		try{
			Statement ids_smt = db_con.createStatement();
			String ids_query = "select admin.admin_id,customization_id from admin left outer join customize_form on admin.admin_id = customize_form.admin_id ";
			ResultSet ids_set = ids_smt.executeQuery(ids_query);
			int i = 1;
			while(ids_set.next()){
				// An admin with no events still gives one row, so event_id1 holds null. With more
				// than one admin, admin_id keeps the last one read.
				idsmap.put("event_id"+i, ids_set.getString("customization_id"));
				idsmap.put("admin_id",ids_set.getString("admin_id"));
				i++;
			}
			
			ids_smt.close();
			ids_set.close();
			i = 0;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return idsmap;
	}
	
	/**
	 * Returns every event's display fields as keys suffixed with the row position from 0, such as
	 * sponsor_name0 and event_id0, in the requested order.
	 */
	public HashMap<String,String> getEventListDetailsForDisplayInEventList(String sortable_order,String short_column_name){
		HashMap<String,String> eventlistmap = new HashMap<String,String>();
		
		try{
			Statement list_smt = db_con.createStatement();
			String event_list_query = null;
			// sponsorname sorts by hospital_name ignoring case; any other value sorts by the date
			// in event_date. sortable_order is appended as SQL, so it must be an ordering keyword
			// or empty.
			if(short_column_name.equals("sponsorname")){
				event_list_query = "select * from customize_form ORDER BY LOWER(hospital_name) "+sortable_order;
			}else{
				event_list_query = "select * from customize_form ORDER BY date(event_date) "+sortable_order;
			}
			ResultSet list_set = list_smt.executeQuery(event_list_query);
			int i =0;
			while(list_set.next()){
				eventlistmap.put("sponsor_name"+i, list_set.getString("hospital_name"));
				eventlistmap.put("location"+i, list_set.getString("location"));
				eventlistmap.put("sponser_address"+i,list_set.getString("sponser_address"));
				eventlistmap.put("event_date"+i, list_set.getString("event_date"));
				eventlistmap.put("event_id"+i, list_set.getString("customization_id"));
				eventlistmap.put("admin_id"+i, list_set.getString("admin_id"));
				eventlistmap.put("sponser_website"+i, list_set.getString("sponser_website"));
				eventlistmap.put("sponser_email"+i, list_set.getString("sponser_email"));
				eventlistmap.put("city"+i, list_set.getString("city"));
				eventlistmap.put("state"+i, list_set.getString("state"));
				eventlistmap.put("contact_num"+i, list_set.getString("contact_num"));
				eventlistmap.put("zipcode"+i, list_set.getString("zipcode"));
				eventlistmap.put("logo_path"+i, list_set.getString("logo_path"));
				eventlistmap.put("language_active"+i, list_set.getString("language_active"));
				eventlistmap.put("updated_time"+i,list_set.getString("updated_time"));
				i++;
			}
			list_smt.close();
			list_set.close();
			 i =0;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		
		return eventlistmap;
	}
	
	/**
	 * count(column) counts the rows whose column is not NULL; the result is 0 on an empty table or
	 * a failure.
	 */
	public int getNumberOfRowFromTable(String table_name,String count_column){
		int size = 0;
		try{
			Statement list_smt = db_con.createStatement();
			String event_list_query = "select count("+count_column+") as total_row from "+table_name+"";
			ResultSet list_set = list_smt.executeQuery(event_list_query);
			while(list_set.next()){	
				size = list_set.getInt("total_row");
			}
			list_smt.close();
			list_set.close();
			return size;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return size;
	}
	
	/**
	 * Same count, limited to one event_id, so the table must have an event_id column.
	 */
	public int getNuberOfRowFromTable(String table_name,String count_column,int event_id){
		int size = 0;
		try{
			Statement list_smt = db_con.createStatement();
			String event_list_query = "select count("+count_column+") as total_row from "+table_name+" where event_id = "+event_id+"";
			ResultSet list_set = list_smt.executeQuery(event_list_query);
			while(list_set.next()){	
				size = list_set.getInt("total_row");
			}
			list_smt.close();
			list_set.close();
			return size;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return size;
	}
	
	/**
	 * True when any admin row with that id has a non-empty auth_key; a null auth_key throws, shows
	 * a dialog and gives false.
	 */
	public boolean isAuthKeyExist(int admin_id){
		
		boolean is_auth_key = false;
		
		try{
			Statement list_smt = db_con.createStatement();
			String event_list_query = "select auth_key from admin where admin_id = '"+admin_id+"' ";
			ResultSet list_set = list_smt.executeQuery(event_list_query);
			while(list_set.next()){	
				if(list_set.getString("auth_key").length()>0){
					is_auth_key = true;
				}
			}
			list_smt.close();
			list_set.close();
			return is_auth_key;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		
		return is_auth_key;
	}
	
	/**
	 * Returns user_id and password from the admin row with that id, or an empty map when there is
	 * none.
	 */
	public HashMap<String,String> getAdminEmaiIdAndPassword(int admin_id){
		
		HashMap<String,String> admin_credential_map = new HashMap<String, String>();
		
		try{		
			Statement list_smt = db_con.createStatement();
			String event_list_query = "select user_id,password from admin where admin_id = '"+admin_id+"' ";
			ResultSet list_set = list_smt.executeQuery(event_list_query);
			while(list_set.next()){	
				admin_credential_map.put("user_id", list_set.getString("user_id"));
				admin_credential_map.put("password", list_set.getString("password"));
			}
			list_smt.close();
			list_set.close();
			return admin_credential_map;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex);
		}
		return admin_credential_map;
	}
	
	/**
	 * True when any admin row with that id has a sync_status above 0; failures are only printed
	 * and give false.
	 */
	public boolean getAdminSyncStatus(int admin_id){
		boolean is_syncstatus = false;
		try {
			
			Statement list_smt = db_con.createStatement();
			String event_list_query = "select sync_status from admin where admin_id = '"+admin_id+"' ";
			ResultSet list_set = list_smt.executeQuery(event_list_query);
			while(list_set.next()){	
				if(list_set.getInt("sync_status")  > 0){
					is_syncstatus =true;
				}
				
			}
			list_smt.close();
			list_set.close();
			return is_syncstatus;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return is_syncstatus;
	}
	
	/**
	 * Returns one event's fields by column name, or an empty map when the id is unknown; the
	 * export uses that empty map to fall back to its default file name.
	 */
	public HashMap<String, String> getEvenDetailsByEventId(int event_id){
		
		HashMap<String,String> event_map_byid = new HashMap<String,String>();
		try{
			Statement list_smt = db_con.createStatement();
			String event_data_query = "select * from customize_form where customization_id = '"+event_id+"' ";
			ResultSet event_list_set = list_smt.executeQuery(event_data_query);
			int i = 0;
			while(event_list_set.next()){
				
				event_map_byid.put("customization_id", event_list_set.getString("customization_id"));
				event_map_byid.put("admin_id", event_list_set.getString("admin_id"));
				event_map_byid.put("location", event_list_set.getString("location"));
				event_map_byid.put("hospital_name", event_list_set.getString("hospital_name"));
				event_map_byid.put("sponser_website", event_list_set.getString("sponser_website"));
				event_map_byid.put("sponser_email", event_list_set.getString("sponser_email"));
				event_map_byid.put("sponser_address", event_list_set.getString("sponser_address"));
				event_map_byid.put("city", event_list_set.getString("city"));
				event_map_byid.put("state", event_list_set.getString("state"));
				event_map_byid.put("contact_num", event_list_set.getString("contact_num"));
				event_map_byid.put("zipcode", event_list_set.getString("zipcode"));
				event_map_byid.put("logo_path", event_list_set.getString("logo_path"));
				event_map_byid.put("language_active", event_list_set.getString("language_active"));
				event_map_byid.put("event_date", event_list_set.getString("event_date"));
				event_map_byid.put("updated_time", event_list_set.getString("updated_time"));
			}
			
				list_smt.close();
			    event_list_set.close();
			    return event_map_byid;
			}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
		
		return event_map_byid;
	}
	
	/**
	 * Gathers one form and its interest and option rows into a map whose keys match the save maps,
	 * so the result can be edited and passed back to updateUsersData.
	 */
	public LinkedHashMap<String, String> getUserDetailsById(int user_id){
		
		LinkedHashMap<String,String> user_details_map = new LinkedHashMap<String,String>();
		try{
			Statement list_smt = db_con.createStatement();
			// Left joins keep the form even when its interest or options row is missing, and those
			// values then come back null. user_id is the primary key, so at most one row is read.
			String event_data_query = "select * from user_dataform_details left join user_data_interest on user_dataform_details.user_id = user_data_interest.user_data_id left join selectedoptions on selectedoptions.user_id = user_dataform_details.user_id  where user_dataform_details.user_id = '"+user_id+"' ";
			ResultSet event_list_set = list_smt.executeQuery(event_data_query);
			int i = 0;
			while(event_list_set.next()){
				
				user_details_map.put("name", event_list_set.getString("name"));
				user_details_map.put("age", event_list_set.getString("age"));
				user_details_map.put("potential_age", event_list_set.getString("potential_age"));
				user_details_map.put("health_age", event_list_set.getString("health_age"));
				user_details_map.put("breakfast_freq", event_list_set.getString("breakfast_freq"));
				user_details_map.put("meditation20_30", event_list_set.getString("meditation20_30"));
				user_details_map.put("snack_freq", event_list_set.getString("snack_freq"));
				user_details_map.put("weight_structure", event_list_set.getString("weight_structure"));
				user_details_map.put("veg_fruit_count", event_list_set.getString("veg_fruit_count"));
				user_details_map.put("sound_sleep", event_list_set.getString("sound_sleep"));
				user_details_map.put("whole_grain_perday ", event_list_set.getString("whole_grain_perday"));
				user_details_map.put("tobacco_history", event_list_set.getString("tobacco_history"));
				user_details_map.put("nuts_seeds_freq", event_list_set.getString("nuts_seeds_freq"));
				user_details_map.put("alcohal_per_week", event_list_set.getString("alcohal_per_week"));
				user_details_map.put("red_meat_freq", event_list_set.getString("red_meat_freq"));
				user_details_map.put("spiritual_rating", event_list_set.getString("spiritual_rating"));
				user_details_map.put("bmi", event_list_set.getString("bmi"));
				user_details_map.put("height", event_list_set.getString("height"));
				user_details_map.put("weight", event_list_set.getString("weight"));
				user_details_map.put("waist", event_list_set.getString("waist"));
				user_details_map.put("body_fat", event_list_set.getString("body_fat"));
				// Column question1 goes back to key question0 and so on, undoing the shift made
				// when the options were saved.
				user_details_map.put("question0", event_list_set.getString("question1"));
				user_details_map.put("question1", event_list_set.getString("question2"));
				user_details_map.put("question2", event_list_set.getString("question3"));
				user_details_map.put("question3", event_list_set.getString("question4"));
				user_details_map.put("question4", event_list_set.getString("question5"));
				user_details_map.put("question5", event_list_set.getString("question6"));
				user_details_map.put("question6", event_list_set.getString("question7"));
				user_details_map.put("question7", event_list_set.getString("question8"));
				user_details_map.put("question8", event_list_set.getString("question9"));
				user_details_map.put("question9", event_list_set.getString("question10"));
				user_details_map.put("question10", event_list_set.getString("question11"));
				user_details_map.put("question11", event_list_set.getString("question12"));
				user_details_map.put("sex", event_list_set.getString("sex"));
				// measured_in returns under the key measurement_unit, the name the save maps use.
				user_details_map.put("measurement_unit", event_list_set.getString("measured_in"));
				user_details_map.put("bmi", event_list_set.getString("bmi"));
				
				
				user_details_map.put("wt_mngmnt", event_list_set.getString("wt_mngmnt"));
				user_details_map.put("cooking", event_list_set.getString("cooking"));
				user_details_map.put("heart", event_list_set.getString("heart"));
				user_details_map.put("diabetes", event_list_set.getString("diabetes"));
				user_details_map.put("fitness", event_list_set.getString("fitness"));
				user_details_map.put("stress", event_list_set.getString("stress"));
				user_details_map.put("depression", event_list_set.getString("depression"));
				user_details_map.put("mental", event_list_set.getString("mental"));
				user_details_map.put("addiction", event_list_set.getString("addiction"));
				user_details_map.put("natural_remedies", event_list_set.getString("natural_remedies"));
				user_details_map.put("spiritual", event_list_set.getString("spiritual"));
				user_details_map.put("others", event_list_set.getString("others"));
				
				user_details_map.put("email", event_list_set.getString("email"));
				user_details_map.put("street_address", event_list_set.getString("street_address"));
				user_details_map.put("city", event_list_set.getString("city"));
				user_details_map.put("state", event_list_set.getString("state"));
				user_details_map.put("zipcode", event_list_set.getString("zipcode"));
				user_details_map.put("phone", event_list_set.getString("phone"));
			}
			
				list_smt.close();
			    event_list_set.close();
			    return user_details_map;
			}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
		
		return user_details_map;
	}
	
	/**
	 * Returns the id and hospital name of each event as customization_id0, hospital_name0 and so
	 * on, in the order SQLite returns them.
	 */
	public LinkedHashMap<String, String> getEventidAndEventName(){
		
		LinkedHashMap<String, String> event_list_map = new LinkedHashMap<String, String>();
		try{
			Statement list_smt = db_con.createStatement();
			String event_data_query = "select customization_id,hospital_name from customize_form ";
			ResultSet event_list_set = list_smt.executeQuery(event_data_query);
			int i = 0;
			while(event_list_set.next()){
				event_list_map.put("customization_id"+i, event_list_set.getString("customization_id"));
				event_list_map.put("hospital_name"+i, event_list_set.getString("hospital_name"));
				i++;
			}
			    i=0;
				list_smt.close();
			    event_list_set.close();
			    return event_list_map;
			}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
		
		return event_list_map;
	}
	
	/**
	 * Lists the forms of one event with keys suffixed from 0, sorted by the given column and
	 * order. Both strings go straight into the SQL, so they must be a valid column name and
	 * ordering keyword.
	 */
	public LinkedHashMap<String, String> getListofUsersByEvenetId(int event_id,String sortable_order,String sort_columnname){
		
		LinkedHashMap<String,String> user_list_map = new LinkedHashMap<String,String>();
		
		try{
			Statement list_smt = db_con.createStatement();
			String event_data_query = "select user_id,name,email,phone,location_of_survey from user_dataform_details where event_id = "+event_id+" order by "+sort_columnname+"  "+sortable_order;		
			ResultSet event_list_set = list_smt.executeQuery(event_data_query);
			int i = 0;
			while(event_list_set.next()){
				user_list_map.put("name"+i, event_list_set.getString("name"));
				user_list_map.put("email"+i, event_list_set.getString("email"));
				user_list_map.put("phone"+i, event_list_set.getString("phone"));
				user_list_map.put("location_of_survey"+i, event_list_set.getString("location_of_survey"));
				user_list_map.put("user_id"+i, event_list_set.getString("user_id"));
				i++;
			}
			i =0;
				list_smt.close();
			    event_list_set.close();
			    return user_list_map;
			}catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
		
		return user_list_map;
		
	}
	
	/**
	 * Deletes an event, then its forms and their interest rows; selectedoptions rows are not
	 * touched here.
	 */
	public void deleteEventById(int event_id){
		try{
			ArrayList<Integer> user_data_ids = new ArrayList<Integer>();
			boolean is_user_data_exist;
			
			
			Statement list_smt = db_con.createStatement();
			String event_data_query = "delete from customize_form where customization_id = '"+event_id+"' ";
			list_smt.executeUpdate(event_data_query);
			
			String user_data_id_sql = "Select user_id from user_dataform_details where event_id = '"+event_id+"' ";
			is_user_data_exist = false;
			
			// The form ids are collected before the forms are deleted, because afterwards they
			// could no longer be found to remove the matching interest rows.
			ResultSet event_user_id_set = list_smt.executeQuery(user_data_id_sql);
			while(event_user_id_set.next()){
				user_data_ids.add(event_user_id_set.getInt("user_id"));
				is_user_data_exist = true;
			}
			event_user_id_set.close();
			if(is_user_data_exist){
				
				String user_form_data_query = "delete from user_dataform_details where event_id = '"+event_id+"' ";
				list_smt.executeUpdate(user_form_data_query);
				
				// The ids are held in a list rather than read from the open result, since each
				// executeUpdate on list_smt would close that result.
				for(int user_data_id : user_data_ids){
					String user_data_interest_sql = "delete from user_data_interest where user_data_id = '"+user_data_id+"' ";
					list_smt.executeUpdate(user_data_interest_sql);
				}
				
			}
			
			list_smt.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "Error in delete event"+ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Reads up to limit_data unsynced events for upload, with keys suffixed from 0. When none are
	 * unsynced it shows a message and returns an empty map.
	 */
	public HashMap<String, String> getEventFormdataForSyncFromLocalToServerDB(int limit_data){
		HashMap<String, String> event_table_data = new HashMap<String, String>();
		// The count is taken first; it decides whether to query at all and is compared below with
		// the rows actually read.
		int isevent_exist = getDataCountForSync("customize_form","customization_id","0","is_synced");
		if(isevent_exist >0){
			try{
				
				Statement list_smt = db_con.createStatement();
				String event_data_query = "select * from customize_form where is_synced  = '0' LIMIT "+limit_data+" OFFSET 0;";
				ResultSet event_list_set = list_smt.executeQuery(event_data_query);
				int i =0;
				File file = null;
				while(event_list_set.next()){
					event_table_data.put("customization_id"+i, event_list_set.getString("customization_id"));
					event_table_data.put("admin_id"+i, event_list_set.getString("admin_id"));
					event_table_data.put("location"+i, event_list_set.getString("location"));
					event_table_data.put("hospital_name"+i, event_list_set.getString("hospital_name"));
					event_table_data.put("sponser_website"+i, event_list_set.getString("sponser_website"));
					event_table_data.put("sponser_email"+i, event_list_set.getString("sponser_email"));
					event_table_data.put("sponser_address"+i, event_list_set.getString("sponser_address"));
					event_table_data.put("city"+i, event_list_set.getString("city"));
					event_table_data.put("state"+i, event_list_set.getString("state"));
					event_table_data.put("contact_num"+i, event_list_set.getString("contact_num"));
					event_table_data.put("zipcode"+i, event_list_set.getString("zipcode"));
					event_table_data.put("logo_path"+i, event_list_set.getString("logo_path"));
					event_table_data.put("language_active"+i, event_list_set.getString("language_active"));
					event_table_data.put("event_date"+i, event_list_set.getString("event_date"));
					event_table_data.put("updated_time"+i, event_list_set.getString("updated_time"));
					event_table_data.put("server_event_id"+i, event_list_set.getString("server_event_id"));
					
					i++;
				}
				
				// When more unsynced events exist than were read, availabel_data_count is set to
				// the fixed text 10; otherwise it is the number read. With 25 unsynced and a limit
				// of 10 it holds 10, and with 4 unsynced it holds 4.
				if(isevent_exist > i){
					event_table_data.put("availabel_data_count","10");
				}else{
					event_table_data.put("availabel_data_count",String.valueOf(i));
				}
				
				list_smt.close();
				event_list_set.close();
				return event_table_data;
			}catch(Exception ex){
				JOptionPane.showMessageDialog(null, ex);
			}
		}else{
			JOptionPane.showMessageDialog(null, "No Data for Sync");
		}
		return event_table_data;
	}
	
	/**
	 * Counts the non-null column_name values in rows where condition_on_column equals condition.
	 * The condition goes in unquoted, so the call with 0 and is_synced gives is_synced = 0. The
	 * result is 0 on failure.
	 */
	public int getDataCountForSync(String table_name,String column_name,String condition,String condition_on_column){
		
		int	total_available_count = 0;
		
		try{
			String sql = "select count("+column_name+") as total_data from "+table_name+" where "+condition_on_column+" = "+condition+" ";
			Statement list_smt = db_con.createStatement();
			
			ResultSet event_list_set = list_smt.executeQuery(sql);
			while(event_list_set.next()){	
				total_available_count = Integer.parseInt(event_list_set.getString("total_data"));
			}
			list_smt.close();
			return total_available_count;
		  }catch(Exception ex){
			JOptionPane.showMessageDialog(null, ex,"Error",JOptionPane.ERROR_MESSAGE);
		}
		
		return total_available_count;
		
	}
	
	/**
	 * Returns the column column_name_value of every unsynced event as an int array sized by their
	 * count.
	 */
	public int[] getTotalEventIdInArrayForm(String column_name_value){
		
		int total_id = getDataCountForSync("customize_form","customization_id","0","is_synced");
		// With no unsynced events the array still gets one slot, so the caller receives a single 0
		// rather than an empty array.
		if(total_id == 0){
			total_id = 1;
		}
		
		int [] event_id_arr = new int[total_id];
		try{
			Statement  list_smt = db_con.createStatement();
			String event_data_query = "select * from customize_form where is_synced  = '0' ";
			ResultSet event_list_set = list_smt.executeQuery(event_data_query);
			
			int i =0;
			
			while(event_list_set.next()){
				event_id_arr[i]  = (event_list_set.getInt(column_name_value));
				i++;
			}
			list_smt.close();
			event_list_set.close();
			return event_id_arr;
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return event_id_arr;
	}
	
	/**
	 * Marks one event's logo as sent; is_synced and the other fields are not changed.
	 */
	public void updateLogoSyncStatusByEventId(int event_id){
		String updatelogo_sync_status = "update customize_form set is_logo_synced = 1 where customization_id = '"+event_id+"' ";
		
		try{
			Statement  list_smt = db_con.createStatement();
			list_smt.executeUpdate(updatelogo_sync_status);
			list_smt.close();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Reads up to limit_data unsynced forms joined with their interest rows into keys suffixed
	 * from 0. No dialog is shown when none exist; the map is simply empty.
	 */
	public HashMap<String, String> getUserDataForSyncFromLocalToServerDB(int limit_data){
		
		HashMap<String, String> user_table_data = new HashMap<String, String>();
		
		int isevent_exist = getDataCountForSync("user_dataform_details","user_id","0","is_synced");
		if(isevent_exist >0){
			try{
				
				Statement list_smt = db_con.createStatement();
				// is_synced exists only in user_dataform_details, so the filter applies to the
				// forms and not to the interest rows.
				String user_data_query = "select user_dataform_details.*,user_data_interest.* from user_dataform_details left join user_data_interest on user_dataform_details.user_id = user_data_interest.user_data_id where is_synced  = '0' LIMIT "+limit_data+"";
				ResultSet user_data_list_set = list_smt.executeQuery(user_data_query);
				int i =0;
				
				while(user_data_list_set.next()){
					user_table_data.put("user_id"+i, user_data_list_set.getString("user_id"));
					user_table_data.put("location_of_survey"+i, user_data_list_set.getString("location_of_survey"));
					// The key event_id carries server_event_id, the event id known to the server,
					// rather than the local event_id.
					user_table_data.put("event_id"+i, user_data_list_set.getString("server_event_id"));
					user_table_data.put("parent_admin"+i, user_data_list_set.getString("parent_admin"));
					user_table_data.put("measured_in"+i, user_data_list_set.getString("measured_in"));
					user_table_data.put("name"+i, user_data_list_set.getString("name"));
					user_table_data.put("sex"+i, user_data_list_set.getString("sex"));
					user_table_data.put("age"+i, user_data_list_set.getString("age"));
					user_table_data.put("height"+i, user_data_list_set.getString("height"));
					user_table_data.put("waist_circum"+i, user_data_list_set.getString("waist_circum"));
					user_table_data.put("breakfast_freq"+i, user_data_list_set.getString("breakfast_freq"));
					user_table_data.put("nuts_seeds_freq"+i, user_data_list_set.getString("nuts_seeds_freq"));
					user_table_data.put("sound_sleep"+i, user_data_list_set.getString("sound_sleep"));
					user_table_data.put("snack_freq"+i, user_data_list_set.getString("snack_freq"));
					user_table_data.put("red_meat_freq"+i, user_data_list_set.getString("red_meat_freq"));
					
					user_table_data.put("tobacco_history"+i, user_data_list_set.getString("tobacco_history"));
					user_table_data.put("veg_fruit_count"+i, user_data_list_set.getString("veg_fruit_count"));
					user_table_data.put("meditation20_30"+i, user_data_list_set.getString("meditation20_30"));
					user_table_data.put("alcohal_per_week"+i, user_data_list_set.getString("alcohal_per_week"));
					user_table_data.put("weight_structure"+i, user_data_list_set.getString("weight_structure"));
					user_table_data.put("whole_grain_perday"+i, user_data_list_set.getString("whole_grain_perday"));
					user_table_data.put("spiritual_rating"+i, user_data_list_set.getString("spiritual_rating"));
					user_table_data.put("weight"+i, user_data_list_set.getString("weight"));
					user_table_data.put("waist"+i, user_data_list_set.getString("waist"));
					user_table_data.put("body_fat"+i, user_data_list_set.getString("body_fat"));
					user_table_data.put("topics_interest"+i, user_data_list_set.getString("topics_interest"));
					user_table_data.put("email"+i, user_data_list_set.getString("email"));
					user_table_data.put("mail_sent"+i, user_data_list_set.getString("mail_sent"));
					user_table_data.put("street_address"+i, user_data_list_set.getString("street_address"));
					user_table_data.put("city"+i, user_data_list_set.getString("city"));
					user_table_data.put("state"+i, user_data_list_set.getString("state"));
					user_table_data.put("zipcode"+i, user_data_list_set.getString("zipcode"));
					user_table_data.put("phone"+i, user_data_list_set.getString("phone"));
					// Calling toString on a null column throws, so a form without an interest row
					// or with a null in these fields ends in the dialog, and the method returns
					// only the rows read before it.
					user_table_data.put("entry_date"+i, user_data_list_set.getString("entry_date").toString());
			
					user_table_data.put("wt_mngmnt"+i, user_data_list_set.getString("wt_mngmnt"));
					user_table_data.put("cooking"+i, user_data_list_set.getString("cooking"));
					user_table_data.put("heart"+i, user_data_list_set.getString("heart"));
					user_table_data.put("diabetes"+i, user_data_list_set.getString("diabetes"));
					user_table_data.put("fitness"+i, user_data_list_set.getString("fitness"));
					user_table_data.put("stress"+i, user_data_list_set.getString("stress").toString());
					user_table_data.put("depression"+i, user_data_list_set.getString("depression").toString());
					user_table_data.put("mental"+i, user_data_list_set.getString("mental").toString());
					user_table_data.put("addiction"+i, user_data_list_set.getString("addiction").toString());
					user_table_data.put("natural_remedies"+i, user_data_list_set.getString("natural_remedies").toString());
					user_table_data.put("spiritual"+i, user_data_list_set.getString("spiritual").toString());
					user_table_data.put("others"+i, user_data_list_set.getString("others").toString());
					user_table_data.put("language_active"+i, user_data_list_set.getString("language_active").toString());
					user_table_data.put("server_form_id"+i, user_data_list_set.getString("server_form_id"));
					
					i++;
				}
				// With more unsynced forms than the limit, the count is the number read (for
				// example 10 of 25); otherwise it is the full unsynced count.
				if(isevent_exist >i){
					user_table_data.put("availabel_data_count", String.valueOf(i));
				}else{
					user_table_data.put("availabel_data_count", String.valueOf(isevent_exist));
				}
				
				list_smt.close();
				user_data_list_set.close();
				return user_table_data;
			}catch(Exception ex){
				JOptionPane.showMessageDialog(null, ex);
			}
		}
		return user_table_data;
	}
	
	/**
	 * Returns the location of one event, or null on failure; the join with the forms does not
	 * change the value read, since it comes from customize_form.
	 */
	public String getLocatioForSurvayByEventId(int event_id){
		String location = null;
		try{
			Statement list_smt = db_con.createStatement();
			String sql_query = "select customize_form.location from customize_form left join user_dataform_details on customize_form.customization_id = user_dataform_details.event_id where customize_form.customization_id = '"+event_id+"' ";
			ResultSet location_set = list_smt.executeQuery(sql_query);
			location = location_set.getString("location");
			
			list_smt.close();
			location_set.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "Error in find location"+ex);
		}
		return location;
	}
	
	/**
	 * The argument is matched against customization_id, the local event id, and the stored
	 * server_event_id is returned; 0 on failure.
	 */
	public int getServerEventIdFromCustomFormByEventId(int server_event_id){
		int serverEventid =0;
		try{
			Statement list_smt = db_con.createStatement();
			String sql_query = "select server_event_id from customize_form  where customization_id = '"+server_event_id+"' ";
			
			ResultSet location_set = list_smt.executeQuery(sql_query);
			serverEventid = location_set.getInt("server_event_id");
			
			list_smt.close();
			location_set.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "Error in find location"+ex);
		}
		return serverEventid;
	}
	
	/**
	 * Returns the fields of the last admin row read, or an empty map when there is none.
	 */
	public HashMap<String, String> getAdminDetails(){
		HashMap<String, String> admin_details = new HashMap<String, String>();
		try{
			Statement list_smt = db_con.createStatement();
			
			String admin_query = "select * from admin";
			ResultSet admin_details_set = list_smt.executeQuery(admin_query);
			while(admin_details_set.next()){
				
				admin_details.put("admin_id", admin_details_set.getString("admin_id"));
				admin_details.put("user_id", admin_details_set.getString("user_id"));
				admin_details.put("password", admin_details_set.getString("password"));
				admin_details.put("sync_status", admin_details_set.getString("sync_status"));
				admin_details.put("auth_key", admin_details_set.getString("auth_key"));
				admin_details.put("auth_type", admin_details_set.getString("auth_type"));
			}
			list_smt.close();
			admin_details_set.close();
			return admin_details;
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "Admin Details"+ex);
		}
		
		return admin_details;
	}
	
	/**
	 * Writes the ids the server returned into the local rows and sets is_synced to 1. response_map
	 * holds two keys per record, so size() / 2 gives the number of records.
	 */
	public void updateServerEventIdInCustomizeAndUserdataTableAfterSync(LinkedHashMap<String, String> response_map, String table_name, String condition_column_name, String update_column_name,String updatefor){
		
		try{
			Statement list_smt = db_con.createStatement();
			LinkedHashMap<String, String> server_response_final_map = new LinkedHashMap<String, String>();
			
			if(updatefor.equals("event")){
				// For events, local_event_id0=3 with event_id0=58 makes the pair 3 to 58. A local
				// id repeated in the response keeps only its last server id.
				for(int i = 0; i< response_map.size()/2; i++) {
					server_response_final_map.put(response_map.get("local_event_id"+i), response_map.get("event_id"+i));
			  }
			}
			
			if(updatefor.equals("user_form_data")){
				// For forms, user_idN is paired with form_idN in the same way.
				for(int i = 0; i< response_map.size()/2; i++) {
					server_response_final_map.put(response_map.get("user_id"+i), response_map.get("form_id"+i));
			   }
			}
			Iterator response_finalmap_iterator = server_response_final_map.entrySet().iterator();
			
			while(response_finalmap_iterator.hasNext()) {
				  Map.Entry pair = (Map.Entry)response_finalmap_iterator.next();
				  String update_query_form = "";
				  if(updatefor.equals("event")){
						  // Table and column names are joined into the SQL text, so they must come
						  // from the caller as valid names; only the two values are bound.
						  update_query_form = "update "+table_name+" set "+update_column_name+"= ?,is_synced = 1 where "+condition_column_name+" = ?";
						  PreparedStatement update_form_statement = prepareTextStatement(update_query_form, pair.getValue(), pair.getKey());
						  update_form_statement.executeUpdate();
						  update_form_statement.close();
						  // The forms of that event get the same server event id, which
						  // getUserDataForSyncFromLocalToServerDB then sends as their event_id.
						  String update_user_data_query = "update user_dataform_details set server_event_id = ? where event_id = ? ";
						  PreparedStatement update_user_data_statement = prepareTextStatement(update_user_data_query, pair.getValue(), pair.getKey());
						  update_user_data_statement.executeUpdate();
						  update_user_data_statement.close();
					  
					}
				  if(updatefor.equals("user_form_data")){
					  System.out.println("user_id="+pair.getKey());
					  System.out.println("user_id="+pair.getValue());
						  update_query_form = "update "+table_name+" set "+update_column_name+"= ?,is_synced = 1 where "+condition_column_name+" = ?";
						  PreparedStatement update_form_statement = prepareTextStatement(update_query_form, pair.getValue(), pair.getKey());
						  update_form_statement.executeUpdate();
						  update_form_statement.close();
					}
			   }
			list_smt.close();
		}catch(Exception ex){
			JOptionPane.showMessageDialog(null, "error in sync dataupdate"+ex);
		}
	}
	
	/**
	 * Empties a whole table; customize_form keeps the default event with id 1, which
	 * saveAdminDetails relies on. Failures are only printed.
	 */
	public void deleteAllDataFromTable(String tablename){
		try{
			Statement list_smt = db_con.createStatement();
			String query = "delete from "+tablename+"";
			if(tablename.equals("customize_form")){
				query = query+" where customization_id <> 1";
			}
			list_smt.executeUpdate(query);
			list_smt.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

}
