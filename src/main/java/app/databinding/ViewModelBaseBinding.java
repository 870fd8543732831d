package app.databinding;

import android.view.View;

public abstract class ViewModelBaseBinding extends D1.p_2 {
    public static final int DEFAULT_VALUE;
    public final MessageBinding viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ViewModelBaseBinding(Object obj, View view, MessageBinding messageBinding) {
        // 1 matches the single included binding held in viewModel.
        super(1, view, obj);
        this.viewModel = messageBinding;
    }
}
