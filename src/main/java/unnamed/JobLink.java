package unnamed;

public interface JobLink extends DisposableResource {
    boolean cancel(Throwable cause);

    ParentJob getParent();
}
