package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewGroup;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import kotlin.jvm.internal.Intrinsics;
import mainthread.MainThreadRunner;

import uk.gov.ralvavo.ptcalc.presentation.main.MainActivity;

/**
 * Infers keyboard visibility from how much of the root view lies outside the window's visible
 * display frame.
 */
public final class KeyboardVisibilityDetector implements KeyboardVisibilityEventListener {

    public final Activity activity;
    public final KeyboardListener listener;
    public final MainThreadRunner handle = null;

    public KeyboardVisibilityDetector(Activity activity, KeyboardListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        
        this.activity = activity;
        this.listener = listener;
    }

    /** The library reports a change; the bar's state is decided from the frame, as before. */
    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        checkKeyboard();
    }

    public final void checkKeyboard(){
        Rect r = new Rect();

        //r will be populated with the coordinates of your view that
        // area still visible.
        var viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // Assumes the content container has at least one child; getChildAt returns null otherwise
        // and the next line throws.
        var contentView = viewGroup.getChildAt(0);
        contentView.getWindowVisibleDisplayFrame(r);

        int screenHeight = contentView.getRootView().getHeight();

        // The part of the screen outside the visible frame is taken as the keypad height.
        int keypadHeight = screenHeight - r.height();

        // On a 2000 px root view, more than 300 px hidden counts as shown; a 1400 px visible frame
        // leaves 600, so shown.
        double fraction = 0.15;


        if (keypadHeight > screenHeight * fraction) { // 0.15 ratio is perhaps enough to determine keypad height.
            // keyboard is opened
            listener.onKeyboardShown();
        }
        else {
            // keyboard is closed; screens that hide the bottom bar are not reported
            if(activity instanceof MainActivity mainAct){
                var entry = mainAct.getNavController().getCurrentBackStackEntry();
                // A null entry or null arguments fall through to the hidden callback.
                if(entry != null){
                    Bundle args = entry.getArguments();
                    // getBoolean defaults to false, so arguments without showBottomBar also
                    // suppress the hidden event.
                    if(args != null && !args.getBoolean("showBottomBar")){
                        return;
                    }
                }
            }

            listener.onKeyboardHidden();
        }

    }
}
