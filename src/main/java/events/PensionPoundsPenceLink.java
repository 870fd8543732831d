/*
 * A LinkItem shared through one INSTANCE, in the check-your-answers section, labelled "enter
 * pension pounds pence" with type "modal".
 */
package events;

public final class PensionPoundsPenceLink extends LinkItem {

  public static final PensionPoundsPenceLink INSTANCE = new PensionPoundsPenceLink(
      Section.CHECK_YOUR_ANSWERS,
      "enter pension pounds pence",
      "modal");

  public PensionPoundsPenceLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
