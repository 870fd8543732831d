/*
 * Shared message dialog whose single instance carries a null message resource id.
 */
package app.prisatra;

public final class NoMessageDialog extends MessageDialogBase {
    public static final NoMessageDialog instance = new NoMessageDialog(null);

    public NoMessageDialog(Integer messageResId) {
        super(messageResId);
    }
}
