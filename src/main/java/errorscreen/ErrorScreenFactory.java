package errorscreen;

import android.content.Context;

import app.storage.JourneyIdRepository;
import uk.gov.ralvavo.ptcalc.R;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.BackButtonBehavior;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.error.ErrorScreenViewModel;

/**
 * What an error screen of the sign-in shows: texts from the app's resources and the journey id the user can quote.
 */
public final class ErrorScreenFactory {
    public final Context context;
    public final JourneyIdRepository journeyIdRepository;

    public ErrorScreenFactory(Context context, JourneyIdRepository journeyIdRepository) {
        this.context = context;
        this.journeyIdRepository = journeyIdRepository;
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    public final String journeyId() {
        return journeyIdRepository.getJourneyId();
    }

    /** The service could not be reached: try again. */
    public final ErrorScreenViewModel unavailableScreen(String title) {
        return screen(R.drawable.hmrc_errorscreen_icon_wifierror_white, title, R.string.error_screen_service_unavailable_description,
                R.string.error_screen_button_retry, R.string.error_screen_service_unavailable_screen_name);
    }

    /** The user's identity could not be confirmed. */
    public final ErrorScreenViewModel cannotIdentifyScreen(String title) {
        return screen(R.drawable.hmrc_errorscreen_icon_questionmark_white, title, R.string.error_screen_cannot_identify_description,
                R.string.error_screen_button_ok, R.string.error_screen_unable_to_identify_analytics_screen_name);
    }

    /** The journey's session ran out: start again. */
    public final ErrorScreenViewModel timeoutScreen(String title) {
        return screen(R.drawable.hmrc_errorscreen_icon_locked_white, title, R.string.error_screen_timeout_description,
                R.string.error_screen_button_retry, R.string.error_screen_timeout_screen_name);
    }

    /** The verification service cannot verify this identity now. */
    public final ErrorScreenViewModel unsupportedScreen(String title) {
        return screen(R.drawable.hmrc_errorscreen_icon_locked_white, title, R.string.error_screen_unsupported_identity_description,
                R.string.error_screen_button_retry, R.string.error_screen_unsupported_identity_screen_name);
    }

    /**
     * The device check's screen (the middle generation's splash shows it on an emulator): the unsupported device
     * screen the launch's same check shows (StartActivity), back disabled.
     */
    public final ErrorScreenViewModel anInAppScreen() {
        String description = getString(uk.gov.ralvavo.ptcalc.common.R.string.error_screen_unsupported_device_description);
        return new ErrorScreenViewModel(R.drawable.hmrc_errorscreen_icon_locked_white,
                getString(uk.gov.ralvavo.ptcalc.common.R.string.error_screen_unsupported_device_title), description, null, null,
                journeyId(), getString(uk.gov.ralvavo.ptcalc.common.R.string.error_screen_button_ok), null, null, false, null,
                getString(uk.gov.ralvavo.ptcalc.common.R.string.error_screen_unsupported_device_screen_name), null, description,
                BackButtonBehavior.DISABLE_BACK_BUTTON, false, null, false);
    }

    /** One button; back does what the button does; the journey id as the footer. */
    private ErrorScreenViewModel screen(int icon, String title, int description, int button, int screenName) {
        String text = getString(description);
        return new ErrorScreenViewModel(icon, title, text, null, null, journeyId(), getString(button), null, null, false, null,
                getString(screenName), null, text, BackButtonBehavior.PERFORM_PRIMARY_ACTION, false, null, false);
    }
}
