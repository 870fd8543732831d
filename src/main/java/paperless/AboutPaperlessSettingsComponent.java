package paperless;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.AboutPaperlessSettingsFragment;

/**
 * What Hilt_AboutPaperlessSettingsFragment casts the generated component to: it sets the screen's language toggle, then
 * the base reads the fragment component's opt-out command and paperless analytics; the fragment component implements it.
 */
public interface AboutPaperlessSettingsComponent {
    void injectAboutPaperlessSettingsFragment(AboutPaperlessSettingsFragment fragment);
}
