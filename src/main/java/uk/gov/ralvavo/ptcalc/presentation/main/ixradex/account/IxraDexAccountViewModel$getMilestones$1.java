/*
 * Wraps the milestones' fetch as a coroutine body: create binds a new instance to the caller's
 * continuation, and SingleCallCoroutine's state machine calls call once, which passes the view
 * model to getMilestones.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.coroutines.Continuation;

/** A coroutine of IxraDexAccountViewModel: runs {@link IxraDexAccountViewModelLoadKt#getMilestones} in the view model's scope. */
final class IxraDexAccountViewModel$getMilestones$1 extends SingleCallCoroutine {
    public final IxraDexAccountViewModel this$0;

    public IxraDexAccountViewModel$getMilestones$1(IxraDexAccountViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is not used; only the view model carries over to the new instance.
        return new IxraDexAccountViewModel$getMilestones$1(this.this$0, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return IxraDexAccountViewModelLoadKt.getMilestones(this.this$0, continuation);
    }
}
