/*
 * Exposes an Either semigroupK instance, its algebra and its combineK as top-level functions and
 * as an extension on the Either companion.
 */
package arrow.instances.either.semigroupK

import arrow.Kind
import arrow.core.Either
import arrow.core.ForEither
import arrow.instances.EitherSemigroupKInstance
import arrow.typeclasses.Semigroup

@JvmName("algebra")
fun <L, A> algebra(): Semigroup<Kind<Kind<ForEither, L>, A>> =
        Either.semigroupK<L>().algebra<A>() as Semigroup<Kind<Kind<ForEither, L>, A>>

@JvmName("combineK")
fun <L, A> Kind<Kind<ForEither, L>, A>.combineK(y: Kind<Kind<ForEither, L>, A>): Either<L, A> =
        Either.semigroupK<L>().run { this@combineK.combineK<A>(y) as Either<L, A> }

fun <L> Either.Companion.semigroupK(): EitherSemigroupKInstance<L> =
        object : EitherSemigroupKInstance<L> {}
