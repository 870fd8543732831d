/*
 * Stores four raw providers without null checks and passes their values, in constructor order,
 * into EmailConfirmationViewModel when the view model framework asks it to create one.
 */
package paymentemail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import app.payment.PayByDebitOrCardPayment;
import app.payment.SessionStore;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.deleteemail.DeleteEmailCommand;
import uk.gov.ralvavo.ptcalc.app.ngcservice.payments.postemail.SetEmailCommand;

/** Builds the email confirmation's view model, each provider resolved again on every create. */
public final class EmailConfirmationViewModelFactory implements ViewModelProvider.Factory {
    public final Provider analytics;
    public final Provider setEmailCommand;
    public final Provider deleteEmailCommand;
    public final Provider sessionStore;

    public EmailConfirmationViewModelFactory(Provider analytics, Provider setEmailCommand, Provider deleteEmailCommand, Provider sessionStore) {
        this.analytics = analytics;
        this.setEmailCommand = setEmailCommand;
        this.deleteEmailCommand = deleteEmailCommand;
        this.sessionStore = sessionStore;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is never looked at, so any requested class gets this view model; each
        // provider's value is cast, and one yielding the wrong type fails here with
        // ClassCastException.
        return new EmailConfirmationViewModel((PayByDebitOrCardPayment) analytics.get(), (SetEmailCommand) setEmailCommand.get(),
                (DeleteEmailCommand) deleteEmailCommand.get(), (SessionStore) sessionStore.get());
    }
}
