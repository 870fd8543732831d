package uk.gov.ralvavo.ptcalc.presentation.main.payments.paydifferentamount;

import I4.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import contexts.ContextUtils;

import app.di.AppComponent2;
import app.di.ApplicationComponent;

import factories.AnalyticsTracker;

import managers.ComponentManager;

import o7.k_2;

import payamount.PayDifferentAmountInjector;
import payment.ui.PayDifferentAmountViewModelFactory;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the pay different amount screen. The cast in inject() assumes
 * PayDifferentAmountFragment is the concrete subclass.
 */
public abstract class Hilt_PayDifferentAmountFragment extends LocalisedFragment implements c_2 {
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
    // Double-checked locking. The volatile field makes the published manager visible without
    // taking the lock.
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
    // Attaching to a second activity fails here, because the wrapper made for the first one is
    // kept.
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
    // With no base context and contextIsReady false, callers get null instead of a wrapper with
    // nothing inside.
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
      // Setting the flag first stops a nested or repeated call from building the factory and
      // browser service twice.
      injected = true;
      PayDifferentAmountInjector component = (PayDifferentAmountInjector) generatedComponent();
      PayDifferentAmountFragment fragment = (PayDifferentAmountFragment) this;
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      fragment.viewModelFactory = new PayDifferentAmountViewModelFactory(applicationComponent.analyticsProvider, applicationComponent.singletonComponent.paymentsRepositoryProvider, applicationComponent.singletonComponent.paymentPlanProvider, applicationComponent.singletonComponent.paymentAmountProvider, applicationComponent.singletonComponent.sessionStoreProvider);
      fragment.browserService = AppComponent2.createBrowserService(applicationComponent.singletonComponent);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = getLayoutInflater(savedInstanceState);
    // Inflated views receive a fragment-bound context wrapper.
    return baseLayoutInflater.cloneInContext(new k_2(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // Built once from the first base context and reused for every later getContext call.
    if (contextWrapper == null) {
      Context contextWrapper = super.getContext();

      this.contextWrapper = new k_2(contextWrapper, this);
      this.contextIsReady = ContextUtils.isContextFixDisabled(super.getContext());
    }
  }
}
