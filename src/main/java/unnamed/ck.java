// Stands for androidx.paging.PagingConfig as the history list builds it (new ck()): config is the real PagingConfig; the page size is not in the code (R8 inlined it), 50 is a guess.
package unnamed;

import androidx.paging.PagingConfig;

public final class ck {
    public static final int PAGE_SIZE = 50;
    public final PagingConfig config;

    public ck() {
        this.config = new PagingConfig(PAGE_SIZE);
    }
}
