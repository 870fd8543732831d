/*
 * A final EmojiLoaderBase subclass whose constructor only forwards its SavingsCalculationResult to
 * the base, with one shared static ObservableMap built with 14.
 */
package emoji;

import uisupport.ObservableMap;

public final class DefaultEmojiInitializer extends EmojiLoaderBase {
    public static final ObservableMap defaultConfig = new ObservableMap(14);

    public DefaultEmojiInitializer(SavingsCalculationResult savingsCalculationResult) {
        super(savingsCalculationResult);
    }
}
