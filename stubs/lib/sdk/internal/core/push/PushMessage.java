package lib.sdk.internal.core.push;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the analytics SDK's push message: the payload read as a JSON object. */
public final class PushMessage {
    public final JSONObject data;

    private PushMessage(JSONObject data) {
        this.data = data;
    }

    /** Null for a null or malformed payload. */
    public static PushMessage parse(String payload) {
        try {
            return payload == null ? null : new PushMessage(new JSONObject(payload));
        } catch (JSONException e) {
            return null;
        }
    }
}
