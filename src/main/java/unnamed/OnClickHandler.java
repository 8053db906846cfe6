/*
 * Dialog click listener whose kind picks one of nine behaviours; four untyped slots hold that
 * behaviour's collaborators and are cast again on each click. Kinds 0 to 3 copy dialog input into
 * an action object and dispatch it through the host's ResultDispatcher. Kind 4 pushes a chosen
 * value into an edit field and a callback, and kinds 5 and 7 store a choice picked by list
 * position. Kind 6 denies a web permission request, and any other kind blocks a host after an SSL
 * error. Slot contents must match the kind, or the casts throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Ref;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.text.Editable;
import android.webkit.SslErrorHandler;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class OnClickHandler implements DialogInterface.OnClickListener {

  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Fixes kind to 1 and stores the companion holder in second and the icon value holder in third,
   * which is the layout the kind 1 branch reads back.
   */
  public OnClickHandler(
      CustomIconAction action, Ref.ObjectRef valueHolder, Ref.ObjectRef companionHolder, DialogHost2 host) {
    this.kind = 1;
    this.first = action;
    this.third = valueHolder;
    this.second = companionHolder;
    this.fourth = host;
  }

  public OnClickHandler(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.kind) {
      case 0:
        {
          DialogAction localAction = (DialogAction) this.first;
          ConstraintBinding localConstraintBinding = (ConstraintBinding) this.second;
          Ref.ObjectRef localButtonHolder = (Ref.ObjectRef) this.third;
          DialogHost2 localDialogHost = (DialogHost2) this.fourth;
          Editable localEditable = localConstraintBinding.label.getText();
          // A label with no Editable gives a null text rather than an empty string.
          localAction.text = localEditable != null ? localEditable.toString() : null;
          Action localCompanionHolder = (Action) localButtonHolder.element;
          // The holder's element must be non-null; a null element fails here, before the action is
          // changed further or dispatched.
          Intrinsics.checkNotNullParameter(localCompanionHolder, "<set-?>");
          localAction.action = localCompanionHolder;
          ((ResultDispatcher) localDialogHost.dispatcher).dispatch(localAction);
          return;
        }
      case 1:
        {
          CustomIconAction localAction1 = (CustomIconAction) this.first;
          Ref.ObjectRef localButtonHolder1 = (Ref.ObjectRef) this.third;
          Ref.ObjectRef localButtonHolder2 = (Ref.ObjectRef) this.second;
          DialogHost2 localDialogHost1 = (DialogHost2) this.fourth;
          localAction1.iconName = (String) localButtonHolder1.element;
          Action localCompanionHolder1 = (Action) localButtonHolder2.element;
          Intrinsics.checkNotNullParameter(localCompanionHolder1, "<set-?>");
          localAction1.action = localCompanionHolder1;
          ((ResultDispatcher) localDialogHost1.dispatcher).dispatch(localAction1);
          return;
        }
      case 2:
        {
          ScrollState2 localAction2 = (ScrollState2) this.first;
          int[] arrayOfInt = (int[]) this.second;
          ExposedDropdownBinding localExposedDropdownBinding = (ExposedDropdownBinding) this.third;
          DialogHost2 localDialogHost2 = (DialogHost2) this.fourth;
          // Each dropdown's selected index picks a value from the int array: with values {10, 20,
          // 30}, a start index of 2 and an end index of 0 give first 30 and second 10.
          localAction2.first =
              arrayOfInt[CommonUtils.indexOfSelectedItem(localExposedDropdownBinding.startInput)];
          localAction2.second =
              arrayOfInt[CommonUtils.indexOfSelectedItem(localExposedDropdownBinding.endInput)];
          ((ResultDispatcher) localDialogHost2.dispatcher).dispatch(localAction2);
          return;
        }
      case 3:
        {
          ConstraintBinding localConstraintBinding1 = (ConstraintBinding) this.first;
          DelayedAction localDelayedAction = (DelayedAction) this.second;
          Ref.ObjectRef localButtonHolder3 = (Ref.ObjectRef) this.third;
          DialogHost2 localDialogHost3 = (DialogHost2) this.fourth;
          Long delay = null;
          Editable localEditable1 = localConstraintBinding1.label.getText();
          if (localEditable1 != null) {
            String str = localEditable1.toString();
            if (str != null) {
              // Empty text, or text that is not a whole number, parses to null and leaves the
              // existing delay unchanged; "1500" sets the delay to 1500.
              delay = StringsKt.toLongOrNull(str);
            }
          }
          if (delay != null) {
            localDelayedAction.delay = delay;
          }
          Action localCompanionHolder3 = (Action) localButtonHolder3.element;
          localDelayedAction.getClass();
          Intrinsics.checkNotNullParameter(localCompanionHolder3, "<set-?>");
          localDelayedAction.action = (BaseAction) localCompanionHolder3;
          ((ResultDispatcher) localDialogHost3.dispatcher).dispatch(localDelayedAction);
          return;
        }
      case 4:
        {
          PopupMenu popupMenu = (PopupMenu) this.first;
          IntBox selection = (IntBox) this.second;
          Ref.ObjectRef holder = (Ref.ObjectRef) this.third;
          DispatchLambda callback = (DispatchLambda) this.fourth;
          ((TextInputEditText) popupMenu.editText).setText(Maps.formatValue(selection.value));
          holder.element = selection.value;
          callback.invoke(Maps.formatValue(selection.value));
          return;
        }
      case 5:
        {
          int[] selectedBranch = (int[]) this.first;
          Section windowInsetState = (Section) this.second;
          SelectToolbarLayoutFragment tabManager = (SelectToolbarLayoutFragment) this.third;
          ToolbarState tabProviderState = (ToolbarState) this.fourth;

          KProperty[] provider = SelectToolbarLayoutFragment.$$delegatedProperties;
          // The dialog is dismissed first. The clicked row i indexes the id array, and nothing
          // changes when the chosen id equals the section's current id.
          dialogInterface.dismiss();

          int selected = selectedBranch[i];
          if (selected != windowInsetState.id) {
            ToolbarSlot tabType = tabProviderState.type;
            ToolbarLayoutResult prevIndexes = tabManager.getResult2();
            // The slot ordinal chooses which of the four sections gets a copy carrying the
            // selected id; the other three section arguments are passed as null. An ordinal above
            // 3 throws NoWhenBranchMatchedException.
            int ordinal = tabType.ordinal();

            ToolbarLayoutResult result;
            if (ordinal != 0) {
              if (ordinal != 1) {
                if (ordinal != 2) {
                  if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                  }
                  result = ToolbarLayoutResult.copy(prevIndexes, null, null, null,
                      ToolbarSectionState.copy$default(prevIndexes.fourthSection, selected, 0, false, 6), 7);
                } else {
                  result = ToolbarLayoutResult.copy(prevIndexes, null, null,
                      ToolbarSectionState.copy$default(prevIndexes.thirdSection, selected, 0, false, 6), null, 11);
                }
              } else {
                result = ToolbarLayoutResult.copy(prevIndexes, null,
                    ToolbarSectionState.copy$default(prevIndexes.secondSection, selected, 0, false, 6), null, null, 13);
              }
            } else {
              result = ToolbarLayoutResult.copy(prevIndexes,
                  ToolbarSectionState.copy$default(prevIndexes.firstSection, selected, 0, false, 6), null, null, null, 14);
            }
            tabManager.setResult(result);
            tabManager.refreshItems();
          }
          return;
        }
      case 6:
        {
          PermissionRequestHandle request = (PermissionRequestHandle) this.first;
          ArrayList resources = (ArrayList) this.second;
          SiteSettingsEntry entry = (SiteSettingsEntry) this.third;
          BrowserPermissionManager manager = (BrowserPermissionManager) this.fourth;
          // The request is denied as a whole, then only camera and microphone resources are
          // recorded as BLOCK on the site entry; other requested resources leave the entry
          // untouched.
          request.deny("denied by user");
          for (Object item : resources) {
            String resource = (String) item;
            if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
              entry.camera = DownloadPriority.BLOCK;
            } else if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
              entry.microphone = DownloadPriority.BLOCK;
            }
          }
          // The update time is stamped before PermissionLambda is launched on the owner's
          // coroutine scope with the manager and the updated entry.
          entry.updatedAt = System.currentTimeMillis();
          CoroutineScope scope = AwaitAll.scopeOf(manager.owner);
          CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

          CoroutineLaunchers.launch(scope, EmptyCoroutineContext.INSTANCE, null,
              new PermissionLambda(manager, entry, null, 3), 2);
          return;
        }
      case 7:
        {
          int[] themeModes = (int[]) this.first;
          Section windowInsetsState = (Section) this.second;
          ToolbarState tabProviderState = (ToolbarState) this.third;
          OrientationSettingsFragment orientationSettingsFragment =
              (OrientationSettingsFragment) this.fourth;

          PrefsLookup prefsLookup = OrientationSettingsFragment.prefsLookup;
          dialogInterface.dismiss();

          // As in the toolbar kind, i indexes the mode array and an unchanged value skips the
          // write. Orientation ordinal 0 writes the portrait setting, 1 writes the landscape one,
          // and any other ordinal throws.
          int newThemeMode = themeModes[i];
          if (newThemeMode != windowInsetsState.id) {
            ViewState sharedPreferenceEditor = PrefsLookup.lookup(
                OrientationSettingsFragment.prefsLookup, tabProviderState.type);

            int ordinal = orientationSettingsFragment.getOrientation().ordinal();
            if (ordinal != 0) {
              if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
              }

              sharedPreferenceEditor.setLandscape(newThemeMode);
            } else {

              sharedPreferenceEditor.setPortrait(newThemeMode);
            }
            // The runtime config is flagged as changed and the adapter is repopulated only after a
            // write; an unchanged selection does neither.
            RuntimeConfig.INSTANCE.setChanged(true);
            orientationSettingsFragment.populateAdapter();
          }
          return;
        }
      default:
        {
          TabEntry tabEntry = (TabEntry) this.first;
          String host = (String) this.second;
          SslError error = (SslError) this.third;
          SslErrorHandler handler = (SslErrorHandler) this.fourth;
          ExceptionRules registry = (ExceptionRules) tabEntry.tabState.task;
          // A null host is not recorded, but the blocked URL is still stored and the load is still
          // cancelled.
          if (host == null) {
            registry.getClass();
          } else {
            Collection hosts = registry.blocked;
            // Drop a trailing dot from the host name
            if (host.length() != 0 && StringsKt.last(host) == '.') {
              int end = host.length() - 1;
              host = StringsKt.take(host, end >= 0 ? end : 0);
            }
            hosts.add(host);
          }
          tabEntry.tab.blockedSslUrl = error.getUrl();
          // Cancelling the SslErrorHandler stops the WebView from loading past the certificate
          // error.
          handler.cancel();
          return;
        }
    }
  }
}
