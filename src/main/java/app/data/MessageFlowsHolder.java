/*
 * Holds three nullable state flows, each exposed as a read-only stream that drops nulls, so
 * collectors only ever receive non-null values set later.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MessageFlowsHolder extends StateHolder {
    /**
     * Seeded from the inherited state field, which is still null while these initialisers run, so
     * primaryState starts null like the other two.
     */
    public final MutableStateFlow primaryState = StateFlowKt.MutableStateFlow(this.state);
    public final Flow primaryWriter = FlowKt.filterNotNull(FlowKt.asStateFlow(this.primaryState));
    public final MutableStateFlow secondaryState = StateFlowKt.MutableStateFlow(null);
    public final Flow secondaryWriter = FlowKt.filterNotNull(FlowKt.asStateFlow(this.secondaryState));
    public final MutableStateFlow tertiaryState = StateFlowKt.MutableStateFlow(null);
    public final Flow tertiaryWriter = FlowKt.filterNotNull(FlowKt.asStateFlow(this.tertiaryState));
}
