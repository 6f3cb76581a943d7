package com.obreren.logistics.data.analytics.models;

/**
 * ObjectBox entity: the time spent on one screen or dialog (its tag) within a session. Times are
 * milliseconds from System.currentTimeMillis; endTime stays 0 until the screen is left. Stored
 * through the generated EventStreamCursor and EventStream_, which name these fields.
 */
public class EventStream {
    long id;
    String tag;
    long startTime;
    long endTime;
    long sessionId;

    /**
     * Used by ObjectBox when reading an entity back.
     */
    public EventStream() {
    }

    public EventStream(String tag, long startTime, long sessionId) {
        this.tag = tag;
        this.startTime = startTime;
        this.sessionId = sessionId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getSessionId() {
        return sessionId;
    }
}
