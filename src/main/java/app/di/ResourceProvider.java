package app.di;

import android.content.Context;

/**
 * The app module's context holder of ServiceFactory case 139 (built anew for each reader). No built class reads it yet.
 */
public final class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }
}
