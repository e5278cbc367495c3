/*
 * Chooses a random date by turning both bounds into epoch milliseconds at local midnight. It
 * samples a millisecond between them and maps it back to a date in the system zone.
 */
package no.telrito.generator

import scala.util.Random
import java.time.LocalDate
import java.time.ZoneId
import java.time.Instant

class LocalDateGenerator[A](minInclusive: LocalDate, maxExclusive: LocalDate)
    extends Generator[LocalDate]:

  def next(): Option[LocalDate] =
    val minMillis =
      minInclusive.atStartOfDay(ZoneId.systemDefault()).toInstant.toEpochMilli
    val maxMillis =
      maxExclusive.atStartOfDay(ZoneId.systemDefault()).toInstant.toEpochMilli

    // Equal bounds make between throw, and the latest possible result is the day before
    // maxExclusive.
    val millis = Random.between(minMillis, maxMillis)
    Some(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate)
