/*
 * A LinkItem shared through INSTANCE, in the check-your-answers section, labelled "what is your
 * tax code" with type "modal".
 */
package events;

public final class TaxCodeLink extends LinkItem {

  public static final TaxCodeLink INSTANCE = new TaxCodeLink(
      Section.CHECK_YOUR_ANSWERS,
      "what is your tax code",
      "modal");

  public TaxCodeLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
