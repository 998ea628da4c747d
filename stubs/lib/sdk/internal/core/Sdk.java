package lib.sdk.internal.core;

import android.content.Context;
import android.util.Log;

import lib.analytics.Analytics;
import lib.sdk.internal.core.push.PushMessage;

/** Stand-in for the analytics SDK's instance: handled pushes and sent tokens go to the log. */
public final class Sdk {
    public final PushManager pushManager = new PushManager();
    public final TokenManager tokenManager = new TokenManager();

    public Sdk(Context context, Analytics.Config config) {}

    public static final class PushManager {
        public void handle(PushMessage message, boolean silent) {
            Log.i(Analytics.TAG, "push " + message.data);
        }
    }

    public static final class TokenManager {
        public void sendToken(String token) {
            Log.i(Analytics.TAG, "token " + token);
        }
    }
}
