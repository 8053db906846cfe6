package unnamed;

/**
 * One part of a parsed host pattern: Prefix, InfixToken, LiteralExpression, WildcardPattern.
 */
public interface Expression {
}
