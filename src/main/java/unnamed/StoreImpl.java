package unnamed;

/**
 * The store that StoreController hands to StoreIoBlock. Its members and the block's body are not in
 * any file.
 */
public final class StoreImpl {
}
