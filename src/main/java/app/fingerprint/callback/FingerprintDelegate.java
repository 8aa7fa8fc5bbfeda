/*
 * Contract for a fingerprint back end: hardware and enrollment checks, an int tag, and
 * authentication with a cancellation signal, error listener and retry policy.
 */
package app.fingerprint.callback;

import androidx.core.os.CancellationSignal;

public interface FingerprintDelegate {
    boolean isHardwarePresent();

    boolean hasFingerprintRegistered();

    int tag();

    void authenticate(
            CancellationSignal cancellationSignal, FingerprintErrorListener listener,
            FingerprintRetryPolicy retryPolicy);
}
