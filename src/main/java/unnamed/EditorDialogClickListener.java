/*
 * Handles the buttons of an editor dialog for either a user-script editor or a file editor, and
 * the constructor used decides which. onClick routes on whether the file editor field is set. In
 * both paths a value of 0 finishes the activity. Any other value saves: the script path marks the
 * activity modified and launches a view-model task on DispatcherIO.dispatcher, while the file path
 * launches a save coroutine on the activity's lifecycle scope with the edit text's current
 * contents.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import android.content.DialogInterface;
import android.text.Editable;

import jp.prideto.berrybrowser.file.ui.activity.FileEditorActivity;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;
import kotlinx.coroutines.Dispatchers;

public final class EditorDialogClickListener implements DialogInterface.OnClickListener
{
	public final int action;
	public final UserScriptEditorActivity activity;
	public final int mode;
	public final FileEditorActivity fileEditorActivity;

	public EditorDialogClickListener(UserScriptEditorActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
		this.mode = action;
		this.fileEditorActivity = null;
	}

	/**
	 * For a FileEditorActivity.
	 * Serves two dialog buttons: mode 0 closes the editor, and any other mode saves the editor's
	 * current text in the background.
	 */
	public EditorDialogClickListener(FileEditorActivity activity, int mode) {
		this.mode = mode;
		this.fileEditorActivity = activity;
		this.action = mode;
		this.activity = null;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		// Only the file-editor constructor sets this field, so a non-null value sends every click
		// down the file path, and the dialog and button arguments go unused in both paths.
		if (this.fileEditorActivity != null) {
			onFileEditorClick(dialogInterface, i);
			return;
		}
		int action = this.action;
		UserScriptEditorActivity activity = this.activity;
		switch (action)
		{
			case 0:
				activity.finish();
				return;
			default:
				// The modified flag is set before the launch, so it is already true while the
				// view-model task is still running.
				activity.modified = true;
				ScriptStateHolder model = activity.getViewModel();
				model.getClass();
				CoroutineScope scope = ViewModelKt.getViewModelScope(model);
				CoroutineDispatcher context = Dispatchers.getDefault();
				CoroutineLauncher.launch(scope, DispatcherIO.dispatcher, null, new BrowserTaskContinuation2(model, null, 1), 2);
				return;
		}
	}

	private void onFileEditorClick(DialogInterface dialog, int which) {
		FileEditorActivity activity = this.fileEditorActivity;
		switch (this.mode) {
		case 0:
			activity.finish();
			return;
		default:
			SearchPanelBinding binding = activity.binding;
			if (binding != null) {
				String str;
				Editable text = binding.editText.getText();
				if (text != null) {
					str = text.toString();
				} else {
					str = null;
				}
				// A null Editable or a null string is saved as an empty string, so the save
				// coroutine never receives null text.
				if (str == null) {
					str = "";
				}
				SaveFileActivityCoroutine fileTask = new SaveFileActivityCoroutine(activity, str, null, (byte) 0);
				CoroutineBuilders.launchDefault(
					LifecycleScopes.scopeOf(activity),
					null,
					null,
					fileTask,
					3
				);
				return;
			}
			// A null binding ends in an exception: throwUninitialized is called with the field
			// name, and the following throw null covers the case where it returns.
			NullChecks.throwUninitialized("binding");
			throw null;
		}
	}
}
