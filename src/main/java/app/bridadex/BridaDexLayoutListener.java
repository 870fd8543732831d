package app.bridadex;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.Q_2;

import util.DateUtils;

import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.bridadex.BridaDexInterruptFragment;

/**
 * Runs on every layout pass; the confettiShown flag on the view model limits the bursts to once
 * per view model, so rotation does not replay them.
 */
public final class BridaDexLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BridaDexInterruptFragment fragment;

    public BridaDexLayoutListener(BridaDexInterruptFragment bridaDexInterruptFragment) {
        this.fragment = bridaDexInterruptFragment;
    }

    @Override
    public final void onGlobalLayout() {
        p8.h_2[] delegatedProperties = BridaDexInterruptFragment.$$delegatedProperties;
        BridaDexInterruptFragment bridaDexInterruptFragment = this.fragment;
        Y6.d_2.v(bridaDexInterruptFragment, "this$0");
        BridaDexViewModel viewModel = bridaDexInterruptFragment.getViewModel();
        if (!viewModel.confettiShown) {
            viewModel.store.getClass();
            FrameLayout frameLayout = bridaDexInterruptFragment.getBinding().confettiContainer;
            Y6.d_2.u(frameLayout, "confettiContainer");
            int dpToPx = (int) DateUtils.dpToPx(16.0f);
            int width = frameLayout.getWidth();
            // With a 900 px wide container and 16 dp as 48 px, the bursts span x 48–252 and x
            // 648–852, leaving the middle third clear.
            int thirdWidth = width / 3;
            // One burst in the left third and one in the right third of the container
            bridaDexInterruptFragment.createConfettiManager(new Q_2(dpToPx, dpToPx, thirdWidth - dpToPx, frameLayout.getHeight() - dpToPx), frameLayout).start();
            bridaDexInterruptFragment.createConfettiManager(new Q_2((width - thirdWidth) + dpToPx, dpToPx, width - dpToPx, frameLayout.getHeight() - dpToPx), frameLayout).start();
            bridaDexInterruptFragment.getViewModel().confettiShown = true;
        }
    }
}
