package app.data;

import flows.FlowFactory;
import flows.ReadOnlyFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One state flow exposed read-only; seeded from state, which is still null here.
 */
public final class PageFlowHolder extends StateHolder {
    public final MutableStateFlow state2 = FlowFactory.create(this.state);
    public final ReadOnlyFlow stateWriter = new ReadOnlyFlow(this.state2);
}
