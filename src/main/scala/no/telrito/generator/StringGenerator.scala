/*
 * Each call gives a string of exactly length random characters.
 */
package no.telrito.generator

import scala.util.Random

class StringGenerator(length: Int) extends Generator[String]:
  def next(): Option[String] = Some(Random.nextString(length))
