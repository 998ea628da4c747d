package com.valdatix;

import lib.analytics.Analytics;

/**
 * Configuration class of the FollowAnalytics SDK.
 *
 * The class is used to store the configuration items necessary for the SDK initialization.
 */
public final class AnalyticsConfig extends Analytics.Config {

    /**
     * apiKey is set here so it is in place before MainApplication.initSdk calls prepare and
     * isValid. If validation fails, no Sdk is created.
     */
    public AnalyticsConfig() {
        // ****************************************************************************************
        //                          Mandatory items for SDK initialization
        // ****************************************************************************************
        /** apiKey
         * The API Key identifies the mobile app in the analytics system.
         */
        apiKey = "YOUR_API_KEY";
    }
}
