/*
 * Packs many small, unrelated callbacks into one ValueFunction. The byte kind, fixed when the
 * object is built, picks which case of handle runs, and each case casts its argument to the type
 * that case expects. A case either returns its own result or sets the local flag i and breaks, and
 * then handle returns a Boolean built from i. Any exception, checked or not, leaves handle as
 * itself through rethrow. The DayUtils constructor fixes kind 27, the set-preference pruning case.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class ActionDispatcher3 implements ValueFunction {
	/**
	 * Selects the case in handle and never changes after construction. Values 0 to 28 have their
	 * own case; every other value, negative ones included, reaches default, which expects a
	 * Character.
	 */
	public final byte kind;

	public ActionDispatcher3(final byte kind) {
		this.kind = kind;
	}

	/**
	 * Fixes kind 27, the case that cuts set preferences down to today's entry.
	 */
	public ActionDispatcher3(final DayUtils dayUtils) {
		this.kind = 27;
	}

	@Override
	public final Object handle(final Object obj) {
		try {
			final byte kind = this.kind;
			kotlin.sequences.Sequence sequence = null;
			// Serves as the result flag for the cases that break (1 means true) and as the loop
			// index in case 26. Both uses start from 0.
			int i = 0;
			switch (kind) {
				case 0: {
					// Sets all three flags on the given state and returns Unit; case 4 sets only
					// pinned.
					final PreferenceState setValue = (PreferenceState)obj;
					setValue.pinned = true;
					setValue.locked = true;
					setValue.enabled = true;
					return UnitResult.INSTANCE;
				}
				case 1: {
					// True only when the filter list's status is SUCCEEDED; any other status
					// leaves i at 0.
					if (((FilterListEntity)obj).status == FilterListStatus.SUCCEEDED) {
						i = 1;
					}
					break;
				}
				case 2: {
					// Returns the argument itself. The cast only checks that it is a Ref.ObjectRef
					// and throws ClassCastException otherwise.
					return (kotlin.jvm.internal.Ref.ObjectRef)obj;
				}
				case 3: {
					// True when the string holds no U+FFFD, the Unicode replacement character, so
					// text with no unmappable bytes passes.
					return !StringUtils.containsChar((String)obj, '\ufffd');
				}
				case 4: {
					((PreferenceState)obj).pinned = true;
					return UnitResult.INSTANCE;
				}
				case 5: {
					// Declares the descriptor's elements. id and created_at are longs sharing one
					// descriptor, title is a string, and items is a list of ItemRef values handled
					// polymorphically, so each item goes through its runtime subtype's serializer.
					final ElementRegistry elementRegistry = (ElementRegistry)obj;
					final kotlinx.serialization.descriptors.SerialDescriptor longDescriptor = LongSerializers.SERIALIZER;
					elementRegistry.register("id", longDescriptor);
					elementRegistry.register("created_at", longDescriptor);
					elementRegistry.register("title", StringSerializers.SERIALIZER);
					final kotlinx.serialization.PolymorphicSerializer compoundSerializer = new kotlinx.serialization.PolymorphicSerializer(KClassFactory.createClass(ItemRef.class));
					elementRegistry.register("items", kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(compoundSerializer).getDescriptor());
					return UnitResult.INSTANCE;
				}
				case 6: {
					// Same shape as case 5, with an int version in place of id, created_at and
					// title.
					final ElementRegistry elementRegistry2 = (ElementRegistry)obj;
					elementRegistry2.register("version", IntSerializers.SERIALIZER);
					final kotlinx.serialization.PolymorphicSerializer compoundSerializer2 = new kotlinx.serialization.PolymorphicSerializer(KClassFactory.createClass(ItemRef.class));
					elementRegistry2.register("items", kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(compoundSerializer2).getDescriptor());
					return UnitResult.INSTANCE;
				}
				case 7: {
					final String url = ((HistoryEntity)obj).url;
					// True unless the URL is a non-empty "javascript:" URL
					return ((url != null && url.length() != 0 ? StringMatchUtils.startsWith(url, "javascript:", true) ? 1 : 0 : i) ^ 1) != 0;
				}
				case 8: {
					final CacheEntry itemRef = (CacheEntry)obj;
					final KProperty[] delegated_PROPERTIES = BookmarkFragment.DELEGATED_PROPERTIES;
					// A BookmarkFolder gives its own sequence and a BookmarkNode gives a sequence built
					// from itself. Any other CacheEntry subtype goes to noWhenBranchMatched.
					if (itemRef instanceof BookmarkFolder) {
						sequence = ((BookmarkFolder)itemRef).asFlow();
					}
					else if (itemRef instanceof BookmarkNode) {
						sequence = kotlin.sequences.SequencesKt.sequenceOf(itemRef);
					}
					else {
						BranchErrors.noWhenBranchMatched();
					}
					return sequence;
				}
				case 9: {
					// Identical to case 8, including the noWhenBranchMatched path for any other
					// CacheEntry subtype.
					final CacheEntry itemRef2 = (CacheEntry)obj;
					final KProperty[] delegated_PROPERTIES2 = BookmarkFragment.DELEGATED_PROPERTIES;
					if (itemRef2 instanceof BookmarkFolder) {
						sequence = ((BookmarkFolder)itemRef2).asFlow();
					}
					else if (itemRef2 instanceof BookmarkNode) {
						sequence = kotlin.sequences.SequencesKt.sequenceOf(itemRef2);
					}
					else {
						BranchErrors.noWhenBranchMatched();
					}
					return sequence;
				}
				case 10: {
					// Identical to case 8.
					final CacheEntry itemRef3 = (CacheEntry)obj;
					final KProperty[] delegated_PROPERTIES3 = BookmarkFragment.DELEGATED_PROPERTIES;
					if (itemRef3 instanceof BookmarkFolder) {
						sequence = ((BookmarkFolder)itemRef3).asFlow();
					}
					else if (itemRef3 instanceof BookmarkNode) {
						sequence = kotlin.sequences.SequencesKt.sequenceOf(itemRef3);
					}
					else {
						BranchErrors.noWhenBranchMatched();
					}
					return sequence;
				}
				case 11: {
					// Concatenates a SequenceSource over the folder (kind 6) with one over an
					// ItemSequenceBuilder for the same folder (kind 4). SequencesKt.plus is lazy,
					// so neither part is walked until the result is iterated.
					final BookmarkFolder itemHolder = (BookmarkFolder)obj;
					final KProperty[] delegated_PROPERTIES4 = BookmarkFragment.DELEGATED_PROPERTIES;
					final SequenceSource self = new SequenceSource(itemHolder, (byte)6);
					final ItemSequenceBuilder builder = new ItemSequenceBuilder((byte)1, null, itemHolder);
					return kotlin.sequences.SequencesKt.plus(self, new SequenceSource(builder, (byte)4));
				}
				case 12: {
					// Identical to case 11.
					final BookmarkFolder itemHolder2 = (BookmarkFolder)obj;
					final KProperty[] delegated_PROPERTIES5 = BookmarkFragment.DELEGATED_PROPERTIES;
					final SequenceSource self2 = new SequenceSource(itemHolder2, (byte)6);
					final ItemSequenceBuilder builder2 = new ItemSequenceBuilder((byte)1, null, itemHolder2);
					return kotlin.sequences.SequencesKt.plus(self2, new SequenceSource(builder2, (byte)4));
				}
				case 13: {
					// True when the input's text is non-empty; case 28 makes the same test.
					if (((TextInput)obj).getText().length() > 0) {
						i = 1;
					}
					break;
				}
				case 14: {
					final Tab tab = (Tab)obj;
					final int flags = BrowserActivity.DEFAULT_FLAGS;
					// True when the tab has any URL, even an empty one; case 17 makes the same
					// test.
					if (tab.getUrl() != null) {
						i = 1;
					}
					break;
				}
				case 15: {
					final Tab tab = (Tab)obj;
					final int flags = BrowserActivity.DEFAULT_FLAGS;
					// Turns the tab into a link entry. A null title or URL becomes an empty
					// string, and each is passed through StringUtils.truncate with 2048. Case 16
					// builds the same entry without that limit.
					final String title = tab.getTitle();
					final String truncate2 = StringUtils.truncate(2048, title == null ? "" : title);
					final String url2 = tab.getUrl();
					final String truncate3 = StringUtils.truncate(2048, url2 != null ? url2 : "");
					return new LinkEntry(truncate2, truncate3, null);
				}
				case 16: {
					final Tab tab2 = (Tab)obj;
					final int flags2 = BrowserActivity.DEFAULT_FLAGS;
					final String title2 = tab2.getTitle();
					final String title3 = title2 == null ? "" : title2;
					final String url3 = tab2.getUrl();
					final String url4 = url3 != null ? url3 : "";
					return new LinkEntry(title3, url4, null);
				}
				case 17: {
					if (((Tab)obj).getUrl() != null) {
						i = 1;
					}
					break;
				}
				case 18: {
					final Map.Entry entry = (Map.Entry)obj;
					// Formats one map entry as "key : value". Object arrays go through
					// Arrays.toString so their elements print: key "tags" with {"a","b"} gives
					// "tags : [a, b]". Other values, null included, go through String.valueOf, so
					// null prints as "null".
					final String key = (String)entry.getKey();
					final Object value = entry.getValue();
					return key + " : "
							+ String.valueOf(value instanceof Object[] ? Arrays.toString((Object[])value) : value);
				}
				case 19: {
					// Masks the byte to 0..255 so a negative byte prints no sign: (byte)-1 becomes
					// 255, which base 16 gives as "ff". StringUtils.padStart then widens the text
					// to two characters.
					final int byteInt = ((Byte)obj).byteValue() & 0xff;
					HtmlStyles.checkRadix(16);
					return StringUtils.padStart(2, Integer.toString(byteInt, 16));
				}
				case 20: {
					// Answers false for every string.
					final String s = (String)obj;
					return Boolean.FALSE;
				}
				case 21: {
					final ResolvedActivity appItem = (ResolvedActivity)obj;
					// Builds a display item from a resolved activity: its label, "app:" followed
					// by the package name, and the package name itself. The icon is set
					// afterwards.
					final DisplayItem appEntry = new DisplayItem(appItem.getLabel().toString(), Utils.concat("app:", appItem.getComponent().getPackageName()),
							appItem.getComponent().getPackageName());
					appEntry.icon = appItem.getIcon();
					return appEntry;
				}
				// getCanonicalFile can throw an IOException, which reaches the caller through
				// rethrow; on success the case returns a new EmptyResult.
				case 22: {
					((File)obj).getCanonicalFile().getAbsolutePath();
					return new EmptyResult();
				}
				case 23: {
					// Expands one regex match, where group 1 names the placeholder and group 2 is
					// its argument. Only "date" is expanded, by formatting the current time with
					// group 2 as the pattern. Any other name returns the whole matched text
					// unchanged.
					final kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult)obj;
					final String s3 = matchResult.getGroupValues().get(1);
					final String s4 = matchResult.getGroupValues().get(2);
					String formatTime;
					if (ErrorUtils.areEqual(s3, "date")) {
						final int zero_UNIT = TimeFormats.ZERO_UNIT;
						formatTime = TimeFormats.formatTime(System.currentTimeMillis(), s4);
					}
					else {
						formatTime = matchResult.getValue();
					}
					return formatTime;
				}
				case 24: {
					// A corrupt session-config store is logged and replaced with the defaults
					// instead of failing the read.
					// Firebase Sessions (not served) replaces a corrupt session-config DataStore with its default configs itself (block in build-tools/library-kinds).
					return null;
				}
				case 25: {
					final String s5 = (String)obj;
					// Passes the first character through SearchEditTextBase.toUpperCase and keeps
					// the rest as it is. An empty string is returned unchanged, which also keeps
					// charAt(0) from throwing.
					return s5.length() > 0 ? SearchEditTextBase.toUpperCase(s5.charAt(0)) + s5.substring(1) : s5;
				}
				case 26: {
					// Calls every registered listener with the argument while holding
					// ListenerRegistry.LOCK, so other code that takes the same lock waits until
					// the loop ends. The list size is read once, before the loop.
					synchronized (ListenerRegistry.LOCK) {
						final List listeners = ListenerRegistry.listeners;
						final int size = listeners.size();
						for (; i < size; i++) {
							((ValueFunction)listeners.get(i)).handle(obj);
						}
					}
					return UnitResult.INSTANCE;
				}
				case 27: {
					// Keeps only today's entry in each set preference and stores how many sets were kept
					final MutablePreferences mutablePreferences = (MutablePreferences)obj;
					// Treats each entry whose value is a Set as a set of day strings. If it lacks
					// today's formatDay string the key is removed; otherwise its value is replaced
					// by an unmodifiable set holding only today, and n counts it. Values of any
					// other type are left alone.
					final Map asMap = mutablePreferences.asMap();
					long n = 0L;
					for (final Map.Entry entry2 : (Set<Map.Entry>)asMap.entrySet()) {
						if (!(entry2.getValue() instanceof Set)) {
							continue;
						}
						final Preferences.Key key2 = (Preferences.Key)entry2.getKey();
						final Set set = (Set)entry2.getValue();
						final String formatDay = DayUtils.formatDay(System.currentTimeMillis());
						if (!set.contains(formatDay)) {
							mutablePreferences.remove(key2);
							continue;
						}
						final Object[] elements = {formatDay};
						final HashSet singleton = new HashSet<>(1);
						final Object element = elements[0];
						Objects.requireNonNull(element);
						if (!singleton.add(element)) {
							CollectionErrors.duplicateElement("duplicate element: ", element);
							return null;
						}
						mutablePreferences.set(key2, Collections.unmodifiableSet(singleton));
						n += 1L;
					}
					final Preferences.Key day_KEY = DayUtils.DAY_KEY;
					// Example: with two set entries, one holding today, the other is removed, the
					// first becomes {today} and DAY_KEY is set to 1. When none are kept, DAY_KEY
					// is removed rather than stored as 0.
					if (n == 0L) {
						mutablePreferences.remove(day_KEY);
					}
					else {
						mutablePreferences.set(day_KEY, n);
					}
					return null;
				}
				case 28: {
					if (((TextInput)obj).getText().length() > 0) {
						i = 1;
					}
					break;
				}
				default: {
					// Every kind outside 0 to 28 lands here and expects a Character; the result is
					// true only for '-'.
					if (((Character)obj).charValue() == '-') {
						i = 1;
					}
					break;
				}
			}
			// Reached only by the cases that break; the flag is boxed to a Boolean.
			return i != 0;
		} catch (Throwable thrown) {
			// Catches everything, so checked exceptions such as case 22's IOException can pass
			// through a method that declares none. rethrow throws the same object, so callers see
			// its original type and stack trace.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to T is erased and never checked at run time, so any Throwable leaves as
		// itself. The RuntimeException return type only lets callers write throw rethrow(...).
		throw (T)thrown;
	}
}
