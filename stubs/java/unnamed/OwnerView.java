// Stand-in for Compose UI's AndroidComposeView: the owner of a layout tree, with its focus owner and the cached SystemProperties lookup.
package unnamed;

import java.lang.reflect.Method;

public final class OwnerView {
    /** android.os.SystemProperties, once looked up. */
    public static Class<?> systemPropertiesClass;
    /** SystemProperties.getBoolean(String, boolean), once looked up. */
    public static Method getBooleanMethod;

    public Object focusOwner = new FocusOwnerImpl();
}
