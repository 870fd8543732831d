/*
 * Renders one tax credits renewal summary card from the state published by
 * TaxCreditsRenewalButtonViewModel. onViewCreated observes that state and dispatches each variant
 * to a card builder. Each builder first calls hideExcept, then fills its card's views. The
 * not-sent button posts a fixed URL into the view model's mutable event, and the other action
 * buttons call onActionClicked. URLs that come back through navigationEvent open in the browser
 * through UrlLauncher. The view model comes lazily from the injected factory, and the binding is
 * only read between onCreateView and view teardown.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.taxcredits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import browser.UrlLauncher
import app.di.AppNavigator
import app.databinding.SummaryPageBinding
import extensions.autoCleared
import events.postEvent
import javax.inject.Inject
import app.text.TextResource
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.common.R

@Keep
class TaxCreditsRenewalButtonFragment : Hilt_TaxCreditsRenewalButtonFragment() {
    @Inject
    lateinit var viewModelFactory: TaxCreditsRenewalButtonViewModelFactory

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var browserService: UrlLauncher

    /**
     * viewModels is lazy, so the factory is first read when onViewCreated touches viewModel, after
     * injection has filled viewModelFactory.
     */
    private val viewModel by viewModels<TaxCreditsRenewalButtonViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView and read only from view callbacks and observers tied to
     * viewLifecycleOwner.
     */
    private var binding: SummaryPageBinding by autoCleared()

    // region Overrides
    override fun onInitialScreenView() {
        // No Op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment's view is attached to container by the
        // fragment machinery after onCreateView returns.
        binding = SummaryPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the card
        // builders never run against a released binding.
        viewModel.state.observe(viewLifecycleOwner) {
            // Idle only hides the whole container. Every other branch passes its state to a
            // builder, which makes the container visible again through hideExcept.
            when (it) {
                is Idle -> binding.summaryContainer.visibility = View.GONE
                is NotSent -> notSentCard(it)
                is AutoRenew -> autoRenewCard(it)
                is NotStarted -> notStartedCard(it)
                is SubmittedCompleteState -> submittedCompleteCard(it)
                is NotStartedMultipleState -> notStartedMultipleCard(it)
                is ViewOnlyState -> viewOnlyCard(it)
            }
        }

        // take() is read once per delivered wrapper. Only a non-null result, cast to String, is
        // opened in the browser, using the fragment's current context.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { oneShot ->
            (oneShot.take() as String?)?.let { url ->
                browserService.openUrl(requireContext(), url)
            }
        }
    }
    // endregion

    // region Renewals Cards
    private fun notSentCard(notSentState: NotSent) {
        // show selected card, hide others
        hideExcept(binding.secondCard)

        // The end date is a format argument only when present: with a date the body becomes
        // TextResource(body, date), and with null it falls back to TextResource(body) with no
        // arguments.
        val body = notSentState.body.takeIf { notSentState.renewalEndDate != null }?.let {
            TextResource(it, notSentState.renewalEndDate)
        } ?: TextResource(notSentState.body)

        with(binding.secondTitleBody) {
            title = getString(notSentState.title)
            setBody(body.toText(requireContext()))
        }

        with(binding.secondButton) {
            text = getString(notSentState.action)
            setAccessibilityMessage(requireContext().getString(R.string.accessibility_double_tap_open_in_browser))
            // Unlike the other cards, this button does not call onActionClicked. It pushes a fixed
            // enquiries URL into the view model's mutable event, and the navigationEvent observer
            // then opens it.
            setOnClickListener {
                postEvent(
                    "https://www.gov.uk/government/organisations/hm-revenue-customs/contact/tax-credits-enquiries",
                    viewModel.mutableNavigationEvent
                )
            }
        }
    }

    private fun autoRenewCard(autoRenewState: AutoRenew) {
        // show selected card, hide others
        hideExcept(binding.firstCard)

        with(binding) {
            // title and body on the model are already text resources, so they are resolved against
            // the context rather than passed to getString.
            firstHeading.text = autoRenewState.model.title.toText(requireContext())

            // hide body if there is no content
            if (autoRenewState.model.body != null) {
                firstText.text =
                    autoRenewState.model.body.toText(requireContext())
                firstText.visibility = View.VISIBLE
            } else {
                firstText.visibility = View.GONE
            }

            // warning text, formatted with the end date when one is present
            val warning = when (val endDate = autoRenewState.model.renewalEndDate) {
                null -> TextResource(autoRenewState.model.warning)
                else -> TextResource(autoRenewState.model.warning, endDate)
            }

            firstWarning.text = warning.toText(requireContext())
            with(firstButton) {
                text = getString(autoRenewState.model.action)
                setAccessibilityMessage(requireContext().getString(R.string.accessibility_double_tap_open_in_browser))
                // The view model decides what the action does. Any URL it emits reaches the
                // browser through the navigationEvent observer.
                setOnClickListener { viewModel.onActionClicked() }
            }
        }
    }

    private fun notStartedCard(notStartedState: NotStarted) {
        // show selected card, hide others
        hideExcept(binding.thirdCard)

        with(binding) {
            // The heading is on the third card, while the body goes to the view named secondText.
            thirdHeading.text = notStartedState.model.title.toText(requireContext())

            // hide body if there is no content
            if (notStartedState.model.body != null) {
                secondText.text =
                    notStartedState.model.body.toText(requireContext())
                secondText.visibility = View.VISIBLE
            } else {
                secondText.visibility = View.GONE
            }

            // warning text, formatted with the end date when one is present
            val warning = when (val endDate = notStartedState.model.renewalEndDate) {
                null -> TextResource(notStartedState.model.warning)
                else -> TextResource(notStartedState.model.warning, endDate)
            }

            thirdWarning.text = warning.toText(requireContext())
            with(thirdButton) {
                text = getString(notStartedState.model.action)
                setAccessibilityMessage(requireContext().getString(R.string.accessibility_double_tap_open_in_browser))
                setOnClickListener { viewModel.onActionClicked() }
            }
        }
    }

    private fun notStartedMultipleCard(notStartedMultipleState: NotStartedMultipleState) {
        // renewalsEndDate is both the condition and the format argument, so the warning gets an
        // argument only when the date is non-null.
        val message =
            notStartedMultipleState.renewalsEndDate.takeIf { notStartedMultipleState.renewalsEndDate != null }
                ?.let {
                    TextResource(notStartedMultipleState.warning, it)
                } ?: TextResource(notStartedMultipleState.warning)

        // show selected card, hide others
        hideExcept(binding.fourthCard)

        with(binding) {
            fourthTitleBody.title = getString(notStartedMultipleState.title)
            fourthTitleBody.setBody(notStartedMultipleState.body.toText(requireContext()))

            fourthWarning.text = message.toText(requireContext())
        }

        binding.fourthButton.apply {
            text = getString(notStartedMultipleState.action)
            setAccessibilityMessage(requireContext().getString(R.string.accessibility_double_tap_open_in_browser))
            setOnClickListener { viewModel.onActionClicked() }
        }
    }

    private fun submittedCompleteCard(submittedCompleteState: SubmittedCompleteState) {
        // The icon caption is formatted with viewRenewalEndDate, while the body below uses
        // renewalEndDate, so the two texts can carry different dates or none.
        val iconTexts = submittedCompleteState.viewRenewalEndDate.takeIf {
            submittedCompleteState.viewRenewalEndDate != null
        }?.let {
            TextResource(submittedCompleteState.iconText, it)
        } ?: TextResource(submittedCompleteState.iconText)

        val bodyText = submittedCompleteState.body.takeIf {
            submittedCompleteState.renewalEndDate != null
        }?.let {
            TextResource(submittedCompleteState.body, submittedCompleteState.renewalEndDate)
        } ?: TextResource(submittedCompleteState.body)

        // show selected card, hide others
        hideExcept(binding.fifthCard)

        with(binding) {
            fifthHeading.text = getString(submittedCompleteState.title)

            // The icon is a drawable resource id carried by the state, so the image changes with
            // each submitted state.
            sixthIcon.setImageResource(submittedCompleteState.icon)

            sixthText.text = iconTexts.toText(requireContext())

            fifthText.text = bodyText.toText(requireContext())
            fifthButton.apply {
                text = getString(submittedCompleteState.action)
                setAccessibilityMessage(requireContext().getString(R.string.accessibility_double_tap_open_in_browser))
                setOnClickListener { viewModel.onActionClicked() }
            }
        }
    }

    private fun viewOnlyCard(viewOnlyState: ViewOnlyState) {
        // show selected card, hide others
        hideExcept(binding.seventhCard)

        // The view-only card has no button and no date formatting: title and body are plain string
        // resource ids.
        binding.seventhHeading.text =
            getString(viewOnlyState.title)

        binding.seventhText.text =
            getString(viewOnlyState.body)
    }
    // endregion

    // region Private functions
    private fun hideExcept(cardToShow: View) {
        // Needed because Idle sets the container to GONE. Without this line, a switch from Idle to
        // any card would stay invisible.
        binding.summaryContainer.visibility = View.VISIBLE

        // track views that exist in layout
        listOf(
            binding.secondCard,
            binding.firstCard,
            binding.thirdCard,
            binding.fifthCard,
            binding.fourthCard,
            binding.seventhCard
        ).forEach {
            // Cards are compared with ==, which matches the passed view against the binding's own
            // instances. A card missing from this list never has its visibility changed here.
            it.visibility = if (it == cardToShow) View.VISIBLE else View.GONE
        }
    }
    // endregion
}
