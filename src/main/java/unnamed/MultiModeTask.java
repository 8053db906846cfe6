/*
 * Bundles many unrelated one-argument function bodies behind Function1; the mode given at
 * construction picks the body that every invoke runs, and the argument must have that body's type
 * or the cast throws ClassCastException. Most bodies run queries or deletes on an
 * SQLiteConnection: each prepares a statement, reads or steps it, and closes it in a finally block
 * whatever the outcome. Others configure kotlinx.serialization Json options or class descriptors,
 * filter or map tabs and bookmark nodes, or format values as strings. The only state is the final
 * mode, so one instance can be reused across calls and threads.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Reflection;

/**
 * Several single-argument lambda bodies merged into one class; {@code mode} selects the body that runs.
 */
public final class MultiModeTask implements Function1 {
	/**
	 * Values 0 to 28 match the cases; any other value, negatives included, runs the default
	 * LaunchableItem mapper.
	 */
	public final int mode;

	public MultiModeTask(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object invoke(Object parameter) {
		// Every case ends in a return or a throw, so no case falls through into the next.
		switch(mode) {
			case 0:
				kotlinx.serialization.json.JsonBuilder JSON = (kotlinx.serialization.json.JsonBuilder) parameter;
				Intrinsics.checkNotNullParameter(JSON, "$this$Json");
				// ignoreUnknownKeys lets decoding skip JSON fields the target class lacks;
				// prettyPrint indents the output; encodeDefaults writes properties even when they
				// hold their default values.
				JSON.setIgnoreUnknownKeys(true);
				JSON.setPrettyPrint(true);
				JSON.setEncodeDefaults(true);
				return Unit.INSTANCE;
			case 1:
				SQLiteConnection connection = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection, "_connection");
				// COUNT skips NULL: for an enabled row the comparison is 1, for any other row it
				// is 0 and 0 OR NULL is NULL, so only enabled rows are counted. Rows with
				// is_enabled 1, 0, 1 give enabled 2 and total 3.
				SQLiteStatement statement = connection.prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(*) AS total FROM allow_pattern");
				try {
					// An aggregate query without GROUP BY yields one row even on an empty table,
					// giving enabled 0 and total 0, so this throw is reached only if step finds no
					// row at all.
					if (!statement.step()) {
						throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.AdBlockEntryCount'.");
					}
					int enabledIndex = 0;
					// Columns are read by position in SELECT order, 0 for enabled and 1 for total,
					// and each long is narrowed to int.
					int enabled1 = (int)statement.getLong(enabledIndex);
					int total1 = (int)statement.getLong(1);
					AdBlockEntryCount count = new AdBlockEntryCount(enabled1, total1);
					return count;
				} finally {
					// finally closes the statement on the return path and the throw path alike.
					statement.close();
				}
			case 2:
				SQLiteConnection connection7 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection7, "_connection");
				SQLiteStatement statement7 = connection7.prepare("SELECT * FROM allow_pattern WHERE is_enabled = 1");
				try {
					// SELECT * has no fixed column order, so each index is looked up by name once
					// before the loop; a column absent from the table makes the lookup throw.
					int _columnIndexOfId7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "id");
					int _columnIndexOfCreatedAt7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "created_at");
					int _columnIndexOfIsEnabled7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "is_enabled");
					int _columnIndexOfPattern7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "pattern");
					int _columnIndexOfIsHandcrafted7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement7, "is_handcrafted");
					List<AllowPattern> _result7 = new ArrayList<AllowPattern>();

					// Each step moves to the next row; an empty result gives an empty list, not
					// null.
					while (statement7.step()) {
						int id = (int)statement7.getLong(_columnIndexOfId7);
						long createdAt = statement7.getLong(_columnIndexOfCreatedAt7);
						boolean isEnabled;
						// Any nonzero stored value reads as true, so values other than 0 and 1
						// still count as enabled.
						if ((int)statement7.getLong(_columnIndexOfIsEnabled7) != 0) {
							isEnabled = true;
						} else {
							isEnabled = false;
						}
						String pattern = statement7.getText(_columnIndexOfPattern7);
						boolean isHandcrafted;
						if ((int)statement7.getLong(_columnIndexOfIsHandcrafted7) != 0) {
							isHandcrafted = true;
						} else {
							isHandcrafted = false;
						}

						AllowPattern _item7 = new AllowPattern(id, createdAt, isEnabled, pattern, isHandcrafted);
						_result7.add(_item7);
					}
					return _result7;
				} finally {
					statement7.close();
				}
			case 3:
				SQLiteConnection connection6 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection6, "_connection");
				// Same row mapping as mode 2, but with no filter, so disabled patterns are
				// included too.
				SQLiteStatement statement6 = connection6.prepare("SELECT * FROM allow_pattern");
				try {
					int _columnIndexOfId6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "id");
					int _columnIndexOfCreatedAt6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "created_at");
					int _columnIndexOfIsEnabled6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "is_enabled");
					int _columnIndexOfPattern6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "pattern");
					int _columnIndexOfIsHandcrafted6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "is_handcrafted");
					List<AllowPattern> _result6 = new ArrayList<AllowPattern>();

					while (statement6.step()) {
						int id = (int)statement6.getLong(_columnIndexOfId6);
						long createdAt = statement6.getLong(_columnIndexOfCreatedAt6);
						boolean isEnabled;
						if ((int)statement6.getLong(_columnIndexOfIsEnabled6) != 0) {
							isEnabled = true;
						} else {
							isEnabled = false;
						}
						String pattern = statement6.getText(_columnIndexOfPattern6);
						boolean isHandcrafted;
						if ((int)statement6.getLong(_columnIndexOfIsHandcrafted6) != 0) {
							isHandcrafted = true;
						} else {
							isHandcrafted = false;
						}

						AllowPattern _item6 = new AllowPattern(id, createdAt, isEnabled, pattern, isHandcrafted);
						_result6.add(_item6);
					}
					return _result6;
				} finally {
					statement6.close();
				}
			case 4:
				String it = (String) parameter;
				Intrinsics.checkNotNullParameter(it, "term");
				// Returns the negation of aw4.c0 applied to the term and U+FFFD, the Unicode
				// replacement character.
				return !aw4.c0(it, '\ufffd');
			case 5:
				SQLiteConnection connection5 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection5, "_connection");
				// No WHERE clause, so every row of bitmap is deleted; step runs the statement once
				// and its boolean result is ignored.
				SQLiteStatement statement5 = connection5.prepare("DELETE FROM bitmap");
				try {
					statement5.step();
					return Unit.INSTANCE;
				} finally {
					statement5.close();
				}
			case 6:
				SQLiteConnection connection4 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection4, "_connection");
				// Same counting as mode 1, on block_pattern.
				SQLiteStatement statement4 = connection4.prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(*) AS total FROM block_pattern");
				try {
					if (!statement4.step()) {
						throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.AdBlockEntryCount'.");
					}
					int enabledIndex4 = 0;
					int enabled4 = (int)statement4.getLong(enabledIndex4);
					int total4 = (int)statement4.getLong(1);
					AdBlockEntryCount count4 = new AdBlockEntryCount(enabled4, total4);
					return count4;
				} finally {
					statement4.close();
				}
			case 7:
				SQLiteConnection connection3 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection3, "_connection");
				SQLiteStatement statement3 = connection3.prepare("SELECT * FROM block_pattern WHERE is_enabled = 1");
				try {
					int _columnIndexOfId3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
					int _columnIndexOfCreatedAt3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "created_at");
					int _columnIndexOfIsEnabled3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "is_enabled");
					int _columnIndexOfPattern3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "pattern");
					// Unlike allow_pattern, no is_handcrafted column is read here.
					List<BlockPattern> _result3 = new ArrayList<BlockPattern>();

					while (statement3.step()) {
						int id = (int)statement3.getLong(_columnIndexOfId3);
						long createdAt = statement3.getLong(_columnIndexOfCreatedAt3);
						boolean isEnabled = (int)statement3.getLong(_columnIndexOfIsEnabled3) != 0;
						String pattern = statement3.getText(_columnIndexOfPattern3);

						// BlockPattern takes pattern before isEnabled, the reverse of the
						// AllowPattern argument order.
						BlockPattern _item3 = new BlockPattern(id, createdAt, pattern, isEnabled);
						_result3.add(_item3);
					}
					return _result3;
				} finally {
					statement3.close();
				}
			case 8:
				SQLiteConnection connection2 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection2, "_connection");
				SQLiteStatement statement2 = connection2.prepare("SELECT * FROM block_pattern");
				try {
					int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
					int _columnIndexOfCreatedAt2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "created_at");
					int _columnIndexOfIsEnabled2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "is_enabled");
					int _columnIndexOfPattern2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "pattern");
					List<BlockPattern> _result2 = new ArrayList<BlockPattern>();

					while (statement2.step()) {
						int id = (int)statement2.getLong(_columnIndexOfId2);
						// Same mapping as mode 7, but with no filter, so disabled patterns are
						// included too.
						long createdAt = statement2.getLong(_columnIndexOfCreatedAt2);
						boolean isEnabled;
						if ((int)statement2.getLong(_columnIndexOfIsEnabled2) != 0) {
							isEnabled = true;
						} else {
							isEnabled = false;
						}
						String pattern = statement2.getText(_columnIndexOfPattern2);

						BlockPattern _item2 = new BlockPattern(id, createdAt, pattern, isEnabled);
						_result2.add(_item2);
					}
					return _result2;
				} finally {
					statement2.close();
				}
			case 9:
				ClassSerialDescriptorBuilder $this$buildClassSerialDescriptor = (ClassSerialDescriptorBuilder) parameter;
				Intrinsics.checkNotNullParameter($this$buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
				SerialDescriptor longDesc = LongSerializer.INSTANCE.getDescriptor();
				// Each element is non-optional (false) and has no annotations (empty list); the
				// order id, created_at, title, items fixes their element indices 0 to 3.
				$this$buildClassSerialDescriptor.element("id", longDesc, CollectionsKt.emptyList(), false);
				$this$buildClassSerialDescriptor.element("created_at", longDesc, CollectionsKt.emptyList(), false);
				SerialDescriptor stringDesc = StringSerializer.INSTANCE.getDescriptor();
				$this$buildClassSerialDescriptor.element("title", stringDesc, CollectionsKt.emptyList(), false);
				KClass titledNodeClass = Reflection.getOrCreateKotlinClass(TitledNode.class);
				// The list's element descriptor is polymorphic over TitledNode, so each entry is
				// encoded with the serializer of its concrete subtype.
				SerialDescriptor itemsDesc = new PolymorphicSerializer(titledNodeClass).getDescriptor();
				ArrayListClassDesc listDesc = new ArrayListClassDesc(itemsDesc);
				$this$buildClassSerialDescriptor.element("items", listDesc, CollectionsKt.emptyList(), false);
				return Unit.INSTANCE;
			case 10:
				ClassSerialDescriptorBuilder $this$buildClassSerialDescriptor10 = (ClassSerialDescriptorBuilder) parameter;
				Intrinsics.checkNotNullParameter($this$buildClassSerialDescriptor10, "$this$buildClassSerialDescriptor");
				// The layout has version at index 0 and items at index 1.
				$this$buildClassSerialDescriptor10.element("version", kotlinx.serialization.internal.IntSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
				KClass titledNodeClass10 = Reflection.getOrCreateKotlinClass(TitledNode.class);
				SerialDescriptor itemsDesc10 = new PolymorphicSerializer(titledNodeClass10).getDescriptor();
				ArrayListClassDesc listDesc10 = new ArrayListClassDesc(itemsDesc10);
				$this$buildClassSerialDescriptor10.element("items", listDesc10, CollectionsKt.emptyList(), false);
				return Unit.INSTANCE;
			case 11:
				FolderItem it11 = (FolderItem) parameter;
				// A mixed-case prefix such as JavaScript: is caught too, because the prefix check
				// ignores case, so such an item gives false.
				String url = it11.url;
				// A null or empty url always gives true. Otherwise the result is the negation of
				// StringsKt.startsWith on url, "javascript:" and true.
				return !(url != null && url.length() != 0 ? StringsKt.startsWith(url, "javascript:", true) : false);
			case 12:
				ClassSerialDescriptorBuilder $this$buildClassSerialDescriptor12 = (ClassSerialDescriptorBuilder) parameter;
				Intrinsics.checkNotNullParameter($this$buildClassSerialDescriptor12, "$this$buildClassSerialDescriptor");
				SerialDescriptor longDesc12 = LongSerializer.INSTANCE.getDescriptor();
				$this$buildClassSerialDescriptor12.element("id", longDesc12, CollectionsKt.emptyList(), false);
				$this$buildClassSerialDescriptor12.element("created_at", longDesc12, CollectionsKt.emptyList(), false);
				SerialDescriptor stringDesc2 = StringSerializer.INSTANCE.getDescriptor();
				$this$buildClassSerialDescriptor12.element("title", stringDesc2, CollectionsKt.emptyList(), false);
				// Same id, created_at and title elements as mode 9, with a url string element in
				// place of items.
				$this$buildClassSerialDescriptor12.element("url", stringDesc2, CollectionsKt.emptyList(), false);
				return Unit.INSTANCE;
			case 13:
				TitledNode node = (TitledNode) parameter;
				Intrinsics.checkNotNullParameter(node, "child");
				Sequence holder;
				// A BookmarkItem yields its own getSource sequence, a FolderItem yields a
				// one-element sequence of itself, and any other TitledNode subtype throws
				// NoWhenBranchMatchedException.
				if (node instanceof BookmarkItem) {
					holder = ((BookmarkItem)node).getSource();
				} else {
					if (!(node instanceof FolderItem)) {
						throw new NoWhenBranchMatchedException();
					}
					holder = SequencesKt.sequenceOf(node);
				}
				return holder;
			case 14:
				TitledNode node14 = (TitledNode) parameter;
				Intrinsics.checkNotNullParameter(node14, "child");
				Sequence holder14;
				// Same body as mode 13.
				if (node14 instanceof BookmarkItem) {
					holder14 = ((BookmarkItem)node14).getSource();
				} else {
					if (!(node14 instanceof FolderItem)) {
						throw new NoWhenBranchMatchedException();
					}
					holder14 = SequencesKt.sequenceOf(node14);
				}
				return holder14;
			case 15:
				TitledNode node13 = (TitledNode) parameter;
				Intrinsics.checkNotNullParameter(node13, "child");
				Sequence holder15;
				// Same body as mode 13.
				if (node13 instanceof BookmarkItem) {
					holder15 = ((BookmarkItem)node13).getSource();
				} else {
					if (!(node13 instanceof FolderItem)) {
						throw new NoWhenBranchMatchedException();
					}
					holder15 = SequencesKt.sequenceOf(node13);
				}
				return holder15;
			case 16:
				BookmarkItem folder = (BookmarkItem) parameter;
				Intrinsics.checkNotNullParameter(folder, "folder");
				// The holder for the folder itself comes first, then one over a FolderWalker of
				// the same folder. The result goes through SequencesKt.flatMap with SwitchLambda(10).
				return SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{SequencesKt.sequenceOf(folder), SequencesKt.sequence(new FolderWalker(folder, null, 1)) }));
			case 17:
				BookmarkItem folder17 = (BookmarkItem) parameter;
				Intrinsics.checkNotNullParameter(folder17, "folder");
				// Same body as mode 16; sequence is lazy, so FolderWalker runs only once the
				// caller iterates past the folder itself.
				return SequencesKt.flatten((Sequence) SequencesKt.sequenceOf(new Sequence[]{SequencesKt.sequenceOf(folder17), SequencesKt.sequence(new FolderWalker(folder17, null, 1)) }));
			case 18:
				TextInput it18 = (TextInput) parameter;
				Intrinsics.checkNotNullParameter(it18, "query");
				// Any character counts, so a query of only spaces still passes.
				return it18.getText().length() > 0;
			case 19:
				Tab tab = (Tab) parameter;
				Intrinsics.checkNotNullParameter(tab, "tab");
				String title = tab.getTitle();
				// A null title or url becomes an empty string, so LinkEntry never receives null
				// for either.
				if (title == null) {
					title = "";
				}
				String url18 = tab.getUrl();
				if (url18 == null) {
					url18 = "";
				}
				return new LinkEntry(title, url18, null);
			case 20:
				Tab it20 = (Tab) parameter;
				Intrinsics.checkNotNullParameter(it20, "it");
				// Keeps tabs whose url is non-null; an empty url still passes.
				return it20.getUrl() != null;
			case 21:
				Tab tab21 = (Tab) parameter;
				Intrinsics.checkNotNullParameter(tab21, "it");
				String title21 = tab21.getTitle();
				if (title21 == null) {
					title21 = "";
				}
				String url21 = tab21.getUrl();
				// Same null-to-empty handling as mode 19, then title and url each pass through
				// aw4.O0 with 2048 before the LinkEntry is built.
				return new LinkEntry(aw4.O0(2048, title21), aw4.O0(2048, url21 != null ? url21 : ""), null);
			case 22:
				Tab tab22 = (Tab) parameter;
				// Same test as mode 20 but without the parameter check, so a null tab throws
				// NullPointerException from getUrl.
				if (tab22.getUrl() == null) {
					return false;
				}
				return true;
			case 23:
				kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) parameter;
				// Returns the element as a CoroutineDispatcher, or null for any other kind of
				// context element.
				return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element: null;
			case 24:
				Map.Entry<String, Object> entry24 = (Map.Entry<String, Object>) parameter;
				Intrinsics.checkNotNullParameter(entry24, "<destruct>");
				String key24 = (String) entry24.getKey();
				Object value24 = entry24.getValue();
                // Only Object[] values are printed element by element; key a with value {1, 2}
                // gives "a : [1, 2]", while a primitive array such as int[] falls to its default
                // string.
                return key24 + " : " + (value24 instanceof Object[] ? Arrays.toString((Object[]) value24) : value24);
			case 25:
				// The argument is unboxed from Byte; anything else throws ClassCastException.
				byte value = (byte) parameter;
				CharsKt.checkRadix(16);
				// value & 255 maps the signed byte into 0 to 255 before formatting: byte -1
				// becomes 255 and gives ff, byte 10 gives a. The hex digits then go to aw4.s0 with
				// 2.
				String hex = Integer.toString(value & 255, 16);
				int miniBuffLen = 2;
				return aw4.s0(miniBuffLen, hex);
			case 26:
				SQLiteConnection connection26 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection26, "_connection");
				SQLiteStatement statement26 = connection26.prepare("SELECT COUNT(*) FROM domain_rule");
				try {
					// COUNT(*) returns one row, so the 0 fallback applies only if step finds no
					// row.
					return statement26.step() ? (int)statement26.getLong(0): 0;
				} finally {
					statement26.close();
				}
			case 27:
				SQLiteConnection connection27 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection27, "_connection");
				// Deletes only rows with incognito = 1; other downloads stay.
				SQLiteStatement statement27 = connection27.prepare("DELETE FROM downloads WHERE incognito = 1");
				try {
					statement27.step();
					return Unit.INSTANCE;
				} finally {
					statement27.close();
				}
			case 28:
				SQLiteConnection connection28 = (SQLiteConnection) parameter;
				Intrinsics.checkNotNullParameter(connection28, "_connection");
				SQLiteStatement statement28 = connection28.prepare("SELECT COUNT(*) FROM downloads");
				try {
					// Same single-row count as mode 26, on downloads.
					return statement28.step() ? (int)statement28.getLong(0): 0;
				} finally {
					statement28.close();
				}
			default:
				// Unlike the other cases there is no null check, so a null entry throws
				// NullPointerException at the first call on it.
				LaunchableItem entry = (LaunchableItem) parameter;
				String label = entry.getLabel().toString();
				// The id is app: followed by the package name, so package p gives app:p, while the
				// third argument carries the bare package name.
				String appId = ConcatHelper.concat("app:", entry.getComponentName().getPackageName());
				String packageName = entry.getComponentName().getPackageName();
				ListEntry model = new ListEntry(label, appId, packageName);
				// The constructor takes only label, id and package, so icon and isApp are set
				// afterwards on the new entry.
				model.icon = entry.getIcon();
				model.isApp = true;
				return model;
		}
	}
}
