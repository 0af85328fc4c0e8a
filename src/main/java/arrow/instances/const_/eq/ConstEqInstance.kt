/*
 * Builds an Eq instance for Const from an Eq on its first type parameter, and exposes inequality
 * through it.
 */
package arrow.instances.const_.eq

import arrow.instances.ConstEqInstance
import arrow.typeclasses.Const
import arrow.typeclasses.Eq

fun <A, T> Const.Companion.eq(EQ: Eq<A>): ConstEqInstance<A, T> = object : ConstEqInstance<A, T> {
    override fun EQ(): Eq<A> = EQ
}

fun <A, T> Const<A, T>.neqv(
    other: Const<A, T>, EQ: Eq<A>
): Boolean = Const.eq<A, T>(EQ).run { this@neqv.neqv(other) }
