package com.dravivia.server.ctswifi.function.tallenix.model;

import kotlin.Metadata;

/**
 * Kinds of network-evaluation function; reordering changes each constant's ordinal.
 */
@Metadata
public enum NetworkFunctionType {
    INTERNET_INFORMATION, CYBER_SECURITY, INTERNET_SPEED, DEVICE_SIGNAL
}
