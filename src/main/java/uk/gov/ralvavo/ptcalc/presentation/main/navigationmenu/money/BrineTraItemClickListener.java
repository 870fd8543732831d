/*
 * Handles a tap on the self-assessment menu item, choosing the action from the item's status.
 * Every tap is tracked with the status name. An activated status navigates to the self-assessment
 * destination. Any other status is also audited and then opens that status's enrolment URL: the
 * NoUtr URL is emitted as a one-shot event, while the NoEnrolment, NotYetActivated and
 * WrongAccount URLs go through openSessionUrl in a coroutine in the view model's scope.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.navigationmenu.money;

import app.account.model.ActivatedUtrStatus;
import app.account.model.NoEnrolment;
import app.account.model.NoUtr;
import app.account.model.NotYetActivated;
import app.account.model.WrongAccount;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import events.SectionBase;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.events2.OneShot;

import app.brinetra.AnalyticsDependencies;
import app.brinetra.SelfAssessmentMenuItemViewState;
import app.brinetra.SelfAssessmentNavGraphMenuDestination;

import analytics.AnalyticsTracker;

public final class BrineTraItemClickListener implements View.OnClickListener
{
    public final MoneyNavigationMenuFragment fragment;
    /**
     * The status carried by this item decides both the analytics label and where the tap leads.
     */
    public final SelfAssessmentMenuItemViewState menuItem;

    public BrineTraItemClickListener(final MoneyNavigationMenuFragment fragment, final SelfAssessmentMenuItemViewState menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(final View view) {
        final MoneyNavigationMenuViewModel viewModel = this.fragment.getViewModel();
        final SectionBase status = this.menuItem.status;
        final AnalyticsDependencies analytics = viewModel.analytics;
        final String statusId = status.name;
        // Tracked before the branch, so activated and non-activated taps are both counted under
        // the same category and action.
        AnalyticsTracker.trackEvent(analytics.analyticsClient, "money", "tap", statusId);
        final boolean activated = status instanceof ActivatedUtrStatus;
        if (!activated) {
            // Only non-activated statuses get this audit event, with the status name under the
            // saStatus key.
            final LinkedHashMap map = MapsKt.linkedMapOf(new Pair<>("saStatus", statusId));
            analytics.auditClient.logEventWithDetails(map, "DeepLinkTap", "viewSelfAssessment");
        }
        if (activated) {
            viewModel.navigateTo(SelfAssessmentNavGraphMenuDestination.destination);
        } else {
            // Only the no-UTR link is opened directly; the other links are handled in a coroutine
            boolean launchInViewModel = true;
            String url;
            if (status instanceof NoEnrolment) {
                url = ((NoEnrolment) status).inactiveEnrolmentUrl;
            } else if (status instanceof NotYetActivated) {
                url = ((NotYetActivated) status).inactiveEnrolmentUrl;
            } else if (status instanceof WrongAccount) {
                url = ((WrongAccount) status).inactiveEnrolmentUrl;
            } else {
                if (!(status instanceof NoUtr)) {
                    // A status that is none of the five known subtypes throws here instead of
                    // opening anything.
                    throw new NoWhenBranchMatchedException();
                }
                url = ((NoUtr) status).inactiveEnrolmentUrl;
                launchInViewModel = false;
            }
            if (launchInViewModel) {
                final String link = url;
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared; the link is held in a final local so the lambda can capture
                // it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, cont) -> MoneyNavigationMenuViewModelLaunchKt.openSessionUrl(viewModel, link, cont));
            } else {
                // Wrapped in OneShot so the observer of mutableEvent6 receives the URL as a single
                // event.
                viewModel.mutableEvent6.setValue(new OneShot(url));
            }
        }
    }
}
