package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import app.analytics5.AnalyticsClients;
import app.analytics5.AnalyticsViewModel;

import referrer.ReferrerClient;

import referrerservice.ReferrerService;
import referrerservice.ReferrerServiceProxy;

import storage.PermissionsHelper;

import support.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import java.net.URLDecoder;

import kotlin.Pair;

/**
 * Reads the install referrer from the connected referrer client, logs its campaign fields and then
 * disconnects.
 */
public final class InstallReferrerFetcher {
    public final BaseActivity activity;

    public InstallReferrerFetcher(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    /**
     * Only result code 0 leads to a query; other codes are ignored and the client is left
     * connected.
     */
    public final void fetchInstallReferrer(int i) {
        try {
            if (i == 0) {
                BaseActivity baseActivity = this.activity;
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) baseActivity.campaignViewModel.getValue();
                ReferrerClient referrerClient = baseActivity.referrerClient;
                if (referrerClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
                // State 2 is connected; the query needs both the service and the connection.
                if (referrerClient.state != 2 || (ReferrerService) referrerClient.service == null || (ServiceConnection) referrerClient.connection == null) {
                    throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
                }
                Bundle bundle = new Bundle();
                bundle.putString("package_name", ((Context) referrerClient.context).getPackageName());
                BaseBundle referrerBundle;
                try {
                    referrerBundle = ((ReferrerServiceProxy) (ReferrerService) referrerClient.service).getInstallReferrer(bundle);
                } catch (RemoteException e) {
                    Preconditions.logWarning("RemoteException getting install referrer information");
                    // A remote failure resets the client to state 0 before rethrowing.
                    referrerClient.state = 0;
                    throw e;
                }
                String string = referrerBundle.getString("install_referrer");
                // Marked as checked before parsing, so the referrer is never fetched again even if
                // decoding fails.
                PermissionsHelper.putBoolean(analyticsViewModel.preferences.sharedPreferences, "key_has_checked_install_referrer", true);
                if (string != null) {
                    AnalyticsClients analyticsClients = analyticsViewModel.clients;
                    analyticsClients.getClass();
                    String decode = URLDecoder.decode(string, "UTF-8");
                    Intrinsics.checkNotNull(decode);
                    // Each field is the text after its key up to the next ampersand, or a not-set
                    // default. For example "utm_source=a&utm_medium=b" gives source "a", medium
                    // "b", campaign "campaign_not_set".
                    String source = kotlin.text.b_2.b2(kotlin.text.b_2.Y1(decode, "utm_source=", "source_not_set"), "&");
                    String medium = kotlin.text.b_2.b2(kotlin.text.b_2.Y1(decode, "utm_medium=", "medium_not_set"), "&");
                    String content = kotlin.text.b_2.b2(kotlin.text.b_2.Y1(decode, "utm_content=", "content_not_set"), "&");
                    String term = kotlin.text.b_2.b2(kotlin.text.b_2.Y1(decode, "utm_term=", "term_not_set"), "&");
                    String campaign = kotlin.text.b_2.b2(kotlin.text.b_2.Y1(decode, "utm_campaign=", "campaign_not_set"), "&");
                    analyticsClients.eventAnalyticsClient.logEvent("installed_with_referrer", kotlin.collections.e_2.p1(new Pair("referrer_source", source), new Pair("referrer_medium", medium), new Pair("referrer_content", content), new Pair("referrer_term", term), new Pair("referrer_campaign", campaign)));
                }
                ReferrerClient client = baseActivity.referrerClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
                // State 3 is closed; the service is unbound so the connection is not held after
                // one read.
                client.state = 3;
                if ((ServiceConnection) client.connection != null) {
                    Preconditions.logVerbose("Unbinding from service.");
                    ((Context) client.context).unbindService((ServiceConnection) client.connection);
                    client.connection = null;
                }
                client.service = null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException and UnsupportedEncodingException leave
            // the method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
