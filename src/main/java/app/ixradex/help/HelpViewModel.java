package app.ixradex.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;
import app.help.di.AnalyticsReporter;
import uk.gov.ralvavo.ptcalc.R;

public final class HelpViewModel extends ViewModel {

    public final AnalyticsReporter helpService;
    public final MutableLiveData<OneShot> mutableEvents = new MutableLiveData<>();
    /**
     * Read-only name for mutableEvents; both fields refer to the same LiveData instance.
     */
    public final MutableLiveData<OneShot> events = mutableEvents;

    public HelpViewModel(AnalyticsReporter helpService) {
        this.helpService = helpService;
    }

    /** Where the help on ways to pay in goes: both its buttons open the payment details (the bank details to pay into). */
    public enum Destination {
        PAYMENT_DETAILS(R.id.action_fenteLinPaymentMethodsFragment_to_fenteLinPaymentDetailsFragment);

        public final int destinationId;

        Destination(int destinationId) {
            this.destinationId = destinationId;
        }
    }
}
