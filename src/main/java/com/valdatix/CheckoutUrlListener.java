/*
 * Logs a checkout_btn analytics event whenever a loaded URL ends with /checkout, and ignores any
 * other URL.
 */
package com.valdatix;

import lib.analytics.Analytics;
import lib.framework.core.base.tabs.listeners.UrlListener;

public final class CheckoutUrlListener extends UrlListener {

        @Override
        public void onUrlLoaded(String url) {
            if (url.endsWith("/checkout")) {
                Analytics.logEvent("checkout_btn");
            }
        }
    }
