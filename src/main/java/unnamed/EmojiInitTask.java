/*
 * Pairs an EmojiCompatInitializer with an EmojiConfig in final fields set once by the constructor;
 * the class declares no methods of its own.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitTask implements EmojiInitializer {
    public final EmojiCompatInitializer initializer;
    public final EmojiConfig config;

    public EmojiInitTask(EmojiCompatInitializer emojiCompatInitializer, EmojiConfig emojiCompatConfig) {
        this.initializer = emojiCompatInitializer;
        this.config = emojiCompatConfig;
    }
}
