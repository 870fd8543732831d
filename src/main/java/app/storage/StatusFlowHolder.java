package app.storage;

import app.data.StateHolder;

import app.flow.FlowFactory;
import app.flow.ReadOnlyFlowWrapper;

import kotlinx.coroutines.flow.l_2;

/**
 * Exposes the inherited state as a flow, seeded once at construction.
 */
public final class StatusFlowHolder extends StateHolder {
    public final l_2 statusFlow;
    public final ReadOnlyFlowWrapper statusState;

    public StatusFlowHolder() {
        // The flow starts from the state as it is now; later changes to state are not pushed into
        // it.
        l_2 of = FlowFactory.stateFlowOf((Object) this.state);
        this.statusFlow = of;
        // Callers get this read-only wrapper, so only this class can emit new values.
        this.statusState = new ReadOnlyFlowWrapper(of);
    }
}
