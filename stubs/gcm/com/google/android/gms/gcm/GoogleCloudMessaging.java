/*
 * Stand-in for Google's GCM client (play-services-gcm), which no reachable
 * registry serves and whose push service can't be had here. Only what myRM
 * calls: getInstance(Context) and register(String...), which hands out a new
 * registration id made from the sender id and a random part.
 */
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging();
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds.length == 0 || senderIds[0].isEmpty()) {
            throw new IOException("MISSING_SENDER");
        }
        return senderIds[0] + ":" + UUID.randomUUID();
    }
}
