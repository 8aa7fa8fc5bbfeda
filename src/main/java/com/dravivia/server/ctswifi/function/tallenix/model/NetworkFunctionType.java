/*
 * Names four network functions: information, security, speed and device signal.
 */
package com.dravivia.server.ctswifi.function.tallenix.model;


public enum NetworkFunctionType {
    INTERNET_INFORMATION, CYBER_SECURITY, INTERNET_SPEED, DEVICE_SIGNAL
}
