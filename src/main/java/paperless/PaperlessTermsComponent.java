package paperless;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessTermsFragment;

/**
 * What Hilt_PaperlessTermsFragment casts the generated component to: it sets the terms screen's language toggle, then
 * the base reads the fragment component's providers; the fragment component implements it.
 */
public interface PaperlessTermsComponent {
    void injectPaperlessTermsFragment(PaperlessTermsFragment fragment);
}
