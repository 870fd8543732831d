/*
 * One listener class serves several controls on the account screen and picks its action from the
 * index given at construction. Each branch goes through the fragment's view model to log
 * analytics, emit an event, navigate, or launch a coroutine in the view model's scope. The one
 * exception is index 0, which navigates through the nav controller directly.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import androidx.navigation.fragment.NavHostFragment;

import app.util.CompatHelpers;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.account.model.IxraDex;

import kotlin.collections.MapsKt;

import uk.gov.ralvavo.ptcalc.R;
import kotlinx.coroutines.CoroutineStart;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath;

import app.analytics8.AnalyticsContext;

import kotlin.coroutines.EmptyCoroutineContext;

import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPathRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class IxraDexAccountClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each have their own case. Any other value opens the savings update
     * destination.
     */
    public final int index;
    public final IxraDexAccountFragment fragment;

    public IxraDexAccountClickListener(IxraDexAccountFragment ixraDexAccountFragment, int i10) {
        this.index = i10;
        this.fragment = ixraDexAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.index;
        IxraDexAccountFragment ixraDexAccountFragment = this.fragment;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                // Navigates with the refresh action on the nav controller, bypassing the view
                // model.
                NavHostFragment.findNavController(ixraDexAccountFragment).navigate(R.id.action_ixraDexAccountFragment_refresh, null, null);
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
                // The telephone number comes from resources and is emitted on goalEvents after the
                // call action is logged. Nothing is navigated here.
                String string = ixraDexAccountFragment.getString(R.string.help_to_save_blocked_account_telephone_number);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.analyticsReporter.analyticsClient.logAction("hts", "call", "account blocked");
                CompatHelpers.emit(string, viewModel.goalEvents);
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                ixraDexAccountFragment.getViewModel().navigateTo(IxraDexAccountViewModel$Destination.BONUS_INFO);
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
                viewModel.analyticsReporter.analyticsClient.logAction("hts", "tap", "gov uk user panel");
                UserPanelAuditPathRepository userPanelAudit = viewModel.errorReporter;
                // The audit path is cleared and then set to HTS, both before navigateTo runs, so
                // it already reads HTS when sign-up opens.
                userPanelAudit.setValue(null);
                userPanelAudit.setValue(UserPanelAuditPath.HTS);
                viewModel.navigateTo(IxraDexAccountViewModel$Destination.USER_PANEL_SIGN_UP);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
                AnalyticsContext analyticsReporter = viewModel.analyticsReporter;
                analyticsReporter.analyticsClient.logAction("hts", "tap", "pay");
                // The audit event carries an empty details map, with the action name and target
                // given as separate arguments.
                analyticsReporter.auditClient.logEventWithDetails(MapsKt.emptyMap(), "DeepLinkTap", "payInMoney");
                IxraDex ixraDex = viewModel.ixraDex;
                // ixraDex is late-initialised; tapping pay before it is loaded throws instead
                // of using a null link.
                if (ixraDex == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ixraDex");
                    throw null;
                }
                // For example, a payInMoneyUrl of "" becomes null and accountHomeUrl is used
                // instead, while a non-empty pay-in link is used as it is.
                String link = ixraDex.payInMoneyUrl;
                // An empty pay-in link falls back to the default one
                if (link == null || link.length() == 0) {
                    link = null;
                }
                if (link == null) {
                    // The late-init check is repeated here because the field is read a second
                    // time.
                    IxraDex currentIxraDex = viewModel.ixraDex;
                    if (currentIxraDex == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ixraDex");
                        throw null;
                    }
                    link = currentIxraDex.accountHomeUrl;
                    // Throws if the account home link is also null, so a null link never reaches
                    // the coroutine.
                    Intrinsics.checkNotNull(link);
                }
                // Opening the link runs in a coroutine on the view model scope, so the click
                // handler returns at once and the work is tied to the view model's lifetime.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new IxraDexAccountViewModel$onPayInMoneyClicked$1(viewModel, link, null));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                ixraDexAccountFragment.getViewModel().navigateTo(IxraDexAccountViewModel$Destination.SAVINGS_UPDATE);
                return;
        }
    }
}
