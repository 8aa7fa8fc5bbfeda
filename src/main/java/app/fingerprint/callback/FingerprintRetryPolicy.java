/*
 * Decides from the failure reason and module tag whether to retry authentication.
 */
package app.fingerprint.callback;

import com.github.ajalt.reprint.core.AuthenticationFailureReason;

public interface FingerprintRetryPolicy {
    boolean shouldRetry(AuthenticationFailureReason failureReason, int moduleTag);
}
