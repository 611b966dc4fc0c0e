/*
 * A pair whose two fields can be changed, with an infix to that builds one.
 */
package ru.melrelix.android.utils

infix inline fun <A, B> A.to(that: B): MutablePair<A, B> = MutablePair(this, that)

data class MutablePair<A, B>(var first: A, var second: B)
