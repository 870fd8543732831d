package parser;

import validation.Validator;

import util.StringUtil;

import org.jsoup.helper.ValidationException;

/**
 * A queue of characters over a string, with helpers to consume tokens from it.
 */
public final class TokenQueue {

  /**
   * Both arrays are public and mutable; entries can be changed by any caller.
   */
  public static final String[] wildcardChars = new String[] { "*", "|", "_", "-" };
  public static final String[] separatorChars = new String[] { "-", "_" };

  public final String queue;
  public int pos = 0;

  /**
   * Rejects a null string up front, so every later read can index the queue without a null check.
   */
  public TokenQueue(String data) {
    Validator.notNull(data);
    queue = data;
  }

  /** Removes escaping backslashes; a doubled backslash yields a single one. */
  public static String unescape(String in) {
    // The builder is borrowed and returned by releaseBuilder, so it must not be kept after this
    // call.
    StringBuilder out = StringUtil.borrowBuilder();
    char last = 0;
    for (char c : in.toCharArray()) {
      if (c == '\\') {
        // A backslash is dropped unless the previous one was also a backslash; e.g. "a\\\\b" in
        // source (a, two backslashes, b) gives "a\b". Resetting last to 0 stops a third backslash
        // from pairing with the emitted one.
        if (last != 0 && last == '\\') {
          out.append(c);
          last = 0;
          continue;
        }
      } else out.append(c);
      last = c;
    }
    return StringUtil.releaseBuilder(out);
  }

  /**
   * Consume and return contents between a marker and balanced pairs.
   *
   * <p>Multiple opens must be balanced by multiple closes; quoted sections and \Q...\E
   * literals are not counted.
   */
  public final String chompBalanced(char open, char close) {
    int count = 0;
    int start = -1;
    int end = -1;
    char last = 0;
    boolean isQuoted = false;
    boolean isSingleQuoted = false;
    boolean isDoubleQuoted = false;
    // Consumes from the current position even before the first open marker, so leading characters
    // are dropped.
    while (!isEmpty()) {
      char c = consumeChar();
      if (last == '\\') { // escaped char, don't count another thing
        if (c == 'Q') {
          isQuoted = true;
        } else if (c == 'E') {
          isQuoted = false;
        }
      } else {
        // A quote equal to the open marker counts as a bracket, not a quote toggle.
        if (c == '\'' && c != open && !isDoubleQuoted) isSingleQuoted = !isSingleQuoted;
        else if (c == '"' && c != open && !isSingleQuoted) isDoubleQuoted = !isDoubleQuoted;

        if (isSingleQuoted || isDoubleQuoted || isQuoted) {
          // don't count, in a quoted/literal
          if (count <= 0) break;
          last = c;
          continue;
        } else if (c == open) {
          count++;
          if (start == -1) start = pos;
        } else if (c == close) {
          count--;
        }
      }
      // The end only moves while inside a pair, so it stops just before the closing marker; start
      // is just after the first open.
      if (count > 0 && last != 0) end = pos;
      if (count <= 0) break;
      last = c;
    }
    String ret = end >= 0 ? queue.substring(start, end) : "";
    // Running out while still open throws, with the partial text in the message.
    if (count > 0) { // ran out of queue before the pairs balanced
      throw new ValidationException("Did not find balanced marker at '" + ret + "'");
    }
    return ret;
  }

  /** Consume one character off queue. */
  public final char consumeChar() {
    // Throws StringIndexOutOfBoundsException when the queue is empty; callers check isEmpty first.
    return queue.charAt(pos++);
  }

  /**
   * Consume and return a run of letters, digits and any of the given sequences.
   *
   * <p>Escaped characters are taken whole; the escaping backslashes will be removed.
   */
  public final String consumeToAny(String... seq) {
    int start = pos;
    boolean inEscape = false;

    OUT:
    while (!isEmpty()) {
      // A trailing lone backslash is not taken as an escape and ends the run.
      if (queue.charAt(pos) == '\\' && queue.length() - pos > 1) {
        pos += 2;
        inEscape = true;
      } else if (!isEmpty() && Character.isLetterOrDigit(queue.charAt(pos))) {
        pos++;
      } else {
        for (String seek : seq) {
          if (matchesIgnoreCase(seek)) {
            // Only one position is skipped even when the matched sequence is longer, so a
            // multi-character sequence is consumed one character per match.
            pos++;
            continue OUT;
          }
        }
        break;
      }
    }

    String data = queue.substring(start, pos);
    // Unescaping happens only if some escape was seen, so plain runs are returned as-is.
    return inEscape ? unescape(data) : data;
  }

  /** Consumes whitespace, and returns if any was found. */
  public final boolean consumeWhitespace() {
    boolean seen = false;
    while (!isEmpty() && StringUtil.isWhitespace(queue.charAt(pos))) {
      pos++;
      seen = true;
    }
    return seen;
  }

  public final boolean isEmpty() {
    return queue.length() - pos == 0;
  }

  /**
   * Tests if the next characters (ignoring case) match the candidate sequence, and if so,
   * consumes them.
   */
  public final boolean matchChomp(String seq) {
    if (matchesIgnoreCase(seq)) {
      pos += seq.length();
      return true;
    }
    return false;
  }

  /** Tests if the next characters match (or start with) the sequence, case insensitively. */
  public final boolean matchesIgnoreCase(String seq) {
    // Returns false when fewer characters remain than the sequence length.
    return queue.regionMatches(true, pos, seq, 0, seq.length());
  }

  /** Tests if the next character is any of the given characters. */
  public final boolean matchesAny(char... seq) {
    if (isEmpty()) return false;

    for (char c : seq) {
      if (queue.charAt(pos) == c) return true;
    }
    return false;
  }

  /**
   * Retrieves the remainder of the queue as a string, and empties the queue.
   *
   * @return the remaining queue.
   */
  public final String remainder() {
    String remainder = queue.substring(pos);
    // Leaves the queue empty, so isEmpty is true afterwards.
    pos = queue.length();
    return remainder;
  }

  /** Return the current contents of the queue. */
  @Override
  public final String toString() {
    // Does not move the position, unlike remainder.
    return queue.substring(pos);
  }
}
