/*
 * Holds a mutable map that stays null until setValues is called.
 */
package app.analytics6;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValuesHolder {
    public Map values;

    public void clearValues() {
        Map m = this.values;
        if (m != null) {
            m.clear();
        }
    }

    public Map getValues() {
        return this.values;
    }

    // Empties the current map before replacing it.
    public void setValues(LinkedHashMap map) {
        // The old map is emptied in place, so other holders see it empty; passing in the current
        // map stores it emptied.
        clearValues();
        this.values = map;
    }
}
