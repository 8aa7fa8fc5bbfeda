/*
 * Checked exception that carries a message and an optional cause; the public constructors forward
 * to private ones, which pass both to Exception.
 */
package com.google.android.gms.dynamite;

import h.l.a.a.c.a_2;

public class DynamiteModule$LoadingException extends Exception {
    private DynamiteModule$LoadingException(String message) {
        super(message);
    }

    private DynamiteModule$LoadingException(String message, Throwable cause) {
        super(message, cause);
    }

    public DynamiteModule$LoadingException(String message, a_2 unused) {
        this(message);
    }

    /**
     * The cause is kept, so getCause returns it.
     */
    public DynamiteModule$LoadingException(String message, Throwable cause, a_2 unused) {
        this(message, cause);
    }
}
