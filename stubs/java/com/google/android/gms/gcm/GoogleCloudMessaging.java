// Stand-in for Google Cloud Messaging: lets the app's code run; not the real SDK.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    public static final String MESSAGE_TYPE_MESSAGE = "gcm";
    public static final String MESSAGE_TYPE_DELETED = "deleted_messages";
    public static final String MESSAGE_TYPE_SEND_ERROR = "send_error";
    public static final String MESSAGE_TYPE_SEND_EVENT = "send_event";

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    /** A stable id made from the package name, the device and the sender ids; no network. */
    public String register(String... senderIds) throws IOException {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException ignored) {
            // no settings provider: fall back to the build fields alone
        }
        StringBuilder seed = new StringBuilder(context.getPackageName())
                .append('|').append(androidId).append('|').append(Build.MODEL).append('|').append(Build.FINGERPRINT);
        for (String s : senderIds) {
            seed.append('|').append(s);
        }
        return "standin-gcm-" + UUID.nameUUIDFromBytes(seed.toString().getBytes("UTF-8"));
    }

    public void unregister() throws IOException {
    }

    /** The intent's "message_type" extra, or MESSAGE_TYPE_MESSAGE when it has none. */
    public String getMessageType(Intent intent) {
        String type = intent == null ? null : intent.getStringExtra("message_type");
        return type != null ? type : MESSAGE_TYPE_MESSAGE;
    }

    public void close() {
    }
}
