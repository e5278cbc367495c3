/*
 * Marks generators of sequential values and adds no members.
 */
package no.telrito.generator

trait SerialGenerator[A] extends Generator[A]
