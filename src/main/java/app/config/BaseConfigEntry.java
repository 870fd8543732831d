/*
 * Holds an entry's fixed order value and the action to run on click, both set once.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BaseConfigEntry {

    public BaseConfigEntry(int order, Function0<Unit> onClick) {

        this.order = order;

        this.onClick = onClick;

    }

    public final int order;

    public final Function0<Unit> onClick;

}
