/*
 * Runs a script from the app's assets in a WebView: it turns JavaScript on, exposes jsObject to
 * the page, reads the asset and runs it as a javascript: URL.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import android.content.res.AssetManager;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.io.TextStreamsKt;

public final class WebViewJsLoader
{
    public static void injectScript(WebView webView, String jsSource, Object jsObject)
    {
        webView.getSettings().setJavaScriptEnabled(true);

        // Registered before the script loads, so the script can call jsObject under this name.
        webView.addJavascriptInterface(jsObject, "HMRCAndroid");
        AssetManager assetManager = webView.getContext().getAssets();

        StringBuilder contentBuilder = new StringBuilder();
        try {
            InputStream is = assetManager.open(jsSource);
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            // Lines are joined with no separator between them.
            TextStreamsKt.forEachLine(bf, line -> {
                contentBuilder.append(line);
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            // An unreadable asset leaves the script empty
        }

        webView.loadUrl(String.format("javascript:%s", contentBuilder.toString()));
    }
}
