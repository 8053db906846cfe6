package unnamed;

import java.security.SecureRandom;

/**
 * Random identifiers (TokenFactory's session id and nonce), made of TokenFactory.ALPHABET's letters.
 */
public final class RandomStrings {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RandomStrings() {
    }

    public static String randomString() {
        char[] alphabet = TokenFactory.ALPHABET;
        char[] chars = new char[16];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = alphabet[RANDOM.nextInt(alphabet.length)];
        }
        return new String(chars);
    }
}
