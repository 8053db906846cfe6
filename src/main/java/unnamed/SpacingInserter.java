/*
 * Decides, at each traversal callback, whether insertSpace runs before a node, an inserted item or
 * a text node. needsSpaceBefore judges a single event. needsSpaceAfter combines that judgement
 * with the preceding non-blank event and the parent's leading events. The shared pendingSpace flag
 * is set when a token with style flag 64 begins. While it is set, no further spaces are added and
 * text flags drop to 0, until onNodeFinish finds no flattening ancestor.
 */
package unnamed;

/**
 * Writes tokens and text nodes while inserting spaces where adjacent content would otherwise run together.
 */
public final class SpacingInserter extends Preference2 {

	public boolean pendingSpace;

	public final boolean needsSpaceBefore(TabEvent<?> event) {
		if(event != null && event instanceof Token) {
			Token token = (Token) event;

			// Tokens matching the tag and block tokens always need spacing.
			if(!token.matchesTag("") && !token.isBlock()) {
				// Flag bit 1 is checked before the RootToken test, so a token with that bit
				// reports false even directly under the root.
				if((token.style.specialEvents & 1) != 0)
					return false;

				if(!(token.parent instanceof RootToken)) {
					// Only the first few children are inspected.
					Token child = token.firstChildNode();

					for(int i = 0; i < 5 && child != null; child = child.nextSibling(), i++) {
						// Returns true at the first child that is a block or lacks flag bit 1. For
						// example, three inline children that all have bit 1 set end the loop, and
						// the result is false.
						if(child.isBlock() || (child.style.specialEvents & 1) == 0)
							return true;
					}

					return false;
				}
			}

			return true;
		}

		return false;
	}

	public final boolean needsSpaceAfter(TabEvent<?> event) {
		// No space is added for the root, for blank text, or while a space is already pending.
		if(event == null || event == root || pendingSpace || isBlankText(event))
			return false;

		if(needsSpaceBefore(event))
			return true;

		// Skip blank text when looking at the preceding event.
		TabEvent<?> obj = event.previousEvent();

		while(isBlankText(obj))
			obj = obj.previousEvent();

		if(needsSpaceBefore(obj))
			return true;

		Token parent = event.parent;

		// A parent that needs no spacing, or that has style flag 8, ends the search with false.
		if(!needsSpaceBefore(parent) || parent.style.hasFlag(8))
			return false;

		// Only the first few events of the parent are inspected.
		TabEvent<?> child = parent.getFirstEvent();

		for(int i = 0; i < 5 && child != null; child = child.nextEvent(), i++) {
			// The first non-text event among the parent's first five events decides the result; if
			// all of them are text, the result is false.
			if(!(child instanceof TextNode))
				return obj == null || !(obj instanceof TextNode) && (needsSpaceBefore(obj) || !(obj instanceof Token));
		}

		return false;
	}

	@Override
	public final void onNodeBegin(int depth, Token node) {
		// The space is inserted before super writes the node, so it lands ahead of the node's
		// content.
		if(needsSpaceAfter(node)) {
			insertSpace(depth);
		}

		super.onNodeBegin(depth, node);

		// A flattening token leaves a space pending.
		if(node.style.hasFlag(64)) {
			pendingSpace = true;
		}
	}

	public static boolean isBlankText(TabEvent<?> event) {
		return event instanceof TextNode && TextChecks.isBlank(((TextNode) event).getText());
	}

	@Override
	public final void onNodeInsert(Item item, int depth) {
		if(needsSpaceAfter(item)) {
			insertSpace(depth);
		}

		item.apply((SearchEditTextBase) editText, (StyleContext) textStyle);
	}

	@Override
	public final void onNodeFinish(int depth, Token node) {
		TabEvent<?> event = node.getFirstEvent();

		// Blank leading text is skipped so the check uses the node's first non-blank event.
		while(isBlankText(event)) {
			event = event.nextEvent();
		}

		if(needsSpaceAfter(event))
			insertSpace(depth);

		super.onNodeFinish(depth, node);

		// The pending space is kept only while an enclosing token flattens as well.
		if(pendingSpace && node.style.hasFlag(64)) {
			// The walk starts at the parent, so the finishing node's own flag does not count.
			do {
				node = node.parent;

				if(node == null) {
					pendingSpace = false;
					return;
				}
			}
			while((node.style.specialEvents & 64) == 0);
		}
	}

	@Override
	public final void onTextNode(TextNode text, int inFlags, int depth) {
		int flags;

		// While a space is pending, flags are 0 and no space is inserted for this text.
		if(!pendingSpace) {
			flags = 4;

			if(needsSpaceBefore(text.parent)) {
				final TabEvent<?> before = text.previousEvent();
				final TabEvent<?> after = text.nextEvent();

				// Flags become 12 when the preceding event is null, or when it is not text, passes
				// needsSpaceBefore if it is a Token, and passes needsSpaceAfter.
				if((!(before instanceof Token) || needsSpaceBefore(before)) && (before == null || !(before instanceof TextNode) && needsSpaceAfter(before))) {
					flags = 12;
				}

				// Bit 0x10 is added when no event follows, when the following event is non-text
				// and needs a space, or when the next non-blank text starts with a CJK code point.
				if(after != null && (after instanceof TextNode || !needsSpaceAfter(after))) {
					TabEvent<?> next = after;

					while(isBlankText(next)) {
						next = next.nextEvent();
					}

					if(next instanceof TextNode && TextChecks.isCjkCodePoint(((Item) next).getText().codePointAt(0))) {
						flags |= 0x10;
					}
				} else {
					flags |= 0x10;
				}
			}

			if(!TextChecks.isBlank(text.getText()) && needsSpaceBefore(text.parent)) {
				if(needsSpaceAfter(text)) {
					insertSpace(depth);
				}
			}
		} else {
			flags = 0;
		}

		super.onTextNode(text, flags, depth);
	}

	public SpacingInserter(Object root, Object editText, Object textStyle, byte kind) {
		super(root, editText, textStyle, kind);
	}
}
