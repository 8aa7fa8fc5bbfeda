package app.ads;

/**
 * The global (lock-screen) ads controller that the key guard fragments read from
 * GlobalAdsControllerImpl.controller.
 */
public interface AdsController {
}
