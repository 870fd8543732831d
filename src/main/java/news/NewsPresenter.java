package news;

import app.newsrss.NewsRssPublisher;
import app.util3.AppHelper;
import mainthread.MainThreadRunner;

import threading.BackgroundThreadPool;

import Y6.Intrinsics;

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

        Intrinsics.v(backgroundThreadPool, "backgroundThreadPool");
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
            Intrinsics.j0("view");
            // Unreachable because the call above always throws; it only tells the compiler this
            // branch ends.
            throw null;
        }
        return currentView;
    }
}
