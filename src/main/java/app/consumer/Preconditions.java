/*
 * Static argument checks that throw on bad input, plus shared ready-made function and consumer
 * instances.
 */
package app.consumer;

import emoji.TaskRunnable;

import calendar.JulianCalendar;
import calendar.SwitchFunction;

public abstract class Preconditions
{
    public static void requireNonNull(Object param, String message)
    {
        if (param == null)
        {
            throw new NullPointerException(message);
        }
    }

    public static void requirePositive(int n, String paramName)
    {
        // Zero counts as invalid; for n = 0 and paramName "count" the message reads "count > 0
        // required but it was 0".
        if (n <= 0) throw new IllegalArgumentException(paramName + " > 0 required but it was " + n);
    }



    public static final SwitchFunction emptyConsumerFn = new SwitchFunction(21);
    public static final TaskRunnable comparatorFn = new TaskRunnable(2);
    public static final JulianCalendar sumFn = new JulianCalendar(20);
    public static final EmptyOrErrorConsumer emptyConsumer = new EmptyOrErrorConsumer(0);
    /**
     * Kind 3 is non-zero, so this consumer reports each item as an error.
     */
    public static final EmptyOrErrorConsumer errorConsumer = new EmptyOrErrorConsumer(3);
    public static final JulianCalendar selectorFn = new JulianCalendar(22);
}
