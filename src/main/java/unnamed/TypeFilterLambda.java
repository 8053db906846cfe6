/*
 * Options block for Koin singleOf definitions. Given a BeanDefinition, it appends one bound type
 * to the definition's secondary types, or two for variant 2, and returns Unit. The variant chosen
 * at construction picks the type, so one class covers thirty cases. Variants 0 to 28 each name
 * their own BoundService class, and every other value, 29 included, goes to the default branch.
 * invoke reads nothing but variant and its argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;

public final class TypeFilterLambda implements Function1 {
    /**
     * Fixed at construction. It selects the switch branch and so the type that invoke appends.
     */
    public final int variant;

    /**
     * Any int is accepted. Values outside 0 to 28 all take the default branch.
     */
    public TypeFilterLambda(int listUtils) {
        this.variant = listUtils;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to BeanDefinition, so any other object fails with
        // ClassCastException before the null check runs.
        switch (this.variant) {
            case 0:
                BeanDefinition singleOf = (BeanDefinition) obj;
                // A null definition throws NullPointerException naming the Kotlin receiver
                // parameter.
                Intrinsics.checkNotNullParameter(singleOf, "$this$singleOf");
                // The current secondary types plus BoundService00 become the new list. With [A]
                // already present, the result is [A, BoundService00].
                singleOf.setSecondaryTypes(ListUtils.plus(((Collection) singleOf.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService00.class)));
                return Unit.INSTANCE;
            // Variant 1 binds the definition to BoundService01 as well as to its primary type.
            case 1:
                BeanDefinition singleOf2 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf2, "$this$singleOf");
                singleOf2.setSecondaryTypes(ListUtils.plus(((Collection) singleOf2.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService01.class)));
                return Unit.INSTANCE;
            // Variant 2 is the only branch that appends two types.
            case 2:
                BeanDefinition singleOf3 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf3, "$this$singleOf");
                // The first append is kept in withFirst so the second can build on it. The final
                // order is the existing types, then BoundService02, then BoundService02b.
                ArrayList withFirst = ListUtils.plus((Collection) singleOf3.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(BoundService02.class));
                singleOf3.setSecondaryTypes(withFirst);
                // This replaces the list set just above, so only the two-type result remains.
                singleOf3.setSecondaryTypes(ListUtils.plus((Collection) withFirst, Reflection.getOrCreateKotlinClass(BoundService02b.class)));
                return Unit.INSTANCE;
            // Variant 3 adds BoundService03 as an extra type that the same singleton can be
            // resolved by.
            case 3:
                BeanDefinition singleOf4 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf4, "$this$singleOf");
                singleOf4.setSecondaryTypes(ListUtils.plus(((Collection) singleOf4.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService03.class)));
                return Unit.INSTANCE;
            // Variant 4 adds BoundService04 after the types already present.
            case 4:
                BeanDefinition singleOf5 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf5, "$this$singleOf");
                singleOf5.setSecondaryTypes(ListUtils.plus(((Collection) singleOf5.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService04.class)));
                return Unit.INSTANCE;
            // Variant 5 adds BoundService05 and then returns Unit, as every branch does.
            case 5:
                BeanDefinition singleOf6 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf6, "$this$singleOf");
                singleOf6.setSecondaryTypes(ListUtils.plus(((Collection) singleOf6.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService05.class)));
                return Unit.INSTANCE;
            // Variant 6 adds BoundService06; the primary type is left untouched.
            case 6:
                BeanDefinition singleOf7 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf7, "$this$singleOf");
                singleOf7.setSecondaryTypes(ListUtils.plus(((Collection) singleOf7.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService06.class)));
                return Unit.INSTANCE;
            // Variant 7 extends the secondary types with BoundService07.
            case 7:
                BeanDefinition singleOf8 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf8, "$this$singleOf");
                singleOf8.setSecondaryTypes(ListUtils.plus(((Collection) singleOf8.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService07.class)));
                return Unit.INSTANCE;
            // Variant 8 appends BoundService08 after whatever the definition already lists.
            case 8:
                BeanDefinition singleOf9 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf9, "$this$singleOf");
                singleOf9.setSecondaryTypes(ListUtils.plus(((Collection) singleOf9.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService08.class)));
                return Unit.INSTANCE;
            // Variant 9 binds BoundService09.
            case 9:
                BeanDefinition singleOf10 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf10, "$this$singleOf");
                singleOf10.setSecondaryTypes(ListUtils.plus(((Collection) singleOf10.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService09.class)));
                return Unit.INSTANCE;
            // Variant 10 appends BoundService10, a single type like every branch except variant 2.
            case 10:
                BeanDefinition singleOf11 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf11, "$this$singleOf");
                singleOf11.setSecondaryTypes(ListUtils.plus(((Collection) singleOf11.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService10.class)));
                return Unit.INSTANCE;
            // Variant 11 adds BoundService11.
            case 11:
                BeanDefinition singleOf12 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf12, "$this$singleOf");
                singleOf12.setSecondaryTypes(ListUtils.plus(((Collection) singleOf12.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService11.class)));
                return Unit.INSTANCE;
            // Variant 12 adds BoundService12 as a secondary type.
            case 12:
                BeanDefinition singleOf13 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf13, "$this$singleOf");
                singleOf13.setSecondaryTypes(ListUtils.plus(((Collection) singleOf13.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService12.class)));
                return Unit.INSTANCE;
            // Variant 13 binds BoundService13 to the same definition.
            case 13:
                BeanDefinition singleOf14 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf14, "$this$singleOf");
                singleOf14.setSecondaryTypes(ListUtils.plus(((Collection) singleOf14.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService13.class)));
                return Unit.INSTANCE;
            // Variant 14 appends BoundService14.
            case 14:
                BeanDefinition singleOf15 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf15, "$this$singleOf");
                singleOf15.setSecondaryTypes(ListUtils.plus(((Collection) singleOf15.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService14.class)));
                return Unit.INSTANCE;
            // Variant 15 adds BoundService15 after the existing entries.
            case 15:
                BeanDefinition singleOf16 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf16, "$this$singleOf");
                singleOf16.setSecondaryTypes(ListUtils.plus(((Collection) singleOf16.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService15.class)));
                return Unit.INSTANCE;
            // Variant 16 binds BoundService16.
            case 16:
                BeanDefinition singleOf17 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf17, "$this$singleOf");
                singleOf17.setSecondaryTypes(ListUtils.plus(((Collection) singleOf17.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService16.class)));
                return Unit.INSTANCE;
            // Variant 17 appends BoundService17 to the secondary types.
            case 17:
                BeanDefinition singleOf18 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf18, "$this$singleOf");
                singleOf18.setSecondaryTypes(ListUtils.plus(((Collection) singleOf18.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService17.class)));
                return Unit.INSTANCE;
            // Variant 18 adds BoundService18.
            case 18:
                BeanDefinition singleOf19 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf19, "$this$singleOf");
                singleOf19.setSecondaryTypes(ListUtils.plus(((Collection) singleOf19.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService18.class)));
                return Unit.INSTANCE;
            // Variant 19 binds BoundService19 as an extra lookup type.
            case 19:
                BeanDefinition singleOf20 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf20, "$this$singleOf");
                singleOf20.setSecondaryTypes(ListUtils.plus(((Collection) singleOf20.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService19.class)));
                return Unit.INSTANCE;
            // Variant 20 appends BoundService20.
            case 20:
                BeanDefinition singleOf21 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf21, "$this$singleOf");
                singleOf21.setSecondaryTypes(ListUtils.plus(((Collection) singleOf21.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService20.class)));
                return Unit.INSTANCE;
            // Variant 21 adds BoundService21.
            case 21:
                BeanDefinition singleOf22 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf22, "$this$singleOf");
                singleOf22.setSecondaryTypes(ListUtils.plus(((Collection) singleOf22.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService21.class)));
                return Unit.INSTANCE;
            // Variant 22 binds BoundService22.
            case 22:
                BeanDefinition singleOf23 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf23, "$this$singleOf");
                singleOf23.setSecondaryTypes(ListUtils.plus(((Collection) singleOf23.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService22.class)));
                return Unit.INSTANCE;
            // Variant 23 appends BoundService23 after the types already set.
            case 23:
                BeanDefinition singleOf24 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf24, "$this$singleOf");
                singleOf24.setSecondaryTypes(ListUtils.plus(((Collection) singleOf24.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService23.class)));
                return Unit.INSTANCE;
            // Variant 24 adds BoundService24.
            case 24:
                BeanDefinition singleOf25 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf25, "$this$singleOf");
                singleOf25.setSecondaryTypes(ListUtils.plus(((Collection) singleOf25.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService24.class)));
                return Unit.INSTANCE;
            // Variant 25 binds BoundService25.
            case 25:
                BeanDefinition singleOf26 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf26, "$this$singleOf");
                singleOf26.setSecondaryTypes(ListUtils.plus(((Collection) singleOf26.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService25.class)));
                return Unit.INSTANCE;
            // Variant 26 appends BoundService26.
            case 26:
                BeanDefinition singleOf27 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf27, "$this$singleOf");
                singleOf27.setSecondaryTypes(ListUtils.plus(((Collection) singleOf27.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService26.class)));
                return Unit.INSTANCE;
            // Variant 27 adds BoundService27.
            case 27:
                BeanDefinition singleOf28 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf28, "$this$singleOf");
                singleOf28.setSecondaryTypes(ListUtils.plus(((Collection) singleOf28.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService27.class)));
                return Unit.INSTANCE;
            // Variant 28 is the last numbered branch and binds BoundService28.
            case 28:
                BeanDefinition singleOf29 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf29, "$this$singleOf");
                singleOf29.setSecondaryTypes(ListUtils.plus(((Collection) singleOf29.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService28.class)));
                return Unit.INSTANCE;
            // Every variant not listed above lands here, so 29, 30 or -1 all bind BoundService29.
            default:
                BeanDefinition singleOf30 = (BeanDefinition) obj;
                Intrinsics.checkNotNullParameter(singleOf30, "$this$singleOf");
                singleOf30.setSecondaryTypes(ListUtils.plus(((Collection) singleOf30.getSecondaryTypes()), Reflection.getOrCreateKotlinClass(BoundService29.class)));
                return Unit.INSTANCE;
        }
    }
}
