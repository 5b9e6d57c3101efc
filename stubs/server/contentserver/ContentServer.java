/*
 * Stand-in for the app's two web servers, content.example and catalog.example, which can't be had
 * here. It serves the three URLs the app downloads, and the app images that the catalog names,
 * building each answer from the plain data files in stubs/server/data. The app's URLs stay as they
 * are: proxy() points this JVM's HTTP connections at the server, which then reads their paths.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentServer {
	/** The letter MainActivity reads the keys of moreapps1 .. moreapps6 under, in that order. */
	private static final String APP_LETTERS = "vslwgb";

	private final File data;
	private final HttpServer server;

	/** Starts serving the files of the data folder on a free port of this machine. */
	public ContentServer(File data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/api.php", exchange -> sendJson(exchange, this::categories));
		server.createContext("/smsapi.php", exchange -> sendJson(exchange, this::messages));
		server.createContext("/moreapps/moreapps.php", exchange -> sendJson(exchange, () -> moreApps(exchange)));
		server.createContext("/moreapps/images/", this::sendImage);
		server.start();
	}

	/** Sends this JVM's plain HTTP requests, whatever their host, to this server. */
	public void proxy() {
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/** categories.txt: one title a line. */
	private JSONObject categories() throws JSONException, IOException {
		JSONArray categories = new JSONArray();
		for (String title : lines("categories.txt")) {
			categories.put(new JSONObject().put("catname", title));
		}
		return new JSONObject().put("categories", categories);
	}

	/** messages.txt: the category's id, a tab, then the text, a line each. */
	private JSONObject messages() throws JSONException, IOException {
		JSONArray messages = new JSONArray();
		for (String line : lines("messages.txt")) {
			String[] fields = line.split("\t", 2);
			messages.put(new JSONObject().put("catid", fields[0]).put("sms", fields[1]));
		}
		return new JSONObject().put("messages", messages);
	}

	/** moreapps.txt: line i gives moreapps{i}'s name, package and image file, tab-separated. */
	private JSONObject moreApps(HttpExchange exchange) throws JSONException, IOException {
		String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/moreapps/images/";
		List<String> apps = lines("moreapps.txt");
		JSONObject catalog = new JSONObject();
		for (int i = 0; i < apps.size(); i++) {
			String[] fields = apps.get(i).split("\t");
			char letter = APP_LETTERS.charAt(i);
			JSONObject app = new JSONObject()
					.put(letter + "appname", fields[0])
					.put(letter + "packagename", fields[1])
					.put(letter + "appimage", images + fields[2]);
			catalog.put("moreapps" + (i + 1), new JSONArray().put(app));
		}
		return catalog;
	}

	private List<String> lines(String name) throws IOException {
		return Files.readAllLines(new File(data, name).toPath(), StandardCharsets.UTF_8);
	}

	private interface Answer {
		JSONObject build() throws JSONException, IOException;
	}

	private static void sendJson(HttpExchange exchange, Answer answer) throws IOException {
		try {
			send(exchange, 200, "application/json", answer.build().toString().getBytes(StandardCharsets.UTF_8));
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private void sendImage(HttpExchange exchange) throws IOException {
		String name = new File(exchange.getRequestURI().getPath()).getName();
		File image = new File(data, "images/" + name);
		if (image.isFile()) {
			send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
		} else {
			send(exchange, 404, "text/plain", new byte[0]);
		}
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
