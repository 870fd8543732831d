package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import navigation.Navigation;

import app.analytics4.StringUtils;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import model.HelpToSave;

import events.EventLogging;

import uk.gov.ralvavo.ptcalc.R$id;
import uk.gov.ralvavo.ptcalc.common.R$string;
import uk.gov.ralvavo.ptcalc.presentation.userpanel.UserPanelAuditPath;

import analytics.AnalyticsContext;

import utils.AppUtils;

import app.data.StateHolder;

import checks.Checks;

import common.Preconditions;

/**
 * One listener class serves several buttons; the index picks the action: 0 refresh, 1 call, 2
 * bonus info, 3 user panel, 4 pay in, any other savings update.
 */
public final class IxraDexAccountClickListener implements View.OnClickListener {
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
                Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                // Navigates via an action that reloads this screen instead of refreshing data in
                // place.
                Navigation.findNavController(ixraDexAccountFragment).navigate(R$id.action_ixraDexAccountFragment_refresh, null, null);
                return;
            case 1: {
                Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
                // The number comes from string resources; the analytics event is recorded before
                // dialling.
                String string = ixraDexAccountFragment.getString(R$string.help_to_save_blocked_account_telephone_number);
                Checks.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.trackEvent(viewModel.analyticsReporter.tracker, "hts", "call", "account blocked");
                StringUtils.dial(string, viewModel.goalEvents);
                return;
            }
            case 2:
                Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                ixraDexAccountFragment.getViewModel().navigateTo(IxraDexAccountViewModel$Destination.BONUS_INFO);
                return;
            case 3: {
                Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
                AppUtils.trackEvent(viewModel.analyticsReporter.tracker, "hts", "tap", "gov uk user panel");
                StateHolder userPanelAudit = viewModel.userPanelAudit;
                // The path is cleared before being set to HTS, so the audit holder sees the reset
                // as well as the new value.
                userPanelAudit.auditPath = null;
                userPanelAudit.auditPath = UserPanelAuditPath.HTS;
                viewModel.navigateTo(IxraDexAccountViewModel$Destination.USER_PANEL_SIGN_UP);
                return;
            }
            case 4: {
                Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                IxraDexAccountViewModel viewModel = ixraDexAccountFragment.getViewModel();
                AnalyticsContext analyticsReporter = viewModel.analyticsReporter;
                AppUtils.trackEvent(analyticsReporter.tracker, "hts", "tap", "pay");
                EventLogging.logEvent$default(analyticsReporter.eventLogger, "DeepLinkTap", "payInMoney", null, 4);
                HelpToSave ixraDex = viewModel.ixraDex;
                // ixraDex is late-initialised; tapping pay before it is loaded throws instead
                // of using a null link.
                if (ixraDex == null) {
                    Checks.throwUninitializedPropertyAccess("ixraDex");
                    throw null;
                }
                String link = ixraDex.payInMoneyLink;
                // An empty pay-in link falls back to the default one
                if (link == null || link.length() == 0) {
                    link = null;
                }
                // The fallback link must be non-null; checkNotNull throws if both links are
                // missing.
                if (link == null) {
                    HelpToSave currentIxraDex = viewModel.ixraDex;
                    if (currentIxraDex == null) {
                        Checks.throwUninitializedPropertyAccess("ixraDex");
                        throw null;
                    }
                    link = currentIxraDex.fallbackPayInMoneyLink;
                    Checks.checkNotNull(link);
                }
                // Opening the link runs in the view model's scope, so it is cancelled if the view
                // model is cleared.
                Preconditions.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new IxraDexAccountViewModel$onPayInMoneyClicked$1(viewModel, link, null), 3);
                return;
            }
            default:
                Checks.checkNotNullParameter(ixraDexAccountFragment, "this$0");
                ixraDexAccountFragment.getViewModel().navigateTo(IxraDexAccountViewModel$Destination.SAVINGS_UPDATE);
                return;
        }
    }
}
