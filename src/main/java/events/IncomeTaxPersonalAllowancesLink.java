/*
 * A URL link in the tax calculator results section labelled "income tax personal allowances". It
 * holds a caller-given address with single sign-on off, and equality and hashing use url and
 * isSso.
 */
package events;

import java.util.Objects;

/**
 * Income tax personal allowances link.
 */
public final class IncomeTaxPersonalAllowancesLink extends UrlLink {
  public final String url;
  public final boolean isSso;

  public IncomeTaxPersonalAllowancesLink(String url) {
    // isSso is false in both the base class and this class, so analytics reads always report
    // "false".
    super(Section.TAX_CALCULATOR_RESULTS,"income tax personal allowances", false);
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
    } else if (!(other instanceof IncomeTaxPersonalAllowancesLink)) {
      return false;
    } else {
      IncomeTaxPersonalAllowancesLink that = (IncomeTaxPersonalAllowancesLink) other;
      if (!Objects.equals(this.url, that.url)) {
        return false;
      } else {
        return this.isSso == that.isSso;
      }
    }
  }

  @Override
  public int hashCode() {
    // A null url throws here, because url.hashCode is called directly.
    return this.url.hashCode() * 31 + Boolean.hashCode(this.isSso);
  }

  @Override
  public String toString() {
    return "IncomeTaxPersonalAllowances(url=" + this.url + ", isSso=" + this.isSso + ")";
  }

}
