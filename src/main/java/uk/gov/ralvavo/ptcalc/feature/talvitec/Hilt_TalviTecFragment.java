/*
 * Base fragment that connects TalviTecFragment to its dependency component. Either onAttach
 * overload wraps the host context in a k_2 and then runs inject, which fills the fragment's
 * browser service, analytics clients and review manager from AppComponent2 once. The component
 * manager behind generatedComponent is created lazily under a lock. The layout inflater and the
 * view model factory are both routed through wrappers tied to this fragment.
 */
package uk.gov.ralvavo.ptcalc.feature.talvitec;

import I4.b_2;

import a9.e_2;

import app.analytics6.AnalyticsLogger;
import app.analytics6.ExtendedAnalyticsLogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h0_2;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import injection.ChildBenefitFragmentInjector;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.common.compose.HmrcBaseComposeFragment;

public abstract class Hilt_TalviTecFragment extends HmrcBaseComposeFragment implements c_2 {
    /**
     * volatile lets the unlocked null check in componentManager see an instance published by
     * another thread.
     */
    public volatile i_2 componentManagerInstance;
    public k_2 contextWrapper;
    public boolean contextWrapped;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that fields are filled only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final i_2 componentManager() {
        if (this.componentManagerInstance == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again inside the lock, so two threads racing here still create a single
                // manager.
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new i_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapper = this.contextWrapper;
        // Attaching to a different activity from the one the existing wrapper holds fails this
        // condition, which is reported through b_2.v with the message below.
        b_2.v(wrapper == null || i_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the contextWrapped flag false, null is returned instead of
        // creating a wrapper.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        return e_2.i1(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must be a ChildBenefitFragmentInjector backed by an
            // ApplicationComponent, and this object must be a TalviTecFragment, or these casts
            // throw ClassCastException.
            ChildBenefitFragmentInjector injector = (ChildBenefitFragmentInjector) generatedComponent();
            TalviTecFragment talviTecFragment = (TalviTecFragment) this;
            AppComponent2 appComponent2 = ((ApplicationComponent) injector).appComponent;
            talviTecFragment.browserService = AppComponent2.createBrowserService(appComponent2);
            talviTecFragment.eventAnalyticsClient = (ExtendedAnalyticsLogger) appComponent2.mapperProvider.get();
            talviTecFragment.auditClient = (AnalyticsLogger) appComponent2.presenterProvider.get();
            talviTecFragment.reviewManager = AppComponent2.createReviewManager(appComponent2);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built once, and later calls keep the first one.
        if (this.contextWrapper == null) {
            this.contextWrapper = new k_2(super.getContext(), this);
            this.contextWrapped = k7.b_2.y(super.getContext());
        }
    }
}
