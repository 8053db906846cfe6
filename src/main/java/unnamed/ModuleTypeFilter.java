/*
 * Supplies the options block for Koin singleOf definitions. When invoked with a BeanDefinition, it
 * appends extra Kotlin classes to the definition's secondary types, so the same singleton can also
 * be resolved under those types. The typeIndex given at construction picks the class: indexes 0 to
 * 27 each add one class, 28 adds two, and any other value adds ThemeState. The block returns Unit,
 * the value a Kotlin block with no result yields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import androidx.core.content.PermissionChecker;
import jp.prideto.berrybrowser.downloader.DownloadService;

/**
 * Implements the raw Function1, so invoke takes and returns Object and must cast its argument
 * itself.
 */
public final class ModuleTypeFilter implements Function1 {
    /**
     * Final and set at construction, so one instance appends the same class or classes to every
     * definition it is applied to.
     */
    public final int typeIndex;

    /**
     * There is no range check: any int is accepted, and an index outside 0 to 28, such as 29 or
     * -1, reaches the default branch.
     */
    public ModuleTypeFilter(int i) {
        this.typeIndex = i;
    }

    // Adds the extra type(s) under which the selected singleton is bound.
    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to BeanDefinition before the null check. A null argument
        // therefore passes the cast and is rejected by checkNotNullParameter, while a non-null
        // argument of another type fails the cast with ClassCastException. The branch then reads
        // the current secondary types, builds a list from them and one class, and stores it back
        // through setSecondaryTypes.
        switch (this.typeIndex) {
            case 0:
                BeanDefinition singleOf = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf, "$this$singleOf");
                // Starting from getSecondaryTypes keeps any types that were bound before this
                // block ran; setting a list holding only the new class would drop them.
                singleOf.setSecondaryTypes(ListUtils.plus((Collection) singleOf.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(EventRecorder.class)));
                break;
            // Cases 1 to 27 repeat the pattern of case 0 and differ only in the class they append;
            // a new binding needs a new case here and a matching index where the instance is
            // created.
            case 1:
                BeanDefinition singleOf2 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf2, "$this$singleOf");
                singleOf2.setSecondaryTypes(ListUtils.plus((Collection) singleOf2.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UpdateService.class)));
                break;
            case 2:
                BeanDefinition singleOf3 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf3, "$this$singleOf");
                singleOf3.setSecondaryTypes(ListUtils.plus((Collection) singleOf3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(StoreHolder2.class)));
                break;
            case 3:
                BeanDefinition singleOf4 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf4, "$this$singleOf");
                singleOf4.setSecondaryTypes(ListUtils.plus((Collection) singleOf4.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ReportSink.class)));
                break;
            case 4:
                BeanDefinition singleOf5 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf5, "$this$singleOf");
                // Index 4 binds a library type, androidx PermissionChecker, instead of one of this
                // package's own types.
                singleOf5.setSecondaryTypes(ListUtils.plus((Collection) singleOf5.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PermissionChecker.class)));
                break;
            case 5:
                BeanDefinition singleOf6 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf6, "$this$singleOf");
                singleOf6.setSecondaryTypes(ListUtils.plus((Collection) singleOf6.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ResourceResolver.class)));
                break;
            case 6:
                BeanDefinition singleOf7 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf7, "$this$singleOf");
                singleOf7.setSecondaryTypes(ListUtils.plus((Collection) singleOf7.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HistoryStore.class)));
                break;
            case 7:
                BeanDefinition singleOf8 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf8, "$this$singleOf");
                singleOf8.setSecondaryTypes(ListUtils.plus((Collection) singleOf8.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ScriptStore.class)));
                break;
            case 8:
                BeanDefinition singleOf9 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf9, "$this$singleOf");
                singleOf9.setSecondaryTypes(ListUtils.plus((Collection) singleOf9.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ImportService.class)));
                break;
            case 9:
                BeanDefinition singleOf10 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf10, "$this$singleOf");
                singleOf10.setSecondaryTypes(ListUtils.plus((Collection) singleOf10.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SessionStore.class)));
                break;
            case 10:
                BeanDefinition singleOf11 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf11, "$this$singleOf");
                singleOf11.setSecondaryTypes(ListUtils.plus((Collection) singleOf11.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SettingsStore.class)));
                break;
            case 11:
                BeanDefinition singleOf12 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf12, "$this$singleOf");
                singleOf12.setSecondaryTypes(ListUtils.plus((Collection) singleOf12.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(SubscriptionStore.class)));
                break;
            case 12:
                BeanDefinition singleOf13 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf13, "$this$singleOf");
                singleOf13.setSecondaryTypes(ListUtils.plus((Collection) singleOf13.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UrlResolver.class)));
                break;
            case 13:
                BeanDefinition singleOf14 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf14, "$this$singleOf");
                singleOf14.setSecondaryTypes(ListUtils.plus((Collection) singleOf14.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(UserAgentSource.class)));
                break;
            case 14:
                BeanDefinition singleOf15 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf15, "$this$singleOf");
                singleOf15.setSecondaryTypes(ListUtils.plus((Collection) singleOf15.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AllowListStore.class)));
                break;
            case 15:
                BeanDefinition singleOf16 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf16, "$this$singleOf");
                singleOf16.setSecondaryTypes(ListUtils.plus((Collection) singleOf16.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(AccountService.class)));
                break;
            case 16:
                BeanDefinition singleOf17 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf17, "$this$singleOf");
                singleOf17.setSecondaryTypes(ListUtils.plus((Collection) singleOf17.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(TabStore.class)));
                break;
            case 17:
                BeanDefinition singleOf18 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf18, "$this$singleOf");
                // Index 17 adds DownloadService, which is imported from another package, unlike
                // the other classes in this switch.
                singleOf18.setSecondaryTypes(ListUtils.plus((Collection) singleOf18.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(DownloadService.class)));
                break;
            case 18:
                BeanDefinition singleOf19 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf19, "$this$singleOf");
                singleOf19.setSecondaryTypes(ListUtils.plus((Collection) singleOf19.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ComponentLoader.class)));
                break;
            case 19:
                BeanDefinition singleOf20 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf20, "$this$singleOf");
                singleOf20.setSecondaryTypes(ListUtils.plus((Collection) singleOf20.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(CookieService.class)));
                break;
            case 20:
                BeanDefinition singleOf21 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf21, "$this$singleOf");
                singleOf21.setSecondaryTypes(ListUtils.plus((Collection) singleOf21.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(LogExporter.class)));
                break;
            case 21:
                BeanDefinition singleOf22 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf22, "$this$singleOf");
                singleOf22.setSecondaryTypes(ListUtils.plus((Collection) singleOf22.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BackupService.class)));
                break;
            case 22:
                BeanDefinition singleOf23 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf23, "$this$singleOf");
                singleOf23.setSecondaryTypes(ListUtils.plus((Collection) singleOf23.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FilterService.class)));
                break;
            case 23:
                BeanDefinition singleOf24 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf24, "$this$singleOf");
                singleOf24.setSecondaryTypes(ListUtils.plus((Collection) singleOf24.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ProxyService.class)));
                break;
            case 24:
                BeanDefinition singleOf25 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf25, "$this$singleOf");
                singleOf25.setSecondaryTypes(ListUtils.plus((Collection) singleOf25.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(HostsService.class)));
                break;
            case 25:
                BeanDefinition singleOf26 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf26, "$this$singleOf");
                singleOf26.setSecondaryTypes(ListUtils.plus((Collection) singleOf26.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class)));
                break;
            case 26:
                BeanDefinition singleOf27 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf27, "$this$singleOf");
                singleOf27.setSecondaryTypes(ListUtils.plus((Collection) singleOf27.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(InternalPageSource.class)));
                break;
            case 27:
                BeanDefinition singleOf28 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf28, "$this$singleOf");
                singleOf28.setSecondaryTypes(ListUtils.plus((Collection) singleOf28.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(RecordStore.class)));
                break;
            case 28:
                BeanDefinition singleOf29 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf29, "$this$singleOf");
                // Index 28 is the only case that adds two classes, and it does so in two steps.
                // Starting from empty secondary types, the first set stores one entry and the
                // second set replaces it with a list of two.
                ArrayList list = ListUtils.plus((Collection) singleOf29.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(PreferenceRepository.class));
                singleOf29.setSecondaryTypes(list);
                // The second list is built from the local list instead of calling
                // getSecondaryTypes again, so it extends the intermediate result just stored.
                singleOf29.setSecondaryTypes(ListUtils.plus(list, Reflection.getOrCreateKotlinClass(ExtendedMarker.class)));
                break;
            default:
                // Serves every index the cases above do not match, so an index such as 29 or -1
                // binds ThemeState, and no unknown index is reported.
                BeanDefinition singleOf30 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf30, "$this$singleOf");
                singleOf30.setSecondaryTypes(ListUtils.plus((Collection) singleOf30.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(ThemeState.class)));
                break;
        }
        // All branches end here; the definition is changed in place through its setter, and Unit
        // is the only value returned.
        return Unit.INSTANCE;
    }
}
