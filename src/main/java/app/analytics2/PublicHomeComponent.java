package app.analytics2;

import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment;

/**
 * Injects PublicHomeFragment (what Hilt_PublicHomeFragment's inject() sets); the fragment component implements it.
 */
public interface PublicHomeComponent {
    void injectPublicHomeFragment(PublicHomeFragment fragment);
}
