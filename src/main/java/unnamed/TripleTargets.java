// Named only by RecyclerViewConfig.build (three targets added inline), which no built file calls; members from that call.
package unnamed;

import java.util.Objects;

/** Three targets collected inline by RecyclerViewConfig, in the order they were added. */
public final class TripleTargets {
    public final String first;
    public final String second;
    public final String third;

    public TripleTargets(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TripleTargets && Objects.equals(first, ((TripleTargets) other).first)
                && Objects.equals(second, ((TripleTargets) other).second)
                && Objects.equals(third, ((TripleTargets) other).third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
