// Stands for emoji2's EmojiProcessor.EmojiProcessCallback, which is package-private, so no join can extend it: a is
// getResult (the value TextViews kind 24's segmentEmoji hands back).
package unnamed

interface th1 {
    fun a(): Any?
}
