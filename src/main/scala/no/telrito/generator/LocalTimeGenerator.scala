/*
 * Draws random times of day uniformly by nanosecond, either within a half-open range or over the
 * whole day.
 */
package no.telrito.generator

import scala.util.Random
import java.time.LocalTime

class LocalTimeGenerator[A](minInclusive: LocalTime, maxExclusive: LocalTime)
    extends Generator[LocalTime]:

  /**
   * Both bounds become nanoseconds since midnight, so minInclusive must be strictly earlier than
   * maxExclusive, else Random.between throws.
   */
  def next(): Option[LocalTime] =
    val minNanos = minInclusive.toNanoOfDay
    val maxNanos = maxExclusive.toNanoOfDay
    val nanos = Random.between(minNanos, maxNanos)
    Some(LocalTime.ofNanoOfDay(nanos))

object LocalTimeGenerator:
  object Unlimited extends Generator[LocalTime]:
    def next(): Option[LocalTime] =
      // 86400000000000 is one day in nanoseconds (86400 s × 10^9), so any time from 00:00 up to
      // 23:59:59.999999999.
      val nanos = Random.between(0L, 86400000000000L)
      Some(LocalTime.ofNanoOfDay(nanos))
