// Stand-in for the app's reward server (not rebuilt): answers RewardApi on this machine. It echoes the three numbers
// it received as JSON, and refuses a negative value with HTTP 400. Start it on port 0 and point the reward.url
// setting at url().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RewardServer implements AutoCloseable {
    private final HttpServer server;

    public RewardServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/reward", this::answer);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/reward";
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply = new JSONObject();
        try {
            JSONObject received = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (String key : new String[]{"value", "errorCount", "closeButtonCount"}) {
                reply.put(key, received.getInt(key));
            }
            if (received.getInt("value") < 0) {
                status = 400;
            }
        } catch (Exception e) {
            status = 400;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
