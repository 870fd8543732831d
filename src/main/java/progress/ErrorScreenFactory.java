package progress;

import android.app.ProgressDialog;

import app.api.config.ValueSupplier;

/**
 * MainActivity's progress dialog, made on first use by the supplier it is given (R8 merged this holder
 * into one class with the error screen factory; the int is that merged class's case, 28 here).
 */
public final class ErrorScreenFactory {
    public final int variant;
    private final ValueSupplier supplier;
    private ProgressDialog dialog;

    public ErrorScreenFactory(int variant, ValueSupplier supplier) {
        this.variant = variant;
        this.supplier = supplier;
    }

    public final ProgressDialog getDialog() {
        if (dialog == null) {
            dialog = (ProgressDialog) supplier.getValue();
        }
        return dialog;
    }

    /** Dismisses the dialog if it was ever shown; one never made stays unmade. */
    public final void hideProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
