/*
 * Declares the ways a caller asks for a URL to be opened: from a Context, as a Uri, in a browser,
 * in a fragment, or as a sign-on link.
 */
package browser;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

public interface UrlLauncher {
    void openUrl(Context context, String url);

    void launchAppUrl(Context context, String url);

    void launchUrl(Context context, Uri url);

    Object openSsoUrl(String url, Context context, boolean openOutside, Continuation continuation);

    void openInBrowser(Context context, String url);

    void openFragment(FragmentManager fragment, String url);
}
