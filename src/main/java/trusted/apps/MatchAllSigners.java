/*
 * A matcher that accepts every signer and ignores its argument. It is shared through INSTANCE.
 */
package trusted.apps;

/**
 * Always returns true.
 */
public final class MatchAllSigners implements SignerMatcher {
  public static final MatchAllSigners INSTANCE = new MatchAllSigners();

  @Override public boolean matches(SignerInfo info) {
    return true;
  }
}
