package news;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsSignedInWebViewFragment;

/**
 * Injects NewsSignedInWebViewFragment (what Hilt_NewsSignedInWebViewFragment's inject() sets); the fragment component implements it.
 */
public interface NewsSignedInWebViewComponent {
    void injectNewsSignedInWebViewFragment(NewsSignedInWebViewFragment fragment);
}
