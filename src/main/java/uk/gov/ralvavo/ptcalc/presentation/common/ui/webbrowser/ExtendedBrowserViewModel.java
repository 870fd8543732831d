package uk.gov.ralvavo.ptcalc.presentation.common.ui.webbrowser;

import androidx.databinding.BaseObservable;

/**
 * Bindable state for the browser screen.
 */
public class ExtendedBrowserViewModel extends BaseObservable {
    public boolean canGoBack;
    public String  title;
    public boolean progressVisible;
    public String  currentUrl;
    public String  errorMessage;
    public String  downloadUrl;
    /** Whether the address header and the back/forward/refresh bar show (read by ExtendedBrowserBindingImpl). */
    public boolean displayAddressBar;
    public boolean displayNavigation;
    public String  navigationContentDescription;
}
