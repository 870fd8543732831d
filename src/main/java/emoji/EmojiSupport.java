package emoji;

import java.util.Set;

import providers.NavControllerProvider;

public abstract class EmojiSupport {
    /**
     * Each set entry is one emoji as an int array of codepoints.
     */
    public static Set<int[]> getEmojiCodepoints() {
        return NavControllerProvider.getCodepoints();
    }
}
