package app.activity;

import android.os.Bundle;

import androidx.lifecycle.h0_2;

import app.di.AppComponent;
import di.SingletonComponent;

import h.m_2;
import h.n_2;

import o7.j_2;

import splash.SplashComponent;
import splash.SplashViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.AppAuthRedirectUriReceiverActivity;
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity;

/**
 * Shared base for two activities, chosen by variant: 0 is the auth redirect receiver, any other
 * value is the splash screen.
 */
public abstract class AuthRedirectActivityBase extends n_2 implements q7.c_2 {
    public final Object componentLock;
    public volatile o7.b_2 componentImpl;
    public j_2 extrasHolder;
    public boolean injected;
    public final int variant;

    /**
     * Both branches create the lock and reset the injected flag; they differ only in the listener
     * registered.
     */
    public AuthRedirectActivityBase(int i) {
        this.variant = i;
        if (i != 1) {
            this.componentLock = new Object();
            this.injected = false;
            u(new m_2(this, 1));
        } else {
            this.componentLock = new Object();
            this.injected = false;
            u(new m_2(this, 3));
        }
    }

    /**
     * Builds the component once per activity using double-checked locking; componentImpl is
     * volatile so other threads see a fully built instance.
     */
    public final o7.b_2 hiltComponent() {
        switch (this.variant) {
            case 0:
                if (this.componentImpl == null) {
                    synchronized (this.componentLock) {
                        if (this.componentImpl == null) {
                            switch (this.variant) {
                                case 0:
                                    this.componentImpl = new o7.b_2(this);
                                    break;
                                default:
                                    this.componentImpl = new o7.b_2(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentImpl;
            default:
                if (this.componentImpl == null) {
                    synchronized (this.componentLock) {
                        if (this.componentImpl == null) {
                            switch (this.variant) {
                                case 0:
                                    this.componentImpl = new o7.b_2(this);
                                    break;
                                default:
                                    this.componentImpl = new o7.b_2(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentImpl;
        }
    }

    /**
     * Runs at most once per instance because of the injected flag. The casts must match the
     * variant, or a ClassCastException follows.
     */
    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    AuthRedirectInjector injector = (AuthRedirectInjector) generatedComponent();
                    AppAuthRedirectUriReceiverActivity appAuthRedirectUriReceiverActivity = (AppAuthRedirectUriReceiverActivity) this;
                    // The redirect receiver has no fields to inject, so only the component is
                    // fetched.
                    injector.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    AppComponent appComponent3 = (AppComponent) ((SplashComponent) generatedComponent());
                    SplashActivity splashActivity = (SplashActivity) this;
                    SingletonComponent singletonComponent = appComponent3.appComponent;
                    // The splash screen gets its view model factory from singleton-scoped
                    // providers.
                    splashActivity.viewModelFactory = new SplashViewModelFactory(singletonComponent.listenerProvider, singletonComponent.deepLinkManagerProvider, singletonComponent.sharedStateProvider, singletonComponent.splashStateProvider, singletonComponent.binderProvider, singletonComponent.userStateProvider, singletonComponent.handlerProvider);
                }
                return;
        }
    }

    @Override
    public final q7.b_2 componentManager() {
        switch (this.variant) {
            case 0:
                return hiltComponent();
            default:
                return hiltComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return hiltComponent().generatedComponent();
            default:
                return hiltComponent().generatedComponent();
        }
    }

    @Override
    public final h0_2 getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Wraps the default factory so injected view models can be created for this
                // activity.
                return a9.e_2.b1(this, super.getDefaultViewModelProviderFactory());
            default:
                return a9.e_2.b1(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The holder is filled only when the application provides a component; otherwise extrasHolder
     * stays null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                if (getApplication() instanceof q7.b_2) {
                    j_2 holder = hiltComponent().b();
                    this.extrasHolder = holder;
                    // Creation extras are set only once and kept across later onCreate calls.
                    if (holder.a == null) {
                        holder.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof q7.b_2) {
                    j_2 holder2 = hiltComponent().b();
                    this.extrasHolder = holder2;
                    if (holder2.a == null) {
                        holder2.a = getDefaultViewModelCreationExtras();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Clears the held extras on destroy so the destroyed activity is no longer referenced through
     * them.
     */
    @Override
    public final void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                j_2 holder = this.extrasHolder;
                if (holder != null) {
                    holder.a = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                j_2 holder2 = this.extrasHolder;
                if (holder2 != null) {
                    holder2.a = null;
                    return;
                }
                return;
        }
    }
}
