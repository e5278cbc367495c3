/*
 * A generator that hands back the same fixed value on every call.
 */
package no.telrito.generator

class StaticGenerator[A](x: A) extends Generator[A] {

  /**
   * Never None, even when x is null.
   */
  override def next(): Option[A] = Some(x)

}
