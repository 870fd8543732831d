/*
 * Base class that prepares TaxCalculatorFragment on attach. It first builds a k_2 context once,
 * then fills the fragment's fields once from the singleton component reached through
 * generatedComponent. componentManager lazily creates one i_2 under a lock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out values tied to this
 * fragment. initContext must run before inject and before getContext returns, and both onAttach
 * overloads and getContext make sure it does.
 */
package uk.gov.ralvavo.ptcalc.feature.taxcalculator;

import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.TaxCalculatorFragment_GeneratedInjector;

import app.di.ApplicationComponent;
import app.di.AppComponent2;

import events.TaxCalculatorAnalytics;

import o7.i_2;
import o7.k_2;

import q7.c_2;

import tracking.AnalyticsConfig;
import tracking.AnalyticsTracker;
import tracking.EventsRepository;
import tracking.EventsSink;

import uk.gov.ralvavo.ptcalc.common.compose.HmrcBaseComposeFragment;

public abstract class Hilt_TaxCalculatorFragment extends HmrcBaseComposeFragment implements c_2 {
  /**
   * volatile, so the unlocked first read in componentManager sees a fully built instance.
   */
  public volatile i_2 hiltComponentManager;

  public final Object componentLock = new Object();

  public k_2 injectedContext;

  public boolean hasLegacyContext;

  public boolean isInjected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final i_2 componentManager() {
    if (hiltComponentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock so two threads that pass the first check build only one
        // i_2.
        if (hiltComponentManager == null) {
          hiltComponentManager = new i_2(this);
        }
      }
    }
    return hiltComponentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    k_2 injectedContext = this.injectedContext;
    // The condition holds on a first attach, or when i_2.b on the stored context gives this same
    // activity; the message states the rule that a fragment cannot be attached to a second
    // context.
    I4.b_2.v(injectedContext == null || i_2.b(injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  public final void initContext() {
    // Built only on the first call; later attaches and getContext calls keep the same k_2.
    if (injectedContext == null) {
      Context context = super.getContext();
      injectedContext = new k_2(context, this);
      // Recorded once with the context and read by getContext when the base context is gone.
      hasLegacyContext = k7.b_2.y(super.getContext());
    }
  }

  public final void inject() {
    // The flag is set before any field is filled, so repeated onAttach calls skip injection.
    if (!isInjected) {
      isInjected = true;
      TaxCalculatorFragment_GeneratedInjector injector = ((TaxCalculatorFragment_GeneratedInjector) generatedComponent());
      TaxCalculatorFragment fragment = (TaxCalculatorFragment) this;
      // Field injection straight from the singleton component's bindings.
      AppComponent2 singletonComponent = ((ApplicationComponent) injector).singletonComponent;
      // Each field comes from the singleton component; the analytics helper is built new on each
      // injection from the shared sink and repository providers.
      fragment.appDependencies = AppComponent2.createAppDependencies(singletonComponent);
      fragment.analyticsTracker = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
      fragment.taxCalculatorAnalytics = new TaxCalculatorAnalytics((EventsSink) singletonComponent.eventsSinkProvider.get(), (EventsRepository) singletonComponent.eventsRepositoryProvider.get());
      fragment.analyticsConfig = (AnalyticsConfig) singletonComponent.analyticsConfigProvider.get();
      fragment.featureDependencies = AppComponent2.createFeatureDependencies(singletonComponent);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless hasLegacyContext was recorded as true.
    if (super.getContext() == null && !hasLegacyContext) {
      return null;
    }
    initContext();
    return injectedContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    // Clones the inflater with a k_2 built from it and this fragment, so inflated views get that
    // context instead of the plain one.
    return inflater.cloneInContext(new k_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to e_2.i1 together with this fragment.
    return e_2.i1(this, super.getDefaultViewModelProviderFactory());
  }
}
