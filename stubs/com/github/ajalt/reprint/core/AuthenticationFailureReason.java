// Stand-in for the unserved reprint core library: AuthenticationFailureReason. Its callers only
// pass the type through (FingerprintErrorListener, FingerprintRetryPolicy) and name no constant.
package com.github.ajalt.reprint.core;

public enum AuthenticationFailureReason {
}
