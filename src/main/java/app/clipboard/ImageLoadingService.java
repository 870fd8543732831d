package app.clipboard;

/**
 * What loads the bank list's icons for its rows (the screen and each row hold it; the list builds its image loader
 * per row).
 */
public interface ImageLoadingService {
}
