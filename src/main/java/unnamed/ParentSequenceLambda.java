package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * The add-bookmark dialog's folder choices as a sequence-builder block (SequencesKt.iterator runs it),
 * built as BookmarkAllDialog creates it: (tracker, root, continuation slot, kind 2). It yields the
 * folders of the tracker's recent parent ids found under root, then root and every folder below it,
 * depth first; the dialog keeps the first three distinct ones. Kind 2 is the only kind a file creates
 * (TemplateRenderer's collectBookmarkFolders does the same walk under that class's other shape).
 */
public final class ParentSequenceLambda implements Function2 {
    public final ParentIdTracker tracker;
    public final BookmarkFolder root;
    public final int kind;

    public ParentSequenceLambda(ParentIdTracker tracker, BookmarkFolder root, Continuation completion, int kind) {
        this.tracker = tracker;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List folders = new ArrayList();
        // Ids with no folder under root are skipped.
        for (Object id : tracker.ids) {
            BookmarkFolder folder = ViewUtils.findChildById(root, ((Number) id).longValue());
            if (folder != null) {
                folders.add(folder);
            }
        }
        folders.add(root);
        addFolders(root, folders);
        return ((SequenceScope) scope).yieldAll(folders, (Continuation) continuation);
    }

    private static void addFolders(BookmarkFolder parent, List out) {
        for (Object item : parent) {
            if (item instanceof BookmarkFolder) {
                out.add(item);
                addFolders((BookmarkFolder) item, out);
            }
        }
    }
}
