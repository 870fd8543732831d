/*
 * ViewModel behind the tax-credits header message. The constructor creates the header and one-shot
 * message LiveData, then passes itself to TaxCreditsHeaderRequestsKt.launchCollectHeader. After
 * that, the fragment reports a displayed message through trackSpecialCircumstance and a button tap
 * through onActionClick, which is handed to openAction.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import app.account.model.SpecialCircumstanceNotification;
import analytics.AnalyticsTracker;
import app.account.model.SpecialCircumstanceAction;
import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.app.ngcservice.session.SsoSessionCommand;
import app.data.ScreenStateViewModel;
import kotlin.collections.MapsKt;

public final class TaxCreditsHeaderViewModel extends ViewModel {

    public final ScreenStateViewModel repository;
    public final TaxCreditsAnalytics analytics;
    public final SsoSessionCommand session;
    public final MutableLiveData<SpecialCircumstanceNotification> mutableHeader;
    public final MutableLiveData<SpecialCircumstanceNotification> header;
    public final MutableLiveData<OneShot> mutableMessage;
    public final MutableLiveData<OneShot> message;
    public boolean hasSpecialCircumstance;

    public TaxCreditsHeaderViewModel(final ScreenStateViewModel repository, final TaxCreditsAnalytics analytics, final SsoSessionCommand session) {
        this.repository = repository;
        this.analytics = analytics;
        this.session = session;
        final MutableLiveData<SpecialCircumstanceNotification> ch;
        // Each mutable field and its public partner point to the same LiveData instance, so
        // observers of either see a value set on the other.
        this.mutableHeader = ch = new MutableLiveData<>();
        this.header = ch;
        final MutableLiveData<OneShot> ch2;
        this.mutableMessage = ch2 = new MutableLiveData<>();
        this.message = ch2;
        // This runs last so that every field, including both LiveData, is assigned before the
        // collection code receives this view model.
        TaxCreditsHeaderRequestsKt.launchCollectHeader(this);
    }

    public final void trackSpecialCircumstance() {
        final SpecialCircumstanceNotification notification = header.getValue();
        // Nothing is tracked until a header value has been set.
        if (notification == null) {
            return;
        }
        final TaxCreditsAnalytics analytics = this.analytics;
        final String specialCircumstance = notification.code;
        // Locale.UK lowercases the code the same way on every device, so a code such as ABC is
        // sent as abc to both the event tracker and the parameter event.
        final Locale uk = Locale.UK;
        final String lowerCase = specialCircumstance.toLowerCase(uk);
        AnalyticsTracker.trackEvent(analytics.analyticsClient, "tax credit summary", "display message", lowerCase);
        final String lowerCase2 = specialCircumstance.toLowerCase(uk);
        final Map map = MapsKt.mapOf(new Pair<>("special_circumstances", lowerCase2));
        analytics.eventAnalyticsClient.logParamEvent("tcsummary_display_message", map);
    }

    /** The message's button (the fragment's call; TaxCreditsHeaderRequests.kt). */
    public final void onActionClick(SpecialCircumstanceAction action) {
        TaxCreditsHeaderRequestsKt.openAction(this, action);
    }
}
