// Stand-in for Firebase Cloud Messaging's service base (firebase-messaging, not served): an Android service whose
// message and token callbacks the app overrides; without the push service nothing calls them but the app itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A push message arrived for this app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The push token of this app instance changed. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
