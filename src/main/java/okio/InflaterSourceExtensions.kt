@file:JvmName("_InflaterSourceExtensions")

package okio

import java.util.zip.Inflater

/** Returns a new source that inflates this source. */
fun Source.inflate(inflater: Inflater = Inflater()) = InflaterSource(this, inflater)
