package identityverification;

/**
 * The fragment component as Hilt_IdentityVerificationErrorFragment's inject() casts it, before it reaches the
 * singleton component's providers and sets the screen's factory itself; the fragment component implements it.
 */
public interface IdentityVerificationErrorComponent {
}
