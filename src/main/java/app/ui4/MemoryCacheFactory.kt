/*
 * Creates an image loader's caches on demand, chosen by kind. Kind 0 builds a two-level memory
 * cache sized from the app's memory class. Any other value returns one disk cache shared through
 * DiskCacheHolder, built on first use while a lock on the holder is held.
 */
package app.ui4

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.DiskCacheHolder
import diskcache.DiskCacheBuilder
import imageutil.ImageUtils
import memorycache.EmptyStrongCache
import memorycache.SizedStrongCache
import memorycache.StrongCache
import memorycache.TwoLevelMemoryCache
import memorycache.WeakReferenceCache
import paths.PathFactory
import storage.CacheFiles

class MemoryCacheFactory(private val source: BindingContinuation, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val context = source.context as Context
            var percent: Double
            try {
                val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                // Low-RAM devices get 15% of the memory class and others get 20%. A missing
                // service throws at !! and the catch falls back to 20%.
                percent = if (activityManager.isLowRamDevice) 0.15 else 0.2
            } catch (e: Exception) {
                percent = 0.2
            }

            val weakCache = WeakReferenceCache()
            var maxSize = 0
            if (percent > 0.0) {
                // memory class in megabytes, 256 when it cannot be read
                var memoryClass = 256
                try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    val largeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    // Apps with the large-heap flag use the larger memory class. Any failure keeps
                    // 256.
                    memoryClass = if (largeHeap) activityManager.largeMemoryClass else activityManager.memoryClass
                } catch (e: Exception) {
                }
                val bytesPerUnit = 1024.0
                // Converts megabytes to bytes: with 20% of a 256 MB class, 0.2 × 256 × 1024 × 1024
                // gives 53,687,091 bytes after truncation.
                maxSize = (percent * memoryClass * bytesPerUnit * bytesPerUnit).toInt()
            }

            // A size of zero leaves only the weak-reference level. Both levels share the same weak
            // cache.
            val strongCache: StrongCache = if (maxSize > 0) SizedStrongCache(maxSize, weakCache) else EmptyStrongCache(weakCache)
            TwoLevelMemoryCache(strongCache, weakCache)
        }

        else -> {
            val context = source.context as Context
            // The check and the build run under one lock, so only one disk cache is ever created
            // even when several loaders ask at the same time.
            synchronized(DiskCacheHolder) {
                var diskCache = DiskCacheHolder.instance
                if (diskCache == null) {
                    val builder = DiskCacheBuilder()
                    val directory = CacheFiles.imageCacheDir(ImageUtils.safeCacheDir(context))
                    builder.directory = PathFactory.fromFile(directory)
                    diskCache = builder.build()
                    DiskCacheHolder.instance = diskCache
                }
                diskCache
            }
        }
    }
}
