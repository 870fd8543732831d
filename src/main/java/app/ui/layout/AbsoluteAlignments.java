/*
 * Shared constants: left and right alignments whose vertical position is fixed at the top, plus a
 * reusable empty stack trace array.
 */
package app.ui.layout;

public abstract class AbsoluteAlignments {
  public static final BiasAbsoluteAlignment Left = new BiasAbsoluteAlignment(-1.0f);
  public static final BiasAbsoluteAlignment Right = new BiasAbsoluteAlignment(1.0f);
  public static final StackTraceElement[] EmptyStackTrace = new StackTraceElement[0];
}
