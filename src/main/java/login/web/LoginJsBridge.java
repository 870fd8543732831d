/*
 * Exposes getBodyContent and log to page JavaScript and reaches the login fragment through its
 * holder; body text is handed on to the fragment's view.
 */
package login.web;

import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.protobuf.ProtoLogger;

import lambdas.LambdaAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoginJsBridge {
    public final LoginFragmentHolder fragmentHolder;

    public LoginJsBridge(final LoginFragmentHolder fragmentHolder) {
        super();
        this.fragmentHolder = fragmentHolder;
    }

    @JavascriptInterface
    public void getBodyContent(final String s) {
        Intrinsics.checkNotNullParameter(s, "content");
        // The fragment may have no view when the page calls back; nothing is posted then.
        final View view = this.fragmentHolder.fragment.getView();
        if (view == null) {
            return;
        }
        // Bridge methods run on a WebView background thread, so the work is posted to the view's
        // queue to run on the UI thread.
        view.post(new LambdaAction(25, this.fragmentHolder.fragment, s));
    }

    @JavascriptInterface
    public void log(final String s) {
        Intrinsics.checkNotNullParameter(s, "value");
        ProtoLogger.e(new Object[0]);
    }
}
