/*
 * Describes the EventStream entity to ObjectBox: its name, entity id, properties, id getter and
 * cursor factory. MyObjectBox registers __INSTANCE with the store builder, and EventStreamCursor
 * reads the property ids from here when it writes. Each getter returns one of the static
 * constants, so the values here must agree with the ids and uids built in
 * MyObjectBox.buildEntityEventStream.
 */
package com.obreren.logistics.data.analytics.models;

import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "EventStream". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EventStream_ implements io.objectbox.EntityInfo<EventStream> {
// @formatter:off
    public static final String __DB_NAME = "EventStream";
    /**
     * Must equal the entity id 1 given to EventStream in MyObjectBox.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "EventStream";
    public static final Class<EventStream> __ENTITY_CLASS = EventStream.class;

    /**
     * The store uses this factory to make an EventStreamCursor whenever it needs to write
     * EventStream objects.
     */
    public static final io.objectbox.internal.CursorFactory<EventStream> __CURSOR_FACTORY = new EventStreamCursor.Factory();

    final static EventStreamIdGetter __ID_GETTER = new EventStreamIdGetter();

    /**
     * Java runs static initialisers in source order, so __INSTANCE must come before the properties
     * below. If it came after, each property would capture null as its entity.
     */
    public final static EventStream_ __INSTANCE = new EventStream_();

    /**
     * The arguments are entity, ordinal, property id, type, name, an is-id flag and the database
     * name. Property ids 1 to 5 match the ids MyObjectBox gives these properties.
     */
    public final static io.objectbox.Property<EventStream> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static io.objectbox.Property<EventStream> tag = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "tag");
    public final static io.objectbox.Property<EventStream> startTime = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "startTime");
    public final static io.objectbox.Property<EventStream> endTime = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "endTime");
    public final static io.objectbox.Property<EventStream> sessionId = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "sessionId");

    /**
     * The array order follows the ordinals 0 to 4 given to each property.
     */
    public final static io.objectbox.Property<EventStream>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            tag,
            startTime,
            endTime,
            sessionId
    };
    public final static io.objectbox.Property<EventStream> __ID_PROPERTY = id;

    @Override
    public Class<EventStream> getEntityClass() {
        return EventStream.class;
    }

    @Override
    public String getEntityName() {
        return "EventStream";
    }

    @Override
    public int getEntityId() {
        // Returns the same number as __ENTITY_ID; the two must change together.
        return 1;
    }

    @Override
    public io.objectbox.Property<EventStream>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<EventStream> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<EventStream> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<EventStream> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * The store reads ids through this getter instead of by reflection. An id of 0 marks an object
     * not yet stored.
     */
    static final class EventStreamIdGetter implements io.objectbox.internal.IdGetter<EventStream> {
        @Override
        public long getId(EventStream object) {
            return object.getId();
        }
    }

}
