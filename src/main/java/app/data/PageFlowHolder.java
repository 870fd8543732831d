/*
 * Exposes one state flow, seeded null from the inherited state, as a read-only view that, unlike
 * the other holders, also emits null.
 */
package app.data;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PageFlowHolder extends StateHolder {
    public final MutableStateFlow state2 = StateFlowKt.MutableStateFlow(this.state);
    public final StateFlow stateWriter = FlowKt.asStateFlow(this.state2);
}
