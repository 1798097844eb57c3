// Stand-in for a Kotlin KClass reference: hands on to kotlin-stdlib's class reference for the names.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRef {
    public final Class jClass;
    public final KClass kotlinClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
        this.kotlinClass = Reflection.getOrCreateKotlinClass(jClass);
    }

    /** Null for local and anonymous classes. */
    public final String qualifiedName() {
        return this.kotlinClass.getQualifiedName();
    }

    public final String simpleName() {
        return this.kotlinClass.getSimpleName();
    }
}
