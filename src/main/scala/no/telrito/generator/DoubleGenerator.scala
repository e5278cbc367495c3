/*
 * Draws doubles uniformly from a half-open range via Random.between, which requires the minimum
 * below the maximum; ZeroToOne samples [0, 1).
 */
package no.telrito.generator

import scala.util.Random

class DoubleGenerator(minInclusive: Double, maxExclusive: Double) extends Generator[Double]:
  def next(): Option[Double] = Some(Random.between(minInclusive, maxExclusive))

object DoubleGenerator:
  object ZeroToOne extends Generator[Double]:
    def next(): Option[Double] = Some(Random.nextDouble())
