/*
 * Passes the debug handover flag and the screen state straight to RatingsSettingsBase and adds
 * nothing of its own.
 */
package ui.ratings;

import app.data.ScreenStateViewModel;
import belrozo.RatingsSettingsBase;

public final class RatingsSettings extends RatingsSettingsBase {
   public RatingsSettings(boolean debugHandover, ScreenStateViewModel screenState) {
      super(debugHandover, screenState);
   }
}
