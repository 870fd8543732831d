package options;

import uk.gov.ralvavo.ptcalc.presentation.publics.options.PublicMoreOptionsFragment;

/**
 * Injects PublicMoreOptionsFragment (what Hilt_PublicMoreOptionsFragment's inject() sets); the fragment component implements it.
 */
public interface PublicMoreOptionsComponent {
    void injectPublicMoreOptionsFragment(PublicMoreOptionsFragment fragment);
}
