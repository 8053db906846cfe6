/*
 * Supplies two-argument functions whose behaviour is fixed by kind. Kinds 0 to 4 and 15 to 18
 * treat obj as a running result and obj2 as the next s52 element: they keep the latest element of
 * one type, split elements into an lj3, or count matches. Kinds 5 to 14 write obj2, or a value
 * read from it, into a field of obj. Kind 19 passes obj to x34.b. Kinds 20 and above treat obj as
 * a Koin Scope and obj2 as its ParametersHolder, and return a newly built object whose
 * dependencies are resolved from that scope where needed.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.Unit;

import androidx.activity.result.contract.ActivityResultContract;

public final class DefinitionFactory extends hp2 implements fl2 {
    /**
     * One shared instance for each of kinds 0 to 18, all passing 2 to hp2. Kinds 19 and above are
     * made through the constructors.
     */
    public static final DefinitionFactory INSTANCE_0 = new DefinitionFactory(2, 0);
    public static final DefinitionFactory INSTANCE_1 = new DefinitionFactory(2, 1);
    public static final DefinitionFactory INSTANCE_2 = new DefinitionFactory(2, 2);
    public static final DefinitionFactory INSTANCE_3 = new DefinitionFactory(2, 3);
    public static final DefinitionFactory INSTANCE_4 = new DefinitionFactory(2, 4);
    public static final DefinitionFactory INSTANCE_5 = new DefinitionFactory(2, 5);
    public static final DefinitionFactory INSTANCE_6 = new DefinitionFactory(2, 6);
    public static final DefinitionFactory INSTANCE_7 = new DefinitionFactory(2, 7);
    public static final DefinitionFactory INSTANCE_8 = new DefinitionFactory(2, 8);
    public static final DefinitionFactory INSTANCE_9 = new DefinitionFactory(2, 9);
    public static final DefinitionFactory INSTANCE_10 = new DefinitionFactory(2, 10);
    public static final DefinitionFactory INSTANCE_11 = new DefinitionFactory(2, 11);
    public static final DefinitionFactory INSTANCE_12 = new DefinitionFactory(2, 12);
    public static final DefinitionFactory INSTANCE_13 = new DefinitionFactory(2, 13);
    public static final DefinitionFactory INSTANCE_14 = new DefinitionFactory(2, 14);
    public static final DefinitionFactory INSTANCE_15 = new DefinitionFactory(2, 15);
    public static final DefinitionFactory INSTANCE_16 = new DefinitionFactory(2, 16);
    public static final DefinitionFactory INSTANCE_17 = new DefinitionFactory(2, 17);
    public static final DefinitionFactory INSTANCE_18 = new DefinitionFactory(2, 18);
    /**
     * Chooses the branch in h. It is set once per instance, so an instance always runs the same
     * branch.
     */
    public final int kind;

    /**
     * i goes to hp2 unchanged. kind is stored without a range check, so any value above 28 reaches
     * the default branch of h.
     */
    public DefinitionFactory(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    public final Object h(Object obj, Object obj2) {
        lj3 pair;
        // Shared return value of the setter branches and the composer branch.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 1 and 15 to 18 return obj2 when it is an instance of the tested type and
            // obj otherwise. If each result is passed back in as obj over a sequence, the last
            // match wins: q82 A, other B, q82 C gives C, and a sequence with no match gives the
            // starting obj.
            case 0: {
                s52 element = (s52) obj2;
                return element instanceof q82 ? element : obj;
            }
            case 1: {
                s52 element = (s52) obj2;
                return element instanceof xz5 ? element : obj;
            }
            // An es element becomes the new m of the pair and n is kept. Any other element keeps m
            // and replaces n with the result of d(element) on n cast to t52. Each call returns a
            // new lj3.
            case 2: {
                lj3 accumulated = (lj3) obj;
                s52 element = (s52) obj2;
                if (element instanceof es) {
                    Object rest = accumulated.n;
                    pair = new lj3(element, rest);
                } else {
                    Object found = accumulated.m;
                    Object rest = accumulated.n;

                    pair = new lj3(found, ((t52) rest).d(element));
                }
                return pair;
            }
            // Same split as kind 2, with z4 as the type that goes into m.
            case 3: {
                lj3 accumulated = (lj3) obj;
                s52 element = (s52) obj2;
                if (element instanceof z4) {
                    Object rest = accumulated.n;
                    pair = new lj3(element, rest);
                } else {
                    Object found = accumulated.m;
                    Object rest = accumulated.n;

                    pair = new lj3(found, ((t52) rest).d(element));
                }
                return pair;
            }
            // Returns obj plus one when obj2 is a z4, and obj unchanged otherwise. Fed back from 0
            // over z4, other, z4, the result is 2.
            case 4: {
                int intValue = ((Number) obj).intValue();
                return ((s52) obj2) instanceof z4 ? Integer.valueOf(intValue + 1) : Integer.valueOf(intValue);
            }
            // Kinds 5 to 14 each store obj2, or a value read from it, into a single field of obj
            // and return Unit. They differ only in the target type and field.
            case 5:
                ((zg1) obj).d = (t52) obj2;
                return unit;
            case 6:
                ((zg1) obj).f = ((lb) obj2).a;
                return unit;
            case 7:
                ((zg1) obj).e = ((kb) obj2).a;
                return unit;
            case 8:
                ((ah1) obj).d = ((md1) obj2).a;
                return unit;
            case 9:
                ((ah1) obj).e = (op4) obj2;
                return unit;
            case 10:
                ((bh1) obj).a = (t52) obj2;
                return unit;
            case 11:
                ((ch1) obj).a = (String) obj2;
                return unit;
            case 12:
                ((ch1) obj).d = (t52) obj2;
                return unit;
            case 13:
                ((ch1) obj).b = (x85) obj2;
                return unit;
            case 14:
                ((ch1) obj).c = ((Number) obj2).intValue();
                return unit;
            case 15: {
                s52 element = (s52) obj2;
                return element instanceof z4 ? element : obj;
            }
            case 16: {
                s52 element = (s52) obj2;
                return element instanceof di ? element : obj;
            }
            case 17: {
                s52 element = (s52) obj2;
                return element instanceof xz5 ? element : obj;
            }
            case 18: {
                s52 element = (s52) obj2;
                return element instanceof q82 ? element : obj;
            }
            // Passes the composer with the constant 1 to x34.b and returns Unit.
            case 19: {
                si0 composer = (si0) obj;
                ((Number) obj2).intValue();
                x34.b(composer, 1);
                return unit;
            }
            // Resolves FileDirectoryProvider through Helpers.checkAndGetClass, which also receives
            // the receiver and parameter names, then resolves SharedComponent from the same scope,
            // and builds DirectoryBackedComponent from both.
            case 20: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;

                Object directoryProvider = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", FileDirectoryProvider.class), null, null);
                SharedComponent sharedComponent = (SharedComponent) scope.get(iz3.a(SharedComponent.class), null, null);
                return new DirectoryBackedComponent((FileDirectoryProvider) directoryProvider, sharedComponent);
            }
            // Kinds 21, 22, 24, 26 and 27 pass both arguments with their names to xi2.S, then
            // build an object that takes nothing from the scope.
            case 21: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                xi2.S(scope, "$this$single");
                xi2.S(params, "it");
                return new SimpleComponent();
            }
            case 22: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                xi2.S(scope, "$this$single");
                xi2.S(params, "it");
                return new BasicComponent();
            }
            // Resolves InnerComponent the same way kind 20 resolves its first dependency, and
            // wraps it in a WrappingComponent.
            case 23: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;

                InnerComponent innerComponent = (InnerComponent) scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", InnerComponent.class), null, null);
                return new WrappingComponent(innerComponent);
            }
            case 24: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                xi2.S(scope, "$this$single");
                xi2.S(params, "it");
                return new StandaloneComponent();
            }
            // Five dependencies are fetched in the order of ActionDialogPresenter's constructor
            // parameters. A type with no definition in the scope makes scope.get throw, and no
            // presenter is built.
            case 25: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;

                Object componentLoader = scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", ComponentLoader.class), null, null);
                Object resultContract = scope.get(iz3.a(ActivityResultContract.class), null, null);
                Object baseWrapper = scope.get(iz3.a(BaseWrapper.class), null, null);
                Object presenterDependency = scope.get(iz3.a(PresenterDependency.class), null, null);
                PresenterCollaborator presenterCollaborator = (PresenterCollaborator) scope.get(iz3.a(PresenterCollaborator.class), null, null);
                return new ActionDialogPresenter((ComponentLoader) componentLoader, (ActivityResultContract) resultContract, (BaseWrapper) baseWrapper, (PresenterDependency) presenterDependency, presenterCollaborator);
            }
            case 26: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                xi2.S(scope, "$this$single");
                xi2.S(params, "it");
                return new IndependentComponent();
            }
            case 27: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                xi2.S(scope, "$this$single");
                xi2.S(params, "it");
                return new EmptyListener();
            }
            case 28: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;

                ExtendedMarker extendedMarker = (ExtendedMarker) scope.get(Helpers.checkAndGetClass(scope, "$this$single", params, "it", ExtendedMarker.class), null, null);
                return new DelegatingHolder(extendedMarker);
            }
            // Any kind above 28 lands here. It checks the receiver under the name
            // "$this$viewModel" rather than "$this$single", and builds an ErrorMessageHolder.
            default: {
                Scope scope = (Scope) obj;
                ParametersHolder params = (ParametersHolder) obj2;
                xi2.S(scope, "$this$viewModel");
                xi2.S(params, "it");
                return new ErrorMessageHolder();
            }
        }
    }

    // Instances created through this constructor always take kind 19.
    public DefinitionFactory(int i) {
        super(2);
        this.kind = 19;
    }
}
