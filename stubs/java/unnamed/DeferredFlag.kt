// Stand-in for the Kotlin standard library's Ref.BooleanRef (renamed): the real one.
package unnamed

typealias DeferredFlag = kotlin.jvm.internal.Ref.BooleanRef
