/*
 * Bundles a Context and a KeyValueStore with two random strings made at construction and five
 * lazily computed values. Each ExtraProperty wraps a LazyProvider that receives this factory and a
 * distinct byte from 0 to 4.
 */
package unnamed;

import android.content.Context;

public final class TokenFactory {
    public final Context context;
    public final KeyValueStore store;
    public final String sessionId;
    public final String nonce;
    public final ExtraProperty lazyFirst;
    public final ExtraProperty lazySecond;
    public final ExtraProperty lazyThird;
    public final ExtraProperty lazyFourth;
    public final ExtraProperty lazyFifth;
    // Upper-case letters followed by lower-case letters.
    public static final char[] ALPHABET;

    static {
        char[] chars = new char[52];
        for (int index = 0; index < 52; index++) {
            // Indices 0 to 25 add 65 to give 'A' to 'Z', and indices 26 to 51 add 71 to give 'a'
            // to 'z'; for example, index 26 yields 97, which is 'a'.
            chars[index] = (char) (index < 26 ? index + 65 : index + 71);
        }
        ALPHABET = chars;
    }

    public TokenFactory(Context context, KeyValueStore keyValueStore) {
        this.context = context;
        this.store = keyValueStore;
        LazyProvider lazyProvider1 = new LazyProvider(this, (byte) 0);
        this.lazyFirst = new ExtraProperty(lazyProvider1);
        LazyProvider lazyProvider2 = new LazyProvider(this, (byte) 1);
        this.lazySecond = new ExtraProperty(lazyProvider2);
        LazyProvider lazyProvider3 = new LazyProvider(this, (byte) 2);
        this.lazyThird = new ExtraProperty(lazyProvider3);
        LazyProvider lazyProvider4 = new LazyProvider(this, (byte) 3);
        this.lazyFourth = new ExtraProperty(lazyProvider4);
        LazyProvider lazyProvider5 = new LazyProvider(this, (byte) 4);
        this.lazyFifth = new ExtraProperty(lazyProvider5);
        // sessionId and nonce each come from a separate RandomStrings.randomString call, made once
        // per TokenFactory.
        this.sessionId = RandomStrings.randomString();
        this.nonce = RandomStrings.randomString();
    }
}
