/*
 * Holds a constructor wrapper for a grapheme-cluster segment finder over text drawn with a given
 * paint, and a cast of any object to SegmentFinder. It also has a method that builds a
 * DeletionRequest.Builder and returns nothing, and three empty methods.
 */
package app.coroutine;

import android.adservices.measurement.DeletionRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class TextSegmentFinders {
    // Intentionally empty.
    public static void noOp() {}

    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(
            CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder toSegmentFinder(Object obj) {
        // Plain cast: anything that is not a SegmentFinder throws ClassCastException.
        return (SegmentFinder) obj;
    }

    // Intentionally empty.
    public static void doNothing() {}

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    // Intentionally empty.
    public static void skip() {}
}
