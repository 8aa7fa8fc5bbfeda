package app.ads2;

/**
 * 广告标记接口
 */
public interface AdsMarker {
}
