package unnamed;

/** The completed (enabled) and total counts of an ad-block list, as AdBlockSummaryTask formats them. */
public interface ProgressStats {
    int getCompleted();

    int getTotal();
}
