/*
 * Receives fingerprint log messages, and failures with their throwable and details.
 */
package app.fingerprint.callback;

public interface FingerprintLogListener {

    void onMessage(String message);

    void onFailure(Throwable e, String details);

}
