/*
 * Stand-in for the municipalities' portal that myRM reads, which can't be
 * reached from here. It serves, on http://localhost:8765 (the string
 * resources point there):
 *   /rmList                      the municipality list, data/ClientList.xml
 *   /alerts?rmID=ID              a municipality's alerts, data/alerts/ID.xml, or an empty <Alert/>
 *   /resources/PAGE.asp          an emergency-preparedness page, data/resources/PAGE.html, or 404
 *   /register?fN&lN&eM&dT&iD&pF  keeps a registration under a new GUID: <GUID>...</GUID>
 *   /update?...&guid=GUID        replaces that registration: Sucess (as the app spells it)
 * and prints a line for each request. Registrations live in memory only.
 * Start it from the project's root: java stubs/portal/PortalServer.java [port]
 */
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PortalServer {

    public static final int PORT = 8765;
    private static final Path DATA = Paths.get("stubs", "portal", "data");

    /** the registrations it keeps, by GUID: fN, lN, eM, dT, iD, pF as the app sent them */
    public static final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Portal stand-in on http://localhost:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/rmList", exchange -> send(exchange, 200, read(DATA.resolve("ClientList.xml"))));
        server.createContext("/alerts", exchange -> {
            Path alerts = DATA.resolve("alerts").resolve(query(exchange).getOrDefault("rmID", "") + ".xml");
            send(exchange, 200, Files.isRegularFile(alerts) ? read(alerts) : "<Alert/>");
        });
        server.createContext("/resources/", exchange -> {
            String page = exchange.getRequestURI().getPath().substring("/resources/".length());
            Path html = DATA.resolve("resources").resolve(page.replaceFirst("\\.asp$", ".html"));
            if (page.endsWith(".asp") && Files.isRegularFile(html)) {
                send(exchange, 200, read(html));
            } else {
                send(exchange, 404, "No such page");
            }
        });
        server.createContext("/register", exchange -> {
            String guid = UUID.randomUUID().toString();
            registrations.put(guid, query(exchange));
            send(exchange, 200, "<GUID>" + guid + "</GUID>");
        });
        server.createContext("/update", exchange -> {
            Map<String, String> registration = query(exchange);
            String guid = registration.remove("guid");
            if (guid != null && registrations.replace(guid, registration) != null) {
                send(exchange, 200, "Sucess");
            } else {
                send(exchange, 200, "Failed: no registration " + guid);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
