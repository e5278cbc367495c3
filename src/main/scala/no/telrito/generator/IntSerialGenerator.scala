/*
 * Counts 1, 2, 3 and so on in one object-wide counter.
 */
package no.telrito.generator

object IntSerialGenerator
    extends RecursiveGenerator[Int](init = 1, x => x + 1)
    with SerialGenerator[Int]
