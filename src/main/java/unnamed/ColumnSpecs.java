/*
 * Builds three shared column specs when the class first initializes: strings use
 * RuleSorter.INSTANCE, ints use EmptyMarker.INSTANCE, and lists use a new AppHelper. Along the
 * way, many AlgorithmRegistry lists go to Checks.checkNotNullParameter under the name "values",
 * and nothing from those calls is kept. Reading those static fields also forces AlgorithmRegistry
 * to initialize first, so any failure there surfaces as a failure to initialize this class.
 */
package unnamed;

public abstract class ColumnSpecs {


    public static final ColumnSpec listSpec;
    public static final ColumnSpec stringSpec;

    public static final ColumnSpec intSpec;

    static {
        RuleSorter sorter = RuleSorter.INSTANCE;


        // stringSpec and intSpec wrap shared singleton instances, so they are reused rather than
        // copied.
        stringSpec = new ColumnSpec(sorter);

        EmptyMarker marker = EmptyMarker.INSTANCE;

        intSpec = new ColumnSpec(marker);


        // Each check reads a static field of AlgorithmRegistry, which triggers that class's static
        // initialization the first time.
        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsD, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsE, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsF, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsG, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsH, "values");


        // Only one AppHelper is created, because a static initializer runs once per class load.
        AppHelper helper = new AppHelper();
        listSpec = new ColumnSpec(helper);

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsI, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsA, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsB, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsJ, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsK, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsL, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsM, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsO, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsP, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsN, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.rsaSuites, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsR, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.serverSuites, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsS, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsT, "values");

        Checks.checkNotNullParameter(AlgorithmRegistry.algorithmsU, "values");

    }
}
