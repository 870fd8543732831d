/*
 * Reads the install referrer from the activity's connected client, marks the referrer as checked
 * in the analytics preferences, and logs its five campaign parameters as one
 * installed_with_referrer event. Only response code 0 does any of this; other codes return without
 * reading or disconnecting. Any throwable from these steps is rethrown unchanged, checked ones
 * included.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import app.analytics5.AnalyticsClients;
import app.analytics5.AnalyticsViewModel;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.internal.Intrinsics;

import java.net.URLDecoder;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class InstallReferrerFetcher {
    public final BaseActivity activity;

    public InstallReferrerFetcher(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    public final void fetchInstallReferrer(int i) {
        try {
            // 0 is the library's OK response. Other setup results leave the checked flag unset, so
            // a later getInstallReferrerIfNeeded may ask again.
            if (i == 0) {
                BaseActivity baseActivity = this.activity;
                AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) baseActivity.campaignViewModel.getValue();
                InstallReferrerClient referrerClient = baseActivity.referrerClient;
                if (referrerClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
                String string = referrerClient.getInstallReferrer().getInstallReferrer();
                // Marked checked before parsing, so a null referrer still counts as checked.
                analyticsViewModel.preferences.sharedPreferences.edit().putBoolean("key_has_checked_install_referrer", true).apply();
                if (string != null) {
                    AnalyticsClients analyticsClients = analyticsViewModel.clients;
                    analyticsClients.getClass();
                    String decode;
                    try {
                        // A malformed percent escape throws IllegalArgumentException, and the raw
                        // string is then parsed as it is.
                        decode = URLDecoder.decode(string, "UTF-8");
                    } catch (IllegalArgumentException e) {
                        decode = string;
                    }
                    Intrinsics.checkNotNull(decode);
                    // Each value is the text after its key up to the next '&', or a fixed default
                    // when the key is absent. For utm_source=news&utm_medium=email, source is
                    // news, medium is email and content is content_not_set.
                    String source = StringsKt.substringAfter(decode, "utm_source=", "source_not_set");
                    source = StringsKt.substringBefore(source, "&", source);
                    String medium = StringsKt.substringAfter(decode, "utm_medium=", "medium_not_set");
                    medium = StringsKt.substringBefore(medium, "&", medium);
                    String content = StringsKt.substringAfter(decode, "utm_content=", "content_not_set");
                    content = StringsKt.substringBefore(content, "&", content);
                    String term = StringsKt.substringAfter(decode, "utm_term=", "term_not_set");
                    term = StringsKt.substringBefore(term, "&", term);
                    String campaign = StringsKt.substringAfter(decode, "utm_campaign=", "campaign_not_set");
                    campaign = StringsKt.substringBefore(campaign, "&", campaign);
                    // All five values are sent together, defaults included.
                    analyticsClients.eventAnalyticsClient.logParamEvent("installed_with_referrer", MapsKt.mapOf(new Pair("referrer_source", source), new Pair("referrer_medium", medium), new Pair("referrer_content", content), new Pair("referrer_term", term), new Pair("referrer_campaign", campaign)));
                }
                InstallReferrerClient client = baseActivity.referrerClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referrerClient");
                    throw null;
                }
                // The service is unbound so the connection is not held after one read.
                client.endConnection();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
