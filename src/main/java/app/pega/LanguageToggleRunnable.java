package app.pega;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.MainActivityWebBrowserFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.pega.PegaWebViewFragment;

public final class LanguageToggleRunnable implements Runnable {
    public final int index;
    public final PegaWebViewFragment fragment;

    public LanguageToggleRunnable(PegaWebViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final int index = this.index;
        // Index 0 switches the page to Welsh; any other index switches it to English.
        final MainActivityWebBrowserFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // Switches the web page to Welsh.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The script checks every 300 ms until a main element is found, then dispatches
                // the toggle event and stops. The typeof guard keeps a second timer from starting
                // while a timer is running.
                fragment.getWebView().evaluateJavascript(" if(typeof toggleTimer == 'undefined') { var toggleTimer = setInterval(function(){ if(document.getElementsByTagName('main') != 'undefined') {javascript: window.dispatchEvent(new CustomEvent('APP_LANGUAGE_TOGGLE', {detail: {language: 'cy'}})); clearInterval(toggleTimer); toggleTimer = undefined;}}, 300); } ", null);
                break;
            default:
                // Switches the web page to English.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getWebView().evaluateJavascript("if(typeof toggleTimer == 'undefined') { var toggleTimer = setInterval(function(){ if(document.getElementsByTagName('main') != 'undefined') {javascript: window.dispatchEvent(new CustomEvent('APP_LANGUAGE_TOGGLE',  {detail: {language: 'en'}})); clearInterval(toggleTimer); toggleTimer = undefined;}}, 300); }  ", null);
        }
    }
}
