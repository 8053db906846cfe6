/*
 * Supplies DiffUtil item comparisons for many list types from one class, with the constructor's
 * kind byte choosing the type and the rules. DiffUtil first asks areItemsTheSame to pair an old
 * entry with a new one, and for each pair it finds it then asks areContentsTheSame whether that
 * row must be rebound. Most kinds match items by a stable key such as an id, origin or component
 * name and compare contents by full equality, though several use the same test for both.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TypedDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed at construction. A kind whose case casts to a type other than the adapter's item type
     * throws ClassCastException on the first comparison, and any value without its own case,
     * negative ones included, uses the OriginEntry rules.
     */
    public final byte kind;

    public TypedDiffCallback(byte b) {
        super();
        this.kind = b;
    }

    /**
     * Called only for pairs that areItemsTheSame has already matched; returning false makes
     * DiffUtil report the row as changed so it is rebound.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean result;
        switch (this.kind) {
            // Kinds 0, 8 and 18 treat two entries as unchanged when their component names match,
            // compared with Intrinsics.areEqual so that two null names count as equal.
            case 0:
                ActivityInfoSource activityInfoSource = (ActivityInfoSource) oldItem;
                ActivityInfoSource activityInfoSource2 = (ActivityInfoSource) newItem;
                result = Intrinsics.areEqual(activityInfoSource.getComponentName(), activityInfoSource2.getComponentName());
                return result;
            // Always false, so every matched item of this kind is reported as changed and rebound
            // on each diff.
            case 1:
                return false;
            case 2:
                return ((Locale) oldItem).equals((Locale) newItem);
            case 3:
                DomainRuleEntity domainRuleEntity = (DomainRuleEntity) oldItem;
                DomainRuleEntity domainRuleEntity2 = (DomainRuleEntity) newItem;
                result = Intrinsics.areEqual(domainRuleEntity.domain, domainRuleEntity2.domain);
                return result;
            case 4:
                return ((String) oldItem).equals((String) newItem);
            case 5:
                return ((DownloadEntity) oldItem).equals((DownloadEntity) newItem);
            // Both entities go through the same FilterListEntity.copy call with the same second
            // argument before equals, so the comparison is made between those copies rather than
            // the stored entities.
            case 6:
                FilterListEntity filterListEntity = (FilterListEntity) oldItem;
                FilterListEntity filterListEntity2 = (FilterListEntity) newItem;
                return FilterListEntity.copy(filterListEntity, 131067).equals(FilterListEntity.copy(filterListEntity2, 131067));
            case 7:
                return ((HistoryEntity) oldItem).equals((HistoryEntity) newItem);
            case 8:
                ActivityInfoSource activityInfoSource3 = (ActivityInfoSource) oldItem;
                ActivityInfoSource activityInfoSource4 = (ActivityInfoSource) newItem;
                result = Intrinsics.areEqual(activityInfoSource3.getComponentName(), activityInfoSource4.getComponentName());
                return result;
            case 9:
                NamedDuration namedDuration = (NamedDuration) oldItem;
                NamedDuration namedDuration2 = (NamedDuration) newItem;
                return namedDuration.duration == namedDuration2.duration && namedDuration.name.equals(namedDuration2.name);
            // Action rows match when their actions are equal and any two dividers match; a divider
            // paired with an action row, or any other ListItem2 subtype, gives false.
            case 10:
                ListItem2 itemState = (ListItem2) oldItem;
                ListItem2 itemState2 = (ListItem2) newItem;
                if ((itemState instanceof ActionItem3) && (itemState2 instanceof ActionItem3)) {
                    return ((ActionItem3) itemState).action.equals(((ActionItem3) itemState2).action);
                }
                if ((itemState instanceof DividerListItem) && (itemState2 instanceof DividerListItem)) {
                    return true;
                }
                return false;
            case 11:
                return ((ReadingItem) oldItem).equals((ReadingItem) newItem);
            case 12:
                return ((RequestLogEntity) oldItem).equals((RequestLogEntity) newItem);
            case 13:
                return ((KeyedEntry) oldItem).equals((KeyedEntry) newItem);
            case 14:
                return ((ListEntry) oldItem).equals((ListEntry) newItem);
            case 15:
                SiteSettings siteSettings = (SiteSettings) oldItem;
                SiteSettings siteSettings2 = (SiteSettings) newItem;
                result = Intrinsics.areEqual(siteSettings.origin, siteSettings2.origin);
                return result;
            case 16:
                SiteSettings siteSettings3 = (SiteSettings) oldItem;
                SiteSettings siteSettings4 = (SiteSettings) newItem;
                result = Intrinsics.areEqual(siteSettings3.origin, siteSettings4.origin);
                return result;
            // Only title and url are compared, null-safely; a tab whose title changes keeps its
            // row, since areItemsTheSame matches on the entry id, but is rebound.
            case 17:
                TabAdapter2 tabAdapter2 = (TabAdapter2) oldItem;
                TabAdapter2 tabAdapter22 = (TabAdapter2) newItem;
                EntryPayload entryPayload = tabAdapter2.entry;
                String title = entryPayload.title;
                EntryPayload entryPayload2 = tabAdapter22.entry;
                return Intrinsics.areEqual(title, entryPayload2.title) && Intrinsics.areEqual(entryPayload.url, entryPayload2.url);
            case 18:
                ActivityInfoSource activityInfoSource5 = (ActivityInfoSource) oldItem;
                ActivityInfoSource activityInfoSource6 = (ActivityInfoSource) newItem;
                result = Intrinsics.areEqual(activityInfoSource5.getComponentName(), activityInfoSource6.getComponentName());
                return result;
            case 19:
                return ((String) oldItem).equals((String) newItem);
            case 20:
                return ((String) oldItem).equals((String) newItem);
            default:
                return ((OriginEntry) oldItem).equals((OriginEntry) newItem);
        }
    }

    /**
     * Decides whether two entries are the same logical row, which lets DiffUtil detect moves and
     * keep a row's view when only its data changes.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        boolean z;
        switch (this.kind) {
            // Kinds 0, 8 and 18 match on full equals of the ActivityInfoSource, whereas their
            // contents test looks only at component names.
            case 0:
                return ((ActivityInfoSource) oldItem).equals((ActivityInfoSource) newItem);
            // Kind 1 calls equals without a cast, so it accepts any item type.
            case 1:
                return oldItem.equals(newItem);
            // For kinds 2, 4, 9, 10, 14, 15, 16, 19 and 20 this test is the same as the contents
            // test, so a matched pair is never reported as changed, and any difference in the
            // compared fields shows up as a removal plus an insertion.
            case 2:
                return ((Locale) oldItem).equals((Locale) newItem);
            case 3:
                DomainRuleEntity domainRuleEntity = (DomainRuleEntity) oldItem;
                DomainRuleEntity domainRuleEntity2 = (DomainRuleEntity) newItem;
                return Intrinsics.areEqual(domainRuleEntity.domain, domainRuleEntity2.domain);
            case 4:
                return ((String) oldItem).equals((String) newItem);
            // Kinds 5, 6, 7, 11, 12 and 17 pair rows by id, so an entity edited in place with the
            // same id counts as the same row and is then checked by areContentsTheSame.
            case 5:
                DownloadEntity downloadEntity = (DownloadEntity) oldItem;
                DownloadEntity downloadEntity2 = (DownloadEntity) newItem;
                z = downloadEntity.id == downloadEntity2.id;
                return z;
            case 6:
                FilterListEntity filterListEntity = (FilterListEntity) oldItem;
                FilterListEntity filterListEntity2 = (FilterListEntity) newItem;
                z = filterListEntity.id == filterListEntity2.id;
                return z;
            case 7:
                HistoryEntity historyEntity = (HistoryEntity) oldItem;
                HistoryEntity historyEntity2 = (HistoryEntity) newItem;
                z = historyEntity.id == historyEntity2.id;
                return z;
            case 8:
                return ((ActivityInfoSource) oldItem).equals((ActivityInfoSource) newItem);
            case 9:
                NamedDuration namedDuration = (NamedDuration) oldItem;
                NamedDuration namedDuration2 = (NamedDuration) newItem;
                return namedDuration.duration == namedDuration2.duration && namedDuration.name.equals(namedDuration2.name);
            case 10:
                ListItem2 itemState = (ListItem2) oldItem;
                ListItem2 itemState2 = (ListItem2) newItem;
                if ((itemState instanceof ActionItem3) && (itemState2 instanceof ActionItem3)) {
                    return ((ActionItem3) itemState).action.equals(((ActionItem3) itemState2).action);
                }
                if ((itemState instanceof DividerListItem) && (itemState2 instanceof DividerListItem)) {
                    return true;
                }
                return false;
            case 11:
                ReadingItem readItLater = (ReadingItem) oldItem;
                ReadingItem readItLater2 = (ReadingItem) newItem;
                z = readItLater.id == readItLater2.id;
                return z;
            case 12:
                RequestLogEntity requestLogEntity = (RequestLogEntity) oldItem;
                RequestLogEntity requestLogEntity2 = (RequestLogEntity) newItem;
                z = requestLogEntity.id == requestLogEntity2.id;
                return z;
            // Matched by key alone while contents use full equals, so a changed value under the
            // same key is reported as an update rather than a removal and an insertion.
            case 13:
                KeyedEntry keyedEntry = (KeyedEntry) oldItem;
                KeyedEntry keyedEntry2 = (KeyedEntry) newItem;
                z = keyedEntry.key.equals(keyedEntry2.key);
                return z;
            case 14:
                return ((ListEntry) oldItem).equals((ListEntry) newItem);
            case 15:
                SiteSettings siteSettings = (SiteSettings) oldItem;
                SiteSettings siteSettings2 = (SiteSettings) newItem;
                return Intrinsics.areEqual(siteSettings.origin, siteSettings2.origin);
            case 16:
                SiteSettings siteSettings3 = (SiteSettings) oldItem;
                SiteSettings siteSettings4 = (SiteSettings) newItem;
                return Intrinsics.areEqual(siteSettings3.origin, siteSettings4.origin);
            case 17:
                TabAdapter2 tabAdapter2 = (TabAdapter2) oldItem;
                TabAdapter2 tabAdapter22 = (TabAdapter2) newItem;
                z = tabAdapter2.entry.id == tabAdapter22.entry.id;
                return z;
            case 18:
                return ((ActivityInfoSource) oldItem).equals((ActivityInfoSource) newItem);
            case 19:
                return ((String) oldItem).equals((String) newItem);
            case 20:
                return ((String) oldItem).equals((String) newItem);
            // Every kind without its own case lands here: OriginEntry rows pair by origin, and
            // areContentsTheSame then compares the full entry.
            default:
                OriginEntry originEntry = (OriginEntry) oldItem;
                OriginEntry originEntry2 = (OriginEntry) newItem;
                return originEntry.origin.equals(originEntry2.origin);
        }
    }
}
