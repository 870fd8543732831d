/*
 * Drives a Hilt-injected screen from a view model. onCreateView inflates and keeps the binding,
 * and onViewCreated subscribes to several LiveData streams. screen toggles the activity's progress
 * bar, error fills or hides the content container, loading drives two cards, navigation swaps the
 * content for a status view, and destination performs one-shot navigation. Card taps pass a
 * Destination back to the view model. Analytics are logged when the screen is first viewed, and
 * onResumed runs on resumes that are not configuration restarts.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.gov.ralvavo.ptcalc.common.R
import app.databinding.TordaToBinding as FragmentTordaToBinding
import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.tordato.`TordaToViewModel$Destination` as Destination
import extensions.autoCleared
import app.analytics.GtmScreenTracker
import app.tordato.TordaToToErrorDirections
import app.tordato.TordaToViewModel
import app.tordato.TordaToViewModelFactory
import app.tordato.onResumed
import app.tordato.setupButtons

@AndroidEntryPoint
class TordaToFragment : Hilt_TordaToFragment() {

    /**
     * The lazy viewModels delegate below reads this field on first access, so it must be injected
     * before viewModel is touched.
     */
    @Inject lateinit var viewModelFactory: TordaToViewModelFactory

    /**
     * Assigned in onCreateView, and read only from callbacks tied to the view lifecycle.
     */
    private var binding: FragmentTordaToBinding by autoCleared()
    private val viewModel: TordaToViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTordaToBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    /**
     * Records the screen three ways through the interactor's clients: screen name, audit event and
     * screen view. The cast requires analyticsClient to be a GtmScreenTracker, and it throws
     * otherwise.
     */
    override fun onInitialScreenView() {

        with(viewModel.interactor) {
            (analyticsClient as GtmScreenTracker).setScreenName("hts savings update")
            auditClient.logEventWithDetails(mutableMapOf<Any?, Any?>(), "IxraDex", "HTSTordaToScreenShown")
            eventAnalyticsClient.logScreenView("hts savings update")
        }
    }

    override fun onResume() {

        super.onResume()

        // A resume caused by a configuration change skips onResumed, so the view model is not
        // re-triggered by rotation.
        if (wasRestartedForConfigChange) return

        viewModel.onResumed()
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The emitted Boolean directly sets the visibility of the host activity's progress
        // indicator, which requires the host to be MainActivity.
        viewModel.screen.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).toolbarWithProgress.progress.isVisible = it
        }

        viewModel.error.observe(viewLifecycleOwner) { model ->

            with(binding) {

                // A null model hides the whole content container. Nothing else is reset, so the
                // views keep their last text until the next non-null model.
                if (model == null) {

                    container.isVisible = false

                } else {

                    container.isVisible = true
                    // Content and status views are exclusive: showing content hides statusView,
                    // and the navigation observer below does the reverse.
                    statusView.isVisible = false

                    titleText.text = model.heading.toSpanned(requireContext())

                    with(model.summary) {
                        with(pieOne) {
                            setText(text.toSpanned(requireContext()))
                            animateSweep(startPosition, endPosition)
                        }
                    }

                    with(model.content) {

                        with(pieFour) {
                            setText(header.text.toSpanned(requireContext()))
                            animateSweep(header.startPosition, header.endPosition)
                        }

                        with(savingsIconOne) {
                            with(primaryAction) {
                                setText(label.toSpanned(requireContext()))
                                icon?.let { contentDescription = it.toText(requireContext()) }
                            }
                        }

                        // The view's visibility follows the nullness of its optional source. Text
                        // is set only when present, so a hidden view may keep stale text.
                        with(savingsIconThree) {
                            secondaryAction?.let {
                                setText(it.label.toSpanned(requireContext()))
                                it.icon?.let { icon -> contentDescription = icon.toText(requireContext()) }
                            }
                            isVisible = secondaryAction != null
                        }

                        with(savingsIconFive) {
                            title?.let { setText(it.toSpanned(requireContext())) }
                            isVisible = title != null
                        }

                        with(savingsIconSix) {
                            body?.let { setText(it.toSpanned(requireContext())) }
                            isVisible = body != null
                        }

                        with(savingsIconFour) {
                            footer?.let { setText(it.toSpanned(requireContext())) }
                            isVisible = footer != null
                        }
                    }

                    with(model.card) {

                        with(heading) { text = getString(titleResId) }
                        amountText.text = icon.toText(requireContext())
                        savingsIconSeven.setText(description.toSpanned(requireContext()))

                        with(pieTwo) {
                            setText(secondaryButton.text.toSpanned(requireContext()))
                            animateSweep(secondaryButton.startPosition, secondaryButton.endPosition)
                        }

                        with(savingsIconTwo) {
                            setText(badge.text.toSpanned(requireContext()))
                            setDrawable(badge.iconResId)
                            setDrawableColor(badge.colour)
                        }

                        // When primaryButton is null, let returns null and the view is hidden.
                        // Otherwise the lambda returns Unit, present is non-null, and the view
                        // stays visible.
                        with(pieThree) {

                            // Shown only when there is a primary button
                            val present = primaryButton?.let {
                                setText(it.text.toSpanned(requireContext()))
                                animateSweep(it.startPosition, it.endPosition)
                                isVisible = true
                            }

                            if (present == null) isVisible = false
                        }
                    }
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {

            with(binding) {

                with(cardThree) {
                    // A null count leaves cardThree's visibility and title as they were. A
                    // non-null string resource shows the card with that title.
                    it.count?.let {
                        isVisible = true
                        title = getString(it)
                    }
                }

                cardFour.isVisible = it.visible
            }
        }

        // The emitted value is ignored. Any emission hides the content and shows the status view.
        viewModel.navigation.observe(viewLifecycleOwner) {

            with(binding) {
                container.isVisible = false
                statusView.isVisible = true
            }
        }

        viewModel.destination.observe(viewLifecycleOwner) { event ->

            (event.take() as Destination?)?.let {

                when (it) {

                    // The unauthorised case opens the error screen with the savings-update title.
                    // Every other destination navigates by its actionId, and a null actionId does
                    // nothing.
                    Destination.UNAUTHORISED_ERROR -> with(findNavController()) {
                        navigate(TordaToToErrorDirections(R.string.hts_savings_update_title))
                    }

                    else -> it.actionId?.let { id -> findNavController().navigate(id, null, null) }
                }
            }
        }

        // Taps only hand a Destination to the view model and do not navigate from the fragment
        // directly.
        with(binding) {
            cardThree.setOnClickListener { viewModel.navigate(Destination.SAVINGS_GOAL) }
            cardFour.setOnClickListener { viewModel.navigate(Destination.REMINDERS) }
            cardTwo.setOnClickListener { viewModel.navigate(Destination.SAVINGS_CALCULATOR) }
            cardOne.setOnClickListener { viewModel.navigate(Destination.HOW_BONUS_IS_CALCULATED) }
        }

        // Runs after every observer above is registered, so emissions it causes reach them.
        viewModel.setupButtons()
    }
}
