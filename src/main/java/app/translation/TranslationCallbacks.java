/*
 * Holds one shared ViewTranslationCallback whose three methods return false, reporting each show,
 * hide and clear request as unhandled.
 */
package app.translation;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * The translation callback handed to composed views; it leaves each request unhandled.
 */
public final class TranslationCallbacks {
    /**
     * The callback keeps no state, so this one instance can be handed to every view.
     */
    public static final ViewTranslationCallback callback = new ViewTranslationCallback() {
        @Override
        public boolean onShowTranslation(View view) {
            return false;
        }

        @Override
        public boolean onHideTranslation(View view) {
            return false;
        }

        @Override
        public boolean onClearTranslation(View view) {
            return false;
        }
    };

    private TranslationCallbacks() {
    }
}
