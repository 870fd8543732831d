/*
 * Base for in-app destinations that carry a ready-built Uri.
 */
package app.contact;

import android.net.Uri;

public abstract class UriDestination extends ContactDestination {
    public final Uri uri;

    public UriDestination(Uri uri) {
        this.uri = uri;
    }
}
