package news;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsWebViewFragment;

/**
 * Injects NewsWebViewFragment (what Hilt_NewsWebViewFragment's inject() sets); the fragment component implements it.
 */
public interface NewsWebViewComponent {
    void injectNewsWebViewFragment(NewsWebViewFragment fragment);
}
