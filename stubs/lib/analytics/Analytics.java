package lib.analytics;

import android.content.Context;
import android.util.Log;

import lib.sdk.internal.core.Sdk;

/**
 * Stand-in for the analytics SDK, which is not rebuilt here: it talks to no server and writes the
 * events, user ids, pushes and tokens it is given to android.util.Log under the tag TAG.
 */
public final class Analytics {
    public static final String TAG = "Analytics";
    public static final Logger logger = new Logger();
    public static Sdk sdk;
    private static Sdk started;

    public static boolean isSdkReady(Sdk sdk) {
        return sdk != null && sdk == started;
    }

    public static void start(Context context, Config config) {
        started = sdk;
        Log.i(TAG, "started");
    }

    public static void logEvent(String name) {
        Log.i(TAG, "event " + name);
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "user id " + userId);
    }

    public enum Level { Error }

    public static final class Logger {
        public void log(String message) {
            Log.i(TAG, message);
        }

        public void logAtLevel(String message, Level level) {
            Log.e(TAG, level + ": " + message);
        }
    }

    public static class Config {
        public String apiKey;

        /** The stand-in has nothing to prepare. */
        public void prepare(Context context) {}

        public boolean isValid() {
            return apiKey != null && !apiKey.isEmpty();
        }
    }
}
