/*
 * Gathers one snapshot each of CPU, battery, display, memory, storage and device data and turns
 * each into a UI state object. load switches to the injected dispatcher, then calls the six
 * loaders one after another in a fixed order and collects their results into a list. Each loader
 * gets its repository through the locator extension, which reuses a registered instance or builds,
 * attaches and registers one by reflection under a class-wide lock. Most loaders then move to the
 * repository's own workContext for the read, while the memory loader reads directly and falls back
 * to zeros on failure.
 */
package app.loader2

import androidx.emoji2.text.x_2
import app.api.ApiClient
import app.battery.BatteryRepository
import app.batteryinfo.BatteryUiState
import app.booking.ProcMemoryReader
import app.booking.SuspendAction
import app.cache.CacheService
import app.cores.CoreUiState
import app.cpu.CpuRepository
import app.cpuinfo.CpuUiState
import app.data.Repository
import app.device.DeviceRepository
import app.deviceinfo.DeviceUiState
import app.di.AppComponent
import app.display.DisplayRepository
import app.displayinfo.DisplayUiState
import identity.IdentityStore
import app.locator.ServiceLocator
import app.meminfo.MemorySnapshot
import app.services.AppServices
import app.storageinfo.StorageUiState
import app.system.MemoryUiState
import app.system.StorageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The defaults pull collaborators from shared singletons. dispatcher only decides where load
 * itself runs, since each repository read switches to that repository's workContext.
 */
class DataLoader(
    private val apiClient: ApiClient = AppComponent.shared.apiClient(),
    identityStore: IdentityStore = IdentityStore.shared.obtain(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : SuspendAction, CacheService {

    /**
     * Results are positional, in the order cpu, battery, display, memory, storage, device. The
     * loaders run one after another, so a slow read delays every later one.
     */
    override suspend fun load(): Result<List<Any>> =
        withContext(dispatcher) {
            // Any exception thrown by a loader, such as a null workContext or a failed reflective
            // construction, ends the whole call as a failed Result, and no partial list is
            // returned.
            runCatching {
                listOf(
                    loadCpu(),
                    loadBattery(),
                    loadDisplay(),
                    loadMemory(),
                    loadStorage(),
                    loadDevice()
                )
            }
        }

    // Reuses the registered instance, or creates and attaches one under the locator lock.
    private inline fun <reified T : Repository> ServiceLocator.obtain(): T {
        // as? yields null when the stored object is not a T, so that case falls through to
        // creating a new instance.
        val cached = instances[T::class.java.javaClass] as? T
        if (cached != null) {
            return cached
        }
        return synchronized(ServiceLocator::class.java) {
            // Needs a no-argument constructor reachable by reflection; otherwise
            // getDeclaredConstructor or newInstance throws, and the failure propagates out of
            // load.
            val created = T::class.java.getDeclaredConstructor().newInstance()
            created.attach(context, scopeContext, x_2(settings))
            // The instance is stored only after attach returns, so an attach that throws leaves
            // nothing registered and the next call tries again.
            instances[T::class.java.javaClass] = created
            created
        }
    }

    private suspend fun loadCpu(): CpuUiState {
        val repository = AppServices.locator().obtain<CpuRepository>()
        // The !! throws if the repository has no workContext. The read runs on that context, and
        // execution returns to the load dispatcher afterwards.
        val snapshot = withContext(repository.workContext!!) { repository.read() }
        // cores maps to one CoreUiState per core, in the snapshot's order; an empty core list
        // gives an empty list.
        return CpuUiState(
            snapshot.coreCount,
            snapshot.processorName,
            snapshot.hardware,
            snapshot.features,
            snapshot.architecture,
            snapshot.clusterCount,
            snapshot.minFrequency,
            snapshot.maxFrequency,
            snapshot.cores.map { core ->
                CoreUiState(core.minFrequency, core.maxFrequency, core.currentFrequency, core.name)
            }
        )
    }

    private suspend fun loadBattery(): BatteryUiState {
        val repository = AppServices.locator().obtain<BatteryRepository>()
        val snapshot = withContext(repository.workContext!!) { repository.read() }
        // Fields are passed by position, so their order here must match the BatteryUiState
        // constructor; the same holds for the other UI state builders.
        return BatteryUiState(
            snapshot.level,
            snapshot.scale,
            snapshot.status,
            snapshot.health,
            snapshot.plugged,
            snapshot.present,
            snapshot.technology,
            snapshot.temperature,
            snapshot.voltage,
            snapshot.currentNow,
            snapshot.currentAverage,
            snapshot.chargeCounter,
            snapshot.capacity,
            snapshot.energyCounter,
            snapshot.cycleCount,
            snapshot.designCapacity,
            snapshot.chargeTimeRemaining,
            snapshot.powerSource
        )
    }

    private suspend fun loadDisplay(): DisplayUiState {
        val repository = AppServices.locator().obtain<DisplayRepository>()
        val snapshot = withContext(repository.workContext!!) { repository.read() }
        return DisplayUiState(
            snapshot.widthPixels,
            snapshot.heightPixels,
            snapshot.densityDpi,
            snapshot.density,
            snapshot.xdpi,
            snapshot.ydpi,
            snapshot.refreshRate,
            snapshot.supportedRefreshRates,
            snapshot.hdrTypes,
            snapshot.diagonalInches,
            snapshot.orientation,
            snapshot.name,
            snapshot.displayId,
            snapshot.isWideColorGamut,
            snapshot.isHdr,
            snapshot.brightness
        )
    }

    private suspend fun loadMemory(): MemoryUiState {
        val reader = AppServices.locator().obtain<ProcMemoryReader>()
        // Unlike the other loaders, this read does not switch context, so it runs on the load
        // dispatcher.
        val snapshot = try {
            reader.parse(reader.readMemInfo())
        } catch (e: Exception) {
            // The fallback fills all 37 fields with zero, matching the 37 values copied into
            // MemoryUiState below.
            MemorySnapshot(
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L
            )
        }
        return MemoryUiState(
            snapshot.totalRam,
            snapshot.availableRam,
            snapshot.freeRam,
            snapshot.usedRam,
            snapshot.lowMemoryThreshold,
            snapshot.cached,
            snapshot.buffers,
            snapshot.active,
            snapshot.inactive,
            snapshot.activeAnon,
            snapshot.inactiveAnon,
            snapshot.activeFile,
            snapshot.inactiveFile,
            snapshot.unevictable,
            snapshot.mlocked,
            snapshot.swapTotal,
            snapshot.swapFree,
            snapshot.swapCached,
            snapshot.dirty,
            snapshot.writeback,
            snapshot.anonPages,
            snapshot.mapped,
            snapshot.shmem,
            snapshot.slab,
            snapshot.sReclaimable,
            snapshot.sUnreclaim,
            snapshot.kernelStack,
            snapshot.pageTables,
            snapshot.commitLimit,
            snapshot.committedAs,
            snapshot.vmallocTotal,
            snapshot.vmallocUsed,
            snapshot.vmallocChunk,
            snapshot.zramTotal,
            snapshot.zramUsed,
            snapshot.zramCompressed,
            snapshot.zramOriginal
        )
    }

    private suspend fun loadStorage(): StorageUiState {
        val repository = AppServices.locator().obtain<StorageRepository>()
        val snapshot = withContext(repository.workContext!!) { repository.read() }
        // The internal and external total, free and used byte counts are copied unchanged; no used
        // value is recomputed here.
        return StorageUiState(
            snapshot.internalTotalBytes,
            snapshot.internalFreeBytes,
            snapshot.internalUsedBytes,
            snapshot.externalTotalBytes,
            snapshot.externalFreeBytes,
            snapshot.externalUsedBytes
        )
    }

    private suspend fun loadDevice(): DeviceUiState {
        val repository = AppServices.locator().obtain<DeviceRepository>()
        val snapshot = withContext(repository.workContext!!) { repository.read() }
        val model = snapshot.model
        // The model string fills three of the display fields.
        return DeviceUiState(snapshot.brand, model, model, snapshot.androidVersion, model, snapshot.apiLevel)
    }
}
