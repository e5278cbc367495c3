/*
 * Picks a uniformly random element of xs per call; empty input gives None.
 */
package no.telrito.generator

import scala.util.Random

class FromSequenceGenerator[A](xs: Seq[A]) extends Generator[A]:
  val size = xs.size
  def next(): Option[A] =
    if xs.isEmpty then None
    else Some(xs(Random.nextInt(size)))
