/*
 * Draws Ints from a half-open range, which must be non-empty, or from all Ints through Unlimited.
 */
package no.telrito.generator

import scala.util.Random

class IntGenerator(minInclusive: Int, maxExclusive: Int) extends Generator[Int]:
  def next(): Option[Int] = Some(Random.between(minInclusive, maxExclusive))

object IntGenerator:
  object Unlimited extends Generator[Int]:
    def next(): Option[Int] = Some(Random.nextInt())
