/*
 * Navigation destination holding a URI and a fragment id, both fixed at construction.
 */
package app.payment.status;

import android.net.Uri;

public abstract class UriDestination extends PaymentStatusDestination {
    
    public final int fragmentId;
    public final Uri uri;
    
    public UriDestination(Uri uri, int fragmentId){
        this.uri = uri;
        this.fragmentId = fragmentId;
    }
}
