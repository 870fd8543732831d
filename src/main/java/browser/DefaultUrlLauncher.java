/*
 * Implements UrlLauncher with methods that open nothing: each returns without starting a screen or
 * browser, and openSsoUrl finishes at once.
 */
package browser;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.Continuation;

public final class DefaultUrlLauncher implements UrlLauncher {
    @Override
    public final void openUrl(Context context, String url) {
    }

    @Override
    public final void launchAppUrl(Context context, String url) {
        // Throws when url or context is null, with url checked first; otherwise nothing further
        // happens.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void launchUrl(Context context, Uri url) {
        // Only url is checked for null here; a null context passes through.
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public final Object openSsoUrl(String url, Context context, boolean openOutside, Continuation continuation) {
        // Completes at once with the shared Unit value, without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final void openInBrowser(Context context, String url) {
    }

    @Override
    public final void openFragment(FragmentManager fragment, String url) {
    }
}
