/*
 * A LinkItem shared through one INSTANCE, in the check-your-answers section, labelled "do you pay
 * scottish income tax" with type "modal".
 */
package events;

public final class ScottishIncomeTaxLink extends LinkItem {

  public static final ScottishIncomeTaxLink INSTANCE = new ScottishIncomeTaxLink(
      Section.CHECK_YOUR_ANSWERS,
      "do you pay scottish income tax",
      "modal");

  public ScottishIncomeTaxLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
