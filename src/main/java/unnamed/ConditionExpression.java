/*
 * Evaluates a boolean condition by recursive descent: or calls and, and calls not, and not reads a
 * negation, a parenthesised or, or a name, so && binds tighter than || and ! binds tighter than
 * both. Every step shares the cursor end, which take and skipSpaces move forward past single
 * spaces.
 */
package unnamed;

/**
 * A "!#if" condition such as "env_mobile && !(env_safari || false)": names joined by "!", "&&",
 * "||" and parentheses. evaluate reads it from position and leaves end after the last character
 * read; a malformed expression throws IllegalArgumentException.
 */
public final class ConditionExpression {
    public final String expression;
    public final FilterListParser parser;
    public int position;
    public int end;

    public ConditionExpression(String expression, FilterListParser parser) {
        this.expression = expression;
        this.parser = parser;
    }

    public final boolean evaluate() {
        // Parsing always starts at position, and anything other than spaces left after the whole
        // or-expression is an error.
        this.end = this.position;
        boolean value = or();
        skipSpaces();
        if (this.end != this.expression.length()) {
            throw new IllegalArgumentException("Unexpected text at " + this.end);
        }
        return value;
    }

    private boolean or() {
        boolean value = and();
        while (take("||")) {
            // The single | still calls and() when value is already true, so the right operand is
            // still read and end moves past it; a short-circuit || would leave it unread.
            value = and() | value;
        }
        return value;
    }

    private boolean and() {
        boolean value = not();
        while (take("&&")) {
            value = not() & value;
        }
        return value;
    }

    private boolean not() {
        if (take("!")) {
            return !not();
        }
        if (take("(")) {
            boolean value = or();
            if (!take(")")) {
                throw new IllegalArgumentException("Missing )");
            }
            return value;
        }
        skipSpaces();
        int start = this.end;
        while (this.end < this.expression.length()
                && (Character.isLetterOrDigit(this.expression.charAt(this.end)) || this.expression.charAt(this.end) == '_')) {
            this.end++;
        }
        if (start == this.end) {
            throw new IllegalArgumentException("Missing name at " + start);
        }
        String name = this.expression.substring(start, this.end);
        // true and false are literals, and any other name counts as true only when the parser has
        // it defined. For "a && !(b || false)" with only a defined, the inner or is false, its
        // negation is true, and the whole is true.
        return name.equals("true") || !name.equals("false") && this.parser.isDefined(name);
    }

    private boolean take(String token) {
        skipSpaces();
        if (this.expression.startsWith(token, this.end)) {
            this.end += token.length();
            return true;
        }
        return false;
    }

    private void skipSpaces() {
        while (this.end < this.expression.length() && this.expression.charAt(this.end) == ' ') {
            this.end++;
        }
    }
}
