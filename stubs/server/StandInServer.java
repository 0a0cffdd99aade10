// Stand-in for the app's API server, which is not rebuilt here: a small HTTP server on this machine that answers
// each API path with {code:200, msg, data} taken from stubs/server/api.json (path -> data), answers a path it has
// no data for with code 404 and that path, accepts the OSS uploads (any request outside the API, sent to it as HTTP proxy), and logs each request.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
    public static final String API = "/application/";
    /** path (below /application/) -> the "data" of its answer */
    public final Map<String, Object> data = new ConcurrentHashMap<>();
    /** "METHOD path body" of each request, in order */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer http;

    public StandInServer(String dataFile) throws IOException {
        JSONObject all = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        data.putAll(all);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    public String apiUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String line = ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body);
        requests.add(line);
        System.out.println("[stand-in server] " + line);
        byte[] out;
        if (!path.startsWith(API)) {
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(body.hashCode()) + "\"");
            out = new byte[0];
        } else {
            String key = path.substring(API.length());
            JSONObject reply = new JSONObject(true);
            if (data.containsKey(key)) {
                reply.put("code", 200);
                reply.put("msg", "ok");
                reply.put("data", data.get(key));
            } else {
                reply.put("code", 404);
                reply.put("msg", "no data for " + key);
            }
            ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
            out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
