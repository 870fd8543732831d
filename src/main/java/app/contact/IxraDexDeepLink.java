/*
 * In-app destination holding the Uri from HTS_HELP's getDeepLinkUri; ContactViewModel logs it as
 * "help to save", the same label as IxraDexLink.
 */
package app.contact;

import android.net.Uri;

import uk.gov.ralvavo.ptcalc.common.presentation.deeplink.DeepLinkDestination;

public final class IxraDexDeepLink extends UriDestination {
    public static final IxraDexDeepLink INSTANCE = new IxraDexDeepLink(DeepLinkDestination.HTS_HELP.getDeepLinkUri());

    public IxraDexDeepLink(Uri uri) {
        super(uri);
    }
}
