// Stand-in for one of Compose UI's own composition locals whose value type is not on the class path: the real local object, looked up by its getter's name.
package unnamed;

public final class RealLocal {
    /** The real ProvidableCompositionLocal, the key the composition root provides it under. */
    public final Object local;

    public RealLocal(Class<?> holder, String getter) {
        try {
            this.local = holder.getMethod(getter).invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no composition local " + getter, e);
        }
    }

    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this.local, value, true);
    }
}
