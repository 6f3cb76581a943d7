/*
 * Describes the Session entity to ObjectBox: its name, entity id 2, properties, id getter and
 * cursor factory. MyObjectBox registers __INSTANCE, and SessionCursor takes each property's id
 * from here when writing. The ids must match those given in MyObjectBox.buildEntitySession.
 */
package com.obreren.logistics.data.analytics.models;

import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Session". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Session_ implements io.objectbox.EntityInfo<Session> {
// @formatter:off
    public static final String __DB_NAME = "Session";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "Session";
    public static final Class<Session> __ENTITY_CLASS = Session.class;

    public static final io.objectbox.internal.CursorFactory<Session> __CURSOR_FACTORY = new SessionCursor.Factory();

    /**
     * The store reads entity ids through this getter.
     */
    final static SessionIdGetter __ID_GETTER = new SessionIdGetter();

    /**
     * __INSTANCE comes before the properties because static fields initialise in source order. The
     * properties pass it as their entity.
     */
    public final static Session_ __INSTANCE = new Session_();

    public final static io.objectbox.Property<Session> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static io.objectbox.Property<Session> startTime = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "startTime");
    public final static io.objectbox.Property<Session> endTime = new io.objectbox.Property<>(__INSTANCE, 2, 3, long.class, "endTime");
    /**
     * Ordinal and property id differ here. tripId has ordinal 3 and id 5, while isClosed has
     * ordinal 4 and id 4, matching the ids set in MyObjectBox.
     */
    public final static io.objectbox.Property<Session> tripId = new io.objectbox.Property<>(__INSTANCE, 3, 5, String.class, "tripId");
    public final static io.objectbox.Property<Session> isClosed = new io.objectbox.Property<>(__INSTANCE, 4, 4, boolean.class, "isClosed");

    /**
     * Array order follows the ordinals, not the property ids.
     */
    public final static io.objectbox.Property<Session>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            startTime,
            endTime,
            tripId,
            isClosed
    };
    public final static io.objectbox.Property<Session> __ID_PROPERTY = id;

    @Override
    public Class<Session> getEntityClass() {
        return Session.class;
    }

    @Override
    public String getEntityName() {
        return "Session";
    }

    @Override
    public int getEntityId() {
        // Returns the same number as __ENTITY_ID and the id MyObjectBox gives Session.
        return 2;
    }

    @Override
    public io.objectbox.Property<Session>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<Session> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.CursorFactory<Session> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Session> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the Session's own id. Zero marks an object that has not been stored yet.
     */
    static final class SessionIdGetter implements io.objectbox.internal.IdGetter<Session> {
        @Override
        public long getId(Session object) {
            return object.getId();
        }
    }

}
