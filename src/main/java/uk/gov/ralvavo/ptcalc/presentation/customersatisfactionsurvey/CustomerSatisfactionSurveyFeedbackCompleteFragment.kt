/*
 * Shows the screen confirming that survey feedback was sent, and records a screen view for the
 * service passed in the navigation arguments. Hilt injects the view model factory, which the
 * lazily created view model then uses. onCreateView inflates and binds the layout, and
 * onInitialScreenView passes the service argument to the view model.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import customersatisfaction.FeedbackCompleteFragmentArgs
import customersatisfaction.FeedbackCompleteViewModel
import customersatisfaction.FeedbackCompleteViewModelFactory

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import uk.gov.ralvavo.ptcalc.R
import uk.gov.ralvavo.ptcalc.databinding.FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding

import extensions.autoCleared

@AndroidEntryPoint
class CustomerSatisfactionSurveyFeedbackCompleteFragment : Hilt_CustomerSatisfactionSurveyFeedbackCompleteFragment() {

    @Inject
    lateinit var customerSatisfactionSurveyFeedbackCompleteViewModelFactory: FeedbackCompleteViewModelFactory
    /**
     * Created on first access through the injected factory, so it must not be read before Hilt
     * injection has run.
     */
    private val viewModel: FeedbackCompleteViewModel by viewModels { customerSatisfactionSurveyFeedbackCompleteViewModelFactory }
    private val navArgs: FeedbackCompleteFragmentArgs by navArgs()

    private var binding: FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_customer_satisfaction_survey_feedback_complete, container, false)
        // Binds to the root that was just inflated instead of inflating through the binding class;
        // binding.root is that same view.
        binding = FragmentCustomerSatisfactionSurveyFeedbackCompleteBinding.bind(root)
        return binding.root
    }

    override fun onInitialScreenView() {
        // navArgs parses the fragment's arguments on first access, so they must carry the service
        // argument.
        viewModel.trackInitialScreenView(navArgs.service)
    }
}
