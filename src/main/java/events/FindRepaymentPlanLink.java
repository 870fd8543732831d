/*
 * A URL link in the check-your-answers section labelled "find your repayment plan". It carries a
 * caller-given address with single sign-on off, and equality and hashing use url and isSso.
 */
package events;

import java.util.Objects;

/**
 * Find your repayment plan link
 */
public final class FindRepaymentPlanLink extends UrlLink {
  public final String url;
  public final boolean isSso;

  /**
   * The url is stored as given, with no checks, and getUrl returns it unchanged.
   */
  public FindRepaymentPlanLink(String url) {
    super(Section.CHECK_YOUR_ANSWERS, "find your repayment plan", false);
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
    } else if (!(other instanceof FindRepaymentPlanLink)) {
      return false;
    } else {
      FindRepaymentPlanLink that = (FindRepaymentPlanLink) other;
      if (!Objects.equals(this.url, that.url)) {
        return false;
      } else {
        return this.isSso == that.isSso;
      }
    }
  }

  @Override
  public int hashCode() {
    // Needs a non-null url.
    return this.url.hashCode() * 31 + Boolean.hashCode(this.isSso);
  }

  @Override
  public  String toString() {
    return "FindYourRepaymentPlan(url=" + this.url + ", isSso=" + this.isSso + ")";
  }

}
