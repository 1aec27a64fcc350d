/*
 * Resolves a list of service requests into cached service instances by numeric id, starts them all
 * in parallel and reports progress on the event bus. Each request's id selects one fixed type;
 * instances come from the shared service locator, so repeated calls reuse the same objects.
 * Resolution runs on the IO dispatcher and the starts run on the Default dispatcher. One progress
 * event is posted per service before its start, and one closing event after all starts finish.
 */
package app.services

import app.booking.SuspendAction
import app.sync5.ArticleRepository
import cache.CacheItemRepository
import dataloader.DataLoader
import datasource.DataSourceLoader
import events.EventBus
import holder.ServiceHolder
import item.ItemRepository
import itemcache.ItemCacheLoader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.bootstrap2.LoaderRepository
import locator.serviceLocator
import async.ModulePreloader
import progress.LoadProgress
import app.core5.DataError
import app.core5.RepositoryHolder
import request.ServiceRequest
import resource.ResourceLoader
import service.CacheService
import sync2.SyncRunner
import syncrepository.SyncRepository
import syncstate.SyncStateRepository

/**
 * Returns the cached instance of [T] from the service locator, creating and
 * caching it when it is not there yet.
 */
private inline fun <reified T : Any> resolveService(): T {
    // The locator's instance map is keyed by the fully qualified class name, so each type is
    // created at most once per map and later lookups return that same object.
    val locator = serviceLocator()
    val name = T::class.java.name
    val instances = locator.instances
    var service = instances[name] as? T
    if (service == null) {
        // The cast is unchecked at runtime because T is erased inside the generic cast, so a wrong
        // type from create would fail only where the value is later used.
        service = locator.create(name) as T
        instances[name] = service
    }
    return service
}

/**
 * Central service loader.
 *
 * Loads the requested set of services, each identified by a [ServiceRequest]
 * containing the service id plus metadata (attempts, pending count). Services
 * are resolved through the service locator and then started in parallel. A
 * progress event is posted before each service starts and once all of them
 * have finished.
 */
class ServiceRegistry : CacheService {

    /**
     * Used only for the resolution phase, since creating services through the locator may block;
     * the starts are moved to Dispatchers.Default further down.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Load and start all [serviceIds] in parallel.
     *
     * @return `true` when as many services were started as were requested;
     *         `false` otherwise.
     */
    override suspend fun loadServices(
        serviceIds: List<ServiceRequest>,
    ): Result<Boolean> {

        val totalServices = serviceIds.size

        // Whole body runs on the IO dispatcher and suspends until both phases and the closing
        // event are done.
        return withContext(dispatcher) {

            // Prepare service sources, each extended with metadata
            val serviceSources =
                serviceIds.mapNotNull { s ->
                    val service: SuspendAction? =
                        when (s.id) {

                            20901 -> {
                                resolveService<DataLoader>()
                            }

                            20902 -> {
                                resolveService<ItemCacheLoader>()
                            }

                            20903 -> {
                                resolveService<DataSourceLoader>()
                            }

                            20904 -> {
                                resolveService<ArticleRepository>()
                            }

                            20905 -> {
                                resolveService<ItemRepository>()
                            }

                            20906 -> {
                                resolveService<CacheItemRepository>()
                            }

                            20907 -> {
                                resolveService<ResourceLoader>()
                            }

                            // Instances are cached, so per-request fields would otherwise keep
                            // values from an earlier call; they are overwritten from the request
                            // and the service is enabled before it starts.
                            20908 -> {
                                resolveService<SyncRunner>()
                                    .apply {
                                        pendingCount = s.pendingCount
                                        attempts = s.attempts
                                        enabled = true
                                    }
                            }

                            20909 -> {
                                resolveService<LoaderRepository>()
                            }

                            20910 -> {
                                resolveService<ModulePreloader>()
                            }

                            20911 -> {
                                resolveService<RepositoryHolder>()
                                    .apply {
                                        pendingCount = s.pendingCount
                                        attempts = s.attempts
                                        enabled = true
                                    }
                            }

                            30801 -> {
                                resolveService<ServiceHolder>()
                                    .apply {
                                        pendingCount = s.pendingCount
                                        attempts = s.attempts
                                        enabled = true
                                    }
                            }

                            30802 -> {
                                resolveService<SyncStateRepository>()
                            }

                            30803 -> {
                                resolveService<SyncRepository>()
                            }

                            else -> {
                                null
                            }
                        }
                    // Ids not listed above resolve to null and are dropped here, so they never
                    // start and shrink the result count.
                    if (service == null) null
                    else s.id to service
                }
            // toMap keeps the last pair for a repeated id, so two requests with the same id start
            // that service only once.
            val allServicesResolved =
                serviceSources.toMap()

            // async children run inside this scope; awaitAll keeps input order, and if any start
            // throws, the exception cancels the others and escapes loadServices instead of
            // becoming a failed Result.
            val results =
                withContext(Dispatchers.Default) {

                    allServicesResolved
                        .entries
                        .map { (currentService, service) ->

                            async {

                                // The request id itself is sent as the progress position of this
                                // service.
                                val status =
                                    currentService

                                // Posted from each coroutine concurrently, so these events can
                                // arrive in any order.
                                EventBus.post(
                                    DataError(
                                        LoadProgress(
                                            status,
                                            totalServices,
                                            true
                                        )
                                    )
                                )

                                /* Start the service and report whether it succeeded. */
                                service.start().isSuccess
                            }
                        }

                        /* parallel startup */
                        .awaitAll()
                }
            // -1 is the position used for the closing event after every start has finished.
            val service =
                -1

            // True when some requests were dropped as unknown or collapsed as duplicates.
            val failedServices =
                results.size != serviceIds.size

            EventBus.post(
                DataError(
                    LoadProgress(
                        service,
                        totalServices,
                        failedServices
                    )
                )
            )
            // Counts only started services, not their isSuccess values: for three requests where
            // one id is unknown, results has two entries and this is false.
            val failure =
                results.size == serviceIds.size

            // Always returned as success; only a thrown exception ends the call differently.
            Result.success(failure)
        }
    }
}
