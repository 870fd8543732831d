/*
 * Shows the news list screen by inflating its layout, registering itself as the presenter's view,
 * asking the presenter to render on the main thread, and fetching news on a background executor.
 * The presenter's main-thread pool is enabled in onViewCreated and disabled in onDestroyView, so
 * it is only on while this fragment has a view.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import news.NewsPresenter
import news.NewsView
import app.analytics.GtmScreenTracker
import app.databinding.NewsListBindingBase as FragmentNewsFeedBinding
import extensions.autoCleared

class NewsListFragment : Hilt_NewsListFragment(), NewsView {
    var binding: FragmentNewsFeedBinding by autoCleared()

    @Inject lateinit var presenter: NewsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the enable in onViewCreated, so the pool is switched off once the view is torn
        // down.
        presenter.mainThreadPool.setEnabled(false)
    }

    override fun onInitialScreenView() {
        (presenter.clickTracker.analyticsClient as GtmScreenTracker).setScreenName("news list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set presenter's view to this fragment
        presenter.view = this
        presenter.mainThreadPool.setEnabled(true)
        // presenter.view must be set before render runs, because NewsListRenderer casts
        // presenter.view to NewsListFragment to reach its binding.
        presenter.mainThreadPool.runOnMainThread(object : Runnable {
            override fun run() {
                presenter.render()
            }
        })
        // Load the news list on the background executor
        val items = ArrayList<NewsRssViewModel>()
        // Each onViewCreated passes a new empty list, so a recreated view starts without items
        // from an earlier fetch.
        presenter.backgroundThreadPool.executor.execute(object : Runnable {
            override fun run() {
                presenter.fetchNews(items)
            }
        })
    }
}
