/*
 * Click handler for PublicHomeFragment whose integer action, fixed at construction, picks the
 * response. Action 0 opens the sign-in browser and 1 adds the developer menu, both through the
 * fragment's navigator and its parent fragment manager. Action 2 and every other value post a
 * OneShot destination on the navigation LiveData of the fragment's view model, for its observer to
 * act on.
 */
package app.analytics2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.di.AppNavigator;
import app.events2.OneShot;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.developer.DeveloperFragment;
import uk.gov.ralvavo.ptcalc.presentation.publics.home.PublicHomeFragment;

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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // navigator is a late-initialised property; if it is unset at click time, this throws
        // UninitializedPropertyAccessException and the throw null after it is never reached.
        AppNavigator navigator = fragment.navigator;
        if (navigator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("navigator");
          throw null;
        }
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        navigator.showSignInBrowser(parentFragmentManager);
        break;
      case 1:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppNavigator developerNavigator = fragment.navigator;
        if (developerNavigator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("navigator");
          throw null;
        }
        FragmentManager developerFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(developerFragmentManager, "getParentFragmentManager(...)");
        // Adds the developer menu under the tag "developer_menu"; mask 60 takes the defaults for
        // animation, back stack and container.
        AppNavigator.commitFragment(developerNavigator, developerFragmentManager, new DeveloperFragment(), "developer_menu", false, 0, 60);
        break;
      case 2:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // LiveData.setValue must run on the main thread, which holds here because View click
        // callbacks arrive there.
        fragment.getViewModel().mutableNavigation.setValue(new OneShot(AnalyticsViewModel.Destination.ACCESS_CODES));
        break;
      // Any action other than 0, 1 or 2, negative values included, leads to MORE_OPTIONS.
      default:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().mutableNavigation.setValue(new OneShot(AnalyticsViewModel.Destination.MORE_OPTIONS));
    }

  }
}
