/*
 * Builds five startup tasks from one ItemBinding's provider, calls execute on the tasks, then
 * suspends in ServiceHolder.awaitReady with EventSender.shared.
 */
package app.contacts2

import app.config17.ConfigActionHandler
import app.core3.CacheCleaner
import app.detail.ConfigWrapper
import app.item.ItemBinding
import app.service.ServiceHolder
import app.tasks.Launcher
import app.tasks.Provider
import app.tasks.Starter
import app.collections2.ListFactory
import app.event.EventSender
import com.client.app.feature.home.ResumeLaunchObserver

suspend fun startupTasksJob(context: ResumeLaunchObserver) {
    // A single binding is created from the observer's delegate, so all five tasks receive the same
    // provider, each cast to Provider.
    val binding0 = ItemBinding(context.delegate)
    val definedTasks0 = ListFactory.of(
        ConfigActionHandler(binding0.provider as Provider),
        Launcher(binding0.provider as Provider),
        CacheCleaner(binding0.provider as Provider),
        ConfigWrapper(binding0.provider as Provider),
        Starter(binding0.provider as Provider)
    )
    if (definedTasks0.isNotEmpty()) {
        definedTasks0.forEach { it.execute() }
    }
    for (task0 in definedTasks0) {
        task0.execute()
    }
    val asService0 = ServiceHolder.events
    // This call comes after every execute call above, so the function returns only after the tasks
    // have run and awaitReady has resumed.
    ServiceHolder.awaitReady(EventSender.shared)
}
