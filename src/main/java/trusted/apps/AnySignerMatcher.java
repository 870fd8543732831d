package trusted.apps;

import java.util.List;

/**
 * Matches when any of the contained matchers matches.
 */
public final class AnySignerMatcher implements SignerMatcher {
  public List<SignerMatcher> matchers;

  @Override public boolean matches(SignerInfo signerInfo) {
    // Stops at the first match, so later matchers are not evaluated once one accepts.
    for (SignerMatcher matcher: matchers) {
      if (matcher.matches(signerInfo)) {
        return true;
      }
    }

    // An empty list never matches.
    return false;
  }
}
