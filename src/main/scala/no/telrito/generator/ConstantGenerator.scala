/*
 * Returns the same constructor value x on every call, never None.
 */
package no.telrito.generator

class ConstantGenerator[A](x: A) extends Generator[A]:
  def next(): Option[A] = Some(x)
