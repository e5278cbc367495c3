/*
 * Chooses a random date-time by turning both bounds into epoch milliseconds in the system zone. It
 * samples between them and converts back, so results never carry more than millisecond precision.
 */
package no.telrito.generator

import scala.util.Random
import java.time.ZoneId
import java.time.LocalDateTime
import java.time.Instant

class LocalDateTimeGenerator[A](minInclusive: LocalDateTime, maxExclusive: LocalDateTime)
    extends Generator[LocalDateTime]:

  def next(): Option[LocalDateTime] =
    val minMillis =
      minInclusive.atZone(ZoneId.systemDefault()).toInstant.toEpochMilli
    val maxMillis =
      maxExclusive.atZone(ZoneId.systemDefault()).toInstant.toEpochMilli

    // Equal bounds make between throw, and maxExclusive itself is never produced.
    val millis = Random.between(minMillis, maxMillis)
    Some(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime)
