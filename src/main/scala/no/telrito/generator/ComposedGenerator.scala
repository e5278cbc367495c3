/*
 * Marks a generator of F[A] values, the only kind andThen accepts.
 */
package no.telrito.generator

trait ComposedGenerator[F[_], A] extends Generator[F[A]]
