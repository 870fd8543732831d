package notices;

/**
 * The no-argument singleton of ServiceFactory case 146. No built class reads it yet, so it holds nothing.
 */
public final class NoticeState {
}
