// Stand-in for an unidentified library holder (obfuscated) whose step UpdateCheckCoroutine mode 2 runs: f receives md0.c(b, c). Nothing in the tree makes one.
package unnamed;

public abstract class zi2 {
    public Object b;
    public Object c;
    public Object f;
}
