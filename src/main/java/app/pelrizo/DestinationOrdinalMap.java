package app.pelrizo;

import app.pelrizo.PelriZoHelpViewModel.Destination;

/** Switch lookup table for the help screen destinations. */
public abstract class DestinationOrdinalMap {
  public static final int[] $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$taxaccount$paye$simpleassessmenthelp$PelriZoHelpViewModel$Destination;

  static {
    int[] table = new int[Destination.values().length];
    try {
      Destination destination = Destination.REPORT_TECHNICAL_PROBLEM;
      // Switches on the destination go through this table. The entry at its ordinal holds 1, and every
      // other entry stays 0, which takes the default branch.
      table[destination.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$uk$gov$hmrc$ptcalc$presentation$main$taxaccount$paye$simpleassessmenthelp$PelriZoHelpViewModel$Destination = table;
  }
}
