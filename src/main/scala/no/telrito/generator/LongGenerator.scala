/*
 * Draws Longs from a half-open range, which must be non-empty, or from all Longs through
 * Unlimited.
 */
package no.telrito.generator

import scala.util.Random

class LongGenerator(minInclusive: Long, maxExclusive: Long) extends Generator[Long]:
  def next(): Option[Long] = Some(Random.between(minInclusive, maxExclusive))

object LongGenerator:
  object Unlimited extends Generator[Long]:
    def next(): Option[Long] = Some(Random.nextLong())
