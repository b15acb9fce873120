/*
 * Wraps this sink in a DeflaterSink, compressing with a new default Deflater unless one is passed.
 */
@file:JvmName("_DeflaterSinkExtensions")

package okio

import java.util.zip.Deflater

fun Sink.deflate(deflater: Deflater = Deflater()) = DeflaterSink(this, deflater)
