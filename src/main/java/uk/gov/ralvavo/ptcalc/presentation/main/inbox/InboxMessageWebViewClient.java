package uk.gov.ralvavo.ptcalc.presentation.main.inbox;

import intrinsics.Intrinsics;

import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.K_2;
import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModelKt;

import java.util.LinkedHashMap;
import java.util.Map;

import audit.DateUtils;

import app.browser.BaseWebViewClient;

import app.events2.OneShot;

import app.inbox.InboxMessageViewState;
import app.inbox.ReportingClients;

import reflect.KProperty;

import app.settings.SettingsProvider;

import text.ranges.StringReplacer;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser.WebViewJsLoader;

import util.Preconditions;

/**
 * Web client for a message body that speaks an announcement on each resource load and routes
 * tapped links.
 */
public final class InboxMessageWebViewClient extends BaseWebViewClient {
    public final String announcement;
    public final InboxMessageFragment fragment;

    public InboxMessageWebViewClient(InboxMessageFragment fragment, String announcement, K_2 navigationListener, WebViewJsLoader webViewJsLoader, SettingsProvider settingsProvider) {
        super(navigationListener, webViewJsLoader, settingsProvider);
        this.fragment = fragment;
        this.announcement = announcement;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onLoadResource(view, url);
        // Runs for every resource the page loads, so the announcement can repeat several times per
        // message.
        view.announceForAccessibility(this.announcement);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        KProperty[] delegatedProperties = InboxMessageFragment.delegatedProperties;
        InboxMessageFragment self = this.fragment;
        InboxMessageViewModel viewModel = self.getViewModel();
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        ReportingClients reportingClients = viewModel.reportingClients;
        // Any path containing "reply", in any case, is audited as a reply with the thread id;
        // other taps are audited as viewing link content.
        if (path != null && StringReplacer.contains(path, "reply", false)) {
            InboxMessageViewState viewState = viewModel.getViewState();
            // A reply link assumes a message is open; a null view state throws here.
            Intrinsics.checkNotNull(viewState);
            reportingClients.getClass();
            Map inputMap = new LinkedHashMap<>();
            String threadId = viewState.threadId;
            // A message with no thread gets no threadId key rather than a null value.
            if (threadId != null) {
                inputMap.put("threadId", threadId);
            }
            reportingClients.auditClient.audit(inputMap, "DeepLinkTap", "replyToMessage");
        } else {
            DateUtils.auditDefault(reportingClients.auditClient, "DeepLinkTap", "viewMessageLinkContent", null, 4);
        }
        viewModel.settingsProvider.getDefaultSettings();
        // Links into the service site are loaded in-app, everything else is opened externally
        if (StringReplacer.startsWith(url, "https://www.portal.example/", false)
                && path != null && path.length() != 0) {
            String target = DateUtils.cleanUrl(path);
            G_2 loadingChannel = viewModel.loadingMutable;
            Boolean loading = Boolean.TRUE;
            // Loading is shown before the launch, so the spinner is up while the in-app target is
            // fetched.
            loadingChannel.g(loading);
            Preconditions.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new InboxMessageViewModel$onHmrcLinkTapped$1(viewModel, target, null), 3);
        } else {
            G_2 openLinkChannel = viewModel.openLinkChannel;
            String link = DateUtils.cleanUrl(url);
            openLinkChannel.g(new OneShot(link));
        }
        // Always true, so the WebView itself never navigates; every tap goes through the view
        // model.
        return true;
    }

}
