/*
 * JUnit checks for the generator library, where each test draws values and asserts a property of
 * every draw or of the set of distinct draws. Most tests take 300 draws through the shared
 * helpers. The set-equality checks therefore expect every member of a small set to appear within
 * those draws. Range checks use half-open bounds, with min inclusive and max exclusive, and an
 * empty or reversed range must raise IllegalArgumentException. An empty source must give None from
 * next and Nil from take, and every wrapper must pass that None through unchanged.
 */
package no.telrito.generator

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import scala.util.Failure
import scala.util.Success
import scala.util.Try
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GeneratorTest:
  /**
   * This fixed draw count is shared by every helper-based check.
   */
  private def draws[A](generator: Generator[A]): List[A] = generator.take(300)

  private def assertAll[A](generator: Generator[A])(rule: A => Boolean): Unit =
    val xs = draws(generator)
    // The size is checked first, so a generator that stops early fails here instead of passing the
    // rule vacuously.
    assertEquals(300, xs.size)
    // The drawn value is the failure message, which shows which draw broke the rule.
    xs.foreach(x => assertTrue(s"$x", rule(x)))

  /**
   * Builds a half-open predicate from any Ordering: inRange(0f, 1f) accepts 0f and 0.999f but
   * rejects 1f.
   */
  private def inRange[A](min: A, max: A)(using ordering: Ordering[A]): A => Boolean =
    x => ordering.gteq(x, min) && ordering.lt(x, max)

  @Test def defaultGeneratorsFollowTheirRules(): Unit =
    assertEquals(Set(true, false), draws(Generator[Boolean]).toSet)
    assertAll(Generator[Char])(c => c >= ' ' && c <= '~')
    // Any Byte or Short passes, so only the count is checked.
    assertEquals(300, draws(Generator[Byte]).size)
    assertEquals(300, draws(Generator[Short]).size)
    // Int, Long and BigInt draws are only required to vary, not to stay in a range.
    assertTrue(draws(Generator[Int]).distinct.size > 1)
    assertTrue(draws(Generator[Long]).distinct.size > 1)
    assertTrue(draws(Generator[BigInt]).distinct.size > 1)
    assertAll(Generator[Float])(inRange(0f, 1f))
    assertAll(Generator[Double])(inRange(0d, 1d))
    assertAll(Generator[BigDecimal])(inRange(BigDecimal(0), BigDecimal(1)))
    val today = LocalDate.now()
    // Dates must fall from yesterday inclusive up to one year from today, exclusive.
    assertAll(Generator[LocalDate])(inRange(today.minusDays(1), today.plusYears(1)))
    assertTrue(draws(Generator[LocalTime]).distinct.size > 1)
    val now = LocalDateTime.now()
    // Date-times must lie within one day on either side of now.
    assertAll(Generator[LocalDateTime])(inRange(now.minusDays(1), now.plusDays(1)))
    // Option and Try defaults must produce both outcomes across the draws.
    assertEquals(Set(true, false), draws(Generator[Option[Int]]).map(_.isDefined).toSet)
    assertEquals(Set(true, false), draws(Generator[Try[Int]]).map(_.isSuccess).toSet)

  @Test def constantsAlwaysGiveTheirValue(): Unit =
    assertAll(Generator(42))(_ == 42)
    assertAll(StaticGenerator("x"))(_ == "x")

  @Test def sequencesGiveOnlyTheirMembers(): Unit =
    assertEquals(Set(1, 2, 3), draws(Generator(1, 2, 3)).toSet)
    assertEquals(Set("a", "b"), draws(Generator.from(Seq("a", "b"))).toSet)
    // An empty source has nothing to pick, so next gives None and take gives an empty list rather
    // than throwing.
    assertEquals(None, Generator.from(Seq()).next())
    assertEquals(Nil, Generator.from(Seq()).take(5))

  @Test def rangesStayWithinTheirBounds(): Unit =
    // The upper bound is excluded, so between(1, 3) yields only 1 and 2.
    assertEquals(Set(1, 2), draws(Generator.between(1, 3)).toSet)
    assertEquals(Set(-1L, 0L), draws(Generator.between(-1L, 1L)).toSet)
    assertAll(Generator.between(1.5f, 1.75f))(inRange(1.5f, 1.75f))
    assertAll(Generator.between(-2d, -1d))(inRange(-2d, -1d))
    assertAll(Generator.between(BigDecimal(10), BigDecimal(11)))(
      inRange(BigDecimal(10), BigDecimal(11)))
    val day = LocalDate.of(2024, 2, 28)
    // The two-day range covers the start day and the leap day after it, but must never reach the
    // end day.
    assertEquals(Set(day, day.plusDays(1)), draws(Generator.between(day, day.plusDays(2))).toSet)
    val time = LocalDateTime.of(2024, 3, 31, 1, 0)
    assertAll(Generator.between(time, time.plusHours(3)))(inRange(time, time.plusHours(3)))
    val noon = LocalTime.NOON
    // Even a one-second window must keep every draw at or after noon and before one second past
    // it.
    assertAll(LocalTimeGenerator(noon, noon.plusSeconds(1)))(inRange(noon, noon.plusSeconds(1)))

  @Test def betweenRejectsAnEmptyRange(): Unit =
    // Equal bounds form an empty half-open range.
    assertThrows(classOf[IllegalArgumentException], () => Generator.between(3, 3).next())
    val day = LocalDate.of(2024, 1, 1)
    assertThrows(classOf[IllegalArgumentException],
      () => Generator.between(day, day.minusDays(1)).next())

  @Test def pickGivesDistinctMembers(): Unit =
    assertAll(Generator.pick(3, 1 to 10))(xs =>
      xs.size == 3 && xs.distinct.size == 3 && xs.forall((1 to 10).contains))
    // Asking for more members than the source holds gives each member once, so pick(5, Seq(1, 2))
    // yields 1 and 2 in some order.
    assertAll(Generator.pick(5, Seq(1, 2)))(_.sorted == List(1, 2))

  @Test def sequencesStepFromTheirStart(): Unit =
    // Each value is the step applied to the previous one: 1, then 2, 4, 8.
    assertEquals(List(1, 2, 4, 8), Generator.recursive(1)(_ * 2).take(4))
    assertEquals(List(7, 8, 9), Generator.serial(7).take(3))
    assertEquals(List(BigDecimal(0.5), BigDecimal(1.5)), Generator.serial(BigDecimal(0.5)).take(2))
    // The start is not asserted; zipping each count with its successor only checks a step of one.
    val counts = IntSerialGenerator.take(3)
    assertEquals(List(1, 1), counts.zip(counts.tail).map((a, b) => b - a))

  @Test def mapAndAsTransformEachValue(): Unit =
    assertAll(Generator(2).map(_ * 3))(_ == 6)
    assertAll(Generator(2).as(_.toString))(_ == "2")

  @Test def andThenWrapsValues(): Unit =
    // Wrapping a constant 1 must give both Some(1) and None across the draws.
    assertEquals(Set(Some(1), None), draws(Generator(1).andThen(OptionGenerator(_))).toSet)
    val tries = draws(Generator(1).andThen(TryGenerator(_)))
    assertEquals(Set(true, false), tries.map(_.isSuccess).toSet)
    // Every success must carry the wrapped value, while a failure may hold any exception.
    assertTrue(tries.forall(t => t == Success(1) || t.isInstanceOf[Failure[?]]))
    // andThen[Option](summon) must give the same two outcomes as passing OptionGenerator directly.
    assertEquals(Set(Some(1), None), draws(Generator(1).andThen[Option](summon)).toSet)

  @Test def mapNHandsValuesInOrder(): Unit =
    // Values must reach the function in tuple order, so identity returns (1, "a").
    assertAll(Generator.mapN((Generator(1), Generator("a")))(identity))(_ == (1, "a"))

  @Test def noneFromTheInnerGeneratorStaysNone(): Unit =
    val empty = Generator.from(Seq.empty[Int])
    // None from the inner generator must come out as None rather than being wrapped or mapped.
    assertEquals(None, OptionGenerator(empty).next())
    assertEquals(None, TryGenerator(empty).next())
    assertEquals(None, empty.map(_ + 1).next())
    assertEquals(None, Generator.mapN((Generator(1), empty))(identity).next())

  @Test def takeGivesNValues(): Unit =
    assertEquals(7, Generator[Int].take(7).size)
    // generate must give the same count as take.
    assertEquals(7, Generator[Int].generate(7).size)
    // Zero and negative counts both give an empty list.
    assertEquals(Nil, Generator[Int].take(0))
    assertEquals(Nil, Generator[Int].take(-1))

  @Test def stringsHaveTheirLength(): Unit =
    // The argument fixes the length of every drawn string.
    assertAll(StringGenerator(12))(_.length == 12)
