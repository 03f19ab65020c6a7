/*
 * Stand-in for the news portal's JSON API (http://newsportal.example/phone/), which can't be
 * reached here. It serves portal.json and the comments posted to it, on a free loopback port, and
 * answers proxy-form requests so that the app reaches it through http.proxyHost/http.proxyPort.
 */
package com.norvivo.portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class NewsPortal {
    private final HttpServer server;
    private final JsonObject data;
    private int nextCommentId = 1000;

    public NewsPortal() throws IOException {
        data = new JsonParser().parse(new InputStreamReader(
                NewsPortal.class.getResourceAsStream("/portal.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Points the JVM's HTTP clients at this portal as their proxy. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            query.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        if (path.equals("/phone/menu")) {
            answer(exchange, 200, "categories", data.getAsJsonArray("categories"));
        } else if (path.equals("/phone/home")) {
            answer(exchange, 200, "posts", posts(post -> !text(post, "property_section").isEmpty()));
        } else if (path.equals("/phone/") && query.containsKey("search")) {
            String search = query.get("search").toLowerCase();
            answer(exchange, 200, "posts", posts(post -> text(post, "property_title").toLowerCase().contains(search)));
        } else if (path.equals("/phone/") && query.containsKey("id")) {
            answer(exchange, 200, "posts", posts(post -> text(post, "category_id").equals(query.get("id"))
                    && text(post, "page_type").equals(query.get("type_label"))));
        } else if (path.equals("/phone/comment/") && "add".equals(query.get("type"))) {
            if (query.getOrDefault("content", "").trim().isEmpty()) {
                answer(exchange, 400, "error", new JsonArray());
                return;
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("post_id", Integer.parseInt(query.get("id")));
            comment.addProperty("comment_ID", String.valueOf(nextCommentId++));
            comment.addProperty("comment_parent", query.getOrDefault("parent", "0"));
            comment.addProperty("comment_author", "Korisnik " + query.get("user"));
            comment.addProperty("comment_content", query.get("content"));
            comment.addProperty("comment_date", new SimpleDateFormat("dd.MM.yyyy").format(new Date()));
            data.getAsJsonArray("comments").add(comment);
            answer(exchange, 200, "comments", comments(query.get("id")));
        } else if (path.equals("/phone/comment/")) {
            answer(exchange, 200, "comments", comments(query.get("id")));
        } else {
            image(exchange);
        }
    }

    private JsonArray posts(java.util.function.Predicate<JsonObject> filter) {
        JsonArray result = new JsonArray();
        for (JsonElement post : data.getAsJsonArray("posts")) {
            if (filter.test(post.getAsJsonObject())) {
                result.add(post);
            }
        }
        return result;
    }

    private JsonArray comments(String postId) {
        JsonArray result = new JsonArray();
        for (JsonElement comment : data.getAsJsonArray("comments")) {
            if (text(comment.getAsJsonObject(), "post_id").equals(postId)) {
                result.add(comment);
            }
        }
        return result;
    }

    private static String text(JsonObject object, String member) {
        return object.has(member) ? object.get(member).getAsString() : "";
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] parts = pair.split("=", 2);
                values.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String member, JsonArray list) throws IOException {
        JsonObject body = new JsonObject();
        body.add(member, list);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A plain placeholder image, one solid colour, for the posts' image URLs. */
    private static void image(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, new Color(0x90, 0xA4, 0xAE).getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
