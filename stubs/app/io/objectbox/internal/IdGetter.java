package io.objectbox.internal;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): reads an entity's id.
 */
public interface IdGetter<T> {
    long getId(T object);
}
