/*
 * Builds a handler only for sources whose first bytes equal the gif89a or gif87a signature from
 * ImageSignatures; any other source gives null.
 */
package unnamed;

public final class UpgradeHandlerFactory implements HandlerFactory {
    @Override
    public final UpgradeHandler createHandler(SourceFetchResult result, SourceFetcher fetcher) {
        ContentType content = result.source.source();
        if (!content.rangeEquals(0L, ImageSignatures.gif89a) && !content.rangeEquals(0L, ImageSignatures.gif87a)) {
            return null;
        }
        return new DelegatingSuspendAction(result.source, fetcher);
    }
}
