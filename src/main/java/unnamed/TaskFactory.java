/*
 * ViewModelFactory that ignores the model class and extras and returns a new OrderedMapHolder on
 * each call.
 */
package unnamed;

public final class TaskFactory implements ViewModelFactory {
    @Override
    public final CloseableStore create(final ModelClass modelClass, final ModelExtras extras) {
        return new OrderedMapHolder();
    }
}
