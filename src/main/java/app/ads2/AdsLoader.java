package app.ads2;

import com.zenralix.uniads.UniAds;

/**
 * The holder given to setListener shares this loader's ad type T.
 */
public interface AdsLoader<T extends UniAds> {
    /**
     * 加载状态监听器
     */
    void setListener(final AdsHolder<T> listener);

    void release();
}
