/*
 * Abstract RequestHandler that declares no members, leaving everything to subclasses.
 */
package unnamed;

public abstract class AbstractRequestHandler implements RequestHandler {}
