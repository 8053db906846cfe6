/*
 * Handles menu clicks in one of two ways chosen by kind. Kind 0 calls a reflected Method on
 * receiver with the item. Kind 1 passes the item through ItemWrapper.wrapItem and forwards it to
 * another listener. The no-argument constructor leaves target and receiver null, so both must be
 * assigned before any click. parameterTypes is the single (MenuItem) parameter list.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
	public final byte kind;
	public Object target;
	public Object receiver;
	public static final Class[] parameterTypes;

	public MenuItemClickHandler2() {
		this.kind = (byte) 0;
	}

	public MenuItemClickHandler2(ItemWrapper target, MenuItem.OnMenuItemClickListener receiver) {
		this.kind = (byte) 1;
		this.target = target;
		this.receiver = receiver;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (kind) {
			case 0: {
				Object receiver = this.receiver;
				Method target = (Method) this.target;
				boolean booleanValue;
				try {
					// A boolean result is returned as is, and any other return type counts as
					// handled. Every exception is logged and reported as false, including a
					// NullPointerException from unboxing a null Boolean.
					if (target.getReturnType() == boolean.class) {
						booleanValue = (Boolean) target.invoke(receiver, item);
					} else {
						target.invoke(receiver, item);
						booleanValue = true;
					}
				} catch (Exception e) {
					Exception error = e;
					ExceptionLogger.log(error);
					booleanValue = false;
				}
				return booleanValue;
			}
			default:
				return ((MenuItem.OnMenuItemClickListener) receiver).onMenuItemClick(((ItemWrapper) target).wrapItem(item));
		}
	}

	static {
		parameterTypes = new Class[]{MenuItem.class};
	}
}
