/*
 * Holds no views; the constructor hands its field count, root and component, in that order, to the
 * D1.p_2 constructor.
 */
package app.databinding;

import android.view.View;

public abstract class BonusCalculationBindingBase extends D1.p_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BonusCalculationBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
