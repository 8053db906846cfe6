/*
 * Static helpers for reading attributes of w24 nodes and testing attribute values.
 * resolveAttributeValue builds its "abs:" lookup on getAttributeValue. matchesAttribute compares a
 * value by operator and relies on matchesWord and regionMatchesIgnoreCase for word and case-folded
 * checks.
 */
package unnamed;

public abstract class HtmlAttributes {
   /**
    * 46 lowercase attribute names in ascending order.
    */
   public static final String[] PRESENTATION_ATTRIBUTES =
         new String[]{
            "accept",
            "accept-charset",
            "align",
            "alink",
            "axis",
            "bgcolor",
            "charset",
            "checked",
            "clear",
            "codetype",
            "color",
            "compact",
            "declare",
            "defer",
            "dir",
            "direction",
            "disabled",
            "enctype",
            "face",
            "frame",
            "hreflang",
            "http-equiv",
            "lang",
            "language",
            "link",
            "media",
            "method",
            "multiple",
            "nohref",
            "noresize",
            "noshade",
            "nowrap",
            "readonly",
            "rel",
            "rev",
            "rules",
            "scope",
            "scrolling",
            "selected",
            "shape",
            "target",
            "text",
            "type",
            "valign",
            "valuetype",
            "vlink"
         };
   public static final ThreadLocal CURRENT_CONTEXT = new ThreadLocal();

   public static String resolveAttributeValue(
         w24 node, String key, boolean ignoreCase) {
      String value = getAttributeValue(node, key, ignoreCase);
      // Example: key "abs:href" with no usable value looks up "href" and returns hs5.l(node.l(),
      // that value) if that is non-empty. Otherwise the original value is returned, which may be
      // null or empty.
      if (key.startsWith("abs:") && (value == null || value.isEmpty())) {
         String relative = getAttributeValue(node, key.substring(4), ignoreCase);
         if (relative != null) {
            String absolute = hs5.l(node.l(), relative);
            if (!absolute.isEmpty()) {
               return absolute;
            }
         }
      }

      return value;
   }

   public static boolean isXhtmlRootWithoutOwner(
         nu1 element, w24 node) {
      if (!(node instanceof nu1)
            || !((nu1)node).r.o.equals("http://www.w3.org/1999/xhtml")) {
         return false;
      } else {
         l51 context = (l51)CURRENT_CONTEXT.get();
         ki1 document;
         // The thread's context is used only when its a field is this very element, compared by
         // identity. Otherwise the element's own K() supplies the document, and a null document
         // also yields true.
         if (context != null && context.a == element) {
            document = context.b;
         } else {
            document = element.K();
         }

         return document == null || document.y.o instanceof uv2;
      }
   }

   public static boolean regionMatchesIgnoreCase(String text, int offset, String other) {
      // Each char of other is compared with text at offset + index after both pass through wi6.c.
      // The caller must keep offset + other.length() within text, and an empty other returns true.
      for (int index = 0; index < other.length(); index++) {
         char textChar = wi6.c(text.charAt(offset + index));
         char otherChar = wi6.c(other.charAt(index));
         if (textChar != otherChar) {
            return false;
         }
      }

      return true;
   }

   public static boolean matchesAttribute(int operator, String value, String expected, boolean normalize) {
      if (operator == 2) {
         // Operator 2 is the negation of operator 1, so a null value gives true here.
         return !matchesAttribute(1, value, expected, normalize);
      } else if (value == null) {
         return false;
      } else {
         if (normalize) {
            value = wi6.d(value);
            expected = wi6.d(expected);
         }

         switch (FileUtils2.ordinal(operator)) {
            case 0:
               return value.equals(expected);
            case 1:
            case 7:
            default:
               Preconditions.fail(
                     "Unknown attribute operator: ".concat(Utils.selectorOpName(operator))
               );
               return false;
            case 2:
               // An empty expected string never matches in the prefix, suffix and substring cases,
               // while the equality case still accepts two empty strings.
               return !expected.isEmpty() && value.startsWith(expected);
            case 3:
               return !expected.isEmpty() && value.endsWith(expected);
            case 4:
               return !expected.isEmpty() && value.contains(expected);
            case 5:
               return matchesWord(value, 1, expected);
            case 6:
               boolean matches;
               // Accepts the whole value or a prefix followed by a hyphen: expected "en" matches
               // "en" and "en-US" but not "english".
               if (!value.equals(expected) && !value.startsWith(expected + "-")) {
                  matches = false;
               } else {
                  matches = true;
               }

               return matches;
         }
      }
   }

   // Checks whether the whitespace-separated text contains the word; mode 1 is exact, 3 ignores case, 2 normalizes chars
   public static boolean matchesWord(String text, int mode, String word) {
      int textLength = text.length();
      int wordLength = word.length();
      if (wordLength != 0 && textLength >= wordLength) {
         if (textLength != wordLength) {
            boolean ignoreCase = mode == 3;

            int start = 0;

            while (start < textLength) {
               // Characters for which hs5.i is true separate tokens. A token is compared only when
               // its length equals the word's, which also keeps the region comparison in bounds.
               while (start < textLength && hs5.i(text.charAt(start))) {
                  start++;
               }

               if (start == textLength) {
                  return false;
               }

               int end;
               for (end = start;
                     end < textLength && !hs5.i(text.charAt(end));
                     end++) {
               }

               if (end - start == wordLength
                     && (
                        mode == 2
                           ? regionMatchesIgnoreCase(text, start, word)
                           : text.regionMatches(ignoreCase, start, word, 0, wordLength)
                     )) {
                  return true;
               }

               start = end;
            }

            return false;
         } else {
            // When lengths are equal, a separator inside the word rules out a match. Otherwise the
            // whole text is compared: exactly for mode 1, ignoring case for mode 3, and through
            // wi6.c for any other mode.
            for (int index = 0; index < wordLength; index++) {
               if (hs5.i(word.charAt(index))) {
                  return false;
               }
            }

            if (mode == 1) {
               return word.equals(text);
            } else {
               return mode == 3
                  ? word.equalsIgnoreCase(text)
                  : regionMatchesIgnoreCase(text, 0, word);
            }
         }
      } else {
         return false;
      }
   }

   public static String getAttributeValue(w24 node, String key, boolean ignoreCase) {
      if (node.j() != 0) {
         yn iterator = new yn(node.g());

         while (iterator.hasNext()) {
            vn attribute = (vn)iterator.next();
            // Keys are compared exactly unless ignoreCase is set and attribute.c() is empty, in
            // which case wi6.u decides. The first match wins, and a node whose j() is 0 gives
            // null.
            if (!ignoreCase || !attribute.c().isEmpty()
               ? attribute.o.equals(key)
               : wi6.u(attribute.o, key)) {
               return zn.e(attribute.p);
            }
         }
      }

      return null;
   }
}
