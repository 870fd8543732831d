/*
 * Pairs the two text resources the account-end summary shows: the body and the when-you-get-money
 * paragraph.
 */
package ui.help.accountend;

import app.text.TextResource;

public final class HelpAccountEndSummaryState {
    public final TextResource body;
    public final TextResource whenYouGetMoney;

    public HelpAccountEndSummaryState(TextResource body, TextResource whenYouGetMoney) {
        this.body = body;
        this.whenYouGetMoney = whenYouGetMoney;
    }
}
