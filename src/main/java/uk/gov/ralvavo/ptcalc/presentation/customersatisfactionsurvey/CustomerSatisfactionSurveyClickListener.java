/*
 * Handles clicks on the customer satisfaction survey screen; one class serves several views, told
 * apart by the action code fixed at construction. Action 0 reads the fragment's binding at tap
 * time (the feedback text and three choice groups). It logs a continue tap to both analytics
 * clients under a screen name built from the view model's service, turns the selected rows into a
 * Boolean and two 1 to 5 scores, and passes them to the submit function. Any other code posts a
 * one-shot event on the view model's navigation instead.
 */
package uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey;

import android.text.Editable;
import android.view.View;

import java.util.Map;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.R;

import customersatisfaction.AnalyticsClients;
import customersatisfaction.CustomerSatisfactionSurveyViewModel;
import customersatisfaction.CustomerSatisfactionSurveySubmitKt;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class CustomerSatisfactionSurveyClickListener implements View.OnClickListener {

    public final CustomerSatisfactionSurveyFragment fragment;

    /**
     * 0 takes the submit branch in onClick; every other value takes the navigation branch.
     */
    public final int action;

    public CustomerSatisfactionSurveyClickListener(CustomerSatisfactionSurveyFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {

                Editable text = fragment.getBinding().feedbackInput.getEditText().getText();
                // A null Editable gives a null string here, and the empty check below leaves it
                // null.
                String obj = text != null ? text.toString() : null;
                CustomerSatisfactionSurveyViewModel viewModel = fragment.getViewModel();
                int selectedRow = fragment.getBinding().ableToDoGroup.getSelectedRow();
                int selectedRow2 = fragment.getBinding().easeGroup.getSelectedRow();
                // Only a zero-length string becomes null; text made of spaces has length above
                // zero and is sent as typed.
                if (obj == null || obj.length() == 0) {
                    obj = null;
                }
                int selectedRow3 = fragment.getBinding().satisfactionGroup.getSelectedRow();
                Service service = viewModel.service;
                String screenName = service.firebaseScreenName;
                AnalyticsClients analyticsTracker = viewModel.analytics;

                // For a firebaseScreenName of "x" this logs screen "help us improve x", the same
                // string put into the button_tap parameters below.
                analyticsTracker.analyticsClient.logAction("help us improve ".concat(screenName), "tap", "continue");
                Map<String, String> buttonTapMap =
                        MapsKt.mapOf(new Pair[] {
                                new Pair<String, String>("screen_name", "help us improve ".concat(screenName)),
                                new Pair<String, String>("button_name", "submit survey"),
                                new Pair<String, String>("button_text", "continue")});
                analyticsTracker.eventAnalyticsClient.logParamEvent("button_tap", buttonTapMap);

                Integer valueOf = null;
                // The yes row gives TRUE, the no row FALSE, and any other id null.
                Boolean boolValueOf = selectedRow == R.id.able_to_do_yes_row ? Boolean.TRUE : selectedRow == R.id.able_to_do_no_row ? Boolean.FALSE : null;
                // Very easy maps to 5, stepping down to very difficult at 1, so the neither row
                // gives 3; any other id gives null.
                Integer numValueOf = selectedRow2 == R.id.survey_main_very_easy_row ? Integer.valueOf(5) : selectedRow2 == R.id.survey_main_easy_row ? Integer.valueOf(4) : selectedRow2 == R.id.survey_main_neither_easy_nor_difficult_row ? Integer.valueOf(3) : selectedRow2 == R.id.survey_main_difficult_row ? Integer.valueOf(2) : selectedRow2 == R.id.survey_main_very_difficult_row ? Integer.valueOf(1) : null;
                // Satisfaction uses the same 5 to 1 scale; valueOf stays null when no row matches.
                if (selectedRow3 == R.id.survey_main_very_satisfied_row) {
                    valueOf = 5;
                } else if (selectedRow3 == R.id.survey_main_satisfied_row) {
                    valueOf = 4;
                } else if (selectedRow3 == R.id.survey_main_neither_satisfied_nor_dissatisfied_row) {
                    valueOf = 3;
                } else if (selectedRow3 == R.id.survey_main_dissatisfied_row) {
                    valueOf = 2;
                } else if (selectedRow3 == R.id.survey_main_very_dissatisfied_row) {
                    valueOf = 1;
                }
                // Both analytics calls above run before this, so the tap is logged whatever the
                // submission then does.
                CustomerSatisfactionSurveySubmitKt.onCustomerSatisfactionSurveySubmitted(viewModel, service.serviceId, boolValueOf, numValueOf, obj, valueOf);

                break;
            }
            default: {
                // A new OneShot is built on each tap, so every tap posts a fresh event even though
                // the payload is always Unit.
                fragment.getViewModel().mutableNavigation.postValue(new OneShot(Unit.INSTANCE));
                break;
            }
        }
    }
}
