// Stand-in for Firebase components' Qualified (obfuscated): a type, optionally with a qualifier annotation; a() is Qualified.unqualified.
package unnamed;

public final class io2 {
    public final Class qualifier;
    public final Class type;

    public io2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static io2 a(Class type) {
        return new io2(null, type);
    }
}
