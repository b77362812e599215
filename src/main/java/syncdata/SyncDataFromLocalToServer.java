/*
 * Pushes locally stored events and user form entries to the server in batches whenever run is
 * called, and shows the sync state through an icon in each open window. run first probes the
 * network with checkInternetConnection. If that succeeds, it sends events in batches of 10 and,
 * only when no events were pending at the start of the pass, user form rows in batches of 5. Each
 * batch is read from DatabaseConnection into a flat map, turned into a JSON request by
 * makeRequestEventJson or makeRequestUserDataJson, and POSTed by SendData. The reply goes to
 * accessJsonResponseData, which hands the server's ids back to the database. db_con, isInternet
 * and the static window flags and icon labels are shared state read and written across these
 * calls.
 */
package syncdata;

import dashboard.DashboardMain;
import dashboard.DashboardPanel;

import database.DatabaseConnection;

import eventform.EventForm;
import eventform.EventFormMain;

import eventlist.EventList;
import eventlist.EventListMain;

import tormelin.TormelinForm;
import tormelin.TormelinFormMain;

import viewreports.ViewReportList;

import helper.Helper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base64;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/**
 * A pass does its network and database work on the thread that calls run, and it changes the Swing
 * icon labels directly from that thread.
 */
public class SyncDataFromLocalToServer implements Runnable{
    
    /**
     * Overwritten with the customization_id of each row while getJsonDataFromHashMapForEventList
     * builds an event batch, so after a batch it holds the last row's id.
     */
    private int event_id = 1;
    private String logo_name ="logo.png";
     
    /**
     * One helper per instance, used by every method below for counts, batch reads, admin details
     * and the id updates after a reply.
     */
    DatabaseConnection db_con = new DatabaseConnection();
    ScheduledExecutorService executor = null;
    /**
     * Written only by checkInternetConnection; run reads it straight after calling that method.
     */
    boolean isInternet = false;
   
    @Override
    public void run() {
      
        // The probe runs at the start of every pass, so a connection lost since the previous pass
        // switches to the sync-stop icon instead of trying to send.
        checkInternetConnection();
        if(isInternet){
        /***Check how many data is not synced or available locally*****/
        int event_notsync_count = db_con.getDataCountForSync("customize_form","customization_id","0","is_synced");
        // Each count comes from getDataCountForSync with a table, a key column, the value "0" and
        // a flag column. The event count and the form count read here decide which branch runs
        // below.
        int dataform_notsync_count = db_con.getDataCountForSync("user_dataform_details","user_id","0","is_synced");
        int event_logo_notsync_count = db_con.getDataCountForSync("customize_form","customization_id","0","is_logo_synced");
        /******End of get data count*******/
    
        int limit_data = 10;
        String json_request_string = null;
        String data_send_for = null;
        
        if (event_notsync_count > 0){
                // The count is read again here, and this second value, not event_notsync_count,
                // sets the number of batches.
                int isevent_exist = db_con.getDataCountForSync("customize_form","customization_id","0","is_synced");
                double total_available_event_data = isevent_exist;
                // The loop count is the ceiling of pending/limit_data, one batch for each limit_data
                // rows: with 12 pending, t is 1.2 and t_data is 1, so 2 batches run; with 10
                // pending, 1 batch runs.
                int t_data = (int) (total_available_event_data/limit_data);
                double t = total_available_event_data/limit_data;
                int for_loop_count =0;
                if(t > t_data){
                    for_loop_count = t_data + 1;
                }else{
                    for_loop_count = t_data ;
                }
                // No offset is passed, so every pass asks makeRequestEventJson for up to
                // limit_data rows again. Which rows a later batch carries therefore depends on the
                // database state that the previous batch's reply updated.
                for(int i=0;i<for_loop_count;i++){
                   JSONObject json_data_for_send = new JSONObject();
                   json_data_for_send = makeRequestEventJson(limit_data);
                   data_send_for="event";              
                    StringWriter out = new StringWriter();
                   try {
                       // json-simple writes the nested maps, including the integer row keys, as
                       // one JSON text. An IOException here only prints its trace, and whatever
                       // text was written is still sent.
                       json_data_for_send.writeJSONString(out);
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
                   json_request_string = out.toString();
                   if(json_request_string != null){
                     System.out.println(json_request_string);
                     // SednDatatoSerever returns without sending when no admin id is stored, and
                     // SendData reports its own failures, so the loop goes on to the next batch
                     // either way.
                     SednDatatoSerever(json_request_string,data_send_for); 
                   }
               }
        }
              
        // Form rows are sent only when event_notsync_count was 0 at the start of this pass. With
        // events pending, they wait for a later pass, even once the event batches above have been
        // sent.
        if((event_notsync_count == 0) && (dataform_notsync_count > 0)){
                int isevent_exist = db_con.getDataCountForSync("user_dataform_details","user_id","0","is_synced");
                double total_available_form_data = isevent_exist;
                // This is the ceiling of pending/5, matching the 5-row batch size below: 12
                // pending rows give 3 batches of at most 5.
                int t_data = (int) (total_available_form_data/5);
                double t = total_available_form_data/5;
                int for_loop_count =0;
                if(t > t_data){
                    for_loop_count = t_data + 1;
                }else{
                    for_loop_count = t_data ;
                }
                // Same pattern as the event loop, but the batch size is the literal 5 both here
                // and in the pass count above; keep the two in step, since the number of passes is
                // derived from it.
                for(int i=0;i<for_loop_count;i++){
                  JSONObject json_data_for_send = new JSONObject();
                  int limit_data_userdata = 5 ;
                  json_data_for_send = makeRequestUserDataJson(limit_data_userdata);
                  data_send_for = "form_data";
                  StringWriter out = new StringWriter();
                  try {
                      json_data_for_send.writeJSONString(out);
                  } catch (IOException e) {
                      e.printStackTrace();
                  }
                  json_request_string = out.toString();
                  System.out.println(json_request_string);
                  if(json_request_string != null){
                        SednDatatoSerever(json_request_string,data_send_for);  
                  }
              }            
        }else{
            // This branch runs whenever the form branch does not, which includes a pass that has
            // just sent event batches. It clears both added flags and shows synced.png.
            EventFormMain.is_event_add = false;
            TormelinFormMain.is_data_added= false;
            System.out.println("No more data for syncing");
            // A window's label is set only when its static open flag is true; ViewReportList is
            // checked by a non-null label instead of a flag. The same block appears in SendData
            // and upDateSyncIconOfWIndow with other images.
            ImageIcon sync_icon = new ImageIcon(
                    this.getClass().getResource("/img/synced.png"));
             if (DashboardMain.is_dashboard_open) {   
                  DashboardPanel.sync_icon_level.setIcon(sync_icon);
             }
             if(EventFormMain.is_eventform_open){
                 EventForm.sync_icon_level.setIcon(sync_icon);
             }
             if(EventListMain.is_eventlist_open){
                 EventList.sync_icon_level.setIcon(sync_icon);
             }
             if(TormelinFormMain.is_tormelin_form_open){
                 TormelinForm.sync_icon_level.setIcon(sync_icon);
             }
             if(ViewReportList.sync_icon_level != null){
                 ViewReportList.sync_icon_level.setIcon(sync_icon);
             }
            
          }      
        }else{
            // Without a connection nothing is read or sent, the added flags are left as they are,
            // and every open window shows sync-stop.png.
            System.out.println("No net");
            ImageIcon sync_icon = new ImageIcon(
                    this.getClass().getResource("/img/sync-stop.png"));
             if (DashboardMain.is_dashboard_open) {   
                  DashboardPanel.sync_icon_level.setIcon(sync_icon);
             }
             if(EventFormMain.is_eventform_open){
                 EventForm.sync_icon_level.setIcon(sync_icon);
             }
             if(EventListMain.is_eventlist_open){
                 EventList.sync_icon_level.setIcon(sync_icon);
             }
             if(TormelinFormMain.is_tormelin_form_open){
                 TormelinForm.sync_icon_level.setIcon(sync_icon);
             }
             if(ViewReportList.sync_icon_level != null){
                 ViewReportList.sync_icon_level.setIcon(sync_icon);
             }
        }
 }
    //Function to check internet connection established or not//
    public void checkInternetConnection() {                     
         try {
            // The Socket constructor connects or throws, for example on an unknown host or a
            // refused connection; the host and port come from Helper.
            Socket check_net_socket = new Socket(Helper.getNetworkCheckHost(), Helper.getNetworkCheckPort());  
           // After a successful constructor isConnected is true, so this only sets the flag and
           // closes the probe socket; no data is exchanged.
           if(check_net_socket.isConnected()){
                isInternet =true;
                check_net_socket.close();
           }
       } catch (Exception ex) {
             // Any failure of the probe counts as no connection.
             isInternet = false;
        }
    }
    //End of fucntion//
    
    //Method for get Auth_key and auth_type from admin table//
    public String[] getAuthKeyAndAuthType(){
          // Returns {auth_type, auth_key} in that order; HashMap.get gives null for a key that
          // getAdminDetails did not put.
          HashMap<String, String> admin_details= db_con.getAdminDetails();
          String [] admin_array =new String[2];
          admin_array[0]=admin_details.get("auth_type");
          admin_array[1]=admin_details.get("auth_key");
          return admin_array;          
    }
   //End of method//
    
    public JSONObject getJsonDataFromHashMapForEventList(HashMap<String, String> map,int row_count){
        // The map is flat, with one entry per column and row and the row index appended to the
        // key, as in customization_id0, location0, customization_id1, for row_count rows starting
        // at 0. The result is a JSONObject keyed by the Integer index, which json-simple writes as
        // {"0":{...},"1":{...}}.
        JSONObject json_data_event_new = new JSONObject();
        for(int i=0;i<row_count;i++){
              // A missing or non-numeric customization_id throws here, which aborts the whole
              // batch and escapes to run. The id also overwrites the shared event_id field.
              event_id = Integer.parseInt(map.get("customization_id"+i).toString());
              String logo_name = db_con.getCustomLogoname(event_id); 
              
              // The logo is read from <id>_<logo name> relative to the working directory: event 7
              // with logo a.png reads 7_a.png. A missing file only prints a trace and leaves fis
              // null.
              File file = new File(event_id+"_"+logo_name);         
              FileInputStream fis=null;
              try {
                  fis = new FileInputStream(file);
              } catch (FileNotFoundException e2) {
                e2.printStackTrace();
              }
               ByteArrayOutputStream bos = new ByteArrayOutputStream();
               // An event saved without a logo has no file and sends an empty logo.
               byte[] buf = new byte[0];
              if (fis != null) {
              try {
                  // buf is sized from available(), so the whole file is meant to fit in one
                  // buffer. It is buf, not bos, that is Base64-encoded below. If available()
                  // throws, buf stays empty.
                  buf = new byte[fis.available()];
              } catch (IOException e1) {
                  e1.printStackTrace();
              }
              try {
                // An empty file gives an empty buffer, which read fills with 0 bytes, not -1.
                for(int readNum; (readNum = fis.read(buf)) > 0; ) {
                    bos.write(buf, 0, readNum); 
                }
                fis.close();
                
              } catch (IOException e) {
                   e.printStackTrace();
               }
              }
          JSONObject json_data_event=new JSONObject();
              
            // The Base64 logo goes in as it is: SendData URL-encodes the whole req value for the
            // application/x-www-form-urlencoded body, so a '+' in it is not read back as a space.
            json_data_event.put("logo_binary", Base64.encodeBase64String(buf));
          // accessJsonResponseData reads local_event_id from each reply row and pairs it with the
          // server's event_id to build the id map for the database update.
          json_data_event.put("local_event_id", map.get("customization_id"+i));
          json_data_event.put("admin_id",map.get("admin_id"+i));
          json_data_event.put("location", map.get("location"+i));
          json_data_event.put("hospital_name", map.get("hospital_name"+i));
          json_data_event.put("sponser_website", map.get("sponser_website"+i));
          json_data_event.put("sponser_email", map.get("sponser_email"+i));
          json_data_event.put("sponser_address", map.get("sponser_address"+i));
          json_data_event.put("city", map.get("city"+i));
          json_data_event.put("state", map.get("state"+i));
          json_data_event.put("contact_num", map.get("contact_num"+i));
          json_data_event.put("zipcode", map.get("zipcode"+i));
          json_data_event.put("logo_path", map.get("logo_path"+i));
          json_data_event.put("language_active", map.get("language_active"+i));
          json_data_event.put("updated_time", map.get("updated_time"+i));
          json_data_event.put("event_date", map.get("event_date"+i));
          // server_event_id is sent as stored, and becomes null in the JSON when the map has no
          // such key.
          json_data_event.put("server_event_id", map.get("server_event_id"+i));   
          json_data_event_new.put(i, json_data_event);
        }
      return json_data_event_new;
    }
    
    /**Code for sennding event data***/
   public JSONObject makeRequestEventJson(int limit_data){ 
        
       // The batch reader returns the rows in the flat indexed map, with their count under the key
       // "availabel_data_count". parseInt throws if that key is missing.
       HashMap<String, String> event_map_data= db_con.getEventFormdataForSyncFromLocalToServerDB(limit_data);
       int row_event_count =Integer.parseInt(event_map_data.get("availabel_data_count"));
    
       JSONObject json_request= new JSONObject();
       JSONObject json_event=new JSONObject();
       json_event.put("events", getJsonDataFromHashMapForEventList(event_map_data,row_event_count));
       HashMap<String, String> admin_details= db_con.getAdminDetails();
       // auth_type is the literal "2" here. The admin's stored auth_type is not read; only its
       // auth_key is used, as api_key.
       json_request.put("auth_type", "2");
       json_request.put("api_key", admin_details.get("auth_key"));
       json_request.put("source_type","desktop");
       json_request.put("api_action", "add_event");
       // Resulting shape:
       // {"request":{"auth_type":"2","api_key":...,"source_type":"desktop","api_action":"add_event","data":{"events":{"0":{...}}}}}.
       json_request.put("data",json_event);
       JSONObject request_jason = new JSONObject();
       request_jason.put("request", json_request);
       return request_jason;
    }
    
    /*****end ********/
    
    /*** code for sending user data*****/
    public JSONObject makeRequestUserDataJson(int limit_data){ 
        
       // Same request shape as makeRequestEventJson, but with api_action form_event and the rows
       // under data.user_form_data, read in batches of limit_data.
       HashMap<String, String> event_map_data= db_con.getUserDataForSyncFromLocalToServerDB(limit_data);
       int row_event_count =Integer.parseInt(event_map_data.get("availabel_data_count"));
    
       JSONObject json_request= new JSONObject();
       JSONObject json_user_data=new JSONObject();
       json_user_data.put("user_form_data", getJsonDataFromHashMapForUserData(event_map_data,row_event_count));
       HashMap<String, String> admin_details= db_con.getAdminDetails();
       json_request.put("auth_type", "2");
       json_request.put("api_key", admin_details.get("auth_key"));
       json_request.put("source_type","desktop");
       json_request.put("api_action", "form_event");
       json_request.put("data",json_user_data);
       JSONObject request_jason = new JSONObject();
       request_jason.put("request", json_request);
       return request_jason;
    }
    
    public JSONObject getJsonDataFromHashMapForUserData(HashMap<String, String> map,int row_count){
        JSONObject json_data_event =null;
        JSONObject json_data_event_new = new JSONObject();
        for(int i=0;i<row_count;i++){
              json_data_event=new JSONObject();
              // Each row's columns are copied under the same names without the index suffix; only
              // language_active is renamed, to language, and translated.
              json_data_event.put("user_id",map.get("user_id"+i));
              json_data_event.put("location_of_survey",map.get("location_of_survey"+i));
              json_data_event.put("event_id",map.get("event_id"+i));
              json_data_event.put("parent_admin",map.get("parent_admin"+i));
              json_data_event.put("measured_in",map.get("measured_in"+i));
              json_data_event.put("name",map.get("name"+i));
              json_data_event.put("sex",map.get("sex"+i));
              json_data_event.put("age",map.get("age"+i));
              json_data_event.put("height",map.get("height"+i));
              json_data_event.put("waist_circum",map.get("waist_circum"+i));
              json_data_event.put("breakfast_freq",map.get("breakfast_freq"+i));
              json_data_event.put("nuts_seeds_freq",map.get("nuts_seeds_freq"+i));
              json_data_event.put("sound_sleep",map.get("sound_sleep"+i));
              json_data_event.put("snack_freq",map.get("snack_freq"+i));
              json_data_event.put("red_meat_freq",map.get("red_meat_freq"+i));
              json_data_event.put("tobacco_history",map.get("tobacco_history"+i));
              json_data_event.put("veg_fruit_count",map.get("veg_fruit_count"+i));
              json_data_event.put("meditation20_30",map.get("meditation20_30"+i));
              json_data_event.put("alcohal_per_week",map.get("alcohal_per_week"+i));
              json_data_event.put("weight_structure",map.get("weight_structure"+i));
              json_data_event.put("whole_grain_perday",map.get("whole_grain_perday"+i));
              json_data_event.put("spiritual_rating",map.get("spiritual_rating"+i));
              json_data_event.put("weight",map.get("weight"+i));
              json_data_event.put("waist",map.get("waist"+i));
              json_data_event.put("body_fat",map.get("body_fat"+i));
              json_data_event.put("topics_interest",map.get("topics_interest"+i));
              json_data_event.put("email",map.get("email"+i));
              json_data_event.put("mail_sent",map.get("mail_sent"+i));
              json_data_event.put("street_address",map.get("street_address"+i));
              json_data_event.put("city",map.get("city"+i));
              json_data_event.put("state",map.get("state"+i));
              json_data_event.put("zipcode",map.get("zipcode"+i));
              json_data_event.put("phone",map.get("phone"+i));
              json_data_event.put("entry_date",map.get("entry_date"+i));
              json_data_event.put("wt_mngmnt",map.get("wt_mngmnt"+i));
              json_data_event.put("cooking",map.get("cooking"+i));
              json_data_event.put("heart",map.get("heart"+i));
              json_data_event.put("diabetes",map.get("diabetes"+i));
              json_data_event.put("fitness",map.get("fitness"+i));
              json_data_event.put("stress",map.get("stress"+i));
              json_data_event.put("depression",map.get("depression"+i));
              json_data_event.put("mental",map.get("mental"+i));
              json_data_event.put("addiction",map.get("addiction"+i));
              json_data_event.put("natural_remedies",map.get("natural_remedies"+i));
              json_data_event.put("spiritual",map.get("spiritual"+i));
              json_data_event.put("others",map.get("others"+i));
              json_data_event.put("server_form_id",map.get("server_form_id"+i));
              String send_language_to_server = null;
              
              // Each check is a separate, case-sensitive equals. A value matching none of the five
              // leaves language null, and a missing language_active throws a NullPointerException
              // that aborts the batch.
              if(map.get("language_active"+i).equals("Chinese")){
                 send_language_to_server ="chinese";
              }
              if(map.get("language_active"+i).equals("GERMANY")){
                 send_language_to_server ="deutsch";
              } 
              if(map.get("language_active"+i).equals("US")){
                 send_language_to_server ="english";
              }
              if(map.get("language_active"+i).equals("Portuguese")){
                 send_language_to_server ="purtagues";
              }
              if(map.get("language_active"+i).equals("Spanish")){
                 send_language_to_server ="spanish";
              }           
              json_data_event.put("language",send_language_to_server);
              json_data_event_new.put(i, json_data_event);
        }
       return json_data_event_new;
    }  
    /*** end of code sending user data**/
    
    /**send data to the sever**/
  public void SednDatatoSerever(String json_string,String data_send_for){
      // Unless getAdminId returns a value above 0, the batch is dropped without a request or an
      // icon change.
      int admin = db_con.getAdminId();
      if(admin > 0){
          SendData(json_string,data_send_for);
      }
      
    }  
  /*end of code */
    /**Main method for sending JSon data**/
  public void SendData(String json_string,String data_send_for){
         
         // The animated blue-sync.gif stays on every open window until a reply is handled; if this
         // method fails, nothing here sets another icon.
         ImageIcon sync_icon = new ImageIcon(
                this.getClass().getResource("/img/blue-sync.gif"));
          if (DashboardMain.is_dashboard_open) {   
                  DashboardPanel.sync_icon_level.setIcon(sync_icon);
          }
          if(EventFormMain.is_eventform_open){
                 EventForm.sync_icon_level.setIcon(sync_icon);
          }
          if(EventListMain.is_eventlist_open){
                 EventList.sync_icon_level.setIcon(sync_icon);
          }
          if(TormelinFormMain.is_tormelin_form_open){
                 TormelinForm.sync_icon_level.setIcon(sync_icon);
          }
          if(ViewReportList.sync_icon_level != null){
                 ViewReportList.sync_icon_level.setIcon(sync_icon);
          }
          try {
            String url = Helper.getServerFullURL();
            URL obj = new URL(url);
            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
        
            //add request header
            String charset ="UTF-8";
            // The JSON is URL-encoded as UTF-8 after "req=", so every character of it reaches the
            // server as it was.
            String parameter ="req="+URLEncoder.encode(json_string, charset); 
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setRequestProperty("Accept-Charset", charset); 
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);
                
               // Send post request
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            // The URL-encoded body is pure ASCII, so getBytes gives exactly one byte per
            // character.
            wr.write(parameter.getBytes(charset));
            wr.flush();
            wr.close();
          
            //get server json data status
            BufferedReader read_json_response = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Only the first line of the reply is parsed, so the server's JSON has to arrive on
            // one line. An HTTP error status makes getInputStream throw before this point.
            String convert_response_to_string = read_json_response.readLine();
            read_json_response.close();
            con.disconnect();
            //make json from the response
            JSONParser jsonParser = new JSONParser();
            JSONObject jsonObject=null;
                jsonObject = (JSONObject) jsonParser.parse(convert_response_to_string);
                // Both added flags are cleared as soon as a reply parses, before its status is
                // checked, so an error reply clears them too.
                TormelinFormMain.is_data_added = false;
                EventFormMain.is_event_add = false;
                accessJsonResponseData(jsonObject,data_send_for);
        }catch (Exception ex) {
            // Any failure, whether connecting, an HTTP error, parsing, a wrong JSON type or the
            // database update in accessJsonResponseData, is shown to the user as the exception's
            // text. The batch is not retried here.
            JOptionPane.showMessageDialog(null,ex);
        }
  }
   /***Now update the status icon in UI related to synced************/
  public void accessJsonResponseData(JSONObject jsonObject,String response_for){
     // Insertion order is kept, and reply row i gives keys such as local_event_id0 and event_id0,
     // the same indexed form that the batch builders read.
     LinkedHashMap<String,String> response_map_syncstatus = new LinkedHashMap<String,String>();
     String json_key_local_event_id =null;
     String json_key__event_server =null;
     // Event replies carry their rows under data.event, with local_event_id and event_id. Form
     // replies carry them under data.user_form_data, with user_id and form_id, which is why
     // response_for is renamed below.
     if(response_for.equals("event")){
          json_key_local_event_id = "local_event_id";
          json_key__event_server = "event_id";
     }
     if(response_for.equals("form_data")){
          json_key_local_event_id = "user_id";
          json_key__event_server = "form_id";
          response_for = "user_form_data";
     }
     String response_status=null;
     String error_message = null;
     for ( Iterator iterator = jsonObject.keySet().iterator(); iterator.hasNext(); ) {
         String key = (String) iterator.next();
             if(key.equals("response")){
                 JSONObject jsonObject_response = (JSONObject) jsonObject.get(key);
                 // status is compared through toString, so both the number 1 and the string "1"
                 // count as success. A missing status throws, and the failure ends in SendData's
                 // dialog.
                 response_status = jsonObject_response.get("status").toString();
                 if(response_status.equals("1")){
                         Iterator iterator_data =jsonObject_response .keySet().iterator();
                            while(iterator_data.hasNext()) { 
                                String data_key = (String) iterator_data.next();
                                 if(data_key.equals("data")){                      
                                     JSONObject jsonObject_res_data = (JSONObject) jsonObject_response.get(data_key);
                                        Iterator iterator_res_data =jsonObject_res_data .keySet().iterator();
                                        while(iterator_res_data.hasNext()) { 
                                           String data_inner_key = (String) iterator_res_data.next();
                                             if(data_inner_key.equals(response_for)) {
                                                JSONArray data_list_array= (JSONArray) jsonObject_res_data.get(data_inner_key);
                                                // Worked example:
                                                // {"response":{"status":1,"data":{"event":[{"local_event_id":5,"event_id":102}]}}}
                                                // puts local_event_id0=5 and event_id0=102. A row
                                                // that lacks either key just leaves that entry out.
                                                for(int i=0;i<data_list_array.size();i++){
                                                    JSONObject jsonObject_response_data_inner = (JSONObject) data_list_array.get(i);
                                                    Iterator iterator_res_data_inner =jsonObject_response_data_inner .keySet().iterator();
                                                    while(iterator_res_data_inner.hasNext()) { 
                                                       String datakey = (String) iterator_res_data_inner.next();
                                                        if(datakey.equals(json_key_local_event_id)){
                                                            response_map_syncstatus .put(json_key_local_event_id+i, jsonObject_response_data_inner.get(json_key_local_event_id).toString());
                                                        }                     
                                                        if(datakey.equals(json_key__event_server)){                                                
                                                            response_map_syncstatus.put(json_key__event_server+i, jsonObject_response_data_inner.get(json_key__event_server).toString());
                                                        }  
                                                     }
                                                }
                                                // The icon change and database update run once for
                                                // the matching data key, after every row of the
                                                // array has been collected.
                                                if(response_for.equals("event")){
                                                       // An event reply passes "formdata", so it is
                                                       // TormelinFormMain.is_data_added that gets cleared.
                                                       // A form reply passes "eventdata" and clears
                                                       // EventFormMain.is_event_add.
                                                       upDateSyncIconOfWIndow("synced.png","formdata");
                                                       db_con.updateServerEventIdInCustomizeAndUserdataTableAfterSync(response_map_syncstatus,"customize_form","customization_id","server_event_id",response_for);            
                                                 } 
                                                if(response_for.equals("user_form_data")){
                                                       upDateSyncIconOfWIndow("synced.png","eventdata");
                                                       db_con.updateServerEventIdInCustomizeAndUserdataTableAfterSync(response_map_syncstatus,"user_dataform_details","user_id","server_form_id",response_for);                        
                                                 }
                                              
                                             }                                
                                        }
                                 }   
                             }           
                   }else{
                    // A failed status shows the server's msg. A missing msg throws, and the
                    // failure ends in SendData's dialog instead.
                    error_message = jsonObject_response.get("msg").toString(); 
                    JOptionPane.showMessageDialog(null, error_message,"Error",JOptionPane.ERROR_MESSAGE);
                   }   
               }
      }
  }
 public  void upDateSyncIconOfWIndow(String icon_name,String sync_for){
      // The image is loaded from /img on the classpath by its file name, such as synced.png.
      ImageIcon sync_icon = new ImageIcon(this.getClass().getResource("/img/"+icon_name));
           if (DashboardMain.is_dashboard_open) {   
                  DashboardPanel.sync_icon_level.setIcon(sync_icon);
           }
           if(EventFormMain.is_eventform_open){
                 EventForm.sync_icon_level.setIcon(sync_icon);
                }
           if(EventListMain.is_eventlist_open){
                 EventList.sync_icon_level.setIcon(sync_icon);
           }
           if(TormelinFormMain.is_tormelin_form_open){
                 TormelinForm.sync_icon_level.setIcon(sync_icon);
            }
           if(ViewReportList.sync_icon_level != null){
                 ViewReportList.sync_icon_level.setIcon(sync_icon);
           }
         // "formdata" clears TormelinFormMain.is_data_added; any other value clears
         // EventFormMain.is_event_add.
         if(sync_for.equals("formdata")){
             TormelinFormMain.is_data_added = false;
         }else{
             EventFormMain.is_event_add = false;
         }
          System.out.println("icon chnaged");
    }
  
}
