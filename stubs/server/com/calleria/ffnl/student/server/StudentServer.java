// Stand-in for the school's student server, which can't be had here: a small working replacement
// on 127.0.0.1 that answers every path the app calls (TiHttpConfig) in the {error_code, msg, data}
// envelope, for the students seeded from stubs/server/seed.json. Data lives in memory only.
package com.calleria.ffnl.student.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StudentServer {
    public static final int ERROR_TOKEN = 2004;
    public static final int ERROR_FIELD = 3001;
    public static final int ERROR_LOGIN = 3002;
    public static final int ERROR_OLD_PASSWORD = 3003;
    public static final int ERROR_CONFIRM = 3004;
    public static final int ERROR_NOT_FOUND = 3005;
    private static final int SIGNIN_PAGE_SIZE = 10;

    private final Path seed;
    private final HttpServer http;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private JsonArray students;

    /** Serves http://127.0.0.1:port/student/...; port 0 picks a free one. */
    public StudentServer(Path seed, int port) throws IOException {
        this.seed = seed;
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/student/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/student/";
    }

    /** Back to the seeded data; every token is forgotten. */
    public synchronized void reset() throws IOException {
        students = JsonParser.parseString(Files.readString(seed)).getAsJsonObject().getAsJsonArray("students");
        tokens.clear();
    }

    public void stop() {
        http.stop(0);
    }

    /** The student with this mobile, as the server holds it. */
    public synchronized JsonObject student(String mobile) {
        for (JsonElement s : students) {
            if (s.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/student/".length());
            reply = answer(path, readParams(exchange));
        } catch (Fault fault) {
            reply = envelope(fault.code, fault.getMessage(), null);
        } catch (RuntimeException e) {
            reply = envelope(ERROR_FIELD, "参数错误: " + e.getMessage(), null);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> p) throws Fault {
        if (path.equals("passport/login")) {
            JsonObject s = student(required(p, "mobile"));
            if (s == null || !s.get("password").getAsString().equals(required(p, "password"))) {
                throw new Fault(ERROR_LOGIN, "账号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, s);
            JsonObject data = new JsonObject();
            data.addProperty("id", s.get("id").getAsInt());
            data.addProperty("login_token", token);
            return ok(data);
        }
        JsonObject s = tokens.get(p.getOrDefault("token", ""));
        if (s == null) {
            throw new Fault(ERROR_TOKEN, "登录已失效，请重新登录");
        }
        switch (path) {
            case "student/user_center": {
                JsonObject data = new JsonObject();
                data.add("student", s.get("student"));
                data.add("classes", s.get("classes"));
                return ok(data);
            }
            case "notice/notice_list":
                return ok(s.get("notices"));
            case "student/evaluation_list":
                return ok(s.get("evaluations"));
            case "student/signin_log": {
                JsonArray all = s.getAsJsonArray("signins");
                int page = positive(p, "page");
                JsonObject data = new JsonObject();
                data.addProperty("total", all.size());
                data.addProperty("totalPage", (all.size() + SIGNIN_PAGE_SIZE - 1) / SIGNIN_PAGE_SIZE);
                data.addProperty("page", page);
                data.add("list", slice(all, page, SIGNIN_PAGE_SIZE));
                return ok(data);
            }
            case "student/homework_list": {
                JsonArray list = new JsonArray();
                for (JsonElement h : slice(s.getAsJsonArray("homework"), positive(p, "page"), positive(p, "size"))) {
                    list.add(homeworkForApp(h.getAsJsonObject()));
                }
                return ok(list);
            }
            case "student/do_homework": {
                JsonObject h = homework(s, required(p, "id"));
                String answer = required(p, "answer");
                if (!JsonParser.parseString(answer).isJsonArray()) {
                    throw new Fault(ERROR_FIELD, "answer 不是作业列表");
                }
                h.addProperty("answer", answer);
                h.addProperty("answer_time", System.currentTimeMillis() / 1000);
                h.addProperty("status", 1);
                return ok(null);
            }
            case "safety/change_password_by_password": {
                String oldPassword = required(p, "old_password");
                String newPassword = required(p, "new_password");
                if (!s.get("password").getAsString().equals(oldPassword)) {
                    throw new Fault(ERROR_OLD_PASSWORD, "原密码错误");
                }
                if (!newPassword.equals(required(p, "confirm_password"))) {
                    throw new Fault(ERROR_CONFIRM, "两次密码输入不一致");
                }
                s.addProperty("password", newPassword);
                return ok(null);
            }
            default:
                throw new Fault(ERROR_NOT_FOUND, "没有这个接口: " + path);
        }
    }

    /** The homework as the app reads it: its parts and the saved answer are JSON text. */
    private static JsonObject homeworkForApp(JsonObject h) {
        JsonObject out = h.deepCopy();
        out.remove("parts");
        out.addProperty("homework", h.get("parts").toString());
        if (!out.has("answer")) {
            out.addProperty("answer", "");
        }
        return out;
    }

    private static JsonObject homework(JsonObject s, String id) throws Fault {
        for (JsonElement h : s.getAsJsonArray("homework")) {
            if (h.getAsJsonObject().get("id").getAsString().equals(id)) {
                return h.getAsJsonObject();
            }
        }
        throw new Fault(ERROR_NOT_FOUND, "作业不存在");
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static String required(Map<String, String> p, String key) throws Fault {
        String value = p.get(key);
        if (value == null || value.isEmpty()) {
            throw new Fault(ERROR_FIELD, "缺少参数 " + key);
        }
        return value;
    }

    private static int positive(Map<String, String> p, String key) throws Fault {
        try {
            int value = Integer.parseInt(required(p, key));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Fault(ERROR_FIELD, "参数 " + key + " 应为正整数");
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "ok", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("error_code", code);
        o.addProperty("msg", msg);
        if (data == null) {
            o.addProperty("data", "");
        } else {
            o.add("data", data);
        }
        return o;
    }

    /** Form fields, or the members of a JSON object body. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        Map<String, String> params = new HashMap<>();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            return params;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static class Fault extends Exception {
        final int code;

        Fault(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Runs the server until the process is stopped: StudentServer [port] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("student server at " + new StudentServer(seed, port).url());
    }
}
