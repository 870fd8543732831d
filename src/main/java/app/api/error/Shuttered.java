/*
 * ServiceStatus variant wrapping a ShutteredState, with equals, hashCode and toString all derived
 * from that one field. Two Shuttered values holding equal states are therefore interchangeable as
 * map keys. The state may be null: Intrinsics.areEqual treats two nulls as equal, and toString
 * prints "Shuttered(state=null)".
 */
package app.api.error;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭
 */
public final class Shuttered extends ServiceStatus {
    public final ShutteredState state;

    public Shuttered(ShutteredState state) {
        super();
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Shuttered) {
                Shuttered otherShuttered = (Shuttered)other;
                if (Intrinsics.areEqual(this.state, otherShuttered.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A null state hashes to 0, consistent with equals, which accepts null.
        return this.state != null ? this.state.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Shuttered(state=" + this.state + ')';
    }
}
