// Stands in for androidx.emoji2.text.EmojiCompat (emoji2 is not on the class path): the members
// ActionRunnable calls.
package unnamed;

public class EmojiLoader {
    public static volatile EmojiLoader instance;

    public static EmojiLoader get() {
        EmojiLoader loader = instance;
        if (loader == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return loader;
    }

    public void load() {
    }
}
