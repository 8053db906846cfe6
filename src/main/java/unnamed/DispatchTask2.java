package unnamed;

import androidx.core.util.Preconditions;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A deferred task that hands a position or state to its target when run; the kind selects the target type.
 */
public final class DispatchTask2 implements Runnable {

  /**
   * Its type depends on kind: 0 is a PageController, 1 a CompatWrapper, 2 a List of ActionTask, 3
   * an ItemChangeRelay, 4 a ViewHolderRecord, 5 a RecyclerView, and anything else a ScrollAction.
   */
  public final Object target;
  public int position;
  public final int kind;

  /**
   * Creates an instance of dispatch task
   *
   * @param controller a page controller
   */
  public DispatchTask2(PageController controller) {
    this.kind = 0;
    this.target = controller;
    this.position = -1;
  }

  /**
   * Creates an instance of dispatch task.
   *
   * @param initData     the callbacks to notify
   * @param initPosition the state; 1 runs {@code execute}, anything else {@code onPrepare}
   * @param initData2    not used
   */
  public DispatchTask2(List initData, int initPosition, Throwable initData2) {
    this.kind = 2;
    Preconditions.checkNotNull(initData, "initCallbacks cannot be null");
    // A copy, so later changes to the caller's list do not alter what run visits.
    this.target = new ArrayList<>(initData);
    this.position = initPosition;
  }

  /**
   * Creates an instance of dispatch task.
   *
   * @param initPosition the position to scroll to
   * @param initCallback the view that is scrolled
   */
  public DispatchTask2(int initPosition, Callback initCallback) {
    // run casts the target to RecyclerView for kind 5, so the callback must be one at run time.
    this.kind = 5;
    this.position = initPosition;
    this.target = initCallback;
  }

  /**
   * Creates an instance of dispatch task.
   *
   * @param initPage the dispatched position
   * @param initKind the kind of the target
   * @param initData the target
   */
  public DispatchTask2(int initPage, int initKind, Object initData) {
    // Not checked here; a target that does not match the kind throws ClassCastException in run.
    this.kind = initKind;
    this.target = initData;
    this.position = initPage;
  }

  /**
   * Dispatches the position to the target.
   */
  public void run() {
    switch (this.kind) {
      case 0:
        ((PageController) this.target).pager.dispatch(this.position, 4);
        break;
      case 1:
        var delegate = (TextReaders) ((CompatWrapper) this.target).delegate;
        // When the delegate is null, nothing is dispatched.
        if (delegate != null) {
          delegate.onItemSelected(this.position);
        }
        break;
      case 2:
        var size = ((List) this.target).size();

        for (int i = 0; i < size; ++i) {
          if (this.position == 1) {
            ((ActionTask) ((List) this.target).get(i)).execute();
          } else {
            ((ActionTask) ((List) this.target).get(i)).onPrepare();
          }
        }
        break;
      case 3:
        // androidx.recyclerview.selection: EventBridge's TrackerToAdapterBridge notifies its adapter itself (private, block in build-tools/library-kinds).
        break;
      case 4:
        ((ViewHolderRecord) this.target).recycler.p0(this.position);
        break;
      case 5:
        ((RecyclerView) this.target).smoothScrollToPosition(this.position);
        break;
      default:
        ((ScrollAction) this.target).perform(this.position);
    }
  }

}
