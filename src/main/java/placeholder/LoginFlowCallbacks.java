package placeholder;

/**
 * What the sign-in's NINO picker hands its choice to (the login flow's view model implements it; the picker casts to it).
 */
public interface LoginFlowCallbacks {
}
