/*
 * Plain holder for one feed's address, title and content, extending the base view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news;

import uk.gov.ralvavo.ptcalc.presentation.common.mvp.BaseViewModel;

public final class NewsRssViewModel extends BaseViewModel {
    public String feedUrl;
    public String feedTitle;
    public String feedContent;
}
