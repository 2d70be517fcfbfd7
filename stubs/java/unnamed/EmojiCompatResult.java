// Stands in for androidx.emoji2.text.MetadataRepo (emoji2 is not on the class path).
package unnamed;

public class EmojiCompatResult {
}
