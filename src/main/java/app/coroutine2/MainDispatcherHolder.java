/*
 * Picks the default delay once, at class load, from the kotlinx.coroutines.main.delay system
 * property. Only a value parsing as true lets the main dispatcher be considered. Otherwise
 * kotlinx.coroutines.c_2.H is used.
 */
package app.coroutine2;

import app.coroutine.MainDispatcher;
import app.coroutine.MissingDelay;

public abstract class MainDispatcherHolder {
   public static final TrackerContract defaultDelay;

   static {
      String delayProperty = null;
      // If reading the property is refused, it is treated as unset.
      try {
         delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
      }

      TrackerContract delay;
      if (delayProperty != null && Boolean.parseBoolean(delayProperty)) {
         BaseTracker main = MainDispatcher.instance;
         // The main dispatcher is used only when it is present and can delay.
         delay = !(main.delegateOrNull() instanceof MissingDelay) && main instanceof TrackerContract ? (TrackerContract)main : kotlinx.coroutines.c_2.H;
      } else {
         delay = kotlinx.coroutines.c_2.H;
      }

      defaultDelay = delay;
   }
}
