package unnamed;
import kotlin.random.Random;

public final class ViewModelConfig {
    public final Owner parent;
    public final LazyValue firstId;
    public final LazyValue secondId;
    public final LazyValue thirdId;
    public final LazyValue fourthId;
    public final LazyValue fifthId;
    public final LazyValue sixthId;
    public final String sessionId;
    public final String requestId;
    // TabWebViewClient's names for the same values (GUESS for the order of the first three: base, extra, optional;
    // the blob download script is the fourth, as DownloadStartHandler reads it; the injected stylesheet's and
    // script's file names are the two random ids).
    public final LazyValue baseScript;
    public final LazyValue extraScript;
    public final LazyValue optionalScript;
    public final LazyValue blobDownloadScript;
    public final String cssFileName;
    public final String jsFileName;


    /**
     * Each LazyValue gets its own initializer tagged 0 to 5, so the tag decides which value is
     * built on first use.
     */
    public ViewModelConfig(Owner parent) {
        this.parent = parent;
        LazyInitializer firstValInit = new LazyInitializer(this, 0);
        this.firstId = new LazyValue(firstValInit);
        LazyInitializer secondValInit = new LazyInitializer(this, 1);
        this.secondId = new LazyValue(secondValInit);
        LazyInitializer thirdValInit = new LazyInitializer(this, 2);
        this.thirdId = new LazyValue(thirdValInit);
        LazyInitializer fourthValInit = new LazyInitializer(this, 3);
        this.fourthId = new LazyValue(fourthValInit);
        LazyInitializer fifthValInit = new LazyInitializer(this, 4);
        this.fifthId = new LazyValue(fifthValInit);
        LazyInitializer sixthValInit = new LazyInitializer(this, 5);
        this.sixthId = new LazyValue(sixthValInit);
        // Given a draw in 1..Long.MAX_VALUE, the hex text has no sign and at most 16 digits. For
        // example, 255 gives "ff".
        LongBounds range = new LongBounds(1L, Long.MAX_VALUE);
        Random.Default companion = Random.Default;
        long longRandom = RangeRandom.random(range);
        RadixChecks.checkRadix(16);
        String longToString = Long.toString(longRandom, 16);
        NullChecks.checkNotNullExpressionValue(longToString, "toString(...)");
        this.sessionId = longToString;
        // requestId is drawn separately from sessionId, so the two do not share a value by
        // construction.
        long longRandom2 = RangeRandom.random(new LongBounds(1L, Long.MAX_VALUE));
        RadixChecks.checkRadix(16);
        String longToString2 = Long.toString(longRandom2, 16);
        NullChecks.checkNotNullExpressionValue(longToString2, "toString(...)");
        this.requestId = longToString2;
        this.baseScript = firstId;
        this.extraScript = secondId;
        this.optionalScript = thirdId;
        this.blobDownloadScript = fourthId;
        this.cssFileName = sessionId;
        this.jsFileName = requestId;
    }

    /**
     * The page script of LazyInitializer kind 0-5. The base script (0) adds the ad-block stylesheet and script to the
     * page under the two random file names that TabWebViewClient's request interceptor answers. No file shows the
     * extra (1) and optional (2) scripts: they are empty. The others (3-5) stay unbuilt (null).
     */
    public final String script(int kind) {
        switch (kind) {
            case 0:
                return "(function(){var d=document,r=d.head||d.documentElement;if(!r)return;"
                        + "var l=d.createElement('link');l.rel='stylesheet';l.href='/" + cssFileName + "';r.appendChild(l);"
                        + "var s=d.createElement('script');s.src='/" + jsFileName + "';r.appendChild(s);})();";
            case 1:
            case 2:
                return "";
            default:
                return null;
        }
    }
}
