package container;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The views of layout_pin_indicator that SolsaBexView binds: its root and the six PIN indicators.
 */
public final class ComponentContainer {
    public LinearLayout solsaBexRoot;
    public ImageView solsaBex0;
    public ImageView solsaBex1;
    public ImageView solsaBex2;
    public ImageView solsaBex3;
    public ImageView solsaBex4;
    public ImageView solsaBex5;
}
