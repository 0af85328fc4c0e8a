/*
 * Supplies a functor instance for Const and re-exposes its operations as top-level extensions on
 * the Const kind. Each wrapper creates a new instance and calls the same-named operation inside
 * run, which makes the instance the implicit receiver. The labeled this passes the outer value as
 * the receiver. The result is then cast to Const with the new second type argument.
 */
package arrow.instances.const_.functor

import arrow.Kind
import arrow.core.Tuple2
import arrow.instances.ConstFunctorInstance
import arrow.typeclasses.Const
import arrow.typeclasses.ForConst

/**
 * The object overrides nothing, so all behaviour comes from the interface's own implementations.
 */
fun <A> Const.Companion.functor(): ConstFunctorInstance<A> = object : ConstFunctorInstance<A> {}

fun <A, B> Kind<Kind<ForConst, A>, A>.`as`(other: B): Const<A, B> =
    Const.functor<A>().run { this@`as`.`as`(other) as Const<A, B> }
fun <A, B> Kind<Kind<ForConst, A>, A>.fproduct(f: (A) -> B): Const<A, Tuple2<A, B>> =
    Const.functor<A>().run { this@fproduct.fproduct(f) as Const<A, Tuple2<A, B>> }
fun <A, B> Kind<Kind<ForConst, A>, A>.imap(f: (A) -> B, g: (B) -> A): Const<A, B> =
    Const.functor<A>().run { this@imap.imap(f, g) as Const<A, B> }
/**
 * Returns the lifted function itself, so the cast covers the whole function type and is unchecked
 * at runtime.
 */
fun <A, B> lift(f: (A) -> B): (Kind<Kind<ForConst, A>, A>) -> Kind<Kind<ForConst, A>, B> =
    Const.functor<A>().lift(f) as (Kind<Kind<ForConst, A>, A>) -> Kind<Kind<ForConst, A>, B>
fun <A, B> Kind<Kind<ForConst, A>, A>.map(f: (A) -> B): Const<A, B> =
    Const.functor<A>().run { this@map.map(f) as Const<A, B> }
fun <A, B> Kind<Kind<ForConst, A>, A>.tupleLeft(b: B): Const<A, Tuple2<B, A>> =
    Const.functor<A>().run { this@tupleLeft.tupleLeft(b) as Const<A, Tuple2<B, A>> }
fun <A, B> Kind<Kind<ForConst, A>, A>.tupleRight(b: B): Const<A, Tuple2<A, B>> =
    Const.functor<A>().run { this@tupleRight.tupleRight(b) as Const<A, Tuple2<A, B>> }
fun <A> Kind<Kind<ForConst, A>, A>.void(): Const<A, Unit> =
    Const.functor<A>().run { this@void.void() as Const<A, Unit> }
fun <A, B> Kind<Kind<ForConst, A>, A>.widen(): Const<A, B> =
    Const.functor<A>().run { this@widen.widen() as Const<A, B> }
