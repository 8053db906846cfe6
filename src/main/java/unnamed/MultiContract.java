/*
 * Bundles sixteen activity-result behaviors in one contract, chosen by the byte kind: document,
 * tree and media pickers, permission requests, Intent pass-through, IntentSender launches, a file
 * chooser, screens for swipes, gestures, folders and sites, and speech recognition. createIntent
 * builds the launch Intent from a kind-specific input, getSynchronousResult can answer the
 * permission kinds without launching, and parseResult turns the returned code and Intent into that
 * kind's output. All three methods switch on the same kind and cast input without checks, so a
 * caller must pass the input type that kind expects. Any kind outside 0 to 14, negatives included,
 * takes the speech branch.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import jp.prideto.berrybrowser.actions_impl.ui.activity.SwipeActionActivity;
import jp.prideto.berrybrowser.gesture.ui.activity.StrokeEditActivity;
import jp.prideto.berrybrowser.swipe.ui.activity.EnterSwipeActivity;

public final class MultiContract extends SelectActionContract {
    /**
     * Fixed at construction; it picks the branch in every method below.
     */
    public final byte kind;

    public MultiContract(byte id) {
        super();
        kind = id;
    }

    /**
     * Decodes an open-site result. Only RESULT_OK (-1) with an Intent is read, and the TYPE extra
     * picks direct URLs, one URL with a load type, or a file Uri. Each hash case is confirmed with
     * equals, so an unknown type, or a missing URL list, URL, extras bundle or Uri, gives null.
     */
    public static OpenSiteResult parseOpenSiteResult(Intent intent, int resultCode) {
        OpenSiteResult result = null;
        if(resultCode == -1 && intent != null) {
            String type = intent.getStringExtra("OpenSiteContract.extra.TYPE");
            if(type != null) {
                switch(type.hashCode()) {
                    case -727890043:
                        if(type.equals("OpenSiteContract.extra.TYPE_DIRECT")) {
                            String[] urls = intent.getStringArrayExtra("OpenSiteContract.extra.URLS");
                            if(urls != null) {
                                // Direct results carry the whole URL array as a list, plus a
                                // background flag that defaults to false.
                                result = new DirectOpenSiteResult(ArraysKt.toList(urls), intent.getBooleanExtra("OpenSiteContract.extra.BACKGROUND", false));
                            }
                        }
                        break;
                    case -298569756:
                        if(type.equals("OpenSiteContract.extra.TYPE_SINGLE")) {
                            String url = intent.getStringExtra("OpenSiteContract.extra.URL");
                            if(url != null) {
                                // A missing LOAD_TYPE reads as 0 before
                                // LoadTypeCompanion.fromValue maps it.
                                int loadType = intent.getIntExtra("OpenSiteContract.extra.LOAD_TYPE", 0);
                                result = new SingleOpenSiteResult(url, LoadTypeCompanion.fromValue(loadType));
                            }
                        }
                        break;
                    case 447326698:
                        if(type.equals("OpenSiteContract.extra.TYPE_INDIRECT")) {
                            Bundle extras = intent.getExtras();
                            if(extras != null) {
                                // The file Uri is read from the extras bundle as a Parcelable of
                                // class Uri.
                                Parcelable fileUri = (Parcelable) BundleUtil.getParcelableCompat(extras, "OpenSiteContract.extra.FILE_URI", Uri.class);
                                if(fileUri != null) {
                                    result = new IndirectOpenSiteResult((Uri) fileUri, intent.getBooleanExtra("OpenSiteContract.extra.BACKGROUND", false));
                                }
                            }
                        }
                }
            }
        }
        return result;
    }

    /**
     * Builds the launch Intent for this kind. Kinds 7, 13 and 14 use context to target the app's
     * own activities, and kind 3 also uses it to query the package manager.
     */
    @Override
    public Intent createIntent(Context context, Object input) {
        Intent result;
        // Each case casts input to the type its kind expects, and a wrong type throws
        // ClassCastException.
        switch(kind) {
            case 0:
                // The type is the wildcard so that the MIME_TYPES array carries the actual filter,
                // for example {"image/png"}.
                result = (new Intent("android.intent.action.OPEN_DOCUMENT"))
                        .putExtra("android.intent.extra.MIME_TYPES", (String[]) input);
                result.setType("*/*");
                break;
            case 1:
                result = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // A null Uri leaves INITIAL_URI out, so the system chooses where the tree picker
                // opens.
                if((Uri) input != null) {
                    result.putExtra("android.provider.extra.INITIAL_URI", (Uri) input);
                }
                break;
            case 2:
                // Same as kind 0, but it also lets the user select several documents.
                result = (new Intent("android.intent.action.OPEN_DOCUMENT"))
                        .putExtra("android.intent.extra.MIME_TYPES", (String[]) input).putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                result.setType("*/*");
                break;
            case 3:
                PickVisualMediaRequest mediaRequest = (PickVisualMediaRequest) input;
                // Tries three tiers in order: the platform photo picker when PhotoPickerSupport
                // reports it, then a system activity answering the androidx PICK_IMAGES action,
                // then a plain document picker.
                if(PhotoPickerSupport.isAvailable()) {
                    result = new Intent("android.provider.action.PICK_IMAGES");
                    result.setType(PhotoPickerSupport.getMimeType(mediaRequest.getMediaType()));
                    result.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else {
                    Context hostContext = context;
                    // 1114112 = MATCH_DEFAULT_ONLY | MATCH_SYSTEM_ONLY
                    if(hostContext.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                            1114112) != null) {
                        // Resolves a second time to read the matched activity; a null here is
                        // reported through Preconditions.illegalState and leaves no Intent.
                        ResolveInfo resolveInfo = hostContext.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                                1114112);
                        if(resolveInfo != null) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            result = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                            // The Intent is made explicit so that it goes to the resolved system
                            // package and activity.
                            result.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                            result.setType(PhotoPickerSupport.getMimeType(mediaRequest.getMediaType()));
                            result.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                        } else {
                            Preconditions.illegalState("Required value was null.");
                            result = null;
                        }
                    } else {
                        result = new Intent("android.intent.action.OPEN_DOCUMENT");
                        result.setType(PhotoPickerSupport.getMimeType(mediaRequest.getMediaType()));
                        if(result.getType() == null) {
                            result.setType("*/*");
                            result.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                        }
                    }
                }
                break;
            case 4:
                result = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS"))
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) input);
                break;
            case 5:
                result = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS"))
                        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{(String) input});
                break;
            case 6:
                // Kinds 6, 10, 11 and 12 take a ready Intent and launch it unchanged.
                result = (Intent) input;
                break;
            case 7:
                EnterSwipeInput swipeInput = (EnterSwipeInput) input;
                // Explicit Intent to EnterSwipeActivity, carrying swipeType and item from the
                // EnterSwipeInput.
                result = new Intent(context, EnterSwipeActivity.class);
                result.putExtra("EnterSwipeActivityContract.extra.SWIPE_TYPE", swipeInput.swipeType);
                result.putExtra("EnterSwipeActivityContract.extra.ITEM", swipeInput.item);
                break;
            case 8:
                IntentSenderRequest senderRequest = (IntentSenderRequest) input;
                Intent senderIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = senderRequest.getFillInIntent();
                // Activity options stored in the fill-in Intent move to the outer Intent and are
                // removed from the fill-in, so they are passed once, at the outer level.
                if(fillInIntent != null) {
                    Bundle options = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if(options != null) {
                        senderIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in's androidx.fragment ACTIVITY_OPTIONS_BUNDLE flag is
                        // true, the request is rebuilt with no fill-in Intent, keeping the sender
                        // and both flag values.
                        if(fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender sender = senderRequest.getIntentSender();
                            int flagsValues = senderRequest.getFlagsValues();
                            int flagsMask = senderRequest.getFlagsMask();
                            senderRequest = new IntentSenderRequest(sender, null, flagsMask, flagsValues);
                        }
                    }
                }
                senderIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
                // Level 2 is verbose, matching the Log.v call below.
                if(FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + senderIntent);
                }
                result = senderIntent;
                break;
            case 9:
                FileChooserRequest chooserRequest = (FileChooserRequest) input;
                Intent chooserIntent = new Intent("android.intent.action.GET_CONTENT");
                // OPENABLE limits GET_CONTENT to content that can be opened as a stream; the MIME
                // list is added only when the request has one.
                chooserIntent.addCategory("android.intent.category.OPENABLE");
                chooserIntent.setType(chooserRequest.type);
                // ALLOW_MULTIPLE is always sent, as true or false from the request.
                chooserIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", chooserRequest.allowMultiple);
                String[] mimeTypes = chooserRequest.mimeTypes;
                if(mimeTypes != null) {
                    chooserIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                }

                result = chooserIntent;
                break;
            case 10:
                result = (Intent) input;
                break;
            case 11:
                result = (Intent) input;
                break;
            case 12:
                result = (Intent) input;
                break;
            case 13:
                ColorEvent handler = (ColorEvent) input;
                result = new Intent(context, StrokeEditActivity.class);
                // Only the entry and input template ids are sent; parseResult also expects an
                // output template id and sampled vectors back.
                result.putExtra("EditGestureActivity.extra.ENTRY_ID", handler.entryId);
                result.putExtra("EditGestureActivity.extra.INPUT_TEMPLATE_ID", handler.inputTemplateId);
                break;
            case 14:
                ActionResultEvent handler3 = (ActionResultEvent) input;
                result = new Intent(context, SwipeActionActivity.class);
                // Sends the action and data extras; parseResult reads the same two keys back.
                result.putExtra("SwipeActionActivityContract.extra.ACTION", handler3.action);
                result.putExtra("SwipeActionActivityContract.extra.DATA", handler3.data);
                break;
            default:
                // The default kind expects Unit, and any other input throws
                // ClassCastException.
                input = (Unit) input;
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                // The voice-input language setting is read again each time an Intent is built.
                String language = AppSettings.INSTANCE.voiceInputLanguage().getValue();
                // An empty setting sends no LANGUAGE extra, leaving the recognizer's default;
                // otherwise the tag is normalized, so "EN-us" becomes "en-US".
                if(language.length() > 0) {
                    speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.forLanguageTag(language).toLanguageTag());
                }

                result = speechIntent;
        }

        return result;
    }

    /**
     * Returning null means the request must launch; a non-null result is delivered without
     * starting any activity.
     */
    @Override
    public SynchronousResult getSynchronousResult(Context host, Object input) {
        SynchronousResult result = null;
        switch(kind) {
            // The pickers, kinds 0 to 3, always launch.
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                String[] permissions = (String[]) input;
                // An empty permission array completes at once with an empty map.
                if(permissions.length == 0) {
                    result = new SynchronousResult(MapsKt.emptyMap());
                } else {
                    boolean allGranted = true;
                    for(String permission : permissions) {
                        // 0 is PERMISSION_GRANTED; a single missing grant is enough to launch the
                        // request.
                        if(ContextCompat.checkSelfPermission(host, permission) != 0) {
                            allGranted = false;
                            break;
                        }
                    }

                    if(allGranted) {
                        int capacity = MapsKt.mapCapacity(permissions.length);
                        // LinkedHashMap keeps the request order, and any capacity under 16 is
                        // raised to 16, so 3 permissions still get 16.
                        Map granted = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                        for(String permission : permissions) {
                            granted.put(permission, Boolean.TRUE);
                        }
                        result = new SynchronousResult(granted);
                    }
                }
                break;
            case 5:
                // A granted single permission completes with TRUE; otherwise the null result
                // launches the request.
                if(ContextCompat.checkSelfPermission(host, (String) input) == 0) {
                    result = new SynchronousResult(Boolean.TRUE);
                }
                break;
            default:
                // Every other kind uses the parent's behavior.
                return super.getSynchronousResult(host, input);
        }

        return result;
    }

    /**
     * -1 is RESULT_OK; most kinds treat any other code like a missing Intent.
     */
    @Override
    public Object parseResult(Intent intent, int resultCode) {
        switch(kind) {
            case 0:
                // Kinds 0 and 1 return the selected Uri, or reach the final null.
                if(resultCode != -1) {
                    intent = null;
                }

                if(intent != null) {
                    return intent.getData();
                }
                break;
            case 1:
                if(resultCode != -1) {
                    intent = null;
                }

                if(intent != null) {
                    return intent.getData();
                }
                break;
            case 2:
                if(resultCode != -1) {
                    intent = null;
                }

                List uris = CollectionUtils2.EMPTY_LIST;
                if(intent != null) {
                    // A LinkedHashSet drops a Uri that appears both as data and among the clip
                    // items while keeping order; for example, data A with clips [A, B] gives [A,
                    // B].
                    AbstractCollection collected = new LinkedHashSet();
                    Uri data = intent.getData();
                    if(data != null) {
                        collected.add(data);
                    }

                    ClipData clipData = intent.getClipData();
                    if(clipData != null) {
                        int itemCount = clipData.getItemCount();

                        for(int index = 0; index < itemCount; ++index) {
                            Uri itemUri = clipData.getItemAt(index).getUri();
                            if(itemUri != null) {
                                collected.add(itemUri);
                            }
                        }
                    } else if(collected.isEmpty()) {
                        // With no clip data and no data Uri, the shared empty list is returned;
                        // with only a data Uri, the list holds just that Uri.
                        return uris;
                    }

                    uris = new ArrayList(collected);
                }

                // A cancelled result also returns the empty list rather than null.
                return uris;
            case 3:
                if(resultCode != -1) {
                    intent = null;
                }

                if(intent != null) {
                    Uri singleUri = intent.getData();
                    // The single data Uri wins. Only without one are the clip items gathered, and
                    // since getData was null here, only the clip items count.
                    if(singleUri == null) {
                        List pickedUris = CollectionUtils2.EMPTY_LIST;
                        AbstractCollection collected = new LinkedHashSet();
                        Uri data = intent.getData();
                        if(data != null) {
                            collected.add(data);
                        }

                        ClipData clipData = intent.getClipData();
                        if(clipData != null) {
                            int itemCount = clipData.getItemCount();

                            for(int index = 0; index < itemCount; ++index) {
                                Uri itemUri = clipData.getItemAt(index).getUri();
                                if(itemUri != null) {
                                    collected.add(itemUri);
                                }
                            }
                            // When clip data is present, the list is built even if it ends up
                            // empty.
                            pickedUris = new ArrayList(collected);
                        } else if(!collected.isEmpty()) {
                            pickedUris = new ArrayList(collected);
                        }

                        // Returns the first gathered Uri, or null when there are none.
                        return (Uri) CollectionsKt.firstOrNull(pickedUris);
                    }

                    return singleUri;
                }

                return null;
            case 4:
                if(resultCode == -1 && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if(grantResults != null && permissions != null) {
                        // Each grant code becomes TRUE when it equals 0, which means granted.
                        ArrayList grants = new ArrayList(grantResults.length);

                        for(int grantResult : grantResults) {
                            grants.add(Boolean.valueOf(grantResult == 0));
                        }

                        // zip pairs names and grants by position and stops at the shorter list;
                        // the map keeps the last value for a repeated name.
                        return MapsKt.toMap(CollectionsKt
                                .zip(ArraysKt
                                .filterNotNull(permissions),
                                        grants));
                    }
                }

                // Non-OK results and missing arrays give an empty map.
                return MapsKt.emptyMap();
            case 5:
                if(intent != null && resultCode == -1) {
                    int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean anyGranted = false;
                    // Gives TRUE when any returned code is granted; a null array or a non-OK
                    // result gives FALSE.
                    if(grantResults != null) {
                        for(int grantResult : grantResults) {
                            if(grantResult == 0) {
                                anyGranted = true;
                                break;
                            }
                        }
                    }

                    return anyGranted;
                }

                return Boolean.FALSE;
            case 6:
                // Kinds 6 and 8 wrap the raw code and Intent, whatever the code is.
                return new ActivityResult(resultCode, intent);
            case 7:
                if(resultCode == -1 && intent != null) {
                    Bundle extras = intent.getExtras();
                    if(extras == null) {
                        return null;
                    }

                    // Moves come back as a serialized ArrayList. The Intent's extras are fetched
                    // again for each value, and any missing piece yields null.
                    ArrayList moves = (ArrayList) BundleCompat.getSerializable(extras, "EnterSwipeActivityContract.extra.MOVES", ArrayList.class);
                    if(moves == null) {
                        return null;
                    }

                    Bundle itemExtras = intent.getExtras();
                    if(itemExtras == null) {
                        return null;
                    }

                    SwipeArgs item = (SwipeArgs) (Parcelable) BundleUtil.getParcelableCompat(itemExtras, "EnterSwipeActivityContract.extra.ITEM", SwipeArgs.class);
                    if(item == null) {
                        return null;
                    }

                    return new SwipeResult(moves, item);
                }

                return null;
            case 8:
                return new ActivityResult(resultCode, intent);
            case 9:
                // Returns the Intent itself on OK, and null otherwise.
                return resultCode != -1 ? null : intent;
            case 10:
                if(resultCode == -1 && intent != null) {
                    // A missing ID reads as -1. The result needs a TITLE extra to be present, but
                    // only the id goes into FolderPickResult.
                    long l = intent.getLongExtra("PickFolderContract.extra.ID", -1L);
                    if(intent.getStringExtra("PickFolderContract.extra.TITLE") != null) {
                        return new FolderPickResult(l);
                    }
                }

                return null;
            case 11:
                return parseOpenSiteResult(intent, resultCode);
            case 12:
                // Both URL and TITLE must be present to build an EntryInfo.
                if(resultCode == -1 && intent != null) {
                    String url = intent.getStringExtra("PickSiteContract.extra.URL");
                    if(url != null) {
                        String title = intent.getStringExtra("PickSiteContract.extra.TITLE");
                        if(title != null) {
                            return new EntryInfo(url, title);
                        }

                        return null;
                    }
                }

                return null;
            case 13:
                if(resultCode != -1 || intent == null) {
                    return null;
                } else {
                    BaseBundle entryExtras = intent.getExtras();
                    if(entryExtras == null) {
                        return null;
                    }
                    // Missing ids read as 0, since Bundle.getInt defaults to 0; only the sampled
                    // vector values are required.
                    int entryId = entryExtras.getInt("EditGestureActivity.extra.ENTRY_ID");
                    BaseBundle inputExtras = intent.getExtras();
                    if(inputExtras == null) {
                        return null;
                    }
                    int inputTemplateId = inputExtras.getInt("EditGestureActivity.extra.INPUT_TEMPLATE_ID");
                    BaseBundle outputExtras = intent.getExtras();
                    if(outputExtras == null) {
                        return null;
                    }
                    int outputTemplateId = outputExtras.getInt("EditGestureActivity.extra.OUTPUT_TEMPLATE_ID");
                    Bundle vectorExtras = intent.getExtras();
                    if(vectorExtras == null) {
                        return null;
                    }
                    SampledVectors vectors = (SampledVectors) (Parcelable) BundleUtil.getParcelableCompat(vectorExtras, "GestureStrokeEditActivityContract.extra.SAMPLED_VECTORS", SampledVectors.class);
                    // Missing SampledVectors, or missing values inside them, give null.
                    float[] values = vectors != null ? vectors.values : null;
                    if(values != null) {
                        return new GestureEditResult(entryId, inputTemplateId, outputTemplateId, values);
                    }

                    return null;
                }
            case 14:
                if(resultCode == -1 && intent != null) {
                    Bundle extras = intent.getExtras();
                    if(extras != null) {
                        SwipeAction action = (SwipeAction) (Parcelable) BundleUtil.getParcelableCompat(extras, "SwipeActionActivityContract.extra.ACTION", SwipeAction.class);
                        if(action != null) {
                            // The action is required; the data bundle may be null and is passed
                            // through as is.
                            Bundle data = intent.getBundleExtra("SwipeActionActivityContract.extra.DATA");
                            return new ActionResult(action, data);
                        }

                        return null;
                    }
                }

                return null;
            default:
                if(resultCode == -1 && intent != null) {
                    // Speech results give their first string, or null for an empty or missing
                    // list.
                    ArrayList<String> results = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    if(results != null) {
                        return (String) CollectionsKt.firstOrNull(results);
                    }
                }

                return null;
        }

        // Reached only through the breaks in kinds 0 and 1.
        return null;
    }
}
