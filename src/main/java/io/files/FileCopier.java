/*
 * Copies a single file, or creates a directory, at a target path. It refuses when the source is
 * absent or the target already exists. For a regular file it creates any missing parent
 * directories and streams the bytes across. For a directory it only creates the target directory
 * and copies none of its contents.
 */
package io.files;

import kotlin.io.CloseableKt;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public class FileCopier {
    public static final File copyFile(File file, File target) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(target, "target");
        if (!file.exists()) {
            throw new NoSuchFileException(file);
        }
        if (target.exists()) {
            throw new FileAlreadyExistsException(file, target, "The destination file already exists.");
        }
        if (!file.isDirectory()) {
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            Throwable th = null;

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(target);
                Throwable th2 = null;
                try {
                    // Streams through an 8192-byte buffer until the input is exhausted.
                    ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                } catch (Throwable th3) {
                    th2 = th3;
                    throw th3;
                } finally {
                    // closeFinally closes the stream. When a copy error is already in flight, that
                    // error stays the one thrown, and any close failure is added to it as
                    // suppressed.
                    CloseableKt.closeFinally(fileOutputStream, th2);
                }

            } catch (Throwable th5) {
                th = th5;
                throw th5;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th);
            }
        } else if (!target.mkdirs()) {
            // mkdirs returns false when it creates nothing, and that case is reported as a
            // FileSystemException.
            throw new FileSystemException(file, target, "Failed to create target directory.");
        }
        return target;
    }
}
