package ui.help.accountend;

import android.view.View;

import app.clipboard.ClipboardCopier;
import app.clipboard.ClipboardService;
import app.util.CompatHelpers;
import uk.gov.ralvavo.ptcalc.presentation.main.ixradex.help.accountend.FenteLinAccountEndActionsFragment;

/**
 * One click listener class serves four copy buttons, chosen by choice. 0 copies the formatted sort
 * code, 1 the account number and 2 the account name. Any other value copies the roll number, so an
 * unexpected choice falls through to that branch.
 */
public final class CopyFieldClickListener implements View.OnClickListener {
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
        X7.g_2 unit = X7.g_2.a;
        String text = this.value;
        FenteLinAccountEndActionsFragment fenteLinAccountEndActionsFragment = this.fragment;
        // Every branch does the same steps. It copies the text to the clipboard and then emits a
        // unit event on the view model's state, so the screen can react to the copy. Only the name
        // in the null check differs.
        switch (this.choice) {
            case 0: {
                p8.h_2[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Y6.d_2.v(fenteLinAccountEndActionsFragment, "this$0");
                Y6.d_2.v(text, "$sortCodeFormatted");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
            case 1: {
                p8.h_2[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Y6.d_2.v(fenteLinAccountEndActionsFragment, "this$0");
                Y6.d_2.v(text, "$accountNumber");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
            case 2: {
                p8.h_2[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Y6.d_2.v(fenteLinAccountEndActionsFragment, "this$0");
                Y6.d_2.v(text, "$accountName");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
            default: {
                p8.h_2[] properties = FenteLinAccountEndActionsFragment.delegatedProperties;
                Y6.d_2.v(fenteLinAccountEndActionsFragment, "this$0");
                Y6.d_2.v(text, "$rollNumber");
                HelpAccountEndViewModel viewModel = fenteLinAccountEndActionsFragment.getViewModel();
                ClipboardService clipboardService = viewModel.clipboard;
                ((ClipboardCopier) clipboardService).copyText(null, text, false);
                CompatHelpers.emit(unit, viewModel.state);
                return;
            }
        }
    }
}
