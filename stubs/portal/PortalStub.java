/*
 * Stand-in for the web portal (a sign-in and sync service that cannot be reached here).
 * It answers the four api_actions the program sends: login, release, add_event and form_event.
 * It accepts the one admin account it is started with, hands out a new api key at each good
 * login and forgets it on release. Events and participant records it receives are appended, one
 * JSON object a line, to events.txt and forms.txt in its folder, and each event logo is written
 * there as logo_<event id>_<file name>. The api keys it has handed out and not released are kept in
 * api_keys.txt. At start it reads these files back, so a restart keeps the keys, the server id of
 * each local event, and gives no event or form id twice.
 *
 * Start: java -cp target/tormelin.jar stubs/portal/PortalStub.java PORT USER_ID PASSWORD [FOLDER]
 */
package portal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PortalStub {

	private final String user_id;
	private final String password;
	private final File folder;
	private final Set<String> api_keys = new HashSet<>();
	private final Map<String, Long> event_ids = new HashMap<>();
	private long next_event_id = 100;
	private long next_form_id = 500;

	public PortalStub(String user_id, String password, File folder) {
		this.user_id = user_id;
		this.password = password;
		this.folder = folder;
		folder.mkdirs();
		try {
			api_keys.addAll(lines("api_keys.txt"));
			for (String line : lines("events.txt")) {
				JSONObject event = (JSONObject) new JSONParser().parse(line);
				long event_id = (Long) event.get("event_id");
				event_ids.put(String.valueOf(event.get("local_event_id")), event_id);
				next_event_id = Math.max(next_event_id, event_id + 1);
			}
			for (String line : lines("forms.txt")) {
				next_form_id = Math.max(next_form_id, (Long) ((JSONObject) new JSONParser().parse(line)).get("form_id") + 1);
			}
		} catch (Exception ex) {
			throw new IllegalStateException("Cannot read the stand-in's folder " + folder, ex);
		}
	}

	private List<String> lines(String file_name) throws IOException {
		File file = new File(folder, file_name);
		return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
	}

	private void keepApiKeys() throws IOException {
		Files.write(new File(folder, "api_keys.txt").toPath(), api_keys, StandardCharsets.UTF_8);
	}

	public static void main(String[] args) throws IOException {
		File folder = new File(args.length > 3 ? args[3] : "portal-data");
		start(Integer.parseInt(args[0]), new PortalStub(args[1], args[2], folder));
		System.out.println("Portal stand-in on http://127.0.0.1:" + args[0] + "/index.php/api, keeping data in " + folder.getAbsolutePath());
	}

	public static HttpServer start(int port, PortalStub portal) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", portal::handle);
		server.start();
		return server;
	}

	public synchronized boolean knowsApiKey(String api_key) {
		return api_keys.contains(api_key);
	}

	private synchronized void handle(HttpExchange exchange) throws IOException {
		JSONObject response;
		try {
			JSONObject request = (JSONObject) ((JSONObject) new JSONParser().parse(readRequest(exchange))).get("request");
			response = answer(request);
		} catch (Exception ex) {
			response = failure("Bad request: " + ex);
		}
		JSONObject reply = new JSONObject();
		reply.put("response", response);
		byte[] body = (reply.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	// The login and release requests carry req in the query string; the sync posts it as a form body.
	private static String readRequest(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith("req=")) {
					return URLDecoder.decode(pair.substring(4), "UTF-8");
				}
			}
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try (InputStream in = exchange.getRequestBody()) {
			byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) != -1;) {
				body.write(buffer, 0, read);
			}
		}
		String text = new String(body.toByteArray(), StandardCharsets.ISO_8859_1);
		return URLDecoder.decode(text.substring(text.indexOf("req=") + 4), "UTF-8");
	}

	private JSONObject answer(JSONObject request) throws IOException {
		String action = String.valueOf(request.get("api_action"));
		String api_key = String.valueOf(request.get("api_key"));
		JSONObject data = (JSONObject) request.get("data");
		if (action.equals("login")) {
			return login(data);
		}
		if (action.equals("release")) {
			api_keys.remove(api_key);
			keepApiKeys();
			return success(null);
		}
		if (!api_keys.contains(api_key)) {
			return failure("Unknown api key: please sign in again.");
		}
		if (action.equals("add_event")) {
			return addEvents((JSONObject) data.get("events"));
		}
		if (action.equals("form_event")) {
			return addForms((JSONObject) data.get("user_form_data"));
		}
		return failure("Unknown api_action " + action);
	}

	private JSONObject login(JSONObject credentials) throws IOException {
		JSONObject data = new JSONObject();
		if (user_id.equals(credentials.get("email")) && password.equals(credentials.get("password"))) {
			String api_key = UUID.randomUUID().toString();
			api_keys.add(api_key);
			keepApiKeys();
			data.put("valid_user", "1");
			data.put("admin_id", 1);
			data.put("api_key", api_key);
			data.put("msg", "Signed in.");
		} else {
			data.put("valid_user", "0");
			data.put("msg", "The user id or password is wrong.");
		}
		return success(data);
	}

	private JSONObject addEvents(JSONObject events) throws IOException {
		JSONArray saved = new JSONArray();
		for (Object value : events.values()) {
			JSONObject event = (JSONObject) value;
			String local_event_id = String.valueOf(event.get("local_event_id"));
			Long event_id = event_ids.get(local_event_id);
			if (event_id == null) {
				event_id = next_event_id++;
				event_ids.put(local_event_id, event_id);
			}
			Object logo = event.remove("logo_binary");
			if (logo != null && !String.valueOf(event.get("logo_path")).equals("null")) {
				byte[] image = Base64.getDecoder().decode(logo.toString());
				Files.write(new File(folder, "logo_" + event_id + "_" + event.get("logo_path")).toPath(), image);
			}
			event.put("event_id", event_id);
			keep("events.txt", event);
			JSONObject pair = new JSONObject();
			pair.put("local_event_id", local_event_id);
			pair.put("event_id", event_id);
			saved.add(pair);
		}
		JSONObject data = new JSONObject();
		data.put("event", saved);
		return success(data);
	}

	private JSONObject addForms(JSONObject forms) throws IOException {
		JSONArray saved = new JSONArray();
		for (Object value : forms.values()) {
			JSONObject form = (JSONObject) value;
			String server_form_id = String.valueOf(form.get("server_form_id"));
			long form_id = server_form_id.matches("[1-9][0-9]*") ? Long.parseLong(server_form_id) : next_form_id++;
			form.put("form_id", form_id);
			keep("forms.txt", form);
			JSONObject pair = new JSONObject();
			pair.put("user_id", form.get("user_id"));
			pair.put("form_id", form_id);
			saved.add(pair);
		}
		JSONObject data = new JSONObject();
		data.put("user_form_data", saved);
		return success(data);
	}

	private void keep(String file_name, JSONObject record) throws IOException {
		Files.write(new File(folder, file_name).toPath(), (record.toJSONString() + "\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	private static JSONObject success(JSONObject data) {
		JSONObject response = new JSONObject();
		response.put("status", "1");
		response.put("syncstatus", "0");
		if (data != null) {
			response.put("data", data);
		}
		return response;
	}

	private static JSONObject failure(String msg) {
		JSONObject response = new JSONObject();
		response.put("status", "0");
		response.put("syncstatus", "0");
		response.put("msg", msg);
		return response;
	}
}
