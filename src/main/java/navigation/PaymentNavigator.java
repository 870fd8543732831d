package navigation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import startup.ConsentState;
import uk.gov.ralvavo.ptcalc.presentation.login.PreferenceLoginGuardState;

/**
 * Guards PIN entry at launch: holds when the app was last launched, in milliseconds since the
 * epoch, or null when that is not known. The time is kept in the login guard state's preferences
 * ("last_unlocked_date", where the other generation's LoginGuard.unlock stamps it), so the PIN
 * check survives a restart.
 */
public final class PaymentNavigator {
    private static final String LAST_UNLOCKED_DATE = "last_unlocked_date";

    public final PreferenceLoginGuardState loginGuardState;
    public final ConsentState launchState;
    public Long lastLaunchTime;
    /**
     * The PIN entry guard: closed when the app leaves the foreground, until the launch checks pass it (no PIN asked) or the
     * PIN sign-in they ask for completes. The main launch and a payment's status wait for it.
     */
    public final MutableStateFlow<Boolean> locked = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public PaymentNavigator(PreferenceLoginGuardState loginGuardState, ConsentState launchState) {
        this.loginGuardState = loginGuardState;
        this.launchState = launchState;
        if (loginGuardState.getPreferences().contains(LAST_UNLOCKED_DATE)) {
            lastLaunchTime = loginGuardState.getPreferences().getLong(LAST_UNLOCKED_DATE, 0L);
        }
    }

    /**
     * Called when the app leaves the foreground (AppBackgroundObserver): the time it does so is the
     * last launch the next PIN check measures from.
     */
    public void deactivate() {
        stamp();
        locked.setValue(Boolean.TRUE);
    }

    /**
     * Called when sign-in is complete (the PIN entered, biometric sign-in enabled or declined): the launch is
     * through, and the PIN check measures from now, as the other generation's LoginGuard.unlock stamps the unlock time.
     */
    public void proceed() {
        stamp();
        locked.setValue(Boolean.FALSE);
        launchState.getMutableLaunchHandled().setValue(Boolean.TRUE);
    }

    private void stamp() {
        lastLaunchTime = System.currentTimeMillis();
        loginGuardState.getPreferences().edit().putLong(LAST_UNLOCKED_DATE, lastLaunchTime).apply();
    }
}
