// Stand-in for the app's HTTP API server, which cannot be had here: a small in-memory JSON server on 127.0.0.1
// that really stores, filters and deletes. Every answer is HTTP 200 with {"status":"success","response":...}
// or {"status":"error","code":...,"message":...}; code 91 = missing or unknown token. Unknown path: HTTP 404.
// The licence stays in force: the subscription answers always refuse (not subscribed; a posted receipt is not active).
// Run: java -cp <classes>:<gson.jar> stubserver.StubServer [port, default 8089] [data file, e.g. stubs/data/stub-data.json]
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps per-token User records plus a shared product list and a picture map, and serves them over
 * an HttpServer bound to 127.0.0.1. start registers dispatch for JSON routes and sendPicture for
 * stored images. dispatch parses each exchange into a Request, calls public routes with a null
 * user, and looks up the "token" parameter for all others. The seeding methods (which throw for an
 * unknown token) and every handler share this state under the object's monitor, so handlers may
 * change lists and profiles in place. The picture handlers read the bound port, so the object must
 * come from start rather than from the bare constructor.
 */
public class StubServer {
    public static final int CODE_BAD_CREDENTIALS = 1;
    public static final int CODE_BAD_REQUEST = 2;
    public static final int CODE_BAD_TOKEN = 91;

    /** Answers one request; user is the token's owner (null only on routes that need no token). */
    interface Handler {
        JsonObject handle(Request req, User user);
    }

    static class User {
        final String token;
        final String password;
        final JsonObject profile;
        final TreeMap<String, JsonObject> assignments = new TreeMap<>();
        final List<JsonObject> completed = new ArrayList<>();
        final List<String> screens = new ArrayList<>();
        final List<String> actions = new ArrayList<>();
        final JsonObject steps = new JsonObject();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> challenges = new ArrayList<>();
        /** Leaderboard answers by "type/id" ("company/" for the user's company). */
        final Map<String, JsonObject> leaderboards = new LinkedHashMap<>();
        final List<String> receiptProducts = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final JsonArray requests = new JsonArray();
        final JsonArray following = new JsonArray();

        User(String token, String password, JsonObject profile) {
            this.token = token;
            this.password = password;
            this.profile = profile;
        }
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Handler> publicRoutes = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    /** Uploaded profile pictures by URL path. */
    private final Map<String, byte[]> pictures = new LinkedHashMap<>();
    /** The last workout photo's imageId; the photo is served at /pictures/workout-<imageId>.jpg. */
    private int lastPhotoId = 0;
    private final JsonArray products = new JsonArray();
    private HttpServer server;

    public StubServer() {
        publicRoutes.put("movecoachapi/v3/login", this::login);
        routes.put("movecoachapi/v3/user/profile/", this::profile);
        routes.put("movecoachapi/v3/workouts/", this::workouts);
        routes.put("movecoachapi/v3/weekly_summaries/", this::weeklySummaries);
        routes.put("movecoachapi/v3/workouts/upload/", this::uploadWorkout);
        routes.put("movecoachapi/v3/screen/", (req, user) -> {
            user.screens.add(req.param("screen"));
            return ok(new JsonObject());
        });
        routes.put("movecoachapi/v3/user/picture/", this::picture);
        routes.put("movecoachapi/v3/user/personalbests/", this::personalBests);
        routes.put("movecoachapi/v3/user/action/", (req, user) -> {
            user.actions.add(req.param("action"));
            return ok(new JsonObject());
        });
        routes.put("movecoachapi/v3/steps/", this::steps);
        routes.put("movecoachapi/v3/messages/", this::messages);
        routes.put("movecoachapi/v3/challenges/", this::challenges);
        routes.put("movecoachapi/v3/challenge/", this::challenge);
        routes.put("movecoachapi/v3/leaderboard/", this::leaderboard);
        routes.put("movecoachapi/v3/coach/", (req, user) -> ok(user.profile.has("coach") ? user.profile.get("coach") : new JsonObject()));
        routes.put("movecoachapi/v3/workout/", this::workout);
        routes.put("movecoachapi/v3/workout/photo/", this::workoutPhoto);
        routes.put("movecoachapi/v3/subscription/", this::subscription);
        routes.put("movecoachapi/v3/subscription/products/", (req, user) -> ok(products));
        routes.put("movecoachapi/v3/subscription/receipt/", this::subscriptionReceipt);
        routes.put("movecoachapi/v3/notifications/", this::notifications);
        routes.put("movecoachapi/v3/requests/", (req, user) -> ok(wrap("requests", user.requests)));
        routes.put("movecoachapi/v3/following/", (req, user) -> ok(wrap("following", user.following)));
    }

    public static StubServer start(int port) throws IOException {
        StubServer stub = new StubServer();
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        stub.server.createContext("/", stub::dispatch);
        stub.server.createContext("/pictures/", stub::sendPicture);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = start(port);
        if (args.length > 1) {
            try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(args[1])), "UTF-8")) {
                stub.load(new JsonParser().parse(in).getAsJsonObject());
            }
        }
        System.out.println("Stub server on http://127.0.0.1:" + stub.getPort() + "/");
    }

    // ---- seeding ----

    public synchronized void addUser(String token, String password, JsonObject profile) {
        users.put(token, new User(token, password, profile));
    }

    /** One assignment per date ("yyyy-MM-dd"); a second one for the same date replaces the first. */
    public synchronized void addAssignment(String token, String date, JsonObject assign) {
        seeded(token).assignments.put(date, assign);
    }

    /** The object carries "logID" and "log_date" ("yyyy-MM-dd"). */
    public synchronized void addCompletedWorkout(String token, JsonObject complete) {
        seeded(token).completed.add(complete);
    }

    /** A challenge the user takes part in, as the app's Challenge parses it (its "ID" names it). */
    public synchronized void addChallenge(String token, JsonObject challenge) {
        seeded(token).challenges.add(challenge);
    }

    /** The leaderboard the user sees for type ("company", "subcompany", "subcomp", "exec") and id (null for company). */
    public synchronized void addLeaderboard(String token, String type, String id, JsonObject board) {
        seeded(token).leaderboards.put(type + "/" + (id == null ? "" : id), board);
    }

    /** A notification {id, type, text, date, viewed, isDeleted, challengeId, challengeEnd, highFiveData};
     *  "updated" (epoch seconds, what the since filter compares) defaults to now. It replaces the one
     *  of the same id. */
    public synchronized void addNotification(String token, JsonObject notification) {
        if (!notification.has("updated")) {
            notification.addProperty("updated", System.currentTimeMillis() / 1000);
        }
        List<JsonObject> notifications = seeded(token).notifications;
        notifications.removeIf(n -> n.get("id").equals(notification.get("id")));
        notifications.add(notification);
    }

    /** A pending request {id, type ("follow" or "challenge"), text, challengeId}. */
    public synchronized void addRequest(String token, JsonObject request) {
        seeded(token).requests.add(request);
    }

    /** The user follows (or, with state "pending", asked to follow) that athlete. */
    public synchronized void addFollowing(String token, String athleteId, String state) {
        JsonObject entry = new JsonObject();
        entry.addProperty("athleteId", athleteId);
        entry.addProperty("follow", state);
        seeded(token).following.add(entry);
    }

    /** A subscription product offered to every user: the store's sku and a label. */
    public synchronized void addProduct(String productId, String label) {
        JsonObject product = new JsonObject();
        product.addProperty("productId", productId);
        product.addProperty("label", label);
        products.add(product);
    }

    /** Loads {"products":[{"productId","label"}],"users":[{"token","password","profile",{"assignments":{date:{...}},"completed":[{...}]}]}. */
    public synchronized void load(JsonObject data) {
        if (data.has("products")) {
            for (JsonElement p : data.getAsJsonArray("products")) {
                addProduct(p.getAsJsonObject().get("productId").getAsString(), p.getAsJsonObject().get("label").getAsString());
            }
        }
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject u = element.getAsJsonObject();
            String token = u.get("token").getAsString();
            addUser(token, u.get("password").getAsString(), u.getAsJsonObject("profile"));
            if (u.has("assignments")) {
                for (Map.Entry<String, JsonElement> e : u.getAsJsonObject("assignments").entrySet()) {
                    addAssignment(token, e.getKey(), e.getValue().getAsJsonObject());
                }
            }
            if (u.has("completed")) {
                for (JsonElement c : u.getAsJsonArray("completed")) {
                    addCompletedWorkout(token, c.getAsJsonObject());
                }
            }
        }
    }

    /** The actions the user has reported, oldest first. */
    public synchronized List<String> actions(String token) {
        return new ArrayList<>(seeded(token).actions);
    }

    public synchronized JsonObject userProfile(String token) {
        return seeded(token).profile.deepCopy();
    }

    /**
     * A pending message of one kind ("message", "goal", "milestone", "fitness", "recalc", "customUrl"),
     * created now, with the "details" the app reads; "messageID" in them is what acknowledgement names.
     */
    public synchronized void addMessage(String token, String kind, JsonObject details) {
        JsonObject message = new JsonObject();
        message.addProperty("kind", kind);
        message.addProperty("created", System.currentTimeMillis() / 1000);
        message.add("details", details);
        seeded(token).messages.add(message);
    }

    /** The step readings stored for a user, by day. */
    public synchronized JsonObject steps(String token) {
        return seeded(token).steps.deepCopy();
    }

    private User seeded(String token) {
        User user = users.get(token);
        if (user == null) {
            throw new IllegalArgumentException("No user with token " + token);
        }
        return user;
    }

    // ---- envelope helpers ----

    public static JsonObject ok(JsonElement response) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.add("response", response);
        return answer;
    }

    public static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    /** Parses a JSON object text sent as a parameter, or returns null when it is missing or not an object. */
    static JsonObject jsonParam(Request req, String name) {
        String text = req.param(name);
        try {
            JsonElement parsed = text == null ? null : new JsonParser().parse(text);
            return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private synchronized void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request req = new Request(exchange);
            JsonObject answer;
            if (publicRoutes.containsKey(req.path)) {
                answer = publicRoutes.get(req.path).handle(req, null);
            } else if (routes.containsKey(req.path)) {
                String token = req.param("token");
                User user = token == null ? null : users.get(token);
                answer = user == null ? error(CODE_BAD_TOKEN, "Invalid token")
                        : routes.get(req.path).handle(req, user);
            } else {
                send(exchange, 404, "{\"status\":\"error\",\"message\":\"Not found\"}");
                return;
            }
            send(exchange, 200, answer.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, error(500, String.valueOf(e)).toString());
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- routes ----

    private JsonObject login(Request req, User ignored) {
        String email = req.param("email");
        String password = req.param("password");
        for (User user : users.values()) {
            JsonElement userEmail = user.profile.get("email");
            if (userEmail != null && userEmail.getAsString().equalsIgnoreCase(email)
                    && user.password.equals(password)) {
                JsonObject response = new JsonObject();
                response.addProperty("token", user.token);
                response.add("user", user.profile);
                return ok(response);
            }
        }
        return error(CODE_BAD_CREDENTIALS, "Wrong email or password");
    }

    private JsonObject profile(Request req, User user) {
        if ("POST".equals(req.method)) {
            JsonObject changes = jsonParam(req, "profile");
            if (changes == null && req.param("showProfile") != null) {
                changes = new JsonObject();
                changes.addProperty("showProfile", req.param("showProfile"));
            }
            if (changes == null) {
                return error(CODE_BAD_REQUEST, "profile must be a JSON object");
            }
            for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                user.profile.add(e.getKey(), e.getValue());
            }
        }
        return ok(user.profile);
    }

    /** Stores the "photo" file as the user's picture, served at the answer's picPath. */
    private JsonObject picture(Request req, User user) {
        byte[] photo = req.files.get("photo");
        if (photo == null || photo.length == 0) {
            return error(CODE_BAD_REQUEST, "photo is required");
        }
        String path = "pictures/" + user.profile.get("userId").getAsString() + "-" + (pictures.size() + 1) + ".jpg";
        pictures.put("/" + path, photo);
        String picPath = "http://127.0.0.1:" + getPort() + "/" + path;
        user.profile.addProperty("image", picPath);
        JsonObject response = new JsonObject();
        response.addProperty("picPath", picPath);
        return ok(response);
    }

    private synchronized void sendPicture(HttpExchange exchange) throws IOException {
        byte[] photo = pictures.get(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(photo == null ? 404 : 200, photo == null ? -1 : photo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(photo == null ? new byte[0] : photo);
        }
    }

    /** The fastest record of each name among the completed workouts' "prRes" maps. */
    private JsonObject personalBests(Request req, User user) {
        Map<String, JsonObject> best = new LinkedHashMap<>();
        for (JsonObject complete : user.completed) {
            JsonObject records = complete.has("prRes") && complete.get("prRes").isJsonObject()
                    ? complete.getAsJsonObject("prRes") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : records.entrySet()) {
                JsonObject record = e.getValue().getAsJsonObject().deepCopy();
                String name = record.get("name").getAsString();
                if (!best.containsKey(name) || best.get(name).get("time").getAsDouble() > record.get("time").getAsDouble()) {
                    record.addProperty("meters", complete.get("miles").getAsDouble() * 1609.344);
                    best.put(name, record);
                }
            }
        }
        JsonArray response = new JsonArray();
        for (JsonObject record : best.values()) {
            response.add(record);
        }
        return ok(response);
    }

    private JsonObject workouts(Request req, User user) {
        String first = req.param("firstDay");
        String last = req.param("lastDay");
        if (first == null || last == null) {
            return error(CODE_BAD_REQUEST, "firstDay and lastDay are required");
        }
        if (first.compareTo(last) > 0) {
            return error(CODE_BAD_REQUEST, "firstDay is after lastDay");
        }
        TreeMap<String, JsonObject> days = new TreeMap<>();
        for (Map.Entry<String, JsonObject> e : user.assignments.subMap(first, true, last, true).entrySet()) {
            day(days, e.getKey()).add("assign", e.getValue());
        }
        for (JsonObject complete : user.completed) {
            String date = complete.get("log_date").getAsString();
            if (date.compareTo(first) >= 0 && date.compareTo(last) <= 0) {
                day(days, date).getAsJsonArray("complete").add(complete);
            }
        }
        JsonObject response = new JsonObject();
        for (Map.Entry<String, JsonObject> e : days.entrySet()) {
            response.add(e.getKey(), e.getValue());
        }
        return ok(response);
    }

    /** Totals of the completed workouts of each Monday-to-Sunday week whose Sunday is in the range. */
    private JsonObject weeklySummaries(Request req, User user) {
        String first = req.param("firstDay");
        String last = req.param("lastDay");
        if (first == null || last == null) {
            return error(CODE_BAD_REQUEST, "firstDay and lastDay are required");
        }
        JsonObject response = new JsonObject();
        LocalDate sunday = LocalDate.parse(first).with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
        for (; !sunday.isAfter(LocalDate.parse(last)); sunday = sunday.plusWeeks(1)) {
            String monday = sunday.minusDays(6).toString();
            double miles = 0;
            double time = 0;
            for (JsonObject complete : user.completed) {
                String date = complete.get("log_date").getAsString();
                if (date.compareTo(monday) >= 0 && date.compareTo(sunday.toString()) <= 0) {
                    miles += complete.has("miles") ? complete.get("miles").getAsDouble() : 0;
                    time += complete.has("time") ? complete.get("time").getAsDouble() : 0;
                }
            }
            JsonObject week = new JsonObject();
            week.addProperty("miles", miles);
            week.addProperty("time", time);
            response.add(sunday.toString(), week);
        }
        return ok(response);
    }

    /** Adds a logged workout (no logID: it gets the next free one) or changes the user's workout with that logID. */
    private JsonObject uploadWorkout(Request req, User user) {
        String date = req.param("log_date");
        if (date == null || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return error(CODE_BAD_REQUEST, "log_date must be yyyy-MM-dd");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("log_date", date);
        for (String key : new String[] {"workoutType", "workoutTypeName", "notes"}) {
            if (req.param(key) != null) {
                changes.addProperty(key, req.param(key));
            }
        }
        for (String key : new String[] {"miles", "time", "rating"}) {
            try {
                if (req.param(key) != null) {
                    changes.addProperty(key, Double.parseDouble(req.param(key)));
                }
            } catch (NumberFormatException e) {
                return error(CODE_BAD_REQUEST, key + " must be a number");
            }
        }
        String id = req.param("logID");
        JsonObject workout = null;
        long next = 1;
        for (JsonObject complete : user.completed) {
            String logId = complete.get("logID").getAsString();
            if (logId.equals(id)) {
                workout = complete;
            }
            if (logId.matches("\\d+")) {
                next = Math.max(next, Long.parseLong(logId) + 1);
            }
        }
        if (id == null) {
            workout = new JsonObject();
            workout.addProperty("logID", String.valueOf(next));
            workout.addProperty("completedWorkout", "1");
            user.completed.add(workout);
        } else if (workout == null) {
            return error(CODE_BAD_REQUEST, "No workout " + id);
        }
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            workout.add(e.getKey(), e.getValue());
        }
        return ok(workout);
    }

    private JsonObject steps(Request req, User user) {
        if ("POST".equals(req.method)) {
            String date = req.param("date");
            String steps = req.param("steps");
            if (date == null || steps == null || !steps.matches("\\d+")) {
                return error(CODE_BAD_REQUEST, "date and a whole number of steps are required");
            }
            user.steps.addProperty(date, Long.parseLong(steps));
        }
        return ok(user.steps);
    }

    /**
     * GET: for each kind, the first unread message created after "timestamp" (seconds), else
     * {"showmessage":false}, and "timestamp", now; a generic message without a coach gets the user's.
     * POST: "messageId" marks that message read.
     */
    private JsonObject messages(Request req, User user) {
        String number = "POST".equals(req.method) ? req.param("messageId") : req.param("timestamp");
        if (number == null || !number.matches("\\d+")) {
            return error(CODE_BAD_REQUEST, "messageId or timestamp must be a whole number");
        }
        long value = Long.parseLong(number);
        if ("POST".equals(req.method)) {
            for (JsonObject message : user.messages) {
                JsonElement id = message.getAsJsonObject("details").get("messageID");
                if (id != null && id.getAsLong() == value) {
                    message.addProperty("read", true);
                }
            }
            return ok(new JsonObject());
        }
        JsonObject response = new JsonObject();
        for (String kind : new String[]{"message", "goal", "milestone", "fitness", "recalc", "customUrl"}) {
            JsonObject none = new JsonObject();
            none.addProperty("showmessage", false);
            response.add(kind, none);
        }
        for (JsonObject message : user.messages) {
            String kind = message.get("kind").getAsString();
            if (message.has("read") || message.get("created").getAsLong() <= value
                    || response.getAsJsonObject(kind).get("showmessage").getAsBoolean()) {
                continue;
            }
            JsonObject details = message.getAsJsonObject("details").deepCopy();
            JsonObject coach = user.profile.has("coach") ? user.profile.getAsJsonObject("coach") : new JsonObject();
            if (kind.equals("message") && !details.has("coach") && coach.has("name")) {
                details.add("coach", coach.get("name"));
                details.add("coachImage", coach.get("image"));
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("showmessage", true);
            pending.add("details", details);
            response.add(kind, pending);
        }
        response.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return ok(response);
    }

    private JsonObject challenges(Request req, User user) {
        JsonArray list = new JsonArray();
        for (JsonObject challenge : user.challenges) {
            list.add(challenge);
        }
        JsonObject response = new JsonObject();
        response.add("challenges", list);
        return ok(response);
    }

    private JsonObject challenge(Request req, User user) {
        for (JsonObject challenge : user.challenges) {
            if (challenge.has("ID") && challenge.get("ID").getAsString().equals(req.param("id"))) {
                return ok(challenge);
            }
        }
        return error(CODE_BAD_REQUEST, "No challenge " + req.param("id"));
    }

    private JsonObject leaderboard(Request req, User user) {
        String id = req.param("id");
        JsonObject board = user.leaderboards.get(req.param("type") + "/" + (id == null ? "" : id));
        return board == null ? error(CODE_BAD_REQUEST, "No such leaderboard") : ok(board);
    }

    /** The notifications changed at or after "since" (epoch seconds), with the server's time. */
    private JsonObject notifications(Request req, User user) {
        long since;
        try {
            since = Long.parseLong(req.param("since"));
        } catch (NumberFormatException e) {
            return error(CODE_BAD_REQUEST, "since must be epoch seconds");
        }
        JsonArray changed = new JsonArray();
        for (JsonObject n : user.notifications) {
            if (n.get("updated").getAsLong() >= since) {
                changed.add(n);
            }
        }
        JsonObject response = wrap("notifications", changed);
        response.addProperty("timestamp", System.currentTimeMillis() / 1000);
        return ok(response);
    }

    private static JsonObject wrap(String key, JsonArray items) {
        JsonObject response = new JsonObject();
        response.add(key, items);
        return response;
    }

    private static JsonObject day(Map<String, JsonObject> days, String date) {
        JsonObject day = days.get(date);
        if (day == null) {
            day = new JsonObject();
            day.add("complete", new JsonArray());
            days.put(date, day);
        }
        return day;
    }

    /** Never subscribed: a trial that has ended, or, once a receipt came, that product, expired. */
    private JsonObject subscription(Request req, User user) {
        boolean bought = !user.receiptProducts.isEmpty();
        JsonObject product = bought ? product(user.receiptProducts.get(user.receiptProducts.size() - 1)) : null;
        JsonObject info = new JsonObject();
        info.addProperty("trial", !bought);
        info.addProperty("expired", true);
        info.addProperty("subscriptionName", bought ? product.get("label").getAsString() : "Free trial");
        info.addProperty("hasIAPOptions", true);
        info.addProperty("showFreeTrialHasEnded", !bought);
        info.addProperty("freeTrialMessage", "Your free trial has ended.");
        return ok(info);
    }

    /** Keeps a receipt for an offered product; the subscription it names is never active here. */
    private JsonObject subscriptionReceipt(Request req, User user) {
        String productId = req.param("productId");
        if (product(productId) == null || req.param("purchaseToken") == null) {
            return error(CODE_BAD_REQUEST, "Unknown product or no purchase token");
        }
        user.receiptProducts.add(productId);
        JsonObject answer = new JsonObject();
        answer.addProperty("active", false);
        return ok(answer);
    }

    private JsonObject product(String productId) {
        for (JsonElement p : products) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(productId)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The detail keys of one workout and the keys the workout list stores them under. */
    private static final String[][] SUMMARY_KEYS = {{"id", "logID"}, {"date", "log_date"}, {"miles", "miles"},
            {"time", "time"}, {"rating", "rating"}, {"notes", "notes"}, {"privateNotes", "privateNotes"},
            {"source", "source"}, {"gpsData", "logGps"}, {"intervalData", "logInt"}, {"imageUrl", "imageUrl"},
            {"imageId", "imageId"}, {"workoutVerb", "workoutVerb"}, {"workoutTypeId", "workoutType"}};

    private static JsonObject completed(User user, String logId) {
        for (JsonObject complete : user.completed) {
            if (complete.has("logID") && complete.get("logID").getAsString().equals(logId)) {
                return complete;
            }
        }
        return null;
    }

    /** GET: one of the user's logged workouts, every value as text; DELETE: removes it and its photo. */
    private JsonObject workout(Request req, User user) {
        JsonObject complete = completed(user, req.param("workoutID"));
        if (complete == null) {
            return error(CODE_BAD_REQUEST, "No such workout");
        }
        if ("DELETE".equals(req.method)) {
            user.completed.remove(complete);
            if (complete.has("imageId")) {
                pictures.remove("/pictures/workout-" + complete.get("imageId").getAsString() + ".jpg");
            }
            return ok(new JsonObject());
        }
        JsonObject summary = new JsonObject();
        for (String[] key : SUMMARY_KEYS) {
            JsonElement value = complete.get(key[1]);
            if (value != null && !value.isJsonNull()) {
                summary.addProperty(key[0], value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return ok(summary);
    }

    /** POST (multipart workoutID, photo): stores the workout's photo, replacing an older one; DELETE (imageID). */
    private JsonObject workoutPhoto(Request req, User user) {
        if ("DELETE".equals(req.method)) {
            String imageId = req.param("imageID");
            for (JsonObject complete : user.completed) {
                if (complete.has("imageId") && complete.get("imageId").getAsString().equals(imageId)) {
                    complete.remove("imageId");
                    complete.remove("imageUrl");
                    pictures.remove("/pictures/workout-" + imageId + ".jpg");
                    return ok(new JsonObject());
                }
            }
            return error(CODE_BAD_REQUEST, "No such photo");
        }
        JsonObject complete = completed(user, req.param("workoutID"));
        byte[] photo = req.files.get("photo");
        if (complete == null || photo == null || photo.length == 0) {
            return error(CODE_BAD_REQUEST, "workoutID and photo are required");
        }
        if (complete.has("imageId")) {
            pictures.remove("/pictures/workout-" + complete.get("imageId").getAsString() + ".jpg");
        }
        String imageId = String.valueOf(++lastPhotoId);
        pictures.put("/pictures/workout-" + imageId + ".jpg", photo);
        complete.addProperty("imageId", imageId);
        complete.addProperty("imageUrl", "http://127.0.0.1:" + getPort() + "/pictures/workout-" + imageId + ".jpg");
        JsonObject response = new JsonObject();
        response.add("imageUrl", complete.get("imageUrl"));
        response.addProperty("imageId", imageId);
        return ok(response);
    }
}
