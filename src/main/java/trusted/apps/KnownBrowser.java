/*
 * Decides whether a signer is one of three known browser packages. The package name must match,
 * the signer must be marked trusted, and its version must be at least the range minimum. Its set
 * of certificate hashes must also equal the expected set exactly.
 */
package trusted.apps;

import java.util.Set;

/**
 * Matches a known browser by package name, minimum version and signing certificate hashes.
 */
public final class KnownBrowser implements SignerMatcher {

  public static final KnownBrowser chrome =
      new KnownBrowser(
          "com.android.chrome",
          ChromeSignatures.signatureHashes,
          new VersionRange(ChromeSignatures.minVersion));

  public static final KnownBrowser firefox =
      new KnownBrowser(
          "org.mozilla.firefox",
          FirefoxSignatures.signatureHashes,
          new VersionRange(FirefoxSignatures.minVersion));

  public static final KnownBrowser samsungBrowser =
      new KnownBrowser(
          "com.sec.android.app.sbrowser",
          SamsungBrowserSignatures.signatureHashes,
          new VersionRange(SamsungBrowserSignatures.minVersion));

  public final String packageName;
  public final Set<String> signatureHashes;
  public final VersionRange versionRange;

  public KnownBrowser(String packageName,
      Set<String> signatureHashes,
      VersionRange versionRange) {
    this.packageName = packageName;
    this.signatureHashes = signatureHashes;
    this.versionRange = versionRange;
  }

  @Override public boolean matches(SignerInfo realSignerInfo) {
    // A package or trust mismatch rejects the signer before any version parsing.
    if (!packageName.equals(realSignerInfo.packageName) || !realSignerInfo.trusted) {
      return false;
    }
    // A null versionName parses to the empty Version, which ranks below any non-empty minimum. For
    // example, a minimum of 45 compares as higher by length, so the signer fails.
    final Version version = Version.parse(realSignerInfo.versionName);
    final Version minimum = versionRange.minimum;
    // A null minimum accepts any version. Set equality rejects extra hashes as well as missing
    // ones. For example, a minimum of 4.0 is stored as [4], and version 4.0.1 parses to [4,0,1]:
    // the common prefix is equal and the minimum is shorter, so the comparison gives -1 and the
    // version passes.
    return (minimum == null || minimum.compareVersions(version) <= 0)
        && signatureHashes.equals(realSignerInfo.signatureHashes);
  }
}
