package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import news.NewsPresenter
import news.NewsView
import uk.gov.ralvavo.ptcalc.databinding.FragmentNewsFeedBinding
import util.FragmentViewBindingProperty

class NewsListFragment : Hilt_NewsListFragment(), NewsView {
    var binding: FragmentNewsFeedBinding by FragmentViewBindingProperty.viewBinding(this)

    @Inject lateinit var presenter: NewsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewsFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.mainThreadPool.setActive(false)
    }

    override fun onInitialScreenView() {
        presenter.analytics.tracker.setScreenName("news list")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set presenter's view to this fragment
        presenter.view = this
        presenter.mainThreadPool.setActive(true)
        presenter.mainThreadPool.runOnMainThread(object : Runnable {
            override fun run() {
                presenter.render()
            }
        })
        // Load the news list on the background executor
        val items = ArrayList<NewsRssViewModel>()
        presenter.backgroundThreadPool.executor.execute(object : Runnable {
            override fun run() {
                presenter.fetchNews(items)
            }
        })
    }
}
