/*
 * Holds the ordered text substitutions that RenewalReferenceNumber.parse applies to its input
 * before searching for digits; the no-argument form applies none.
 */
package uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.referencenumber;

public class ConsecutiveNumberParser {
  public StringSwap[] swaps;

  public ConsecutiveNumberParser() {
    this.swaps = new StringSwap[0];
  }

  public ConsecutiveNumberParser(StringSwap swap) {
    this.swaps = new StringSwap[]{ swap };
  }

  public static class StringSwap {
    /**
     * String.replaceAll treats this as a regular expression, so regex special characters are not
     * matched literally.
     */
    public String pattern;

    public String replacement;

    public StringSwap(String pattern, String replacement) {
      this.pattern = pattern;
      this.replacement = replacement;
    }
  }
}
