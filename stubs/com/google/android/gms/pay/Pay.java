// Stand-in for Play Services Pay (not served): hands out the wallet client for a context. Passes can be saved where the
// device can open the wallet's save link; saving one opens that link for the signed pass.
package com.google.android.gms.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {
    /** The wallet's save link; the signed pass follows it. */
    static final String SAVE_URL = "https://pay.google.com/gp/v/save/";

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        Context app = context.getApplicationContext();
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                Intent save = new Intent(Intent.ACTION_VIEW, Uri.parse(SAVE_URL));
                boolean canOpen = save.resolveActivity(app.getPackageManager()) != null;
                return Tasks.forResult(canOpen ? PayApiAvailabilityStatus.AVAILABLE : PayApiAvailabilityStatus.NOT_ELIGIBLE);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(SAVE_URL + jwt)), requestCode);
            }
        };
    }
}
