/*
 * Base type for link sections, carrying only the display name.
 */
package events;

public abstract class SectionBase {

  public final String name;

  public SectionBase(String name) {
    this.name = name;
  }
}
