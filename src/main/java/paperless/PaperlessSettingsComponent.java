package paperless;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsFragment;

/**
 * What Hilt_PaperlessSettingsFragment casts the generated component to; the fragment component implements it (its
 * providers build the screen's view model factory; this sets the language toggle's factory).
 */
public interface PaperlessSettingsComponent {
    void injectPaperlessSettingsFragment(PaperlessSettingsFragment fragment);
}
