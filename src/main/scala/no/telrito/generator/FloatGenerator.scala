/*
 * Draws floats uniformly from a half-open range via Random.between, which requires the minimum
 * below the maximum; ZeroToOne samples [0, 1).
 */
package no.telrito.generator

import scala.util.Random

class FloatGenerator(minInclusive: Float, maxExclusive: Float) extends Generator[Float]:
  def next(): Option[Float] = Some(Random.between(minInclusive, maxExclusive))

object FloatGenerator:
  object ZeroToOne extends Generator[Float]:
    def next(): Option[Float] = Some(Random.nextFloat())
