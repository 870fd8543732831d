package customersatisfaction;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import app.ui.TextResource;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyCommand;
import uk.gov.ralvavo.ptcalc.presentation.customersatisfactionsurvey.CustomerSatisfactionSurveyViewModel.Service;

/**
 * Each channel is exposed twice, as a mutable field for writing from inside and a public field for
 * observing, and both point at one object.
 */
public final class CustomerSatisfactionSurveyViewModel extends ViewModel {
    public final Service service;
    public final G_2 message;
    public final G_2 navigation;
    public final G_2 dialog;
    public final G_2 toast;
    public final AnalyticsClients analytics;
    public final G_2 mutableMessage;
    public final G_2 mutableToast;
    public final CustomerSatisfactionSurveyCommand command;
    public final G_2 mutableNavigation;
    public final G_2 mutableSurveyState;
    public final G_2 mutableDialog;

    public CustomerSatisfactionSurveyViewModel(Service customerSatisfactionSurveyViewModel$Service, AnalyticsClients analyticsClients, CustomerSatisfactionSurveyCommand customerSatisfactionSurveyCommand) {
        this.service = customerSatisfactionSurveyViewModel$Service;
        this.analytics = analyticsClients;
        this.command = customerSatisfactionSurveyCommand;
        // The dialog, message, navigation, toast and survey-state channels are each created
        // separately, so they do not share events.
        G_2 eventChannel = new G_2();
        this.mutableDialog = eventChannel;
        this.dialog = eventChannel;
        G_2 eventChannel2 = new G_2();
        this.mutableMessage = eventChannel2;
        this.message = eventChannel2;
        G_2 eventChannel3 = new G_2();
        this.mutableNavigation = eventChannel3;
        this.navigation = eventChannel3;
        G_2 eventChannel4 = new G_2();
        this.mutableToast = eventChannel4;
        this.toast = eventChannel4;
        // The survey state has no public alias; it starts with the service's text, and the
        // constructor throws if the service is null.
        G_2 eventChannel5 = new G_2();
        this.mutableSurveyState = eventChannel5;
        eventChannel5.g(new TextResource(customerSatisfactionSurveyViewModel$Service.text, null, 6));
    }
}
