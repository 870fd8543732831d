package news;

/**
 * The screen the news presenter renders into (the news list fragment); it is read back as the
 * fragment where the list is drawn.
 */
public interface NewsView {
}
