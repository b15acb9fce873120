/*
 * Wraps a two-file equality check as a two-argument function bound to a FeatureMoreViewModel. It
 * opens both files and reads them in 1024-byte chunks. It returns true only when every chunk of
 * the second file matches the first file's chunk in length and buffer content, and the second file
 * has no bytes left after the first ends. Errors while opening or reading give false, and errors
 * from closing are rethrown unchecked.
 */
package feature.more.actions;

import com.aldenex.smartcleaner.presentation.screen.feature.more.FeatureMoreViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Objects;

public final class CompareFilesFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public CompareFilesFunction(Object obj) {
        super(2, obj, FeatureMoreViewModel.class, "compareFiles", "compareFiles(Ljava/io/File;Ljava/io/File;)Z", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            File firstFile = (File) o;
            File secondFile = (File) o1;
            Objects.requireNonNull((FeatureMoreViewModel) this.receiver);
            byte[] firstBuffer = new byte[1024];
            byte[] secondBuffer = new byte[1024];
            boolean same = false;
            FileInputStream firstStream = null;
            FileInputStream secondStream = null;
            try {
                firstStream = new FileInputStream(firstFile);
                secondStream = new FileInputStream(secondFile);
                // reads until the first file ends; a differing chunk of the second file ends the comparison
                same = true;
                int firstRead;
                while ((firstRead = firstStream.read(firstBuffer)) != -1) {
                    // A read of a different length on the second stream counts as a mismatch. For
                    // example, 1024 bytes from the first file against 500 from the second gives
                    // false.
                    if (secondStream.read(secondBuffer) != firstRead || !Arrays.equals(firstBuffer, secondBuffer)) {
                        same = false;
                        break;
                    }
                }
                // This catches a second file that is longer than the first: once the first stream
                // ends, any further byte in the second makes the result false.
                if (same && secondStream.read(secondBuffer) != -1) {
                    same = false;
                }
            } catch (Exception e) {
                same = false;
            } finally {
                // The null checks matter because opening the second file can fail after the first
                // is already open, which leaves only one stream to close.
                if (firstStream != null) {
                    firstStream.close();
                }
                if (secondStream != null) {
                    secondStream.close();
                }
            }
            return same;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from close() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
