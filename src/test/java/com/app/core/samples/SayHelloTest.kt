/*
 * Finds by reflection each public method whose name starts with sayHello in five sample classes,
 * and expects at least 21 of them. Each is called with an empty String array and a null receiver,
 * so each must be static. Each must print Hello to the captured System.out, with surrounding
 * whitespace trimmed.
 */
package com.app.core.samples

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Modifier

class SayHelloTest {
    @Test
    fun everyPublicSayHelloPrintsHello() {
        val classes = listOf(DateFactory::class.java, DateReader::class.java, DateSamples::class.java,
            HelloPrinter::class.java, TimeOrderChecks::class.java)
        val methods = classes.flatMap { it.declaredMethods.toList() }
            .filter { it.name.startsWith("sayHello") && Modifier.isPublic(it.modifiers) }
        assertTrue(methods.size >= 21)
        val out = System.out
        for (method in methods) {
            val buffer = ByteArrayOutputStream()
            System.setOut(PrintStream(buffer, true))
            try {
                method.invoke(null, arrayOf<String>())
            } finally {
                // Restored in finally, so a method that throws doesn't leave output redirected.
                System.setOut(out)
            }
            assertEquals("${method.declaringClass.simpleName}.${method.name}", "Hello", buffer.toString().trim())
        }
    }
}
