package app.menu;

import androidx.lifecycle.G_2;
import androidx.lifecycle.ViewModel;

import uk.gov.ralvavo.ptcalc.app.data.AppDataStore;

/**
 * Dialog and navigation point to the same objects as their mutable fields, so any post to one is
 * seen through the other.
 */
public final class SignOutViewModel extends ViewModel {
   public final AppDataStore repository;

   public final Clients clients;

   public final G_2 mutableDialog;

   public final G_2 dialog;

   public final G_2 mutableNavigation;

   public final G_2 navigation;

   public SignOutViewModel(AppDataStore appDataStore, Clients clients) {
      repository = appDataStore;
      this.clients = clients;
      mutableDialog  = new G_2();
      dialog = mutableDialog;
      mutableNavigation = new G_2();
      navigation = mutableNavigation;
   }
}
