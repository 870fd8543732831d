package permission.request;

import android.app.Activity;
import android.content.pm.PackageManager;

import h1.f_2;

import i1.g_2;

import java.util.concurrent.atomic.AtomicInteger;

import s.K_2;

public final class ActivityPermissionRequester implements PermissionRequester {
  public final AtomicInteger requestCounter;
  public final Activity activity;
  public final K_2 pendingRequests;

  public ActivityPermissionRequester(Activity activity) {
    this.activity = activity;
    pendingRequests = new K_2();
    requestCounter = new AtomicInteger();
  }

  @Override public void requestPermissions(String[] permissionSet, PermissionCallback callback) {
    // Each call takes a new id, also for already-granted requests that register nothing.
    final int requestId = requestCounter.incrementAndGet();

    boolean permissionsGranted = true;
    for (String permission: permissionSet) {
      // Every permission must be granted; one missing one makes the whole set a request.
      if (g_2.a(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsGranted = false;
      }
    }

    if (permissionsGranted) {
      // All permissions are already held, so the callback receives false and nothing is
      // registered.
      callback.onResult(false);
    } else {
      boolean shouldShowRationale = false;
      for (String permission: permissionSet) {
        if (f_2.e(activity, permission)) {
          shouldShowRationale = true;
        }
      }

      // The callback is stored under its id before the request is sent, so the result can be
      // routed back to it.
      pendingRequests.f(requestId, callback);
      if (shouldShowRationale) {
          f_2.d(activity, permissionSet, requestId);
      } else {
          f_2.d(activity, permissionSet, requestId);
      }
    }
  }
}
