/*
 * Base for links that have an address: a section, a label and a single sign-on flag. Each subclass
 * supplies getUrl.
 */
package events;

public abstract class UrlLink {

  public final SectionBase section;
  public final String label;
  public final boolean isSso;

  public UrlLink(SectionBase section, String label, boolean isSso) {
    this.section = section;
    this.label = label;
    this.isSso = isSso;
  }

  public abstract String getUrl();
}
