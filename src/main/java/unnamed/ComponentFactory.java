/*
 * Creates a new f92 from the context and parameters on every call.
 */
package unnamed;

public final class ComponentFactory implements nn3 {
    @Override
    public final sn3 a(kn appContext, hf1 parameters) {
        return new f92(appContext, parameters);
    }
}
