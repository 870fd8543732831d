/*
 * Bank-selection state holding the loaded list of banks; equality, hash code and the
 * "Success(banks=…)" text all delegate to that list.
 */
package app.banks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BankSuccessState extends BankState {

  public final List<app.account.model.Bank> banks;

  public BankSuccessState(List<app.account.model.Bank> banks) {
    Intrinsics.checkNotNullParameter(banks, "banks");
    this.banks = banks;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BankSuccessState)) {
      return false;
    } else {
      BankSuccessState otherState = (BankSuccessState)other;
      // List equality compares elements in order, so the same banks in a different order make
      // unequal states.
      return !Intrinsics.areEqual(this.banks, otherState.banks) ? false : true;
    }
  }

  public final int hashCode() {
    return this.banks.hashCode();
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder("Success(banks=");
    builder.append(this.banks);
    builder.append(")");
    return builder.toString();
  }
}
