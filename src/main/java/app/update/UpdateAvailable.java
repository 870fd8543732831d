package app.update;

import I4.a_2;

/**
 * Update state that holds the info for an available update. Equality and hash depend only on that
 * info, so two instances with equal info are interchangeable.
 */
public final class UpdateAvailable extends UpdateState {
    public final a_2 appUpdateInfo;

    public UpdateAvailable(a_2 appUpdateInfo) {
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
        return Y6.d_2.l(this.appUpdateInfo, updateAvailable.appUpdateInfo);
    }

    @Override
    public final int hashCode() {
        return this.appUpdateInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(appUpdateInfo=" + this.appUpdateInfo + ")";
    }
}
