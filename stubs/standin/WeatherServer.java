// Stands in for the weather service behind the app's CDN (CdnUrls.getXmlUrl("weather")), which is not
// served: an HTTP server on 127.0.0.1:80 that answers a path ending in weather.xml with a forecast it builds.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/**
 * Serves, from today on, four days as WeatherFragment reads them: the date, the weekday, a
 * temperature range that follows the season and a sky drawn from the day of the year. Tests and
 * the Launcher start and stop it; other paths answer 404.
 */
public final class WeatherServer implements HttpHandler {
	private static final String[] SKIES = { "晴", "多云", "阴", "小雨", "雷阵雨", "晴转多云" };
	private static final String WEEKDAYS = "一二三四五六日";
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			server.createContext("/", new WeatherServer());
			server.start();
		}
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** The forecast for Beijing from the given day on. */
	static String forecast(LocalDate today) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<weather city=\"北京\">\n");
		for (int i = 0; i < 4; i++) {
			LocalDate day = today.plusDays(i);
			int doy = day.getDayOfYear();
			// coldest in mid January, warmest in mid July
			int low = (int) Math.round(8 - 14 * Math.cos(2 * Math.PI * (doy - 15) / 365.0)) + doy % 3;
			xml.append("  <day date=\"").append(day).append("\" week=\"星期")
					.append(WEEKDAYS.charAt(day.getDayOfWeek().getValue() - 1)).append("\" temp=\"")
					.append(low).append('~').append(low + 8 + doy % 4).append("℃\" weather=\"")
					.append(SKIES[doy % SKIES.length]).append("\"/>\n");
		}
		return xml.append("</weather>\n").toString();
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		boolean found = exchange.getRequestURI().getPath().endsWith("/weather.xml");
		byte[] body = (found ? forecast(LocalDate.now()) : "not found").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", found ? "text/xml; charset=utf-8" : "text/plain");
		exchange.sendResponseHeaders(found ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
