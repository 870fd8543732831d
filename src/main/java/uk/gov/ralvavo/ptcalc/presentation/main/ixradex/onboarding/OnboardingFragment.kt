/*
 * Hosts the onboarding slide carousel, a horizontally snapping RecyclerView whose slides,
 * navigation and completion come from OnboardingViewModel LiveData. Button clicks and back presses
 * go to the view model. It answers with next or back events, which the fragment turns into smooth
 * scrolls, or with reminder, goal and completed events, which become navigation. When scrolling
 * settles, the visible index is written back to the view model and tracked. In portrait at normal
 * font size, the background image is tinted by blending the current and next slide colours during
 * a drag, and a dot indicator is drawn unless the font is enlarged.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.onboarding

import android.animation.ArgbEvaluator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider

import uk.gov.ralvavo.components.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentOnboardingBinding
import uk.gov.ralvavo.ptcalc.presentation.common.App
import extensions.autoCleared
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseFragment
import uk.gov.ralvavo.ptcalc.presentation.common.ui.bottombar.BottomBar
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.UiEvent
import uk.gov.ralvavo.ptcalc.presentation.common.viewmodel.contentIfNotHandled
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity

class OnboardingFragment : BaseFragment(), OnboardingCallback {

    /**
     * Set only in injectDependencies, and the viewModels lambda reads it lazily, so injection must
     * run before viewModel is first touched or this lateinit read throws.
     */
    private lateinit var viewModelFactory: OnboardingViewModelFactory

    private val viewModel by viewModels<OnboardingViewModel> { viewModelFactory }

    private var binding: FragmentOnboardingBinding by autoCleared()
    private val onboardingAdapter = OnboardingAdapter(this)
    private val argbEvaluator = ArgbEvaluator()
    private lateinit var onboardingPageIndicator: OnboardingPageIndicator

    override fun injectDependencies() {
        val appComponent = App.get(requireContext()).appComponent
        // The user repository is passed as a Provider, so appComponent.userRepository() is called
        // only when get() is invoked, not during injection.
        viewModelFactory = OnboardingViewModelFactory(
                appComponent.onboardingRepository(),
                Provider { appComponent.userRepository() },
                appComponent.onboardingAnalytics(),
                appComponent.onboardingSlideViewModelFactory())
    }

    /**
     * On the first slide, back finishes onboarding through the completed observer, which navigates
     * home. On later slides it emits a back event that scrolls one slide left. It returns true in
     * both cases.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.currentIndex == 0) {
            viewModel.mutableCompleted.value = Unit
        } else {
            viewModel.mutableBackEvent.value = UiEvent(Unit)
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Restores the bottom bar that onViewCreated hid, so the screens after onboarding show it
     * again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireActivity() as MainActivity).bottomBarView.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity() as MainActivity
        activity.bottomBarView.visibility = View.GONE
        BottomBar.forActivity(activity).hide()

        // Any Unit written under the advanceSlide key on this back stack entry's saved state
        // handle moves the view model to the next slide.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Unit>("advanceSlide")
                ?.observe(viewLifecycleOwner, Observer { viewModel.advanceSlide() })

        // A font scale above 1 selects the compact layout and landscape selects the tablet layout.
        // The background image shows only when neither applies.
        onboardingAdapter.compactLayout = isLargeFont()
        onboardingAdapter.tabletLayout = isLandscape()
        binding.onboardingBackground.visibility = if (!isLargeFont() && !isLandscape()) View.VISIBLE else View.GONE

        val inactiveColor = ContextCompat.getColor(requireContext(), R.color.hmrc_grey_1)
        // Builds a first indicator from the slides the adapter holds now, so one exists before the
        // RecyclerView setup below adds it. Each cast assumes every slide is an
        // OnboardingSlideViewModel.
        val activeColors = onboardingAdapter.viewModels.map {
            ContextCompat.getColor(requireContext(), (it as OnboardingSlideViewModel).colorRes)
        }
        onboardingPageIndicator = OnboardingPageIndicator(requireContext(), inactiveColor, activeColors)

        viewModel.slidesLiveData.observe(viewLifecycleOwner, Observer {
            onboardingAdapter.viewModels = it
            // The old indicator is removed before the new one is added, otherwise both would draw
            // their dots.
            if (::onboardingPageIndicator.isInitialized) binding.slidesRecyclerView.removeItemDecoration(onboardingPageIndicator)
            onboardingPageIndicator = OnboardingPageIndicator(requireContext(), inactiveColor, it.map { slide ->
                ContextCompat.getColor(requireContext(), (slide as OnboardingSlideViewModel).colorRes)
            })
            if (!isLargeFont()) binding.slidesRecyclerView.addItemDecoration(onboardingPageIndicator)
            // Expects a non-empty list that contains currentIndex, otherwise this throws.
            binding.onboardingBackground.setImageResource(it[viewModel.currentIndex].imageRes)
        })
        // The scroll runs only when contentIfNotHandled yields a value, and post delays it until
        // pending layout is done.
        viewModel.nextEvent.observe(viewLifecycleOwner,
                Observer { event -> event.contentIfNotHandled?.let { binding.slidesRecyclerView.post { binding.slidesRecyclerView.smoothScrollToPosition(firstVisibleItemPosition + 1) } } })
        // On slide 0 this would target position -1, and onBackPressed avoids that by completing
        // instead.
        viewModel.backEvent.observe(viewLifecycleOwner,
                Observer { event -> event.contentIfNotHandled?.let { binding.slidesRecyclerView.post { binding.slidesRecyclerView.smoothScrollToPosition(firstVisibleItemPosition - 1) } } })
        viewModel.reminderEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let { findNavController().navigate(OnboardingFragmentDirections.fragmentToReminder()) }
        })
        viewModel.goalEvent.observe(viewLifecycleOwner, Observer { event ->
            event.contentIfNotHandled?.let { findNavController().navigate(OnboardingFragmentDirections.fragmentToGoal()) }
        })
        // This event is not wrapped in a UiEvent. LiveData hands its held value to each new
        // observer, so a value still held when the view is recreated navigates home again.
        viewModel.completed.observe(viewLifecycleOwner, Observer {
            findNavController().navigate(OnboardingFragmentDirections.fragmentToHome())
        })

        binding.slidesRecyclerView.let {
            it.adapter = onboardingAdapter
            PagerSnapHelper().attachToRecyclerView(it)
            if (!isLargeFont()) it.addItemDecoration(onboardingPageIndicator)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // PagerSnapHelper settles on one full slide, so at idle the first visible
                    // position is the slide on screen.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val currentIndex = firstVisibleItemPosition
                        viewModel.currentIndex = currentIndex
                        viewModel.trackCurrentScreen()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The colour blend runs only where the background image is shown.
                    if (isLargeFont() || isLandscape()) return
                    val layoutManager = binding.slidesRecyclerView.layoutManager as LinearLayoutManager
                    val currentIndex = (binding.slidesRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val screenMiddle = requireContext().resources.displayMetrics.widthPixels / 2

                    layoutManager.findViewByPosition(currentIndex)?.let {
                        // For a slide at x with width w, the blend fraction is 1 - (x + w) /
                        // (screenMiddle + w/2). With a 1080 px screen and a 1080 px slide, x = 0
                        // gives 0 (current colour), x = -540 gives 1 - 540/1080 = 0.5, and x near
                        // -1080 approaches 1 (next colour).
                        val itemMiddle = (it.x + it.measuredWidth / 2f).toInt()
                        val itemLength = screenMiddle + it.measuredWidth / 2f
                        val fraction = 1 - (itemMiddle + it.measuredWidth / 2f) / itemLength
                        val currentColor = ContextCompat.getColor(requireContext(), (onboardingAdapter.viewModels[currentIndex] as OnboardingSlideViewModel).colorRes)
                        // On the last slide there is no next colour, so the tint stays at the
                        // current one.
                        val nextColor =
                            if (onboardingAdapter.viewModels.size > currentIndex + 1)
                                ContextCompat.getColor(requireContext(), (onboardingAdapter.viewModels[currentIndex + 1] as OnboardingSlideViewModel).colorRes)
                            else
                                currentColor

                        binding.onboardingBackground.setColorFilter(argbEvaluator.evaluate(fraction, currentColor, nextColor) as Int)
                    }
                }
            })
        }
    }

    override fun onInitialScreenView() {}

    /**
     * The position argument is ignored, and the view model decides what comes next.
     */
    override fun onPrimaryButtonClicked(position: Int) = viewModel.onNext()

    override fun onSecondaryButtonClicked(action: OnboardingAction) = viewModel.onSecondaryAction(action)

    /**
     * Gives RecyclerView.NO_POSITION (-1) when no slide is laid out, and assumes the list uses a
     * LinearLayoutManager.
     */
    private val firstVisibleItemPosition: Int get() = (binding.slidesRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    /**
     * Any scale above 1 counts, so even a slightly enlarged font drops the dot indicator and the
     * background image.
     */
    private fun isLargeFont() = resources.configuration.fontScale > 1

    private fun isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
