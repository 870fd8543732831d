package app.banks;

/**
 * Base type for bank-selection screen states: list error, success, error and shuttered.
 */
public abstract class BankState {}
