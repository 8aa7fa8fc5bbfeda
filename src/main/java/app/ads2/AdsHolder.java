package app.ads2;

import com.zenralix.uniads.UniAds;

/**
 * Typed access to a single ad of type T through load and get.
 */
public interface AdsHolder<T extends UniAds> {

    T get();

    void load();

}
