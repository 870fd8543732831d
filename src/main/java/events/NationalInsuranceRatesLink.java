/*
 * A URL link in the tax calculator results section labelled "national insurance rates categories".
 * It wraps a caller-given address with single sign-on off, and equality and hashing use url and
 * isSso.
 */
package events;

import java.util.Objects;

/**
 * National insurance rates categories link.
 */
public final class NationalInsuranceRatesLink extends UrlLink {
  public final String url;
  public final boolean isSso;

  public NationalInsuranceRatesLink(String url) {
    // This label is logged as button_name by TaxCalculatorAnalytics.
    super(Section.TAX_CALCULATOR_RESULTS,"national insurance rates categories", false);
    this.url = url;
    this.isSso = false;
  }

  @Override
  public final String getUrl() {
    return this.url;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NationalInsuranceRatesLink)) {
      return false;
    } else {
      NationalInsuranceRatesLink that = (NationalInsuranceRatesLink) other;
      if (!Objects.equals(this.url, that.url)) {
        return false;
      } else {
        return this.isSso == that.isSso;
      }
    }
  }

  @Override
  public int hashCode() {
    // Hashing requires a non-null url.
    return this.url.hashCode() * 31 + Boolean.hashCode(this.isSso);
  }

  @Override
  public String toString() {
    // The prefix is derived from the label wording, not from the class name.
    return "NationalInsuranceRatesCategories(url=" + this.url + ", isSso=" + this.isSso + ")";
  }

}
