/*
 * Lower bound on acceptable versions. A null minimum means any version is accepted. KnownBrowser
 * reads the bound, and toString describes it.
 */
package trusted.apps;

public final class VersionRange {
  public final Version minimum;

  public VersionRange(Version minimum) {
    this.minimum = minimum;
  }

  @Override public String toString() {
    if (minimum == null) {
      return "any version";
    } else {
      return minimum.toString() + " or higher";
    }
  }
}
