package unnamed;

/**
 * Told when a parameter is dropped (RecyclerViewConfig's counters implement it and count each drop
 * under the parameter's new key).
 */
public interface ParamDropListener {
    void onParamDropped(String before, String after);
}
