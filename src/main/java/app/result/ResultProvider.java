/*
 * Exposes an Outcome through getResult.
 */
package app.result;

import app.outcome.Outcome;

public interface ResultProvider {
   Outcome getResult();
}
