package app.holder;

import app.data.StateHolder;
import app.state.FlowFactory;
import app.state.FlowHolder;

public final class SharedStateHolder extends StateHolder {
    /**
     * The flow is built from the inherited state at field initialisation, so it wraps that state
     * object.
     */
    public final kotlinx.coroutines.flow.l_2 stateFlow = FlowFactory.create(state);
    public final FlowHolder flowHolder = new FlowHolder(stateFlow);
}
