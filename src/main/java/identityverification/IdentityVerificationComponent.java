package identityverification;

/**
 * The fragment component as Hilt_IdentityVerificationFragment's inject() casts it, before it reaches the application
 * and singleton components and sets the screen's fields itself; the fragment component implements it.
 */
public interface IdentityVerificationComponent {
}
