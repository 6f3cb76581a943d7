// Stand-in for the app's backend (not the real server): the API stand-in's HTTP server, routing and Java API.
package com.obreren.logistics.stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend (not the real server): a small working replacement of the server
 * the app reaches through AppNetworkHelper, on the JDK's HTTP server, bound to 127.0.0.1, its state
 * in memory (Store) and its config from stubs/api/config.json. Every endpoint is a POST under the
 * base URL taking form fields (JSON for user/bookOrderRequest and user/addAppLog, multipart for
 * user/addVoiceNote) and answering a JSON object with "status" and "response".
 *
 * <p>What only the transporter's or the driver's side does has no caller in the app; it is offered
 * here as plain Java methods (placeBid, assignDriver, advanceStatus, setDriverPosition,
 * addProofPhoto; verifyCompany for the admin), and as console commands when started alone.
 */
public final class ApiStandIn {

    interface Handler {
        JsonObject handle(Request request);
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Orders orders;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiStandIn(HttpServer server, ExecutorService pool, Store store) {
        this.server = server;
        this.pool = pool;
        this.store = store;
        Accounts accounts = new Accounts(store);
        this.orders = new Orders(store, accounts);
        accounts.addRoutes(routes);
        orders.addRoutes(routes);
    }

    /** Starts on 127.0.0.1 at the port (0 = any free port) with the default config file. */
    public static ApiStandIn start(int port) {
        return start(port, Store.defaultConfigPath());
    }

    public static ApiStandIn start(int port, Path configFile) {
        Store store = new Store(configFile);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "api-stand-in");
                t.setDaemon(true);
                return t;
            });
            ApiStandIn standIn = new ApiStandIn(server, pool, store);
            server.createContext("/", standIn::exchange);
            server.setExecutor(pool);
            server.start();
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("The API stand-in cannot listen on port " + port, e);
        }
    }

    /** The base URL the app's network module takes, ending with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    // ---- the transporter's, the driver's and the admin's side (no caller in the app)

    /** A transporter bids on a pending order; returns the bid id. */
    public int placeBid(String tripId, String transporterName, double amount, String comment) {
        return placeBid(tripId, transporterName, "", amount, 0, 0, comment);
    }

    public int placeBid(String tripId, String transporterName, String transporterNumber, double amount,
                        double labourCharges, double otherCharges, String comment) {
        synchronized (store) {
            return orders.placeBid(tripId, transporterName, transporterNumber, amount, labourCharges, otherCharges, comment);
        }
    }

    /** The transporter puts a driver and vehicle on a booked order (vehicle image: its type's config "img"); returns the driver id. */
    public int assignDriver(String tripId, String driverName, String driverNumber, String taxiNumber) {
        synchronized (store) {
            return orders.assignDriver(tripId, driverName, driverNumber, taxiNumber);
        }
    }

    /** The driver moves a booked order on to a later status (config "statuses", 4..10; 10 completes it). */
    public void advanceStatus(String tripId, int status) {
        synchronized (store) {
            orders.advanceStatus(tripId, status);
        }
    }

    public void setDriverPosition(String tripId, double latitude, double longitude) {
        synchronized (store) {
            orders.setDriverPosition(tripId, latitude, longitude);
        }
    }

    /** The driver attaches proof files (file names) to a stop: stopType 1 pickup, 2 drop-off, sort as booked. */
    public void addProofPhoto(String tripId, int stopType, int sort, String signatureFile, String pictureFile) {
        synchronized (store) {
            orders.addProofPhoto(tripId, stopType, sort, signatureFile, pictureFile);
        }
    }

    /** The admin verifies a customer's company (c_status / company_status becomes "1"). */
    public void verifyCompany(int customerId) {
        synchronized (store) {
            Store.Account a = store.account(customerId);
            if (a == null || "0".equals(a.companyId)) throw new IllegalArgumentException("No company for " + customerId);
            a.cStatus = "1";
        }
    }

    /** The admin sets whether PINs are only read from the SMS (the config's readonly_otp, sent with the app data). */
    public void setPinReadOnly(boolean readOnly) {
        synchronized (store) {
            store.config.addProperty("readonly_otp", readOnly ? 1 : 0);
        }
    }

    // ---- state for tests

    /** Registers a customer as user/registration would, without a PIN; returns the account. */
    public Store.Account registerCustomer(String fullName, String phone, String email, String password) {
        synchronized (store) {
            return Accounts.newAccount(store, fullName, phone, email, password, "", "", "");
        }
    }

    public Store.Account customer(int customerId) {
        synchronized (store) {
            return store.account(customerId);
        }
    }

    public Store.Account customerByPhone(String phone) {
        synchronized (store) {
            return store.accountByPhone(phone);
        }
    }

    /** The last PIN code sent to the number, or null. */
    public String pinFor(String phone) {
        synchronized (store) {
            return store.pinFor(phone);
        }
    }

    public List<Store.Address> addresses(int customerId) {
        synchronized (store) {
            List<Store.Address> list = new ArrayList<>();
            for (Store.Address a : store.addresses.values()) if (a.ownerId == customerId) list.add(a);
            return list;
        }
    }

    public Store.Order order(String tripId) {
        synchronized (store) {
            return store.orders.get(tripId);
        }
    }

    public List<Store.Order> ordersOf(int customerId) {
        synchronized (store) {
            List<Store.Order> list = new ArrayList<>();
            for (Store.Order o : store.orders.values()) if (o.customerId == customerId) list.add(o);
            return list;
        }
    }

    public List<Store.VoiceNote> voiceNotes(int customerId) {
        synchronized (store) {
            List<Store.VoiceNote> list = new ArrayList<>();
            for (Store.VoiceNote v : store.voiceNotes) if (v.customerId == customerId) list.add(v);
            return list;
        }
    }

    /** Every user/addAppLog body received, as sent. */
    public List<JsonObject> appLogs() {
        synchronized (store) {
            return new ArrayList<>(store.appLogs);
        }
    }

    /** Every wallet or card payment attempt (all declined), as sent. */
    public List<JsonObject> paymentAttempts() {
        synchronized (store) {
            return new ArrayList<>(store.payments);
        }
    }

    // ---- HTTP

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler handler = routes.get(path);
            int code = 200;
            JsonObject reply;
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                code = 405;
                reply = Store.reply(0, "Only POST is served");
            } else if (handler == null) {
                code = 404;
                reply = Store.reply(0, "Unknown endpoint " + path);
            } else {
                Request request = Request.read(ex);
                synchronized (store) {
                    try {
                        reply = handler.handle(request);
                    } catch (Store.Refusal refusal) {
                        reply = Store.reply(0, refusal.getMessage());
                    }
                }
            }
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (IOException ignored) {
                // the headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    /** One request's fields: form fields, the top-level values of a JSON body, or multipart text parts. */
    static final class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json;
        boolean multipart;

        static Request read(HttpExchange ex) throws IOException {
            Request r = new Request();
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            String lower = type.toLowerCase(Locale.US);
            if (lower.startsWith("application/json")) {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) r.fields.put(e.getKey(), e.getValue().getAsString());
                }
            } else if (lower.startsWith("multipart/")) {
                r.multipart = true;
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) r.readParts(body, m.group(1));
            } else {
                r.readForm(new String(body, StandardCharsets.UTF_8));
            }
            return r;
        }

        private void readForm(String body) throws UnsupportedEncodingException {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        }

        /** multipart/form-data; each part's own content type is ignored (the app sends a made-up one). */
        private void readParts(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int head = indexOf(body, headEnd, start);
                if (head < 0) break;
                String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delimiter, head + 4);
                if (next < 0) break;
                byte[] data = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
                String name = param(headers, "(?<![a-z])name");
                String fileName = param(headers, "filename");
                if (name != null && fileName != null) {
                    fileNames.put(name, fileName);
                    files.put(name, data);
                } else if (name != null) {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String param(String headers, String key) {
            Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        boolean has(String key) {
            return fields.containsKey(key);
        }

        /** The trimmed value, "" when absent. */
        String opt(String key) {
            String v = fields.get(key);
            return v == null ? "" : v.trim();
        }

        /** A field that must be sent (it may be empty). */
        String str(String key) {
            if (!fields.containsKey(key)) throw new Store.Refusal("Missing field " + key);
            return opt(key);
        }

        int integer(String key) {
            try {
                return (int) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                throw new Store.Refusal("Invalid " + key);
            }
        }

        double number(String key, double absent) {
            if (opt(key).isEmpty()) return absent;
            try {
                return Double.parseDouble(opt(key));
            } catch (NumberFormatException e) {
                throw new Store.Refusal("Invalid " + key);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- started alone

    /**
     * Starts the stand-in on the port given (default 8080), prints its base URL, then reads the
     * transporter's and driver's commands from standard input (type "help").
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiStandIn standIn = start(port);
        System.out.println("API stand-in listening at " + standIn.baseUrl());
        System.out.println("Type help for the transporter's and driver's commands.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                System.out.println(standIn.command(w));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
        // Standard input closed (e.g. started in the background): keep serving.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            standIn.stop();
        }
    }

    private String command(String[] w) {
        switch (w[0]) {
            case "":
                return "";
            case "orders": {
                StringBuilder b = new StringBuilder();
                synchronized (store) {
                    for (Store.Order o : store.orders.values()) {
                        b.append(o.tripId).append(" customer ").append(o.customerId).append(" status ")
                                .append(o.status).append(" (").append(store.statusName(o.status)).append(") bids ")
                                .append(o.bids.size()).append('\n');
                    }
                }
                return b.length() == 0 ? "no orders" : b.toString().trim();
            }
            case "bid":
                return "bid " + placeBid(w[1], w[2], Double.parseDouble(w[3]),
                        String.join(" ", Arrays.copyOfRange(w, 4, w.length)));
            case "driver":
                return "driver " + assignDriver(w[1], w[2], w[3], w[4]);
            case "status":
                advanceStatus(w[1], Integer.parseInt(w[2]));
                return "ok";
            case "position":
                setDriverPosition(w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]));
                return "ok";
            case "photo":
                addProofPhoto(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]), w[4], w[5]);
                return "ok";
            case "verify":
                verifyCompany(Integer.parseInt(w[1]));
                return "ok";
            case "pin":
                return String.valueOf(pinFor(w[1]));
            default:
                return "commands: orders | bid <trip> <transporter> <amount> [comment] | "
                        + "driver <trip> <name> <number> <taxi number> | status <trip> <4..10> | "
                        + "position <trip> <lat> <lng> | photo <trip> <1 pickup|2 drop-off> <sort> <signature> <picture> | "
                        + "verify <customer id> | pin <phone>";
        }
    }
}
