package unnamed;

import android.content.DialogInterface;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

/**
 * Dialog button handler. Action 0 finishes the editor activity. Any other value marks it modified
 * and launches a view model task on DispatcherIO.dispatcher.
 */
public final class EditorDialogClickListener implements DialogInterface.OnClickListener
{
	public final int action;
	public final UserScriptEditorActivity activity;

	public EditorDialogClickListener(UserScriptEditorActivity activity, int action)
	{
		this.action = action;
		this.activity = activity;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		int action = this.action;
		UserScriptEditorActivity activity = this.activity;
		switch (action)
		{
			case 0:
				int defaultValue = UserScriptEditorActivity.DEFAULT_VALUE;
				activity.finish();
				return;
			default:
				// Set before the task is launched.
				activity.modified = true;
				ScriptStateHolder model = activity.getViewModel();
				model.getClass();
				CoroutineScopeHolder scope = ViewModelScopeKt.getViewModelScope(model);
				g01 context = g41.a;
				CoroutineLauncher.launch(scope, DispatcherIO.dispatcher, null, new BrowserTaskContinuation2(model, null, 1), 2);
				return;
		}
	}
}
