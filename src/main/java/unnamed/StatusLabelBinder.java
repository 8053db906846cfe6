/*
 * A function that takes a StatusCounts and writes each of its four counts into the summary of the
 * matching toggle item, using one format string from the owner. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StatusLabelBinder implements UnaryFunction {
    public final ToggleItem textOne;
    public final Owner context;
    public final ToggleItem textTwo;
    public final ToggleItem textThree;
    public final ToggleItem textFour;

    public StatusLabelBinder(ToggleItem toggleItem, Owner owner, ToggleItem toggleItem2, ToggleItem toggleItem3, ToggleItem toggleItem4) {
        this.textOne = toggleItem;
        this.context = owner;
        this.textTwo = toggleItem2;
        this.textThree = toggleItem3;
        this.textFour = toggleItem4;
    }

    @Override
    public final Object accept(Object value) {
        StatusCounts status = (StatusCounts) value;
        // A null status fails here. All four items use the same format resource, so only the count
        // differs: first goes to textOne, second to textTwo, third to textThree and fourth to
        // textFour.
        NullCheck.checkNotNullParameter(status, "status");
        this.textOne.summary = this.context.getString(2131886822, status.first);
        this.textTwo.summary = this.context.getString(2131886822, status.second);
        this.textThree.summary = this.context.getString(2131886822, status.third);
        this.textFour.summary = this.context.getString(2131886822, status.fourth);
        return Unit.INSTANCE;
    }
}
