package com.dravivia.server.ctswifi.function.network;


/**
 * Combines Wi-Fi power transitions and connection status in one enum.
 */
public enum FreWIfiState {
    //wifi正在打开中
    ENABLING,
    //wifi已经打开
    ENABLED,
    //wifi正在关闭中
    DISABLING,
    //wifi已经关闭
    DISABLED,
    //wifi已经连接上
    CONNECTED,
    //wifi未连接上
    UNCONNECTED,
    //未知wifi状态
    UNKNOWN;
}
