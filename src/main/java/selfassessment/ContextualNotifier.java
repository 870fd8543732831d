/*
 * NotificationHelper subclass that passes both constructor arguments to its parent and also keeps
 * the Context in its own public field.
 */
package selfassessment;

import android.content.Context;

import app.notification.NotificationDeps;
import app.notification.NotificationHelper;

public final class ContextualNotifier extends NotificationHelper {

    public final Context context2;

    public ContextualNotifier(Context context, NotificationDeps deps) {
        super(context, deps);
        this.context2 = context;
    }

}
