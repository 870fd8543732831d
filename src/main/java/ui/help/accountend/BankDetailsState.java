package ui.help.accountend;

/**
 * Whether the account's nominated bank account is known in full (BankDetailsAvailable) or not (BankDetailsMissing): the
 * account-end actions screen shows the details or asks for them.
 */
public abstract class BankDetailsState {
}
