/*
 * Flips a fresh random Boolean on every call, always wrapped in Some.
 */
package no.telrito.generator

import scala.util.Random

object BooleanGenerator extends Generator[Boolean]:
  def next(): Option[Boolean] = Some(Random.nextBoolean())
