/*
 * Builds the ObjectBox model for the EventStream and Session entities and returns a
 * BoxStoreBuilder. builder() passes the serialised model bytes and registers each entity's info
 * instance. getModel records the highest entity, index and relation ids, then adds each entity
 * with its properties, ids and uids. These must agree with EventStream_ and Session_ and with the
 * ids EventStreamCursor and SessionCursor write.
 */
package com.obreren.logistics.data.analytics.models;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(EventStream_.__INSTANCE);
        builder.entity(Session_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id must be the highest one, Session's 2, and its uid must equal the one
        // used at buildEntitySession.
        modelBuilder.lastEntityId(2, 126516420271917512L);
        // No indexes or relations exist, so both last ids are zero.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        buildEntityEventStream(modelBuilder);
        buildEntitySession(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityEventStream(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EventStream");
        // The last property id 5 and its uid match the sessionId property below.
        entityBuilder.id(1, 219702870652895704L).lastPropertyId(5, 1287081146081947885L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 4368363991989635411L).flags(1);
        entityBuilder.property("tag", PropertyType.String).id(2, 5623435474728326566L);
        entityBuilder.property("startTime", PropertyType.Long).id(3, 593489731580656857L);
        entityBuilder.property("endTime", PropertyType.Long).id(4, 9039425646431172054L);
        entityBuilder.property("sessionId", PropertyType.Long).id(5, 1287081146081947885L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySession(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Session");
        // The last property id is 5, tripId's, even though tripId is declared before isClosed,
        // whose id is 4.
        entityBuilder.id(2, 126516420271917512L).lastPropertyId(5, 1929292023063465091L);
        entityBuilder.flags(1);
        entityBuilder.property("id", PropertyType.Long).id(1, 6491744098783248190L).flags(1);
        entityBuilder.property("startTime", PropertyType.Long).id(2, 4290109181422973937L);
        entityBuilder.property("endTime", PropertyType.Long).id(3, 5639258789295561346L);
        entityBuilder.property("tripId", PropertyType.String).id(5, 1929292023063465091L);
        // Property ids come from the explicit id call, not declaration order, so isClosed keeps id
        // 4.
        entityBuilder.property("isClosed", PropertyType.Bool).id(4, 5902750910882276761L);
        entityBuilder.entityDone();
    }
}
