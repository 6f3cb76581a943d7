/*
 * Writes Session entities to ObjectBox through the base Cursor's native collect call. It reads
 * each field, pairs it with the property id cached from Session_, and writes the assigned id back
 * onto the entity. The Factory is what Session_ exposes for the store to build cursors per
 * transaction.
 */
package com.obreren.logistics.data.analytics.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for Session
 */
public final class SessionCursor extends Cursor<Session> {
    private final static Session_.SessionIdGetter ID_GETTER = Session_.__ID_GETTER;

    private final static int __ID_startTime = Session_.startTime.id;
    private final static int __ID_endTime = Session_.endTime.id;
    private final static int __ID_tripId = Session_.tripId.id;
    private final static int __ID_isClosed = Session_.isClosed.id;

    public SessionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Session_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Session entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(Session entity) {
        String tripId = entity.getTripId();
        // A null tripId gets property id 0, so its string slot is skipped and nothing is stored
        // for it.
        int __id1 = tripId != null ? __ID_tripId : 0;

        // tripId takes the first string slot, startTime and endTime the long slots, and isClosed a
        // numeric slot, passed as 1 or 0. Unused slots carry property id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, tripId, 0, null, 0, null, 0, null, __ID_startTime, entity.getStartTime(), __ID_endTime, entity.getEndTime(), __ID_isClosed, entity.isClosed() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing back the returned id means a second put of the same object updates it rather
        // than inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Session> {
        @Override
        public Cursor<Session> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SessionCursor(tx, cursor, boxStore);
        }
    }
}
