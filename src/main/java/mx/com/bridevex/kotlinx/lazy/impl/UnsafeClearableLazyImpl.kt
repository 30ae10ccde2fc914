/*
 * Caches the initializer's result in one field, using a private sentinel to mean "not computed";
 * clear restores the sentinel so the next read recomputes.
 */
package mx.com.bridevex.kotlinx.lazy.impl

import mx.com.bridevex.kotlinx.lazy.ClearableLazy

class UnsafeClearableLazyImpl<out T>(initializer: () -> T) : ClearableLazy<T> {
    private val initializer: () -> T = initializer
    private var _value: Any? = UNINITIALIZED

    override val value: T
        get() {
            // The identity check against the sentinel means a computed null still counts as
            // initialized.
            if (_value === UNINITIALIZED) {
                _value = initializer()
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED

    override fun clear() {
        _value = UNINITIALIZED
    }

    companion object {
        // Sentinel marking that no value has been computed yet
        private object UNINITIALIZED
    }
}
