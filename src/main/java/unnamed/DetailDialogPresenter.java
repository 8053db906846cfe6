/*
 * Shows a read-only detail dialog for one cookie entry when an item is reported. onItemChanged
 * inflates a layout and looks up each required child view in a fixed order. missingId always holds
 * the id currently being checked, so the first lookup that returns null leads to a
 * NullPointerException naming that resource. When every view is found, the entry's name, value,
 * host, path and two formatted timestamps fill the text views. The ScrollView root is then set on
 * a dialog builder, the dialog's decor view is configured and the dialog is shown.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

/**
 * Relies on the owning fragment for its layout inflater and context, so it only works while that
 * fragment is attached.
 */
public final class DetailDialogPresenter implements ItemActionListener {
    public final CookieListFragment fragment;

    public DetailDialogPresenter(CookieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChanged(int i, Object obj) {
        // The object argument must be a CookieEntry; any other type fails here with a
        // ClassCastException before anything is inflated.
        CookieEntry entry = (CookieEntry) obj;
        xi2.S(entry, "item");
        androidx.fragment.app.Fragment owner = this.fragment;
        // Inflated with no parent and without attaching, because the dialog builder later receives
        // the root view directly.
        View inflate = owner.getLayoutInflater().inflate(2131493252, null, false);
        // missingId is reassigned just before each lookup so the final error names the view that
        // is actually absent; for example, if the host lookup returns null, missingId still holds
        // 2131296649 and that resource's name goes into the message.
        int missingId = 2131296381;
        if (((Barrier) f46.y(inflate, 2131296381)) != null) {
            missingId = 2131296578;
            TextView createdView = (TextView) f46.y(inflate, 2131296578);
            if (createdView != null) {
                missingId = 2131296649;
                TextView hostView = (TextView) f46.y(inflate, 2131296649);
                if (hostView != null) {
                    missingId = 2131296700;
                    TextView expiresView = (TextView) f46.y(inflate, 2131296700);
                    if (expiresView != null) {
                        missingId = 2131296962;
                        TextView nameView = (TextView) f46.y(inflate, 2131296962);
                        if (nameView != null) {
                            missingId = 2131297042;
                            TextView pathView = (TextView) f46.y(inflate, 2131297042);
                            if (pathView != null) {
                                missingId = 2131297298;
                                // The next several views are only checked for presence and never
                                // filled, yet the dialog is still not shown unless every one of
                                // them exists.
                                if (((TextView) f46.y(inflate, 2131297298)) != null) {
                                    missingId = 2131297305;
                                    if (((TextView) f46.y(inflate, 2131297305)) != null) {
                                        missingId = 2131297306;
                                        if (((TextView) f46.y(inflate, 2131297306)) != null) {
                                            missingId = 2131297307;
                                            if (((TextView) f46.y(inflate, 2131297307)) != null) {
                                                missingId = 2131297308;
                                                if (((TextView) f46.y(inflate, 2131297308)) != null) {
                                                    missingId = 2131297309;
                                                    if (((TextView) f46.y(inflate, 2131297309)) != null) {
                                                        missingId = 2131297405;
                                                        TextView valueView = (TextView) f46.y(inflate, 2131297405);
                                                        if (valueView != null) {
                                                            // The cast assumes the layout's root is a
                                                            // ScrollView; a different root type throws a
                                                            // ClassCastException instead of producing the
                                                            // missing-view error.
                                                            ScrollView root = (ScrollView) inflate;
                                                            // The line-break style is applied only on SDK 35 and
                                                            // later, and only to the four free-text fields; the
                                                            // timestamp views keep their default style on every
                                                            // version.
                                                            if (Build.VERSION.SDK_INT >= 35) {
                                                                nameView.setLineBreakStyle(4);
                                                                valueView.setLineBreakStyle(4);
                                                                hostView.setLineBreakStyle(4);
                                                                pathView.setLineBreakStyle(4);
                                                            }
                                                            nameView.setText(entry.name);
                                                            valueView.setText(entry.value);
                                                            hostView.setText(entry.host);
                                                            pathView.setText(entry.path);
                                                            int i3 = TimeUtils.zero;
                                                            // Both timestamps use the same 24-hour pattern with
                                                            // seconds, so created and expires read consistently
                                                            // side by side.
                                                            createdView.setText(TimeUtils.formatWithPattern("yyyy-MM-dd HH:mm:ss", entry.created));
                                                            expiresView.setText(TimeUtils.formatWithPattern("yyyy-MM-dd HH:mm:ss", entry.expires));
                                                            Context requireContext = owner.requireContext();
                                                            ey2 builder = DialogUtils.createDialogBuilder(requireContext, "requireContext(...)", requireContext, 2131952404, 2131886403);
                                                            ((xa) builder.o).s = root;
                                                            Dialog dialog = builder.d();
                                                            // Decor setup is skipped when the window or its
                                                            // decor view is null, but the dialog is shown either
                                                            // way.
                                                            Window window = dialog.getWindow();
                                                            if (window != null) {
                                                                View decorView = window.getDecorView();
                                                                if (decorView != null) {
                                                                    DialogUtils.setupDecorView(decorView);
                                                                }
                                                            }
                                                            dialog.show();
                                                            return;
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
        // Reached only when a lookup failed; getResourceName turns the stored numeric id into a
        // readable name for the exception message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
