// Stand-in for the app's backend API: a JDK HTTP server on the loopback address that serves the server
// list from servers.json, answers the server-id call from it and records the connect and disconnect events.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiStandIn {
    public static final String DATA = "stubs/backend/servers.json";
    private static ApiStandIn shared;
    public final HttpServer server;
    public final String servers;
    // Each event as "<connect|disconnect> <form body>", in arrival order.
    public final List<String> events = new CopyOnWriteArrayList<>();
    // The next failNext server-list requests are answered with HTTP 500.
    public volatile int failNext;

    public ApiStandIn(int port, Path data) throws IOException {
        this.servers = new String(Files.readAllBytes(data), StandardCharsets.UTF_8);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servers", this::serveList);
        server.createContext("/server-id", this::serveId);
        server.createContext("/events/", this::record);
        server.start();
    }

    // One stand-in per JVM on a free port; the system property api_base_url points the app at it.
    public static synchronized ApiStandIn shared() throws IOException {
        if (shared == null) {
            shared = new ApiStandIn(0, Paths.get(DATA));
            System.setProperty("api_base_url", shared.baseUrl());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        ApiStandIn api = new ApiStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get(args.length > 1 ? args[1] : DATA));
        System.out.println("API stand-in at " + api.baseUrl());
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serveList(HttpExchange exchange) throws IOException {
        if (failNext > 0) {
            failNext--;
            reply(exchange, 500, "[]");
        } else {
            reply(exchange, 200, servers);
        }
    }

    // The API's choice: the free server with the fewest connected devices.
    private void serveId(HttpExchange exchange) throws IOException {
        int best = 0;
        int fewest = Integer.MAX_VALUE;
        for (JsonElement element : new JsonParser().parse(servers).getAsJsonArray()) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("isFree").getAsBoolean() && row.get("connectedDevices").getAsInt() < fewest) {
                fewest = row.get("connectedDevices").getAsInt();
                best = row.get("id").getAsInt();
            }
        }
        reply(exchange, 200, String.valueOf(best));
    }

    private void record(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        events.add(exchange.getRequestURI().getPath().substring("/events/".length()) + " " + body);
        reply(exchange, 200, "");
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
