package uk.gov.ralvavo.ptcalc.presentation.main.payments.confirmpayment;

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

import payments.state.PaymentStateMarker;
import payments.state.PaymentsViewModelFactory;

import q7.c_2;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base for the confirm payment screen that wires its dependencies before the subclass uses them.
 * The cast in inject() assumes the only subclass is ConfirmPaymentFragment.
 */
public abstract class Hilt_ConfirmPaymentFragment extends LocalisedFragment implements c_2 {
  public k_2 contextWrapper;

  public boolean contextIsReady;

  public volatile ComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Both onAttach overloads wrap the context and inject. The injected flag keeps a second attach
   * from rebuilding the factories.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked locking. The field is volatile so a thread that skips the lock still sees a
    // fully built manager.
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
    // A fragment that is reattached to a different activity fails here, because the wrapper and
    // the injected objects still belong to the first one.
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
    // Before attach there is no base context, so this returns null unless contextIsReady was set
    // earlier.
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
      // The flag is set before the component is read, so a re-entrant call cannot inject twice.
      injected = true;
      PaymentStateMarker component = (PaymentStateMarker) generatedComponent();
      ConfirmPaymentFragment fragment = (ConfirmPaymentFragment) this;
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      fragment.viewModelFactory = new PaymentsViewModelFactory(applicationComponent.analyticsProvider, applicationComponent.createPaymentCommandProvider, applicationComponent.activityComponent.getPaymentSessionCommandProvider, applicationComponent.singletonComponent.sessionStoreProvider);
      fragment.browserService = AppComponent2.createBrowserService(applicationComponent.singletonComponent);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = getLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this fragment, which lets them reach its
    // component.
    return baseLayoutInflater.cloneInContext(new k_2(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is built once per fragment instance. Later attaches keep the first one, which is
    // why the activity check above matters.
    if (contextWrapper == null) {
      Context contextWrapper = super.getContext();

      this.contextWrapper = new k_2(contextWrapper, this);
      this.contextIsReady = ContextUtils.isContextFixDisabled(super.getContext());
    }
  }
}
