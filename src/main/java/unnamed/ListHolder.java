package unnamed;

import java.util.List;

public final class ListHolder {
    public final List first;
    public final List second;
    public final List third;
    public List fourth;
    public List fifth;
    public final ExtraProperty firstLazy;
    public final ExtraProperty secondLazy;

    // Named only by BrowserTaskLambda kind 6 that no file creates; member from that call.
    /** The list kind 6 refills the window's recent history from; no file sets it. */
    public List list;

    public ListHolder(List list, List list2, List list3, List list4, List list5) {

        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = list4;
        this.fifth = list5;

        this.firstLazy = new ExtraProperty(new ListHolderSupplier(this, (byte) 0));
        this.secondLazy = new ExtraProperty(new ListHolderSupplier(this, (byte) 1));
    }
}
