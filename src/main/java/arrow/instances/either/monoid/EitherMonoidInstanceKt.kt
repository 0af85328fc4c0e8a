/*
 * Wraps a left and a right monoid in an Either monoid instance, then uses it to fold a collection
 * or list of Either values into one result.
 */
package arrow.instances.either.monoid

import arrow.core.Either
import arrow.instances.EitherMonoidInstance
import arrow.typeclasses.Monoid

@JvmName("combineAll")
fun <L, R> Collection<Either<L, R>>.combineAll(MOL: Monoid<L>, MOR: Monoid<R>): Either<L, R> =
        Either.monoid<L, R>(MOL, MOR).run {
          // The cast narrows the instance's combined result to the declared Either type.
          this@combineAll.combineAll() as Either<L, R>
        }

fun <L, R> Either.Companion.monoid(MOL: Monoid<L>, MOR: Monoid<R>): EitherMonoidInstance<L, R> =
        object : EitherMonoidInstance<L, R> {
          // Only the two monoid getters are supplied, so any other member must come as a default
          // from EitherMonoidInstance.
          override fun MOL(): Monoid<L> = MOL

          override fun MOR(): Monoid<R> = MOR
        }

@JvmName("combineAll")
fun <L, R> combineAll(elems: List<Either<L, R>>, MOL: Monoid<L>, MOR: Monoid<R>): Either<L, R> =
        Either.monoid<L, R>(MOL, MOR)
                .combineAll(elems) as Either<L, R>
