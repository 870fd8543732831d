// Stand-in for Play Services Pay (not served): the wallet client. Whether passes can be saved, and the save of a signed pass
// (JWT), which opens the wallet's save link for it (the web save page Google Wallet answers) for the caller's result.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    /** What the availability check asks about. */
    final class RequestType {
        public static final int SAVE_PASSES = 5;

        private RequestType() {
        }
    }

    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
