package news;

import app.newsrss.NewsRssPublisher;
import app.util3.AppHelper;
import mainthread.MainThreadRunner;

import threading.BackgroundThreadPool;

import java.util.ArrayList;
import java.util.Date;

import app.newsrss.RssCache;
import kotlin.jvm.internal.Intrinsics;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListFragment;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.news.NewsListRenderer;
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;

/**
 * Wires the feed loader, navigator, thread runners and click tracker for the news screen; only the
 * background pool is null-checked.
 */
public final class NewsPresenter {
    public final NewsRssPublisher feedLoader;
    public final AppHelper navigator;
    public final BackgroundThreadPool backgroundThreadPool;
    public final MainThreadRunner mainThreadPool;
    public final ClickTracker clickTracker;

    public NewsPresenter(
            RssFeedLoader feedLoader,
            AppHelper navigator,
            BackgroundThreadPool backgroundThreadPool,
            MainThreadRunner mainThreadPool,
            ClickTracker clickTracker) {

        Intrinsics.checkNotNullParameter(backgroundThreadPool, "backgroundThreadPool");
        // The parameter is an RssFeedLoader, stored under its NewsRssPublisher supertype.
        this.feedLoader = feedLoader;
        this.navigator = navigator;
        this.backgroundThreadPool = backgroundThreadPool;
        this.mainThreadPool = mainThreadPool;
        this.clickTracker = clickTracker;
    }

    /**
     * Stays null until a view is attached; read it through getView so a missing view fails loudly.
     */
    public NewsView view;

    // throws if the view has not been attached yet
    public NewsView getView() {
        NewsView currentView = view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            // Unreachable because the call above always throws; it only tells the compiler this
            // branch ends.
            throw null;
        }
        return currentView;
    }

    /** Before the feed arrives: the toolbar's progress shows while the list loads (the renderer hides it). */
    public final void render() {
        NewsListFragment fragment = (NewsListFragment) getView();
        ((MainActivity) fragment.requireActivity()).getToolbarWithProgressForTests().getProgress().setVisibility(android.view.View.VISIBLE);
    }

    /**
     * On the background pool: reads the feed into the loader's cache, then publishes its items to the
     * view on the main thread, added to {@code items}. Items fetched less than the cache's refresh time
     * ({@code timestamp}, in milliseconds) ago are published as kept, as R8's merged body (LambdaAction case
     * 24) does. A feed that can't be read (no connection, not a feed) leaves the cache as it was: its
     * earlier items, or with none the empty list's status view.
     */
    public final void fetchNews(ArrayList items) {
        RssFeedLoader loader = (RssFeedLoader) feedLoader;
        RssCache cache = loader.cache;
        boolean kept = cache.items != null && !cache.items.isEmpty() && cache.fetchedAt != null
                && new Date().getTime() - cache.fetchedAt.getTime() <= cache.timestamp;
        if (!kept) {
            try {
                loader.loadFeed();
            } catch (Exception unreadable) {
                if (cache.items == null) {
                    mainThreadPool.runOnMainThread(() -> NewsListRenderer.render(this, items, new ArrayList()));
                    return;
                }
            }
        }
        loader.presenter = new NewsListRenderer(this, items);
        loader.publishNews();
    }
}
