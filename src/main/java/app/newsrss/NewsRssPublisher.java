/*
 * Turns the items held in the RSS cache into news view models and hands them, together with the
 * renderer's current view-model list, to NewsListRenderer.render on the presenter's main thread. A
 * subclass must set cache and presenter before publishNews is called, and sectionTitle is not read
 * here.
 */
package app.newsrss;

import app.reminder.Reminder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import news.NewsPresenter;


import uk.gov.ralvavo.ptcalc.presentation.common.util.extensions.DateExtensionsKtKt;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListRenderer;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsRssViewModel;

/**
 * Base class that maps the cached RSS items to view models and hands them to the news presenter
 */
public abstract class NewsRssPublisher {

    public String sectionTitle;
    public RssCache cache;
    /**
     * The renderer supplies both the NewsPresenter, whose main thread pool runs the render, and
     * the viewModels list that is passed along with the new items.
     */
    public NewsListRenderer presenter;

    public final void publishNews() {
        NewsListRenderer renderer = this.presenter;
        List<Reminder> rssPostItems = cache.items;
        // Throws before any mapping if the cache holds no item list.
        Intrinsics.checkNotNullParameter(rssPostItems, "rssPostItems");
        NewsPresenter newsPresenter = renderer.presenter;
        // This is only a null check: getClass throws NullPointerException when the presenter has
        // no navigator.
        newsPresenter.navigator.getClass();

        Iterable<Reminder> items = rssPostItems;
        Collection<NewsRssViewModel> viewModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator<Reminder> iterator = items.iterator();

        // Map each RSS item to a NewsRssViewModel
        while (iterator.hasNext()) {
            Reminder item = iterator.next();

            NewsRssViewModel model = new NewsRssViewModel();
            String title = item.title;
            // Both prefixes are removed case-sensitively wherever they occur, so "Press release:
            // Rates change" becomes "Rates change"; the cleaned title goes into feedContent.
            model.feedContent = title != null ? StringsKt.replace(StringsKt.replace(title, "News story: ", "", false), "Press release: ", "", false) : null;
            model.feedUrl = item.reference;
            Calendar date = item.dueDate;
            // The due date becomes feedTitle as day, short month and four-digit year, and a
            // missing date leaves it null.
            model.feedTitle = date != null ? DateExtensionsKtKt.formatDate(date.getTime(), "d MMM yyyy") : null;
            viewModels.add(model);
        }

        List viewModelList = (List) viewModels;
        // The renderer's list and the mapped items go to the renderer on the presenter's main
        // thread.
        Runnable runnable = () -> NewsListRenderer.render(newsPresenter, renderer.viewModels, viewModelList);
        newsPresenter.mainThreadPool.runOnMainThread(runnable);
    }
}
