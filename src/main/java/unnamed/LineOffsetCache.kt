/*
 * Keeps a one-entry cache of horizontal text positions taken from a `LineLayout`, or sums the
 * values a `DeltaConsumer` returns; the constructor decides which role applies. Both roles share
 * `cachedKey` and `total`.
 */
package unnamed

class LineOffsetCache {
  // Key and value of the last cached horizontal position; `total` also
  // holds the running sum kept by accumulate().
  @JvmField var cachedKey = 0
  @JvmField var total = 0f
  @JvmField val source: Any

  constructor(start: Int, consumer: DeltaConsumer) { cachedKey = start; source = consumer }
  constructor(informer: LineLayout) {
    source = informer
    cachedKey = -1
  }

  /**
   * Example: offset 7, secondary position, not at a line boundary gives key 7*4+3 = 31. When
   * upstream is false the offset never counts as a boundary. With cache false the computed value
   * is returned but not stored.
   */
  fun computeOffset(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
    val informer = source as LineLayout

    val atLineBoundary: Boolean
    if (upstream) {
      val line = LineLookup.lineForOffset(informer.layout, offset, upstream)
      val lineStart = informer.layout.getLineStart(line)
      val lineEnd = informer.lineEnd(line)
      atLineBoundary = offset == lineStart || offset == lineEnd
    } else {
      atLineBoundary = false
    }

    // Quantized cache key: 0/1 = primary at/away from a line boundary,
    // 2/3 = secondary at/away from a line boundary.
    var quant = 1
    if (primary) {
      if (atLineBoundary) {
        quant = 0
      }
    } else {
      quant = if (atLineBoundary) 2 else 3
    }
    val key = (offset * 4) + quant
    if (key == this.cachedKey) { return this.total }

    val position: Float = if (primary) {
      informer.primaryHorizontal(offset, upstream)
    } else {
      informer.secondaryHorizontal(offset, upstream)
    }

    if (cache) { this.cachedKey = key; this.total = position }
    return position
  }

  suspend fun accumulate(value: Float) {
    val consumer = source as DeltaConsumer
    val consumed = consumer.consume(value)
    // Adds whatever number the consumer returns, which may differ from `value`.
    total += (consumed as Number).toFloat()
  }
}
