/*
 * Continuation frame for a StateMachineHost. q saves the result, marks the frame and re-enters the
 * host's resume with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends r01 {

  public int flags;
  public final StateMachineHost outer;
  public long position;
  public Object result;
  public Object[] slots;
  public String name;
  public StateMachineHost owner;

  public SuspendStateMachine(StateMachineHost host, r01 completion) {
    super(completion);
    this.outer = host;
  }

  @Override
  public final Object q(Object result) {
    this.result = result;
    // OR with MIN_VALUE sets only bit 31 and leaves the other flag bits as they were.
    this.flags |= Integer.MIN_VALUE;
    return this.outer.resume(null, this);
  }
}
