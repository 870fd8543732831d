/*
 * State that carries one journey id, with equality, hash and text form all built from that single
 * field.
 */
package app.yourdetails.state;

import kotlin.jvm.internal.Intrinsics;

public final class ServerError extends YourDetailsState {
  public final String journeyId;

  public ServerError(String str) {
    this.journeyId = str;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ServerError)) {
      return false;
    }
    String that = ((ServerError) obj).journeyId;
    // Intrinsics.areEqual counts two nulls as equal and otherwise defers to String.equals, so two
    // errors match exactly when their journey ids match.
    if (!Intrinsics.areEqual(this.journeyId, that)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.journeyId.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ServerError(journeyId=");
    sb.append(this.journeyId);
    sb.append(")");
    return sb.toString();
  }
}
