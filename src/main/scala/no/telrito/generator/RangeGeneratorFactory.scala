/*
 * Type class that builds a half-open range generator for a value type, and Generator.between
 * summons it. The companion gives instances for Int, Long, Float, Double, BigDecimal, LocalDate
 * and LocalDateTime. Each one passes the bounds straight to that type's own range generator.
 */
package no.telrito.generator

import java.time.LocalDate
import java.time.LocalDateTime

trait RangeGeneratorFactory[A]:
  def create(minInclusive: A, maxExclusive: A): Generator[A]

object RangeGeneratorFactory:
  given RangeGeneratorFactory[Int] with
    def create(minInclusive: Int, maxExclusive: Int): Generator[Int] =
      IntGenerator(minInclusive, maxExclusive)
  given RangeGeneratorFactory[Long] with
    def create(minInclusive: Long, maxExclusive: Long): Generator[Long] =
      LongGenerator(minInclusive, maxExclusive)
  given RangeGeneratorFactory[Float] with
    def create(minInclusive: Float, maxExclusive: Float): Generator[Float] =
      FloatGenerator(minInclusive, maxExclusive)
  given RangeGeneratorFactory[Double] with
    def create(minInclusive: Double, maxExclusive: Double): Generator[Double] =
      DoubleGenerator(minInclusive, maxExclusive)
  given RangeGeneratorFactory[BigDecimal] with
    def create(minInclusive: BigDecimal, maxExclusive: BigDecimal): Generator[BigDecimal] =
      // The bounds are converted to Double and sampled there, so any precision beyond Double is
      // lost before BigDecimal(_) rebuilds the value.
      Generator.bigDecimalGenerator(using
        DoubleGenerator(minInclusive.toDouble, maxExclusive.toDouble))
  given RangeGeneratorFactory[LocalDate] with
    def create(minInclusive: LocalDate, maxExclusive: LocalDate): Generator[LocalDate] =
      LocalDateGenerator(minInclusive, maxExclusive)
  given RangeGeneratorFactory[LocalDateTime] with
    def create(minInclusive: LocalDateTime, maxExclusive: LocalDateTime): Generator[LocalDateTime] =
      LocalDateTimeGenerator(minInclusive, maxExclusive)
