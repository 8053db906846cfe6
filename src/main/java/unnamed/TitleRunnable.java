/*
 * Sets the hosting activity's title for a FileListFragment, using one of two behaviors picked by
 * the mode byte fixed at construction. Even modes 0 to 22 set one fixed string resource as the
 * title. Odd modes 1 to 21, and every value the default branch catches, set the name of the
 * fragment's currentDir. If the fragment has no activity, no branch does anything. currentDir is
 * read when run executes, not when the runnable is built.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class TitleRunnable implements Runnable {
    public final FileListFragment owner;
    public final byte mode;

    public TitleRunnable(FileListFragment fileListFragment, byte b) {
        this.mode = b;
        this.owner = fileListFragment;
    }

    @Override
    public final void run() {
        // The byte is widened to int for the switch, so negative bytes cannot match any case and
        // fall to the default branch.
        byte b = this.mode;
        FileListFragment fileListFragment = this.owner;
        switch (b) {
            case 0:
                // getActivity returns null once the fragment is detached. Every branch checks this
                // before touching anything else, so a run that arrives late leaves the title
                // unchanged.
                Activity activity = fileListFragment.getActivity();
                if (activity != null) {
                    // getString is called only after the activity check. That ensures the fragment
                    // has a context when getString resolves the resource.
                    activity.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 1:
                Activity activity2 = fileListFragment.getActivity();
                if (activity2 != null) {
                    // The field is read at run time, so if the fragment has moved to another
                    // folder since this runnable was posted, the new folder's name is used.
                    File file = fileListFragment.currentDir;
                    if (file != null) {
                        // getName returns the last path element. For example, a currentDir of
                        // /sdcard/Music/Live gives the title "Live".
                        activity2.setTitle(file.getName());
                        return;
                    } else {
                        // If currentDir is null, Intrinsics.throwUninitializedPropertyAccessException is called with the field name and then
                        // `throw null` raises a NullPointerException. The title is left unchanged.
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 2:
                Activity activity3 = fileListFragment.getActivity();
                if (activity3 != null) {
                    activity3.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 3:
                Activity activity4 = fileListFragment.getActivity();
                if (activity4 != null) {
                    File file2 = fileListFragment.currentDir;
                    if (file2 != null) {
                        activity4.setTitle(file2.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            // Mode 4 behaves like modes 0 and 2. Each even case repeats the same lookup, so
            // changing the fixed title means editing every even case.
            case 4:
                Activity activity5 = fileListFragment.getActivity();
                if (activity5 != null) {
                    activity5.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            // Mode 5 behaves like modes 1 and 3, and any null currentDir is handled the same way.
            case 5:
                Activity activity6 = fileListFragment.getActivity();
                if (activity6 != null) {
                    File file3 = fileListFragment.currentDir;
                    if (file3 != null) {
                        activity6.setTitle(file3.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 6:
                Activity activity7 = fileListFragment.getActivity();
                if (activity7 != null) {
                    activity7.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 7:
                Activity activity8 = fileListFragment.getActivity();
                if (activity8 != null) {
                    File file4 = fileListFragment.currentDir;
                    if (file4 != null) {
                        activity8.setTitle(file4.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 8:
                Activity activity9 = fileListFragment.getActivity();
                if (activity9 != null) {
                    activity9.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 9:
                Activity activity10 = fileListFragment.getActivity();
                if (activity10 != null) {
                    File file5 = fileListFragment.currentDir;
                    if (file5 != null) {
                        activity10.setTitle(file5.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 10:
                Activity activity11 = fileListFragment.getActivity();
                if (activity11 != null) {
                    activity11.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 11:
                Activity activity12 = fileListFragment.getActivity();
                if (activity12 != null) {
                    File file6 = fileListFragment.currentDir;
                    if (file6 != null) {
                        activity12.setTitle(file6.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            // Modes 12 and 13 follow the same even/odd split as every explicit case before them.
            case 12:
                Activity activity13 = fileListFragment.getActivity();
                if (activity13 != null) {
                    activity13.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 13:
                Activity activity14 = fileListFragment.getActivity();
                if (activity14 != null) {
                    File file7 = fileListFragment.currentDir;
                    if (file7 != null) {
                        activity14.setTitle(file7.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 14:
                Activity activity15 = fileListFragment.getActivity();
                if (activity15 != null) {
                    activity15.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 15:
                Activity activity16 = fileListFragment.getActivity();
                if (activity16 != null) {
                    File file8 = fileListFragment.currentDir;
                    if (file8 != null) {
                        activity16.setTitle(file8.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 16:
                Activity activity17 = fileListFragment.getActivity();
                if (activity17 != null) {
                    activity17.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 17:
                Activity activity18 = fileListFragment.getActivity();
                if (activity18 != null) {
                    File file9 = fileListFragment.currentDir;
                    if (file9 != null) {
                        activity18.setTitle(file9.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 18:
                Activity activity19 = fileListFragment.getActivity();
                if (activity19 != null) {
                    activity19.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 19:
                Activity activity20 = fileListFragment.getActivity();
                if (activity20 != null) {
                    File file10 = fileListFragment.currentDir;
                    if (file10 != null) {
                        activity20.setTitle(file10.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            // Mode 22 is the last explicit even mode. Mode 24 reaches the default branch and shows
            // the folder name, not the fixed title.
            case 20:
                Activity activity21 = fileListFragment.getActivity();
                if (activity21 != null) {
                    activity21.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            case 21:
                Activity activity22 = fileListFragment.getActivity();
                if (activity22 != null) {
                    File file11 = fileListFragment.currentDir;
                    if (file11 != null) {
                        activity22.setTitle(file11.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
            case 22:
                Activity activity23 = fileListFragment.getActivity();
                if (activity23 != null) {
                    activity23.setTitle(fileListFragment.getString(2131886475));
                    return;
                }
                return;
            // This branch catches 23 to 127 and -128 to -1. For example, mode 23 and mode -2 both
            // set the folder name as the title.
            default:
                Activity activity24 = fileListFragment.getActivity();
                if (activity24 != null) {
                    File file12 = fileListFragment.currentDir;
                    if (file12 != null) {
                        // Each branch ends in its own return, so no case falls through to the next
                        // one.
                        activity24.setTitle(file12.getName());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("currentDir");
                        throw null;
                    }
                }
                return;
        }
    }
}
