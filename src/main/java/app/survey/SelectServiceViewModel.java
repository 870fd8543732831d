/*
 * Turns the screen's two choices into one-shot events on a single LiveData. A chosen Service
 * becomes ServiceSelected, and the other option becomes SurveyFailed carrying
 * R.id.feedbackFragment.
 */
package app.survey;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;

import uk.gov.ralvavo.ptcalc.R;

import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class SelectServiceViewModel extends ViewModel {
    public final SurveyClients dependencies;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData<OneShot> events;

    public SelectServiceViewModel(SurveyClients surveyClients) {
        this.dependencies = surveyClients;
        MutableLiveData eventChannel = new MutableLiveData();
        this.mutableEvents = eventChannel;
        // events is the same object as mutableEvents, exposed under a typed field for observers.
        this.events = eventChannel;
    }

    public final void selectService(Service service) {
        // LiveData.setValue must run on the main thread, so both actions must be called from it.
        this.mutableEvents.setValue(new OneShot(new ServiceSelected(service)));
    }

    /** The screen's other button: feedback about a service not listed, on the feedback form (the survey feature's old path). */
    public final void openAnotherService() {
        this.mutableEvents.setValue(new OneShot(new SurveyFailed(R.id.feedbackFragment)));
    }
}
