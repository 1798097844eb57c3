// Stand-in for Coil's DiskLruCache (obfuscated): the state its cleanup step (UpdateCheckCoroutine mode 1) reads and writes. The cache itself is not in the tree and nothing here makes one, so its two steps stay abstract.
package unnamed;

public abstract class xo0 {
    /** The lock every cache operation holds. */
    public final Object n = new Object();
    /** Operations since the journal was last written; 2000 or more asks for a rewrite. */
    public int p;
    /** The journal writer. */
    public wo2 q;
    /** initialized */
    public boolean s;
    /** closed */
    public boolean t;
    /** The last trim failed. */
    public boolean u;
    /** The last journal rewrite failed. */
    public boolean v;

    /** Trims the cache to its maximum size. */
    public abstract void z();

    /** Writes a new journal. */
    public abstract void E();
}
