/*
 * Fixed signing-certificate hash set and minimum version that KnownBrowser.samsungBrowser checks
 * against.
 */
package trusted.apps;

import java.util.Collections;
import java.util.Set;

public abstract class SamsungBrowserSignatures {

  public static final Set<String> signatureHashes =
      Collections.singleton(
          "ABi2fbt8vkzj7SJ8aD5jc4xJFTDFntdkMrYXL3itsvqY1QIw-dZozdop5rgKNxjbrQAd5nntAGpgh9w84O1Xgg==");

  /**
   * The trailing zero is dropped, so this parses to [4].
   */
  public static final Version minVersion = Version.parse("4.0");
}
