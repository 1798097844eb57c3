/*
 * Moves a threshold controller toward a target key: a positive threshold settles it in place, and
 * a zero threshold starts a worker only when something still differs.
 */
package unnamed

/**
 * Eşik pozitifse denetleyiciyi hedef değere yerleştirir; eşik sıfırsa ve
 * değerlerden biri hedeften farklıysa işçiyi çalıştırır.
 */
class ThresholdLambda(
    private val threshold: Float,
    private val controller: ThresholdHolder,
    private val target: TargetKey,
) {
    suspend fun run() {
        // A negative or NaN threshold fails both checks, so nothing happens.
        if (threshold > 0.0f) {
            controller.settle(threshold, controller.targetValue.value)
        }
        if (threshold == 0.0f) {
            val spec = controller.spec
            if (spec != null) {
                val snapshot = controller.currentValue.value
                val targetKey = target
                // The worker launches if either the current or the target value differs from the
                // key. If both already match, or spec is null, nothing launches.
                if (snapshot != targetKey || controller.targetValue.value != targetKey) {
                    TargetLauncher.execute(controller.runContext, ThresholdWorker(controller, targetKey, spec))
                }
            }
        }
    }
}
