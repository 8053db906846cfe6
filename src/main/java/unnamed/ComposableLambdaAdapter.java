/*
 * Implements the two-argument h call of y32 as six behaviors chosen by $r8$classId, each working
 * on the value captured in f$0. Cases 0 and 1 take a composer and a changed-flags int and draw an
 * icon: a pin or location marker for a map bookmark, or a scaled bitmap or picture fallback for an
 * image asset. Case 2, holding the cache lock, copies subscriptions into the store, then sends
 * Unit to a new consumer after the lock is released. Case 3 folds coroutine context elements into
 * a count, and cases 4 and 5 find the next delimiter in a character sequence, returning its index
 * and length or null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import jp.prideto.berrybrowser.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ComposableLambdaAdapter implements y32 {
    /**
     * Chooses which branch of h runs. It is set once in the constructor, and any value other than
     * 0 to 4 falls to the default delimiter-list branch.
     */
    public final int $r8$classId;
    /**
     * The type of this value depends on $r8$classId: MapBookmarkItem, ImageAsset, EntityCache,
     * ContextHolder, char[] or a List of delimiter strings. h casts it without checking, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object f$0;

    public ComposableLambdaAdapter(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                MapBookmarkItem item = (MapBookmarkItem) this.f$0;
                si0 composer = (si0) obj;
                // Unboxing obj2 means a null flags argument throws NullPointerException.
                int changed = (Integer) obj2;
                if (composer.F(changed & 1, (changed & 3) != 2)) {
                    // The folder is cast without a check, and the instanceof test then turns a
                    // folder that is not a TitledNode into null.
                    BookmarkFolder bookmarkFolder = (BookmarkFolder) item.folder;
                    TitledNode titledNode = bookmarkFolder instanceof TitledNode ? (TitledNode) bookmarkFolder : null;
                    od2 painter;
                    // Only a TitledNode folder that has a parent gets the pin icon. A null folder,
                    // a folder of another type, or one with no parent gets the location icon.
                    if ((titledNode != null ? titledNode.getParent() : null) != null) {
                        composer.M(-98438714);
                        painter = IconUtils.painterFor((Context) composer.h(SerializerRegistry.secondarySerializer), R.drawable.ic_pin);
                        composer.n(false);
                    } else {
                        composer.M(-98187459);
                        painter = IconUtils.painterFor((Context) composer.h(SerializerRegistry.secondarySerializer), R.drawable.ic_location);
                        composer.n(false);
                    }
                    od2 iconPainter = painter;
                    t52 iconModifier = Preconditions2.iconSize(IconUtils.ICON_SIZE);
                    // Both icon choices are sized by IconUtils.ICON_SIZE and tinted with the white
                    // color resource.
                    br2.a(iconPainter, iconModifier, 0, new ContentColor(new ta5(new f24(R.color.white))), composer, 32816);
                    return Unit.INSTANCE;
                }
                composer.I();
                return Unit.INSTANCE;
            }
            case 1: {
                ImageAsset imageAsset = (ImageAsset) this.f$0;
                si0 composer2 = (si0) obj;
                int changed2 = (Integer) obj2;
                if (composer2.F(changed2 & 1, (changed2 & 3) != 2)) {
                    // Only a non-null asset calls showPlaceholder. A null asset still gets an M
                    // call, with a different key, followed by n(false).
                    if (imageAsset != null) {
                        composer2.M(97812693);
                        FeatureFlags.showPlaceholder(null, composer2, 0, 1);
                        composer2.n(false);
                    } else {
                        composer2.M(89131453);
                        composer2.n(false);
                    }
                    ae2 bitmapPainterSource;
                    if (imageAsset != null) {
                        composer2.M(97926742);
                        composer2.n(false);
                        Bitmap bitmap = imageAsset.bitmap;
                        float f = IconUtils.ICON_SIZE;
                        // Both sides are scaled to ICON_SIZE converted by dpToPx, with filtering
                        // on. A non-square source bitmap is therefore stretched to a square.
                        bitmapPainterSource = new BitmapPainterSource(Bitmap.createScaledBitmap(bitmap, ViewUtils.dpToPx(f), ViewUtils.dpToPx(f), true));
                    } else {
                        composer2.M(98191079);
                        bitmapPainterSource = IconUtils.painterFor((Context) composer2.h(SerializerRegistry.secondarySerializer), R.drawable.ic_picture);
                        composer2.n(false);
                    }
                    t52 iconModifier2 = Preconditions2.iconSize(IconUtils.ICON_SIZE);
                    // The white tint is applied only to the fallback picture icon. A real bitmap
                    // is passed a null color.
                    br2.a(bitmapPainterSource, iconModifier2, 0, imageAsset == null ? new ContentColor(new ta5(new f24(R.color.white))) : null, composer2, 32816);
                    return Unit.INSTANCE;
                }
                composer2.I();
                return Unit.INSTANCE;
            }
            case 2: {
                EntityCache this$0 = (EntityCache) this.f$0;
                Set oldSubs = (Set) obj;
                RemoteResult workerState = (RemoteResult) obj2;
                Sender sender = null;
                // Reading state, filling the store and creating the consumer all happen inside
                // this$0.lock. The send further down runs after the lock is released.
                synchronized (this$0.lock) {
                    // Work runs only when the current WorkerState is Idle or later in enum order.
                    // Earlier states leave sender null, so nothing is sent.
                    if (((WorkerState) this$0.state.getValue()).compareTo(WorkerState.Idle) >= 0) {
                        CachedValueRegistry cachedValueRegistry = this$0.store;
                        // For a j74, the elements and metadata arrays of its m field are scanned
                        // directly instead of going through the Set iterator.
                        if (oldSubs instanceof j74) {
                            CachedValueRegistry scatterSet = ((j74) oldSubs).m;
                            Object[] objArr = scatterSet.elements;
                            long[] jArr = scatterSet.metadata;
                            // length is the index of the last metadata word scanned. With fewer
                            // than two longs of metadata it is negative, and the scan is skipped.
                            int length = jArr.length - 2;
                            if (length >= 0) {
                                int i2 = 0;
                                // Scan the slot metadata eight slots (one long) at a time.
                                while (true) {
                                    long j = jArr[i2];
                                    // In each byte, this test keeps the high bit only where that
                                    // bit is set and bit 0 is clear. A word equal to the mask has
                                    // no byte with its high bit clear, so the whole word is
                                    // skipped; for example, eight 0x80 bytes.
                                    if ((((~j) << 7) & j & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // i2 - length is negative before the last word, so i3 is
                                        // 8. At i2 == length the shift yields 1, so only 7 slots
                                        // of the last word are read.
                                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                                        for (int i4 = 0; i4 < i3; i4++) {
                                            // A byte below 128 marks a full slot. The index (i2 <<
                                            // 3) + i4 maps word i2 and byte i4 to an element, so
                                            // word 2, byte 3 is slot 19.
                                            if ((j & 255) < 128) {
                                                Object obj3 = objArr[(i2 << 3) + i4];
                                                // Elements that are not ReferenceHolder are always
                                                // added. A ReferenceHolder is added only when bit 0
                                                // of its disposableFlags is set.
                                                if (!(obj3 instanceof ReferenceHolder) || (((ReferenceHolder) obj3).disposableFlags.get() & 1) != 0) {
                                                    cachedValueRegistry.add(obj3);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        // A word with fewer than 8 slots read can only be the last
                                        // one, so the scan ends.
                                        if (i3 != 8) {
                                            break;
                                        }
                                    }
                                    if (i2 == length) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                        } else {
                            // Any other Set is iterated with the same ReferenceHolder filter as
                            // the j74 branch.
                            for (Object obj4 : oldSubs) {
                                if (!(obj4 instanceof ReferenceHolder) || (((ReferenceHolder) obj4).disposableFlags.get() & 1) != 0) {
                                    cachedValueRegistry.add(obj4);
                                }
                            }
                        }
                        // The consumer is created only after the store has been filled, and still
                        // inside the lock.
                        sender = this$0.createConsumer();
                    }
                }
                // sender is still null here when the state check failed.
                if (sender != null) {
                    ((SenderImpl) sender).send(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ContextHolder uCont = (ContextHolder) this.f$0;
                int intValue = (Integer) obj;
                vq0 contextElem = (vq0) obj2;
                wq0 key = contextElem.getKey();
                vq0 element = uCont.context.E(key);
                // For keys other than EmptyMarker.KEY, the element must be the very instance
                // stored under the same key in uCont.context. A match adds one to the count; a
                // mismatch sets it to Integer.MIN_VALUE.
                if (key != EmptyMarker.KEY) {
                    intValue = contextElem != element ? Integer.MIN_VALUE : intValue + 1;
                } else {
                    // For EmptyMarker.KEY, both the collector's element and the emitting one are
                    // handled as fm2.
                    fm2 expectedParent = (fm2) element;
                    fm2 element2 = (fm2) contextElem;
                    // Walk up through scope coroutines until the expected parent or a non-scope job is reached.
                    while (true) {
                        if (element2 == null) {
                            break;
                        } else if (element2 == expectedParent || !(element2 instanceof ResumableCoroutine)) {
                            break;
                        } else {
                            // Parents are looked up through JobKey2.map. A ResumableCoroutine with
                            // no handle there ends the walk at null.
                            pc0 handle = (pc0) JobKey2.map.get((ResumableCoroutine) element2);
                            element2 = handle != null ? handle.getParent() : null;
                        }
                    }
                    // The walk ends at the expected parent, at null, or at a job that is not a
                    // ResumableCoroutine. Ending anywhere other than expectedParent throws. Both
                    // being null passes.
                    if (element2 != expectedParent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + element2 + ", expected child of " + expectedParent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null expected parent does not add to the count. Starting at 3 with a
                    // matching non-null parent gives 4.
                    if (expectedParent != null) {
                        intValue++;
                    }
                }
                return Integer.valueOf(intValue);
            }
            case 4: {
                char[] delimiters = (char[]) this.f$0;
                CharSequence $this$DelimitedRangesSequence = (CharSequence) obj;
                int currentIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                // indexOfAny looks for any single character of delimiters, starting at
                // currentIndex.
                int findAnyOf$default = StringUtils.indexOfAny($this$DelimitedRangesSequence, delimiters, currentIndex, false);
                if (findAnyOf$default < 0) {
                    return null;
                }
                // A char delimiter is always one character long, so a match at 5 returns (5, 1);
                // no match returns null.
                return new MapEntry2(Integer.valueOf(findAnyOf$default), 1);
            }
            default: {
                List delimitersList = (List) this.f$0;
                CharSequence $this$DelimitedRangesSequence2 = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence2, "$this$DelimitedRangesSequence");
                MapEntry2 mapEntry2;
                found: {
                    // Several delimiters are tried at each position from startIndex, clamped to 0,
                    // with every delimiter checked in list order. A single delimiter uses one
                    // indexOf call from startIndex instead.
                    if (delimitersList.size() != 1) {
                        int coerceAtLeast = startIndex < 0 ? 0 : startIndex;
                        // The step is read from o and the inclusive last position from n. The
                        // loops below stop after trying the position equal to n.
                        ug2 intProgression = new wg2(coerceAtLeast, $this$DelimitedRangesSequence2.length(), 1);
                        int i5 = intProgression.o;
                        int length2 = intProgression.n;
                        // A non-String sequence is compared with StringUtils.regionMatches and a
                        // String with hw4.P. Both loops scan the same positions in the same order.
                        if (!($this$DelimitedRangesSequence2 instanceof String)) {
                            if ((i5 > 0 && coerceAtLeast <= length2) || (i5 < 0 && length2 <= coerceAtLeast)) {
                                while (true) {
                                    Iterator it = delimitersList.iterator();
                                    Object str;
                                    while (true) {
                                        if (it.hasNext()) {
                                            str = it.next();
                                            String str2 = (String) str;
                                            // The first delimiter in list order that matches at a
                                            // position wins, even when a later one is longer:
                                            // delimiters ["a", "ab"] tried on "ab" return "a".
                                            if (StringUtils.regionMatches(str2, 0, $this$DelimitedRangesSequence2, coerceAtLeast, str2.length(), false)) {
                                                break;
                                            }
                                        } else {
                                            str = null;
                                            break;
                                        }
                                    }
                                    String str3 = (String) str;
                                    if (str3 != null) {
                                        mapEntry2 = new MapEntry2(Integer.valueOf(coerceAtLeast), str3);
                                        break found;
                                    }
                                    // The last position has been tried, so the search ends without
                                    // a match.
                                    if (coerceAtLeast == length2) {
                                        break;
                                    }
                                    coerceAtLeast += i5;
                                }
                            }
                        } else if ((i5 > 0 && coerceAtLeast <= length2) || (i5 < 0 && length2 <= coerceAtLeast)) {
                            while (true) {
                                Iterator it2 = delimitersList.iterator();
                                Object str;
                                while (true) {
                                    if (it2.hasNext()) {
                                        str = it2.next();
                                        String str4 = (String) str;
                                        if (hw4.P(0, coerceAtLeast, str4.length(), str4, (String) $this$DelimitedRangesSequence2, false)) {
                                            break;
                                        }
                                    } else {
                                        str = null;
                                        break;
                                    }
                                }
                                String str5 = (String) str;
                                if (str5 != null) {
                                    mapEntry2 = new MapEntry2(Integer.valueOf(coerceAtLeast), str5);
                                    break found;
                                }
                                if (coerceAtLeast == length2) {
                                    break;
                                }
                                coerceAtLeast += i5;
                            }
                        }
                    } else {
                        // The list holds exactly one delimiter on this path.
                        String str6 = (String) ListUtils.single(delimitersList);
                        int indexOf$default = StringUtils.indexOf($this$DelimitedRangesSequence2, str6, startIndex, false, 4);
                        if (indexOf$default >= 0) {
                            mapEntry2 = new MapEntry2(Integer.valueOf(indexOf$default), str6);
                            break found;
                        }
                    }
                    // Reached only when no delimiter matched, including when the start lies past
                    // the end so that the position loop never runs.
                    mapEntry2 = null;
                }
                if (mapEntry2 == null) {
                    return null;
                }
                // The matched string is reduced to its length, so ", " found at 7 returns (7, 2).
                return new MapEntry2(mapEntry2.first, Integer.valueOf(((String) mapEntry2.second).length()));
            }
        }
    }
}
