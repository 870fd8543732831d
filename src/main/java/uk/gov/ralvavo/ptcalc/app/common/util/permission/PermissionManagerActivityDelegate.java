/*
 * Asks an Activity for a set of runtime permissions. When every permission is already granted it
 * reports straight to the listener; otherwise it files the listener under a fresh request code and
 * then makes the system request. The code from requestCodeCounter is both the pendingListeners key
 * and the code handed to ActivityCompat, which keeps the two paired.
 */
package uk.gov.ralvavo.ptcalc.app.common.util.permission;

import android.app.Activity;
import android.os.Build;

import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;

import java.util.concurrent.atomic.AtomicInteger;

import uk.gov.ralvavo.ptcalc.app.common.util.permission.request.PermissionRequest;

public class PermissionManagerActivityDelegate implements PermissionManager$Instance {
    public final Activity activity;
    public final SparseArrayCompat<PermissionManagerListener> pendingListeners;
    /**
     * Starts at zero, so the first request uses code 1, the next 2, and so on; a code is used up
     * even when no system request follows.
     */
    public final AtomicInteger requestCodeCounter;

    public PermissionManagerActivityDelegate(final Activity activity) {
        this.activity = activity;
        this.pendingListeners = new SparseArrayCompat<PermissionManagerListener>(10);
        this.requestCodeCounter = new AtomicInteger();
    }

    @Override
    public void requestPermissions(final String[] permissions, final PermissionManagerListener permissionManagerListener) {
        final int incrementAndGet = this.requestCodeCounter.incrementAndGet();
        final PermissionRequest permissionRequest = new PermissionRequest(this, permissions, incrementAndGet);
        boolean allGranted = true;
        for (int length = permissions.length, i = 0; i < length; ++i) {
            // Any result other than 0, the PERMISSION_GRANTED value, marks the whole set as not
            // granted; an empty array leaves allGranted true, so the listener hears true at once.
            if (ActivityCompat.checkSelfPermission(this.activity, permissions[i]) != 0) {
                allGranted = false;
            }
        }
        if (!allGranted) {
            boolean shouldShowRequestPermissionRationale = false;
            for (int length2 = permissions.length, n = 0; n < length2; ++n) {
                // The rationale check is only available from API 23 on
                if (Build.VERSION.SDK_INT >= 23 && this.activity.shouldShowRequestPermissionRationale(permissions[n])) {
                    shouldShowRequestPermissionRationale = true;
                }
            }
            // Stored before the request goes out, under the same code that ActivityCompat passes
            // back with the result.
            this.pendingListeners.put(incrementAndGet, permissionManagerListener);
            if (shouldShowRequestPermissionRationale) {
                ActivityCompat.requestPermissions(permissionRequest.delegate.activity, permissionRequest.permissions, permissionRequest.requestCode);
            }
            else {
                ActivityCompat.requestPermissions(permissionRequest.delegate.activity, permissionRequest.permissions, permissionRequest.requestCode);
            }
        }
        else {
            permissionManagerListener.onPermissionResult(true);
        }
    }
}
