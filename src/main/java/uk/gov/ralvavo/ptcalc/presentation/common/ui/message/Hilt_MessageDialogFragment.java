/*
 * Gives MessageDialogFragment a Hilt-aware Context and inflater and injects its fields once it
 * attaches. componentManager() lazily builds one FragmentComponentManager under injectionLock.
 * generatedComponent() returns that manager's component, which inject() casts to
 * MessageDialogComponent. Each onAttach overload calls ensureContext() before inject(), so the
 * wrapper exists before injection runs. The injected flag limits inject() to one run per instance.
 */
package uk.gov.ralvavo.ptcalc.presentation.common.ui.message;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dialog.MessageDialogComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_MessageDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

   public FragmentContextWrapper hiltContext;
   public boolean contextFromParent;
   /**
    * Volatile, paired with the double-checked lock in componentManager(), so threads never see a
    * partly built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object injectionLock = new Object();
   public boolean injected = false;


   @Override
   public final FragmentComponentManager componentManager() {
      if(this.componentManager == null) {
         Object lock = this.injectionLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   public final void ensureContext() {
      if(this.hiltContext == null) {
         Context context = super.getContext();
         FragmentContextWrapper contextWrapper = (FragmentContextWrapper)FragmentComponentManager.createContextWrapper(context, this);
         this.hiltContext = contextWrapper;
         // When true, getContext() keeps handing out the wrapper after the parent's context turns
         // null. Otherwise getContext() returns null once detached.
         this.contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      if(super.getContext() == null && !this.contextFromParent) {
         return null;
      } else {
         this.ensureContext();
         return this.hiltContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // On the first attach hiltContext is still null, so the check passes. A retained dialog
      // reattached to a different activity makes checkState throw.
      if(this.hiltContext != null && FragmentComponentManager.findActivity(this.hiltContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   public final void inject() {
      // The flag is set before the injection call, so an attach arriving through the other
      // overload does not inject twice.
      if(!this.injected) {
         this.injected = true;
         // The fragment's component sets errorAnalytics.
         ((MessageDialogComponent)this.generatedComponent()).injectMessageDialogFragment((MessageDialogFragment)this);
      }

   }
}
