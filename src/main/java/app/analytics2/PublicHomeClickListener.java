package app.analytics2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.accesscodes.AccessCodesOverlayFactory;
import app.di.AppNavigator;
import app.events2.OneShot;

import Y6.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.developer.DeveloperFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeViewModel$Destination;

/**
 * A single listener class serves four buttons, and action selects the behaviour. Values 0 to 2 are
 * explicit; any other value opens more options.
 */
public final class PublicHomeClickListener implements View.OnClickListener {

  public final int action;
  public final PublicHomeFragment fragment;

  public PublicHomeClickListener(PublicHomeFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  public void onClick(View v) {
    int action = this.action;
    PublicHomeFragment fragment = this.fragment;
    switch(action) {
      case 0:
        AccessCodesOverlayFactory companion = PublicHomeFragment.Companion;
        // Fails fast if the fragment reference is null.
        Intrinsics.v(fragment, "this$0");
        AppNavigator navigator = fragment.navigator;
        // navigator is injected late; clicking before injection throws instead of navigating.
        if (navigator == null) {
          Intrinsics.j0("navigator");
          throw null;
        }
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.u(parentFragmentManager, "getParentFragmentManager(...)");
        navigator.showSignInBrowser(parentFragmentManager);
        break;
      case 1:
        companion = PublicHomeFragment.Companion;
        Intrinsics.v(fragment, "this$0");
        AppNavigator developerNavigator = fragment.navigator;
        if (developerNavigator == null) {
          Intrinsics.j0("navigator");
          throw null;
        }
        FragmentManager developerFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.u(developerFragmentManager, "getParentFragmentManager(...)");
        // Adds the developer menu under the tag "developer_menu"; 60 is the default-argument mask
        // passed to the Kotlin default-parameter helper.
        AppNavigator.commitFragment$default(developerNavigator, developerFragmentManager, new DeveloperFragment(), "developer_menu", false, 0, 60);
        break;
      case 2:
        companion = PublicHomeFragment.Companion;
        Intrinsics.v(fragment, "this$0");
        // Wrapping the destination in OneShot lets observers consume the navigation once, so it is
        // not replayed after a configuration change.
        fragment.getViewModel().mutableDestination.g(new OneShot(PublicHomeViewModel$Destination.ACCESS_CODES));
        break;
      default:
        companion = PublicHomeFragment.Companion;
        Intrinsics.v(fragment, "this$0");
        fragment.getViewModel().mutableDestination.g(new OneShot(PublicHomeViewModel$Destination.MORE_OPTIONS));
    }

  }
}
