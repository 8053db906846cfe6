// Stands for androidx.emoji2.text.EmojiSpan (the spans TextViews.deleteSpanAtCursor and AppHelper's removeSpans delete whole).
package unnamed

typealias aj5 = androidx.emoji2.text.EmojiSpan
