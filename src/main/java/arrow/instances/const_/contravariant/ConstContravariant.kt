/*
 * Supplies a contravariant instance for Const and wraps its operations as top-level extensions;
 * each wrapper builds a new instance, runs the operation on the outer receiver, and casts the
 * result back to Const.
 */
package arrow.instances.const_.contravariant

import arrow.Kind
import arrow.instances.ConstContravariant
import arrow.typeclasses.Const
import arrow.typeclasses.ForConst

fun <A> Const.Companion.contravariant(): ConstContravariant<A> = object : ConstContravariant<A> {}

fun <A, B> Kind<Kind<ForConst, A>, A>.contramap(f: (B) -> A): Const<A, B> =
    Const.contravariant<A>().run { this@contramap.contramap(f) as Const<A, B> }
fun <A, B> Kind<Kind<ForConst, A>, A>.imap(f: (A) -> B, g: (B) -> A): Const<A, B> =
    Const.contravariant<A>().run { this@imap.imap(f, g) as Const<A, B> }
/**
 * Unlike the others, this returns a function, and the whole function type is an unchecked cast
 * because generics are erased.
 */
fun <A, B> lift1(f: (A) -> B): (Kind<Kind<ForConst, A>, B>) -> Kind<Kind<ForConst, A>, A> =
    Const.contravariant<A>().lift(f) as (Kind<Kind<ForConst, A>, B>) -> Kind<Kind<ForConst, A>, A>
fun <A, B : A> Kind<Kind<ForConst, A>, A>.narrow(): Const<A, B> =
    Const.contravariant<A>().run { this@narrow.narrow<A, B>() as Const<A, B> }
