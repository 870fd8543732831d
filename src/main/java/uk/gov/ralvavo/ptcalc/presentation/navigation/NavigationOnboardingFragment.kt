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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.indicator.NavigationOnboardingPresenter
import ui.indicator.NavigationOnboardingState
import ui.indicator.OnboardingPagerAdapter
import ui.indicator.PageIndicatorDecoration
import ui.indicator.ScrollToPositionRunnable
import ui.indicator.SkipClickListener
import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentNavigationOnboardingBinding
import util.autoCleared

@AndroidEntryPoint
class NavigationOnboardingFragment : TransactionAwareFragment() {

    @Inject lateinit var viewModelFactory: NavigationOnboardingPresenter
    private val viewModel: NavigationOnboardingState by viewModels { viewModelFactory }
    private val pagerAdapter = OnboardingPagerAdapter()
    private var binding: FragmentNavigationOnboardingBinding by autoCleared()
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

        // Back press is handled like the skip action rather than popping the stack. The callback
        // is tied to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onSkipClicked()
        }

        onboardingPageIndicator = PageIndicatorDecoration(
            context = requireContext(),
            inactiveColor = ContextCompat.getColor(requireContext(), R.color.navigation_onboarding_inactive_page_indicator_color),
            activeColor = pagerAdapter.getItems().map { it.getBackgroundColor(requireContext()) })

        binding.closeButton.setOnClickListener(SkipClickListener(this))
        binding.slidesList.run {
            adapter = pagerAdapter
            // Snapping makes each fling settle on exactly one page, so the first visible position
            // is the current page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(onboardingPageIndicator)
            addOnScrollListener(PageScrollListener(offset = 1, fragment = this@NavigationOnboardingFragment))
        }

        // Scrolls the pager whenever the adapter's flow emits, while the fragment is at least CREATED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                pagerAdapter.getFlow().collect {
                    binding.run {
                        // Targets the item after the first visible one. If nothing is visible, the
                        // first position is -1, so this scrolls to 0.
                        slidesList.smoothScrollToPosition(getFirstVisiblePosition() + 1)
                    }
                }
            }
        }

        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            onboardingPageIndicator.updateActiveColor(pages.map { it.getBackgroundColor(requireContext()) })
            pagerAdapter.setItems(pages)
            // The whole list is replaced, so a full refresh is used rather than item-level
            // notifications.
            pagerAdapter.notifyDataSetChanged()
        }

        viewModel.events.observe(viewLifecycleOwner) {
            // Only Finish, NextPage and PreviousPage act. Any other result of take() is ignored.
            when (it.take()) {
                NavigationOnboardingViewModel.Event.Finish -> findNavController().navigateUp()
                NavigationOnboardingViewModel.Event.NextPage -> binding.slidesList.post(
                    ScrollToPositionRunnable(
                        fragment = this,
                        direction = 0
                    )
                )
                NavigationOnboardingViewModel.Event.PreviousPage -> binding.slidesList.post(
                    ScrollToPositionRunnable(
                        fragment = this,
                        direction = 1
                    )
                )
                else -> Unit
            }
        }
    }

    /**
     * This screen reports nothing on first view.
     */
    override fun onInitialScreenView() = Unit

    /**
     * Assumes slidesList uses a LinearLayoutManager; any other manager fails this cast. Returns -1
     * when no item is on screen.
     */
    private fun getFirstVisiblePosition(): Int =
        (binding.slidesList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
}
