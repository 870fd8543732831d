/*
 * Describes one dialog to show, with an optional key and a dismissable flag. Bits of n reset
 * arguments to their defaults: 1 nulls the key, 2 the dialog and 4 sets dismissable to false, so n
 * = 6 keeps only the key.
 */
package login.web;

public final class DialogRequest {
    public final String key;
    public final DialogHolder dialog;
    public final boolean dismissable;

    public DialogRequest(final String s, final BackConfirmationDialog backConfirmationDialog, final boolean b, final int n) {
        boolean b2 = b;
        String s2 = s;
        if ((n & 0x1) != 0x0) {
            s2 = null;
        }
        DialogHolder dialogHolder2 = backConfirmationDialog;
        if ((n & 0x2) != 0x0) {
            dialogHolder2 = null;
        }
        if ((n & 0x4) != 0x0) {
            b2 = false;
        }
        this.key = s2;
        this.dialog = dialogHolder2;
        this.dismissable = b2;
    }
}
