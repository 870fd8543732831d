/*
 * Copies one displayed bank-detail value to the clipboard when its view is tapped, then signals
 * the view model. The fragment and the text are captured at construction. choice only decides
 * which parameter name the null check reports: 0 for the formatted sort code, 1 for the account
 * number, 2 for the account name, and any other number for the roll number. Each branch fetches
 * the fragment's HelpAccountEndViewModel, copies the text through its clipboard and emits Unit on
 * its state LiveData.
 */
package ui.help.accountend;

import android.view.View;

import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;
import app.util.CompatHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment;

public final class CopyFieldClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each copyable field needs its own listener instance.
     */
    public final int choice;
    public final FenteLinAccountEndActionsFragment fragment;
    public final String value;

    public CopyFieldClickListener(FenteLinAccountEndActionsFragment fragment, String value, int choice) {
        this.choice = choice;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        String text = this.value;
        FenteLinAccountEndActionsFragment fenteLinAccountEndActionsFragment = this.fragment;
        // The branches differ only in the name passed to the null check, so a null value throws
        // before anything is copied, whatever the choice.
        switch (this.choice) {
            case 0: {
                KProperty[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fenteLinAccountEndActionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$sortCodeFormatted");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                // Runs after the copy call returns, so observers of the same LiveData, also
                // exposed as stateView, are signalled only after the text has been handed to the
                // clipboard.
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
            case 1: {
                KProperty[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fenteLinAccountEndActionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$accountNumber");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
            case 2: {
                KProperty[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fenteLinAccountEndActionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$accountName");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
            // Covers every choice other than 0, 1 and 2.
            default: {
                KProperty[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fenteLinAccountEndActionsFragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$rollNumber");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
        }
    }
}
