package app.pin;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.di.ServiceFactory;
import app.di.SwitchingProvider;

import app.storage.PinStore;

import biometric.BiometricPreferences;
import biometric.BiometricStatusSource;

import navigation.PaymentNavigator;
import settings.ConfirmPinSettings;
import inject.InstanceProvider;
import hardware.Device;
import providers.Repository;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

/**
 * Ignores the requested class and always builds a PinViewModel.
 */
public final class PinViewModelFactory implements h0_2 {

    /**
     * SwitchingProvider, Repository and ServiceFactory arguments are kept only as
     * InstanceProvider.
     */
    public PinViewModelFactory(SwitchingProvider device, Repository pinRepository, Repository biometricService, SwitchingProvider biometricPreferences, SwitchingProvider confirmPinPreferences, ServiceFactory clearUserDataCommand, Repository pinEntryGuard, Repository analytics) {



        this.device = device;

        this.pinRepository = pinRepository;

        this.biometricService = biometricService;

        this.biometricPreferences = biometricPreferences;

        this.confirmPinPreferences = confirmPinPreferences;

        this.clearUserDataCommand = clearUserDataCommand;

        this.pinEntryGuard = pinEntryGuard;

        this.analyticsTracker = analytics;

    }

    public final InstanceProvider device;

    public final InstanceProvider pinRepository;

    public final InstanceProvider biometricService;

    public final InstanceProvider biometricPreferences;

    public final InstanceProvider confirmPinPreferences;

    public final InstanceProvider clearUserDataCommand;

    public final InstanceProvider pinEntryGuard;

    public final InstanceProvider analyticsTracker;

    @Override
    public final ViewModel a(Class modelClass) {

        // Each call fetches fresh values from every provider, so the model gets whatever the
        // providers return at that moment.
        Object objA = this.device.get();

        // Argument order must follow PinViewModel's parameter types; each cast throws if a
        // provider returns a different type.
        return new PinViewModel((Device)objA, (PinStore)this.pinRepository.get(), (BiometricStatusSource)this.biometricService.get(), (BiometricPreferences)this.biometricPreferences.get(), (ConfirmPinSettings)this.confirmPinPreferences.get(), (AppDataStore)this.clearUserDataCommand.get(), (PaymentNavigator)this.pinEntryGuard.get(), (PinClients)this.analyticsTracker.get());
    }
}
