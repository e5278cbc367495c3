/*
 * Wraps inner values in Some or None with equal chance; inner None stays None.
 */
package no.telrito.generator

import scala.util.Random

class OptionGenerator[A](inner: Generator[A])
  extends Generator[Option[A]] with ComposedGenerator[Option, A]:
  def next(): Option[Option[A]] =
    inner.next().map(Option.when(Random.nextBoolean())(_))
