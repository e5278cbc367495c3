/*
 * Emits the current value and then advances it with f, keeping mutable state per instance.
 */
package no.telrito.generator

class RecursiveGenerator[A](init: A, f: A => A) extends Generator[A]:
  private var value = init
  def next(): Option[A] =
    val out = value
    value = f(value)
    Some(out)
