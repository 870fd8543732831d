/*
 * Holds the state of the customer satisfaction survey screen: the service being rated, the
 * analytics clients and a command object. It also owns five LiveData channels: dialog, message,
 * navigation, toast and survey state. Each of the first four channels is a single MutableLiveData
 * stored in two fields, one with a mutable name and one with a public name. The survey state
 * starts out as a text resource built from the service's text.
 */
package customersatisfaction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.text.TextResource;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyCommand;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

public final class CustomerSatisfactionSurveyViewModel extends ViewModel {
    public final Service service;
    public final MutableLiveData message;
    public final MutableLiveData navigation;
    public final MutableLiveData dialog;
    public final MutableLiveData toast;
    public final AnalyticsClients analytics;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData mutableToast;
    public final CustomerSatisfactionSurveyCommand command;
    public final MutableLiveData mutableNavigation;
    public final MutableLiveData mutableSurveyState;
    public final MutableLiveData mutableDialog;

    public CustomerSatisfactionSurveyViewModel(Service customerSatisfactionSurveyViewModel$Service, AnalyticsClients analyticsClients, CustomerSatisfactionSurveyCommand customerSatisfactionSurveyCommand) {
        this.service = customerSatisfactionSurveyViewModel$Service;
        this.analytics = analyticsClients;
        this.command = customerSatisfactionSurveyCommand;
        // Both fields point at the same object, so a value set through mutableDialog is exactly
        // what dialog observers receive; the same holds for the next three pairs.
        MutableLiveData eventChannel = new MutableLiveData();
        this.mutableDialog = eventChannel;
        this.dialog = eventChannel;
        MutableLiveData eventChannel2 = new MutableLiveData();
        this.mutableMessage = eventChannel2;
        this.message = eventChannel2;
        MutableLiveData eventChannel3 = new MutableLiveData();
        this.mutableNavigation = eventChannel3;
        this.navigation = eventChannel3;
        MutableLiveData eventChannel4 = new MutableLiveData();
        this.mutableToast = eventChannel4;
        this.toast = eventChannel4;
        MutableLiveData eventChannel5 = new MutableLiveData();
        // Unlike the other four channels, the survey state has only the mutable field.
        this.mutableSurveyState = eventChannel5;
        // setValue runs inside the constructor, so this view model must be created on the main
        // thread. Observers get the initial text as soon as they subscribe.
        eventChannel5.setValue(new TextResource(customerSatisfactionSurveyViewModel$Service.text, null, 6));
    }
}
