package app.yourdetails.state;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.yourdetails.YourDetailsFragment;

/**
 * What the fragment component does for YourDetailsFragment: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface YourDetailsComponent {
    void injectYourDetailsFragment(YourDetailsFragment fragment);
}
