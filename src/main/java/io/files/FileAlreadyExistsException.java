/*
 * FileSystemException thrown when a copy target already exists; its message names both the source
 * and the target.
 */
package io.files;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileAlreadyExistsException extends FileSystemException {

    public FileAlreadyExistsException(File file, File file2, String str) {
        super(file, file2, str);
        Intrinsics.checkNotNullParameter(file, "file");
    }
}
