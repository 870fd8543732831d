package app.state4;

/**
 * Base of the bank list states (initial, server error, shuttered, success).
 */
public abstract class BanksState {
}
