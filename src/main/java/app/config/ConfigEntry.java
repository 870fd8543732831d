package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigEntry extends BaseConfigEntry {
        /**
         * Adds no state; order and onClick go straight to the base class.
         */
        public ConfigEntry(int order, Function0<Unit> onClick) {

            super(order, onClick);
        }

}
