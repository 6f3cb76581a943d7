package com.obreren.logistics.data.analytics;

import com.google.gson.JsonObject;
import com.obreren.logistics.data.analytics.models.AnalyticEventStream;
import com.obreren.logistics.data.analytics.models.AnalyticSession;
import com.obreren.logistics.data.analytics.models.EventStream;
import com.obreren.logistics.data.analytics.models.Session;
import com.obreren.logistics.data.db.ObjectBox;
import com.obreren.logistics.data.db.models.OrderAnalytics;
import com.obreren.logistics.data.network.NetworkHelper;
import com.obreren.logistics.data.prefs.OrderAnalyticsHelper;
import com.obreren.logistics.data.prefs.PreferencesHelper;
import com.obreren.logistics.utils.JsonParseUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.objectbox.Box;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the time spent on each screen (an EventStream) within the current Session, and sends
 * closed sessions to the server's app log. Also keeps the order-time figures sent with a booking.
 * Times are milliseconds from System.currentTimeMillis.
 */
@Singleton
public class ClickStreamHelper {

    /**
     * Answered once per save, on the main thread: status 1 when the server took the analytics, the
     * server's other status when it refused, 0 when nothing was sent, -1 on a network error.
     */
    public interface Callback {
        void onComplete(int status, String message);
    }

    private final PreferencesHelper preferencesHelper;
    private final NetworkHelper networkHelper;
    private final JsonParseUtils jsonParseUtils;
    private final Box<Session> sessionBox;
    private final Box<EventStream> eventStreamBox;
    /**
     * Built on ObjectBox's application context, as this helper is given no Context. One instance,
     * since it keeps selection start times in its fields.
     */
    private final OrderAnalyticsHelper orderAnalyticsHelper;
    /** The open screens and dialogs of each selection, by the name timeSelection gives it. */
    private final Map<String, Integer> openSelections = new HashMap<>();

    @Inject
    public ClickStreamHelper(PreferencesHelper preferencesHelper, ObjectBox objectBox,
                             NetworkHelper networkHelper, JsonParseUtils jsonParseUtils) {
        this.preferencesHelper = preferencesHelper;
        this.networkHelper = networkHelper;
        this.jsonParseUtils = jsonParseUtils;
        this.sessionBox = objectBox.boxFor(Session.class);
        this.eventStreamBox = objectBox.boxFor(EventStream.class);
        this.orderAnalyticsHelper = new OrderAnalyticsHelper(objectBox.getContext());
    }

    /**
     * Starts timing a screen in the current session (opening one if there is none) and returns
     * the stream's id for stopStream.
     */
    public long startStream(String tag) {
        timeSelection(tag, true);
        return eventStreamBox.put(new EventStream(tag, System.currentTimeMillis(), getCurrentSession().getId()));
    }

    /**
     * Ends a stream; an unknown id (0 when onPause comes without onResume, or a deleted session's
     * stream) is ignored.
     */
    public void stopStream(long streamId) {
        EventStream stream = streamId == 0 ? null : eventStreamBox.get(streamId);
        if (stream != null) {
            stream.setEndTime(System.currentTimeMillis());
            eventStreamBox.put(stream);
            timeSelection(stream.getTag(), false);
        }
    }

    public void startSession() {
        Session session = new Session(System.currentTimeMillis());
        preferencesHelper.setSessionId(sessionBox.put(session));
    }

    public void setTripId(String tripId) {
        Session session = getCurrentSession();
        session.setTripId(tripId);
        sessionBox.put(session);
    }

    /**
     * Closes the current session and returns its id; the next stream opens a new session.
     */
    public long endSession() {
        Session session = getCurrentSession();
        session.setEndTime(System.currentTimeMillis());
        session.setClosed(true);
        return sessionBox.put(session);
    }

    /**
     * The session with its screens for the app log, or null when it is unknown or has no screens.
     * A screen still open counts until the session's end.
     */
    public AnalyticSession compileAnalytics(long sessionId) {
        Session session = sessionBox.get(sessionId);
        if (session == null) {
            return null;
        }
        long end = session.getEndTime() != 0 ? session.getEndTime() : System.currentTimeMillis();
        String tripId = session.getTripId() == null ? "" : session.getTripId();
        AnalyticSession analyticSession = new AnalyticSession(
                String.valueOf(preferencesHelper.getLoggedInCustomer().getCustomerId()),
                formatTime(session.getStartTime()), formatTime(end), end - session.getStartTime(), tripId);
        for (EventStream stream : getStreams(sessionId)) {
            long streamEnd = stream.getEndTime() != 0 ? stream.getEndTime() : end;
            analyticSession.addClickStream(new AnalyticEventStream(stream.getTag(), streamEnd - stream.getStartTime()));
        }
        if (analyticSession.isEmpty()) {
            return null;
        }
        // Once only: merging appends to what an earlier merge gave.
        analyticSession.mergeClickStreams();
        return analyticSession;
    }

    /**
     * Sends one compiled session. The caller deletes the session when the status is 1.
     */
    public void saveAnalytics(AnalyticSession analyticSession, Callback callback) {
        if (!preferencesHelper.getLoggedInCustomer().isLogin()) {
            callback.onComplete(0, "");
            return;
        }
        send(analyticSession)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onComplete(result.status, result.message),
                        e -> callback.onComplete(-1, String.valueOf(e.getMessage())));
    }

    /**
     * Sends every closed session, deletes those the server took (and those with nothing to send),
     * then answers once: 1 when all were taken (or there were none), else the first other status.
     * With no customer signed in nothing is sent and the status is 0.
     */
    public void saveClosedAnalytics(Callback callback) {
        if (!preferencesHelper.getLoggedInCustomer().isLogin()) {
            callback.onComplete(0, "");
            return;
        }
        List<Long> sessionIds = new ArrayList<>();
        List<AnalyticSession> analyticSessions = new ArrayList<>();
        for (Session session : sessionBox.getAll()) {
            if (!session.isClosed()) {
                continue;
            }
            AnalyticSession analyticSession = compileAnalytics(session.getId());
            if (analyticSession == null) {
                deleteSession(session.getId());
            } else {
                sessionIds.add(session.getId());
                analyticSessions.add(analyticSession);
            }
        }
        if (sessionIds.isEmpty()) {
            callback.onComplete(1, "");
            return;
        }
        Observable.fromIterable(analyticSessions)
                .concatMap(this::send)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    SaveResult answer = null;
                    for (int i = 0; i < results.size(); i++) {
                        if (results.get(i).status == 1) {
                            deleteSession(sessionIds.get(i));
                        } else if (answer == null) {
                            answer = results.get(i);
                        }
                    }
                    if (answer == null) {
                        answer = results.get(results.size() - 1);
                    }
                    callback.onComplete(answer.status, answer.message);
                }, e -> callback.onComplete(-1, String.valueOf(e.getMessage())));
    }

    /**
     * Removes the session and its screens.
     */
    public void deleteSession(long sessionId) {
        for (EventStream stream : getStreams(sessionId)) {
            eventStreamBox.remove(stream.getId());
        }
        sessionBox.remove(sessionId);
    }

    public void startOrderTotalTimeCalculation() {
        orderAnalyticsHelper.startOrderTotalTimeCalculation();
    }

    /**
     * Only after a start: stopping turns the stored start into the duration.
     */
    public void stopOrderTotalTimeCalculation() {
        if (orderAnalyticsHelper.getOrderTotalTime() != 0) {
            orderAnalyticsHelper.stopOrderTotalTimeCalculation();
        }
    }

    public void startOrderTimeCalculation() {
        orderAnalyticsHelper.startOrderTimeCalculation();
    }

    public void stopOrderTimeCalculation() {
        if (orderAnalyticsHelper.getOrderTime() != 0) {
            orderAnalyticsHelper.stopOrderTimeCalculation();
        }
    }

    /**
     * The figures of the order being booked (read after both stops). The timers then start over
     * for the next order: the total time from now, the order time at its next start.
     */
    public OrderAnalytics getOrderAnalytics() {
        OrderAnalytics analytics = new OrderAnalytics();
        analytics.setTotalTime(orderAnalyticsHelper.getOrderTotalTime());
        analytics.setOrderTime(orderAnalyticsHelper.getOrderTime());
        addSelections(orderAnalyticsHelper.getOrderVehicleSelectionTime(),
                orderAnalyticsHelper.getOrderVehicleSelectionCount(), analytics::addVehicleSelectionTime);
        addSelections(orderAnalyticsHelper.getOrderTimeSelectionTime(),
                orderAnalyticsHelper.getOrderTimeSelectionCount(), analytics::addTimeSelectionTime);
        addSelections(orderAnalyticsHelper.getOrderGoodsSelectionTime(),
                orderAnalyticsHelper.getOrderGoodsSelectionCount(), analytics::addGoodsSelectionTime);
        addSelections(orderAnalyticsHelper.getOrderPickupSelectionTime(),
                orderAnalyticsHelper.getOrderPickupSelectionCount(), analytics::addPickupSelectionTime);
        addSelections(orderAnalyticsHelper.getOrderDropOffSelectionTime(),
                orderAnalyticsHelper.getOrderDropOffSelectionCount(), analytics::addDropOffSelectionTime);
        orderAnalyticsHelper.reset();
        orderAnalyticsHelper.startOrderTotalTimeCalculation();
        return analytics;
    }

    /**
     * OrderAnalytics adds each selection's time and counts it: the total goes in once, the
     * other selections as 0.
     */
    private static void addSelections(long time, long count, Selection selection) {
        for (long i = 0; i < count; i++) {
            selection.add(i == 0 ? time : 0);
        }
    }

    private interface Selection {
        void add(long time);
    }

    /**
     * Starts or stops the order's selection timer of the screen or dialog named by the tag: the
     * vehicle and goods dialogs, the date-time dialogs, and the city and map pickers of each side.
     * A dialog opened while another of its selection is open (the sub-vehicle sheet, the booking
     * dialog's date-time dialog) is the same selection: it is timed from the first opening to the
     * last closing, and counted once.
     */
    private void timeSelection(String tag, boolean start) {
        String selection = tag.endsWith("DateTimeSelectionDialog") ? "DateTimeSelectionDialog"
                : tag.endsWith("Pickup") ? "Pickup" : tag.endsWith("DropOff") ? "DropOff" : tag;
        Integer wasOpen = openSelections.get(selection);
        int open = (wasOpen == null ? 0 : wasOpen) + (start ? 1 : -1);
        openSelections.put(selection, Math.max(open, 0));
        if (open != (start ? 1 : 0)) {
            return;
        }
        if (tag.equals("VehicleSelectionDialog")) {
            if (start) {
                orderAnalyticsHelper.startOrderVehicleSelectionTimeCalculation();
            } else {
                orderAnalyticsHelper.stopOrderVehicleSelectionTimeCalculation();
            }
        } else if (tag.endsWith("DateTimeSelectionDialog")) {
            if (start) {
                orderAnalyticsHelper.startOrderTimeSelectionTimeCalculation();
            } else {
                orderAnalyticsHelper.stopOrderTimeSelectionTimeCalculation();
            }
        } else if (tag.equals("GoodsDialog")) {
            if (start) {
                orderAnalyticsHelper.startOrderGoodsSelectionTimeCalculation();
            } else {
                orderAnalyticsHelper.stopOrderGoodsSelectionTimeCalculation();
            }
        } else if (tag.endsWith("Pickup")) {
            if (start) {
                orderAnalyticsHelper.startOrderPickupSelectionTimeCalculation();
            } else {
                orderAnalyticsHelper.stopOrderPickupSelectionTimeCalculation();
            }
        } else if (tag.endsWith("DropOff")) {
            if (start) {
                orderAnalyticsHelper.startOrderDropOffSelectionTimeCalculation();
            } else {
                orderAnalyticsHelper.stopOrderDropOffSelectionTimeCalculation();
            }
        }
    }

    /**
     * The current open session, a new one when there is none (first start, or the last one was
     * closed or deleted).
     */
    private Session getCurrentSession() {
        long sessionId = preferencesHelper.getSessionId();
        Session session = sessionId == 0 ? null : sessionBox.get(sessionId);
        if (session == null || session.isClosed()) {
            startSession();
            session = sessionBox.get(preferencesHelper.getSessionId());
        }
        return session;
    }

    private List<EventStream> getStreams(long sessionId) {
        List<EventStream> streams = new ArrayList<>();
        for (EventStream stream : eventStreamBox.getAll()) {
            if (stream.getSessionId() == sessionId) {
                streams.add(stream);
            }
        }
        return streams;
    }

    /**
     * UTC, in the configuration's time format, as the app sends its other times.
     */
    private String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat(preferencesHelper.getTimeFormat(), Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /**
     * One session to user/addAppLog; a network error becomes status -1 so the other sessions
     * still go.
     */
    private Observable<SaveResult> send(AnalyticSession analyticSession) {
        return Observable.defer(() -> networkHelper.saveAppSession(analyticSession, preferencesHelper.getDeviceId()))
                .map(this::parse)
                .onErrorReturn(e -> new SaveResult(-1, String.valueOf(e.getMessage())));
    }

    private SaveResult parse(JsonObject response) {
        try {
            JSONObject json = new JSONObject(response.toString());
            int status = jsonParseUtils.getStatus(json);
            return new SaveResult(status, json.has("response") ? jsonParseUtils.getResponse(json) : "");
        } catch (JSONException e) {
            return new SaveResult(-1, String.valueOf(e.getMessage()));
        }
    }

    private static final class SaveResult {
        final int status;
        final String message;

        SaveResult(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }
}
