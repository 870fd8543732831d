@file:JvmName("PinDigits")

package util

/**
 * A PIN is complete, and may be checked or stored, once six digits have been entered.
 */
val List<*>.isSixDigits: Boolean
    get() = size == 6
