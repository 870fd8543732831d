package accesscodes;

/**
 * What Hilt_AccessCodesManualEntryOverlayFragment casts its generated component to before it reads the fragment
 * component's activity component (the screen's up navigator); the fragment component implements it.
 */
public interface ManualEntryOverlayFragmentComponent {
}
