/*
 * Sends a batched log request through MultiCallback wrapping HttpBackend to a local HttpServer,
 * then checks the BackendResponse and what the server received. The server's single handler stores
 * the api key header and the unzipped body in seen, then answers by path: /ok gets a gzipped JSON
 * wait time, /moved gets a 302 with a Location, and anything else gets a 404. A fresh server on a
 * free loopback port is started before each test and stopped after it, so seen and the port never
 * carry over between tests.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.ui.listeners.MultiCallback;
import com.sun.net.httpserver.HttpServer;
import payload.BatchedLogRequest;
import shared.Container;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private HttpServer server;
    private final Map<String, String> seen = new HashMap<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and send reads it back through getAddress;
        // the backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // getFirst returns null when the header is absent, so a request sent without a key
            // leaves null under "key", which the redirect test asserts.
            seen.put("key", exchange.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // The body must unzip.
            seen.put("body", new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), "UTF-8"));
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/ok")) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (OutputStream gzip = new GZIPOutputStream(reply)) {
                    // The reply is zipped in full before sending so its exact byte count can go
                    // into sendResponseHeaders, and the Content-Encoding header marks it as gzip
                    // for the client.
                    gzip.write("{\"nextRequestWaitMillis\":5000}".getBytes("UTF-8"));
                }
                exchange.getResponseHeaders().set("Content-Encoding", "gzip");
                exchange.sendResponseHeaders(200, reply.size());
                exchange.getResponseBody().write(reply.toByteArray());
            } else if (path.equals("/moved")) {
                exchange.getResponseHeaders().set("Location", "http://127.0.0.1:1/upload");
                // A length of -1 sends headers only; the port-1 URL is never contacted, only
                // echoed back.
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private BackendResponse send(String path, String key) throws IOException {
        return send(server.getAddress().getPort(), path, key, "scores");
    }

    /**
     * source is an Object so a test can put in a value the JSON writer refuses, such as NaN; the
     * key goes into option and the batch has a single entry.
     */
    private static BackendResponse send(int port, String path, String key, Object source) throws IOException {
        Container request = new Container();
        request.location = new URL("http://127.0.0.1:" + port + path);
        request.option = key;
        request.payload = new BatchedLogRequest(List.of(Map.of("source", source)));
        return new MultiCallback(new HttpBackend(10_000), 0).sendRequest(request);
    }

    @Test
    public void gzippedBatchWithKeyGetsTheWaitTime() throws IOException {
        BackendResponse response = send("/ok", "key-1");
        assertEquals(200, response.code);
        assertEquals(5000, response.nextRequestWaitMillis);
        assertEquals("key-1", seen.get("key"));
        // The body the server unzipped is the batch written as JSON, with its entries under
        // logRequest.
        assertEquals("{\"logRequest\":[{\"source\":\"scores\"}]}", seen.get("body"));
    }

    @Test
    public void redirectGivesLocationAndOtherStatusIsKept() throws IOException {
        BackendResponse moved = send("/moved", null);
        assertEquals(302, moved.code);
        // The 302 is not followed: the code is kept and the Location header becomes redirect.
        assertEquals("http://127.0.0.1:1/upload", moved.redirect.toString());
        assertNull(seen.get("key"));
        assertEquals(404, send("/missing", null).code);
    }

    @Test
    public void refusedConnectionGives500AndUnwritableBatchGives400() throws IOException {
        // Binding a socket and closing it at once yields a port that nothing listens on, so the
        // connection is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // A refused connection comes back as code 500 instead of an exception.
        assertEquals(500, send(closedPort, "/ok", null, "scores").code);

        BackendResponse unwritable = send(server.getAddress().getPort(), "/ok", null, Double.NaN);
        assertEquals(400, unwritable.code);
        assertEquals(0, unwritable.nextRequestWaitMillis);
        // No body ever reached the server: the refused send failed to connect, and a NaN batch is
        // rejected with 400 and a zero wait before anything is sent.
        assertNull(seen.get("body"));
    }
}
