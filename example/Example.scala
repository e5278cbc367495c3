/*
 * Prints a few draws from default, ranged, list-based, serial and combined generators, showing how
 * mapN joins generators and how andThen wraps each drawn Boolean.
 */
import java.time.LocalDate

import no.telrito.generator.*

@main def example(): Unit =
  println(s"Generator[Int]: ${Generator[Int].take(3)}")
  println(s"Generator[LocalDate]: ${Generator[LocalDate].take(3)}")
  println(s"between(1, 7): ${Generator.between(1, 7).take(5)}")
  println(s"between(BigDecimal): ${Generator.between(BigDecimal(1), BigDecimal(2)).take(3)}")
  println(s"from: ${Generator.from(Seq("red", "green", "blue")).take(5)}")
  println(s"serial: ${Generator.serial(10).take(5)}")
  // mapN receives the tuple of drawn values, and toList lets mkString join the Int and Char with a
  // dash.
  val pairs = Generator.mapN((Generator.between(0, 100), CharGenerator))(_.toList.mkString("-"))
  println(s"mapN: ${pairs.take(3)}")
  val options = Generator[Boolean].andThen(OptionGenerator(_))
  println(s"andThen(OptionGenerator(_)): ${options.take(5)}")
