/*
 * Hilt base for two activities, chosen by the constructor's variant: 0 for the AppAuth redirect
 * receiver and any other value for the splash screen. The constructor registers inject() to run
 * when the activity's context becomes available. inject() pulls the activity component through
 * hiltComponent(), which builds it lazily and only once. onCreate attaches the saved-state holder
 * and onDestroy clears it. Every method branches on variant, but outside inject both branches do
 * the same thing.
 */
package app.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.di.AppComponent2;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import splash.SplashComponent;
import splash.SplashViewModelFactory;

import uk.gov.ralvavo.ptcalc.presentation.AppAuthRedirectUriReceiverActivity;
import uk.gov.ralvavo.ptcalc.presentation.splash.SplashActivity;

public abstract class AuthRedirectActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Monitor for the double-checked creation in hiltComponent. Both constructor branches create
     * it, so it is never null.
     */
    public final Object componentLock;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ActivityComponentManager componentImpl;
    /**
     * Set in onCreate only when the application is a Hilt component manager. It stays null
     * otherwise, which onDestroy checks.
     */
    public SavedStateHandleHolder extrasHolder;
    /**
     * Guards inject, so a repeated context-available callback does not inject a second time.
     */
    public boolean injected;
    /**
     * Fixed at construction: 0 means the redirect receiver and any other value means the splash
     * activity.
     */
    public final int variant;

    public AuthRedirectActivityBase(int i) {
        this.variant = i;
        if (i != 1) {
            this.componentLock = new Object();
            this.injected = false;
            // ComponentActivity dispatches this listener inside its onCreate, so injection is done
            // by the time super.onCreate returns.
            addOnContextAvailableListener(context -> inject());
        } else {
            this.componentLock = new Object();
            this.injected = false;
            addOnContextAvailableListener(context -> inject());
        }
    }

    public final ActivityComponentManager hiltComponent() {
        switch (this.variant) {
            case 0:
                // The unlocked check skips the monitor once the manager exists. The recheck under
                // the lock stops two threads from each creating a manager.
                if (this.componentImpl == null) {
                    synchronized (this.componentLock) {
                        if (this.componentImpl == null) {
                            switch (this.variant) {
                                case 0:
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                                default:
                                    this.componentImpl = new ActivityComponentManager(this);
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
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                                default:
                                    this.componentImpl = new ActivityComponentManager(this);
                                    break;
                            }
                        }
                    }
                }
                return this.componentImpl;
        }
    }

    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 0 copies nothing into the activity. The component is fetched and
                    // cast to check its type, and getClass throws if it is null.
                    AuthRedirectInjector injector = (AuthRedirectInjector) generatedComponent();
                    // Throws ClassCastException unless the subclass is
                    // AppAuthRedirectUriReceiverActivity, so variant 0 belongs to that class only.
                    AppAuthRedirectUriReceiverActivity appAuthRedirectUriReceiverActivity = (AppAuthRedirectUriReceiverActivity) this;
                    injector.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // A non-zero variant requires a generated component that is both a
                    // SplashComponent and an AppComponent, and an activity that is a
                    // SplashActivity; otherwise these casts throw.
                    AppComponent appComponent3 = (AppComponent) ((SplashComponent) generatedComponent());
                    SplashActivity splashActivity = (SplashActivity) this;
                    AppComponent2 singletonComponent = appComponent3.appComponent;
                    // Passes seven providers from the singleton component held by the activity
                    // component, matched by position to SplashViewModelFactory's constructor.
                    splashActivity.viewModelFactory = new SplashViewModelFactory(singletonComponent.listenerProvider, singletonComponent.deepLinkManagerProvider, singletonComponent.lazyProviderM, singletonComponent.lazyProviderP, singletonComponent.binderProvider, singletonComponent.providerC0, singletonComponent.handlerProvider);
                }
                return;
        }
    }

    @Override
    public final GeneratedComponentManager componentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Hands the activity's own default factory to Hilt's getActivityFactory and
                // returns what Hilt builds from it.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // Only a Hilt application can supply the saved-state holder; otherwise
                // extrasHolder stays null.
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder = hiltComponent().getSavedStateHandleHolder();
                    this.extrasHolder = holder;
                    // An invalid holder is filled with this activity's default creation extras. A
                    // valid holder is left as it is.
                    if (holder.isInvalid()) {
                        holder.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onCreate(bundle);
                if (getApplication() instanceof GeneratedComponentManager) {
                    SavedStateHandleHolder holder2 = hiltComponent().getSavedStateHandleHolder();
                    this.extrasHolder = holder2;
                    if (holder2.isInvalid()) {
                        holder2.setExtras(getDefaultViewModelCreationExtras());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.variant) {
            case 0:
                super.onDestroy();
                // Null when onCreate took the non-Hilt path, so the clear is skipped.
                SavedStateHandleHolder holder = this.extrasHolder;
                if (holder != null) {
                    holder.clear();
                    return;
                }
                return;
            default:
                super.onDestroy();
                SavedStateHandleHolder holder2 = this.extrasHolder;
                if (holder2 != null) {
                    holder2.clear();
                    return;
                }
                return;
        }
    }
}
