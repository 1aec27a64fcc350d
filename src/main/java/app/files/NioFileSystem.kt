/*
 * Implements the base file-system operations on java.nio.file. atomicMove does an atomic,
 * replacing move and turns NIO failures into java.io exceptions. metadata reads the basic
 * attributes of the path itself rather than of a link's target. It packs them, together with an
 * okio path for any symlink target, into a CameraController and treats zero timestamps as absent.
 */
package app.files

import camera2.CameraController
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

class NioFileSystem : BaseFileSystem() {
    override fun atomicMove(source: AnimationRegistry, target: AnimationRegistry) {
        try {
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (e: NoSuchFileException) {
            // A missing source surfaces as FileNotFoundException carrying the NIO message.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            // This is thrown when the file system cannot move atomically; no non-atomic fallback
            // is tried.
            throw IOException("atomic move not supported")
        }
    }

    override fun metadata(path: AnimationRegistry): CameraController? {
        val nioPath = path.toNioPath()
        val attributes =
            try {
                Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
            } catch (e: FileSystemException) {
                // Any file-system failure, including a missing path, returns null instead of
                // throwing.
                return null
            }

        // Since attributes were read without following links, a symlink is reported as such and
        // its stored target is read, not resolved.
        val symlinkTarget = if (attributes.isSymbolicLink) Files.readSymbolicLink(nioPath) else null
        return CameraController(
            attributes.isRegularFile,
            attributes.isDirectory,
            symlinkTarget?.let { NetworkMonitor.pathOf(it.toString(), false) },
            attributes.size(),
            attributes.creationTime()?.toMillisOrNull(),
            attributes.lastModifiedTime()?.toMillisOrNull(),
            attributes.lastAccessTime()?.toMillisOrNull(),
        )
    }

    override fun toString(): String = "NioSystemFileSystem"

    companion object {
        // A zero timestamp means the file system does not provide the value.
        @JvmStatic
        fun FileTime.toMillisOrNull(): Long? = toMillis().takeIf { it != 0L }
    }
}
