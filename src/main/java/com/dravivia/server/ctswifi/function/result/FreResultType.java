package com.dravivia.server.ctswifi.function.result;


/**
 * Kinds of result page; adding or reordering constants shifts the ordinals of the ones after.
 */
public enum FreResultType {
    NETWORK_SCORE_EVALUATION, //网络评分
    NETWORK_VELOCITY, //网速测试
    CAMERA_DETECTION, //摄像头检测
    SIGNAL_ENHANCEMENT,  //信号增强
    NETWORK_OPT,  //网络优化
    CLEAN_GARBAGE,  //垃圾清理
    VIRUS_KILLING, //病毒查杀
    CLEAN_WE_CHAT, //微信专清
    CLEAN_VIDEO, //视频清理
    DASHING_DRAIN_AWAY_WATER, //一键排水
    SUPER_POWER_SAVE, //超级省电
    BATTERY_OPTIMIZING,  //电池优化
    ACC_SPEED, //一键加速
    HARDWARE_ACC, //硬件加速
    DEEP_ACC, //极速加速
    SEC_OPT,
    DOCTOR, //手机报告
    CHANNEL, //最佳信道
    TRAFFIC_STATE, //流量管家
    PHONE_NUMBER_QUERY  //号码查询
}
