/*
 * Holds the Play Core update info for the available-update case of UpdateState. Equality looks
 * only at that one field, so two instances wrapping equal info compare equal and hash alike.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateAvailable extends UpdateState {
    public final AppUpdateInfo appUpdateInfo;

    public UpdateAvailable(AppUpdateInfo appUpdateInfo) {
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAvailable)) {
            return false;
        }
        UpdateAvailable updateAvailable = (UpdateAvailable) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.appUpdateInfo, updateAvailable.appUpdateInfo);
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped info, to match equals; the field is dereferenced, so it must be
        // non-null.
        return this.appUpdateInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(appUpdateInfo=" + this.appUpdateInfo + ")";
    }
}
