package uk.gov.ralvavo.ptcalc.presentation.common.ui.error;

import app.di.AppNavigator;

/**
 * Marker type; the generated component is cast to it before injection. It hands the fragment the
 * singleton component's error analytics and navigator.
 */
public interface ErrorScreenFragmentComponent {
    ErrorScreenAnalytics errorScreenAnalytics();

    AppNavigator appNavigator();
}
