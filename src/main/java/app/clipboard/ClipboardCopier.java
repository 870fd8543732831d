package app.clipboard;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.core.content.ContextCompat;

/**
 * Copies plain text to the system clipboard through the wrapped context.
 */
public final class ClipboardCopier implements ClipboardService {

    /** An activity or application context. */
    public final Context context;

    /** Creates a service wrapping an activity or application context. */
    public ClipboardCopier(Context context) {
        this.context = context;
    }

    /**
     * Copy a text to the clipboard.
     *
     * @param label Short text that describes the clipboard entry; "text" is used when null.
     * @param text The text to be copied to the clipboard.
     * @param isSensitive Whether the copied value is marked as sensitive.
     */
    public final void copyText(String label, String text, boolean isSensitive) {
        // Label may be null but the text may not.
        Intrinsics.checkNotNullParameter(text, "text");
        // May return null; the copy is then silently skipped.
        ClipboardManager clipboardManager = ContextCompat.getSystemService(this.context, ClipboardManager.class);
        ClipData clipData =  ClipData.newPlainText(label == null ? "text" : label, text);
        // The sensitive flag is stored in the clip description extras so the system can hide the
        // content; both SDK branches set the same key.
        if (isSensitive) {
            ClipDescription description =  clipData.getDescription();
            PersistableBundle extras =  new PersistableBundle();
            if ( Build.VERSION.SDK_INT >= 33) {
                ((BaseBundle) extras).putBoolean("android.content.extra.IS_SENSITIVE", true);
            } else {
                ((BaseBundle) extras).putBoolean("android.content.extra.IS_SENSITIVE", true);
            }
            description.setExtras(extras);
        }

        // Without a clipboard service nothing is copied and no error is raised.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }

    }
}
