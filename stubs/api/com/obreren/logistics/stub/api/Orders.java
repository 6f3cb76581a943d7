// Stand-in for the app's backend (not the real server): fare, order, bid, booking, tracking, history and rating endpoints.
package com.obreren.logistics.stub.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obreren.logistics.stub.api.ApiStandIn.Handler;
import com.obreren.logistics.stub.api.ApiStandIn.Request;
import com.obreren.logistics.stub.api.Store.Account;
import com.obreren.logistics.stub.api.Store.Bid;
import com.obreren.logistics.stub.api.Store.Order;
import com.obreren.logistics.stub.api.Store.Refusal;
import com.obreren.logistics.stub.api.Store.Stop;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.obreren.logistics.stub.api.Store.ACCEPTED;
import static com.obreren.logistics.stub.api.Store.ARRIVED;
import static com.obreren.logistics.stub.api.Store.BOOKED;
import static com.obreren.logistics.stub.api.Store.CANCELLED;
import static com.obreren.logistics.stub.api.Store.COMPLETED;
import static com.obreren.logistics.stub.api.Store.EXPIRED;
import static com.obreren.logistics.stub.api.Store.LOADED;
import static com.obreren.logistics.stub.api.Store.PENDING;
import static com.obreren.logistics.stub.api.Store.REACHED;
import static com.obreren.logistics.stub.api.Store.REJECTED;
import static com.obreren.logistics.stub.api.Store.UNLOADED;
import static com.obreren.logistics.stub.api.Store.obj;
import static com.obreren.logistics.stub.api.Store.ok;
import static com.obreren.logistics.stub.api.Store.reply;

/**
 * Stand-in for the app's backend (not the real server): the API stand-in's orders. A booking request
 * becomes a pending order with a fare estimate; transporters bid (placeBid); the customer accepts or
 * rejects bids and confirms, and the order is booked; the driver moves it through its statuses to
 * completed; the customer confirms loading and unloading, follows it, pages its history and rates
 * the driver. Statuses are the ids of config.json's "statuses"; status_time is keyed by their names.
 */
final class Orders {

    private final Store store;
    private final Accounts accounts;
    private final Gson gson = new Gson();

    Orders(Store store, Accounts accounts) {
        this.store = store;
        this.accounts = accounts;
    }

    void addRoutes(Map<String, Handler> routes) {
        routes.put("user/getVehicleEstimatedFare", this::fare);
        routes.put("user/bookOrderRequest", this::book);
        routes.put("user/pendingOrders", this::pendingOrders);
        routes.put("user/pendingOrderDetail", this::pendingOrderDetail);
        routes.put("user/respondBid", this::respondBid);
        routes.put("user/updateBidReadStatus", this::markBidRead);
        routes.put("user/confirmOrderStatus", this::confirm);
        routes.put("user/cancelOrder", this::cancel);
        routes.put("user/bookedOrders", this::bookedOrders);
        routes.put("user/bookedOrderDetail", this::bookedOrderDetail);
        routes.put("user/bookedOrderStatus", this::bookedOrderStatus);
        routes.put("user/confirmGoodsLoaded", r -> confirmGoods(r, ARRIVED, LOADED, "loaded"));
        routes.put("user/confirmGoodsUnloaded", r -> confirmGoods(r, REACHED, UNLOADED, "unloaded"));
        routes.put("user/historyOrders", this::history);
        routes.put("user/historyOrderDetail", this::historyDetail);
        routes.put("user/orderRating", this::rate);
    }

    // ---- fare and booking

    /** Straight-line km and the fare: (base + per-km rate x km) per vehicle, plus labourers at the labour rate. */
    private double[] estimate(int taxiId, double pLat, double pLng, double dLat, double dLng, int labourers, int vehicles) {
        JsonObject rate = store.standIn.getAsJsonObject("rates").getAsJsonObject(String.valueOf(taxiId));
        if (rate == null) return null;
        double km = Store.round(Store.km(pLat, pLng, dLat, dLng), 1);
        double fare = (rate.get("base").getAsDouble() + rate.get("per_km").getAsDouble() * km) * vehicles
                + Math.max(0, labourers) * store.standInNumber("labour_rate");
        return new double[]{km, Math.round(fare)};
    }

    private static String estimateNote(double km, int labourers) {
        return String.format(Locale.US, "Estimate for %.1f km%s. The transporters' bids set the final fare.", km,
                labourers > 0 ? " with " + labourers + " labourer(s)" : "");
    }

    /** Weight type 1 is tonnes, anything else kg; a load capacity of 0 has no limit. */
    private static String overweight(JsonObject cab, double weight, int weightType, int vehicles) {
        long capacity = cab.get("load_cap").getAsLong();
        double kg = weightType == 1 ? weight * 1000 : weight;
        return capacity > 0 && kg > capacity * (long) vehicles
                ? "The goods are too heavy for the " + cab.get("taxi_type").getAsString() : null;
    }

    private JsonObject fare(Request r) {
        accounts.customer(r);
        JsonObject cab = store.cab(r.integer("vehicle_type"));
        if (cab == null) return reply(0, "Choose a vehicle");
        String heavy = overweight(cab, r.number("goods_weight", 0), (int) r.number("weight_type", 0), 1);
        if (heavy != null) return reply(0, heavy);
        int labourers = (int) r.number("labourers", 0);
        double[] e = estimate(cab.get("taxi_id").getAsInt(), r.number("pick_lat", 0), r.number("pick_long", 0),
                r.number("dest_lat", 0), r.number("dest_long", 0), labourers, 1);
        if (e == null) return ok("No estimate for this vehicle", "fare", "");
        return ok(estimateNote(e[0], labourers), "fare", String.valueOf((long) e[1]));
    }

    /** user/bookOrderRequest (a JSON body): a pending order; reply type 1 sends the app to its pending orders. */
    private JsonObject book(Request r) {
        JsonObject b = r.json;
        if (b == null) return reply(0, "Send the order as JSON");
        Account a = accounts.customer(r);
        int cabId = r.integer("cab_type");
        JsonObject cab = store.cab(cabId);
        if (cab == null || store.hasSubVehicles(cabId)) return reply(0, "Choose a vehicle");
        if (r.opt("pick_location").isEmpty() || r.opt("dest_location").isEmpty()) {
            return reply(0, "Choose the pickup and drop-off addresses");
        }
        long pickup = store.parseTime(r.opt("pickup_time"));
        if (pickup < 0) return reply(0, "Choose the pickup date and time");
        if (pickup < System.currentTimeMillis()) return reply(0, "Choose a pickup time in the future");
        Order o = new Order();
        o.noOfVehicles = Math.max(1, (int) r.number("no_of_vehicles", 1));
        o.goodsWeight = r.number("goods_weight", 0);
        o.weightType = (int) r.number("weight_type", 0);
        String heavy = overweight(cab, o.goodsWeight, o.weightType, o.noOfVehicles);
        if (heavy != null) return reply(0, heavy);

        o.tripId = String.valueOf(store.nextTrip++);
        o.customerId = a.id;
        o.request = b.deepCopy();
        o.status = PENDING;
        o.cabId = cabId;
        o.parentCabId = (int) r.number("parent_cab_id", 0);
        o.vehicleName = cab.get("taxi_type").getAsString();
        o.pickupTime = r.opt("pickup_time");
        o.proposedAmount = r.number("proposed_amount", 0);
        o.notes = r.opt("notes");
        o.pickupLocation = r.opt("pick_location");
        o.destLocation = r.opt("dest_location");
        o.pickupArea = r.opt("pick_area");
        o.destArea = r.opt("dest_area");
        o.pickLat = r.number("pick_lat", 0);
        o.pickLng = r.number("pick_long", 0);
        o.destLat = r.number("dest_lat", 0);
        o.destLng = r.number("dest_long", 0);
        o.pickCity = (int) r.number("pick_city", 0);
        o.destCity = (int) r.number("dest_city", 0);
        o.pickAddressId = (int) r.number("pick_address_id", 0);
        o.destAddressId = (int) r.number("dest_address_id", 0);
        o.senderId = (int) r.number("sender_id", 0);
        o.receiverId = (int) r.number("receiver_id", 0);
        o.senderName = r.opt("sender_name");
        o.senderNumber = r.opt("sender_number");
        o.receiverName = r.opt("receiver_name");
        o.receiverNumber = r.opt("receiver_number");
        o.goodsType = r.opt("goods_type");
        o.loadingType = r.opt("loading_type");
        o.availability = (int) r.number("availability", 1);
        o.payBy = (int) r.number("pay_by", 0);
        o.labourers = (int) r.number("labourers", 0);
        o.type = r.opt("type");
        JsonObject country = store.country(r.opt("pick_country_code"));
        if (country == null) country = store.defaultCountry();
        o.countryIso = country.get("iso_code").getAsString();
        o.currency = country.getAsJsonObject("currency").get("code").getAsString();
        double[] e = estimate(cabId, o.pickLat, o.pickLng, o.destLat, o.destLng, o.labourers, o.noOfVehicles);
        if (e != null) {
            o.estimatedFare = String.valueOf((long) e[1]);
            o.estimatedFareNotes = estimateNote(e[0], o.labourers);
        }
        readStops(o.pickups, b, "pickups", 1, o.pickupLocation, o.pickLat, o.pickLng);
        readStops(o.dropoffs, b, "dropoffs", 2, o.destLocation, o.destLat, o.destLng);
        mark(o, PENDING);
        store.orders.put(o.tripId, o);
        return ok("Your order has been placed. Transporters will send their bids shortly.", "type", 1,
                "trip_id", o.tripId);
    }

    /** The booked points with an address; the main address when there are none. */
    private void readStops(List<Stop> into, JsonObject body, String key, int type, String address, double lat, double lng) {
        JsonElement list = body.get(key);
        if (list != null && list.isJsonArray()) {
            int n = 0;
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                String at = text(p, "address");
                if (!at.isEmpty()) {
                    into.add(stop(type, p.has("sort") ? p.get("sort").getAsInt() : n, at,
                            number(p, "latitude"), number(p, "longitude")));
                }
                n++;
            }
        }
        if (into.isEmpty()) into.add(stop(type, 0, address, lat, lng));
    }

    private Stop stop(int type, int sort, String address, double lat, double lng) {
        Stop s = new Stop();
        s.id = store.nextStop++;
        s.type = type;
        s.sort = sort;
        s.address = address;
        s.latitude = lat;
        s.longitude = lng;
        return s;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    // ---- order state

    private void mark(Order o, int status) {
        o.status = status;
        o.statusTimes.put(store.statusKey(status), Store.now());
    }

    /** A pending order whose pickup time has passed expires. */
    private void expire(Order o) {
        long pickup = store.parseTime(o.pickupTime);
        if (o.status == PENDING && pickup >= 0 && pickup < System.currentTimeMillis()) mark(o, EXPIRED);
    }

    private static boolean booked(Order o) {
        return o.status >= BOOKED && o.status <= UNLOADED;
    }

    /** The customer's own orders, and for an address user the owner's orders to or from that address. */
    private static boolean visible(Order o, Account a) {
        return o.customerId == a.id || (a.ownerId != 0 && o.customerId == a.ownerId && a.addressId != 0
                && (o.pickAddressId == a.addressId || o.destAddressId == a.addressId));
    }

    private Order visibleOrder(Request r, Account a) {
        Order o = store.orders.get(r.str("trip_id"));
        if (o == null || !visible(o, a)) throw new Refusal("Order not found");
        expire(o);
        return o;
    }

    private Order ownOrder(Request r, Account a) {
        Order o = visibleOrder(r, a);
        if (o.customerId != a.id) throw new Refusal("Order not found");
        return o;
    }

    private static int tripNumber(Order o) {
        return Integer.parseInt(o.tripId);
    }

    private String statusTimes(Order o) {
        return gson.toJson(o.statusTimes);
    }

    // ---- pending orders and bids

    private JsonObject pendingOrders(Request r) {
        Account a = accounts.customer(r);
        List<JsonObject> list = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (o.customerId != a.id) continue;
            expire(o);
            if (o.status > ACCEPTED && o.status != EXPIRED && o.status != REJECTED) continue;
            int unread = 0;
            for (Bid b : o.bids) if (b.status == 0 && !b.read) unread++;
            list.add(obj("trip_id", tripNumber(o), "status", o.status, "pickup_loc", o.pickupLocation,
                    "dest_loc", o.destLocation, "pickup_time", o.pickupTime, "vehicle", o.vehicleName,
                    "bids", unread, "total_bids", o.bids.size()));
        }
        return ok("", "orders", Store.array(list));
    }

    private JsonObject pendingOrderDetail(Request r) {
        Order o = ownOrder(r, accounts.customer(r));
        JsonObject order = obj("trip_id", tripNumber(o), "status", o.status, "tid", tripNumber(o),
                "customer_id", o.customerId, "transporter_id", o.transporterId, "driver_id", o.driverId,
                "vehicle_type", o.cabId, "order_type", o.availability, "pick_address_id", o.pickAddressId,
                "pick_city_id", o.pickCity, "dest_address_id", o.destAddressId, "dest_city_id", o.destCity,
                "prop_amount", o.proposedAmount, "sender_id", o.senderId, "receiver_id", o.receiverId, "is_paid", 0,
                "pickup_loc", o.pickupLocation, "dest_loc", o.destLocation, "notes", o.notes,
                "vehicle", o.vehicleName, "pickup_time", o.pickupTime, "pickup_lat", o.pickLat,
                "pickup_long", o.pickLng, "dest_lat", o.destLat, "dest_long", o.destLng, "country_iso", o.countryIso,
                "currency", o.currency, "estimated_fare", o.estimatedFare, "estimated_fare_notes", o.estimatedFareNotes,
                "goods_type", o.goodsType, "loading_type", o.loadingType, "goods_weight", o.goodsWeight,
                "weight_type", o.weightType);
        List<JsonObject> bids = new ArrayList<>();
        for (Bid b : o.bids) bids.add(bidJson(b));
        return ok("", "order", order, "bids", Store.array(bids),
                "accepted_bid", o.acceptedBid != null ? bidJson(o.acceptedBid) : new JsonObject());
    }

    private static JsonObject bidJson(Bid b) {
        return obj("status", b.status, "bid_id", b.id, "amount", b.amount, "added_time", b.addedTime,
                "comment", b.comment, "labour_charges", b.labourCharges, "other_charges", b.otherCharges,
                "transporter_name", b.transporterName);
    }

    private static Bid bid(Order o, int bidId) {
        for (Bid b : o.bids) if (b.id == bidId) return b;
        throw new Refusal("Bid not found");
    }

    /** type 1 accepts the bid (the order waits for the customer's confirmation); type 2 rejects it with a reason and counter-offer. */
    private JsonObject respondBid(Request r) {
        Order o = ownOrder(r, accounts.customer(r));
        Bid b = bid(o, r.integer("bid"));
        int type = r.integer("type");
        if (o.status != PENDING) {
            return reply(0, o.status == EXPIRED ? "This order has expired" : "This order is no longer open for bids");
        }
        if (b.status != 0) return reply(0, "This bid has already been answered");
        if (type == 1) {
            b.status = 1;
            b.read = true;
            o.acceptedBid = b;
            mark(o, ACCEPTED);
            return ok("You accepted the bid of " + b.transporterName + ". Confirm the order to book it.");
        }
        if (type != 2) return reply(0, "Unknown answer to a bid");
        int reasonId = (int) r.number("reason_id", 0);
        if (reasonId != 0 && store.cancelReason(reasonId) == null) return reply(0, "Unknown reason");
        b.status = 2;
        b.read = true;
        b.reasonId = reasonId;
        b.reasonText = r.opt("reason_text");
        b.customerOffer = r.number("customer_offer", 0);
        return ok(b.customerOffer > 0
                ? String.format(Locale.US, "Your offer of %s %.0f has been sent to %s", o.currency, b.customerOffer,
                b.transporterName)
                : "The bid has been rejected");
    }

    private JsonObject markBidRead(Request r) {
        Account a = accounts.customer(r);
        int bidId = r.integer("bid");
        for (Order o : store.orders.values()) {
            if (o.customerId != a.id) continue;
            for (Bid b : o.bids) {
                if (b.id == bidId) {
                    b.read = true;
                    return ok("");
                }
            }
        }
        return reply(0, "Bid not found");
    }

    /** status 1 confirms an order whose bid was accepted: it is booked with that bid's transporter. */
    private JsonObject confirm(Request r) {
        Order o = ownOrder(r, accounts.customer(r));
        if (r.integer("status") != 1) return reply(0, "Unknown order status");
        if (o.status != ACCEPTED || o.acceptedBid == null) return reply(0, "Accept a bid before confirming the order");
        Bid b = o.acceptedBid;
        o.transporterId = b.transporterId;
        o.transporterName = b.transporterName;
        o.transporterNumber = b.transporterNumber;
        o.tripAmount = b.total();
        mark(o, BOOKED);
        return ok("Your order has been booked with " + b.transporterName);
    }

    /** Until the goods are loaded. */
    private JsonObject cancel(Request r) {
        Order o = ownOrder(r, accounts.customer(r));
        int reasonId = r.integer("reason_id");
        String reason = r.opt("reason_text");
        if (reasonId != 0) {
            JsonObject known = store.cancelReason(reasonId);
            if (known == null) return reply(0, "Unknown reason");
            if (reason.isEmpty()) reason = known.get("title").getAsString();
        }
        if (o.status == CANCELLED) return reply(0, "This order has already been cancelled");
        if (o.status >= LOADED && o.status <= COMPLETED) return reply(0, "This order can no longer be cancelled");
        o.cancelReasonId = reasonId;
        o.cancelReason = reason;
        mark(o, CANCELLED);
        return ok("Your order has been cancelled");
    }

    // ---- booked orders

    private JsonObject bookedOrders(Request r) {
        Account a = accounts.customer(r);
        List<JsonObject> list = new ArrayList<>();
        for (Order o : store.orders.values()) {
            if (visible(o, a) && booked(o)) {
                list.add(obj("trip_id", tripNumber(o), "status", o.status, "pickup_loc", o.pickupLocation,
                        "dest_loc", o.destLocation, "pickup_time", o.pickupTime, "vehicle", o.vehicleName));
            }
        }
        return ok("", "orders", Store.array(list));
    }

    private Order bookedOrder(Request r) {
        Order o = visibleOrder(r, accounts.customer(r));
        if (!booked(o) && o.status != COMPLETED) throw new Refusal("This order is not booked");
        return o;
    }

    private JsonObject bookedOrderDetail(Request r) {
        Order o = bookedOrder(r);
        double orderKm = Store.round(Store.km(o.pickLat, o.pickLng, o.destLat, o.destLng), 1), travelled = 0;
        if (o.status == COMPLETED) travelled = orderKm;
        else if (o.status >= LOADED && o.driverPositioned) {
            travelled = Math.min(orderKm, Store.round(Store.km(o.pickLat, o.pickLng, o.driverLat, o.driverLng), 1));
        }
        double payable = Math.max(0, o.tripAmount - o.paid);
        JsonObject detail = obj("trip_id", o.tripId, "status", o.status, "prop_amount", o.proposedAmount,
                "pickup_loc", o.pickupLocation, "dest_loc", o.destLocation, "vehicle", o.vehicleName,
                "pickup_time", o.pickupTime, "driver_name", o.driverName, "driver_number", o.driverNumber,
                "transporter_name", o.transporterName, "transporter_number", o.transporterNumber,
                "driver_latitude", o.driverLat, "driver_longitude", o.driverLng, "driver_id", o.driverId,
                "sender_id", o.senderId, "receiver_id", o.receiverId, "pick_address_id", o.pickAddressId,
                "dest_address_id", o.destAddressId, "taxi_number", o.taxiNumber,
                "pick_city_id", String.valueOf(o.pickCity), "dest_city_id", String.valueOf(o.destCity),
                "pickups", points(o, o.pickups), "dropoffs", points(o, o.dropoffs), "trip_amount", o.tripAmount,
                "payable", payable,
                "min_advance", (double) Math.round(payable * store.standInNumber("min_advance_percent") / 100),
                "max_advance", payable, "track_message", store.statusName(o.status), "country_iso", o.countryIso,
                "currency", o.currency, "driver_img", o.driverImage, "vehicle_img", o.vehicleImage,
                "order_distance", orderKm, "distance", travelled, "driver_location", o.driverLocation,
                "status_time", statusTimes(o));
        return ok("", "order_detail", detail);
    }

    private JsonArray points(Order o, List<Stop> stops) {
        JsonArray a = new JsonArray();
        for (Stop s : stops) {
            a.add(obj("id", s.id, "trip_id", o.tripId, "pickup_loc", s.address, "pickup_lat", s.latitude,
                    "pickup_long", s.longitude, "status", s.status, "signature", s.signature, "is_removed", 0));
        }
        return a;
    }

    private JsonObject bookedOrderStatus(Request r) {
        Order o = bookedOrder(r);
        return ok("", "order_status", obj("status", String.valueOf(o.status), "driver_latitude", o.driverLat,
                "driver_longitude", o.driverLng, "status_time", statusTimes(o)));
    }

    /** The customer confirms what the driver reports: loaded once arrived at the pickup, unloaded once at the drop-off. */
    private JsonObject confirmGoods(Request r, int needed, int next, String what) {
        Order o = visibleOrder(r, accounts.customer(r));
        if (o.status >= next && o.status <= COMPLETED) return reply(0, "The goods have already been " + what);
        if (o.status != needed) {
            return reply(0, "The vehicle has not reached the " + (next == LOADED ? "pickup" : "drop-off") + " yet");
        }
        for (Stop s : next == LOADED ? o.pickups : o.dropoffs) s.status = 1;
        mark(o, next);
        return ok("Thank you for confirming that the goods have been " + what);
    }

    // ---- history and rating

    private JsonObject history(Request r) {
        Account a = accounts.customer(r);
        List<Order> done = new ArrayList<>();
        for (Order o : store.orders.values()) if (visible(o, a) && o.status == COMPLETED) done.add(o);
        String completed = store.statusKey(COMPLETED);
        done.sort((x, y) -> {
            int c = y.statusTimes.get(completed).compareTo(x.statusTimes.get(completed));
            return c != 0 ? c : y.tripId.compareTo(x.tripId);
        });
        int offset = Math.max(0, (int) r.number("offset", 0));
        List<JsonObject> page = new ArrayList<>();
        for (int i = offset; i < done.size() && page.size() < store.pageSize(); i++) {
            Order o = done.get(i);
            page.add(obj("trip_id", o.tripId, "pickup_loc", o.pickupLocation, "dest_loc", o.destLocation,
                    "pickup_time", o.pickupTime, "trip_amount", String.valueOf(o.tripAmount),
                    "country_iso", o.countryIso, "taxi_number", o.taxiNumber, "pick_address_id", o.pickAddressId));
        }
        return ok("", "orders", Store.array(page));
    }

    private Order completedOrder(Request r) {
        Order o = visibleOrder(r, accounts.customer(r));
        if (o.status != COMPLETED) throw new Refusal("This order has not been completed");
        return o;
    }

    private JsonObject historyDetail(Request r) {
        Order o = completedOrder(r);
        JsonObject detail = obj("trip_id", o.tripId, "customer_id", o.customerId, "pickup_time", o.pickupTime,
                "city_id", o.pickCity, "pickup_loc", o.pickupLocation, "pickup_lat", o.pickLat,
                "pickup_long", o.pickLng, "dest_loc", o.destLocation, "dest_lat", o.destLat, "dest_long", o.destLng,
                "sender_id", o.senderId, "receiver_id", o.receiverId, "status_time", statusTimes(o),
                "weight_type", o.weightType, "sender_name", o.senderName, "sender_number", o.senderNumber,
                "receiver_name", o.receiverName, "receiver_number", o.receiverNumber, "vehicle", o.vehicleName,
                "taxi_number", o.taxiNumber, "vehicle_img", o.vehicleImage, "transporter_id", o.transporterId,
                "transporter_name", o.transporterName, "driver_id", o.driverId, "driver_name", o.driverName,
                "driver_img", o.driverImage, "trip_amount", o.tripAmount,
                "pickup_locations", locations(o.pickups), "dropoff_locations", locations(o.dropoffs),
                "country_iso", o.countryIso, "currency", o.currency);
        if (o.rating != null) {
            detail.add("rating", obj("id", o.rating.id, "trip_id", o.tripId, "customer_id", String.valueOf(o.customerId),
                    "driver_id", String.valueOf(o.rating.driverId), "review_dr", o.rating.review,
                    "rating_dr", o.rating.rating, "review_cr", "", "rating_cr", 0, "review_date", o.rating.date));
        }
        return ok("", "order_detail", detail);
    }

    private static JsonArray locations(List<Stop> stops) {
        JsonArray a = new JsonArray();
        for (Stop s : stops) {
            a.add(obj("id", s.id, "location", s.address, "sort", s.sort, "signature", s.signature,
                    "picture", s.picture));
        }
        return a;
    }

    private JsonObject rate(Request r) {
        Order o = completedOrder(r);
        if (o.rating != null) return reply(0, "You have already rated this trip");
        if (r.integer("driver_id") != o.driverId) return reply(0, "This driver did not make this trip");
        float rating = (float) r.number("rating", 0);
        if (rating <= 0 || rating > 5) return reply(0, "Choose a rating from 1 to 5");
        Store.Rating rt = new Store.Rating();
        rt.id = store.nextRating++;
        rt.driverId = o.driverId;
        rt.rating = rating;
        rt.review = r.opt("review");
        rt.date = Store.now();
        o.rating = rt;
        return ok("Thank you for rating " + o.driverName);
    }

    // ---- the transporter's and the driver's side

    private Order order(String tripId) {
        Order o = store.orders.get(tripId);
        if (o == null) throw new IllegalArgumentException("No order " + tripId);
        expire(o);
        return o;
    }

    int placeBid(String tripId, String transporterName, String transporterNumber, double amount,
                 double labourCharges, double otherCharges, String comment) {
        Order o = order(tripId);
        if (o.status != PENDING) throw new IllegalStateException("Order " + tripId + " is not open for bids");
        if (amount <= 0) throw new IllegalArgumentException("A bid needs an amount");
        Bid b = new Bid();
        b.id = store.nextBid++;
        b.tripId = tripId;
        Integer transporter = store.transporters.get(transporterName);
        if (transporter == null) store.transporters.put(transporterName, transporter = store.nextTransporter++);
        b.transporterId = transporter;
        b.transporterName = transporterName;
        b.transporterNumber = transporterNumber == null ? "" : transporterNumber;
        b.amount = amount;
        b.labourCharges = labourCharges;
        b.otherCharges = otherCharges;
        b.comment = comment == null ? "" : comment;
        b.addedTime = Store.now();
        o.bids.add(b);
        return b.id;
    }

    int assignDriver(String tripId, String name, String number, String taxiNumber) {
        Order o = order(tripId);
        if (!booked(o)) throw new IllegalStateException("Order " + tripId + " is not booked");
        o.driverId = store.nextDriver++;
        o.driverName = name;
        o.driverNumber = number;
        o.taxiNumber = taxiNumber;
        o.driverImage = "driver-" + o.driverId + ".jpg";
        JsonObject cab = store.cab(o.cabId);
        o.vehicleImage = cab != null && cab.has("img") ? cab.get("img").getAsString() : "";
        return o.driverId;
    }

    void advanceStatus(String tripId, int status) {
        Order o = order(tripId);
        if (!booked(o)) throw new IllegalStateException("Order " + tripId + " is not booked");
        if (status <= o.status || status > COMPLETED) {
            throw new IllegalArgumentException("Status " + status + " does not follow " + o.status);
        }
        if (o.driverId == 0) throw new IllegalStateException("Assign a driver to order " + tripId + " first");
        if (status >= LOADED) for (Stop s : o.pickups) s.status = 1;
        if (status >= UNLOADED) for (Stop s : o.dropoffs) s.status = 1;
        mark(o, status);
    }

    void setDriverPosition(String tripId, double latitude, double longitude) {
        Order o = order(tripId);
        if (!booked(o)) throw new IllegalStateException("Order " + tripId + " is not booked");
        o.driverLat = latitude;
        o.driverLng = longitude;
        o.driverPositioned = true;
        o.driverLocation = String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
    }

    void addProofPhoto(String tripId, int stopType, int sort, String signatureFile, String pictureFile) {
        Order o = order(tripId);
        for (Stop s : stopType == 1 ? o.pickups : o.dropoffs) {
            if (s.sort == sort) {
                s.signature = signatureFile == null ? "" : signatureFile;
                s.picture = pictureFile == null ? "" : pictureFile;
                s.status = 1;
                return;
            }
        }
        throw new IllegalArgumentException("Order " + tripId + " has no stop " + stopType + "/" + sort);
    }
}
