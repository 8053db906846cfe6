// The type of WebHistoryItem2.Companion (a @Serializable class's companion).
// No file reads it and no file holds WebHistoryItem2's serializer (CustomWebHistoryItemSerializer
// serves CustomWebHistoryItem, the other version of the item), so it declares no member.
package unnamed;

public final class WebHistoryItem2Companion {
}
