/*
 * Reads values for a parsed XML element from a TypedArray, returning a default or null whenever
 * the parser reports the attribute as absent. Each getter asks hasAttribute first, so an attribute
 * missing from the element yields the fallback without consulting styles. The color readers turn a
 * raw color into a value directly and otherwise inflate a resource through ColorResolver or
 * AttributeValue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class AttributeReader {

  public static boolean getBooleanAttribute(TypedArray styles, XmlPullParser parser,
      String namespace, int key, boolean defaultValue) {
    if (!hasAttribute(parser, namespace)) {
      return defaultValue;
    }
    return styles.getBoolean(key, defaultValue);
  }

  public static int getColorAttribute(TypedArray styles, XmlPullParser parser, String namespace,
      int key, int defaultValue) {
    if (!hasAttribute(parser, namespace)) {
      return defaultValue;
    }
    return styles.getColor(key, defaultValue);
  }

  public static ColorStateList getColorStateListAttribute(
      TypedArray styles, XmlPullParser parser, Resources.Theme theme, String namespace, int key) {
    if (!hasAttribute(parser, namespace)) {
      return null;
    }

    TypedValue value = new TypedValue();
    styles.getValue(key, value);
    // A theme attribute reference that the TypedArray left unresolved cannot become a color list
    // here, so it throws with the index and the raw value.
    if (value.type == TypedValue.TYPE_ATTRIBUTE) {
      throw new UnsupportedOperationException(
          "Failed to resolve attribute at index " + key + ": " + value);
    }

    // Check if we have a raw color value, otherwise resolve a color
    // state list from the resource.
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return colorStateListFromValue(value);
    } else {
      // Any non-color value is treated as a resource to inflate. getResourceId returns 0 when the
      // value carries no resource id.
      return ColorResolver.inflate(styles.getResources(), styles.getResourceId(key, 0), theme);
    }
  }

  private static ColorStateList colorStateListFromValue(TypedValue value) {
    return ColorStateList.valueOf(value.data);
  }
  
  public static AttributeValue getResolvedAttribute(TypedArray styles, XmlPullParser parser,
      Resources.Theme theme, String namespace, int key, int defaultValue) {
    // Unlike getColorStateListAttribute, this has no theme-reference check. It falls back to
    // defaultValue both when the attribute is absent and when inflation returns null.
    if (!hasAttribute(parser, namespace)) {
      return AttributeValue.fromColor(defaultValue);
    }

    TypedValue value = new TypedValue();
    styles.getValue(key, value);
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return AttributeValue.fromColor(value.data);
    } else {
      AttributeValue resolvedValue =
          AttributeValue.inflate(styles.getResources(), styles.getResourceId(key, 0), theme);
      if (resolvedValue != null) {
        return resolvedValue;
      }
    }
    return AttributeValue.fromColor(defaultValue);
  }

  /** Returns the attribute value, or {@code defaultValue} if it was not defined. */
  public static float getFloatAttribute(TypedArray styles, XmlPullParser parser,
      String namespace, int key, float defaultValue) {
    if (!hasAttribute(parser, namespace)) {
      return defaultValue;
    }
    return styles.getFloat(key, defaultValue);
  }

  /** Returns the attribute value, or {@code defaultValue} if it was not defined. */
  public static int getIntAttribute(TypedArray styles, XmlPullParser parser, String namespace,
      int key, int defaultValue) {
    if (!hasAttribute(parser, namespace)) {
      return defaultValue;
    }
    return styles.getInt(key, defaultValue);
  }

  /** Returns the attribute value, or {@code defaultValue} if it was not defined. */
  public static int getResourceIdAttribute(TypedArray styles, XmlPullParser parser,
      String namespace, int key, int defaultValue) {
    if (!hasAttribute(parser, namespace)) {
      return defaultValue;
    }
    return styles.getResourceId(key, defaultValue);
  }

  /** Returns the attribute value, or {@code null} if it was not defined. */
  public static String getStringAttribute(TypedArray styles, XmlPullParser parser,
      String namespace, int key) {
    if (!hasAttribute(parser, namespace)) {
      return null;
    }
    return styles.getString(key);
  }

  /**
   * The namespace argument is used as the attribute name and looked up in the Android resource
   * namespace, so callers pass the attribute's local name here.
   */
  public static boolean hasAttribute(XmlPullParser parser, String namespace) {
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", namespace)
        != null;
  }

  /**
   * Without a theme, the attributes come from Resources.obtainAttributes, which resolves no theme
   * references. With a theme, no default style attribute or resource is applied.
   */
  public static TypedArray obtainStyledAttributes(Resources r, Resources.Theme theme,
      AttributeSet set, int[] attrs) {
    if (theme == null) {
      return r.obtainAttributes(set, attrs);
    }
    return theme.obtainStyledAttributes(set, attrs, 0, 0);
  }

  /** Returns the attribute value, or {@code null} if it was not defined. */
  public static TypedValue peekAttributeValue(TypedArray styles, XmlPullParser parser,
      String namespace, int key) {
    if (!hasAttribute(parser, namespace)) {
      return null;
    }
    return styles.peekValue(key);
  }
}
