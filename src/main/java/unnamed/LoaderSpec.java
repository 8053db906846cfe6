package unnamed;

/** Role of LoaderPair (the dispatcher's launcher pair); nothing calls through it. */
public interface LoaderSpec {
}
