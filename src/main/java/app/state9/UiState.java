package app.state9;

/**
 * The hours-worked input's screen state (Loading, Success); the sealed base the decompiler dropped.
 */
public interface UiState {
}
