package uk.gov.ralvavo.ptcalc.presentation.main.payments.emailconfirmation;

import I4.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contexts.ContextUtils;

import app.di.ApplicationComponent;

import emailstate.EmailConfirmationInjector;
import emailstate.EmailConfirmationViewModelFactory;

import factories.AnalyticsTracker;

import managers.ComponentManager;

import o7.k_2;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the email confirmation screen. The cast in inject() assumes EmailConfirmationFragment
 * is the concrete subclass.
 */
public abstract class Hilt_EmailConfirmationFragment extends LocalisedFragment implements c_2 {
  public k_2 contextWrapper;

  public boolean contextIsReady;

  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking. volatile makes a manager built under the lock visible to threads
    // that do not take it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    k_2 wrapper = contextWrapper;
    // Reattaching to a different activity is rejected, because the cached wrapper and injected
    // objects belong to the first one.
    b_2.v(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null before attach unless contextIsReady was set when the wrapper was built.
    if (super.getContext() == null && !contextIsReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AnalyticsTracker.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void inject() {
    if (!injected) {
      // The flag goes up before injecting, so repeated attach calls leave the existing factory
      // alone.
      injected = true;
      EmailConfirmationInjector component = (EmailConfirmationInjector) generatedComponent();
      EmailConfirmationFragment fragment = (EmailConfirmationFragment) this;
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      fragment.viewModelFactory = new EmailConfirmationViewModelFactory(applicationComponent.analyticsProvider, applicationComponent.confirmationEmailProvider, applicationComponent.paymentReceiptProvider, applicationComponent.singletonComponent.sessionStoreProvider, applicationComponent.singletonComponent.apiServiceProvider, applicationComponent.paymentResultProvider);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = getLayoutInflater(savedInstanceState);
    // Views inflated here get a context tied to this fragment.
    return baseLayoutInflater.cloneInContext(new k_2(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is created only once, from the first context this fragment is given.
    if (contextWrapper == null) {
      Context contextWrapper = super.getContext();

      this.contextWrapper = new k_2(contextWrapper, this);
      this.contextIsReady = ContextUtils.isContextFixDisabled(super.getContext());
    }
  }
}
