package unnamed;

/**
 * The store that StoreController hands to StoreIoBlock. Its members and the block's body are not in
 * the first commit.
 */
public final class StoreImpl {
}
