/*
 * FileSystemException for a missing source file, with no second file and a fixed reason.
 */
package io.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class NoSuchFileException extends FileSystemException {

    public NoSuchFileException(File file) {
        super(file, null, "The source file doesn't exist.");
        Intrinsics.checkNotNullParameter(file, "file");
    }
}
