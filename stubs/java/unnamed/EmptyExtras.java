// Stand-in for AndroidX CreationExtras.Empty: no extra data for creating a view model.
package unnamed;

public final class EmptyExtras extends wf0 {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
