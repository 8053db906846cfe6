/*
 * Function object that inflates the start-page layout with the given LayoutInflater, with no
 * parent and unattached, and binds it into a StartPageBinding; INSTANCE carries the
 * function-reference metadata.
 */
package unnamed;

import android.view.LayoutInflater;

public final class StartPageBindingFactory extends FunctionReferenceBase implements SingleArgFunction {
	public static final StartPageBindingFactory INSTANCE = new StartPageBindingFactory(1, StartPageBinding.class, "inflate",
			"inflate(Landroid/view/LayoutInflater;)Ljp/example/berrybrowser/widget_page/databinding/StartPageBinding;",
			0);
	
	@Override
	public final Object invoke(Object p1) {
		return StartPageBinding.bind(((LayoutInflater) p1).inflate(2131494391, null, false));
	}
	
	public StartPageBindingFactory(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
