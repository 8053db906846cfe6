/*
 * Gives RecyclerView's DiffUtil its equality tests for many list row types from one class. The
 * kind fixed at construction picks, in both methods, which type the two values are cast to and
 * which fields are compared. DiffUtil asks areItemsTheSame whether two entries stand for the same
 * item, and calls areContentsTheSame only for pairs that passed that test, to decide whether a
 * matched item changed. Each branch casts first, so a value of the wrong type throws
 * ClassCastException; a null value passes the cast and is then rejected by checkNotNullParameter
 * before any comparison.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ItemCallback is used without type arguments, so values arrive as Object and each branch
 * supplies its own cast.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Values 0 to 20 select a case; any other value, negative included, falls to the BookmarkItem
     * branch.
     */
    public final int kind;

    /**
     * kind is final, so an instance keeps one comparison scheme for its whole life; a list with a
     * different row type needs its own instance.
     */
    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.FeatureFlags
    public final boolean areContentsTheSame(Object oldValue, Object newValue) {
        // Several kinds compare only an id or key field here, so a change in any other field is
        // not reported as a content change for an item DiffUtil has already matched.
        switch (this.kind) {
            case 0:
                // Kinds 0, 8 and 18 run identical code in both methods: whole-object equals here,
                // and the component name in areItemsTheSame.
                ActivityInfoProvider oldItem = (ActivityInfoProvider) oldValue;
                ActivityInfoProvider newItem = (ActivityInfoProvider) newValue;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
            case 1:
                // No cast is made, so any non-null object is accepted and compared by its own
                // equals.
                Intrinsics.checkNotNullParameter(oldValue, "oldItem");
                Intrinsics.checkNotNullParameter(newValue, "newItem");
                return oldValue.equals(newValue);
            case 2:
                // Locale equals is also the identity test for kind 2, so a pair matched by
                // areItemsTheSame is always reported with unchanged contents.
                Locale oldItem2 = (Locale) oldValue;
                Locale newItem2 = (Locale) newValue;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return oldItem2.equals(newItem2);
            case 3:
                DomainRuleEntity oldItem3 = (DomainRuleEntity) oldValue;
                DomainRuleEntity newItem3 = (DomainRuleEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                // Intrinsics.areEqual is null-safe: two null domains count as equal, and a null
                // against a non-null domain does not. areItemsTheSame runs the same test for kind
                // 3.
                return Intrinsics.areEqual(oldItem3.getDomain(), newItem3.getDomain());
            case 4:
                String oldItem4 = (String) oldValue;
                String newItem4 = (String) newValue;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                return oldItem4.equals(newItem4);
            case 5:
                DownloadEntity oldItem5 = (DownloadEntity) oldValue;
                DownloadEntity newItem5 = (DownloadEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // Only the ids are compared, with ==, while areItemsTheSame uses
                // DownloadEntity.equals for kind 5.
                return oldItem5.getId() == newItem5.getId();
            case 6:
                FilterListEntity oldItem6 = (FilterListEntity) oldValue;
                FilterListEntity newItem6 = (FilterListEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                // Reads the id field directly rather than through a getter and compares with ==.
                return oldItem6.id == newItem6.id;
            case 7:
                HistoryEntity oldItem7 = (HistoryEntity) oldValue;
                HistoryEntity newItem7 = (HistoryEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                // Compares ids only, unlike the whole-entity equals that kind 7 uses in
                // areItemsTheSame.
                return oldItem7.getId() == newItem7.getId();
            case 8:
                ActivityInfoProvider oldItem8 = (ActivityInfoProvider) oldValue;
                ActivityInfoProvider newItem8 = (ActivityInfoProvider) newValue;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return oldItem8.equals(newItem8);
            case 9:
                ItemKey oldItem9 = (ItemKey) oldValue;
                ItemKey newItem9 = (ItemKey) newValue;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                // Both version and name must match, and name is read only when the versions are
                // equal; for example, versions 2 and 3 return false without comparing names.
                return oldItem9.version == newItem9.version && Intrinsics.areEqual(oldItem9.name, newItem9.name);
            case 10:
                ListItem2 oldItem10 = (ListItem2) oldValue;
                ListItem2 newItem10 = (ListItem2) newValue;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                // Two ActionItem3 rows match on their action. An old ActionItem3 against a new
                // DividerListItem fails this test and then the divider test below, giving false.
                if ((oldItem10 instanceof ActionItem3) && (newItem10 instanceof ActionItem3)) {
                    return Intrinsics.areEqual(((ActionItem3) oldItem10).action, ((ActionItem3) newItem10).action);
                }
                // Any two DividerListItem rows count as equal whatever their fields. Any other mix
                // of types, including two rows that are neither actions nor dividers, gives false.
                return (oldItem10 instanceof DividerListItem) && (newItem10 instanceof DividerListItem);
            case 11:
                ReadingItem oldItem11 = (ReadingItem) oldValue;
                ReadingItem newItem11 = (ReadingItem) newValue;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                // As with kinds 5, 7 and 12, only ids are compared here, while areItemsTheSame
                // uses full equals.
                return oldItem11.id == newItem11.id;
            case 12:
                RequestLogEntity oldItem12 = (RequestLogEntity) oldValue;
                RequestLogEntity newItem12 = (RequestLogEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                return oldItem12.getId() == newItem12.getId();
            case 13:
                FileItem oldItem13 = (FileItem) oldValue;
                FileItem newItem13 = (FileItem) newValue;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                // Only file counts, so other FileItem fields may differ without affecting the
                // result.
                return Intrinsics.areEqual(oldItem13.file, newItem13.file);
            case 14:
                // the domain-rule list's rows (DomainRuleEntity): compared by equals
                Object oldItem14 = oldValue;
                Object newItem14 = newValue;
                // No cast is made, so any non-null pair is compared by the old value's equals, the
                // same test kind 14 uses in areItemsTheSame.
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                return oldItem14.equals(newItem14);
            case 15:
                SiteSettingsEntry oldItem15 = (SiteSettingsEntry) oldValue;
                SiteSettingsEntry newItem15 = (SiteSettingsEntry) newValue;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                // Kinds 15 and 16 run the same host comparison in both methods, so two entries
                // with the same host are one item with unchanged contents even if their other
                // fields differ.
                return Intrinsics.areEqual(oldItem15.host, newItem15.host);
            case 16:
                SiteSettingsEntry oldItem16 = (SiteSettingsEntry) oldValue;
                SiteSettingsEntry newItem16 = (SiteSettingsEntry) newValue;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                return Intrinsics.areEqual(oldItem16.host, newItem16.host);
            case 17:
                EntryWrapper oldItem17 = (EntryWrapper) oldValue;
                EntryWrapper newItem17 = (EntryWrapper) newValue;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                // Reads through entry on both sides, so a null entry throws NullPointerException
                // before the ids are compared.
                return oldItem17.entry.id == newItem17.entry.id;
            case 18:
                ActivityInfoProvider oldItem18 = (ActivityInfoProvider) oldValue;
                ActivityInfoProvider newItem18 = (ActivityInfoProvider) newValue;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                return oldItem18.equals(newItem18);
            case 19:
                String oldItem19 = (String) oldValue;
                String newItem19 = (String) newValue;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                // Kinds 4, 19 and 20 are plain, case-sensitive string equality in both methods.
                return oldItem19.equals(newItem19);
            case 20:
                String oldItem20 = (String) oldValue;
                String newItem20 = (String) newValue;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                return oldItem20.equals(newItem20);
            // Reached for every kind above 20 or below 0, so those kinds must hold BookmarkItem
            // values.
            default:
                BookmarkItem oldItem21 = (BookmarkItem) oldValue;
                BookmarkItem newItem21 = (BookmarkItem) newValue;
                Intrinsics.checkNotNullParameter(oldItem21, "oldItem");
                Intrinsics.checkNotNullParameter(newItem21, "newItem");
                // getId values go through areEqual, which treats equal values, or two nulls, as a
                // match; areItemsTheSame uses full BookmarkItem equals for this branch.
                return Intrinsics.areEqual(oldItem21.getId(), newItem21.getId());
        }
    }

    @Override // unnamed.FeatureFlags
    public final boolean areItemsTheSame(Object oldValue, Object newValue) {
        // A false result here means DiffUtil does not pair the two entries, so the old one counts
        // as removed and the new one as inserted rather than moved or changed.
        switch (this.kind) {
            case 0:
                // The ActivityInfoProvider cast is stored as LaunchableItem, whose
                // getComponentName supplies the identity, compared null-safely through areEqual.
                LaunchableItem oldItem = (ActivityInfoProvider) oldValue;
                LaunchableItem newItem = (ActivityInfoProvider) newValue;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getComponentName(), newItem.getComponentName());
            case 1:
                Intrinsics.checkNotNullParameter(oldValue, "oldItem");
                Intrinsics.checkNotNullParameter(newValue, "newItem");
                // Returns false for every non-null pair, so DiffUtil never matches two kind-1
                // entries and each update reports every old entry removed and every new one
                // inserted.
                return false;
            case 2:
                Locale oldItem2 = (Locale) oldValue;
                Locale newItem2 = (Locale) newValue;
                Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
                Intrinsics.checkNotNullParameter(newItem2, "newItem");
                return oldItem2.equals(newItem2);
            case 3:
                DomainRuleEntity oldItem3 = (DomainRuleEntity) oldValue;
                DomainRuleEntity newItem3 = (DomainRuleEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem3, "oldItem");
                Intrinsics.checkNotNullParameter(newItem3, "newItem");
                return Intrinsics.areEqual(oldItem3.getDomain(), newItem3.getDomain());
            case 4:
                String oldItem4 = (String) oldValue;
                String newItem4 = (String) newValue;
                Intrinsics.checkNotNullParameter(oldItem4, "oldItem");
                Intrinsics.checkNotNullParameter(newItem4, "newItem");
                return oldItem4.equals(newItem4);
            case 5:
                DownloadEntity oldItem5 = (DownloadEntity) oldValue;
                DownloadEntity newItem5 = (DownloadEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem5, "oldItem");
                Intrinsics.checkNotNullParameter(newItem5, "newItem");
                // Identity here rests on DownloadEntity.equals, not on the id that
                // areContentsTheSame compares for kind 5.
                return oldItem5.equals(newItem5);
            case 6:
                FilterListEntity oldItem6 = (FilterListEntity) oldValue;
                FilterListEntity newItem6 = (FilterListEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem6, "oldItem");
                Intrinsics.checkNotNullParameter(newItem6, "newItem");
                // Each entity is first passed through FilterListEntity.copy with the same
                // argument, and the two results, not the originals, are compared with equals.
                return FilterListEntity.copy(oldItem6, 65531).equals(FilterListEntity.copy(newItem6, 65531));
            case 7:
                HistoryEntity oldItem7 = (HistoryEntity) oldValue;
                HistoryEntity newItem7 = (HistoryEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem7, "oldItem");
                Intrinsics.checkNotNullParameter(newItem7, "newItem");
                return oldItem7.equals(newItem7);
            case 8:
                LaunchableItem oldItem8 = (ActivityInfoProvider) oldValue;
                LaunchableItem newItem8 = (ActivityInfoProvider) newValue;
                Intrinsics.checkNotNullParameter(oldItem8, "oldItem");
                Intrinsics.checkNotNullParameter(newItem8, "newItem");
                return Intrinsics.areEqual(oldItem8.getComponentName(), newItem8.getComponentName());
            case 9:
                ItemKey oldItem9 = (ItemKey) oldValue;
                ItemKey newItem9 = (ItemKey) newValue;
                Intrinsics.checkNotNullParameter(oldItem9, "oldItem");
                Intrinsics.checkNotNullParameter(newItem9, "newItem");
                // This is the same version-and-name test as kind 9 in areContentsTheSame, so a
                // matched pair is never reported as changed.
                return oldItem9.version == newItem9.version && Intrinsics.areEqual(oldItem9.name, newItem9.name);
            case 10:
                ListItem2 oldItem10 = (ListItem2) oldValue;
                ListItem2 newItem10 = (ListItem2) newValue;
                Intrinsics.checkNotNullParameter(oldItem10, "oldItem");
                Intrinsics.checkNotNullParameter(newItem10, "newItem");
                if ((oldItem10 instanceof ActionItem3) && (newItem10 instanceof ActionItem3)) {
                    return Intrinsics.areEqual(((ActionItem3) oldItem10).action, ((ActionItem3) newItem10).action);
                }
                // Same type-based test as kind 10 in areContentsTheSame; two dividers match
                // regardless of their fields.
                return (oldItem10 instanceof DividerListItem) && (newItem10 instanceof DividerListItem);
            case 11:
                ReadingItem oldItem11 = (ReadingItem) oldValue;
                ReadingItem newItem11 = (ReadingItem) newValue;
                Intrinsics.checkNotNullParameter(oldItem11, "oldItem");
                Intrinsics.checkNotNullParameter(newItem11, "newItem");
                // Identity for kinds 11 and 12 is full equals, while their contents checks compare
                // ids only.
                return oldItem11.equals(newItem11);
            case 12:
                RequestLogEntity oldItem12 = (RequestLogEntity) oldValue;
                RequestLogEntity newItem12 = (RequestLogEntity) newValue;
                Intrinsics.checkNotNullParameter(oldItem12, "oldItem");
                Intrinsics.checkNotNullParameter(newItem12, "newItem");
                return oldItem12.equals(newItem12);
            case 13:
                FileItem oldItem13 = (FileItem) oldValue;
                FileItem newItem13 = (FileItem) newValue;
                Intrinsics.checkNotNullParameter(oldItem13, "oldItem");
                Intrinsics.checkNotNullParameter(newItem13, "newItem");
                // Full FileItem equals decides identity, while the contents check for kind 13
                // compares only file.
                return oldItem13.equals(newItem13);
            case 14:
                // the domain-rule list's rows (DomainRuleEntity): compared by equals
                Object oldItem14 = oldValue;
                Object newItem14 = newValue;
                Intrinsics.checkNotNullParameter(oldItem14, "oldItem");
                Intrinsics.checkNotNullParameter(newItem14, "newItem");
                return oldItem14.equals(newItem14);
            case 15:
                SiteSettingsEntry oldItem15 = (SiteSettingsEntry) oldValue;
                SiteSettingsEntry newItem15 = (SiteSettingsEntry) newValue;
                Intrinsics.checkNotNullParameter(oldItem15, "oldItem");
                Intrinsics.checkNotNullParameter(newItem15, "newItem");
                return Intrinsics.areEqual(oldItem15.host, newItem15.host);
            case 16:
                SiteSettingsEntry oldItem16 = (SiteSettingsEntry) oldValue;
                SiteSettingsEntry newItem16 = (SiteSettingsEntry) newValue;
                Intrinsics.checkNotNullParameter(oldItem16, "oldItem");
                Intrinsics.checkNotNullParameter(newItem16, "newItem");
                return Intrinsics.areEqual(oldItem16.host, newItem16.host);
            case 17:
                EntryWrapper oldItem17 = (EntryWrapper) oldValue;
                EntryWrapper newItem17 = (EntryWrapper) newValue;
                Intrinsics.checkNotNullParameter(oldItem17, "oldItem");
                Intrinsics.checkNotNullParameter(newItem17, "newItem");
                // Matches on the title and url of the wrapped entry, while areContentsTheSame for
                // kind 17 uses entry.id.
                EntryPayload entry = oldItem17.entry;
                String name = entry.title;
                EntryPayload newEntry = newItem17.entry;
                // Both clauses read through entry, so a null entry on either side throws; url is
                // compared only when the titles match.
                return Intrinsics.areEqual(name, newEntry.title) && Intrinsics.areEqual(entry.url, newEntry.url);
            case 18:
                LaunchableItem oldItem18 = (ActivityInfoProvider) oldValue;
                LaunchableItem newItem18 = (ActivityInfoProvider) newValue;
                Intrinsics.checkNotNullParameter(oldItem18, "oldItem");
                Intrinsics.checkNotNullParameter(newItem18, "newItem");
                return Intrinsics.areEqual(oldItem18.getComponentName(), newItem18.getComponentName());
            case 19:
                String oldItem19 = (String) oldValue;
                String newItem19 = (String) newValue;
                Intrinsics.checkNotNullParameter(oldItem19, "oldItem");
                Intrinsics.checkNotNullParameter(newItem19, "newItem");
                return oldItem19.equals(newItem19);
            case 20:
                String oldItem20 = (String) oldValue;
                String newItem20 = (String) newValue;
                Intrinsics.checkNotNullParameter(oldItem20, "oldItem");
                Intrinsics.checkNotNullParameter(newItem20, "newItem");
                return oldItem20.equals(newItem20);
            default:
                BookmarkItem oldItem21 = (BookmarkItem) oldValue;
                BookmarkItem newItem21 = (BookmarkItem) newValue;
                Intrinsics.checkNotNullParameter(oldItem21, "oldItem");
                Intrinsics.checkNotNullParameter(newItem21, "newItem");
                // BookmarkItem identity is full equals, while areContentsTheSame compares only
                // getId.
                return oldItem21.equals(newItem21);
        }
    }
}
