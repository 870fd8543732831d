package paperless;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

/**
 * The paperless email screen's way out when the opt-in is refused for the session: the logged-out error, under the
 * screen's title (the same arguments as the about screen's action to it: screenTitle; no bottom bar; no up navigation).
 */
public final class ActionPaperlessSettingsEmailToConfirmation implements NavDirections {
    public final int screenTitle;

    public ActionPaperlessSettingsEmailToConfirmation(int screenTitle) {
        this.screenTitle = screenTitle;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("screenTitle", screenTitle);
        bundle.putBoolean("showBottomBar", false);
        bundle.putSerializable("upNavigation", ToolbarUpNavigation.NONE);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_paperlessSettingsEmailFragment_to_loggedOutFullScreenErrorFragment;
    }
}
