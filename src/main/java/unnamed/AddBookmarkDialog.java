/*
 * Builds a dialog fragment with two text input fields and OK and cancel buttons. Each constructor
 * sets up a lazily created listener and gets a view model and a Long argument property from a
 * FragmentProvider looked up in the scope. The constructor that takes a long also stores that
 * value in the argument property. onCreateDialog inflates the layout and binds its four required
 * views. It passes the binding to the OK action and attaches one shared TaskDispatcher2 to both
 * fields and to the show listener, along with a shared button reference.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;

public final class AddBookmarkDialog extends BaseDialogFragment {
	/**
	 * Property references used by the delegates: index 0 is listener and index 1 is parentId, so
	 * any index passed to setValue must follow this order.
	 */
	public static final KProperty[] delegatedProperties;
	public final ArgumentProperty parentIdProperty;
	public final PropertyDelegate viewModel;
	public final Object listener;

	public AddBookmarkDialog() {
		this.listener = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider(this, 0));
		FragmentProvider provider = (FragmentProvider) CoroutineUtils.scope(this).get(Reflection.getOrCreateKotlinClass(FragmentProvider.class), null, null);
		this.viewModel = ((FragmentCreator) provider).createTabFragment(this, Reflection.getOrCreateKotlinClass(BookmarkSiteListener.class));
		FragmentProvider provider2 = (FragmentProvider) CoroutineUtils.scope(this).get(Reflection.getOrCreateKotlinClass(FragmentProvider.class), null, null);
		// This constructor leaves the argument property unset; only the long constructor writes a
		// value into it.
		this.parentIdProperty = ((FragmentCreator) provider2).createBinder(this, Reflection.getOrCreateKotlinClass(Long.class), null);
	}


	public AddBookmarkDialog(long j) {
		this.listener = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocatorProvider(this, 1));
		FragmentProvider provider = (FragmentProvider) CoroutineUtils.scope(this).get(Reflection.getOrCreateKotlinClass(FragmentProvider.class), null, null);
		this.viewModel = ((FragmentCreator) provider).createTabFragment(this, Reflection.getOrCreateKotlinClass(BookmarkSiteListener.class));
		FragmentProvider provider2 = (FragmentProvider) CoroutineUtils.scope(this).get(Reflection.getOrCreateKotlinClass(FragmentProvider.class), null, null);
		ArgumentProperty binder = ((FragmentCreator) provider2).createBinder(this, Reflection.getOrCreateKotlinClass(Long.class), null);
		this.parentIdProperty = binder;
		// Stores the given id through the parentId reference at index 1, after the binder has been
		// assigned to the field.
		binder.setValue(this, delegatedProperties[1], j);
	}

	static {
		delegatedProperties = new KProperty[]{
			new PropertyReference1Impl(AddBookmarkDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/bookmark/ui/dialog/AddBookmarkSiteDialog$Listener;", 0),
			new MutablePropertyReference1Impl(AddBookmarkDialog.class, "parentId", "getParentId()J", 0)
		};
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = getLayoutInflater();
		View view = layoutInflater.inflate(2131493240, null, false);
		// i holds the id of the view being looked up, so when a lookup returns null the nested
		// checks fall through with i still naming the missing view for the exception below.
		int i = 2131297333;
		TextInputEditText nameEdit = (TextInputEditText) DurationFactory.findChildViewById(view, 2131297333); if (nameEdit != null) {
			i = 2131297334;
			TextInputLayout nameLayout = (TextInputLayout) DurationFactory.findChildViewById(view, 2131297334); if (nameLayout != null) {
				i = 2131297391;
				TextInputEditText urlEdit = (TextInputEditText) DurationFactory.findChildViewById(view, 2131297391); if (urlEdit != null) {
					i = 2131297394;
					TextInputLayout urlLayout = (TextInputLayout) DurationFactory.findChildViewById(view, 2131297394); if (urlLayout != null) {
						ConstraintLayout rootLayout = (ConstraintLayout) view;
						// The binding is built only once all four views are found; it goes to the
						// OK action's listener together with this fragment.
						LoginFormBinding _viewBinding = new LoginFormBinding(rootLayout, nameEdit, nameLayout, urlEdit, urlLayout, 0);

						Context context = requireContext();
						ElevatedDialogBuilder dialogBuilder = DialogUtils.newDialogBuilder(context, "requireContext(...)", context, 0, 2131886237);
						DialogParams mAlert = ((DialogParams) dialogBuilder.alertParams);
						mAlert.view = rootLayout;

						// OK is set on the positive slot with the action, and cancel on the
						// neutral slot with no listener. Keep this mapping in step with the
						// dialog builder.
						dialogBuilder.setPositiveButtonFromResource(android.R.string.ok, new DialogActionListener3(2, this, _viewBinding));
						dialogBuilder.setNeutralButtonFromResource(android.R.string.cancel, null);
						AlertDialog dialog = dialogBuilder.create();
						// The window and its decor view are both checked for null, and the decor
						// view is prepared only when both exist.
						Window dialogWindow = dialog.getWindow();
						if (dialogWindow != null) {
							View decorView = dialogWindow.getDecorView();
							if (decorView != null) {
								DialogUtils.prepareDecorView(decorView);
							}
						}
						TextInputLayout editTexts[] = {nameLayout, urlLayout};
						// An empty holder that the watcher and the show listener both receive, so
						// they share one button reference.
						Ref.ObjectRef button = new Ref.ObjectRef();
						TaskDispatcher2 listener = new TaskDispatcher2(editTexts, button, 0);

						final TextInputLayout[] editTexts3 = editTexts;
						int index = 0;
						while (index < editTexts3.length) {
							EditText et = editTexts3[index].getEditText();
							// A layout without an EditText is skipped; every field that has one
							// gets the same watcher, so a change in either field reaches one
							// listener.
							if (et != null) FileUtils2.addTextWatcher(listener, et);
							index += 1;
						}

						dialog.setOnShowListener(new DialogShowListener(button, dialog, listener));
						return dialog;
					}
				}
			}
		}

		// Reached only when a required view is missing; the message names the resource of the id
		// left in i.
		String s = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(s));
	}
}
