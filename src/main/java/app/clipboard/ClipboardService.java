package app.clipboard;

/**
 * What the view models hold to copy text; its callers reach ClipboardCopier's copyText through it.
 */
public interface ClipboardService {
}
