/*
 * A LinkItem shared through INSTANCE, in the check-your-answers section, labelled "which student
 * loan repaying" with type "modal".
 */
package events;

public final class StudentLoanLink extends LinkItem {

  public static final StudentLoanLink INSTANCE = new StudentLoanLink(
      Section.CHECK_YOUR_ANSWERS,
      "which student loan repaying",
      "modal");

  public StudentLoanLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
