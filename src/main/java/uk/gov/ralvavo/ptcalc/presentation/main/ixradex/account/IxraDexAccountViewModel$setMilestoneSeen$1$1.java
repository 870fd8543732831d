package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.account;

import kotlin.coroutines.Continuation;

import uk.gov.ralvavo.ptcalc.app.ngcservice.ixradex.account.milestones.IxraDexMilestoneDto;

/**
 * A coroutine of IxraDexAccountViewModel (started when the milestone dialog closes): marks the milestone shown as seen
 * (IxraDexSeenMilestoneCommand, by its type), so the API no longer lists it.
 */
final class IxraDexAccountViewModel$setMilestoneSeen$1$1 extends SingleCallCoroutine {
    public final IxraDexAccountViewModel this$0;
    public final IxraDexMilestoneDto $milestone;

    public IxraDexAccountViewModel$setMilestoneSeen$1$1(IxraDexAccountViewModel viewModel, IxraDexMilestoneDto milestone, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
        this.$milestone = milestone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IxraDexAccountViewModel$setMilestoneSeen$1$1(this.this$0, this.$milestone, continuation);
    }

    @Override
    protected final Object call(Continuation continuation) {
        return this.this$0.milestonesRepository.execute(this.$milestone.getMilestoneType(), continuation);
    }
}
