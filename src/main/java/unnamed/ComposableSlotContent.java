/*
 * Adapts a four-argument content callback with a fixed key into a three-argument callback that
 * takes a scope, a composer and a change mask, and skips the callback when the mask and the
 * composer allow it.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableSlotContent extends LambdaBase implements Emitter
{
	public final ComposableContent content;
	public final int key;

	public ComposableSlotContent(ComposableContent content, int key)
	{
		super(3);
		this.content = content;
		this.key = key;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third)
	{
		SlotScope scope = (SlotScope)first;
		SlotComposer composer = (SlotComposer)second;
		Number changedNumber = (Number)third;
		int changed = changedNumber.intValue();
		if ((changed & 6) == 0)
		{
			int forcedFlag = changed & 8;
			int stateBits;
			if (composer.hasChanged(scope))
			{
				stateBits = 4;
			}
			else
			{
				stateBits = 2;
			}

			changed |= stateBits;
		}

		// A mask of 16 with bits 1 and 2 clear and hasChanged false becomes 18; 18 & 19 is 18, so
		// the call is skipped if canSkip agrees.
		if ((changed & 19) == 18 && composer.canSkip())
		{
			composer.skipRemaining();
		}
		else
		{
			Integer keyValue = this.key;
			Integer changedValue = changed & 14;
			this.content.invoke(scope, keyValue, composer, changedValue);
		}

		return Unit.INSTANCE;
	}
}
