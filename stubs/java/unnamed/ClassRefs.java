// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (Foo::class): the class reference of a Java class.
package unnamed;

public final class ClassRefs {
    public static ClassRef of(Class jClass) {
        jClass.getClass();
        return new ClassRef(jClass);
    }
}
