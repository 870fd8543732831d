package app.talvitec;

/**
 * The child benefit screen's state (the fragment version): its buttons ({@link SuccessState}) or the shutter notice
 * ({@link ShutteredState}).
 */
public abstract class TalviTecUiState {
}
