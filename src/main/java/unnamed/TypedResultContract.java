/*
 * Implements one activity-result contract whose integer kind picks among fifteen behaviours:
 * document, folder-tree and media pickers, permission requests, plain intent launches, the app's
 * own gesture, folder, site and swipe-action screens, intent-sender requests and speech
 * recognition. The caller builds an instance with a kind, and the framework calls createIntent to
 * launch, optionally getSynchronousResult to skip the launch, then parseResult to decode the
 * reply. All three methods switch on the same kind field, so a branch added to one usually needs
 * its counterpart in the others. Kinds 0 to 13 have their own cases, and any other value falls to
 * the speech-recognition default.
 */
package unnamed;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.actions_impl.ui.activity.SwipeActionActivity;
import jp.prideto.berrybrowser.swipe.ui.activity.EnterSwipeActivity;

/**
 * Each kind is read back through the same switch in all three overridden methods, so one instance
 * behaves consistently from launch to result.
 */
public final class TypedResultContract extends ResultContract {
    // Selects which of the contract variants this instance implements.
    public final int kind;

    /**
     * The kind is not validated; a negative value or anything above 13 silently selects the
     * speech-recognition branch everywhere.
     */
    public TypedResultContract(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Decodes an open-site reply only when resultCode is -1 (RESULT_OK) and an intent is present,
     * then uses the TYPE extra to build one of three result shapes; an unknown or missing type
     * yields null.
     */
    public static OpenSiteResult parseOpenSiteResult(Intent intent, int resultCode) {
        if (resultCode != -1 || intent == null) {
            return null;
        }
        String type = intent.getStringExtra("OpenSiteContract.extra.TYPE");
        if (type != null) {
            // String switch on the result type, compiled to a hash comparison.
            int hashCode = type.hashCode();
            if (hashCode != -727890043) {
                if (hashCode != -298569756) {
                    // Each hash test is paired with equals, so a different string that happens to
                    // share a hash still falls through to the final null.
                    if (hashCode == 447326698 && type.equals("OpenSiteContract.extra.TYPE_INDIRECT")) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // BundleCompat reads the Uri with an explicit class, and a missing
                            // bundle or file Uri returns null instead of a partial result.
                            Uri fileUri = (Uri) BundleCompat.getParcelable(extras, "OpenSiteContract.extra.FILE_URI", Uri.class);
                            if (fileUri != null) {
                                // The background flag defaults to false when the extra is absent.
                                return new IndirectOpenSiteResult(fileUri, intent.getBooleanExtra("OpenSiteContract.extra.BACKGROUND", false));
                            }
                        }
                        return null;
                    }
                } else if (type.equals("OpenSiteContract.extra.TYPE_SINGLE")) {
                    String str = intent.getStringExtra("OpenSiteContract.extra.URL");
                    if (str != null) {
                        // A missing LOAD_TYPE extra is read as 0 and still passed through
                        // LoadTypeCompanion.fromValue.
                        int intExtra = intent.getIntExtra("OpenSiteContract.extra.LOAD_TYPE", 0);
                        return new SingleOpenSiteResult(str, LoadTypeCompanion.fromValue(intExtra));
                    }
                    return null;
                }
            } else if (type.equals("OpenSiteContract.extra.TYPE_DIRECT")) {
                String[] strArr = intent.getStringArrayExtra("OpenSiteContract.extra.URLS");
                if (strArr != null) {
                    // The URL array becomes a list in the same order, and a missing array gives
                    // null rather than an empty result.
                    return new DirectOpenSiteResult(ArraysKt.toList(strArr), intent.getBooleanExtra("OpenSiteContract.extra.BACKGROUND", false));
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Intent data;
        ActivityInfo activityInfo;
        // Input is cast according to kind, so passing the wrong input type for the kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String[] input2 = (String[]) input;
                // The wildcard type lets the picker show any document, while the MIME_TYPES extra
                // narrows the choice to the requested types.
                data = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input2).setType("*/*");
                return data;
            case 1:
                Uri uri = (Uri) input;
                data = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // With no initial Uri the extra is left out and the tree picker opens at its own
                // default location.
                if (uri != null) {
                    data.putExtra("android.provider.extra.INITIAL_URI", uri);
                }
                return data;
            case 2:
                String[] input3 = (String[]) input;
                // Same as kind 0 but with ALLOW_MULTIPLE set, which is why parseResult for kind 2
                // reads both getData and ClipData.
                data = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input3).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
                return data;
            case 3:
                PickVisualMediaRequest input4 = (PickVisualMediaRequest) input;
                // Three tiers are tried in order: the platform photo picker, then a system-only
                // activity for the androidx pick action, then a generic document picker.
                if (PhotoPickerUtils.isSystemPickerAvailable()) {
                    data = new Intent("android.provider.action.PICK_IMAGES");
                    data.setType(PhotoPickerUtils.getMimeType(input4.getMediaType()));
                    data.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else {
                    // 1114112 = MATCH_DEFAULT_ONLY | MATCH_SYSTEM_ONLY
                    if (((FragmentActivity) context).getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112) != null) {
                        // The activity is resolved a second time to read its ActivityInfo, and an
                        // IllegalStateException is thrown if this second lookup yields null.
                        ResolveInfo resolveActivity = ((FragmentActivity) context).getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
                        if (resolveActivity == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        activityInfo = resolveActivity.activityInfo;
                        data = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        // Setting the class name makes the intent explicit, so only the resolved
                        // system component receives it.
                        data.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        data.setType(PhotoPickerUtils.getMimeType(input4.getMediaType()));
                        data.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        data = new Intent("android.intent.action.OPEN_DOCUMENT");
                        data.setType(PhotoPickerUtils.getMimeType(input4.getMediaType()));
                        // When no MIME type is derived from the media type, the picker gets a
                        // wildcard type plus an extra limiting it to images and videos.
                        if (data.getType() == null) {
                            data.setType("*/*");
                            data.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                        }
                    }
                }
                return data;
            case 4:
                String[] input5 = (String[]) input;
                // The permission array travels in an extra that parseResult for kind 4 reads back
                // alongside the grant results.
                data = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input5);
                return data;
            case 5:
                String input6 = (String) input;
                // A single permission is wrapped in a one-element array so the same request action
                // serves both permission kinds.
                data = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{input6});
                return data;
            case 6:
                // Kinds 6, 10, 11 and 12 launch the caller's intent as is; only their parseResult
                // branches differ.
                Intent input7 = (Intent) input;
                return input7;
            case 7:
                EnterSwipeInput enterGestureInput = (EnterSwipeInput) input;
                // The ITEM extra sent here is expected back in the reply, since parseResult for
                // kind 7 returns null without it.
                Intent intent = new Intent(context, (Class<?>) EnterSwipeActivity.class);
                intent.putExtra("EnterGestureContract.extra.SWIPE_TYPE", enterGestureInput.swipeType);
                intent.putExtra("EnterGestureContract.extra.ITEM", enterGestureInput.item);
                return intent;
            case 8:
                IntentSenderRequest input8 = (IntentSenderRequest) input;
                data = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                // An options bundle carried inside the fill-in intent is moved onto the launch
                // intent and removed from the fill-in intent so it is not delivered twice.
                Intent intent2 = input8.getFillInIntent();
                Bundle bundleExtra;
                if (intent2 != null && (bundleExtra = intent2.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")) != null) {
                    data.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                    intent2.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    // When the fragment flag is set on the fill-in intent, the request is rebuilt
                    // without any fill-in intent, keeping the sender and flag mask and values.
                    if (intent2.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                        IntentSender intentSender = input8.getIntentSender();
                        input8 = new IntentSenderRequest(intentSender, null, input8.getFlagsMask(), input8.getFlagsValues());
                    }
                }
                data.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input8);
                // Logging only happens when FragmentManager logging is enabled at level 2
                // (verbose).
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + data);
                }
                return data;
            case 9:
                TypedOption input9 = (TypedOption) input;
                // Uses GET_CONTENT limited to openable content; the option's type sets the MIME
                // filter, required maps to ALLOW_MULTIPLE, and values become MIME_TYPES only when
                // non-null.
                data = new Intent("android.intent.action.GET_CONTENT");
                data.addCategory("android.intent.category.OPENABLE");
                data.setType(input9.type);
                data.putExtra("android.intent.extra.ALLOW_MULTIPLE", input9.required);
                if (input9.values != null) {
                    data.putExtra("android.intent.extra.MIME_TYPES", input9.values);
                }
                return data;
            case 10:
                Intent input10 = (Intent) input;
                return input10;
            case 11:
                Intent input11 = (Intent) input;
                return input11;
            case 12:
                Intent input12 = (Intent) input;
                return input12;
            case 13:
                ActionResultEvent selectSwipeActionInput = (ActionResultEvent) input;
                // The chosen action and its data bundle are sent so the swipe-action screen can
                // start from the current selection.
                Intent intent3 = new Intent(context, (Class<?>) SwipeActionActivity.class);
                intent3.putExtra("SelectSwipeActionContract.extra.ACTION", selectSwipeActionInput.action);
                intent3.putExtra("SelectSwipeActionContract.extra.DATA", selectSwipeActionInput.data);
                return intent3;
            default:
                // Requests web-search style speech recognition, adding a language only when the
                // browser language setting is non-empty.
                data = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                data.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                String browserLanguage = AppContainer.INSTANCE.getBrowserSettings2().getBrowserLanguage2();
                if (browserLanguage.length() > 0) {
                    // Round-tripping through Locale normalises the tag, for example a setting of
                    // "ja-jp" is sent as "ja-JP".
                    data.putExtra("android.speech.extra.LANGUAGE", Locale.forLanguageTag(browserLanguage).toLanguageTag());
                }
                return data;
        }
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        // A non-null result here lets the framework deliver an answer without launching anything,
        // and null means the intent must be launched.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                String[] stringArray = (String[]) input;
                // An empty permission array returns ElementTag.INSTANCE at once, the same value
                // parseResult gives when no grant results come back.
                if (stringArray.length == 0) {
                    return new SynchronousResult(ElementTag.INSTANCE);
                }
                for (String str2 : stringArray) {
                    // One permission not yet granted (result other than 0) is enough to require
                    // the real request.
                    if (ContextCompat.checkSelfPermission(context, str2) != 0) {
                        return null;
                    }
                }
                // The map is sized for the permission count but never below 16, so a small request
                // such as three permissions still gets a 16-slot map.
                int capacity = MapsKt.mapCapacity(stringArray.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (String str3 : stringArray) {
                    // Every permission is already granted at this point, so each maps to TRUE,
                    // kept in request order by the LinkedHashMap.
                    linkedHashMap.put(str3, Boolean.TRUE);
                }
                return new SynchronousResult(linkedHashMap);
            case 5:
                String permission = (String) input;
                // A granted single permission answers TRUE synchronously, and otherwise the
                // request is launched.
                return ContextCompat.checkSelfPermission(context, permission) != 0 ? null : new SynchronousResult(Boolean.TRUE);
            default:
                // Kinds 6 to 13 and the default defer to the base contract's synchronous result.
                return super.getSynchronousResult(context, input);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.kind) {
            case 0:
                // Any result code other than -1 discards the intent, so a cancelled pick returns
                // null.
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 1:
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 2:
                if (resultCode != -1) {
                    intent = null;
                }
                // Collects Uris from both the intent data and every ClipData item into an
                // insertion-ordered set, so a Uri reported in both places appears once.
                if (intent == null) {
                    return CollectionsKt.emptyList();
                }
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Uri data = intent.getData();
                if (data != null) {
                    linkedHashSet.add(data);
                }
                ClipData clipData = intent.getClipData();
                // With neither data nor ClipData the result is an empty list, and a cancel also
                // gives an empty list rather than null.
                if (clipData == null && linkedHashSet.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();
                        if (uri != null) {
                            linkedHashSet.add(uri);
                        }
                    }
                }
                return new ArrayList(linkedHashSet);
            case 3:
                if (resultCode != -1) {
                    intent = null;
                }
                if (intent == null) {
                    return null;
                }
                // The single data Uri wins; otherwise the first Uri found in ClipData is returned,
                // or null when there is none.
                Uri data2 = intent.getData();
                if (data2 != null) {
                    return data2;
                }
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                Uri data3 = intent.getData();
                if (data3 != null) {
                    linkedHashSet2.add(data3);
                }
                ClipData clipData2 = intent.getClipData();
                List list = CollectionsKt.emptyList();
                if (clipData2 != null || !linkedHashSet2.isEmpty()) {
                    if (clipData2 != null) {
                        int itemCount2 = clipData2.getItemCount();
                        for (int i2 = 0; i2 < itemCount2; i2++) {
                            Uri uri2 = clipData2.getItemAt(i2).getUri();
                            if (uri2 != null) {
                                linkedHashSet2.add(uri2);
                            }
                        }
                    }
                    list = new ArrayList(linkedHashSet2);
                }
                // firstOrNull gives null for an empty list, so an OK reply with no Uris still
                // yields null.
                return (Uri) ListUtils.firstOrNull(list);
            case 4:
                if (resultCode == -1 && intent != null) {
                    String[] stringExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    // Both the permission names and the grant results must be present, or the
                    // branch falls back to ElementTag.INSTANCE.
                    if (intArrayExtra != null && stringExtra != null) {
                        ArrayList arrayList = new ArrayList(intArrayExtra.length);
                        for (int i3 : intArrayExtra) {
                            // A grant result of 0 means granted, so for permissions [A, B] with
                            // results [0, -1] the map is {A=true, B=false}.
                            arrayList.add(Boolean.valueOf(i3 == 0));
                        }
                        return MapsKt.toMap(ListUtils.zip(ArraysKt.asIterable(stringExtra), arrayList));
                    }
                }
                return ElementTag.INSTANCE;
            case 5:
                // Returns true as soon as any grant result is 0, so results [-1, 0] give true,
                // while a cancel or missing array gives false.
                if (intent != null && resultCode == -1) {
                    int[] iArr = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean z = false;
                    if (iArr != null) {
                        int length = iArr.length;
                        int i4 = 0;
                        while (true) {
                            if (i4 >= length) {
                                break;
                            } else if (iArr[i4] == 0) {
                                z = true;
                                break;
                            } else {
                                i4++;
                            }
                        }
                    }
                    return Boolean.valueOf(z);
                }
                return Boolean.FALSE;
            case 6:
                // The result code and intent are wrapped as they arrive, with no check for -1, so
                // callers see cancellations too.
                return new ActivityResult2(intent, resultCode);
            case 7:
                if (resultCode == -1 && intent != null) {
                    Bundle extras = intent.getExtras();
                    ArrayList moves;
                    // Both the MOVES list and the ITEM parcelable must be present, otherwise the
                    // gesture result is null.
                    if (extras != null && (moves = (ArrayList) BundleCompat.getSerializable(extras, "EnterGestureContract.extra.MOVES", ArrayList.class)) != null) {
                        Bundle extras2 = intent.getExtras();
                        SwipeArgs swipeItem;
                        if (extras2 != null && (swipeItem = (SwipeArgs) BundleCompat.getParcelable(extras2, "EnterGestureContract.extra.ITEM", SwipeArgs.class)) != null) {
                            return new SwipeResult(moves, swipeItem);
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            case 8:
                return new ActivityResult2(intent, resultCode);
            case 9:
                // Only the result code is checked here, and the raw intent is handed back for the
                // caller to read.
                if (resultCode != -1) {
                    return null;
                }
                return intent;
            case 10:
                if (resultCode == -1 && intent != null) {
                    // A missing ID is read as -1, and the TITLE extra only has to exist; its value
                    // is not part of the result.
                    long longExtra = intent.getLongExtra("PickFolderContract.extra.ID", -1L);
                    String stringExtra2 = intent.getStringExtra("PickFolderContract.extra.TITLE");
                    if (stringExtra2 != null) {
                        return new FolderPickResult(longExtra);
                    }
                    return null;
                }
                return null;
            case 11:
                // Delegates to the static decoder, which applies its own RESULT_OK and null
                // checks.
                return parseOpenSiteResult(intent, resultCode);
            case 12:
                if (resultCode == -1 && intent != null) {
                    // URL and TITLE must both be present to build the entry; either one missing
                    // gives null.
                    String stringExtra3 = intent.getStringExtra("PickSiteContract.extra.URL");
                    if (stringExtra3 != null) {
                        String stringExtra4 = intent.getStringExtra("PickSiteContract.extra.TITLE");
                        if (stringExtra4 != null) {
                            return new EntryInfo(stringExtra3, stringExtra4);
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            case 13:
                if (resultCode == -1 && intent != null) {
                    Bundle extras3 = intent.getExtras();
                    SwipeAction swipeAction;
                    // The action is required, while the DATA bundle is optional and may be null in
                    // the result.
                    if (extras3 != null && (swipeAction = (SwipeAction) BundleCompat.getParcelable(extras3, "SelectSwipeActionContract.extra.ACTION", SwipeAction.class)) != null) {
                        return new ActionResult(swipeAction, intent.getBundleExtra("SelectSwipeActionContract.extra.DATA"));
                    }
                    return null;
                }
                return null;
            default:
                ArrayList<String> stringArrayListExtra;
                // Only the first recognition candidate is returned, and null when the list is
                // empty, the extra is missing or the result code is not -1.
                if (resultCode == -1 && intent != null && (stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    return (String) ListUtils.firstOrNull(stringArrayListExtra);
                }
                return null;
        }
    }
}
