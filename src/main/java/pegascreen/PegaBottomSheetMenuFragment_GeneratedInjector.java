package pegascreen;

/**
 * The fragment component as Hilt_PegaBottomSheetMenuFragment's inject casts it, before it reaches the application and singleton
 * components and sets the screen's fields itself; the fragment component implements it.
 */
public interface PegaBottomSheetMenuFragment_GeneratedInjector {
}
