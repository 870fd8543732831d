package app.selfassessment.summary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics6.TapEventUrl;
import app.events2.OneShot;

import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * Exposes one-shot navigation and dismiss events. Each public field aliases its mutable
 * counterpart, the same object.
 */
public final class SubmissionAdviceViewModel extends ViewModel {
    public final MutableLiveData<OneShot> dismiss;
    public final SelfAssessmentAnalytics analytics;
    public final MutableLiveData<OneShot> mutableDismiss;
    public final MutableLiveData<OneShot> mutableNavigation;
    public final MutableLiveData<OneShot> navigation;
    public final SelfAssessmentLiabilitiesState state;

    public SubmissionAdviceViewModel(SelfAssessmentAnalytics analytics, SelfAssessmentLiabilitiesState state) {
        this.analytics = analytics;
        this.state = state;
        MutableLiveData<OneShot> navigationData = new MutableLiveData<>();
        this.mutableNavigation = navigationData;
        this.navigation = navigationData;
        MutableLiveData<OneShot> dismissData = new MutableLiveData<>();
        this.mutableDismiss = dismissData;
        this.dismiss = dismissData;
    }

    /**
     * Continue: logs the tap (event analytics with the link, audit as a deep-link tap) and posts the loaded
     * liabilities' update-or-submit-a-return link for the browser. The liabilities must be loaded.
     */
    public final void onOpenInBrowserClick() {
        SelfAssessmentLiabilities selfAssessmentLiabilities = (SelfAssessmentLiabilities) state.state;
        TapEventUrl tapEventUrl = new TapEventUrl(selfAssessmentLiabilities.updateOrSubmitAReturnUrl, false);
        analytics.eventAnalyticsClient.logTapUrl("continue", "submission advice", tapEventUrl);
        analytics.auditClient.logEventWithDetails(new LinkedHashMap(), "DeepLinkTap", "updateOrSubmitAReturn");
        mutableNavigation.setValue(new OneShot(util.BrowserUrlKt.toBrowserUrl(selfAssessmentLiabilities.updateOrSubmitAReturnUrl)));
    }

    /** Back to Self Assessment: a dismiss event (Unit) the screen answers by navigating up. */
    public final void onReturnClick() {
        mutableDismiss.setValue(new OneShot(Unit.INSTANCE));
    }
}
