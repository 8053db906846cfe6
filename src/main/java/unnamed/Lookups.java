// Named only by BrowserTaskLambda kind(s) 5 and 16 that no file creates; members from those calls.
package unnamed;

import java.util.Collection;

public final class Lookups {
    private Lookups() {
    }

    /**
     * The folder with the given id: the root itself or a folder anywhere below it, depth first;
     * null when none has it.
     */
    public static Folder findFolder(Folder root, long id) {
        if (root.id == id) {
            return root;
        }
        for (FolderItem item : root) {
            if (item instanceof Folder) {
                Folder found = findFolder((Folder) item, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The name itself when no existing name equals it, else the first "base (n).ext" (n from 1)
     * that is free; the extension is the part from the last '.' that is not the first character.
     */
    public static String uniqueName(String name, Collection existing) {
        if (!existing.contains(name)) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        for (int n = 1; ; n++) {
            String candidate = base + " (" + n + ")" + extension;
            if (!existing.contains(candidate)) {
                return candidate;
            }
        }
    }
}
