/*
 * Wraps one pay-in tap as a coroutine body holding the view model and the tapped link. create
 * copies both onto a new instance for the caller's continuation, and SingleCallCoroutine runs call
 * once, handing them to openPayIn.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.coroutines.Continuation;

/** A coroutine of IxraDexAccountViewModel: the pay-in link through the web session ({@link IxraDexAccountPayInKt#openPayIn}). */
final class IxraDexAccountViewModel$onPayInMoneyClicked$1 extends SingleCallCoroutine {
    public final IxraDexAccountViewModel this$0;
    /**
     * The pay-in link given at launch, passed unchanged to openPayIn.
     */
    public final String link;

    public IxraDexAccountViewModel$onPayInMoneyClicked$1(IxraDexAccountViewModel viewModel, String link, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.link = link;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IxraDexAccountViewModel$onPayInMoneyClicked$1(this.this$0, this.link, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return IxraDexAccountPayInKt.openPayIn(this.this$0, this.link, continuation);
    }
}
