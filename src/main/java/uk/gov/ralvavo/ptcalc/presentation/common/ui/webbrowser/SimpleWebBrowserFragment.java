package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BrowserToolbarBase;

import app.browser.BackPressAction;

import uk.gov.ralvavo.ptcalc.R;

/**
 * Standalone browser that inflates the shared layout; when history runs out it uses
 * BackPressAction.
 */
public abstract class SimpleWebBrowserFragment extends BaseWebBrowserFragment {

    public static final int DEFAULT_FLAG = 0;

    public BrowserToolbarBase binding;

    /** Runs script in the page (the middle generation's web renewal's calls to its page). */
    public final JavascriptHelper javascriptHelper = new JavascriptHelper();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be set here, because the base onViewCreated calls getWebView().
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_browser, container, false);
        return binding.getRoot();
    }

    /**
     * Skips saving state when no view binding exists.
     *
     * @param savedState to store
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedState) {
        // Returns without saving when no view was ever created.
        if (binding == null) {
            return;
        }
        super.onSaveInstanceState(savedState);
    }

    @Override
    public final WebView getWebView() {
        return binding.browser.getWebView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout's toolbar is the screen's action bar.
        getBaseActivity().setSupportActionBar(binding.toolbar.getToolbar());
        navigationBar = getBaseActivity().getSupportActionBar();
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the base WebView setup is done before the listener is attached.
        binding.browser.setOnBackNotAvailableListener(new BackPressAction(this, 0));
    }

    /** Whether the screen's page runs script (the middle generation's web renewal says so; its page loader turns it on). */
    public boolean isJavascriptEnabled() {
        return false;
    }
}
