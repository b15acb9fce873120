/*
 * Base IOException for file operations. Its message is built from a source file, an optional
 * second file and an optional reason.
 */
package io.files;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public class FileSystemException extends IOException {

    public FileSystemException(File file, File file2, String str) {
        super(messageOf(file, file2, str));
    }

    /**
     * Example: file a, file2 b and reason "x" give "a -> b: x". A null file2 or reason drops its
     * part, so NoSuchFileException reads "src: The source file doesn't exist."
     */
    private static String messageOf(File file, File file2, String str) {
        Intrinsics.checkNotNullParameter(file, "file");
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
