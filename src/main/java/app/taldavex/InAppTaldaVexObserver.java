/*
 * Reacts to LiveData changes for InAppTaldaVexMessageFragment, with kind picking one of three
 * handlers. Kind 0 builds a button view for each BlockingButton and appends it to the fragment's
 * content layout. Kind 1 opens a one-shot link through the fragment's UrlLauncher, and any other
 * kind navigates up on a one-shot dismiss. The fragment must be attached and have its view
 * binding, because requireContext and getBinding are called on it.
 */
package app.taldavex;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.events2.OneShot;
import app.ui.click.ViewClickDispatcher;

import browser.UrlLauncher;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.navigation.fragment.NavHostFragment;

import uk.gov.ralvavo.components.atom.button.Button;
import uk.gov.ralvavo.components.atom.button.PrimaryButton;
import uk.gov.ralvavo.components.atom.button.SecondaryButton;
import uk.gov.ralvavo.ptcalc.presentation.info.blocking.InAppTaldaVexMessageFragment;

// Observer of InAppTaldaVexMessageFragment whose handler is chosen by kind: buttons, links or dismiss events
public final class InAppTaldaVexObserver implements Observer {
    /**
     * 0 for the button list, 1 for link events, and anything else for dismiss events.
     */
    public final int kind;
    public final InAppTaldaVexMessageFragment fragment;

    public InAppTaldaVexObserver(InAppTaldaVexMessageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final int kind = this.kind;
        final InAppTaldaVexMessageFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Called with the list of buttons of the info message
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
                    Button button;
                    // Ordinal 1 builds a SecondaryButton and ordinal 0 a PrimaryButton, both with
                    // the fragment's context and no attribute set; any other style throws.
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
                    // Clicks are routed through ViewClickDispatcher with kind 6, which carries
                    // both the fragment and this button.
                    button.setOnClickListener(new ViewClickDispatcher(6, fragment, blockingButton));
                    container.addView(button);
                }
            }
            break;
            case 1: {
                // obj being of type T from MutableLiveData<T>
                OneShot contentUsage = (OneShot) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // take yields the Uri once; a consumed event yields null, so a redelivered value
                // opens nothing.
                Uri urlToOpen = (Uri) contentUsage.take();
                if (urlToOpen != null) {
                    // The field named viewModelFactoryHolder holds the UrlLauncher, and it must be
                    // injected before a link event arrives.
                    UrlLauncher urlLauncher = fragment.viewModelFactoryHolder;
                    if (urlLauncher != null) {
                        String url = urlToOpen.toString();
                        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        urlLauncher.launchAppUrl(context, url);
                    } else {
                        // This call always throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactoryHolder");

                        throw null;
                    }
                }
            }
            break;
            default: {
                OneShot dismissEvent = (OneShot) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigating up happens only on the first take of the dismiss event.
                Unit value = (Unit) dismissEvent.take();
                if (value != null) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
            }
        }
    }
}
