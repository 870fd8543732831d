/*
 * Reacts to LiveData changes, with kind picking the handler and target the object it works on.
 * Kinds 0 to 2 handle TaldaVexMessageFragment: building button views from BlockingButtons, opening
 * a one-shot link through the AppNavigator's browser, and, on dismiss, clearing the back stack and
 * rerunning the app launch checks of the host BaseActivity. Any other kind attaches a
 * ClearOnDestroyObserver for an AutoClearedValue to each new lifecycle owner. A wrong target type
 * for the kind fails with ClassCastException at the cast.
 */
package app.taldavex;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.di.AppNavigator;
import uk.gov.ralvavo.ptcalc.presentation.common.ui.BaseActivity;
import app.di.AutoClearedValue;
import app.di.ClearOnDestroyObserver;
import app.events2.OneShot;
import app.ui.click.ViewClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import uk.gov.ralvavo.components.atom.button.Button;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.TaldaVexMessageFragment;

// Observer whose handler is chosen by kind: buttons, links and dismiss events of TaldaVexMessageFragment,
// or the lifecycle owner observed by AutoClearedValue
public final class TaldaVexObserver implements Observer {

    public final int kind;
    /**
     * A TaldaVexMessageFragment for kinds 0 to 2 and an AutoClearedValue for any other kind.
     */
    public final Object target;

    public TaldaVexObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        final int kind = this.kind;
        final Object target = this.target;
        // Kinds 0 to 2 expect a TaldaVexMessageFragment target; any other kind expects an
        // AutoClearedValue.
        switch (kind) {
            case 0: {
                // Called with the list of buttons of the info message
                TaldaVexMessageFragment fragment = (TaldaVexMessageFragment) target;
                List messageButtons = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list throws here, so the button observer expects a non-null list.
                Intrinsics.checkNotNull(messageButtons);
                // Create buttons and add them to view container
                Iterator buttonIterator = messageButtons.iterator();

                while (buttonIterator.hasNext()) {
                    BlockingButton blockingButton = (BlockingButton) buttonIterator.next();
                    // Buttons are appended after whatever the content layout already holds, in the
                    // order of the list.
                    ViewGroup container = fragment.getBinding().contentLayout;  // Binding version of findViewById
                    Intrinsics.checkNotNullExpressionValue(container, "buttonContainer");
                    Button button;  // PrimaryButton or SecondaryButton
                    // Ordinal 1 builds a SecondaryButton and ordinal 0 a PrimaryButton; any other
                    // style throws NoWhenBranchMatchedException.
                    switch (blockingButton.style.ordinal()) {
                        case 1:
                            Context secondaryContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(secondaryContext, "requireContext(...)");
                            button = new SecondaryButton(secondaryContext, null);
                            break;
                        case 0:
                            Context primaryContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(primaryContext, "requireContext(...)");
                            button = new PrimaryButton(primaryContext, null);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    button.setText(blockingButton.title);
                    // Kind 5 of ViewClickDispatcher carries the fragment and this button into the
                    // click handling.
                    button.setOnClickListener(new ViewClickDispatcher(5, fragment, blockingButton));
                    container.addView(button);
                }
            }
            break;
            case 1: {
                TaldaVexMessageFragment fragment = (TaldaVexMessageFragment) target;
                // obj being of type T from MutableLiveData<T>
                OneShot contentUsage = (OneShot) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // take yields the Uri once, so a redelivered event opens nothing.
                Uri urlToOpen = (Uri) contentUsage.take();
                if (urlToOpen != null) {
                    // The field named viewModelFactoryHolder holds the AppNavigator here, and its
                    // browser opens the url with the activity rather than the context.
                    AppNavigator appNavigator = fragment.viewModelFactoryHolder;
                    if (appNavigator != null) {
                        String url = urlToOpen.toString();
                        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                        FragmentActivity activity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        appNavigator.browser.launchAppUrl(activity, url);
                    } else {
                        // This call always throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryHolder");

                        throw null;
                    }
                }
            }
            break;
            case 2: {
                TaldaVexMessageFragment fragment = (TaldaVexMessageFragment) target;
                OneShot dismissEvent = (OneShot) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dismiss work runs only on the first take of the event.
                Unit value = (Unit) dismissEvent.take();
                if (value != null) {
                    if (fragment.viewModelFactoryHolder != null) {
                        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                        // Clears the whole back stack of the activity's support fragment manager,
                        // which takes the message screen off.
                        fragment.viewModelFactoryHolder.popAllBackStack(fragmentManager);
                        // The launch the message blocked runs its checks again (the dismiss stored the time, so they pass):
                        // the signed-in launch, the PIN or the consent follow, as after a resume.
                        BaseActivity host = (BaseActivity) fragment.requireActivity();
                        // The referrer extra may be absent from the intent, in which case null is
                        // passed along with the activity's referrer flag.
                        host.getAppLaunchViewModel().handleAppLaunchIfNeeded(host.getIntent().getStringExtra("referrer"), host.isReferrerEnabled());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryHolder");
                        throw null;
                    }
                }
            }
            break;
            default: {
                // Adds a ClearOnDestroyObserver to the lifecycle of the new owner
                AutoClearedValue autoClearedValue = (AutoClearedValue) target;
                LifecycleOwner owner = (LifecycleOwner) obj;
                Intrinsics.checkNotNullParameter(autoClearedValue, "this$0");
                // A null owner or a null lifecycle adds no observer, and each new owner gets its
                // own ClearOnDestroyObserver.
                if (owner != null) {
                    Lifecycle lifecycle = owner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(new ClearOnDestroyObserver(autoClearedValue));
                    }
                }
            }
        }
    }

}
