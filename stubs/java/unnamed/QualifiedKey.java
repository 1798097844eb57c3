// Stand-in for Firebase's Qualified (renamed): a component type with an optional qualifier annotation.
package unnamed;

public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey of(Class type) {
        return new QualifiedKey(QualifiedKey.class, type);
    }
}
