/*
 * Positions content of a packed size inside packed space and returns a packed offset, which may
 * depend on layout direction.
 */
package app.ui.layout;

import androidx.compose.ui.unit.LayoutDirection;

public interface Alignment {
  public static final int Zero = 0;

  long align(long size, long space, LayoutDirection layoutDirection);
}
