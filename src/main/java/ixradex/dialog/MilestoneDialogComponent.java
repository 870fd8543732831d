package ixradex.dialog;

/**
 * The fragment component as HtsMilestoneDialogFragment's Hilt base sees it (Hilt's generated injector for the dialog;
 * the dialog takes nothing injected, so it names no member).
 */
public interface MilestoneDialogComponent {
}
