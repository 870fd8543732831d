/*
 * Passes a flag and a ScreenStateViewModel straight up to the RatingsSettingsBase constructor,
 * adding nothing of its own.
 */
package eligibility2;

import app.data.ScreenStateViewModel;

import belrozo.RatingsSettingsBase;

public final class EligibilityState extends RatingsSettingsBase {
    public EligibilityState(boolean z, ScreenStateViewModel screenStateViewModel) {
        super(z, screenStateViewModel);
    }
}
