/*
 * Reads vector-drawable attributes from a TypedArray only when the wrapped XML parser reports the
 * attribute as present, otherwise falling back to defaults. On every path, the array's
 * changing-configuration bits are ORed into changingConfigs. equals and hashCode depend only on
 * the parser and those bits; configCache is ignored.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class VectorXmlParser {
    public final XmlPullParser parser;
    public int changingConfigs;
    public final MultiTypeHolder configCache;

    public VectorXmlParser(XmlResourceParser xmlResourceParser) {
        this.parser = xmlResourceParser;
        this.changingConfigs = 0;
        this.configCache = new MultiTypeHolder((byte) 5);
    }

    /**
     * Resolves the attribute at index i into a ComplexColor. If the attribute is absent, or
     * resource inflation fails or returns null, the result is a plain color with value 0.
     */
    public final ComplexColor loadComplexColor(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        ComplexColor color = null;
        if (XmlUtils.hasAttribute(this.parser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            // Types 28 to 31 are the TypedValue color-int types, whose raw data is used directly.
            // Any other type is treated as a resource reference and inflated.
            if (typedValue.type < 28 || typedValue.type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                try {
                    color = ComplexColor.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    // Inflation errors are logged and not rethrown. The code then falls through to
                    // the default color.
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                // A successful inflation returns early, after recording config changes, so the
                // default-color step is skipped.
                if (color != null) {
                    addConfigChanges(typedArray.getChangingConfigurations());
                    return color;
                }
            } else {
                color = new ComplexColor((Shader) null, typedValue.data);
            }
        }
        if (color == null) {
            color = new ComplexColor((Shader) null, 0);
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return color;
    }

    /**
     * The default f is returned unchanged when the parser lacks the attribute.
     */
    public final float loadFloat(TypedArray typedArray, String str, int i, float f) {
        if (XmlUtils.hasAttribute(this.parser, str)) {
            f = typedArray.getFloat(i, f);
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return f;
    }

    /**
     * The bits accumulate with OR and are never cleared. For example, 0x1 then 0x4 leaves 0x5.
     */
    public final void addConfigChanges(int i) {
        this.changingConfigs = i | this.changingConfigs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorXmlParser)) {
            return false;
        }
        VectorXmlParser other = (VectorXmlParser) obj;
        if (!UiHelpers.equalsNullSafe(this.parser, other.parser)) {
            return false;
        }
        if (this.changingConfigs != other.changingConfigs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Worked example: a parser hash of 10 with changingConfigs 3 gives 3 + 10 * 31 = 313.
        return Integer.hashCode(this.changingConfigs) + (this.parser.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidVectorParser(xmlParser=");
        sb.append(this.parser);
        sb.append(", config=");
        return CanvasUtil.formatWithConfig(sb, this.changingConfigs, ')');
    }
}
