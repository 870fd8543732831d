/*
 * Handles the web view that shows a message's HTML. Whenever a resource loads, it reads out a
 * fixed announcement for accessibility. It intercepts every link tap: each tap is audited, either
 * as a reply or as a link view. Then links on the service site with a non-empty path are loaded
 * in-app through the view model, with loading shown, and all other links go onto the view model's
 * openLinkChannel for the fragment to open. The web view itself never navigates.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.webkit.WebView;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;


import app.browser.BaseWebViewClient;

import app.events2.OneShot;

import app.inbox.InboxMessageViewState;
import app.inbox.ReportingClients;


import app.settings.SettingsProvider;

import kotlin.text.StringsKt;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;


public final class InboxMessageWebViewClient extends BaseWebViewClient {
    public final String announcement;
    public final InboxMessageFragment fragment;

    public InboxMessageWebViewClient(InboxMessageFragment fragment, String announcement, Context navigationListener, WebViewJsLoader webViewJsLoader, SettingsProvider settingsProvider) {
        super(navigationListener, webViewJsLoader, settingsProvider);
        this.fragment = fragment;
        this.announcement = announcement;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onLoadResource(view, url);
        // Runs for every resource load, so a page with several resources reads the announcement
        // several times.
        view.announceForAccessibility(this.announcement);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        InboxMessageFragment self = this.fragment;
        InboxMessageViewModel viewModel = self.getViewModel();
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        ReportingClients reportingClients = viewModel.reportingClients;
        // Matches "reply" anywhere in the path, case-sensitively; a null path counts as a link
        // view.
        if (path != null && StringsKt.contains(path, "reply", false)) {
            InboxMessageViewState viewState = viewModel.getViewState();
            // Throws if a reply link is tapped while the view model has no current view state.
            Intrinsics.checkNotNull(viewState);
            reportingClients.getClass();
            Map inputMap = new LinkedHashMap<>();
            String threadId = viewState.threadId;
            if (threadId != null) {
                inputMap.put("threadId", threadId);
            }
            reportingClients.auditClient.logEventWithDetails(inputMap, "DeepLinkTap", "replyToMessage");
        } else {
            reportingClients.auditClient.logEventWithDetails(new LinkedHashMap<>(), "DeepLinkTap", "viewMessageLinkContent");
        }
        viewModel.settingsProvider.getDefaultSettings();
        // Links into the service site are loaded in-app, everything else is opened externally
        if (StringsKt.startsWith(url, "https://www.portal.example/", false)
                && path != null && path.length() != 0) {
            // Only the path is passed on: for a service-site link with path /pay and a query
            // string, the target is /pay.
            String target = path;
            MutableLiveData<Boolean> loadingChannel = viewModel.loadingMutable;
            Boolean loading = Boolean.TRUE;
            // Loading is shown before the in-app load starts.
            loadingChannel.setValue(loading);
            InboxMessageViewModelLoadKt.onHmrcLinkTapped(viewModel, target);
        } else {
            MutableLiveData<OneShot> openLinkChannel = viewModel.openLinkChannel;
            String link = url;
            openLinkChannel.setValue(new OneShot(link));
        }
        // Always returns true, so the WebView never loads the tapped URL itself.
        return true;
    }

}
