// Stand-in for Firebase's ComponentMonitor factory lambda (renamed): makes the named component through its own factory.
package unnamed;

public final class b80 implements df0 {
    public final String name;
    public final m70 component;
    public final int kind;

    public b80(String name, m70 component, int kind) {
        this.name = name;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object f(wq container) {
        return this.component.f.f(container);
    }
}
