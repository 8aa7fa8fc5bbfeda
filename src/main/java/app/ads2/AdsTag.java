package app.ads2;

import com.zenralix.uniads.UniAds;

/**
 * 广告标签
 */
public interface AdsTag<T extends UniAds> {
}
