/*
 * Initializes the analytics SDK under a lock on Analytics.class. A null context or an existing
 * Analytics.sdk only logs an error. Otherwise the logger is bound to the main looper, the config
 * is prepared and then validated, and only a valid config creates the shared Sdk and starts
 * Analytics.
 */
package com.valdatix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.follow.mobile.framework.FollowAnalyticsApplication;

import lib.analytics.Analytics;
import lib.framework.core.base.SdkRegistry;
import lib.sdk.internal.core.Sdk;
import lib.sdk.internal.core.logging.SdkLogger;

public final class MainApplication extends FollowAnalyticsApplication {

    @Override
    public void initSdk() {
        Context appContext = getApplicationContext();
        Analytics.Config config = new AnalyticsConfig();
        Analytics.Level level = Analytics.Level.Error;
        // Checking and assigning Analytics.sdk inside the same lock keeps two initSdk calls from
        // both creating an Sdk.
        synchronized (Analytics.class) {
            if (appContext == null) {
                Analytics.logger.logAtLevel("Context must not be null", level);
                Analytics.logger.logAtLevel("Initialisation of FollowAnalytics SDK failed.", level);
            } else if (Analytics.sdk != null) {
                Analytics.logger.logAtLevel("FollowAnalytics SDK already initialised.", level);
            } else {
                Looper mainLooper = appContext.getMainLooper();
                SdkLogger.handler = new Handler(mainLooper);
                SdkLogger.config = config;
                SdkLogger.verbose = false;
                config.prepare(appContext);
                if (config.isValid()) {
                    // The same Sdk instance is stored in both SdkRegistry.sdk and Analytics.sdk
                    // before start is called.
                    SdkRegistry.sdk = Analytics.sdk = new Sdk(appContext.getApplicationContext(), config);
                    Analytics.start(appContext.getApplicationContext(), config);
                } else {
                    Analytics.logger.logAtLevel("Initialisation of FollowAnalytics SDK failed.", level);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
