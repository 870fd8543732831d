/*
 * Wraps the manage bank details tap as a coroutine body holding the account-end view model and the
 * link. create copies both onto a new instance per continuation, and SingleCallCoroutine runs call
 * once, so manageBankDetails posts either the session address or the link itself.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend;

import kotlin.coroutines.Continuation;
import ui.help.accountend.HelpAccountEndViewModel;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account.SingleCallCoroutine;

/** The manage bank details tap (FenteLinAccountEndClickListener 0): {@link AccountEndManageBankDetailsKt#manageBankDetails}. */
final class FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1 extends SingleCallCoroutine {
    public final HelpAccountEndViewModel this$0;
    public final String link;

    public FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1(HelpAccountEndViewModel viewModel, String link, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.link = link;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FenteLinAccountEndActionsViewModel$onManageBankDetailsClicked$1(this.this$0, this.link, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        // A suspended result from manageBankDetails is returned as it is, leaving
        // SingleCallCoroutine at label 1 until it is resumed.
        return AccountEndManageBankDetailsKt.manageBankDetails(this.this$0, this.link, continuation);
    }
}
