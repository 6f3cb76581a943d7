package io.objectbox.model;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): the property types the
 * app's checked-in model names. The store converts stored values by these types when it reads an entity back.
 */
public final class PropertyType {
    public static final short Bool = 1;
    public static final short Long = 2;
    public static final short String = 3;

    private PropertyType() {
    }
}
