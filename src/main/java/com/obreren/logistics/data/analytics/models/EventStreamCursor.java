/*
 * Writes EventStream entities to ObjectBox through the base Cursor's native collect call. It reads
 * the entity's fields and pairs each with the property id cached from EventStream_. It then writes
 * the store-assigned id back onto the entity. EventStream_ supplies the Factory, through which the
 * store builds one cursor per transaction.
 */
package com.obreren.logistics.data.analytics.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for EventStream
 */
public final class EventStreamCursor extends Cursor<EventStream> {
    /**
     * Property ids are copied into static ints once, so put does not look them up on every write.
     */
    private final static EventStream_.EventStreamIdGetter ID_GETTER = EventStream_.__ID_GETTER;

    private final static int __ID_tag = EventStream_.tag.id;
    private final static int __ID_startTime = EventStream_.startTime.id;
    private final static int __ID_endTime = EventStream_.endTime.id;
    private final static int __ID_sessionId = EventStream_.sessionId.id;

    public EventStreamCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EventStream_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EventStream entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(EventStream entity) {
        String tag = entity.getTag();
        // A property id of 0 marks the string slot as unused, so a null tag is left out of the
        // record.
        int __id1 = tag != null ? __ID_tag : 0;

        // The tag takes the first string slot and startTime, endTime and sessionId take the long
        // slots. Every other slot is passed with property id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id1, tag, 0, null, 0, null, 0, null, __ID_startTime, entity.getStartTime(), __ID_endTime, entity.getEndTime(), __ID_sessionId, entity.getSessionId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // ObjectBox treats id 0 as a new object and returns the new id. Writing it back makes a
        // later put of the same object update that record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<EventStream> {
        @Override
        public Cursor<EventStream> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EventStreamCursor(tx, cursor, boxStore);
        }
    }
}
