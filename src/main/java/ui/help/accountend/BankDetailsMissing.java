/*
 * Single shared instance marking that required nominated bank details are absent or blank.
 */
package ui.help.accountend;


public final class BankDetailsMissing extends BankDetailsState {
    public static final BankDetailsMissing INSTANCE = new BankDetailsMissing();

    public BankDetailsMissing() {
        super();
    }
}
