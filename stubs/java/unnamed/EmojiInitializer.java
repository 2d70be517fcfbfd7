// Stands in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoader (emoji2 is not on the class path).
package unnamed;

public interface EmojiInitializer {
}
