package app.pin;

import app.storage.PinStore;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import uk.gov.ralvavo.ptcalc.common.R;

import biometric.BiometricPreferences;
import biometric.BiometricStatusSource;

import navigation.PaymentNavigator;
import settings.ConfirmPinSettings;
import hardware.Device;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

public final class PinViewModel extends ViewModel {

    /**
     * Parameter names do not match the declared types; the fields keep the parameter names, so
     * check the type before using a field.
     */
    public PinViewModel(Device pinStore, PinStore pinValidator, BiometricStatusSource lockoutPolicy, BiometricPreferences attemptCounter, ConfirmPinSettings clock, AppDataStore userDataStore, PaymentNavigator biometricGate, PinClients clients) {

        this.pinStore = pinStore;

        this.pinValidator = pinValidator;

        this.lockoutPolicy = lockoutPolicy;

        this.attemptCounter = attemptCounter;

        this.clock = clock;

        this.userDataStore = userDataStore;

        this.biometricGate = biometricGate;

        this.clients = clients;

        this.mutablePin = new G_2();

        // The public and mutable fields point to the same holder, so a write to one is seen
        // through the other.
        this.pin = this.mutablePin;

        this.mutableError = new G_2();

        // Holders are created before the writes below, which need status and title to exist.
        this.error = this.mutableError;

        this.mutableStatus = new G_2();

        this.status = this.mutableStatus;

        this.mutableLoading = new G_2();

        this.loading = this.mutableLoading;

        this.mutableTitle = new G_2();

        this.title = this.mutableTitle;

        this.history = new ArrayList<>();

        // The starting status is whatever clock returns when the model is built.
        this.status.g(this.clock.currentValue());

        // The title always starts as the enter-PIN text.
        this.title.g(R.string.enter_pin_title);

    }

    public final Device pinStore;

    public final PinStore pinValidator;

    public final BiometricStatusSource lockoutPolicy;

    public final BiometricPreferences attemptCounter;

    public final ConfirmPinSettings clock;

    public final AppDataStore userDataStore;

    public final PaymentNavigator biometricGate;

    public final PinClients clients;

    public final G_2 pin;

    public final G_2 mutablePin;

    public final G_2 error;

    public final G_2 status;

    public final G_2 mutableStatus;

    public final G_2 loading;

    public final G_2 mutableLoading;

    public final G_2 title;

    public final G_2 mutableTitle;

    public final G_2 mutableError;

    public final ArrayList history;
}
