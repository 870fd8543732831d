package app.executor;

import android.window.OnBackInvokedCallback;

/**
 * Back callback registered with the window's back dispatcher.
 */
public interface OnBackInvokedCallbackAdapter extends OnBackInvokedCallback {
}
