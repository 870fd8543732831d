/*
 * A ValuesHolder that keeps nothing: values handed to it are dropped, and reads return null rather
 * than an empty map.
 */
package app.events;

import app.analytics6.ValuesHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NoOpEventsRepository extends ValuesHolder {
   @Override
   public Map getValues() {
      return null;
   }

   @Override
   public void setValues(LinkedHashMap values) {
   }

   @Override
   public void clearValues() {
   }
}
