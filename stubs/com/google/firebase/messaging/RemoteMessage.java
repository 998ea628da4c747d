package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/** Stand-in for the push message: the raw bundle, and data, null until someone fills it. */
public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
