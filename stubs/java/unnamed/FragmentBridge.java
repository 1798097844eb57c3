// Stand-in for AndroidX FragmentController: the activity's handle on its fragment host.
package unnamed;

public final class FragmentBridge {
    public final Object host;
    public final int kind;

    public FragmentBridge(FragmentHost host, byte kind) {
        host.getClass();
        this.host = host;
        this.kind = kind;
    }

    public final void noteStateNotSaved() {
        ((FragmentHost) this.host).fragmentManager.noteStateNotSaved();
    }
}
