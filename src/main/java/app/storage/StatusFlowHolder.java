/*
 * Mirrors a value into a MutableStateFlow and exposes it read-only as statusState for observers.
 * The flow starts from the inherited state at construction, and set later pushes new values to the
 * flow alone.
 */
package app.storage;

import app.data.StateHolder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusFlowHolder extends StateHolder {
    public final MutableStateFlow statusFlow;
    public final StateFlow statusState;

    public StatusFlowHolder() {
        // Seeded from state as it is during construction; set changes only the flow, so state and
        // the flow's value can differ afterwards.
        MutableStateFlow of = StateFlowKt.MutableStateFlow(this.state);
        this.statusFlow = of;
        this.statusState = FlowKt.asStateFlow(of);
    }

    /**
     * Publishes a new value to the flow (MessageCountCommand stores the unread message count).
     */
    public void set(Object value) {
        this.statusFlow.setValue(value);
    }
}
