// Stand-in for ComponentActivity's viewModels() producer lambdas: the factory (kind 0), the store (kind 1) and the creation extras (kind 2).
package unnamed;

public final class ViewModelProducer {
    public final BaseActivity activity;
    public final int kind;

    public ViewModelProducer(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The default factory already holds the Application, so the extras carry nothing more.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ModelFactory(this.activity.getApplication());
            case 1:
                return this.activity.getModelStore();
            default:
                return EmptyExtras.INSTANCE;
        }
    }
}
