package app.accounts;

/**
 * What the savings account's transactions screen shows: loading, the list, no transactions, or an error (the sealed
 * base its states extend).
 */
public abstract class AccountsState {
}
