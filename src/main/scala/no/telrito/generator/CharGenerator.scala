/*
 * Yields one random printable character per call, always wrapped in Some.
 */
package no.telrito.generator

import scala.util.Random

object CharGenerator extends Generator[Char]:
  def next(): Option[Char] = Some(Random.nextPrintableChar())
