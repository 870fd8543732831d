package news;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment;

/**
 * Injects NewsListFragment (what Hilt_NewsListFragment's inject() sets); the fragment component implements it.
 */
public interface NewsListComponent {
    void injectNewsListFragment(NewsListFragment fragment);
}
