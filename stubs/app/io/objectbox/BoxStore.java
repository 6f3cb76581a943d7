package io.objectbox;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): an in-memory store.
 * Each entity has a table of rows, a row being the values the generated cursor hands over, by property id. The model
 * gives each property's type, by which a row is turned back into an entity.
 */
public class BoxStore {
    private final Map<String, Map<Integer, Short>> types = new HashMap<>();
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        readModel(builder.model);
        for (EntityInfo<?> info : builder.entities) {
            if (!types.containsKey(info.getDbName())) {
                throw new IllegalArgumentException("Entity " + info.getDbName() + " is not in the model");
            }
            entities.put(info.getEntityClass(), info);
            tables.put(info.getEntityClass(), new Table());
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) {
                throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            }
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return box;
    }

    Table table(EntityInfo<?> info) {
        return tables.get(info.getEntityClass());
    }

    short type(EntityInfo<?> info, int propertyId) {
        return types.get(info.getDbName()).get(propertyId);
    }

    private void readModel(byte[] model) {
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(model))) {
            for (int e = in.readInt(); e > 0; e--) {
                String entity = in.readUTF();
                Map<Integer, Short> properties = new HashMap<>();
                for (int p = in.readInt(); p > 0; p--) {
                    int id = in.readInt();
                    properties.put(id, in.readShort());
                }
                types.put(entity, properties);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable model", e);
        }
    }

    /** The rows of one entity by id; id 0 on a put asks for the next free id. */
    static final class Table {
        final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
        private long lastId;

        long put(long id, Map<Integer, Object> values) {
            if (id == 0) {
                id = ++lastId;
            } else {
                lastId = Math.max(lastId, id);
            }
            rows.put(id, values);
            return id;
        }
    }
}
