/*
 * Snapshot of an installed package used for signer matching. It holds the package name, the
 * version name, a trust flag given by the caller, and the set of each signing certificate's
 * SHA-512 digest encoded as URL-safe Base64. KnownBrowser reads these fields. Equality and hashing
 * cover all four fields.
 */
package trusted.apps;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Base64;

import app.util.CompatHelpers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;

public final class SignerInfo {
  public final String packageName;
  public final String versionName;
  public final Set<String> signatureHashes;
  public final Boolean trusted;

  public SignerInfo(PackageInfo packageInfo, boolean trusted)
      throws NoSuchAlgorithmException {
    packageName = packageInfo.packageName;

    // packageInfo.signatures must be non-null or the loop throws. Identical certificates collapse
    // into one set entry.
    final Signature[] signatures = packageInfo.signatures;
    final Set<String> hashes = new HashSet<>();
    for (Signature signature: signatures) {
      hashes.add(hashSignature(signature));
    }
    signatureHashes = hashes;

    versionName = packageInfo.versionName;

    this.trusted = trusted;
  }

  /**
   * Produces the 64-byte SHA-512 digest of the certificate bytes. It is encoded with '-' and '_'
   * in place of '+' and '/', and without line breaks.
   */
  private static String hashSignature(Signature signature) {
    final byte[] signatureData = signature.toByteArray();
    try {
      final MessageDigest sha512 = MessageDigest.getInstance("SHA-512");
      byte[] digest = sha512.digest(signatureData);
      return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP);
    } catch (NoSuchAlgorithmException e) {
      // A missing SHA-512 algorithm surfaces as an unchecked IllegalStateException, not as the
      // checked exception the constructor declares.
      throw new IllegalStateException("Platform does not supportSHA-512 hashing");
    }
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || !(other instanceof SignerInfo)) {
      return false;
    }

    SignerInfo otherInfo = (SignerInfo) other;
    // versionName may be null for a package with no version name, so it is compared null-safely.
    return packageName.equals(otherInfo.packageName) &&
        (versionName == null ? otherInfo.versionName == null
            : versionName.equals(otherInfo.versionName)) &&
        trusted == otherInfo.trusted &&
        signatureHashes.equals(otherInfo.signatureHashes);
  }

  @Override public int hashCode() {
    final int prime = 92821;
    int hash = packageName.hashCode() * prime;
    // versionName may be null here, and it is passed to CompatHelpers.combineStringHash as is.
    hash = CompatHelpers.combineStringHash(versionName, hash, prime);
    // The trust flag adds 0 or 1 before the certificate hashes are folded in.
    hash += trusted ? 1 : 0;
    // Each hash is folded in with the prime 92821, in the set's iteration order.
    for (String eachHash: signatureHashes) {
      hash = prime * hash + eachHash.hashCode();
    }
    return hash;
  }
}
