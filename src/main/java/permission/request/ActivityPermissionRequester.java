/*
 * Starts Android runtime permission requests for one activity. If every requested permission is
 * already granted, the callback is told at once. Otherwise the callback is stored under a fresh
 * request code, and the system request is launched with that same code.
 */
package permission.request;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityPermissionRequester implements PermissionRequester {
  /**
   * Source of request codes. The first call gets 1, and each later call gets the next integer, so
   * the keys in pendingRequests do not repeat.
   */
  public final AtomicInteger requestCounter;
  public final Activity activity;
  /**
   * Maps each request code to its waiting PermissionCallback.
   */
  public final SparseArrayCompat pendingRequests;

  public ActivityPermissionRequester(Activity activity) {
    this.activity = activity;
    pendingRequests = new SparseArrayCompat();
    requestCounter = new AtomicInteger();
  }

  @Override public void requestPermissions(String[] permissionSet, PermissionCallback callback) {
    // A code is taken on every call, even when no request ends up being made.
    final int requestId = requestCounter.incrementAndGet();

    boolean permissionsGranted = true;
    // Every permission is checked, and only whether all are granted matters. An empty array counts
    // as fully granted.
    for (String permission: permissionSet) {
      if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsGranted = false;
      }
    }

    if (permissionsGranted) {
      callback.onResult(false);
    } else {
      boolean shouldShowRationale = false;
      for (String permission: permissionSet) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
          shouldShowRationale = true;
        }
      }

      // Keyed by the same code that is passed to ActivityCompat.requestPermissions below.
      pendingRequests.put(requestId, callback);
      if (shouldShowRationale) {
          ActivityCompat.requestPermissions(activity, permissionSet, requestId);
      } else {
          ActivityCompat.requestPermissions(activity, permissionSet, requestId);
      }
    }
  }
}
