package connectivity;

import android.content.Context;

/**
 * The singleton of ServiceFactory case 154, built with the application context. No built class reads it yet.
 */
public final class ConnectivityMonitor {
    public final Context context;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }
}
