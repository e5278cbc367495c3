/*
 * Defines the core abstraction, where next yields one optional value and take, map and andThen
 * build on it. The companion adds constructors for constants, choices from given values, ranges
 * resolved through RangeGeneratorFactory, and sequences grown by a function. Given instances let
 * Generator[T] be summoned for numbers, characters, booleans, dates and times, and for Option or
 * Try wrappers around any generator that is itself available.
 */
package no.telrito.generator

import scala.util.Random
import scala.util.Try
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

trait Generator[A]:
  self =>

  def next(): Option[A]

  /**
   * flatten drops None results, so the list may be shorter than n; n <= 0 gives an empty list.
   */
  def take(n: Int): List[A] = List.fill(n)(next()).flatten

  def generate(n: Int): List[A] = take(n)

  def map[B](f: A => B): Generator[B] = new Generator[B]:
    def next(): Option[B] = self.next().map(f)

  def as[B](f: A => B): Generator[B] = map(f)

  /**
   * Hands this generator to a wrapping function, such as the OptionGenerator(_) or TryGenerator(_)
   * givens below.
   */
  def andThen[F[_]](f: Generator[A] => ComposedGenerator[F, A]): Generator[F[A]] = f(self)

object Generator:
  def apply[A](using generator: Generator[A]): Generator[A] = generator

  def apply[A](x: A): Generator[A] = ConstantGenerator(x)

  def apply[A](x: A, xs: A*): Generator[A] = FromSequenceGenerator(x +: xs)

  def from[A](xs: Seq[A]): Generator[A] = FromSequenceGenerator(xs)

  inline def between[A: RangeGeneratorFactory](minInclusive: A, maxExclusive: A): Generator[A] =
    summon[RangeGeneratorFactory[A]].create(minInclusive, maxExclusive)

  def pick[A](n: Int, xs: Iterable[A]): Generator[List[A]] = new Generator[List[A]]:
    // Shuffles all of xs on each call and keeps the first n, so an n above xs.size returns every
    // element.
    def next(): Option[List[A]] = Some(Random.shuffle(xs).take(n).toList)

  def recursive[A](init: A)(f: A => A): Generator[A] = new RecursiveGenerator(init, f)

  /**
   * Adds Numeric.one per call, so serial(5) yields 5, 6, 7 and so on.
   */
  def serial[A](init: A)(using numeric: Numeric[A]): Generator[A] =
    recursive(init)(numeric.plus(_, numeric.one))

  given Generator[Boolean] = BooleanGenerator
  given Generator[Char] = CharGenerator
  /**
   * The conversion keeps only the low bits, so large Ints wrap around.
   */
  given (using intGenerator: Generator[Int]): Generator[Byte] =
    intGenerator.map(_.toByte)
  given (using intGenerator: Generator[Int]): Generator[Short] =
    intGenerator.map(_.toShort)
  given Generator[Int] = IntGenerator.Unlimited
  given Generator[Long] = LongGenerator.Unlimited
  given Generator[Float] = FloatGenerator.ZeroToOne
  given Generator[Double] = DoubleGenerator.ZeroToOne
  given (using longGenerator: Generator[Long]): Generator[BigInt] =
    longGenerator.map(BigInt(_))
  given bigDecimalGenerator(using doubleGenerator: Generator[Double]): Generator[BigDecimal] =
    doubleGenerator.map(BigDecimal(_))
  /**
   * Spans the year starting today, with the end date excluded.
   */
  given Generator[LocalDate] =
    LocalDateGenerator(LocalDate.now(), LocalDate.now().plusYears(1))
  given Generator[LocalTime] = LocalTimeGenerator.Unlimited
  given Generator[LocalDateTime] =
    LocalDateTimeGenerator(LocalDateTime.now(), LocalDateTime.now().plusDays(1))

  given [A](using inner: Generator[A]): Generator[Option[A]] =
    OptionGenerator(inner)
  given [A](using inner: Generator[A]): Generator[Try[A]] = TryGenerator(inner)

  given [A]: (Generator[A] => ComposedGenerator[Option, A]) = OptionGenerator(_)
  given [A]: (Generator[A] => ComposedGenerator[Try, A]) = TryGenerator(_)

  def mapN[A](tup: Tuple)(f: Tuple => A): Generator[A] = new Generator[A]:
    // Casts each tuple element to a Generator without checking it.
    val generators = tup.productIterator.toList.asInstanceOf[List[Generator[Any]]]
    def next() =
      // Every generator advances on each call, even when another returns None.
      val xs = generators.map(_.next())
      if xs.forall(_.isDefined) then
        val tuple = xs.map(_.get).foldRight[Tuple](EmptyTuple)(_ *: _)
        Some(f(tuple))
      else None
