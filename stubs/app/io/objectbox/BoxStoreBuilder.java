package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): collects the model and
 * the entities the app's MyObjectBox registers, and builds an in-memory store.
 */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /** The store keeps its data in memory, so it needs no directory from the context. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
