package io.objectbox;

import io.objectbox.model.PropertyType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): the operations the
 * app uses on one entity's table. Writes go through the entity's generated cursor; reads build the entity with its
 * no-arg constructor and set each field named by a property from the stored value.
 */
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    /** Inserts (id 0) or replaces the entity; the generated cursor sets the id on it. */
    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = info.getCursorFactory().createCursor(new Transaction(), Cursor.newHandle(), store);
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    /** The entity with this id, or null. */
    public T get(long id) {
        synchronized (store) {
            Map<Integer, Object> row = store.table(info).rows.get(id);
            return row == null ? null : read(id, row);
        }
    }

    /** Every entity, by ascending id. */
    public List<T> getAll() {
        synchronized (store) {
            List<T> all = new ArrayList<>();
            for (Map.Entry<Long, Map<Integer, Object>> row : store.table(info).rows.entrySet()) {
                all.add(read(row.getKey(), row.getValue()));
            }
            return all;
        }
    }

    /** True when there was an entity with this id. */
    public boolean remove(long id) {
        synchronized (store) {
            return store.table(info).rows.remove(id) != null;
        }
    }

    private T read(long id, Map<Integer, Object> row) {
        try {
            Constructor<T> constructor = info.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : row.get(property.id);
                if (value == null) {
                    continue;
                }
                Field field = info.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                switch (store.type(info, property.id)) {
                    case PropertyType.Bool:
                        field.setBoolean(entity, ((Number) value).longValue() != 0);
                        break;
                    case PropertyType.Long:
                        field.setLong(entity, ((Number) value).longValue());
                        break;
                    default:
                        field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + info.getEntityName() + " " + id, e);
        }
    }
}
