/*
 * Shows a user script's details in a dialog. It displays the name, version and description,
 * localized for the first configured locale, then the match, exclude-match, include and exclude
 * pattern lists, plus a warning when the script is marked not supported. The metadata, an optional
 * item id and a listener are held in property delegates made by a FragmentCreator taken from the
 * dependency container, and are keyed by the references in properties. onCreateDialog inflates the
 * layout, checks that every required view is present, fills the views from getMetadata and builds
 * the dialog, adding a remove button only when an item id is stored.
 */
package unnamed;

import kotlin.reflect.KClass;
import android.app.Dialog;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.prideto.berrybrowser.R;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

public final class UserScriptInfoDialog extends BaseDialogFragment {
    /**
     * Index 0 is listener, 1 is itemId and 2 is metadata. The delegates' getValue and setValue
     * calls use these references as property keys, so this order must match the indices used
     * below.
     */
    public static final KProperty[] properties = {new PropertyReference1Impl(UserScriptInfoDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/userscript/ui/dialog/UserScriptInfoDialog$Listener;", 0), DialogUtils.mutablePropertyReference(ClassReflection.factory, UserScriptInfoDialog.class, "itemId", "getItemId()Ljava/lang/Integer;"), new PropertyReference1Impl(UserScriptInfoDialog.class, "metadata", "getMetadata()Ljp/prideto/berrybrowser/userscript/model/UserScriptMetadata;", 0)};
    /**
     * Made by createPageFragment; the Integer it holds decides whether onCreateDialog adds a
     * remove button.
     */
    public final PropertyDelegate itemId;
    /**
     * Made by createBinder; every getMetadata call reads through it.
     */
    public final ArgumentProperty metadata;
    /**
     * Made by createTabFragment for the ItemActionListener type.
     */
    public final PropertyDelegate listener;

    /**
     * Stores no values; a fragment needs a public no-argument constructor so the framework can
     * recreate it.
     */
    public UserScriptInfoDialog() {
        // Each of the three delegates fetches its own FragmentCreator from the container and casts
        // it to s12 before creating the delegate.
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass hostClass = Reflection.getOrCreateKotlinClass(ItemActionListener.class);
        this.listener = ((s12) creator).createTabFragment(this, hostClass);
        FragmentCreator creatorD = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass idClass = Reflection.getOrCreateKotlinClass(Integer.class);
        this.itemId = ((s12) creatorD).createPageFragment(this, idClass);
        FragmentCreator creatorE = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass metadataClass = Reflection.getOrCreateKotlinClass(UserScriptMetadata.class);
        this.metadata = ((s12) creatorE).createBinder(this, metadataClass, null);
    }

    /**
     * Stores both the id and the metadata, so the dialog built later offers a remove button for
     * this id.
     */
    public UserScriptInfoDialog(int id, UserScriptMetadata metadata) {
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass hostClass = Reflection.getOrCreateKotlinClass(ItemActionListener.class);
        this.listener = ((s12) creator).createTabFragment(this, hostClass);
        FragmentCreator creatorD = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass idClass = Reflection.getOrCreateKotlinClass(Integer.class);
        this.itemId = ((s12) creatorD).createPageFragment(this, idClass);
        FragmentCreator creatorE = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass metadataClass = Reflection.getOrCreateKotlinClass(UserScriptMetadata.class);
        this.metadata = ((s12) creatorE).createBinder(this, metadataClass, null);
        Integer integer = Integer.valueOf(id);
        KProperty[] props = properties;
        // Must run after the delegates above exist, because setValue goes through them.
        this.itemId.setValue(this, props[1], integer);
        this.metadata.setValue(this, props[2], metadata);
    }

    /**
     * Stores only the metadata and leaves itemId unset.
     */
    public UserScriptInfoDialog(UserScriptMetadata metadata) {
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass hostClass = Reflection.getOrCreateKotlinClass(ItemActionListener.class);
        this.listener = ((s12) creator).createTabFragment(this, hostClass);
        FragmentCreator creatorD = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass idClass = Reflection.getOrCreateKotlinClass(Integer.class);
        this.itemId = ((s12) creatorD).createPageFragment(this, idClass);
        FragmentCreator creatorE = (FragmentCreator) CoroutineUtils.getKoin(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass metadataClass = Reflection.getOrCreateKotlinClass(UserScriptMetadata.class);
        this.metadata = ((s12) creatorE).createBinder(this, metadataClass, null);
        this.metadata.setValue(this, properties[2], metadata);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to ScrollView and becomes the dialog's
        // content view.
        View view = getLayoutInflater().inflate(R.layout.dialog_user_script_info, null, false);
        // i holds the id of the view being checked, so the exception at the end can name the first
        // one that is missing.
        int i = R.id.description;
        TextView descriptionView = (TextView) DurationFactory.findView(view, R.id.description);
        if (descriptionView != null) {
            i = R.id.description_label;
            if (((TextView) DurationFactory.findView(view, R.id.description_label)) != null) {
                i = R.id.icon_warning;
                View warningIcon = (ImageView) DurationFactory.findView(view, R.id.icon_warning);
                if (warningIcon != null) {
                    i = R.id.label_warning;
                    View warningText = (TextView) DurationFactory.findView(view, R.id.label_warning);
                    if (warningText != null) {
                        i = R.id.list_exclude;
                        TextView excludeView = (TextView) DurationFactory.findView(view, R.id.list_exclude);
                        if (excludeView != null) {
                            i = R.id.list_exclude_label;
                            View excludeLabel = (TextView) DurationFactory.findView(view, R.id.list_exclude_label);
                            if (excludeLabel != null) {
                                i = R.id.list_exclude_match;
                                TextView excludeMatchView = (TextView) DurationFactory.findView(view, R.id.list_exclude_match);
                                if (excludeMatchView != null) {
                                    i = R.id.list_exclude_match_label;
                                    View excludeMatchLabel = (TextView) DurationFactory.findView(view, R.id.list_exclude_match_label);
                                    if (excludeMatchLabel != null) {
                                        i = R.id.list_include;
                                        TextView includeView = (TextView) DurationFactory.findView(view, R.id.list_include);
                                        if (includeView != null) {
                                            i = R.id.list_include_label;
                                            View includeLabel = (TextView) DurationFactory.findView(view, R.id.list_include_label);
                                            if (includeLabel != null) {
                                                i = R.id.list_match;
                                                TextView matchView = (TextView) DurationFactory.findView(view, R.id.list_match);
                                                if (matchView != null) {
                                                    i = R.id.list_match_label;
                                                    View matchLabel = (TextView) DurationFactory.findView(view, R.id.list_match_label);
                                                    if (matchLabel != null) {
                                                        // From here on, i is written only on the failure
                                                        // branches below, just before control falls through
                                                        // to the throw.
                                                        TextView nameView = (TextView) DurationFactory.findView(view, R.id.name);
                                                        if (nameView != null) {
                                                            if (((TextView) DurationFactory.findView(view, R.id.name_label)) != null) {
                                                                TextView versionView = (TextView) DurationFactory.findView(view, R.id.version);
                                                                if (versionView != null) {
                                                                    if (((TextView) DurationFactory.findView(view, R.id.version_label)) != null) {
                                                                        // All required views were found; the description,
                                                                        // name and version labels were checked only for
                                                                        // presence.
                                                                        ScrollView scrollView = (ScrollView) view;
                                                                        // The first locale of the resource configuration
                                                                        // chooses the localized name and description.
                                                                        Locale locale = getResources().getConfiguration().getLocales().get(0);
                                                                        nameView.setText(getMetadata().getLocalizedName(locale));
                                                                        versionView.setText(getMetadata().version);
                                                                        descriptionView.setText(getMetadata().getLocalizedDescription(locale));
                                                                        // Each of the four lists is shown one entry per
                                                                        // line; an empty list hides both the list and its
                                                                        // label with View.GONE, which is 8.
                                                                        if (!getMetadata().match.isEmpty()) {
                                                                            matchView.setText(ListUtils.joinToString(getMetadata().match, "\n", null, null, null, 62));
                                                                        } else {
                                                                            matchLabel.setVisibility(8);
                                                                            matchView.setVisibility(8);
                                                                        }
                                                                        if (!getMetadata().excludeMatch.isEmpty()) {
                                                                            excludeMatchView.setText(ListUtils.joinToString(getMetadata().excludeMatch, "\n", null, null, null, 62));
                                                                        } else {
                                                                            excludeMatchLabel.setVisibility(8);
                                                                            excludeMatchView.setVisibility(8);
                                                                        }
                                                                        if (!getMetadata().include.isEmpty()) {
                                                                            includeView.setText(ListUtils.joinToString(getMetadata().include, "\n", null, null, null, 62));
                                                                        } else {
                                                                            includeLabel.setVisibility(8);
                                                                            includeView.setVisibility(8);
                                                                        }
                                                                        if (!getMetadata().exclude.isEmpty()) {
                                                                            excludeView.setText(ListUtils.joinToString(getMetadata().exclude, "\n", null, null, null, 62));
                                                                        } else {
                                                                            excludeLabel.setVisibility(8);
                                                                            excludeView.setVisibility(8);
                                                                        }
                                                                        // 0 is View.VISIBLE and 8 is View.GONE, so the icon
                                                                        // and its text appear only for scripts marked not
                                                                        // supported.
                                                                        warningIcon.setVisibility(getMetadata().notSupported ? 0 : 8);
                                                                        warningText.setVisibility(getMetadata().notSupported ? 0 : 8);
                                                                        Context context = requireContext();
                                                                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                                                                        // The numeric argument is a style resource; the
                                                                        // scroll view is then set as the dialog's content.
                                                                        ElevatedDialogBuilder builder = DialogUtils.createBuilder(context, 0, 2131886528);
                                                                        ((DialogParams) builder.params).view = scrollView;
                                                                        builder.setNeutralButtonFromResource(android.R.string.ok, null);
                                                                        KProperty prop = properties[1];
                                                                        Integer integer = (Integer) this.itemId.getValue(this, prop);
                                                                        // The remove button is added only when an id is
                                                                        // stored, and its ClickActionListener receives that
                                                                        // id together with this dialog.
                                                                        if (integer != null) {
                                                                            builder.setNegativeButtonFromResource(R.string.label_remove, new ClickActionListener(24, this, integer));
                                                                        }
                                                                        Dialog dialog = builder.create();
                                                                        // The window and its decor view may be null, so the
                                                                        // style is applied only when both exist.
                                                                        Window window = dialog.getWindow();
                                                                        if (window != null) {
                                                                            View decorView = window.getDecorView();
                                                                            if (decorView != null) {
                                                                                DialogUtils.applyWindowStyle(decorView);
                                                                            }
                                                                        }
                                                                        return dialog;
                                                                    }
                                                                    i = R.id.version_label;
                                                                } else {
                                                                    i = R.id.version;
                                                                }
                                                            } else {
                                                                i = R.id.name_label;
                                                            }
                                                        } else {
                                                            i = R.id.name;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findView call returned null; getResourceName turns the recorded id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Each call reads through the metadata delegate with properties[2], and onCreateDialog calls
     * it once per field it fills.
     */
    public final UserScriptMetadata getMetadata() {
        KProperty prop = properties[2];
        return (UserScriptMetadata) this.metadata.getValue(this, prop);
    }
}
