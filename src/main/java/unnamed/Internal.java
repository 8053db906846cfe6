/*
 * Declares Internal, a member-less annotation with default class-file retention.
 */
package unnamed;

public @interface Internal {}
