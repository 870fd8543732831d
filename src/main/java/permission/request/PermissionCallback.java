/*
 * Callback for a permission request, with a denial method and a result method.
 */
package permission.request;

public interface PermissionCallback {
  void onDenied();
  void onResult(boolean isFirstRequest);
}
