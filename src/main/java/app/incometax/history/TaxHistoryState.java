package app.incometax.history;

/**
 * What the income tax history screen shows: loading, the history, an error with or without retry,
 * or the shuttered message.
 */
public abstract class TaxHistoryState {
}
