/*
 * Shows the onboarding slides as a horizontally snapping list with a page indicator and passes
 * user actions to the view model. The view model's slide list fills the adapter and the indicator
 * colours, while back presses and the close button call closeOnboarding. One-shot events from the
 * view model then either navigate up or scroll the list by one page. Emissions from the adapter's
 * slideEventFlow advance the list, and each settled scroll writes the visible page back to the
 * view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.indicator.PageIndicatorDecoration
import uk.gov.ralvavo.ptcalc.R
import app.databinding.SlidesBinding as FragmentNavigationOnboardingBinding
import extensions.autoCleared

@AndroidEntryPoint
class NavigationOnboardingFragment : Hilt_NavigationOnboardingFragment() {

    @Inject lateinit var viewModelFactory: NavigationOnboardingViewModelFactory
    /**
     * The factory field is injected by Hilt, so the lazy view model must not be read before
     * injection.
     */
    private val viewModel: NavigationOnboardingViewModel by viewModels { viewModelFactory }
    private val pagerAdapter = NavigationOnboardingAdapter()
    private var binding: FragmentNavigationOnboardingBinding by autoCleared()
    /**
     * This is assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onboardingPageIndicator: PageIndicatorDecoration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNavigationOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to the view lifecycle, so it is removed with the view. A back press
        // closes onboarding through the view model's CLOSE event instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.closeOnboarding()
        }

        // The starting colours come from the adapter's current slides and are replaced once
        // observableSlides delivers.
        onboardingPageIndicator = PageIndicatorDecoration(
            context = requireContext(),
            inactiveColor = ContextCompat.getColor(requireContext(), R.color.navigation_onboarding_inactive_page_indicator_color),
            activeColor = pagerAdapter.slides.map { it.getBackgroundColor(requireContext()) })

        binding.closeButton.setOnClickListener { viewModel.closeOnboarding() }
        binding.slidesList.run {
            adapter = pagerAdapter
            // Snapping keeps one page in view after a scroll settles, so the first visible
            // position is the current page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(onboardingPageIndicator)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // The page a scroll settles on is the view model's current slide.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) viewModel.currentSlideIndex = getFirstVisiblePosition()
                }
            })
        }

        // Scrolls the pager whenever the adapter's flow emits, while the fragment is at least CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                pagerAdapter.slideEventFlow.collect {
                    binding.run {
                        // For example, from page 2 this scrolls to page 3.
                        slidesList.smoothScrollToPosition(getFirstVisiblePosition() + 1)
                    }
                }
            }
        }

        viewModel.observableSlides.observe(viewLifecycleOwner) { pages ->
            onboardingPageIndicator.updateActiveColor(pages.map { it.getBackgroundColor(requireContext()) })
            pagerAdapter.slides = pages
            // The whole list is replaced, so every item is rebound.
            pagerAdapter.notifyDataSetChanged()
        }

        viewModel.observableUiEvents.observe(viewLifecycleOwner) {
            // Only CLOSE, NEXT_SLIDE and PREVIOUS_SLIDE act. Any other result of take() is ignored.
            when (it.getContentIfNotHandled()) {
                NavigationOnboardingViewModel.Event.CLOSE -> findNavController().navigateUp()
                // View.post queues the scroll until after the current layout pass, so the position
                // it reads is up to date.
                NavigationOnboardingViewModel.Event.NEXT_SLIDE -> binding.slidesList.post {
                    binding.slidesList.smoothScrollToPosition(getFirstVisiblePosition() + 1)
                }
                NavigationOnboardingViewModel.Event.PREVIOUS_SLIDE -> binding.slidesList.post {
                    // Clamped so that from page 0 the target is 0 rather than -1.
                    binding.slidesList.smoothScrollToPosition(maxOf(getFirstVisiblePosition() - 1, 0))
                }
                else -> Unit
            }
        }
    }

    override fun onInitialScreenView() = Unit

    private fun getFirstVisiblePosition(): Int =
        (binding.slidesList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
}
