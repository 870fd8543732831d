/*
 * A ViewModelProvider factory that builds a PinViewModel from eight injected providers. It stores
 * them at construction. On each create call it asks every provider for a value and casts it to the
 * type of the matching constructor parameter.
 */
package app.pin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.storage.PinStore;

import biometric.BiometricPreferences;
import biometric.BiometricStatusSource;

import navigation.PaymentNavigator;
import app.auth2.ConfirmPinSettings;
import javax.inject.Provider;
import uk.gov.ralvavo.ptcalc.app.device.infrastructure.AndroidDevice;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

public final class PinViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Each argument is the provider of one of the model's parts, in the model's parameter order.
     */
    public PinViewModelFactory(Provider device, Provider pinRepository, Provider biometricService, Provider biometricPreferences, Provider confirmPinPreferences, Provider clearUserDataCommand, Provider pinEntryGuard, Provider analytics) {



        this.device = device;

        this.pinRepository = pinRepository;

        this.biometricService = biometricService;

        this.biometricPreferences = biometricPreferences;

        this.confirmPinPreferences = confirmPinPreferences;

        this.clearUserDataCommand = clearUserDataCommand;

        this.pinEntryGuard = pinEntryGuard;

        // The analytics provider must supply a PinClients, since create casts its value to that
        // type.
        this.analyticsTracker = analytics;

    }

    public final Provider device;

    public final Provider pinRepository;

    public final Provider biometricService;

    public final Provider biometricPreferences;

    public final Provider confirmPinPreferences;

    public final Provider clearUserDataCommand;

    public final Provider pinEntryGuard;

    public final Provider analyticsTracker;

    @Override
    public final ViewModel create(Class modelClass) {

        // modelClass is ignored: every call returns a new PinViewModel, whatever class was asked
        // for.
        Object objA = this.device.get();

        // A provider yielding the wrong type fails here with ClassCastException;
        // clearUserDataCommand must yield an AppDataStore and pinEntryGuard a PaymentNavigator.
        return new PinViewModel((AndroidDevice)objA, (PinStore)this.pinRepository.get(), (BiometricStatusSource)this.biometricService.get(), (BiometricPreferences)this.biometricPreferences.get(), (ConfirmPinSettings)this.confirmPinPreferences.get(), (AppDataStore)this.clearUserDataCommand.get(), (PaymentNavigator)this.pinEntryGuard.get(), (PinClients)this.analyticsTracker.get());
    }
}
