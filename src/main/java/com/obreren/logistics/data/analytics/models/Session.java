package com.obreren.logistics.data.analytics.models;

/**
 * ObjectBox entity: one stretch of app use whose screens are EventStreams. It is closed when an
 * order is placed (or the stretch otherwise ends) and kept until the server has taken it. Stored
 * through the generated SessionCursor and Session_, which name these fields.
 */
public class Session {
    long id;
    long startTime;
    long endTime;
    String tripId;
    boolean isClosed;

    /**
     * Used by ObjectBox when reading an entity back.
     */
    public Session() {
    }

    public Session(long startTime) {
        this.startTime = startTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }
}
