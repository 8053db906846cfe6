package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * One function type serves many singleOf definitions. typeIndex selects the extra type under which
 * the definition is also bound.
 */
public final class ModuleTypeFilter implements Function1 {
    public final int typeIndex;

    /**
     * Indices 0 to 28 each have a dedicated case. Any other value, including a negative one, falls
     * to the default branch and binds ThemeState instead of failing.
     */
    public ModuleTypeFilter(int i) {
        this.typeIndex = i;
    }

    // Adds the extra type(s) under which the selected singleton is bound.
    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to BeanDefinition, so any other object throws
        // ClassCastException. A null argument fails checkNotNullParameter, which reports the name
        // "$this$singleOf".
        switch (this.typeIndex) {
            case 0:
                BeanDefinition singleOf = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf, "$this$singleOf");
                // The result of plus is assigned back, and the types already listed are kept.
                // Applying the same instance twice adds the type a second time, because nothing
                // here checks for an existing entry.
                singleOf.secondaryTypes = ListUtils.plus((Collection) singleOf.secondaryTypes, Reflection.getOrCreateKotlinClass(EventRecorder.class));
                break;
            case 1:
                BeanDefinition singleOf2 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf2, "$this$singleOf");
                singleOf2.secondaryTypes = ListUtils.plus((Collection) singleOf2.secondaryTypes, Reflection.getOrCreateKotlinClass(UpdateService.class));
                break;
            case 2:
                BeanDefinition singleOf3 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf3, "$this$singleOf");
                singleOf3.secondaryTypes = ListUtils.plus((Collection) singleOf3.secondaryTypes, Reflection.getOrCreateKotlinClass(StoreHolder2.class));
                break;
            case 3:
                BeanDefinition singleOf4 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf4, "$this$singleOf");
                singleOf4.secondaryTypes = ListUtils.plus((Collection) singleOf4.secondaryTypes, Reflection.getOrCreateKotlinClass(ReportSink.class));
                break;
            case 4:
                BeanDefinition singleOf5 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf5, "$this$singleOf");
                singleOf5.secondaryTypes = ListUtils.plus((Collection) singleOf5.secondaryTypes, Reflection.getOrCreateKotlinClass(PermissionChecker.class));
                break;
            case 5:
                BeanDefinition singleOf6 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf6, "$this$singleOf");
                singleOf6.secondaryTypes = ListUtils.plus((Collection) singleOf6.secondaryTypes, Reflection.getOrCreateKotlinClass(ResourceResolver.class));
                break;
            case 6:
                BeanDefinition singleOf7 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf7, "$this$singleOf");
                singleOf7.secondaryTypes = ListUtils.plus((Collection) singleOf7.secondaryTypes, Reflection.getOrCreateKotlinClass(HistoryStore.class));
                break;
            case 7:
                BeanDefinition singleOf8 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf8, "$this$singleOf");
                singleOf8.secondaryTypes = ListUtils.plus((Collection) singleOf8.secondaryTypes, Reflection.getOrCreateKotlinClass(ScriptStore.class));
                break;
            case 8:
                BeanDefinition singleOf9 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf9, "$this$singleOf");
                singleOf9.secondaryTypes = ListUtils.plus((Collection) singleOf9.secondaryTypes, Reflection.getOrCreateKotlinClass(ImportService.class));
                break;
            case 9:
                BeanDefinition singleOf10 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf10, "$this$singleOf");
                singleOf10.secondaryTypes = ListUtils.plus((Collection) singleOf10.secondaryTypes, Reflection.getOrCreateKotlinClass(SessionStore.class));
                break;
            case 10:
                BeanDefinition singleOf11 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf11, "$this$singleOf");
                singleOf11.secondaryTypes = ListUtils.plus((Collection) singleOf11.secondaryTypes, Reflection.getOrCreateKotlinClass(SettingsStore.class));
                break;
            case 11:
                BeanDefinition singleOf12 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf12, "$this$singleOf");
                singleOf12.secondaryTypes = ListUtils.plus((Collection) singleOf12.secondaryTypes, Reflection.getOrCreateKotlinClass(SubscriptionStore.class));
                break;
            case 12:
                BeanDefinition singleOf13 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf13, "$this$singleOf");
                singleOf13.secondaryTypes = ListUtils.plus((Collection) singleOf13.secondaryTypes, Reflection.getOrCreateKotlinClass(UrlResolver.class));
                break;
            case 13:
                BeanDefinition singleOf14 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf14, "$this$singleOf");
                singleOf14.secondaryTypes = ListUtils.plus((Collection) singleOf14.secondaryTypes, Reflection.getOrCreateKotlinClass(UserAgentSource.class));
                break;
            case 14:
                BeanDefinition singleOf15 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf15, "$this$singleOf");
                singleOf15.secondaryTypes = ListUtils.plus((Collection) singleOf15.secondaryTypes, Reflection.getOrCreateKotlinClass(AllowListStore.class));
                break;
            case 15:
                BeanDefinition singleOf16 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf16, "$this$singleOf");
                singleOf16.secondaryTypes = ListUtils.plus((Collection) singleOf16.secondaryTypes, Reflection.getOrCreateKotlinClass(AccountService.class));
                break;
            case 16:
                BeanDefinition singleOf17 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf17, "$this$singleOf");
                singleOf17.secondaryTypes = ListUtils.plus((Collection) singleOf17.secondaryTypes, Reflection.getOrCreateKotlinClass(TabStore.class));
                break;
            case 17:
                BeanDefinition singleOf18 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf18, "$this$singleOf");
                singleOf18.secondaryTypes = ListUtils.plus((Collection) singleOf18.secondaryTypes, Reflection.getOrCreateKotlinClass(DownloadService.class));
                break;
            case 18:
                BeanDefinition singleOf19 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf19, "$this$singleOf");
                singleOf19.secondaryTypes = ListUtils.plus((Collection) singleOf19.secondaryTypes, Reflection.getOrCreateKotlinClass(ComponentLoader.class));
                break;
            case 19:
                BeanDefinition singleOf20 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf20, "$this$singleOf");
                singleOf20.secondaryTypes = ListUtils.plus((Collection) singleOf20.secondaryTypes, Reflection.getOrCreateKotlinClass(CookieService.class));
                break;
            case 20:
                BeanDefinition singleOf21 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf21, "$this$singleOf");
                singleOf21.secondaryTypes = ListUtils.plus((Collection) singleOf21.secondaryTypes, Reflection.getOrCreateKotlinClass(LogExporter.class));
                break;
            case 21:
                BeanDefinition singleOf22 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf22, "$this$singleOf");
                singleOf22.secondaryTypes = ListUtils.plus((Collection) singleOf22.secondaryTypes, Reflection.getOrCreateKotlinClass(BackupService.class));
                break;
            case 22:
                BeanDefinition singleOf23 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf23, "$this$singleOf");
                singleOf23.secondaryTypes = ListUtils.plus((Collection) singleOf23.secondaryTypes, Reflection.getOrCreateKotlinClass(FilterService.class));
                break;
            case 23:
                BeanDefinition singleOf24 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf24, "$this$singleOf");
                singleOf24.secondaryTypes = ListUtils.plus((Collection) singleOf24.secondaryTypes, Reflection.getOrCreateKotlinClass(ProxyService.class));
                break;
            case 24:
                BeanDefinition singleOf25 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf25, "$this$singleOf");
                singleOf25.secondaryTypes = ListUtils.plus((Collection) singleOf25.secondaryTypes, Reflection.getOrCreateKotlinClass(HostsService.class));
                break;
            case 25:
                BeanDefinition singleOf26 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf26, "$this$singleOf");
                singleOf26.secondaryTypes = ListUtils.plus((Collection) singleOf26.secondaryTypes, Reflection.getOrCreateKotlinClass(FileDirectoryProvider.class));
                break;
            case 26:
                BeanDefinition singleOf27 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf27, "$this$singleOf");
                singleOf27.secondaryTypes = ListUtils.plus((Collection) singleOf27.secondaryTypes, Reflection.getOrCreateKotlinClass(InternalPageSource.class));
                break;
            case 27:
                BeanDefinition singleOf28 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf28, "$this$singleOf");
                singleOf28.secondaryTypes = ListUtils.plus((Collection) singleOf28.secondaryTypes, Reflection.getOrCreateKotlinClass(RecordStore.class));
                break;
            case 28:
                BeanDefinition singleOf29 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf29, "$this$singleOf");
                // Case 28 is the only one that binds two extra types, PreferenceRepository and
                // then ExtendedMarker. The second call builds on the first result so that both
                // remain.
                ArrayList list = ListUtils.plus((Collection) singleOf29.secondaryTypes, Reflection.getOrCreateKotlinClass(PreferenceRepository.class));
                singleOf29.secondaryTypes = list;
                singleOf29.secondaryTypes = ListUtils.plus(list, Reflection.getOrCreateKotlinClass(ExtendedMarker.class));
                break;
            // This branch covers every index above 28 and below 0.
            default:
                BeanDefinition singleOf30 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf30, "$this$singleOf");
                singleOf30.secondaryTypes = ListUtils.plus((Collection) singleOf30.secondaryTypes, Reflection.getOrCreateKotlinClass(ThemeState.class));
                break;
        }
        // Always returns Unit; the only effect is the change to the definition's secondary types.
        return Unit.INSTANCE;
    }
}
