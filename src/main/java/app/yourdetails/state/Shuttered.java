/*
 * Wraps a non-null ShutteredState so the screen state can carry it; equality, hash and text form
 * all delegate to the wrapped value.
 */
package app.yourdetails.state;

import uk.gov.ralvavo.ptcalc.domain.shuttering.ShutteredState;

import kotlin.jvm.internal.Intrinsics;

public final class Shuttered extends YourDetailsState {
  public final ShutteredState state;

  public Shuttered(ShutteredState state) {
    // Throws at once, naming "state", when given null, which is why hashCode can call
    // state.hashCode() without a check.
    Intrinsics.checkNotNullParameter(state, "state");
    this.state = state;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Shuttered)) {
      return false;
    }
    ShutteredState that = ((Shuttered) obj).state;
    if (!Intrinsics.areEqual(this.state, that)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.state.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Shuttered(state=");
    sb.append(this.state);
    sb.append(")");
    return sb.toString();
  }
}
