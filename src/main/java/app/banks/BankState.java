package app.banks;

/**
 * Base type for bank-selection screen states: loading, success, error and shuttered.
 */
public abstract class BankState {}
