package com.valdatix;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import lib.analytics.Analytics;
import lib.sdk.internal.core.push.PushMessage;

/**
 * The class which receives FCM SDK callbacks and dispatches data to the SDK.
 *
 * <p>An instance of this service is created by FCM SDK whenever a new push message has been
 * received or when an existing FCM token is renewed.
 */
public final class BuildFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * This callback is invoked to transmit an incoming push message to the SDK's push manager
     * for processing, once the SDK is ready.
     *
     * @param message The {@link RemoteMessage} which holds the received message.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // When message.data is null it is rebuilt from the raw bundle, so the lookup below always
        // has a map to read.
        if (message.data == null) {
            // Keep only the string entries that are not reserved by FCM
            Bundle bundle = message.bundle;
            ArrayMap<String, String> data = new ArrayMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    // Keys starting with "google." or "gcm.", and the from, message_type and
                    // collapse_key entries, are skipped; non-string values were already dropped.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            message.data = data;
        }
        // payload is null when the message has no "message" entry; it is still logged.
        String payload = message.data.get("message");

        Analytics.logger.log("Payload " + payload);

        // Messages arriving before the SDK is ready are dropped, not queued.
        if (Analytics.isSdkReady(Analytics.sdk)) {
            PushMessage pushMessage = PushMessage.parse(payload);
            // A null parse result is ignored.
            if (pushMessage != null) {
                Analytics.sdk.pushManager.handle(pushMessage, false);
            }
        }
    }

    /**
     * This callback is invoked to transmit an updated FCM token to the SDK's token manager
     * for processing, once the SDK is ready.
     *
     * @param token The {@link String} which holds updated FCM token value.
     */
    @Override
    public void onNewToken(String token) {

        // A token received before the SDK is ready is not stored or sent again later.
        if (Analytics.isSdkReady(Analytics.sdk)) {
            Analytics.sdk.tokenManager.sendToken(token);
        }
    }
}
