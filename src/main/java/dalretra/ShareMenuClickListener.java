/*
 * Handles clicks on the options of the share menu dialog. Each listener is bound to one menu
 * fragment and one option index. On click it looks up the menu's target fragment and, if that
 * fragment implements DownloadOptionListener, reports PDF for index 0, CSV for index 1 and CANCEL
 * for any other index. It then dismisses the menu.
 */
package dalretra;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DownloadOptionListener;
import uk.gov.ralvavo.ptcalc.presentation.main.taxaccount.paye.previous.DalreTraShareMenuFragment;

public final class ShareMenuClickListener implements View.OnClickListener {
    /**
     * 0 selects PDF and 1 selects CSV; every other value, including negatives, is treated as
     * cancel.
     */
    public final int index;
    public final DalreTraShareMenuFragment fragment;

    /**
     * Takes the fragment first and the index second, the reverse of the field order.
     */
    public ShareMenuClickListener(DalreTraShareMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DownloadOptionListener listener = null;
        DalreTraShareMenuFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                DalreTraShareMenuFragment.Companion companion = DalreTraShareMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The target is the payments fragment that ScreenClickListener's case 0 sets with
                // setTargetFragment before showing this menu. When it is null or not a
                // DownloadOptionListener, no option is reported.
                Fragment targetFragment = fragment.getTargetFragment();
                if (targetFragment instanceof DownloadOptionListener) {
                    listener = (DownloadOptionListener) targetFragment;
                }
                if (listener != null) {
                    listener.onDownloadOptionSelected(DalreTraShareMenuFragment.DownloadOption.PDF);
                }
                // fragment.dismiss() is called on every path, so the menu closes after any choice.
                fragment.dismiss();
                return;
            }
            case 1: {
                DalreTraShareMenuFragment.Companion companion = DalreTraShareMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Fragment targetFragment = fragment.getTargetFragment();
                if (targetFragment instanceof DownloadOptionListener) {
                    listener = (DownloadOptionListener) targetFragment;
                }
                if (listener != null) {
                    listener.onDownloadOptionSelected(DalreTraShareMenuFragment.DownloadOption.CSV);
                }
                fragment.dismiss();
                return;
            }
            default: {
                DalreTraShareMenuFragment.Companion companion = DalreTraShareMenuFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Fragment targetFragment = fragment.getTargetFragment();
                // Cancel is reported in the same way as a download choice, so the listener hears
                // about this option too.
                if (targetFragment instanceof DownloadOptionListener) {
                    listener = (DownloadOptionListener) targetFragment;
                }
                if (listener != null) {
                    listener.onDownloadOptionSelected(DalreTraShareMenuFragment.DownloadOption.CANCEL);
                }
                fragment.dismiss();
                return;
            }
        }
    }
}
