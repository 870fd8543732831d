package app.startup.di;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.unabletopay.PelriZoHelpUnableToPayFragment;

/**
 * Injector the unable-to-pay help's Hilt base casts the fragment component to: it sets the language toggle's factory
 * (the base builds the browser service and the view model's factory itself).
 */
public interface UnableToPayComponent {
    void injectPelriZoHelpUnableToPayFragment(PelriZoHelpUnableToPayFragment fragment);
}
