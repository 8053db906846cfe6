/*
 * One DialogInterface.OnClickListener class covers eight dialog button behaviours, chosen by kind,
 * and each casts first to fourth to its own types. Some branches copy values out of dialog views
 * into an action item and dispatch it to an ActionListener. The toolbar branches map the tapped
 * row through an int array and update a stored layout or position. The rest handle a denied site
 * permission or a declined SSL error. Kinds 0 to 6 have their own branches, any other kind runs
 * the SSL branch, and objects that do not match the kind make the casts throw ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslError;
import android.text.Editable;
import android.webkit.SslErrorHandler;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Ref;
// the window's custom-icon action (Action.of(126))
import jp.prideto.berrybrowser.action.item.CustomIconAction;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DialogClickHandler2(Object first, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * This constructor always sets kind 1. actionHolder goes into second and iconHolder into third,
    * the reverse of the parameter order, and case 1 reads them back the same way.
    */
   public DialogClickHandler2(CustomIconAction action, Ref.ObjectRef iconHolder, Ref.ObjectRef actionHolder, ActionContext context) {
      this.kind = (byte)1;
      this.first = action;
      this.third = iconHolder;
      this.second = actionHolder;
      this.fourth = context;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      byte kind = this.kind;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0: {
            EditableActionItem item = (EditableActionItem)first;
            EditTextBinding binding = (EditTextBinding)second;
            Ref.ObjectRef holder = (Ref.ObjectRef)third;
            ActionContext context = (ActionContext)fourth;
            Editable text = ((TextInputEditText)binding.input).getText();
            // getText can return null, and item.text then becomes null rather than an empty
            // string.
            item.text = text != null ? text.toString() : null;
            // The action is read from holder at click time, so a value changed while the dialog
            // was open is the one stored.
            item.action = (Action)holder.element;
            ((ActionListener)context.listener).dispatch(item);
            break;
         }
         case 1: {
            CustomIconAction action = (CustomIconAction)first;
            Ref.ObjectRef iconHolder = (Ref.ObjectRef)third;
            Ref.ObjectRef actionHolder = (Ref.ObjectRef)second;
            ActionContext context = (ActionContext)fourth;
            action.setIconName((String)iconHolder.element);
            action.setAction((Action)actionHolder.element);
            ((ActionListener)context.listener).dispatch(action);
            break;
         }
         case 2: {
            ChoiceActionItem item = (ChoiceActionItem)first;
            int[] values = (int[])second;
            ChoiceBinding binding = (ChoiceBinding)third;
            ActionContext context = (ActionContext)fourth;
            // Each selected index picks a value from values. With values {10, 20, 30} and index 2
            // the field gets 30, and an index outside the array throws
            // ArrayIndexOutOfBoundsException.
            item.firstValue = values[SelectionUtils.selectedIndex(binding.firstChoice)];
            item.secondValue = values[SelectionUtils.selectedIndex(binding.secondChoice)];
            ((ActionListener)context.listener).dispatch(item);
            break;
         }
         case 3: {
            EditTextBinding binding = (EditTextBinding)first;
            IntHolder picked = (IntHolder)second;
            Ref.ObjectRef holder = (Ref.ObjectRef)third;
            ValueDisplay display = (ValueDisplay)fourth;
            ((TextInputEditText)binding.input).setText(ValueFormatter.format(picked.value));
            // The input and the display get the formatted text, while holder keeps the raw int.
            holder.element = picked.value;
            display.display(ValueFormatter.format(picked.value));
            break;
         }
         case 4: {
            int[] values = (int[])first;
            ToolbarSetting setting = (ToolbarSetting)second;
            ToolbarLayoutDialog layoutDialog = (ToolbarLayoutDialog)third;
            ToolbarItem item = (ToolbarItem)fourth;
            ToolbarLayoutDialogCompanion companion = ToolbarLayoutDialog.Companion;
            // The dialog is dismissed first, so it closes even when the choice is unchanged.
            dialog.dismiss();
            // which is the tapped row. It indexes values, so it must be below values.length.
            int selected = values[which];
            if (selected != setting.value) {
               ToolbarPosition position = item.position;
               ToolbarLayoutResult layout = layoutDialog.getLayout();
               int ordinal = position.ordinal();
               ToolbarLayoutResult updated;
               // Only the section at item.position's ordinal is replaced, with its value set to
               // selected, and null is passed for the other three. The last argument has one bit
               // set per null argument, for example 14 = 2 | 4 | 8 when only the first section
               // changes.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        if (ordinal != 3) {
                           // An ordinal above 3 ends the click without changing the layout.
                           InsetsHandler.throwNoWhenBranch();
                           return;
                        }

                        updated = ToolbarLayoutResult.copy(layout, null, null, null, ToolbarSectionState.copy$default(layout.fourthSection, selected, 0, false, 6), 7);
                     } else {
                        updated = ToolbarLayoutResult.copy(layout, null, null, ToolbarSectionState.copy$default(layout.thirdSection, selected, 0, false, 6), null, 11);
                     }
                  } else {
                     updated = ToolbarLayoutResult.copy(layout, null, ToolbarSectionState.copy$default(layout.secondSection, selected, 0, false, 6), null, null, 13);
                  }
               } else {
                  updated = ToolbarLayoutResult.copy(layout, ToolbarSectionState.copy$default(layout.firstSection, selected, 0, false, 6), null, null, null, 14);
               }

               layoutDialog.setLayout(updated);
               // The layout is read back after setLayout and returned under the extra key with
               // result code -1 (Activity.RESULT_OK). With no activity attached, the dialog still
               // closes.
               ToolbarLayoutResult result = layoutDialog.getLayout();
               Intent intent = new Intent();
               intent.putExtra("SelectToolbarLayoutContract.extra.RESULT", result);
               Activity activity = layoutDialog.getActivity();
               if (activity != null) {
                  activity.setResult(-1, intent);
               }

               layoutDialog.close();
            }
            break;
         }
         case 5: {
            PermissionRequestHandle request = (PermissionRequestHandle)first;
            ArrayList resources = (ArrayList)second;
            SitePermission permission = (SitePermission)third;
            PermissionPrompt prompt = (PermissionPrompt)fourth;
            // The request is denied before the stored permission record is changed.
            request.deny("denied by user");
            int size = resources.size();
            int index = 0;
            // Video capture sets camera to 2 and audio capture sets microphone to 2. Other
            // resource strings leave the record as it was.
            while (index < size) {
               Object entry = resources.get(index);
               index++;
               String resource = (String)entry;
               if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                  permission.camera = 2;
                  continue;
               }

               if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                  permission.microphone = 2;
               }
            }

            // updatedAt gets the current wall-clock time in milliseconds. SavePermissionTask then
            // saves the record on IoDispatcher.dispatcher in the owner's lifecycle scope.
            permission.updatedAt = System.currentTimeMillis();
            CoroutineScope scope = AppHelpers.lifecycleScopeOf(prompt.owner);
            CoroutineDispatcher dispatcher = Dispatchers2.main;
            Jobs.launch(scope, IoDispatcher.dispatcher, 0, new SavePermissionTask(prompt, permission, null, (byte)3), 2);
            break;
         }
         case 6: {
            int[] values = (int[])first;
            Section setting = (Section)second;
            ToolbarItemState item = (ToolbarItemState)third;
            SettingsToolbarFragment itemDialog = (SettingsToolbarFragment)fourth;
            dialog.dismiss();
            int selected = values[which];
            // Nothing changes when the chosen value equals the current section id.
            if (selected != setting.id) {
               ViewState style = MarkerValue.resolveSettingsFor(SettingsToolbarFragment.HELPER, item.item);
               // Ordinal 0 sets the portrait position and 1 sets the landscape one. Any other
               // ordinal ends the click unchanged.
               int ordinal = itemDialog.getOrientation2().ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     InsetsHandler.throwNoWhenBranch();
                     return;
                  }

                  style.setPositionLandscape(selected);
               } else {
                  style.setPositionPortrait(selected);
               }

               // A static flag, visible outside this fragment, is set before reloadItems rebuilds
               // the list.
               SettingsFlags.toolbarChanged = true;
               itemDialog.reloadItems();
            }
            break;
         }
         default: {
            SslErrorPrompt prompt = (SslErrorPrompt)first;
            String host = (String)second;
            SslError error = (SslError)third;
            SslErrorHandler handler = (SslErrorHandler)fourth;
            HostStore store = prompt.store;
            BrowserTab tab = prompt.tab;
            SslHostRecord record = (SslHostRecord)store.data;
            // A null host adds nothing to the record, but the error is still cancelled below.
            if (host != null) {
               Collection hosts = record.hosts;
               // A trailing dot is dropped so the host is stored in its usual form
               if (host.length() != 0 && StringExt.last(host) == '.') {
                  // For example, "example.com." becomes "example.com". The length passed to take
                  // is clamped at 0.
                  int length = host.length() - 1;
                  host = StringExt.take(length >= 0 ? length : 0, host);
               }

               hosts.add(host);
            }

            tab.blockedSslUrl = error.getUrl();
            handler.cancel();
            if (tab.entry.url == null) {
               tab.loadUrl("internal://start-page", null);
            }
         }
      }

   }
}
