/*
 * Builds a fixed-size Swing login window with a language chooser, user and password fields and a
 * login button, and decides how a login is checked. Picking a language maps the combo value to a
 * language prefix and a country name, stores both, and reloads the visible texts through
 * LanguageChange. On login, DatabaseConnection is asked whether an admin with an auth key is
 * stored. Without one, and with the check host reachable, the credentials go to the server as JSON
 * and a valid reply is saved locally. With one, the entered credentials are compared with the
 * stored ones, and either success opens EventFormMain and disposes this frame.
 */
package login;

import customcombo.CustomComboBoxDesign;

import database.DatabaseConnection;

import eventform.EventFormMain;

import tormelin.ComboItem;

import helper.Helper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import languagechange.LanguageChange;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;
import org.json.simple.parser.JSONParser;

import placeholder.TextPrompt;

import shadow.DropShadowBorder;

import syncdata.SyncDataFromLocalToServer;

public class TormeLinLogin {
	
	/**
	 * One worker thread runs SyncDataFromLocalToServer, and main schedules it so each run starts
	 * one minute after the previous run ends.
	 */
	private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	
	/**
	 * Each entry pairs a shown name with a value key, and the combo listener tests these exact
	 * keys, so a new entry needs a matching branch there.
	 */
	Object languages[]=	{	new ComboItem("English", "US"),
							new ComboItem("Português", "purtagues"),
							new ComboItem("Español", "spanish"),
							new ComboItem("中國", "china"),
							new ComboItem("Deutsch", "german")};
	
	public static JComboBox chooselanguagecombo;
	CustomComboBoxDesign customcombo_design	=	new CustomComboBoxDesign();
	
	LanguageChange	lang_change	=	new LanguageChange();
	
	/**
	 * The current prefix and country name pick the properties file for error texts and are passed
	 * on to EventFormMain.
	 */
	public	String	selectedlanguage_country	=	null;
	public	String	selectedlanguage_prefix		=	null;		
	/**
	 * Sent as the "language" field of the login request; it stays "english" until the combo
	 * listener overwrites it.
	 */
	public	String	send_language_to_server	=	"english";
	public  JButton	login_button	=	null;
	
	public JFrame frame;
	private JTextField user_name;
	private JPasswordField	password;
	private JTextField textField;
	
	/**
	 * Filled only on the stored-credential path, just before the comparison.
	 */
	public static	String	user_name_input;
	public 			char[] 	user_password_input;
	
	public JLabel user_name_label;
	public JLabel password_label;
	
	/**
	 * These are the initial texts until changeLabelsTextBySelectedLanguage replaces them from the
	 * properties file.
	 */
	public	String			user_name_label_text	=	"User Id";
	public	String			password_label_text		=	"Password";
	public	String			login_text				=	"Login";
    /**
     * Used for both the frame and the full-size background label, so the background covers the
     * whole non-resizable frame.
     */
    public final	int		frame_height			=	500;
	public final	int		frame_width				=	800;
	
	public JLabel	background_label; 
	public JLabel	boarderlabel;
	public JLabel	logo_label;
	
	DatabaseConnection db_connection = new DatabaseConnection();
	
	static	TormeLinLogin	window;
	
	/**
	 * A new loading dialog is built on every login click and disposed at the end of that click.
	 */
	private JDialog loader_dialog;
	public JLabel loading_label;
	
	Helper		helper_object	=	new Helper();
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The background sync sends new and changed events and participants to the portal.
		scheduler.scheduleWithFixedDelay(new SyncDataFromLocalToServer(), 1, 1, TimeUnit.MINUTES);
		// The window is built and shown on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					window =new TormeLinLogin("en","US");
					window.frame.setVisible(true);
					
					// The combo listener is added after the model is set, so the first entry does
					// not fire it; the initial texts are loaded here with "en"/"US", which reads
					// us.properties.
					window.changeLabelsTextBySelectedLanguage(window.selectedlanguage_prefix, window.selectedlanguage_country);
				
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	  
		/**
	Create the application. 
	*/ 

	public TormeLinLogin(String lang_prefix,String lang_country) {
		// Stored before initialize; the listeners read these fields later, when they fire, not
		// during construction.
		selectedlanguage_country	=	lang_country;
		selectedlanguage_prefix		=	lang_prefix;
		initialize();
	}
	
	/**
	Initialize the contents of the frame.
	*/
	private void initialize() {
		 
		frame	= new JFrame();	
		background_label	=	new JLabel();
		background_label.setBounds(0,0, frame_width,frame_height);
		background_label.setBackground(Helper.MainContentAreaBackground());
		background_label.setOpaque(true);	
		frame.setBounds(50,0, frame_width,frame_height);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every component is placed by setBounds, and children of boarderlabel
		// use coordinates relative to that 400x400 panel.
		frame.getContentPane().setLayout(null);
		frame.setResizable(false);
		frame.add(background_label);
		
		
		JLabel rounded_label = new JLabel() {
	            @Override
	            protected void paintComponent(Graphics g) {
	                super.paintComponent(g);
	                // Fills a rounded rectangle with 15x15 arcs in the background colour, then
	                // outlines it in the foreground colour.
	                Dimension arcs = new Dimension(15,15);
	                int width = getWidth();
	                int height = getHeight();
	                Graphics2D graphics = (Graphics2D) g;
	                graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	                graphics.setColor(getBackground());
	                // Width-1 and height-1 keep the outline's right and bottom edges inside the
	                // component, because drawRoundRect covers one pixel past its given size.
	                graphics.fillRoundRect(0, 0, width-1, height-1, arcs.width, arcs.height);
	                graphics.setColor(getForeground());
	                graphics.drawRoundRect(0, 0, width-1, height-1, arcs.width, arcs.height);
	            }	    
	        };
	        
	        
	        boarderlabel		=	new JLabel();
			boarderlabel.setBounds(150,50,400,400);
			
			DropShadowBorder side_border		=	new DropShadowBorder();
			side_border.setShadowOpacity(	0.18f	);
			side_border.setShadowColor(helper_object.decodeColrFromHex("#000000"));
			side_border.setFillContentArea(true);
			boarderlabel.setBorder(side_border);
			boarderlabel.setBackground(helper_object.decodeColrFromHex("#ffffff"));
			boarderlabel.setOpaque(false);
			// The white shadowed panel sits on the background label, and the remaining widgets are
			// added to it.
			background_label.add(boarderlabel);
	        
			
			chooselanguagecombo		=	new JComboBox();
			DefaultComboBoxModel mod	=	new DefaultComboBoxModel(languages);
			chooselanguagecombo.setRenderer	(	customcombo_design	);
	        chooselanguagecombo.setModel	(	mod 				);
			chooselanguagecombo.setBounds	(	145,10,181,35		);
			chooselanguagecombo.setOpaque	(	true				);
			chooselanguagecombo.setBackground(	Color.WHITE			);
			boarderlabel.add(chooselanguagecombo);
			
			ImageIcon logo_icon	=	new ImageIcon(TormeLinLogin.class.getResource("/img/logo.png"));
			logo_label	=	new JLabel();
			logo_label.setIcon(logo_icon);
			logo_label.setBackground(Color.white);
			logo_label.setOpaque(true);
			logo_label.setBounds(100,40,200,100);
			boarderlabel.add(logo_label);
		
		
		user_name_label	=	new JLabel(user_name_label_text);
		user_name_label.setBounds(50, 150, 125, 16);
		user_name_label.setForeground(helper_object.decodeColrFromHex(Helper.getLableColor()));
		user_name_label.setFont(Helper.getJTextFieldFont(13));
		boarderlabel.add(user_name_label);
		
		password_label	=	new JLabel(password_label_text);
		password_label.setBounds(50, 206, 125, 16);
		password_label.setForeground(helper_object.decodeColrFromHex(Helper.getLableColor()));
		password_label.setFont(Helper.getJTextFieldFont(13));
		boarderlabel.add(password_label);
		
		user_name	=	new JTextField();
		user_name.setBounds(180, 150, 200, 28);
		user_name.setForeground(Helper.getJTextFieldFontColor());
		user_name.setFont(Helper.getJTextFieldFont(12,Font.PLAIN));
		boarderlabel.add(user_name);
		user_name.setColumns(10);
		
		password	=	new JPasswordField();
		password.setForeground(Helper.getJTextFieldFontColor());
		password.setFont(Helper.getJTextFieldFont(12,Font.PLAIN));
		password.setBounds(180, 206, 200, 28);
		boarderlabel.add(password);
		
		login_button	=	new JButton(login_text);
		
		
		// Turns the chosen entry into the prefix and country name that pick the properties file,
		// and into the language word sent to the server.
		chooselanguagecombo.addActionListener( new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				HashMap<String,String> selected_language_map	=	new HashMap<String,String>();
				
				ComboItem	languageobject	=	(ComboItem)chooselanguagecombo.getSelectedItem();
				String 			language_selected_key		=	languageobject.getValue();
				String			language_prefix			=	null;
				
				// Each branch overwrites language_selected_key, so later tests see the new name,
				// but none of the new names matches a later test and only one branch applies.
				// Example: "german" becomes prefix "de", country "GERMANY" and server word
				// "deutsch", and the texts then come from germany.properties.
				if( language_selected_key.equals("china") ) { language_prefix = "zh" ; language_selected_key = "Chinese";  send_language_to_server="chinese"; }
				if( language_selected_key.equals("german") ) {language_prefix = "de" ; language_selected_key = "GERMANY";  send_language_to_server="deutsch";}
				if( language_selected_key.equals("US") ){ language_prefix = "en" ; language_selected_key = "US"; send_language_to_server="english";}
				if( language_selected_key.equals("purtagues") ){language_prefix = "pt" ; language_selected_key = "Portuguese";  send_language_to_server="purtagues";}
				if( language_selected_key.equals("spanish") ) {language_prefix = "es" ; language_selected_key = "Spanish";  send_language_to_server="spanish";}
				
				selectedlanguage_country = language_selected_key;
				selectedlanguage_prefix  = language_prefix;
				
				
				changeLabelsTextBySelectedLanguage(language_prefix,language_selected_key);
				
			}
		});
		
		
		
		login_button.setBounds(130, 300, 151, 29);
		login_button.setBackground(helper_object.decodeColrFromHex("#2e3192"));
		login_button.setForeground(helper_object.decodeColrFromHex("#ffffff"));
		login_button.setBorderPainted(false);
		login_button.setOpaque(true);
		boarderlabel.add(login_button);
		// Pressing Enter in the frame triggers this button.
		frame.getRootPane().setDefaultButton(login_button);
		
		
		login_button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				loader_dialog= new JDialog();
				loader_dialog.setSize(500,800);
				
				
				loading_label = new JLabel();
				ImageIcon loading_icon = new ImageIcon(this.getClass().getResource("/img/pin-wheel.gif"));
				loading_label.setBounds(75,75,30,30);
				loading_label.setHorizontalAlignment(SwingConstants.CENTER);
				loading_label.setIcon(loading_icon);
				loading_label.setOpaque(false);
				loader_dialog.add(loading_label);
				
				// Undecorated has to be set before the translucent backgrounds below, because a
				// decorated dialog rejects a background colour with alpha below 255.
				loader_dialog.setUndecorated(true);
				loader_dialog.getRootPane().setOpaque(false);
				loader_dialog.getContentPane().setBackground(new Color(255, 255, 255, 0));
				loader_dialog.setBackground(new Color(255, 255, 255, 0));
				loader_dialog.setVisible(true);
				
				
				boolean	is_internet	=	false;
				boolean	iskey_exist	=	false;
				boolean	is_net_active	= false;
				
				int admin_row=0;
				// A stored auth key is looked up only when the admin table has at least one row.
				admin_row = db_connection.getNumberOfRowFromTable("admin", "local_admin_id");
				
				if(admin_row>0){
				iskey_exist	=	db_connection.isAuthKeyExist(	db_connection.getAdminId()		);
				}
				
				// The network is probed only when no key is stored; isInternetAvailable shows its
				// own error dialog when the probe fails.
				if(!iskey_exist){
				is_net_active = isInternetAvailable();
				}
				
				if( (!iskey_exist) && (is_net_active)   ){
					try{
						// This is a second connection to the same check host; if it fails, the
						// catch below shows the localized internet error.
						Socket	socket	=	new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort());
						// With an empty user name or password the request is skipped with no
						// message, and the loader is closed at the end of the handler.
						if(socket.isConnected() && (!iskey_exist) && (user_name.getText().length() > 0) && (password.getPassword().length>0)  && (is_net_active) ){
							is_internet	=	true;
					
					HttpClient	client							=	null;
						client									=	new DefaultHttpClient();
						
						String 	response_valid_user 			= null ;
						String 	response_syncstatus 			= null ;
						String 	response_admin_id 				= null ;
						String 	response_auth_key 				= null ;
						String 	response_message 				= null ;
						String 	response_status  				= null ;
						String 	pwd 							= null ;
						
						pwd = String.copyValueOf(password.getPassword());
						
							// The request is nested as
							// {"request":{"auth_type","api_key","api_action":"login","language","data":{"email","password"}}}.
							JSONObject login_credential_data 	=	new JSONObject();
								login_credential_data.put		("email",user_name.getText());
								login_credential_data.put		("password",	pwd				);
								
								
								
							JSONObject login_json 	=	new JSONObject();
								login_json.put("auth_type",	"1"						);
								login_json.put("api_key",	""						);
								login_json.put("api_action","login"						);
								login_json.put("language",	send_language_to_server		);
								login_json.put("data",		login_credential_data	);
								
								
								
							JSONObject request_jason 	=	new JSONObject();
								request_jason.put			("request",login_json	);	
								
								
							StringWriter out 			= new StringWriter();
								request_jason.write(out	);
								
						String jsonText 				=	out.toString();
							
							
						// The serialized request is handed to Helper.getServerURI, which builds
						// the target URI.
						URI								uri						=	Helper.getServerURI(jsonText);
						HttpPost						post					=	new	HttpPost			(uri	);
							post.addHeader				("content-type",	"application/json"	);
							post.addHeader				("Accept",			"application/json"	);	
						HttpResponse					response				=	client.execute		(post	);
						BufferedReader					read_json_response		=	new BufferedReader	(	new InputStreamReader	(	response.getEntity().getContent()	)	);
						// Only the first line is read, so the whole JSON reply has to arrive on
						// one line.
						String							convert_response_to_string	=	read_json_response.readLine();
							read_json_response.close();
							// The client is made for this one click, so its connections are
							// released here.
							client.getConnectionManager().shutdown();
												
						// Parse the JSON response string into java objects.
						
							JSONParser 							jsonParser				= 			new			JSONParser()						;
						// The reply is parsed with json-simple, and its JSONObject is fully
						// qualified because org.json.JSONObject, used to build the request, is
						// imported under the same simple name.
						org.json.simple.JSONObject				jsonObject				= 		(org.json.simple.JSONObject	)	jsonParser.parse(					convert_response_to_string	);
						Iterator								iterator				= 							jsonObject.keySet().iterator()		;
						
						
						
						
						// The expected reply is
						// {"response":{"status","syncstatus","data":{"valid_user","msg","admin_id","api_key"}}},
						// and other keys are ignored.
						while(iterator.hasNext()){
							String key			=	(String)iterator.next();
							
							if(key.equals("response")){
								
								org.json.simple.JSONObject jsonObject_response = (org.json.simple.JSONObject) jsonObject.get(key);
								// A missing status or syncstatus makes toString throw, and control
								// passes to the catch below with the internet error.
								response_status  	= jsonObject_response.get("status").toString();
								response_syncstatus  =  jsonObject_response.get("syncstatus").toString();	
								
								if(response_status.equals("1")){
								
									Iterator iterator_data = jsonObject_response.keySet().iterator();
									while(iterator_data.hasNext()){
										
										String data_key  = (String)iterator_data.next();
										
										if(data_key.equals("data")){
											org.json.simple.JSONObject jsonObject_res_data = (org.json.simple.JSONObject) jsonObject_response.get(data_key);
											// admin_id and api_key are read only when the data
											// holds api_key; otherwise only valid_user and msg are
											// taken.
											if(jsonObject_res_data.containsKey("api_key"))
											{
														
												Iterator iterator_res_data = jsonObject_res_data.keySet().iterator();
												
												while(iterator_res_data.hasNext()){	
													
													String data_inner_key = (String)iterator_res_data.next();
													
													if(data_inner_key.equals("valid_user")){
														response_valid_user = jsonObject_res_data.get("valid_user").toString();
													}else if(data_inner_key.equals("msg")){
														response_message = jsonObject_res_data.get("msg").toString();
													}else if(data_inner_key.equals("admin_id")){
														response_admin_id = jsonObject_res_data.get("admin_id").toString();
													}else if(data_inner_key.equals("api_key")){
														response_auth_key = jsonObject_res_data.get("api_key").toString();
													}
													
												}
											}
											
											else
											{
												Iterator iterator_res_data = jsonObject_res_data.keySet().iterator();
												while(iterator_res_data.hasNext()){	
													
													String data_inner_key = (String)iterator_res_data.next();
													
													if(data_inner_key.equals("valid_user")){
														response_valid_user = jsonObject_res_data.get("valid_user").toString();
													}
													if(data_inner_key.equals("msg")){
														response_message = jsonObject_res_data.get("msg").toString();
													}
												}
												
											}
										}
									}
									
									
								}
							}
						}
							
							
							// With no "response" key, response_status is still null, this call
							// throws, and control goes to the catch. When status is not "1", the
							// && stops before response_valid_user is read.
							if(response_status.equals("1") && response_valid_user.equals("1")){
								HashMap<String,String>	admin_details	=	new	HashMap<>();
														admin_details.put	(	"user_id",	user_name.getText()				);
														admin_details.put	(	"password",	pwd									);
														admin_details.put	(	"sync_status", 	response_syncstatus	);
														admin_details.put	(	"admin_id",	response_admin_id					);
														admin_details.put	( "auth_key",	response_auth_key					);
														
														
														
									// Passes the entered credentials, together with the server's
									// admin id, key and sync status, to DatabaseConnection.
									db_connection.saveAdminDetails( admin_details );
								
										EventFormMain event_form_main_obj	=	new EventFormMain	(	0, selectedlanguage_prefix, selectedlanguage_country	);
										event_form_main_obj.DisplayEventDataEntryForm();
										frame.dispose();
										loader_dialog.setVisible(false);
										loader_dialog.dispose();
									
							}
							else
							{
								
								
								loader_dialog.setVisible(false);
								loader_dialog.dispose();
								// Shows the server's msg text, which is null when the reply
								// carried none.
								JOptionPane.showMessageDialog(null, response_message , "Error",JOptionPane.ERROR_MESSAGE);	
								
							}
							
						}
					}
					catch(Exception ex){
						// Any failure in the request, the reply parsing, the saving or the opening
						// of the event form lands here, and the message comes from the current
						// language file under internet_error_message_text.
						is_internet	=	false;
						loader_dialog.setVisible(false);
						HashMap<String,String>	selected_language_map	=	lang_change.getSelectedLanguageMap(	selectedlanguage_prefix,	selectedlanguage_country	);
						JOptionPane.showMessageDialog(null, selected_language_map.get("internet_error_message_text"),	"Error",JOptionPane.ERROR_MESSAGE);
					}
				}
			// is_internet can be true only when no key is stored, so this branch runs whenever a
			// key is stored, with or without a network.
			if(iskey_exist && !is_internet)
			{
				HashMap<String,String>	admin_email_password	=	new	HashMap<>();
				int						admin_id				=	0;
										admin_id				=	db_connection.getAdminId();
						// When getAdminId gives zero or less, nothing is checked or shown, and the
						// loader is closed below.
						if(admin_id>0){
							user_password_input 	= password.getPassword();
							user_name_input			= user_name.getText();
							admin_email_password	= db_connection.getAdminEmaiIdAndPassword(	admin_id	);
							char[] 	password_array	=	admin_email_password.get("password").toCharArray();
							
									// The user name must match exactly as a String, and the
									// password must match character by character via
									// Arrays.equals.
									if(		(user_name_input.equals(	admin_email_password.get("user_id")	)		)			&&
											(Arrays.equals(				user_password_input,			password_array		)		)
											)
									{
									
										EventFormMain event_form_main_obj	=	new EventFormMain	(0,selectedlanguage_prefix,selectedlanguage_country);
										event_form_main_obj.DisplayEventDataEntryForm();
										frame.dispose();
										loader_dialog.setVisible(false);
										loader_dialog.dispose();
									}
										else{
											
											loader_dialog.setVisible(false);
											loader_dialog.dispose();
											
											HashMap<String,String>	selected_language_map	=	new HashMap<String,String>();
											selected_language_map	=	lang_change.getSelectedLanguageMap(selectedlanguage_prefix,	selectedlanguage_country		);
											String	error_message_text = selected_language_map.get("login_error_message_text");
											JOptionPane.showMessageDialog(frame, error_message_text, "Error",JOptionPane.ERROR_MESSAGE);
										
									}
										
						}
					
			}
			// Runs at the end of the handler after every branch, including the ones that show
			// nothing; disposing an already disposed dialog has no effect.
			loader_dialog.setVisible(false);
			loader_dialog.dispose();
			}
		});
		
		
		
	}	//	End of Frame Initialization Method					
	
	/**
	 * The Socket constructor either connects or throws, so reaching isConnected means the check
	 * host answered. Any failure shows the localized internet error and returns false.
	 */
	public boolean isInternetAvailable(){
	 
		
		boolean	is_net	=	false;
		
		try{
			Socket	socket	=	new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort());
			if(socket.isConnected()){
				is_net	=	true;
			}
			
		}
		catch(Exception ex){
			
			HashMap<String,String>	selected_language_map	=	new HashMap<String,String>();
			selected_language_map	=	lang_change.getSelectedLanguageMap(	selectedlanguage_prefix,	selectedlanguage_country	);
			String	error_message_text	=	selected_language_map.get("internet_error_message_text");
			
			JOptionPane.showMessageDialog(null, error_message_text,	"Error",JOptionPane.ERROR_MESSAGE);	
		}
		
	return is_net;
	
	}
	
	
	/**
	 * Reloads the texts for the given prefix and country. Both fields get a placeholder in the
	 * field font colour, and the two labels and the button get their texts from the keys
	 * user_name_label_text, password_label_text and login_text. A key missing from the file gives
	 * null text.
	 */
	public		void	changeLabelsTextBySelectedLanguage	(	String	language_prefix, String country	)
	{
		
		HashMap<String,String>	selected_language_map	=	new HashMap<String,String>();
		selected_language_map	=	lang_change.getSelectedLanguageMap(language_prefix,country);
		TextPrompt	placeholder	=	new TextPrompt(user_name,selected_language_map.get("user_name_label_text"),Helper.getJTextFieldFontColor());
		placeholder.chnagePlaceHolderText(	selected_language_map.get("user_name_label_text")	);
		placeholder	=	new TextPrompt(password,selected_language_map.get("password_label_text"),Helper.getJTextFieldFontColor());
		placeholder.chnagePlaceHolderText(	selected_language_map.get("password_label_text")	);
		
		user_name_label.setText	(	selected_language_map.get("user_name_label_text")	);
		password_label.setText	(	selected_language_map.get("password_label_text")	);
		login_button.setText	(	selected_language_map.get("login_text")				);
		
	}
	
		
}
