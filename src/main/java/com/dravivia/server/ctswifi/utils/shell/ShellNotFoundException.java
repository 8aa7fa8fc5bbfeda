/*
 * Signals that a required shell could not be found; because it extends IOException, existing
 * IOException handlers also catch it.
 */
package com.dravivia.server.ctswifi.utils.shell;

import java.io.IOException;

public class ShellNotFoundException extends IOException {
    public ShellNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ShellNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
