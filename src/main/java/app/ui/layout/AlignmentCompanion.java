/*
 * Preset alignments on a scale from -1 to 1, where -1 is start or top, 0 is centre and 1 is end or
 * bottom. The nine two-axis BiasAlignment presets form a three-by-three grid. Key is the single
 * instance used as the ContextKey that FontScaleElement returns.
 */
package app.ui.layout;

import context.ContextKey;

public final class AlignmentCompanion implements ContextKey {
  public static final BiasAlignment TopStart = new BiasAlignment(-1.0f, -1.0f);
  public static final BiasAlignment TopCenter = new BiasAlignment(0.0f, -1.0f);
  public static final BiasAlignment TopEnd = new BiasAlignment(1.0f, -1.0f);
  public static final BiasAlignment CenterStart = new BiasAlignment(-1.0f, 0.0f);
  public static final BiasAlignment Center = new BiasAlignment(0.0f, 0.0f);
  public static final BiasAlignment CenterEnd = new BiasAlignment(1.0f, 0.0f);
  public static final BiasAlignment BottomStart = new BiasAlignment(-1.0f, 1.0f);
  public static final BiasAlignment BottomCenter = new BiasAlignment(0.0f, 1.0f);
  public static final BiasAlignment BottomEnd = new BiasAlignment(1.0f, 1.0f);
  /**
   * Single-axis presets: VerticalBias takes no layout direction, while HorizontalBias flips in
   * right-to-left layouts.
   */
  public static final VerticalBias Top = new VerticalBias(-1.0f);
  public static final VerticalBias CenterVertically = new VerticalBias(0.0f);
  public static final HorizontalBias Start = new HorizontalBias(-1.0f);
  public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0f);
  public static final HorizontalBias End = new HorizontalBias(1.0f);
  public static final AlignmentCompanion Key = new AlignmentCompanion();
}
