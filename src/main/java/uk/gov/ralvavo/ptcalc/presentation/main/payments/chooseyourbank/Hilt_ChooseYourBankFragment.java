package uk.gov.ralvavo.ptcalc.presentation.main.payments.chooseyourbank;

import support.AnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.ApplicationComponent;
import di.FragmentComponent;

import banks.ChooseYourBankComponent;
import app.banks.BankViewModelFactory;

import images.DefaultImageLoadingService;

import hilt.ComponentManager;
import hilt.FragmentContextWrapper;

import hiltgenerated.GeneratedComponentManager;

import util.Preconditions;

import hiltcontext.ContextUtils;

import uk.gov.ralvavo.ptcalc.presentation.common.ui.localisation.LocalisedFragment;

/**
 * Base that wires ChooseYourBankFragment to its component; it supplies the bank view model factory
 * and an image loading service.
 */
public abstract class Hilt_ChooseYourBankFragment extends LocalisedFragment implements GeneratedComponentManager{
  public volatile ComponentManager componentManagerInstance;
  public FragmentContextWrapper componentContext;
  public boolean contextCreated;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final ComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new ComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(componentContext == null
        || ComponentManager.unwrapContext(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null rather than building a wrapper around a null context.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AnalyticsTracker.createHiltViewModelFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      contextCreated = ContextUtils.isValidContext(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = getLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  /**
   * Injection happens once per instance; the flag is set first, so a failure partway through is
   * never retried on a later attach.
   */
  public final void inject() {
    if (!injected) {
      injected = true;
      ChooseYourBankComponent chooseYourBankComponent = (ChooseYourBankComponent) generatedComponent();
      ChooseYourBankFragment fragment = (ChooseYourBankFragment) this;
      // The same component object is used as both the bank component and the fragment component,
      // so it has to implement both types.
      FragmentComponent fragmentComponent = (FragmentComponent) chooseYourBankComponent;
      ApplicationComponent applicationComponent = fragmentComponent.applicationComponent;
      fragment.viewModelFactory = new BankViewModelFactory(
          fragmentComponent.paymentFlowProvider,
          fragmentComponent.bankListProvider,
          fragmentComponent.bankSearchProvider,
          applicationComponent.bankRepositoryProvider,
          applicationComponent.trackerProvider,
          applicationComponent.configProvider);
      // A new image loading service is made per fragment instance and is not taken from the
      // component.
      fragment.imageLoadingService = new DefaultImageLoadingService();
    }
  }
}
