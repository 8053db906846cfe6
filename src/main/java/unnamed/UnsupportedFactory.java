package unnamed;

import java.util.List;

public final class UnsupportedFactory extends RequestFactory {
    @Override
    public final ro2 buildRequest(List arguments) {
        throw null;
    }
}
