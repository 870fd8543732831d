/*
 * Exposes an ActivityResultRegistry through one getter, for code that needs to reach it.
 */
package app.ui.compat;

public interface ActivityResultOwner {
    public androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}
