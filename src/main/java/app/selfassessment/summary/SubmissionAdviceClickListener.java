/*
 * Click handler for the submission-advice screen's two buttons, chosen by type. Type 0 reads the
 * loaded SelfAssessmentLiabilities from the view model's state and logs the tap to both analytics
 * clients. It then wraps the formatted update-or-submit-a-return link in a OneShot passed to
 * mutableNavigation. Every other type wraps Unit in a OneShot passed to mutableDismiss.
 */
package app.selfassessment.summary;

import android.view.View;

import androidx.lifecycle.G_2;

import app.analytics6.TapEventUrl;

import app.events2.OneShot;

import extensions.DateUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.summary.SelfAssessmentSubmissionAdviceFragment;

public final class SubmissionAdviceClickListener implements View.OnClickListener {
    public final int type;
    public final SelfAssessmentSubmissionAdviceFragment fragment;

    public SubmissionAdviceClickListener(SelfAssessmentSubmissionAdviceFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SelfAssessmentSubmissionAdviceFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                KProperty[] properties = SelfAssessmentSubmissionAdviceFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SubmissionAdviceViewModel viewModel = (SubmissionAdviceViewModel) fragment.viewModelLazy.getValue();
                SelfAssessmentLiabilitiesState selfAssessmentLiabilitiesState = viewModel.state;
                SelfAssessmentLiabilities selfAssessmentLiabilities = (SelfAssessmentLiabilities) selfAssessmentLiabilitiesState.state;
                // The liabilities must already be loaded; a null state throws here before anything
                // is logged or sent.
                Intrinsics.checkNotNull(selfAssessmentLiabilities);
                TapEventUrl tapEventUrl = new TapEventUrl(selfAssessmentLiabilities.updateOrSubmitAReturnUrl, false);
                SelfAssessmentAnalytics selfAssessmentAnalytics = viewModel.analytics;
                // getClass() throws NullPointerException when the view model has no analytics,
                // again before any logging.
                selfAssessmentAnalytics.getClass();
                selfAssessmentAnalytics.eventAnalyticsClient.logTapUrl("continue", "submission advice", tapEventUrl);
                // The audit tap is logged after the event tap. Both come before the navigation
                // event, so the tap is recorded even if the later link lookup throws.
                DateUtils.logTap$default(selfAssessmentAnalytics.auditClient, "DeepLinkTap", "updateOrSubmitAReturn", null, 4);
                G_2 navigation = viewModel.mutableNavigation;
                // The state is read a second time for the link, so it must still be non-null at
                // this point.
                SelfAssessmentLiabilities latestLiabilities = (SelfAssessmentLiabilities) selfAssessmentLiabilitiesState.state;
                Intrinsics.checkNotNull(latestLiabilities);
                String url = DateUtils.formatUrl(latestLiabilities.updateOrSubmitAReturnUrl);
                navigation.g(new OneShot(url));
                return;
            }
            default: {
                KProperty[] properties = SelfAssessmentSubmissionAdviceFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any type other than 0 lands here; it needs no loaded state and logs nothing.
                G_2 dismiss = ((SubmissionAdviceViewModel) fragment.viewModelLazy.getValue()).mutableDismiss;
                Unit unit = Unit.INSTANCE;
                dismiss.g(new OneShot(unit));
                return;
            }
        }
    }
}
