/*
 * OptInResult case wrapping a domain ShutteredState, with equality and hash code taken from that
 * state.
 */
package app.state2;


import kotlin.jvm.internal.Intrinsics;

public final class ShutteredFlowState extends OptInResult {

  public final uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state;

  public ShutteredFlowState(uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState state) {
    this.state = state;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ShutteredFlowState)) {
      return false;
    } else {
      ShutteredFlowState otherState = (ShutteredFlowState)other;
      return !Intrinsics.areEqual(this.state, otherState.state) ? false : true;
    }
  }

  public final int hashCode() {
    return this.state.hashCode();
  }

  public final String toString() {
    // Prints "Shuttered(state=…)", the same text as the bank and session shuttered wrappers, so
    // the printed form does not reveal this class.
    StringBuilder builder = new StringBuilder("Shuttered(state=");
    builder.append(this.state);
    builder.append(")");
    return builder.toString();
  }
}
