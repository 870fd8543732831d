package app.config;

import functions.Action;

public final class ConfigEntry extends BaseConfigEntry {
        /**
         * Adds no state; order and action go straight to the base class.
         */
        public ConfigEntry(int order, Action action) {

            super(order, action);
        }

}
