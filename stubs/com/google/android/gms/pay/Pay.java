// Stand-in for Play Services Pay (not served): hands out the wallet client for a context.
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
        };
    }
}
