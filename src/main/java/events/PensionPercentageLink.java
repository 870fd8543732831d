/*
 * A LinkItem shared through INSTANCE, in the check-your-answers section, labelled "enter pension
 * percentage" with type "modal".
 */
package events;

public final class PensionPercentageLink extends LinkItem {

  public static final PensionPercentageLink INSTANCE = new PensionPercentageLink(
      Section.CHECK_YOUR_ANSWERS,
      "enter pension percentage",
      "modal");

  public PensionPercentageLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
