package binding;

import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of layout_pin_keyboard that PinKeyboardView binds: its root, the ten digit keys and the
 * delete key.
 */
public final class PinKeyboardBinding {
    public FrameLayout pinKeyboardRoot;
    public Button pinKeyboard0;
    public Button pinKeyboard1;
    public Button pinKeyboard2;
    public Button pinKeyboard3;
    public Button pinKeyboard4;
    public Button pinKeyboard5;
    public Button pinKeyboard6;
    public Button pinKeyboard7;
    public Button pinKeyboard8;
    public Button pinKeyboard9;
    public MaterialButton pinKeyboardDelete;
}
