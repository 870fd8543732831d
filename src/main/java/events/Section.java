/*
 * Named sections that links are placed in. For URL links, the name strings of these four shared
 * constants are what TaxCalculatorAnalytics logs as screen_name.
 */
package events;

public final class Section extends SectionBase {
  public static final Section CHECK_YOUR_ANSWERS = new Section("check your answers");
  public static final Section HOURS_WORKED = new Section("hours worked");
  public static final Section TAX_CALCULATOR_RESULTS = new Section("tax calculator results");
  public static final Section TAX_CALCULATOR = new Section("tax calculator");

  public Section(String name) {
    super(name);
  }
}
