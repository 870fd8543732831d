package app.menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.events2.OneShot;
import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

/**
 * Dialog and navigation point to the same objects as their mutable fields, so any post to one is
 * seen through the other.
 */
public final class SignOutViewModel extends ViewModel {
   public final AppDataStore repository;

   public final Clients clients;

   public final MutableLiveData<OneShot> mutableDialog;

   public final MutableLiveData<OneShot> dialog;

   public final MutableLiveData<OneShot> mutableNavigation;

   public final MutableLiveData<OneShot> navigation;

   public SignOutViewModel(AppDataStore appDataStore, Clients clients) {
      repository = appDataStore;
      this.clients = clients;
      mutableDialog  = new MutableLiveData<>();
      dialog = mutableDialog;
      mutableNavigation = new MutableLiveData<>();
      navigation = mutableNavigation;
   }

   /** Where the PIN menu sends the user: sign in again, the signed-out home, the support information. */
   public enum Destination {
      LOGIN,
      HOME,
      SUPPORT
   }

   /** Sign out, confirmed: the user's data is cleared and the signed-out home opens. */
   public final void onSignOutRequested() {
      repository.clearAll();
      mutableDialog.setValue(new OneShot(Destination.HOME));
   }

   /** Forgotten PIN, confirmed: the user's data (the PIN with it) is cleared and the sign-in opens, to sign in again. */
   public final void onForgottenPasswordRequested() {
      repository.clearAll();
      mutableDialog.setValue(new OneShot(Destination.LOGIN));
   }
}
