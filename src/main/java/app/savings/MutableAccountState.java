/*
 * Mutable bag of account screen values with public fields and no behaviour: nested view states,
 * flags, texts, amounts and a loading observable. Nothing here keeps the fields consistent with
 * each other, so callers must update related fields together, such as the open and closed flags.
 */
package app.savings;

import androidx.databinding.ObservableBoolean;
import app.text.FormattedDate;
import app.text.TextResource;

public final class MutableAccountState {
    public String accountNumber;
    public ClosedAccountViewState closedAccountState;
    public TordaToViewState tordaToState;
    public BlockedAccountViewState blockedAccountState;
    public boolean showBonusRow;
    public boolean hasBlockedAccount;
    public Integer errorResId;
    public FormattedDate primaryText;
    public TextResource secondaryText;
    public String savingsLabel;
    public String bonusLabel;
    public boolean isAccountOpen;
    public boolean isAccountClosed;
    /**
     * Balance and bonus are primitive doubles that default to 0.0, while totalAmountValue is a
     * boxed Double that stays null until set.
     */
    public double savingsBalanceValue;
    public double bonusAmountValue;
    public String bonusAmountLabel;
    public FormattedDate paymentDateText;
    public TextResource paymentDateLabel;
    public Double totalAmountValue;
    public boolean isLoading;
    public boolean isLoadingComplete;
    public ObservableBoolean loadingObservable;
    public Integer titleResId;
    public boolean isTordaToVisible;
    public int tordaToBodyRes;
    public String tordaToMessage;
    public TextResource dismissButtonText;
    public boolean isPermissionsShown;
    public boolean isDialogVisible;
    public String errorTitle;
    public TextResource infoLinkText;
    public String errorMessage;
    public boolean isCancelEnabled;
    public boolean isStandaloneButtonVisible;
    public TextResource infoLinkLabel;
}
