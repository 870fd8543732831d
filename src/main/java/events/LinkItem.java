/*
 * Base for links without a URL, holding a section, a label and a type string such as "modal" or
 * "alert".
 */
package events;

public abstract class LinkItem {

  public final SectionBase section;
  public final String label;
  public final String type;

  public LinkItem(SectionBase section, String label, String type) {
    this.section = section;
    this.label = label;
    this.type = type;
  }
}
