/*
 * A URL link in the check-your-answers section labelled "check if you pay scottish tax". It holds
 * a caller-given address, and single sign-on is off. Equality and hashing use url and isSso.
 */
package events;

import java.util.Objects;

/**
 * Link to check if you pay Scottish tax.
 */
public final class CheckScottishTaxLink extends UrlLink {
  public final String url;
  public final boolean isSso;

  public CheckScottishTaxLink(String url) {
    super(Section.CHECK_YOUR_ANSWERS, "check if you pay scottish tax", false);
    this.url = url;
    // This unqualified assignment sets this class's own isSso, not the inherited field it hides.
    isSso = false;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CheckScottishTaxLink)) {
      return false;
    } else {
      CheckScottishTaxLink that = (CheckScottishTaxLink) other;
      if (!Objects.equals(this.url, that.url)) {
        return false;
      } else {
        return this.isSso == that.isSso;
      }
    }
  }

  @Override
  public int hashCode() {
    return this.url.hashCode() * 31 + Boolean.hashCode(this.isSso);
  }

  @Override
  public String toString() {
    // The printed name comes from the link's wording, not from the class name.
    return "CheckIfYouPayScottishTax(url=" + this.url + ", isSso=" + this.isSso + ")";
  }
}
