/*
 * Loads the data file once in start, so later edits are not served. Port 0 makes the system choose
 * a free port, which callers read back from the returned server.
 */
package appdata;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Stand-in for the app-data server (appdata.example), which can't be had here. It answers
 * GET /getappdata.php?pkgid=ID with {"flag":"true","data":[record]}, the record being the JSON that
 * the data file gives for ID, or {"flag":"false","data":[]} when the file has no ID.
 * The data file is a properties file: package id = record.
 * Run: java stubs/java/appdata/AppDataServer.java PORT stubs/appdata.properties
 */
public class AppDataServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }

    public static HttpServer start(int port, Path dataFile) throws IOException {
        Properties records = new Properties();
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            records.load(reader);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getappdata.php", exchange -> {
            String record = records.getProperty(pkgid(exchange.getRequestURI().getRawQuery()));
            String body = record == null
                    ? "{\"flag\":\"false\",\"data\":[]}"
                    : "{\"flag\":\"true\",\"data\":[" + record + "]}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    private static String pkgid(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("pkgid=")) {
                    return URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }
}
