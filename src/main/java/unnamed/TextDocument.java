package unnamed;

import android.net.Uri;

/**
 * Represents a loaded text document with its content and URI.
 */
public final class TextDocument implements TextContent {

  /**
   * The text content of the document.
   */
  public final String text;

  /**
   * The URI of the source document.
   */
  public final Uri uri;

  public TextDocument(Uri uri, String text) {
    this.text = text;
    this.uri = uri;
  }

  /**
   * Equality compares both text and uri. Both must be non-null, otherwise equals and hashCode
   * throw.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if ((obj instanceof TextDocument) && this.text.equals(((TextDocument) obj).text) && this.uri.equals(((TextDocument) obj).uri)) {
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final String getText() {
    return this.text;
  }

  @Override
  public final int hashCode() {
    // Example: a uri hash of 5 and a text hash of 2 give 5 + 2 * 31 = 67.
    return this.uri.hashCode() + this.text.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "Document(text=" + this.text + ", uri=" + this.uri + ")";
  }
}
