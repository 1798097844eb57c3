// Stand-in for AndroidX ViewModelProvider (store, factory, extras; get by class and key), also used as a plain four-value holder.
package unnamed;

public final class Tuple {
    public ModelStore store;
    public ModelFactory factory;
    public Object extras;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public Tuple() {
    }

    public Tuple(ModelStore store, ModelFactory factory, Object extras) {
        store.getClass();
        factory.getClass();
        extras.getClass();
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /**
     * The view model stored under key if it is of the asked class; otherwise a new one from the
     * factory, stored under key in its place.
     */
    public final Object get(ClassRef modelClass, String key) {
        key.getClass();
        Object existing = this.store.get(key);
        if (modelClass.jClass.isInstance(existing)) {
            return existing;
        }
        Object created = this.factory.create(modelClass, this.extras);
        this.store.put(key, created);
        return created;
    }

    /** get, for a view model class. */
    public final ViewModelBase getViewModel(ClassRef modelClass, String key) {
        return (ViewModelBase) get(modelClass, key);
    }
}
