/*
 * Extends Kotlin's Lazy with a clear operation that discards the value.
 */
package mx.com.bridevex.kotlinx.lazy

interface ClearableLazy<out T> : Lazy<T> {

    override val value: T

    override fun isInitialized(): Boolean
    
    fun clear()
}
