package uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.payehistoricsummary.payehistoricyouremployment;

import app.core.CoreUtils;

import paye.history.HistoricPayeViewModelFactory;

import paye.history.HistoricPayeYourEmploymentComponent;

import app.analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import app.di.RootComponent;

import hilt.ComponentManager;
import hilt.WrappedFragmentContext;

import hilt.internal.ComponentManagerHolder;

import androidx.core.content.ContextCompat;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/** Hilt Base class for {@code HistoricPayeYourEmploymentFragment}. */
public abstract class Hilt_HistoricPayeYourEmploymentFragment extends LocalisedFragment
    implements ComponentManagerHolder {
  /**
   * Built lazily by componentManager() under double-checked locking; volatile makes a fully
   * constructed manager visible to other threads that skip the lock.
   */
  public volatile ComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so that both onAttach overloads can call it while fields are assigned only
   * once per instance.
   */
  public boolean injected = false;

  public WrappedFragmentContext contextWrapper;

  /**
   * Recorded when the wrapper is built, so getContext() can still return the wrapper after the
   * fragment's own context becomes null.
   */
  public boolean localeWrapped;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    // Checked once without the lock for speed and again inside it, so only one ComponentManager is
    // ever created.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new ComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    WrappedFragmentContext wrappedActivity = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to the same activity; attaching to a
    // different activity throws instead of reusing stale bindings.
    CoreUtils.checkState(wrappedActivity == null ||  ComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
    initContext();
    inject();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new WrappedFragmentContext(super.getContext(), this);
      localeWrapped = ContextCompat.hasLocaleWrapper(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Returns null only when detached and the base context was not locale-wrapped; otherwise the
    // cached wrapper is handed out.
    if (super.getContext() == null && !localeWrapped) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AnalyticsTracker.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts this to the concrete fragment, so it only works when the subclass is
   * HistoricPayeYourEmploymentFragment and the component is also an ApplicationComponent.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      HistoricPayeYourEmploymentComponent component = ((HistoricPayeYourEmploymentComponent) generatedComponent());
      HistoricPayeYourEmploymentFragment historicPayeYourEmploymentFragment = (HistoricPayeYourEmploymentFragment) this;
      ApplicationComponent applicationComponent = (ApplicationComponent) component;
      RootComponent rootComponent = applicationComponent.appComponent;
      // Builds a new factory from providers rather than instances, so values are resolved when the
      // factory asks for them.
      historicPayeYourEmploymentFragment.viewModelFactory = new HistoricPayeViewModelFactory(applicationComponent.widgetProvider, rootComponent.historicPayeDataProvider, rootComponent.dimenProvider, rootComponent.styleProvider, applicationComponent.imageProvider, rootComponent.viewProvider);
      historicPayeYourEmploymentFragment.browserService = RootComponent.createBrowserViewModel(rootComponent);
    }
  }

  // Clones the inflater so that it uses a context wrapped around this fragment.
  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = getLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new WrappedFragmentContext(layoutInflater, this));
  }
}
