/*
 * A LinkItem shared through INSTANCE, in the check-your-answers section, labelled "post graduate
 * loan" with type "modal".
 */
package events;

public final class PostGraduateLoanLink extends LinkItem {

  public static final PostGraduateLoanLink INSTANCE = new PostGraduateLoanLink(
      Section.CHECK_YOUR_ANSWERS,
      "post graduate loan",
      "modal");

  public PostGraduateLoanLink(SectionBase section, String label, String type) {
    super(section, label, type);
  }
}
