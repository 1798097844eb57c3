/*
 * ExceptionCollector uses the field hedef in three ways: a CancellationSignal for iptalEt, an
 * Animator for beklet and a StringBuilder for append. Each method casts hedef to its own type, so
 * a mismatched call throws ClassCastException.
 */
package unnamed

import android.os.CancellationSignal

/**
 * [hedef] kullanım yerine göre bir [CancellationSignal], bir [Animator] ya da bir [StringBuilder] tutar.
 */
class ExceptionCollector : ContextContract<String> {
    @JvmField var hedef: Any? = null
    @JvmField var iptal: Boolean = false

    constructor(hedef: Any?, iptal: Boolean) {
        this.hedef = hedef
        this.iptal = iptal
    }

    constructor(hedef: TargetHolder, bayrak: Int) {
        this.hedef = hedef
        // Any nonzero bayrak counts as set.
        this.iptal = bayrak != 0
    }

    constructor()

    fun iptalEt() {
        // The flag is tested and set under the lock, so cancel runs at most once. notifyAll sits
        // in finally, so waiters wake even if cancel throws.
        val imza = synchronized(this) {
            if (iptal) return
            iptal = true
            hedef as CancellationSignal?
        }
        try {
            imza?.cancel()
        } finally {
            synchronized(this) { (this as Object).notifyAll() }
        }
    }

    suspend fun beklet(ilk: Long, deger: Long): Ticker {
        var kalan = 0L
        // When iptal is false the result is Ticker(0).
        if (iptal) {
            val animator = hedef as Animator
            if (!animator.stopped) {
                kalan = animator.consume(deger).packed
            }
            kalan = Ticker.minus(deger, kalan)
        }
        return Ticker(kalan)
    }

    override fun append(parca: String) {
        val builder = (hedef as StringBuilder).append(parca)
        if (!iptal) builder.append('\u001e')
    }
}
