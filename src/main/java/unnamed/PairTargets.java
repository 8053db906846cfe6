// Named only by RecyclerViewConfig.build (two targets added inline), which no built file calls; members from that call.
package unnamed;

import java.util.Objects;

/** Two targets collected inline by RecyclerViewConfig, in the order they were added. */
public final class PairTargets {
    public final String first;
    public final String second;

    public PairTargets(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairTargets && Objects.equals(first, ((PairTargets) other).first)
                && Objects.equals(second, ((PairTargets) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
