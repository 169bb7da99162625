/*
 * Resolves color state lists by resource id. On API 23 and later it asks the Context directly.
 * Below that it checks a per-Context cache, inflates from XML on a miss, caches the result, and
 * falls back to LegacyColors when inflation yields null. Cached entries remember the Configuration
 * they were built under and are dropped when it no longer matches. The cache map has weak Context
 * keys and is guarded by cacheLock, while each thread reuses one TypedValue for resource lookups.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

@SuppressLint({"RestrictedAPI"})
public final class ColorStateListCache {
   private static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
   private static final WeakHashMap<Context, SparseArray<CachedColors>> colorCache = new WeakHashMap<>(0);
   private static final Object cacheLock = new Object();

   // append is fastest when ids arrive in increasing order, and it still replaces any existing
   // entry for the same id.
   private static void cacheColorStateList(Context context, int resId, ColorStateList colors) {
      synchronized (cacheLock) {
         SparseArray<CachedColors> entries = colorCache.get(context);
         if (entries == null) {
            entries = new SparseArray<>();
            colorCache.put(context, entries);
         }

         entries.append(resId, new CachedColors(colors, context.getResources().getConfiguration()));
      }
   }

   private static ColorStateList getCachedColorStateList(Context context, int resId) {
      synchronized (cacheLock) {
         SparseArray<CachedColors> entries = colorCache.get(context);
         if (entries != null && entries.size() > 0) {
            CachedColors cached = entries.get(resId);
            if (cached != null) {
               // A configuration change, such as rotation or a new locale, makes the entry stale.
               // It is removed and null is returned, so the caller inflates the list again.
               if (cached.configuration.equals(context.getResources().getConfiguration())) {
                  return cached.colors;
               }

               entries.remove(resId);
            }

            return null;
         } else {
            return null;
         }
      }
   }

   public static ColorStateList getColorStateList(Context context, int resId) {
      if (Build.VERSION.SDK_INT >= 23) {
         return context.getColorStateList(resId);
      } else {
         ColorStateList colors = getCachedColorStateList(context, resId);
         if (colors != null) {
            return colors;
         } else {
            colors = inflateColorStateList(context, resId);
            if (colors != null) {
               cacheColorStateList(context, resId, colors);
               return colors;
            } else {
               return LegacyColors.getColorStateList(context, resId);
            }
         }
      }
   }

   public static Drawable getDrawable(Context context, int resId) {
      return androidx.appcompat.widget.m0.h().j(context, resId);
   }

   // Each call on the same thread returns the same object, so its contents stay valid only until
   // the next lookup on that thread.
   private static TypedValue obtainTypedValue() {
      ThreadLocal<TypedValue> cache = typedValueCache;
      TypedValue cachedValue = cache.get();
      TypedValue value = cachedValue;
      if (cachedValue == null) {
         value = new TypedValue();
         cache.set(value);
      }

      return value;
   }

   // Returns null for resources that isColorResource accepts. It also logs and returns null when
   // XML parsing throws. In both cases getColorStateList falls back to LegacyColors.
   private static ColorStateList inflateColorStateList(Context context, int resId) {
      if (isColorResource(context, resId)) {
         return null;
      } else {
         Resources resources = context.getResources();
         XmlResourceParser parser = resources.getXml(resId);

         ColorStateList colors;
         try {
            colors = ColorResolver.inflate(resources, parser, context.getTheme());
         } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
         }

         return colors;
      }
   }

   private static boolean isColorResource(Context context, int resId) {
      Resources resources = context.getResources();
      TypedValue value = obtainTypedValue();
      resources.getValue(resId, value, true);
      boolean isColor = true;
      // getValue resolves references first, and only value types 28 through 31 inclusive count as
      // a match.
      if (value.type < 28 || value.type > 31) {
         isColor = false;
      }

      return isColor;
   }

   private static class CachedColors {
      final ColorStateList colors;
      final Configuration configuration;

      CachedColors(ColorStateList colors, Configuration configuration) {
         this.colors = colors;
         this.configuration = configuration;
      }
   }
}
