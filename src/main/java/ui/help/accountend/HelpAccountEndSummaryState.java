package ui.help.accountend;

import formatting.FormattedDate;

/**
 * Texts for the account-end summary screen: the end-date body and when the money is paid.
 */
public final class HelpAccountEndSummaryState {
    public final FormattedDate body;
    public final FormattedDate whenYouGetMoney;

    public HelpAccountEndSummaryState(FormattedDate body, FormattedDate whenYouGetMoney) {
        this.body = body;
        this.whenYouGetMoney = whenYouGetMoney;
    }
}
