// Stand-in for the app's backend (not the real server): the API stand-in's in-memory state and config data.
package com.obreren.logistics.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stand-in for the app's backend (not the real server): the API stand-in's state, kept in memory,
 * and the config data it reads from stubs/api/config.json. Its records are plain classes with
 * public fields, so tests can read what the stand-in stored. Calls are serialised on this object.
 */
public final class Store {

    /** Order status codes, as named by the "statuses" list of config.json. */
    static final int PENDING = 0, ACCEPTED = 1, REJECTED = 2, BOOKED = 3, ARRIVED = 5, LOADED = 6, REACHED = 8,
            UNLOADED = 9, COMPLETED = 10, CANCELLED = 11, EXPIRED = 12;
    /** Address user states (the users screen): 0 not verified yet, 1 active, 2 inactive. */
    static final int USER_NOT_VERIFIED = 0, USER_ACTIVE = 1, USER_INACTIVE = 2;

    /** A customer account; an address user (user_type 3) belongs to its owner's address. */
    public static final class Account {
        public int id, city, userType = 2, addressId, ownerId, status = USER_ACTIVE, orderProgress;
        public String fullName = "", phone = "", email = "", password = "", lang = "en", country = "",
                industry = "", accountType = "", reference = "", deviceId = "", deviceToken = "", appVersion = "",
                pendingPhone = "";
        public String companyId = "0", cName = "", cPhone = "", cAddress = "", cDescription = "",
                cNtn = "", cCnic = "", cLatitude = "", cLongitude = "", cStatus = "0";
        public String organizationId = "0", organizationName = "", orgName = "";
        public boolean loggedIn, deleted;
    }

    public static final class Address {
        public int id, ownerId, city, status = 1;
        public String title = "", address = "", detail = "", number = "", cityName = "", countryCode = "";
        public double latitude, longitude;
    }

    /** A transporter's bid: status 0 open, 1 accepted, 2 rejected (with the customer's reason and offer). */
    public static final class Bid {
        public int id, status, transporterId, reasonId;
        public String tripId = "", transporterName = "", transporterNumber = "", comment = "",
                addedTime = "", reasonText = "";
        public double amount, labourCharges, otherCharges, customerOffer;
        public boolean read;

        public double total() {
            return amount + labourCharges + otherCharges;
        }
    }

    /** A pickup (type 1) or drop-off (type 2) point of an order, with its proof files. */
    public static final class Stop {
        public int id, type, sort, status;
        public String address = "", signature = "", picture = "";
        public double latitude, longitude;
    }

    public static final class Rating {
        public int id, driverId;
        public float rating;
        public String review = "", date = "";
    }

    public static final class Order {
        public String tripId = "", pickupLocation = "", destLocation = "", pickupArea = "", destArea = "",
                pickupTime = "", notes = "", vehicleName = "", goodsType = "", loadingType = "",
                countryIso = "", currency = "", estimatedFare = "", estimatedFareNotes = "",
                senderName = "", senderNumber = "", receiverName = "", receiverNumber = "", type = "";
        public int customerId, status, cabId, parentCabId, noOfVehicles = 1, pickCity, destCity,
                pickAddressId, destAddressId, senderId, receiverId, weightType, availability, payBy,
                labourers;
        public double pickLat, pickLng, destLat, destLng, proposedAmount, goodsWeight, tripAmount, paid;
        public JsonObject request;
        public final List<Stop> pickups = new ArrayList<>(), dropoffs = new ArrayList<>();
        public final List<Bid> bids = new ArrayList<>();
        public Bid acceptedBid;
        public int transporterId, driverId, cancelReasonId;
        public String transporterName = "", transporterNumber = "", driverName = "", driverNumber = "",
                taxiNumber = "", driverImage = "", vehicleImage = "", driverLocation = "", cancelReason = "";
        public double driverLat, driverLng;
        public boolean driverPositioned;
        /** Status name (spaces as '-') to its UTC time, in the order reached. */
        public final Map<String, String> statusTimes = new LinkedHashMap<>();
        public Rating rating;
    }

    public static final class VoiceNote {
        public int customerId;
        public String fileName = "", time = "";
        public byte[] data;
    }

    /** A refused request: the reply is status 0 with this message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    final JsonObject config;
    final JsonObject standIn;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, String> pins = new LinkedHashMap<>();
    final Map<String, Integer> transporters = new LinkedHashMap<>();
    final List<String> authCodes = new ArrayList<>();
    final List<VoiceNote> voiceNotes = new ArrayList<>();
    final List<JsonObject> appLogs = new ArrayList<>();
    final List<JsonObject> payments = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int nextCustomer = 1001, nextAddress = 201, nextTrip = 5001, nextBid = 901, nextCompany = 301,
            nextDriver = 701, nextTransporter = 401, nextStop = 1, nextRating = 1;

    Store(Path configFile) {
        try {
            JsonObject root = JsonParser.parseString(
                    new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8)).getAsJsonObject();
            root.remove("_about");
            JsonElement own = root.remove("stand_in");
            standIn = own != null ? own.getAsJsonObject() : new JsonObject();
            config = root;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stand-in's config " + configFile.toAbsolutePath(), e);
        }
    }

    /** The config file: the system property standin.config, else stubs/api/config.json under the working directory. */
    static Path defaultConfigPath() {
        return Paths.get(System.getProperty("standin.config", "stubs/api/config.json"));
    }

    // ---- config look-ups

    JsonObject country(String iso) {
        for (JsonElement c : config.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("iso_code").getAsString().equalsIgnoreCase(iso)) return c.getAsJsonObject();
        }
        return null;
    }

    JsonObject defaultCountry() {
        String id = config.get("default_country").getAsString();
        for (JsonElement c : config.getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("country_id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        return config.getAsJsonArray("countries").get(0).getAsJsonObject();
    }

    /** The vehicle with this taxi_id, in any country, or null. */
    JsonObject cab(int taxiId) {
        for (JsonElement c : config.getAsJsonArray("countries")) {
            for (JsonElement v : c.getAsJsonObject().getAsJsonArray("cabs")) {
                if (v.getAsJsonObject().get("taxi_id").getAsInt() == taxiId) return v.getAsJsonObject();
            }
        }
        return null;
    }

    boolean hasSubVehicles(int taxiId) {
        for (JsonElement c : config.getAsJsonArray("countries")) {
            for (JsonElement v : c.getAsJsonObject().getAsJsonArray("cabs")) {
                if (v.getAsJsonObject().get("parent_id").getAsInt() == taxiId) return true;
            }
        }
        return false;
    }

    String statusName(int id) {
        for (JsonElement s : config.getAsJsonArray("statuses")) {
            if (s.getAsJsonObject().get("id").getAsInt() == id) return s.getAsJsonObject().get("name").getAsString();
        }
        throw new IllegalArgumentException("No status " + id + " in the config");
    }

    /** The status_time key of a status: its name with spaces as '-'. */
    String statusKey(int id) {
        return statusName(id).replace(' ', '-');
    }

    JsonObject cancelReason(long tid) {
        for (JsonElement r : config.getAsJsonArray("cancel_reasons")) {
            if (r.getAsJsonObject().get("tid").getAsLong() == tid) return r.getAsJsonObject();
        }
        return null;
    }

    boolean knownLanguage(String code) {
        for (JsonElement c : config.getAsJsonArray("countries")) {
            for (JsonElement l : c.getAsJsonObject().getAsJsonArray("lang")) {
                if (l.getAsJsonObject().get("code").getAsString().equals(code)) return true;
            }
        }
        return false;
    }

    double standInNumber(String key) {
        return standIn.get(key).getAsDouble();
    }

    int pageSize() {
        return (int) standInNumber("page_size");
    }

    // ---- accounts

    Account account(int id) {
        Account a = accounts.get(id);
        return a == null || a.deleted ? null : a;
    }

    Account accountByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (!a.deleted && digits(a.phone).equals(d)) return a;
        }
        return null;
    }

    Account accountByEmail(String email) {
        for (Account a : accounts.values()) {
            if (!a.deleted && !email.isEmpty() && a.email.equalsIgnoreCase(email)) return a;
        }
        return null;
    }

    /** The account whose company fields apply: an address user's owner, else the account itself. */
    Account companyOf(Account a) {
        Account owner = a.ownerId != 0 ? account(a.ownerId) : null;
        return owner != null ? owner : a;
    }

    String issuePin(String phone) {
        String pin = String.format(Locale.US, "%04d", 1000 + random.nextInt(9000));
        pins.put(digits(phone), pin);
        return pin;
    }

    String pinFor(String phone) {
        return pins.get(digits(phone));
    }

    // ---- helpers

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    static String now() {
        return utc("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
    }

    /** A UTC time written in prefs.time_format, in milliseconds, or -1. */
    long parseTime(String text) {
        try {
            return utc(config.getAsJsonObject("prefs").get("time_format").getAsString()).parse(text).getTime();
        } catch (ParseException | RuntimeException e) {
            return -1;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static double round(double value, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(value * f) / f;
    }

    /** A JSON object from key/value pairs; a null value becomes "" (the app never gets null for a string). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }

    /** The reply envelope every caller reads: status (int) and response (string), then the pairs. */
    static JsonObject reply(int status, String response, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("response", response == null ? "" : response);
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject ok(String response, Object... kv) {
        return reply(1, response, kv);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }
}
