/*
 * Factory contract: construct returns an object made by the implementing strategy.
 */
package app.util4;

public interface ObjectConstructor {
   Object construct();
}
