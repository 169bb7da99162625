package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * Helper for accessing features in {@link Typeface}.
 */
@SuppressLint("NewApi")
public class TypefaceCompat {
    /**
     * Chosen once in the static block below by API level and shared by every call; never
     * reassigned afterwards.
     */
    private static TypefaceImplBase IMPL;

    /**
     * Holds at most 16 typefaces, keyed by createResourceCacheKey, so the same resource at another
     * style is a separate entry.
     */
    private static final MemoryCache<String, Typeface> sTypefaceCache =
            new MemoryCache<String, Typeface>(16);

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new TypefaceImplApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            IMPL = new TypefaceImplApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            IMPL = new TypefaceImplApi26();
        } else if (Build.VERSION.SDK_INT >= 24 && TypefaceImplApi24.isUsable()) {
            IMPL = new TypefaceImplApi24();
        } else if (Build.VERSION.SDK_INT >= 21) {
            IMPL = new TypefaceImplApi21();
        } else {
            IMPL = new TypefaceImplBase();
        }
    }

    /**
     * Create a typeface object from an existing typeface and a style.
     *
     * @param context Context
     * @param family the base typeface.
     * @param style style of the typeface
     * <ul>
     * <li>{@link Typeface#NORMAL}</li>
     * <li>{@link Typeface#BOLD}</li>
     * <li>{@link Typeface#ITALIC}</li>
     * <li>{@link Typeface#BOLD_ITALIC}</li>
     * </ul>
     * @return A typeface object with the requested style.
     */
    public static Typeface createFromTypeface(Context context,
            Typeface family, int style) {
        // Checked before the version branch, so a null context fails on every API level, even
        // where the context is not used.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // From API 21 on, the platform call is used directly; the family-entry rebuild only runs
        // on older levels.
        if (Build.VERSION.SDK_INT >= 21) {
            return Typeface.create(family, style);
        }

        final Typeface newTypeface = createFromFallback(context, family, style);
        // When the base typeface has no family entry, or rebuilding it fails, fall back to the
        // platform call.
        return newTypeface != null ? newTypeface : Typeface.create(family, style);
    }

    /**
     * Create Typeface from the given font infos.
     *
     * @param context A context.
     * @param cancellationSignal A signal to cancel the operation in progress, or null if none.
     * @param fonts An array of font infos to be used to create the font.
     * @param style An integer indicating the style of the typeface to be built.
     * @return A Typeface object, or null if the creation failed.
     */
    public static Typeface createFromFontInfo(Context context,
            CancellationSignal cancellationSignal, FontProvider.FontInfo[] fonts, int style) {
        return IMPL.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    /**
     * Create Typeface from a font resource entry and caches it on success.
     *
     * @param context A context.
     * @param entry A font resource entry.
     * @param res The resources.
     * @param resourceId The resource id for the font resources.
     * @param style An integer indicating the style of the typeface to be built.
     * @param fetcher A callback notified of the result, or null.
     * @param handler The handler the callback is notified on.
     * @param isRequestFromLayoutInflator True if this request is from layout inflator.
     * @return A Typeface object, or null if the creation failed.
     */
    public static Typeface createFromResources(Context context,
            FontResourceParser.FontEntry entry, Resources res, int resourceId, int style, FontResources.FontCallback fetcher,
            Handler handler, boolean isRequestFromLayoutInflator) {
        Typeface typeface;
        // Inflater requests block only when the fetch strategy is 0; other requests block only
        // when there is no callback to notify.
        if (entry instanceof FontResourceParser.ProviderFontFamily) {
            FontResourceParser.ProviderFontFamily providerFontFamily =
                    (FontResourceParser.ProviderFontFamily) entry;
            // Downloadable font
            boolean isBlockingFetch = isRequestFromLayoutInflator
                    ? providerFontFamily.getFetchStrategy() == 0
                    : fetcher == null;
            // The entry's timeout applies only to inflater requests; all others pass -1.
            int timeout = isRequestFromLayoutInflator ? providerFontFamily.getTimeout()
                    : -1;
            typeface = FontProvider.loadTypeface(
                    context, providerFontFamily.getRequest(), fetcher, handler,
                    isBlockingFetch, timeout, style);
        } else {
            typeface = IMPL.createFromFontFamilyEntry(context, (FontResourceParser.FontFamilyEntry) entry, res, style);
            if (fetcher != null) {
                if (typeface != null) {
                    fetcher.deliverSuccess(typeface, handler);
                } else {
                    // With a callback present, a null result is always reported as failure code
                    // -3, never dropped silently.
                    fetcher.deliverFailure(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is retried on the next call rather
        // than remembered.
        if (typeface != null) {
            sTypefaceCache.put(
                    createResourceCacheKey(res, resourceId, style), typeface);
        }
        return typeface;
    }

    /**
     * Creates a Typeface from a font file.
     *
     * @param context A context.
     * @param res The resources
     * @param id The resource id
     * @param path The path to the font file.
     * @param style The typeface style.
     * @return A Typeface.
     */
    public static Typeface createFromResourcesFontFile(Context context, Resources res, int id,
            String path, int style) {
        final Typeface typeface = IMPL.createFromResourcesFontFile(context, res, id, path, style);
        if (typeface != null) {
            String key = createResourceCacheKey(res, id, style);
            sTypefaceCache.put(key, typeface);
        }
        return typeface;
    }

    /**
     * Package "app", id 42 and style 1 give "app-42-1".
     */
    private static String createResourceCacheKey(Resources res, int id, int style) {
        return res.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    /**
     * Obtain the font from the cache for given resource Id.
     *
     * @param resources A resources
     * @param id A resource Id pointing to the font
     * @param style An expected text style
     * @return A font if available in the cache, null otherwise
     */
    public static Typeface findFromCache(Resources resources, int id, int style) {
        // Returns null on a miss; only the create methods above fill the cache.
        return sTypefaceCache.get(createResourceCacheKey(resources, id, style));
    }

    /**
     * Rebuilds the given typeface from its font family entry, or returns null if it has none.
     */
    private static Typeface createFromFallback(
            Context context, Typeface base, int style) {
        // Read once so both calls use the same implementation.
        TypefaceImplBase impl = IMPL;
        FontResourceParser.FontFamilyEntry entry = impl.getFontFamily(base);
        return entry == null ? null : impl.createFromFontFamilyEntry(
                context, entry, context.getResources(), style);
    }
}
