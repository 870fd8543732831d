/*
 * Fills the news list screen from a fetched response. The static render hides the activity's
 * toolbar progress, appends the response to the caller's list, and then rebuilds the section
 * container with one tappable row per item. It reaches the screen through presenter.view, so that
 * view must be a NewsListFragment whose binding is live when render runs. Tapping a row navigates
 * to the web view destination with that row's item.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.news

import android.view.View
import androidx.navigation.fragment.findNavController
import news.NewsListToWebViewAction
import news.NewsPresenter
import uk.gov.ralvavo.components.molecule.item.MultiColumnRowView
import uk.gov.ralvavo.components.organism.summary.SummaryRowView
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

class NewsListRenderer(@JvmField val presenter: NewsPresenter?, @JvmField val viewModels: ArrayList<NewsRssViewModel>) {

    companion object {
        @JvmStatic
        fun render(presenter: NewsPresenter, viewModels: ArrayList<NewsRssViewModel>, response: List<NewsRssViewModel>) {
            // Hide the progress indicator
            val view = presenter.view as NewsListFragment
            (view.requireActivity() as MainActivity).toolbarWithProgressForTests.progress.visibility = View.GONE
            // Appends rather than replaces, so items already in viewModels stay and are drawn
            // again below.
            viewModels.addAll(response)
            // Fill the list container with one row per news item
            val container = view.binding.sectionContainer
            // Cleared first so that a repeat render rebuilds the rows instead of adding
            // duplicates.
            container.removeAllViews()
            // An empty list hides the scroll view and container and shows the status view. For
            // example, a response of 0 items on an empty list shows only the status view.
            view.binding.scrollView.visibility =
                if (viewModels.isEmpty()) View.GONE else View.VISIBLE
            container.visibility = if (viewModels.isEmpty()) View.GONE else View.VISIBLE
            view.binding.statusView.visibility =
                if (viewModels.isEmpty()) View.VISIBLE else View.GONE
            for (viewModel in viewModels) {
                val headerView =
                    MultiColumnRowView(view.requireContext())
                headerView.setText1(viewModel.feedTitle)
                val headerViews = arrayOf(headerView)
                val newsView = SummaryRowView(view.requireContext())
                newsView.setReaderTrait(2)
                newsView.setTitle(viewModel.feedContent)
                // Each row uses feedContent as its title, with feedTitle in a single header row
                // beneath it.
                newsView.setRows(listOf(*headerViews))
                newsView.setOnClickListener { view.findNavController().navigate(NewsListToWebViewAction(viewModel)) }
                container.addView(newsView)
            }
        }
    }
}
