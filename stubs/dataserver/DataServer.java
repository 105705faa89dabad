/*
 * Serves JSON files from one folder over a loopback HTTP server: start binds the port and routes
 * every path to handle, which picks the match file or else the endpoint file, and stop shuts down
 * without delay.
 */
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stands in for the app's data server: a loopback HTTP server that answers GET /<endpoint> with the
 * JSON files of one folder. /<endpoint>?match_id=N answers <folder>/<endpoint>/N.json if present,
 * else <folder>/<endpoint>.json, else 404.
 */
public final class DataServer {
    public final File folder;
    public final HttpServer server;

    private DataServer(File folder, HttpServer server) {
        this.folder = folder;
        this.server = server;
    }

    public static DataServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        DataServer dataServer = new DataServer(folder, server);
        server.createContext("/", dataServer::handle);
        server.start();
        return dataServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(1);
        File file = null;
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("match_id=")) {
                    file = new File(folder, endpoint + "/" + pair.substring(9) + ".json");
                }
            }
        }
        if (file == null || !file.isFile()) {
            file = new File(folder, endpoint + ".json");
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Args: folder [port]; the port defaults to the app's 18080. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 18080;
        start(new File(args[0]), port);
        System.out.println("Data server on http://127.0.0.1:" + port + "/ serving " + args[0]);
    }
}
