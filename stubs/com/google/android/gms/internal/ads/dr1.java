// Stand-in for the ads/platform SDK's shared static helpers: one static method per use.
package com.google.android.gms.internal.ads;

import channel.BasicChannel;
import java.util.List;
import webview.ResultCallback;

public final class dr1 {
    // Null check left by the measurement code on its service (throws NullPointerException on null).
    public static void x(Object service) {
        java.util.Objects.requireNonNull(service);
    }
    // Closes a resource whose block has finished (thrown or not); a failing close is logged.
    public static void y(Object resource) {
        if (resource instanceof AutoCloseable) try {
            ((AutoCloseable) resource).close();
        } catch (Exception e) {
            android.util.Log.w("Ads", "Failed to close resource", e);
        }
    }
    // Sends message on channel; the reply (a list, a [code, message, details] error list, or no list
    // at all when nothing listens) goes to callback. kind is the caller's lambda id.
    public static void z(ResultCallback callback, String channelName, int kind, BasicChannel channel, List<?> message) {
        channel.send(message, r -> callback.accept(!(r instanceof List) ? new IllegalStateException("Unable to establish connection on channel: '" + channelName + "'.")
                : ((List<?>) r).size() > 1 ? new IllegalStateException(((List<?>) r).get(0) + ": " + ((List<?>) r).get(1)) : null));
    }
}
