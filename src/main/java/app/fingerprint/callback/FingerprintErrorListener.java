/*
 * Receives authentication errors with reason, fatal flag, message, module tag and code, plus
 * numeric help codes.
 */
package app.fingerprint.callback;

import com.github.ajalt.reprint.core.AuthenticationFailureReason;

public interface FingerprintErrorListener {
    void onError(
            AuthenticationFailureReason failureReason,
            boolean fatal,
            CharSequence errorMessage,
            int moduleTag,
            int errorCode);

    void onHelp(int helpCode);
}
