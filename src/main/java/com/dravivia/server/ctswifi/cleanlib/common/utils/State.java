package com.dravivia.server.ctswifi.cleanlib.common.utils;

/**
 * Whether the app's activities are in the foreground or have all gone to the background.
 */
public enum State {
    FOREGROUND,
    BACKGROUND
}
