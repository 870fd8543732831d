/*
 * A numeric version made of long parts, parsed from any text. Versions compare part by part, and a
 * shorter equal prefix ranks lower. Trailing zero parts are removed at parse time, so 4.0 and 4
 * are the same version.
 */
package trusted.apps;

public final class Version implements Comparable<Version> {
  /**
   * When built by parse, the parts never end in zero. The constructor keeps the given array as it
   * is.
   */
  public final long[] parts;

  public Version(long[] parsedVersions) {
    parts = parsedVersions;
  }

  public static Version parse(String version) {
    // A null string gives the empty version, which prints as "0".
    if (null == version) {
      return new Version(new long[0]);
    }

    // Any run of non-digits acts as a separator. For example, "v57.0b2" splits into "", "57", "0"
    // and "2", and the leading empty piece is skipped. A digit run too large for a long makes
    // parseLong throw NumberFormatException.
    String[] split = version.split("[^0-9]+");
    long[] parsedParts = new long[split.length];
    int write = 0;
    for (String part: split) {
      if (!part.isEmpty()) {
        parsedParts[write] = Long.parseLong(part);
        write++;
      }
    }

    // Drop trailing zero components
    int firstEmptyElement = write;
    for (int i = firstEmptyElement - 1; i >= 0; i--) {
      if (parsedParts[i] > 0) {
        break;
      } else {
        firstEmptyElement--;
      }
    }

    long[] parseVersions = new long[firstEmptyElement];
    System.arraycopy(parsedParts, 0, parseVersions, 0, firstEmptyElement);

    return new Version(parseVersions);
  }

  public int compareVersions(Version other) {
    // Compares the shared prefix numerically, and the first differing part decides the result.
    for (int index = 0; index < parts.length && index < other.parts.length; index++) {
      final long thisItem = parts[index];
      final long thatItem = other.parts[index];
      final int compare = (thisItem < thatItem) ? -1 : (thisItem > thatItem) ? 1 : 0;
      if (0 != compare) {
        return compare;
      }
    }

    // When the prefixes are equal, more parts ranks higher, so 4.1 is above 4. Because trailing
    // zeros are stripped, 4.0 does not rank above 4.
    int thisLength = parts.length;
    int thatLength = other.parts.length;
    return (thisLength < thatLength) ? -1 : (thisLength > thatLength) ? 1 : 0;
  }

  @Override public int compareTo(Version other) {
    return compareVersions(other);
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (null == other || !(other instanceof Version)) {
      return false;
    }

    Version otherVersion = (Version) other;
    return compareVersions(otherVersion) == 0;
  }

  /**
   * Casting each long part to int drops its high bits, so different versions can share a hash.
   * Equal versions still hash the same, because equality requires identical parts.
   */
  @Override public int hashCode() {
    final int prime = 92821;
    int hash = 0;
    for (long part: parts) {
      hash = prime * hash + (int) part;
    }
    return hash;
  }

  /**
   * Joins the parts with dots, so [57,0,2] prints as "57.0.2".
   */
  @Override public String toString() {
    if (parts.length == 0) {
      return "0";
    }

    StringBuilder result = new StringBuilder();
    result.append(parts[0]);
    for (int index = 1; index < parts.length; index++) {
      result.append('.');
      result.append(parts[index]);
    }
    return result.toString();
  }
}
