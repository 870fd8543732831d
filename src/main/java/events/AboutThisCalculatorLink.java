/*
 * A LinkItem shared through one INSTANCE, in the tax calculator section, labelled "about this
 * calculator" with type "alert".
 */
package events;

public final class AboutThisCalculatorLink extends LinkItem {

  public static final AboutThisCalculatorLink INSTANCE = new AboutThisCalculatorLink(
      Section.TAX_CALCULATOR,
      "about this calculator",
      "alert");

  public AboutThisCalculatorLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
