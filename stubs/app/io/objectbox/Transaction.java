package io.objectbox;

/**
 * Stand-in for ObjectBox (its native library is not served for every CPU this project runs on): a write on one store.
 * The in-memory store applies each write at once, so a transaction carries nothing.
 */
public class Transaction {
    Transaction() {
    }
}
