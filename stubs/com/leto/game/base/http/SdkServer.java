package com.leto.game.base.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Stand-in for the server (can't be had here): keeps users in memory. */
public class SdkServer {

    public static HttpServer start(int port) throws IOException {
        HashMap<String, JsonObject> users = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            JsonObject user = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            String token = user.get("user_token").getAsString();
            if (exchange.getRequestURI().getPath().equals("/syncUserInfo")) {
                users.put(token, user);
            }
            JsonObject stored = users.get(token);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", stored == null ? 401 : 200);
            reply.addProperty("msg", stored == null ? "unknown user_token " + token : "ok");
            reply.add("data", stored);
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
