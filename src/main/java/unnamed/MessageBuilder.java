/*
 * Builder for GeneratedMessage2 messages; all of its behaviour comes from AbstractMessageBuilder.
 */
package unnamed;

public final class MessageBuilder extends AbstractMessageBuilder {
	public MessageBuilder(GeneratedMessage2 instance) {
		super(instance);
	}
}
