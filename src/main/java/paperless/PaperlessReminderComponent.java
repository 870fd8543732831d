package paperless;

/**
 * What Hilt_PaperlessReminderDialogFragment casts the generated component to before it reads the fragment component's
 * providers; the fragment component implements it.
 */
public interface PaperlessReminderComponent {
}
