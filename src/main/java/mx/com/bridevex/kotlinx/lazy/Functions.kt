/*
 * Builds a ClearableLazy backed by UnsafeClearableLazyImpl around the given initializer.
 */
package mx.com.bridevex.kotlinx.lazy

import mx.com.bridevex.kotlinx.lazy.impl.UnsafeClearableLazyImpl

fun <T> clearableLazy(initializer: () -> T): ClearableLazy<T> =
    UnsafeClearableLazyImpl(initializer)
