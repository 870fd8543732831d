/*
 * Fills a screen about paying from overseas with two groups of details, each a heading above two
 * tappable titles, and shows a snackbar for error events from the view model. Text for each group
 * comes from a triple: first is the heading, and second and third are the two titles. All four
 * titles get the same listener type with the fragment and a distinct index, 0 to 3. The order of
 * calls matters: injectDependencies must set the factory before the lazy view model is read, and
 * onCreateView must assign the binding before onViewCreated uses it.
 */
package uk.gov.ralvavo.ptcalc.presentation.main.selfassessment.banktransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import fragmentdelegates.viewBinding
import injection.Injector
import repositoryviewmodelfactories.OverseasPaymentsViewModelFactory
import selfassessmentbanktransfer.OverseasPaymentsClickListener
import selfassessmentbanktransfer.OverseasPaymentsDetailsOne
import selfassessmentbanktransfer.OverseasPaymentsDetailsTwo
import selfassessmentbanktransfer.SelfAssessmentOverseasPaymentsViewModel
import uk.gov.ralvavo.components.extensions.setAccessibilityMessage
import uk.gov.ralvavo.ptcalc.databinding.FragmentSelfAssessmentOverseasPaymentsBinding
import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment

class SelfAssessmentOverseasPaymentsFragment : LocalisedFragment() {

    /**
     * Unlike the plain screens, this factory also receives the tax selection repository, so the
     * view model can read the user's selection.
     */
    lateinit var viewModelFactory: OverseasPaymentsViewModelFactory

    private var binding: FragmentSelfAssessmentOverseasPaymentsBinding by viewBinding()
    private val viewModel by viewModels<SelfAssessmentOverseasPaymentsViewModel>(factoryProducer = {
        viewModelFactory
    })

    override fun injectDependencies() {
        val component = Injector.from(requireContext()).appComponent
        localisedViewModelFactory = component.localisedViewModelFactory()
        viewModelFactory = OverseasPaymentsViewModelFactory(component.analyticsTracker, component.taxSelectionRepository, 7)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelfAssessmentOverseasPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onInitialScreenView() {
        viewModel.screenAnalytics.tracker.sendScreenOwnerEventOpenScreen(screenName = "making payments from overseas")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding was assigned in onCreateView, which always runs before onViewCreated, so the
        // views are ready here.
        with(binding) {
            // The triple's first value fills the heading, the second fills the credit card title
            // and the third fills the debit card title.
            val detailsOne = OverseasPaymentsDetailsOne.details
            tvPaymentHeading.setTitle(detailsOne.first)
            with(tvCreditCardTitle) {
                text = detailsOne.second
                setAccessibilityMessage(getString(2131953379))
                // The index sets this view apart from the other three titles that share the same
                // listener type.
                setOnClickListener(OverseasPaymentsClickListener(this@SelfAssessmentOverseasPaymentsFragment, 0))
            }
            with(tvDebitCardTitle) {
                text = detailsOne.third
                setAccessibilityMessage(getString(2131953378))
                setOnClickListener(OverseasPaymentsClickListener(this@SelfAssessmentOverseasPaymentsFragment, 1))
            }

            // The second group repeats the first one's pattern and reuses the same two
            // accessibility strings for its credit and debit titles.
            val detailsTwo = OverseasPaymentsDetailsTwo.details
            tvPaymentHeadingTwo.setTitle(detailsTwo.first)
            with(tvCreditCardTitleTwo) {
                text = detailsTwo.second
                setAccessibilityMessage(getString(2131953379))
                setOnClickListener(OverseasPaymentsClickListener(this@SelfAssessmentOverseasPaymentsFragment, 2))
            }
            with(tvDebitCardTitleTwo) {
                text = detailsTwo.third
                setAccessibilityMessage(getString(2131953378))
                setOnClickListener(OverseasPaymentsClickListener(this@SelfAssessmentOverseasPaymentsFragment, 3))
            }
        }

        // Shows the snackbar only once per event
        viewModel.showErrorEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // The observer is tied to viewLifecycleOwner, so it runs only while the view
                // exists and binding.root is safe to use as the snackbar's anchor.
                Snackbar.make(binding.root, getString(2131952124), Snackbar.LENGTH_LONG).show()
            }
        }
    }
}
