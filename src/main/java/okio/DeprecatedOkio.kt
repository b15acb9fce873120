/*
 * Offers okio's adapter functions as members of one object, each forwarding directly to the
 * matching top-level extension. buffer wraps a Sink or Source in its buffered form. The sink and
 * source overloads adapt a File, stream, Socket or NIO Path. appendingSink opens a File so that
 * writes go after its existing content.
 */
package okio

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

object _DeprecatedOkio {
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink = file.appendingSink()

    // Qualified so that it does not resolve to this member.
    fun blackhole(): Sink = okio.blackholeSink()

    fun buffer(sink: Sink): BufferedSink = sink.buffer()

    fun buffer(source: Source): BufferedSource = source.buffer()

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink = file.sink()

    fun sink(outputStream: OutputStream): Sink = outputStream.sink()

    @Throws(IOException::class)
    fun sink(socket: Socket): Sink = socket.sink()

    @Throws(IOException::class)
    fun sink(path: Path, vararg options: OpenOption): Sink = path.sink(*options)

    @Throws(FileNotFoundException::class)
    fun source(file: File): Source = file.source()

    fun source(inputStream: InputStream): Source = inputStream.source()

    @Throws(IOException::class)
    fun source(socket: Socket): Source = socket.source()

    @Throws(IOException::class)
    fun source(path: Path, vararg options: OpenOption): Source = path.source(*options)
}
