package app.dradador;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.simpleassessmenthelp.whyyouowemoney.WhyYouOweMoneyFragment;

/**
 * What the fragment component does for the simple assessment's why-you-owe screen: sets its injected fields (Hilt's
 * generated injector for the fragment).
 */
public interface WhyYouOweComponent {
    void injectWhyYouOweMoneyFragment(WhyYouOweMoneyFragment fragment);
}
