package com.obreren.logistics.logging;

import timber.log.Timber;

/**
 * Timber tree whose log method is empty, so errors and throwables are dropped too.
 */
public class ReleaseTree extends Timber.Tree {

    // Release builds discard all log output.
    @Override protected void log(int priority, String tag, String message, Throwable t) {
    }
}
