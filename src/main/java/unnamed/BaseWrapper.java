package unnamed;

public abstract class BaseWrapper extends ResultContract {
}
