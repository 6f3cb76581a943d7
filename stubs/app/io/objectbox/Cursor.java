package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): the base of the
 * generated cursors. A cursor is known by its handle while it is open; the generated put hands its values to the
 * static collect method with that handle, which stores them as one row of the entity's table.
 */
public abstract class Cursor<T> {
    private static final AtomicLong LAST_HANDLE = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return LAST_HANDLE.incrementAndGet();
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    public void close() {
        OPEN.remove(cursor);
    }

    /**
     * Stores one entity: 3 strings, 1 byte array, 3 longs, 3 ints, 1 float and 1 double, each after its property id
     * (id 0: slot unused). keyIfComplete 0 gets the next free id, which is returned. The generated code always sends
     * a whole entity in one call.
     */
    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cursor<?> open = OPEN.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        Map<Integer, Object> values = new HashMap<>();
        collect(values, idStr1, valueStr1);
        collect(values, idStr2, valueStr2);
        collect(values, idStr3, valueStr3);
        collect(values, idBytes, valueBytes);
        collect(values, idLong1, valueLong1);
        collect(values, idLong2, valueLong2);
        collect(values, idLong3, valueLong3);
        collect(values, idInt1, valueInt1);
        collect(values, idInt2, valueInt2);
        collect(values, idInt3, valueInt3);
        collect(values, idFloat, valueFloat);
        collect(values, idDouble, valueDouble);
        return open.boxStore.table(open.entityInfo).put(keyIfComplete, values);
    }

    private static void collect(Map<Integer, Object> values, int propertyId, Object value) {
        if (propertyId != 0) {
            values.put(propertyId, value);
        }
    }
}
