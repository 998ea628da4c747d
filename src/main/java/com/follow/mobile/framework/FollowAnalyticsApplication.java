/*
 * An application base whose onCreate runs the superclass step first, then the subclass's initSdk.
 */
package com.follow.mobile.framework;

import android.app.Application;

public abstract class FollowAnalyticsApplication extends Application {

    public abstract void initSdk();

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
    }
}
