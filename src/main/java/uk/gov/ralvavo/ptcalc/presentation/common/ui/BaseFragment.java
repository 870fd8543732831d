/*
 * Base for the app's fragments. It injects dependencies on attach and tracks user presence with a
 * monitor that survives configuration changes. While its view exists it is a back-press listener
 * of its BaseActivity, and it saves and restores the window's soft input mode around the view's
 * life. onInitialScreenView runs when the view is first created, or recreated after being hidden
 * on the back stack, but not after a plain restore while visible. The host must be a BaseActivity,
 * because getBaseActivity casts to it.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.ActivityUserMonitor;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserMonitor;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.usermonitor.UserVisibleHintMonitor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class BaseFragment extends Fragment implements BackPressListener {
    /**
     * Saved key holding whether the activity was changing configuration when state was saved;
     * onCreate reads it back.
     */
    private static final String STATE_WAS_CONFIG_CHANGE = "STATE_WAS_CONFIG_CHANGE";
    /**
     * Saved key set when state is saved while the fragment is not visible; it makes onViewCreated
     * call onInitialScreenView again.
     */
    private static final String WAS_RECREATED_WHILE_ON_BACK_STACK = "WAS_RECREATED_WHILE_ON_BACK_STACK";
    /**
     * Window soft input mode captured in onViewCreated and restored in onDestroyView, so
     * subclasses may change it through setSoftInputMode.
     */
    private int originalSoftInputMode;
    /**
     * True from a restored onCreate after a configuration change until the first onPause clears
     * it.
     */
    protected boolean wasRestartedForConfigChange = false;
    private final ActivityUserMonitor fragmentUserMonitor = new ActivityUserMonitor();
    private final UserVisibleHintMonitor userVisibleHintMonitor = new UserVisibleHintMonitor();

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException when the host is not a BaseActivity, and returns null while
        // detached.
        return (BaseActivity) getActivity();
    }

    public UserMonitor getUserMonitor() {
        return this.fragmentUserMonitor;
    }

    public boolean localisationEnabled() {
        return false;
    }

    public abstract void onInitialScreenView();

    /**
     * By default back presses are not consumed, so BaseActivity moves on to the next listener.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The middle generation's screens take what they use from the app's component here, on attach, before
     * their view model is first read.
     */
    public void injectDependencies() {
    }

    /**
     * Hands the app's singleton component (App.get(context).component()) to a middle generation screen's injection, as
     * its injectDependencies asks for it (component { ... }).
     */
    public void component(kotlin.jvm.functions.Function1<? super app.di.AppComponent2, kotlin.Unit> injection) {
        // requireActivity throws if the fragment is not attached, so this works only from onAttach
        // onwards.
        injection.invoke(uk.gov.ralvavo.ptcalc.presentation.common.App.get(requireActivity()).component());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectDependencies();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.wasRestartedForConfigChange = bundle.getBoolean(STATE_WAS_CONFIG_CHANGE);
        }
        // Activated on create and again on every start; the flag tells the monitor whether this is
        // a return from a configuration change.
        this.fragmentUserMonitor.activate(this.wasRestartedForConfigChange);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setSoftInputMode(this.originalSoftInputMode);
        // Removing the listener here keeps a fragment without a view from handling back presses.
        getBaseActivity().backPressListeners.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that a later stop and start is not taken as configuration-change recovery.
        this.wasRestartedForConfigChange = false;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The activity must be present here; the flag is read back by the next onCreate.
        bundle.putBoolean(STATE_WAS_CONFIG_CHANGE, getActivity().isChangingConfigurations());
        if (!isVisible()) {
            bundle.putBoolean(WAS_RECREATED_WHILE_ON_BACK_STACK, true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.fragmentUserMonitor.activate(this.wasRestartedForConfigChange);
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityUserMonitor monitor = this.fragmentUserMonitor;
        // A configuration change is not counted as the user leaving. Listeners are notified once
        // per start; repeated stops do nothing.
        monitor.deactivate(getActivity().isChangingConfigurations());
    }

    @Override
    public boolean onUpPressedOverride() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Captured before any subclass changes it, for restoring in onDestroyView.
        this.originalSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.getClass();
        // Searches for this fragment and adds it only if it is absent, so repeated view creation
        // never registers it twice.
        Iterator it = baseActivity.backPressListeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                baseActivity.backPressListeners.add(this);
                break;
            } else if (Intrinsics.areEqual((BackPressListener) it.next(), this)) {
                break;
            }
        }
        // A fresh creation (no bundle) or a restore after being hidden on the back stack counts as
        // an initial view; a restore while visible does not.
        if (bundle == null || bundle.getBoolean(WAS_RECREATED_WHILE_ON_BACK_STACK)) {
            onInitialScreenView();
        }
        if (!localisationEnabled()) {
            // Unless a subclass enables localisation, every view creation forces the application
            // locale to English.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"));
        }
    }

    public void setSoftInputMode(int i) {
        getActivity().getWindow().setSoftInputMode(i);
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        // Only a change of visibility acts. Becoming visible just sets the flag, becoming hidden
        // calls onUserInactive on every listener, and repeating the current value does nothing.
        super.setUserVisibleHint(z);
        UserVisibleHintMonitor monitor = this.userVisibleHintMonitor;
        ArrayList<UserMonitor.Listener> components = (ArrayList<UserMonitor.Listener>) monitor.listeners;
        if (z) {
            if (!monitor.visible) {
                monitor.visible = true;
                for (UserMonitor.Listener action : components) {
                    action.getClass();
                }
            }
        } else if (monitor.visible) {
            monitor.visible = false;
            for (UserMonitor.Listener action2 : components) {
                action2.onUserInactive();
            }
        }
    }
}
