package paperless;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.settings.paperless.PaperlessSettingsEmailFragment;

/**
 * What Hilt_PaperlessSettingsEmailFragment casts the generated component to: it sets the screen's language toggle, then
 * the base reads the fragment component's email validator, opt-in command and paperless analytics; the fragment
 * component implements it.
 */
public interface PaperlessSettingsEmailComponent {
    void injectPaperlessSettingsEmailFragment(PaperlessSettingsEmailFragment fragment);
}
