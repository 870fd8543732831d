package cyvavia;

/**
 * Base of the savings account states (active, inactive).
 */
public abstract class AccountState {
}
