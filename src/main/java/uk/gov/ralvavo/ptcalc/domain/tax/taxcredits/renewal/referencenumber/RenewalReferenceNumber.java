/*
 * Wraps a renewal reference number string and pulls candidate numbers out of free text. parse
 * tries three versions of the input: unchanged, with hyphens removed, and with lowercase o turned
 * into zero. It strips spaces from each version and takes one digit run per version.
 * ResultComparators.PREFERRED_FIRST then chooses among the three ParserResult objects. Equality,
 * hashing and toString all go through value.
 */
package uk.gov.ralvavo.ptcalc.domain.tax.taxcredits.renewal.referencenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.text.TextUtils;

import sorting.support.common.compare.order.renewal.reference.parser.results.ResultComparators;

public final class RenewalReferenceNumber {
  public static final RenewalReferenceNumber PLACEHOLDER = new RenewalReferenceNumber("999999999999999");

  public final String value;

  public RenewalReferenceNumber(String referenceNumber) {
    this.value = referenceNumber;
  }

  public static ParserResult parse(String inputString) {
    List<ConsecutiveNumberParser> parsers = new ArrayList<>();
    parsers.add(new ConsecutiveNumberParser());
    parsers.add(new ConsecutiveNumberParser(new ConsecutiveNumberParser.StringSwap("-", "")));
    parsers.add(new ConsecutiveNumberParser(new ConsecutiveNumberParser.StringSwap("o", "0")));

    List<ParserResult> results = new ArrayList<>();

    // A null input is treated as empty, so every variant yields an empty candidate.
    if (inputString == null) {
      inputString = "";
    }
    for (ConsecutiveNumberParser parser : parsers) {
      String testString = inputString;
      for (ConsecutiveNumberParser.StringSwap swap : parser.swaps) {
        testString = testString.replaceAll(swap.pattern, swap.replacement);
      }

      // Spaces are removed in every variant, so "123 456" is read as the single run "123456".
      testString = testString.replaceAll(" ", "");

      // Take the first run of `digit` consecutive digits, shortening the run while the check rejects it
      String reasonCode = "";
      for (int digit = 15; digit > 0; --digit) {
        StringBuilder subStringBuilder = new StringBuilder();
        if (testString != null) {
          for (int character = 0; character < testString.length(); ++character) {
            char value = testString.charAt(character);
            if (Character.isDigit(value)) {
              subStringBuilder.append(value);
            } else {
              subStringBuilder.setLength(0);
            }
            if (subStringBuilder.length() == digit) {
              break;
            }
          }
        }

        // If no run reached `digit`, the builder holds the digits after the last non-digit: at
        // digit 15, "ab12cd345" gives "345". The builder is empty only when the text ends in a
        // non-digit, so "12345x" falls through to digit 5 and yields "12345". Runs longer than 15
        // are cut to their first 15 digits.
        reasonCode = subStringBuilder.toString();
        if (TextUtils.isEmpty(reasonCode)) {
          reasonCode = "";
          continue;
        }

        break;
      }

      results.add(new ParserResult(reasonCode));
    }

    // The first result after sorting is the one returned
    Collections.sort(results, ResultComparators.PREFERRED_FIRST);

    // Three results are always added, so the list is never empty here.
    return results.get(0);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;

    RenewalReferenceNumber that = (RenewalReferenceNumber)object;
    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
