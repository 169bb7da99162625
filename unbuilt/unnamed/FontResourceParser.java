/*
 * Reads an Android font-family XML resource into a FontEntry. The result is a ProviderFontFamily
 * when the family names a font provider, or otherwise a FontFamilyEntry listing its font children.
 * parse walks to the first start tag, parseFontFamily requires it to be font-family, and
 * readFontFamily picks between the two shapes. readFont and skip consume elements through their
 * matching end tags, which keeps the loops positioned correctly. loadCertificates and
 * decodeCertificates turn the provider's certificate resource into lists of Base64-decoded byte
 * arrays.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontResourceParser {
    private static int getAttributeType(TypedArray typedArray, int index) {
        // TypedArray.getType exists from API 21; older devices read the full TypedValue and take
        // its type field.
        if (Build.VERSION.SDK_INT >= 21) {
            return typedArray.getType(index);
        }
        final TypedValue typedValue = new TypedValue();
        typedArray.getValue(index, typedValue);
        return typedValue.type;
    }

    public static FontResourceParser.FontEntry parse(final XmlPullParser p, final Resources res) throws IOException,
            XmlPullParserException {
        while (true) {
            final int next = p.next();
            // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT. Other events are passed
            // over, and a document with no start tag fails here.
            if (next == 2 || next == 1) {
                if (next != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                return parseFontFamily(p, res);
            }
        }
    }

    public static List<List<byte[]>> loadCertificates(Resources res, int certsId) {
        // readFontFamily passes 0 when the certificate attribute is absent, and that yields an
        // empty list without touching Resources.
        if (certsId == 0) {
            return Collections.emptyList();
        }
        final TypedArray obtainTypedArray = res.obtainTypedArray(certsId);
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.emptyList();
            }
            final ArrayList<List<byte[]>> list = new ArrayList<>();
            // Type 1 is TypedValue.TYPE_REFERENCE. In that case the array holds references to
            // string arrays, each giving one certificate list, and zero ids are skipped. Otherwise
            // the resource itself is a single string array and yields one list.
            if (getAttributeType(obtainTypedArray, 0) == 1) {
                for (int i = 0; i < obtainTypedArray.length(); ++i) {
                    final int resourceId = obtainTypedArray.getResourceId(i, 0);
                    if (resourceId != 0) {
                        list.add(decodeCertificates(res.getStringArray(resourceId)));
                    }
                }
            } else {
                list.add(decodeCertificates(res.getStringArray(certsId)));
            }
            return list;
        } finally {
            // Recycled in finally, so the TypedArray is given back even when decoding throws.
            obtainTypedArray.recycle();
        }
    }

    private static FontEntry parseFontFamily(XmlPullParser parser, Resources res) throws IOException,
            XmlPullParserException {
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFontFamily(parser, res);
        }
        skip(parser);
        return null;
    }

    private static FontEntry readFontFamily(XmlPullParser xmlPullParser, Resources resources) throws IOException,
            XmlPullParserException {
        final TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlPullParser), FontAttrs.FAMILY);
        final String string = obtainAttributes.getString(FontAttrs.FAMILY_PROVIDER_AUTHORITY);
        final String string2 = obtainAttributes.getString(FontAttrs.FAMILY_PROVIDER_PACKAGE);
        final String string3 = obtainAttributes.getString(FontAttrs.FAMILY_PROVIDER_QUERY);
        final int resourceId = obtainAttributes.getResourceId(FontAttrs.FAMILY_PROVIDER_CERTS, 0);
        final int integer = obtainAttributes.getInteger(FontAttrs.FAMILY_RETRIES, 1);
        final int integer2 = obtainAttributes.getInteger(FontAttrs.FAMILY_TIMEOUT, 500);
        // All attributes are already copied into locals, because the TypedArray is recycled before
        // the children are read.
        obtainAttributes.recycle();
        // If any of authority, package or query is missing, the family is read as a list of local
        // fonts; with all three present, it becomes a provider request.
        if (string == null || string2 == null || string3 == null) {
            final ArrayList<Object> list = new ArrayList<>();
            // Event 3 is END_TAG. readFont and skip each consume a child through its own end tag,
            // so the first END_TAG reached here closes the family. Text and other non-start events
            // are ignored.
            while (xmlPullParser.next() != 3) {
                if (xmlPullParser.getEventType() != 2) {
                    continue;
                }
                if (xmlPullParser.getName().equals("font")) {
                    list.add(readFont(xmlPullParser, resources));
                } else {
                    skip(xmlPullParser);
                }
            }
            // A family with no font children yields null rather than an empty entry.
            if (list.isEmpty()) {
                return null;
            }
            return new FontFamilyEntry(list.toArray(new FontFile[list.size()]));
        }
        while (xmlPullParser.next() != 3) {
            skip(xmlPullParser);
        }
        // Retries default to 1 and the timeout to 500 when those attributes are absent.
        return new ProviderFontFamily(new FontProviderRequest(string, string2, string3, loadCertificates(resources, resourceId)),
                integer, integer2);
    }

    private static FontFile readFont(final XmlPullParser p, final Resources res) throws IOException,
            XmlPullParserException {
        final TypedArray obtainAttributes = res.obtainAttributes(Xml.asAttributeSet(p), FontAttrs.FONT);
        // Each attribute is read from its primary index and falls back to a second index only when
        // the primary has no value.
        int index = FontAttrs.FONT_WEIGHT;
        if (!obtainAttributes.hasValue(index)) {
            index = FontAttrs.FONT_WEIGHT_FALLBACK;
        }
        // Weight defaults to 400; the style counts as italic only when its value is exactly 1.
        final int int1 = obtainAttributes.getInt(index, 400);
        int index2 = FontAttrs.FONT_STYLE;
        if (!obtainAttributes.hasValue(index2)) {
            index2 = FontAttrs.FONT_STYLE_FALLBACK;
        }
        final boolean italic = 1 == obtainAttributes.getInt(index2, 0);
        int index3 = FontAttrs.FONT_TTC_INDEX;
        if (!obtainAttributes.hasValue(index3)) {
            index3 = FontAttrs.FONT_TTC_INDEX_FALLBACK;
        }
        int index4 = FontAttrs.FONT_VARIATION_SETTINGS;
        if (!obtainAttributes.hasValue(index4)) {
            index4 = FontAttrs.FONT_VARIATION_SETTINGS_FALLBACK;
        }
        final String string = obtainAttributes.getString(index4);
        final int int2 = obtainAttributes.getInt(index3, 0);
        int index5 = FontAttrs.FONT_RESOURCE;
        if (!obtainAttributes.hasValue(index5)) {
            index5 = FontAttrs.FONT_RESOURCE_FALLBACK;
        }
        final int resourceId = obtainAttributes.getResourceId(index5, 0);
        // The same resource attribute is read twice, once as an id and once as its string form,
        // and the string form becomes the font's name.
        final String string2 = obtainAttributes.getString(index5);
        obtainAttributes.recycle();
        while (p.next() != 3) {
            skip(p);
        }
        return new FontFile(string2, int1, italic, string, int2, resourceId);
    }

    // Skips the current element together with all of its children.
    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        // Depth starts at 1 for the element that is already open, so the current event must be a
        // START_TAG. For example, at a start tag with one empty child, the child's start raises
        // depth to 2, its end drops it to 1, and the closing tag ends the loop at 0.
        int n = 1;
        while (n > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                --n;
            } else {
                ++n;
            }
        }
    }

    private static List<byte[]> decodeCertificates(final String[] array) {
        final ArrayList<byte[]> list = new ArrayList<>();
        for (final String s : array) {
            // Flag 0 is Base64.DEFAULT; each string becomes one byte array, kept in input order.
            list.add(Base64.decode(s, 0));
        }
        return list;
    }

    /**
     * A family of local fonts; the array passed in is stored and returned as is.
     */
    public static final class FontFamilyEntry implements FontEntry {
        private final FontFile[] fonts;

        public FontFamilyEntry(FontFile[] fonts) {
            this.fonts = fonts;
        }

        public FontFile[] getFonts() {
            return fonts;
        }
    }

    public static final class FontFile {
        private final String name;
        private int weight;
        private boolean italic;
        private String variationSettings;
        private int ttcIndex;
        private int resourceId;

        public FontFile(final String name, final int weight, final boolean italic, final String variationSettings,
                        final int ttcIndex, final int resourceId) {
            this.name = name;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getName() {
            return this.name;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    /**
     * A provider-backed family: the request to send, plus the retry count and timeout read from
     * the XML.
     */
    public static final class ProviderFontFamily implements FontEntry {
        private final FontProviderRequest certificates;
        private final int retries;
        private final int timeout;

        public ProviderFontFamily(final FontProviderRequest certificates, final int retries, final int timeout) {
            this.certificates = certificates;
            this.retries = retries;
            this.timeout = timeout;
        }

        public int getRetries() {
            return this.retries;
        }

        public FontProviderRequest getCertificates() {
            return this.certificates;
        }

        public int getTimeout() {
            return this.timeout;
        }
    }

    public interface FontEntry {
    }
}
