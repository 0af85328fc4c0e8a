/*
 * Adapts the Tuple2 functor instance into plain extension functions on the kinded Tuple2, whose
 * first type F stays fixed. Each function builds an instance with functor(), calls the same-named
 * operation inside run, and casts the kinded result back to a concrete Tuple2.
 */
package arrow.instances.tuple2.functor

import arrow.Kind
import arrow.core.ForTuple2
import arrow.core.Tuple2
import arrow.instances.Tuple2FunctorInstance

@JvmName("as")
fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.`as`(arg1: B): Tuple2<F, B> =
        Tuple2.functor<F>().run {
            // The labelled this picks the extension receiver, since inside run the plain this is
            // the functor instance.
            this@`as`.`as`<A, B>(arg1) as Tuple2<F, B>
        }

@JvmName("fproduct")
fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.fproduct(arg1: (A) -> B): Tuple2<F, Tuple2<A, B>> =
        Tuple2.functor<F>().run {
            this@fproduct.fproduct<A, B>(arg1) as Tuple2<F, Tuple2<A, B>>
        }

/**
 * Every call allocates a new anonymous object that relies only on the interface's own member
 * bodies.
 */
fun <F> Tuple2.Companion.functor(): Tuple2FunctorInstance<F> =
        object : Tuple2FunctorInstance<F> {}

@JvmName("imap")
fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.imap(arg1: (A) -> B, arg2: (B) -> A): Tuple2<F, B> =
        Tuple2.functor<F>().run {
            this@imap.imap<A, B>(arg1, arg2) as Tuple2<F, B>
        }

@JvmName("map")
fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.map(arg1: (A) -> B): Tuple2<F, B> =
        Tuple2.functor<F>().run {
            this@map.map<A, B>(arg1) as Tuple2<F, B>
        }

@JvmName("tupleLeft")
fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.tupleLeft(arg1: B): Tuple2<F, Tuple2<B, A>> =
        Tuple2.functor<F>().run {
            this@tupleLeft.tupleLeft<A, B>(arg1) as Tuple2<F, Tuple2<B, A>>
        }

@JvmName("tupleRight")
fun <F, A, B> Kind<Kind<ForTuple2, F>, A>.tupleRight(arg1: B): Tuple2<F, Tuple2<A, B>> =
        Tuple2.functor<F>().run {
            this@tupleRight.tupleRight<A, B>(arg1) as Tuple2<F, Tuple2<A, B>>
        }

@JvmName("void")
fun <F, A> Kind<Kind<ForTuple2, F>, A>.void(): Tuple2<F, Unit> =
        Tuple2.functor<F>().run {
            this@void.void<A>() as Tuple2<F, Unit>
        }

@JvmName("widen")
fun <F, B, A : B> Kind<Kind<ForTuple2, F>, A>.widen(): Tuple2<F, B> =
        Tuple2.functor<F>().run {
            // The instance's widen takes its type arguments as B then A, the supertype first.
            this@widen.widen<B, A>() as Tuple2<F, B>
        }

@JvmName("lift")
fun <F, A, B> lift(arg0: (A) -> B): (Kind<Kind<ForTuple2, F>, A>) -> Kind<Kind<ForTuple2, F>, B> =
        Tuple2.functor<F>().run {
            // With no explicit receiver, this lift resolves to the instance's member rather than
            // recursing into this top-level function.
            lift<A, B>(arg0) as (Kind<Kind<ForTuple2, F>, A>) -> Kind<Kind<ForTuple2, F>, B>
        }
