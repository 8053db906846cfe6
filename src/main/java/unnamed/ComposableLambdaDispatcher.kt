/*
 * Maps a fixed byte kind to one of many two-argument bodies behind a single h(p1, p2) entry point.
 * kind is set at construction and never changes, so every call on an instance runs the same
 * branch. Each branch casts its arguments to the types it expects. It then assigns a field on the
 * first argument, joins strings, combines two values, or, where p1 is a vl2 and p2 an Int of
 * flags, resolves objects and renders content through p1. Branches that only assign fields or
 * render return Unit.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

/**
 * Runs one of several two-argument lambda bodies, selected by [kind].
 */
class ComposableLambdaDispatcher(val kind: Byte) : fl2<Any?, Any?, Any?> {
    // Always selects the lambda body of case 24; the argument is not used.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(24.toByte())

    /**
     * Dispatch is on kind.toInt(), so a byte outside 0..28, negative ones included, falls to the
     * last branch. Most branches cast without checks, so an argument of the wrong type, or a null
     * where a non-null type is expected, makes the cast throw instead of reaching the body.
     */
    override fun h(p1: Any?, p2: Any?): Any? {
        // Cases 10 and 15 compare the value returned by composer.C() against this object by
        // identity, and compute a fresh value when it matches.
        val empty = at0.a
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                (p1 as ScreenState).modifier = p2 as Modifier2
                unit
            }

            1 -> {
                (p1 as ScreenState).intWrapper = p2 as IntWrapper
                unit
            }

            2 -> {
                (p1 as ProgressState).target.value = p2 as Long
                unit
            }

            3 -> {
                (p1 as ProgressState).current.value = p2 as Long
                unit
            }

            // Writes the same field as case 3.
            4 -> {
                (p1 as ProgressState).current.value = p2 as Long
                unit
            }

            5 -> {
                (p1 as ListState).modifier = p2 as Modifier2
                unit
            }

            // The wrapper is unwrapped before storing, so a null p2 throws here instead of storing
            // null.
            6 -> {
                (p1 as ListState).floatValue = (p2 as FloatWrapper).value
                unit
            }

            7 -> {
                (p1 as ListState).longValue = (p2 as LongWrapper).value
                unit
            }

            8 -> {
                val str = p1 as String
                val elem = p2 as a21
                // No separator is added before the first element. With p1 "" and an element
                // printing as X, the result is "X"; with p1 "A" it is "A, X".
                if (str.isEmpty()) elem.toString()
                else StringBuilder(str).append(", ").append(elem).toString()
            }

            9 -> {
                val str = p1 as String
                val alignment = p2 as Alignment
                // Same joining rule as case 8, applied to an Alignment.
                if (str.isEmpty()) alignment.toString()
                else StringBuilder(str).append(", ").append(alignment).toString()
            }

            10 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                // The second argument of E is true unless the two low bits of flags equal 2, and
                // the first is the lowest bit alone. Flags 2 gives (0, false), flags 3 gives (1,
                // true) and flags 0 gives (0, true). When E returns false, the branch only calls
                // H.
                if (composer.E(flags and 1, flags and 3 != 2)) {
                    // Injected instances are remembered in the composition until the scope changes.
                    composer.M(414512006)
                    val repoScope = pd3.a(composer)
                    composer.M(1274527078)
                    composer.m(false)
                    composer.M(1274527144)
                    // Uses or instead of ||, so both e calls run even when the first returns true,
                    // and the number of e calls is the same on every run.
                    val repoChanged = composer.e(null) or composer.e(repoScope)
                    var repoValue = composer.C()
                    // A value is built from repoScope only when a check reports a change or
                    // nothing usable was read back. The new value is passed to composer.U.
                    // Otherwise the value from composer.C() is used as is.
                    if (repoChanged || repoValue === empty) {
                        repoValue = repoScope.a(lt4.a(SettingsRepository::class.java), null, null)
                        composer.U(repoValue)
                    }
                    composer.m(false)
                    composer.m(false)
                    val settingsRepo = repoValue as SettingsRepository
                    // Repeats the same M/m sequence and lookup, now for SettingsStore3. The three
                    // lookups in this case differ only in the requested class.
                    composer.M(414512006)
                    val storeScope = pd3.a(composer)
                    composer.M(1274527078)
                    composer.m(false)
                    composer.M(1274527144)
                    val storeChanged = composer.e(null) or composer.e(storeScope)
                    var storeValue = composer.C()
                    if (storeChanged || storeValue === empty) {
                        storeValue = storeScope.a(lt4.a(SettingsStore3::class.java), null, null)
                        composer.U(storeValue)
                    }
                    composer.m(false)
                    composer.m(false)
                    val settingsStore = storeValue as SettingsStore3
                    composer.M(414512006)
                    val shortcutScope = pd3.a(composer)
                    composer.M(1274527078)
                    composer.m(false)
                    composer.M(1274527144)
                    val shortcutChanged = composer.e(null) or composer.e(shortcutScope)
                    var shortcutValue = composer.C()
                    if (shortcutChanged || shortcutValue === empty) {
                        shortcutValue = shortcutScope.a(lt4.a(ShortcutRepository::class.java), null, null)
                        composer.U(shortcutValue)
                    }
                    composer.m(false)
                    composer.m(false)
                    val shortcutRepo = shortcutValue as ShortcutRepository
                    val prefKey = ki4("parent_id")
                    composer.M(1333953144)
                    composer.M(-534706435)
                    val prefs = composer.h(nt0.c) as kx3
                    composer.m(false)
                    // The value read under parent_id is cast to Long?, so a stored value of
                    // another type throws. When it is null, findById receives 0L; for example,
                    // with no stored parent the lookup runs with id 0.
                    val parentValue = prefs.c(prefKey)
                    composer.m(false)
                    val parentId = parentValue as Long?
                    // Falls back to the root when no stored parent is found.
                    val found = ErrorMessages.findById((settingsRepo as SyncState).root, parentId ?: 0L)
                    val parentIdWrapper = found ?: (settingsRepo as SyncState).root
                    val repoKey = CanvasStrokeHelper(parentIdWrapper, 7.toByte())
                    val settingsKey = ModifierChain(settingsStore, 7.toByte())
                    val shortcutKey = CanvasStrokeHelper(shortcutRepo, 18.toByte())
                    val prefKey2 = ki4("content_hash")
                    composer.M(1333953144)
                    composer.M(-534706435)
                    val prefs2 = composer.h(nt0.c) as kx3
                    composer.m(false)
                    prefs2.c(prefKey2)
                    composer.m(false)
                    AndroidUtils.render(repoKey, settingsKey, shortcutKey, composer, 584)
                } else {
                    composer.H()
                }
                unit
            }

            11 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                if (composer.E(flags and 1, flags and 3 != 2)) {
                    // Reads a Context through composer.h(nt0.b) to load the icon. The icon is 24
                    // in cases 11 and 12 and 32 in cases 16 and 17, and all four use the same tint
                    // resource and the same final argument 32816.
                    val ctx = composer.h(nt0.b) as Context
                    val icon = CollectionUtils.loadIcon(ctx, 2131231055)
                    val iconModifier = ArrayUtilsKt.size(24.0f)
                    val tint = ColorResourceRef(2131099681)
                    ContentHelper.drawIcon(icon, iconModifier, 0, ContentSlot(ResourceLambda(tint, 6.toByte())), composer, 32816)
                } else {
                    composer.H()
                }
                unit
            }

            12 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                if (composer.E(flags and 1, flags and 3 != 2)) {
                    val ctx = composer.h(nt0.b) as Context
                    val icon = CollectionUtils.loadIcon(ctx, 2131231015)
                    val iconModifier = ArrayUtilsKt.size(24.0f)
                    val tint = ColorResourceRef(2131099681)
                    ContentHelper.drawIcon(icon, iconModifier, 0, ContentSlot(ResourceLambda(tint, 6.toByte())), composer, 32816)
                } else {
                    composer.H()
                }
                unit
            }

            13 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                // Draws nothing. Only the flag check runs, and H is called when it returns false.
                if (!composer.E(flags and 1, flags and 3 != 2)) {
                    composer.H()
                }
                unit
            }

            14 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                // Behaves exactly as case 13.
                if (!composer.E(flags and 1, flags and 3 != 2)) {
                    composer.H()
                }
                unit
            }

            15 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                if (composer.E(flags and 1, flags and 3 != 2)) {
                    composer.M(414512006)
                    val storeScope = pd3.a(composer)
                    composer.M(1274527078)
                    composer.m(false)
                    composer.M(1274527144)
                    val storeChanged = composer.e(null) or composer.e(storeScope)
                    var storeValue = composer.C()
                    // Same lookup pattern as in case 10. The store is resolved before
                    // SearchEngineList, and each uses its own scope from pd3.a.
                    if (storeChanged || storeValue === empty) {
                        storeValue = storeScope.a(lt4.a(SettingsStore3::class.java), null, null)
                        composer.U(storeValue)
                    }
                    composer.m(false)
                    composer.m(false)
                    val settingsStore = storeValue as SettingsStore3
                    val dsType = BrowserViewAdapter(settingsStore)
                    composer.M(414512006)
                    val engineScope = pd3.a(composer)
                    composer.M(1274527078)
                    composer.m(false)
                    composer.M(1274527144)
                    val engineChanged = composer.e(null) or composer.e(engineScope)
                    var engineValue = composer.C()
                    if (engineChanged || engineValue === empty) {
                        engineValue = engineScope.a(lt4.a(SearchEngineList::class.java), null, null)
                        composer.U(engineValue)
                    }
                    composer.m(false)
                    composer.m(false)
                    val searchEngineList = engineValue as SearchEngineList
                    // An id of 0 means there is no entry.
                    val info = searchEngineList.current().takeIf { it.id != 0 }
                    val prefKey = ki4("last_update")
                    composer.M(1333953144)
                    composer.M(-534706435)
                    val prefs = composer.h(nt0.c) as kx3
                    composer.m(false)
                    prefs.c(prefKey)
                    composer.m(false)
                    // When current() has id 0, info is null and render receives null text instead
                    // of a label.
                    val text = info?.label
                    BundleUtil.render(text, dsType, composer, 64)
                } else {
                    composer.H()
                }
                unit
            }

            16 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                if (composer.E(flags and 1, flags and 3 != 2)) {
                    val ctx = composer.h(nt0.b) as Context
                    val icon = CollectionUtils.loadIcon(ctx, 2131230933)
                    val iconModifier = ArrayUtilsKt.size(32.0f)
                    val tint = ColorResourceRef(2131099681)
                    ContentHelper.drawIcon(icon, iconModifier, 0, ContentSlot(ResourceLambda(tint, 6.toByte())), composer, 32816)
                } else {
                    composer.H()
                }
                unit
            }

            17 -> {
                val composer = p1 as vl2
                val flags = p2 as Int
                if (composer.E(flags and 1, flags and 3 != 2)) {
                    val ctx = composer.h(nt0.b) as Context
                    val icon = CollectionUtils.loadIcon(ctx, 2131231045)
                    val iconModifier = ArrayUtilsKt.size(32.0f)
                    val tint = ColorResourceRef(2131099681)
                    ContentHelper.drawIcon(icon, iconModifier, 0, ContentSlot(ResourceLambda(tint, 6.toByte())), composer, 32816)
                } else {
                    composer.H()
                }
                unit
            }

            18 -> {
                val ctx = p1 as c21
                val key = p2 as a21
                var result: c21 = key
                // When ctx.V(key.key) returns zv1.o, the result stays key. Otherwise, if combined
                // has no element under at2.r, the result is wq0(combined, key). If it has one and
                // V(at2.r) leaves zv1.o, the result is wq0(key, interceptor). In every other case
                // it is wq0(wq0(leftover, key), interceptor).
                val combined = ctx.V(key.key)
                // Keeps the continuation interceptor as the outermost element.
                if (combined !== zv1.o) {
                    val interceptor = combined.B(at2.r) as d21?
                    result = if (interceptor == null) {
                        wq0(combined, key)
                    } else {
                        val leftover = combined.V(at2.r)
                        if (leftover === zv1.o) {
                            wq0(key, interceptor)
                        } else
                            wq0(wq0(leftover, key), interceptor)
                    }
                }
                result
            }

            19 -> {
                // Returns p1 unchanged and ignores p2, but p1 must be a non-null Boolean or the
                // cast throws.
                val first = p1 as Boolean
                first
            }

            20 -> {
                val ctx = p1 as c21
                val key = p2 as a21
                // Cases 20 and 21 make the same call and return its result.
                ctx.s(key)
            }

            21 -> {
                val ctx = p1 as c21
                val key = p2 as a21
                ctx.s(key)
            }

            22 -> {
                val scope = p1 as ur3
                // A null cause is replaced by a new CancellationException before it is passed to
                // mr0 with false. The wrapped result goes to scope.b.Y, and the branch returns
                // Unit either way.
                val cause = p2 as Throwable?
                scope.b.Y(
                    mr0(
                        cause ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                        false
                    )
                )
                unit
            }

            23 -> {
                val first: Any? = p1
                val second: Any? = p2
                // Performs no casts, so any pair of values, nulls included, goes straight to
                // t63.b, and its result is returned.
                t63.b(first, second)
            }

            24 -> {
                val composer = p1 as vl2
                // Ignores p2. This is the branch that the Int constructor always selects.
                ScreenContent.render(composer, s63.d0(1))
                unit
            }

            25 -> {
                (p1 as ItemState).content = p2 as ItemContent
                unit
            }

            26 -> {
                (p1 as ItemState).modifier = p2 as Modifier2
                unit
            }

            27 -> {
                (p1 as ItemState).mode = 1
                unit
            }

            28 -> {
                (p1 as ItemState).tint = (p2 as ContentSlot?)?.value
                unit
            }

            else -> {
                (p1 as ItemState).fraction = p2 as Float?
                unit
            }
        }
    }
}
