package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import androidx.databinding.BaseObservable;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.ViewModel;
import uk.gov.ralvavo.ptcalc.presentation.common.toolbar.ToolbarUpNavigation;

/**
 * What an ErrorScreenFragment shows and how it behaves. It travels in the fragment's arguments
 * under "screen_error" (so it is Serializable through ViewModel) and is the observable the error
 * screen binding watches. A null text hides its view; a null toolbarTitle hides the toolbar.
 */
public class ErrorScreenViewModel extends BaseObservable implements ViewModel {
    public final int iconRes;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final String summary;
    public final String footer;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final String toolbarTitle;
    public final boolean showClose;
    public final ErrorAction onClose;
    /** Reported with the error: screen name, error code and description (the audit's errorBody). */
    public final String screenName;
    public final String errorCode;
    public final String description;
    public final BackButtonBehavior backButtonBehavior;
    /** Up closes this screen (navigates back); otherwise a set upNavigation finishes the activity. */
    public final boolean closeOnUp;
    public final ToolbarUpNavigation upNavigation;
    /** A button first closes this screen, then runs its action. */
    public final boolean closeOnAction;

    public ErrorScreenViewModel(int iconRes, String title, String subtitle, String detail, String summary, String footer,
            String primaryButtonText, String secondaryButtonText, String toolbarTitle, boolean showClose, ErrorAction onClose,
            String screenName, String errorCode, String description, BackButtonBehavior backButtonBehavior,
            boolean closeOnUp, ToolbarUpNavigation upNavigation, boolean closeOnAction) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.summary = summary;
        this.footer = footer;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.toolbarTitle = toolbarTitle;
        this.showClose = showClose;
        this.onClose = onClose;
        this.screenName = screenName;
        this.errorCode = errorCode;
        this.description = description;
        this.backButtonBehavior = backButtonBehavior;
        this.closeOnUp = closeOnUp;
        this.upNavigation = upNavigation;
        this.closeOnAction = closeOnAction;
    }
}
