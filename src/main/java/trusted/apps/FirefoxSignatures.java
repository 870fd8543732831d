/*
 * Fixed signing-certificate hash set and minimum version that KnownBrowser.firefox compares a
 * signer with.
 */
package trusted.apps;

import java.util.Collections;
import java.util.Set;

public abstract class FirefoxSignatures {

  public static final Set<String> signatureHashes =
      Collections.singleton(
          "2gCe6pR_AO_Q2Vu8Iep-4AsiKNnUHQxu0FaDHO_qa178GByKybdT_BuE8_dYk99G5Uvx_gdONXAOO2EaXidpVQ==");

  /**
   * Parses to the single part 57.
   */
  public static final Version minVersion = Version.parse("57");
}
