/*
 * Interface fields are implicitly static final, so one shared AppHelper is created at interface
 * initialization.
 */
package app.sentinel;

import app.util3.AppHelper;

public interface SentinelHolder {
   AppHelper sentinel = new AppHelper();
}
