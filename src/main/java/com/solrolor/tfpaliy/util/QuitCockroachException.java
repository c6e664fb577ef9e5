/*
 * Unchecked exception that only carries a message and adds nothing else.
 */
package com.solrolor.tfpaliy.util;

public final class QuitCockroachException extends RuntimeException {
    public QuitCockroachException(String message) {
        super(message);
    }
}
