package jp.prideto.berrybrowser.adblock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.HostPattern;
import unnamed.ViewDragUtil;

/** Host patterns with '*': a leading star keeps the end, a trailing one the start, and pieces keep their order and anchors. */
public class HostPatternTest {
    @Test
    public void wildcardKinds() {
        assertTrue(new HostPattern("*.example.com").matches("www.example.com"));
        assertFalse(new HostPattern("*.example.com").matches("example.org"));
        assertTrue(new HostPattern("www.*").matches("WWW.a.com"));
        assertFalse(new HostPattern("www.*").matches("a.www.com"));
        assertTrue(new HostPattern("*ads*").matches("myadsite.com"));
        assertTrue(new HostPattern("a*b*c").matches("axbyc"));
        assertFalse(new HostPattern("a*b*c").matches("axbycd"));
        assertFalse(new HostPattern("a*b*c").matches("xaxbyc"));
    }

    /** A URL pattern's path with an inner star ends with its last piece. */
    @Test
    public void pathWildcardEndsWithItsLastPiece() {
        assertFalse(ViewDragUtil.parseMatchPattern("https://example.com/foo*bar").matches("https://example.com/fooxbarz"));
        assertTrue(ViewDragUtil.parseMatchPattern("https://example.com/*x").matches("https://example.com/axx"));
    }
}
