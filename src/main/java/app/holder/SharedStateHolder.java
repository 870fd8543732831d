/*
 * Wraps the inherited state in a mutable state flow, seeded with its value when the subclass
 * fields initialise, and exposes a read-only view of that same flow.
 */
package app.holder;

import app.data.StateHolder;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedStateHolder extends StateHolder {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(state);
    public final StateFlow flowHolder = FlowKt.asStateFlow(stateFlow);
}
