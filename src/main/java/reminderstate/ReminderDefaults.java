package reminderstate;

/**
 * The no-argument singleton of ServiceFactory case 141. No built class reads it yet, so it holds nothing.
 */
public final class ReminderDefaults {
}
