/*
 * Evaluates a boolean condition string such as "!env_mobile && (ext_ublock || false)" by recursive
 * descent. parseOr joins terms with "&&" and "||", parseTerm reads an optional "!" and then either
 * a name or a parenthesized group, and consume skips spaces and matches literals. All three
 * advance the shared position field, so an instance evaluates its expression once, from position
 * 0. The parsing methods cast expression to String and context to ConditionContext, so they rely
 * on the second constructor. Unknown names count as false and are passed to the host's reporter.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionParser {
   public int position;
   public final Object expression;
   // Last index of the expression that may be read
   public final int end;
   public final Object context;

   public ConditionParser(AttributeOwner owner, TypedHolder holder) {
      this.expression = new SparseArray<>();
      this.context = owner;
      TypedArray attributes = (TypedArray)holder.attributes;
      this.end = attributes.getResourceId(28, 0);
      this.position = attributes.getResourceId(53, 0);
   }

   public ConditionParser(String expression, ConditionContext context) {
      this.expression = expression;
      this.context = context;
      // The end is the last readable index, which is why every loop tests position <= end; for
      // "a&&b" the end is 3.
      this.end = StringUtils.lastIndex(expression);
   }

   public boolean consume(String token) {
      String text = (String)this.expression;

      // Only the space character is skipped, so "   ||" still matches "||" but a tab does not.
      while(this.position <= this.end && text.charAt(this.position) == ' ') {
         ++this.position;
      }

      int start = this.position;
      int last = this.end;
      boolean matches = false;
      // At the end of the text the match is never attempted, so consume returns false without
      // reading past the string.
      if (start <= last) {
         matches = TextMatch.startsWithAt(start, text, token, false);
      }

      if (!matches) {
         return false;
      } else {
         // On a match the position moves past the token; on a miss it stays just after the skipped
         // spaces.
         start = this.position;
         this.position = token.length() + start;
         return true;
      }
   }

   // "&&" binds tighter than "||"; every operand is evaluated
   public boolean parseOr() {
      // Trace "a && b || c && d": the first loop builds a&&b, then each "||" starts a new term
      // whose own "&&" chain is folded in before OR-ing, giving (a&&b)||(c&&d).
      boolean result = this.parseTerm();

      while(this.consume("&&")) {
         result &= this.parseTerm();
      }

      // Parsing stops at any text that is neither operator, such as ")", which is left for
      // parseTerm's closing-parenthesis check.
      while(this.consume("||")) {
         boolean term = this.parseTerm();

         while(this.consume("&&")) {
            term &= this.parseTerm();
         }

         result |= term;
      }

      return result;
   }

   public boolean parseTerm() {
      // One "!" negates the whole term, including a parenthesized group; "!!x" throws, because the
      // second "!" ends the name scan with an empty name and no "(" follows.
      boolean negated = this.consume("!");
      String text = (String)this.expression;

      while(this.position <= this.end && text.charAt(this.position) == ' ') {
         ++this.position;
      }

      int start = this.position;

      // A name runs until a space, "!", "&", "|", "(" or ")", so "a&&b" yields "a".
      while(this.position <= this.end) {
         char ch = text.charAt(this.position);
         if (ch == ' ' || ch == '!' || ch == '&' || ch == '|' || ch == '(' || ch == ')') {
            break;
         }

         ++this.position;
      }

      String token = text.substring(start, this.position);
      Intrinsics.R(token, "substring(...)");
      // An empty name means the term must be a parenthesized group; otherwise
      // IllegalArgumentException is thrown, for example on an empty expression or a leading "&&".
      if (token.length() == 0) {
         token = null;
      }

      boolean value;
      if (token == null) {
         if (!this.consume("(")) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         value = this.parseOr();
         if (!this.consume(")")) {
            throw new IllegalArgumentException("Failed requirement.");
         }
      } else {
         ConditionContext conditionContext = (ConditionContext)this.context;
         // The String switch is case-sensitive, so "True" falls to the default branch.
         switch(token) {
         case "true":
            value = true;
            break;
         case "false":
            value = false;
            break;
         case "env_chromium":
            value = true;
            break;
         case "env_mobile":
            value = true;
            break;
         case "ext_ublock":
            value = true;
            break;
         default:
            // Unknown names are reported with the tag "CONDITION_TOKEN" only when a reporter is
            // set, and always evaluate to false.
            TokenReporter reporter = conditionContext.host.reporter;
            if (reporter != null) {
               reporter.report(token, "CONDITION_TOKEN");
            }

            value = false;
            break;
         }
      }

      if (negated) {
         return !value;
      }

      return value;
   }
}
