/*
 * Sends the tax credits screens' analytics through several clients: actions and screen names on
 * the AnalyticsClient, parameterised events on the ExtendedAnalyticsLogger, and audit events with
 * detail maps on the AnalyticsLogger. The ValuesHolder and EventConsumer pair carries tap values.
 * Summary and payment audits read the signed-in User from the ScreenStateViewModel's state at call
 * time and fill missing data with defaults rather than failing. TaxCreditsViewModel and
 * TaxCreditsClickListener2 reach the clients both through these methods and directly through the
 * public fields.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.analytics6.AnalyticsClient;
import app.analytics6.AnalyticsLogger;
import app.analytics6.EventConsumer;
import app.analytics6.ExtendedAnalyticsLogger;
import app.analytics6.ValuesHolder;
import app.account.model.TaxCreditRenewals;
import app.account.model.TaxSummaryPage;
import app.account.model.User;
import app.data.ScreenStateViewModel;

import uk.gov.ralvavo.ptcalc.common.domain.TaxCreditRenewalsStatus;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenAnalytics;

public final class TaxCreditsAnalytics {

    public final AnalyticsClient analyticsClient;
    public final ExtendedAnalyticsLogger eventAnalyticsClient;
    public final AnalyticsLogger auditClient;
    /**
     * Read only for its state, which is cast to User and may be null when no user is signed in.
     */
    public final ScreenStateViewModel userRepository;
    public final ErrorScreenAnalytics errorAnalytics;
    public final EventConsumer eventsClient;
    public final ValuesHolder eventsLoggingRepository;

    public TaxCreditsAnalytics(AnalyticsClient analyticsClient,
                               ExtendedAnalyticsLogger eventAnalyticsClient,
                               AnalyticsLogger auditClient,
                               ScreenStateViewModel userRepository,
                               ErrorScreenAnalytics errorAnalytics,
                               EventConsumer eventsClient,
                               ValuesHolder eventsLoggingRepository) {
        // Each client is checked up front, so a missing dependency fails at construction rather
        // than at the first tracked event.
        Intrinsics.checkNotNullParameter(analyticsClient, "analyticsClient");
        Intrinsics.checkNotNullParameter(eventAnalyticsClient, "eventAnalyticsClient");
        Intrinsics.checkNotNullParameter(auditClient, "auditClient");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(errorAnalytics, "errorAnalytics");
        Intrinsics.checkNotNullParameter(eventsClient, "eventsClient");
        Intrinsics.checkNotNullParameter(eventsLoggingRepository, "eventsLoggingRepository");
        this.analyticsClient = analyticsClient;
        this.eventAnalyticsClient = eventAnalyticsClient;
        this.auditClient = auditClient;
        this.userRepository = userRepository;
        this.errorAnalytics = errorAnalytics;
        this.eventsClient = eventsClient;
        this.eventsLoggingRepository = eventsLoggingRepository;
    }

    /**
     * Reports one deep link tap on up to three channels: an action with the label, an audit with
     * an empty detail map tagged by auditTag, and a parameterless named event only when eventName
     * is non-null.
     */
    public final void trackDeepLinkTap(String label, String auditTag, String eventName) {
        this.analyticsClient.logAction("tax credit summary", "tap", label);
        this.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", auditTag);
        if (eventName != null) {
            this.eventAnalyticsClient.logParamEvent(eventName, null);
        }
    }

    public final void trackSummaryView(String status) {
        String renewalStatus = null;
        // The map must stay mutable because the renewal status may be added to it below.
        Map details = MapsKt.mutableMapOf(new Pair("tcStatus", status));
        // Any null link in this chain leaves renewalStatus null, and the tcRenewalStatus key is
        // then left out of the audit.
        User user = (User) this.userRepository.state;
        if (user != null) {
            TaxSummaryPage taxSummaryPage = user.taxCreditsSummary;
            if (taxSummaryPage != null) {
                TaxCreditRenewals taxCreditRenewals = taxSummaryPage.taxCreditRenewals;
                if (taxCreditRenewals != null) {
                    TaxCreditRenewalsStatus taxCreditRenewalsStatus = taxCreditRenewals.status;
                    if (taxCreditRenewalsStatus != null) {
                        // The status enum's ordinals fold into five labels, e.g. ordinals 3, 4 and
                        // 6 all become not_complete; an ordinal above 8 throws
                        // NoWhenBranchMatchedException.
                        switch (taxCreditRenewalsStatus.ordinal()) {
                            case 0:
                                renewalStatus = "cannot_renew";
                                break;
                            case 1:
                            case 2:
                                renewalStatus = "auto_renewal";
                                break;
                            case 3:
                            case 4:
                            case 6:
                                renewalStatus = "not_complete";
                                break;
                            case 5:
                            case 7:
                                renewalStatus = "complete";
                                break;
                            case 8:
                                renewalStatus = "closed";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
        }
        if (renewalStatus != null) {
            details.put("tcRenewalStatus", renewalStatus);
        }
        // Example: status notReceiving with a renewal status of ordinal 5 audits
        // {tcStatus=notReceiving, tcRenewalStatus=complete} as TCSPayments tagged
        // taxCreditsSummary.
        this.auditClient.logEventWithDetails(details, "TCSPayments", "taxCreditsSummary");
    }

    /**
     * Audits the child and working tax credit payment frequencies together with the summary's
     * special circumstance, each defaulting to NONE when absent.
     */
    public final void trackPayments(String ctcFrequency, String wtcFrequency) {
        Pair[] pairArr = new Pair[3];
        String specialCircumstances = "NONE";
        String ctc;
        // trimIndent strips common leading indentation and blank first and last lines and never
        // returns null, so NONE replaces only a null argument; for example "  weekly" becomes
        // "weekly".
        if (ctcFrequency == null || (ctc = StringsKt.trimIndent(ctcFrequency)) == null) {
            ctc = "NONE";
        }
        pairArr[0] = new Pair("ctcFrequency", ctc);
        String wtc;
        if (wtcFrequency == null || (wtc = StringsKt.trimIndent(wtcFrequency)) == null) {
            wtc = "NONE";
        }
        pairArr[1] = new Pair("wtcFrequency", wtc);
        User user = (User) this.userRepository.state;
        if (user != null) {
            TaxSummaryPage taxSummaryPage = user.taxCreditsSummary;
            if (taxSummaryPage != null) {
                String errorMessage = taxSummaryPage.specialCircumstance;
                if (errorMessage != null) {
                    specialCircumstances = errorMessage;
                }
            }
        }
        pairArr[2] = new Pair("specialCircumstances", specialCircumstances);
        // mutableMapOf keeps insertion order, so the keys appear as ctcFrequency, wtcFrequency,
        // specialCircumstances.
        Map details = MapsKt.mutableMapOf(pairArr);
        // Unlike trackSummaryView, this audit carries a null tag.
        this.auditClient.logEventWithDetails(details, "TCSPayments", null);
    }

    // The web renewal's (TaxCreditsRenewalWebViewFragment and its page's bridge).

    /** The screen and event clients, as the web renewal names them. */
    public final AnalyticsClient getGoogleAnalyticsClient() {
        return this.analyticsClient;
    }

    public final ExtendedAnalyticsLogger getFirebaseAnalyticsClient() {
        return this.eventAnalyticsClient;
    }

    /** The renewal page the user reached, as the page reports it (its Audit outcome). */
    public final void trackPage(String pageName) {
        this.analyticsClient.logAction("tax credit renewal", "page", pageName);
    }

    /** The renewal's submission failed (a network or server error, or no signed-in user). */
    public final void trackSubmitError() {
        this.analyticsClient.logAction("errors", "submit", "tcr submission error");
    }
}
