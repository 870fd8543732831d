package trusted.apps;

/**
 * Decides whether an app's signer information is accepted.
 */
public interface SignerMatcher {
  boolean matches(SignerInfo signerInfo);
}
