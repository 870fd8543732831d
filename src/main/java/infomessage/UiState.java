package infomessage;

/**
 * What the new screen of an information message shows: still loading ({@link LoadingViewState}) or
 * the message's content ({@link ContentUiState}). The decompiler dropped this base.
 */
public interface UiState {
}
