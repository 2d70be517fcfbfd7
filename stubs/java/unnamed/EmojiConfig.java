// Stands in for androidx.emoji2.text.EmojiCompat.Config (emoji2 is not on the class path).
package unnamed;

public class EmojiConfig {
}
