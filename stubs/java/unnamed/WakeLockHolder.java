// Stand-in for Firebase's WakeLock wrapper (WakeLockHolder): a partial wake lock held while a wakeful intent is handled; hands on to PowerManager.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockHolder {
    /** How long an acquire keeps the device awake at most, as Firebase's does. */
    public static final long ACQUIRE_TIMEOUT_MILLIS = 60000L;

    public final Object lock = new Object();
    public boolean referenceCounted;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + context.getPackageName());
    }

    public void acquire() {
        synchronized (this.lock) {
            this.wakeLock.setReferenceCounted(this.referenceCounted);
            this.wakeLock.acquire(ACQUIRE_TIMEOUT_MILLIS);
        }
    }

    public void release() {
        synchronized (this.lock) {
            if (this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        }
    }
}
