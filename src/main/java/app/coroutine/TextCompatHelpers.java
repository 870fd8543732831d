/*
 * Static wrappers around platform text, input, window and intent APIs. Each one forwards its
 * arguments to a single framework call, constructor or cast, so callers reach these APIs through
 * one class.
 */
package app.coroutine;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.window.OnBackInvokedCallback;

public abstract class TextCompatHelpers {
    public static void registerBackCallback(
            android.window.OnBackInvokedDispatcher dispatcher,
            app.executor.OnBackInvokedCallbackAdapter callback) {
        // Registered at overlay priority, so it gets the back event ahead of callbacks registered
        // at default priority.
        dispatcher.registerOnBackInvokedCallback(android.window.OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Object getClientCallbackMessenger(android.content.Intent intent) {
        // Typed lookup of the extra as a Messenger; it returns null when the extra is absent.
        return intent.getParcelableExtra(
                "ClientCallbackMessenger",
                android.os.Messenger.class);
    }

    public static BoringLayout.Metrics isBoring(
            CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Fallback line spacing is on. With null metrics a new Metrics object is made. The result
        // is null when the text cannot use a boring layout.
        return BoringLayout.isBoring(text, paint, textDir,
                /* useFallbackLineSpacing= */ true, /* metrics= */ null);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void applyLineBreakConfig(
            android.text.StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static android.view.inputmethod.EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Plain cast: an argument that is not an OnBackInvokedCallback throws ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static BoringLayout createBoringLayout(
            CharSequence text, TextPaint paint, int width,
            Layout.Alignment align, float spacingMult, float spacingAdd,
            BoringLayout.Metrics metrics, boolean includePad,
            android.text.TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
            boolean useFallbackLineSpacing) {
        // Arguments pass through unchanged in constructor order, including the fallback line
        // spacing flag.
        return new BoringLayout(
                text, paint, width, align,
                spacingMult, spacingAdd,
                metrics, includePad,
                ellipsize, ellipsizedWidth,
                useFallbackLineSpacing);
    }
}
