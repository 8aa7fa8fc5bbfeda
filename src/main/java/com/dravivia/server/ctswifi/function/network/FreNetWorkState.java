/*
 * Says whether the device is on Wi-Fi, on cellular data or has no network.
 */
package com.dravivia.server.ctswifi.function.network;


public enum FreNetWorkState {
    //网络为wifi状态
    WIFI,
    //网络为移动数据流量状态
    CELLULAR,
    //无网络状态
    NONE
}
