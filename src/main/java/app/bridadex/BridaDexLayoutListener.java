/*
 * Fires two confetti bursts over the interrupt fragment's container once its layout has real
 * dimensions. The listener is called on every global layout pass, so the view model's
 * confettiShown flag makes the bursts run only once for each view model, including after the
 * fragment's view is recreated.
 */
package app.bridadex;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.github.jinatonic.confetti.ConfettiSource;

import display.DisplayKt;
import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptFragment;

public final class BridaDexLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BridaDexInterruptFragment fragment;

    public BridaDexLayoutListener(BridaDexInterruptFragment bridaDexInterruptFragment) {
        this.fragment = bridaDexInterruptFragment;
    }

    @Override
    public final void onGlobalLayout() {
        BridaDexInterruptFragment bridaDexInterruptFragment = this.fragment;
        Intrinsics.checkNotNullParameter(bridaDexInterruptFragment, "this$0");
        BridaDexViewModel viewModel = bridaDexInterruptFragment.getViewModel();
        // The flag is set only after both bursts have started; a layout pass before that point
        // could still run them.
        if (!viewModel.confettiShown) {
            viewModel.store.getClass();
            FrameLayout frameLayout = bridaDexInterruptFragment.getBinding().frameLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "confettiContainer");
            int dpToPx = (int) DisplayKt.dpToPx(16.0f);
            int width = frameLayout.getWidth();
            // Integer division, so the container is split into thirds with the remainder dropped.
            // For a width of 900 and a 16dp margin of 48px, the third is 300, and the bursts cover
            // x 48 to 252 and x 648 to 852, inset 48px from the top and bottom.
            int thirdWidth = width / 3;
            // One burst in the left third and one in the right third of the container
            bridaDexInterruptFragment.createConfettiManager(new ConfettiSource(dpToPx, dpToPx, thirdWidth - dpToPx, frameLayout.getHeight() - dpToPx), frameLayout).animate();
            bridaDexInterruptFragment.createConfettiManager(new ConfettiSource((width - thirdWidth) + dpToPx, dpToPx, width - dpToPx, frameLayout.getHeight() - dpToPx), frameLayout).animate();
            bridaDexInterruptFragment.getViewModel().confettiShown = true;
        }
    }
}
