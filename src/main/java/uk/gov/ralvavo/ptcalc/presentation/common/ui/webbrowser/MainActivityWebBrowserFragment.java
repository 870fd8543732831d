/*
 * Shows web pages inside the main activity, using the browser view from the fragment_web_browser
 * layout but hiding its toolbar in favour of the activity's action bar. onViewCreated wires things
 * in order: the nav controller, the hand-back to the activity once page history runs out, the
 * options menu, the progress dialog, restored WebView state, the up arrow, and the download
 * listener with the user agent. Back and the home item both try a step back in the WebView first,
 * then fall to the base fragment or the nav controller.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import androidx.databinding.DataBindingUtil;

import app.settings.SettingsProvider;

import androidx.navigation.fragment.NavHostFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;

import app.di.LoadingDialogController;

import app.databinding.BrowserToolbarBase;

import mainthread.MainThreadRunner;

import app.browser.DownloadCallback;
import app.browser.WebDownloadListener;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;

public abstract class MainActivityWebBrowserFragment extends BaseFragment implements DownloadCallback
{
    public static final int DEFAULT_FLAG = 0;

    public WebViewJsLoader webViewJsLoader;

    public MainThreadRunner mainThreadRunner;

    public String userAgent;

    public String url;

    public WebViewDownloader pdfDownloader;

    public SettingsProvider settingsProvider;

    /**
     * Set only in onCreateView and never cleared in this class; getWebView reads through it, so it
     * needs a created view.
     */
    public BrowserToolbarBase binding;

    public NavController navController;

    /**
     * True when restoreState put back a saved page history, false when nothing was restored.
     */
    public boolean hasRestoredState;

    public ProgressDialog progressDialog;

    public LoadingDialogController loadingDialogController;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_browser, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Needed by handleUpNavigation once the page history runs out.
        navController = NavHostFragment.findNavController(this);

        // Called when the browser can go no further back: the activity's back takes over, as in
        // SimpleWebBrowserFragment (R8's merged lambda, kind 29, is not in the tree).
        binding.browser.setOnBackNotAvailableListener(() -> getActivity().onBackPressed());

        binding.toolbar.setVisibility(View.GONE);

        // Without this the fragment gets no onOptionsItemSelected call for the home item;
        // onDestroyView turns it back off.
        setHasOptionsMenu(true);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getActivity().getString(R.string.web_browser_downloading_message));

        hasRestoredState = getWebView().restoreState(savedInstanceState) != null;

        // Runs after the state restore, so a restored history already counts toward showing the up
        // arrow.
        updateNavigationState();

        getWebView().setDownloadListener(new WebDownloadListener(this, 1));
        getWebView().getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void onDestroyView()
    {
        getWebView().stopLoading();
        getWebView().removeAllViews();
        getWebView().destroy();

        if (loadingDialogController != null) {
            loadingDialogController.dismissLoading();
            loadingDialogController = null;
        }

        setHasOptionsMenu(false);

        super.onDestroyView();
    }

    /**
     * Skips saving state when no view binding exists.
     *
     * @param savedState to store
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle savedState)
    {
        if (binding == null) {
            return;
        }
        super.onSaveInstanceState(savedState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                return handleUpNavigation();
            default:
                // Other menu items are left for other handlers.
                return false;
        }
    }

    @Override
    public boolean onBackPressed()
    {
        // Short-circuits: the base fragment sees back only when the WebView has no earlier page.
        return goBackIfPossible() || super.onBackPressed();
    }

    public abstract boolean hasNavigationHistory();

    public boolean handleUpNavigation()
    {
        // Example: on the first page with no history, canGoBack is false, so the result is
        // whatever navController.navigateUp returns.
        return goBackIfPossible() || navController.navigateUp();
    }

    public final boolean goBackIfPossible()
    {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onComplete()
    {}

    /**
     * Unlike BaseWebBrowserFragment, this leaves the WebView visible while loading; it only shows
     * and dismisses the controller's dialog and drops the controller when done.
     */
    public void setLoading(boolean loading)
    {
        if (loading) {
            if (loadingDialogController == null) {
                loadingDialogController = new LoadingDialogController(getActivity(), this, mainThreadRunner);
            }
            loadingDialogController.showLoading();
        } else if (loadingDialogController != null) {
            loadingDialogController.dismissLoading();
            loadingDialogController = null;
        }
    }

    /** Whether a page is loading (setLoading(true) until setLoading(false)). */
    public final boolean isLoading()
    {
        return loadingDialogController != null;
    }

    public final WebView getWebView()
    {
        return binding.browser.getWebView();
    }

    /**
     * The host must be MainActivity, or the cast fails. Example: on a first page with
     * hasNavigationHistory false there is no up arrow, and one followed link makes canGoBack true.
     * This class calls it only from onViewCreated.
     */
    public final void updateNavigationState()
    {
        ((MainActivity) getBaseActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(getWebView().canGoBack() || hasNavigationHistory());
    }
}
