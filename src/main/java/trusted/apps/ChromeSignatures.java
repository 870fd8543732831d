/*
 * Fixed signing-certificate hash set and minimum version that KnownBrowser.chrome checks a package
 * against.
 */
package trusted.apps;

import java.util.Collections;
import java.util.Set;

/**
 * Signatures belonging to Chrome browser.
 */
public abstract class ChromeSignatures {

  public static final Set<String> signatureHashes =
      Collections.singleton(
          "7fmduHKTdHHrlMvldlEqAIlSfii1tl35bxj1OXN5Ve8c4lU6URVu4xtSHc3BVZxS6WWJnxMDhIfQN0N0K2NDJg==");

  /**
   * Parses to the single part 45.
   */
  public static final Version minVersion = Version.parse("45");
}
