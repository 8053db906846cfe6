package unnamed;

import androidx.core.content.ContextCompat;

import jp.prideto.berrybrowser.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.firebase.components.DependencyException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class used in several roles, chosen by kind in each constructor. 0 is a drawable-id tint
 * table, 1 holds two strings and a set, 2 binds an inflated layout, 3 holds a TaskRunner, 4 is a
 * request, and 5 is a service locator limited to declared dependencies. The Object fields change
 * meaning with kind, so each cast below holds only for its own kind.
 */
public final class DependencyContainer implements ItemBinding, ServiceLocator {
    public final int kind;

    public final Object values;
    public Object sets;
    public Object deferreds;
    public Object setDependencies;
    public Object providerSets;
    public Object delegate;



    /**
     * State order matters because the first matching state wins. Disabled gets the disabled theme
     * color; pressed and focused get the theme color composited over i; every other state gets i.
     */
    public static ColorStateList createColorStateList(Context context, int i) {
        int themeColor = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968847);
        return new ColorStateList(new int[][]{ThemeUtils.DISABLED_STATE_SET, ThemeUtils.PRESSED_STATE_SET, ThemeUtils.FOCUSED_STATE_SET, ThemeUtils.EMPTY_STATE_SET}, new int[]{androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, 2130968842), ColorUtils.compositeColors(themeColor, i), ColorUtils.compositeColors(themeColor, i), i});
    }

    /**
     * Builds a three-layer progress drawable: background, secondary progress and progress, each a
     * square tile of the given dimension. A BitmapDrawable already of that exact size is reused;
     * anything else is drawn into a new ARGB_8888 bitmap.
     */
    public static LayerDrawable createProgressDrawable(DrawableResolver drawableResolver, Context context, int i) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
        Drawable drawable = drawableResolver.getDrawable(context, 2131230829);
        Drawable drawable2 = drawableResolver.getDrawable(context, 2131230830);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        if ((drawable instanceof BitmapDrawable) && drawable.getIntrinsicWidth() == dimensionPixelSize && drawable.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable = (BitmapDrawable) drawable;
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            // Background and progress share one bitmap but are separate drawables, so the tile
            // mode set on the progress layer leaves the background unchanged.
            bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable2 = new BitmapDrawable(bitmap);
        }
        // The progress layer repeats along X and tiles across the bar instead of stretching one
        // image.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable bitmapDrawable3;
        if ((drawable2 instanceof BitmapDrawable) && drawable2.getIntrinsicWidth() == dimensionPixelSize && drawable2.getIntrinsicHeight() == dimensionPixelSize) {
            bitmapDrawable3 = (BitmapDrawable) drawable2;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable2.draw(canvas);
            bitmapDrawable3 = new BitmapDrawable(bitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bitmapDrawable, bitmapDrawable3, bitmapDrawable2});
        // Layers carry the standard ids so a ProgressBar can find background, secondary progress
        // and progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Inflates the layout with no parent, then looks up each required child in turn. i always
     * holds the id being checked, so the exception names the first missing view.
     */
    public static DependencyContainer inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(2131493285, null, false);
        int i = R.id.hostname_textview;
        TextView textView = (TextView) DurationFactory.findChildViewById(view, R.id.hostname_textview);
        if (textView != null) {
            i = R.id.save;
            MaterialButton materialButton = (MaterialButton) DurationFactory.findChildViewById(view, R.id.save);
            if (materialButton != null) {
                i = R.id.settings_reset;
                MaterialButton materialButton2 = (MaterialButton) DurationFactory.findChildViewById(view, R.id.settings_reset);
                if (materialButton2 != null) {
                    i = R.id.settings_slider;
                    Slider slider = (Slider) DurationFactory.findChildViewById(view, R.id.settings_slider);
                    if (slider != null) {
                        i = R.id.state_textview;
                        TextView textView2 = (TextView) DurationFactory.findChildViewById(view, R.id.state_textview);
                        if (textView2 != null) {
                            return new DependencyContainer((ConstraintLayout) view, textView, materialButton, materialButton2, slider, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static void setTint(Drawable drawable, int i, PorterDuff.Mode mode) {
        // mutate() comes first so the filter does not reach other drawables sharing the same
        // state. A null mode falls back to DEFAULT_MODE.
        drawable.mutate().setColorFilter(TintFilters.createColorFilter(i, mode == null ? TintFilters.DEFAULT_MODE : mode));
    }

    @Override
    public Object getService(Class cls) {
        // Each accessor serves only keys declared by the component; any other request throws
        // DependencyException before reaching the delegate.
        if (!((Set) this.values).contains(DependencyKey.of(cls))) {
            throw new DependencyException("Attempting to request an undeclared dependency " + cls + ".");
        }
        Object service = ((ServiceLocator) this.delegate).getService(cls);
        // A Registrar request gets a new RegistrarImpl instead of the delegate's object.
        if (!cls.equals(Registrar.class)) {
            return service;
        }
        Registrar registrar = (Registrar) service;
        return new RegistrarImpl();
    }

    @Override
    public ComponentProvider getProvider(DependencyKey key) {
        if (((Set) this.providerSets).contains(key)) {
            return ((ServiceLocator) this.delegate).getProvider(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Provider<Set<" + key + ">>.");
    }

    @Override
    public Set getSet(DependencyKey key) {
        if (((Set) this.setDependencies).contains(key)) {
            return ((ServiceLocator) this.delegate).getSet(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Set<" + key + ">.");
    }

    @Override
    public ComponentProvider getProviderForClass(Class cls) {
        return findProvider(DependencyKey.of(cls));
    }

    @Override
    public LazyValue2 getRegistration(DependencyKey key) {
        if (((Set) this.deferreds).contains(key)) {
            return ((ServiceLocator) this.delegate).getRegistration(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + key + ">.");
    }

    @Override
    public ComponentProvider findProvider(DependencyKey key) {
        if (((Set) this.sets).contains(key)) {
            return ((ServiceLocator) this.delegate).findProvider(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency Provider<" + key + ">.");
    }

    @Override
    public Object resolve(DependencyKey key) {
        if (((Set) this.values).contains(key)) {
            return ((ServiceLocator) this.delegate).resolve(key);
        }
        throw new DependencyException("Attempting to request an undeclared dependency " + key + ".");
    }

    public LazyValue2 getDeferredByClass(Class cls) {
        return getRegistration(DependencyKey.of(cls));
    }

    @Override
    public View getRoot() {
        // Valid only for kind 2, where values holds the root layout.
        return (ConstraintLayout) this.values;
    }

    /**
     * Returns the tint list for a drawable id, or null when the id has none. Single ids are
     * checked first, then the kind 0 id arrays in sets, providerSets and delegate, so this only
     * works on the kind 0 instance.
     */
    public ColorStateList getColorStateList(Context context, int colorId) {
        if (colorId == 2131230786) {
            return ContextCompat.getColorStateList(context, 2131099669);
        }
        if (colorId == 2131230832) {
            return ContextCompat.getColorStateList(context, 2131099672);
        }
        if (colorId == 2131230831) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList themeColorStateList = androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, 2130968899);
            // Without a stateful list for the attribute, disabled and default colors come from
            // plain theme colors. Otherwise they are taken from that list. The checked color
            // always comes from the other attribute.
            if (themeColorStateList == null || !themeColorStateList.isStateful()) {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = androidx.appcompat.widget.ThemeUtils.getDisabledThemeAttrColor(context, 2130968899);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968846);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968899);
            } else {
                states[0] = ThemeUtils.DISABLED_STATE_SET;
                colors[0] = themeColorStateList.getColorForState(states[0], 0);
                states[1] = ThemeUtils.CHECKED_STATE_SET;
                colors[1] = androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968846);
                states[2] = ThemeUtils.EMPTY_STATE_SET;
                colors[2] = themeColorStateList.getDefaultColor();
            }
            return new ColorStateList(states, colors);
        }
        if (colorId == 2131230774) {
            return createColorStateList(context, androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968842));
        }
        if (colorId == 2131230768) {
            return createColorStateList(context, 0);
        }
        if (colorId == 2131230773) {
            return createColorStateList(context, androidx.appcompat.widget.ThemeUtils.getThemeAttrColor(context, 2130968840));
        }
        if (colorId == 2131230827 || colorId == 2131230828) {
            return ContextCompat.getColorStateList(context, 2131099671);
        }
        if (containsId((int[]) this.sets, colorId)) {
            return androidx.appcompat.widget.ThemeUtils.getThemeAttrColorStateList(context, 2130968848);
        }
        if (containsId((int[]) this.providerSets, colorId)) {
            return ContextCompat.getColorStateList(context, 2131099668);
        }
        if (containsId((int[]) this.delegate, colorId)) {
            return ContextCompat.getColorStateList(context, 2131099667);
        }
        if (colorId == 2131230824) {
            return ContextCompat.getColorStateList(context, 2131099670);
        }
        return null;
    }

    /**
     * Linear scan; an empty array gives false.
     */
    public static boolean containsId(int[] ids, int targetId) {
        for (int id : ids) {
            if (id == targetId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns a kind 4 request back into a builder. Tags go into a fresh mutable map and headers
     * into their own builder, so later builder edits leave this request unchanged.
     */
    public SharedStateHolder toRequest() {
        SharedStateHolder builder = new SharedStateHolder(false);
        builder.quinary = new LinkedHashMap();
        builder.primary = (SearchContext) this.values;
        builder.secondary = (String) this.sets;
        builder.quaternary = (ViewUtils) this.setDependencies;
        Map map = (Map) this.providerSets;
        if (map.isEmpty()) {
            builder.quinary = new LinkedHashMap();
        } else {
            builder.quinary = MapUtils.toMutableMap(map);
        }
        builder.tertiary = ((HeaderList) this.deferreds).newBuilder();
        return builder;
    }
    
    @Override
    public String toString() {
        // Only kind 4 has its own format, for example "Request{method=GET, url=u, headers=[a:1,
        // b:2], tags={...}}". The headers and tags parts are left out when empty.
        switch (this.kind) {
            case 4:
                Map tags = (Map) this.providerSets;
                final StringBuilder builder = new StringBuilder();
                builder.append("Request{method=");
                builder.append((String) this.sets);
                builder.append(", url=");
                builder.append((SearchContext) this.values);
                HeaderList headers = (HeaderList) this.deferreds;
                if (headers.size() != 0) {
                    builder.append(", headers=[");
                    int i = 0;
                    for (Object entry : headers) {
                        int i2 = i + 1;
                        // i turns negative only after passing Int.MAX_VALUE entries, which is
                        // reported as an index overflow.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MapEntry2 pair = (MapEntry2) entry;
                        String pairName = (String) pair.key;
                        String value = (String) pair.value;
                        if (i > 0) {
                            builder.append(", ");
                        }
                        builder.append(pairName);
                        builder.append(':');
                        builder.append(value);
                        i = i2;
                    }

                    builder.append(']');
                }
                if (!tags.isEmpty()) {
                    builder.append(", tags=");
                    builder.append(tags);
                }
                builder.append('}');
                final String stringBuilder = builder.toString();
                Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder().apply(builderAction).toString()");
                return stringBuilder;
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2 view binding. values holds the root, sets the hostname text, deferreds the save
     * button, setDependencies the reset button, providerSets the slider, and delegate the state
     * text.
     */
    public DependencyContainer(final ConstraintLayout constraintLayout, final TextView values, final MaterialButton sets, final MaterialButton deferreds, final Slider setDependencies, final TextView providerSets) {
        this.kind = 2;
        this.values = constraintLayout;
        this.sets = values;
        this.deferreds = sets;
        this.setDependencies = deferreds;
        this.providerSets = setDependencies;
        this.delegate = providerSets;
    }
    
    /**
     * Kind 0 tint table of drawable ids; getColorStateList reads the sets, providerSets and
     * delegate arrays.
     */
    public DependencyContainer() {
        this.kind = 0;
        this.values = new int[]{2131230842, 2131230840, 2131230766};
        this.sets = new int[]{2131230790, 2131230825, 2131230797, 2131230792, 2131230793, 2131230796, 2131230795};
        this.deferreds = new int[]{2131230839, 2131230841, 2131230783, 2131230835, 2131230836, 2131230837, 2131230838};
        this.setDependencies = new int[]{2131230815, 2131230781, 2131230814};
        this.providerSets = new int[]{2131230833, 2131230843};
        this.delegate = new int[]{2131230769, 2131230775, 2131230770, 2131230776};
    }
    
    /**
     * Kind 1. A null set becomes the empty set, and values holds a read-only view. Iterating the
     * empty map yields nothing, so sets ends as a read-only copy of values.
     */
    public DependencyContainer(final String s, final String s2, final Set set) {
        final Set emptySet = (set == null) ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        this.kind = 1;
        this.values = emptySet;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.deferreds = s;
        this.setDependencies = s2;
        this.providerSets = EmptyHolder.DEFAULT;
        final HashSet set2 = new HashSet(emptySet);
        final Iterator iterator = emptyMap.values().iterator();
        if (!iterator.hasNext()) {
            this.sets = Collections.unmodifiableSet(set2);
            return;
        }
        throw Helpers.classCastFromNext(iterator);
    }
    
    /**
     * Kind 4 request. url and method must be non-null; headers, body and tags are stored as given.
     */
    public DependencyContainer(SearchContext url, String method, HeaderList headers, ViewUtils body, Map tags) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(method, "method");
        this.kind = 4;
        this.values = url;
        this.sets = method;
        this.deferreds = headers;
        this.setDependencies = body;
        this.providerSets = tags;
    }
    
    /**
     * Kind 5. Each declared dependency goes into the set for how it may be requested. Type 0 goes
     * to values, or to setDependencies when injection is 2; type 2 goes to deferreds. Any other
     * type goes to sets, or to providerSets when injection is 2. All five sets are read-only.
     */
    public DependencyContainer(ComponentDefinition component, ServiceLocator serviceLocator) {
        HashSet set = new HashSet();
        HashSet set2 = new HashSet();
        HashSet set3 = new HashSet();
        HashSet set4 = new HashSet();
        HashSet set5 = new HashSet();
        Iterator<Dependency> iterator = component.dependencies.iterator();

        while (iterator.hasNext()) {
            Dependency dependency = iterator.next();
            boolean z = dependency.type == 0;
            DependencyKey key = dependency.key;
            int injectionType = dependency.injection;

            if (z) {
                if (injectionType == 2) {
                    set4.add(key);
                } else {
                    set.add(key);
                }
            } else if (dependency.type == 2) {
                set3.add(key);
            } else if (injectionType == 2) {
                set5.add(key);
            } else {
                set2.add(key);
            }
        }
        
        // A component with registrars may request Registrar itself, so its key is declared as a
        // direct value.
        if (!component.registrars.isEmpty()) {
            set.add(DependencyKey.of(Registrar.class));
        }

        this.kind = 5;
        this.values = Collections.unmodifiableSet(set);
        this.sets = Collections.unmodifiableSet(set2);
        this.deferreds = Collections.unmodifiableSet(set3);
        this.setDependencies = Collections.unmodifiableSet(set4);
        this.providerSets = Collections.unmodifiableSet(set5);
        this.delegate = serviceLocator;
    }
    
    /**
     * Kind 3 sets only values and delegate; the other fields stay null.
     */
    public DependencyContainer(TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.kind = 3;
        this.values = taskRunner;
        this.delegate = NoOpHandler.INSTANCE;
    }
}
