package lib.sdk.internal.core.logging;

import android.os.Handler;

import lib.analytics.Analytics;

/** Stand-in for the analytics SDK's logger settings. */
public final class SdkLogger {
    public static Handler handler;
    public static Analytics.Config config;
    public static boolean verbose;
}
