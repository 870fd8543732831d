package permission.request;

/**
 * Requests runtime permissions and reports the outcome to a callback.
 */
public interface PermissionRequester {
  /**
   * Requests the given permissions from the user if they are not all granted yet.
   *
   * @param permissionSet permissions that are requested together
   * @param callback object that will be notified of the outcome
   */
  void requestPermissions(String[] permissionSet, PermissionCallback callback);
}
