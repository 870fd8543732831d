package app.data;

import app.adapters.TaggedDispatcher;

import flows.FlowFactory;
import flows.ReadOnlyFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Three state flows, each wrapped read-only behind a dispatcher; only primary is seeded from
 * state, the others start null.
 */
public final class MessageFlowsHolder extends StateHolder {
    /**
     * Runs before any subclass code can assign state, so the initial value is null.
     */
    public final MutableStateFlow primaryState = FlowFactory.create(this.state);
    public final TaggedDispatcher primaryWriter = new TaggedDispatcher(1, new ReadOnlyFlow(this.primaryState));
    public final MutableStateFlow secondaryState = FlowFactory.create(null);
    public final TaggedDispatcher secondaryWriter = new TaggedDispatcher(1, new ReadOnlyFlow(this.secondaryState));
    public final MutableStateFlow tertiaryState = FlowFactory.create(null);
    public final TaggedDispatcher tertiaryWriter = new TaggedDispatcher(1, new ReadOnlyFlow(this.tertiaryState));
}
