package app.flow5

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.lifecycle.viewModelScope
import app.accounts.SyncManagerAlias
import app.actions.ProfileItemAction
import app.actions2.ShowAction
import app.anim.PhoneItemAction
import app.article2.ArticleAlias
import app.bank.BankAccountInfo
import app.buttons.ButtonHolder
import app.cache.ui.ActionBus
import app.camera2.EventSenderAlias
import app.camera4.IndexedList
import app.camera4.RefreshRequest
import app.checkout.PagingParams
import app.compose.ComposeUtils
import app.config5.AppConfig
import app.config5.Destination
import app.config8.DateFormats
import app.content.FirstLambdaHolder
import app.content.ItemsHolder
import app.content2.ContentHolder
import app.contacts2.RecordEntry
import app.core.App
import app.core.AppProvider
import app.core2.CipherProvider
import app.core3.SyncListener
import app.coroutine2.ServiceDispatcher
import app.data2.AccountStatusViewModel
import app.feed.Cipher
import app.data2.ToggleResult
import app.fragment2.DetailFragment
import app.dialog3.InfoDialog
import app.events2.ClickEvent
import app.events2.ScrollEvent
import app.events3.PayloadHolder
import app.feed.DetailRecordHolder
import app.feeditems.ItemAlias
import app.form3.SettingsState
import app.fragment.BaseDialogFragment
import app.holders.StringArrayHolder
import app.items.ListItems
import app.kyc.AccountTier
import app.link.CommentAlias
import app.link.LabeledUrl
import app.link.LinkAlias
import app.link.NoteAlias
import app.link.TagAlias
import app.links.OpenLinkEvent
import app.menu.MenuIcons
import app.model11.Profile
import app.nav.NavigateTo
import app.net.CachedResponseAlias
import app.net.RequestAlias
import app.net.RequestAlias2
import net.ixrino.ResponseWrapper
import app.orders.OrderRecord
import app.profile.ProfileAlias
import app.restart.RestartMode
import app.services.ServiceHolder
import app.session4.MarkerAction
import app.session4.Markers
import app.session4.PlainTextValue
import app.session4.ProfileSyncAction
import app.booking.HomeViewModel
import app.settingsscreen.SettingsScreen
import app.settingsvm.SettingsViewModel
import app.shell.FlagConfig
import app.strings.TextChecks
import app.sync10.SyncJob
import app.sync10.SyncTaskLambdaAlias
import app.sync12.SyncCoordinator
import app.sync3.AccountItemAction
import app.sync3.SyncManager
import app.sync8.SyncViewModelAlias
import app.syncrequests.SyncRequest
import app.syncscreen.SyncScreen
import app.text.DefaultEvents
import app.text.DefaultTierEvent
import app.text.HeaderTitle
import app.link.Note
import app.text.PushNotice
import app.text.VersionInfo
import app.time.TimestampConversions
import app.ui.Ui
import app.updates.UpdateEvent
import app.data2.ItemListHolder
import app.viewmodel.BaseViewModel
import app.wallet.WalletState
import com.google.accompanist.permissions.PermissionsCallbacks
import com.google.firebase.messaging.PushFeature
import com.dorsanix.client.sliderui.feature.purchase.flow.checkout.presentation.viewmodel.PurchaseViewModel
import com.dorsanix.sivq.wallet.WalletViewModel
import com.wallet.session.SessionViewModel
import java.text.Format
import java.text.SimpleDateFormat
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The tag picks how both the payload and each emitted value are cast, so pairing a tag with the
 * wrong payload type throws ClassCastException on the first emission. Tags not listed below,
 * including negatives, fall to the MarkerAction branch.
 */
class DispatchingLambda(
    private val tag: Int,
    private val payload: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(p1: Any?) {
        when (tag) {
            0 -> {
                // Tags 0, 10 and 13 all route through onToggle, which uses the same tag again to
                // decide what the payload is.
                val checked = p1 as Boolean
                onToggle(checked)
            }
            1 -> {
                // Casting to Number lets an Int or Double emission set the scale as well as a
                // Float.
                val floatValue = (p1 as Number).toFloat()
                (payload as MotionDurationScaleImpl).scaleFactor = floatValue
            }
            // Tags 2, 3 and 5 take the same input; tag 5 is handled by handleBatch's default
            // branch.
            2, 3, 5 -> handleBatch(p1 as DetailRecordHolder)
            4 -> {
                val record = p1 as OrderRecord
                // Statuses other than REJECTED and UNPAID change nothing. In both handled cases
                // the state is written before onStatusChanged, so the handler sees the new value.
                when (record.status) {
                    "REJECTED" -> {
                        (payload as PurchaseViewModel).isRejected.value = true
                        payload.onStatusChanged()
                    }
                    "UNPAID" -> {
                        (payload as PurchaseViewModel).unpaidResult.value = ToggleResult(record)
                        payload.onStatusChanged()
                    }
                }
            }
            6 -> {
                // getOrThrow rethrows a failed Result inside emit, which ends this collection
                // instead of skipping the value.
                val result = (p1 as Result<*>).getOrThrow() as SettingsState
                (payload as ProfileSyncAction).displayName = result.displayName
            }
            7 -> {
                val holder = p1 as Triple<*, *, *>
                val account = holder.first as AppConfig
                val profile = holder.second as ProfileAlias
                val settings = holder.third as SettingsState
                // Only codes 1 to 3 map to a ranked tier; 0, negatives and anything above 3 become
                // NONE.
                val tier = when (profile.tierCode) {
                    1 -> AccountTier.LEVEL_ONE
                    2 -> AccountTier.LEVEL_TWO
                    3 -> AccountTier.LEVEL_THREE
                    else -> AccountTier.NONE
                }
                // listOfNotNull drops any entry itemIf returns as null. The rest keep the fixed
                // order name, phone, verified, email, address.
                val manager = payload as SyncManager
                // Each menu entry is only shown when its condition holds
                manager.sendEvent(
                    ItemListHolder(
                        listOfNotNull(
                            ComposeUtils.itemIf(
                                account.fullName.length > 0,
                                ProfileItemAction(manager, account, profile, 11),
                                MenuIcons.NAME,
                            ),
                            ComposeUtils.itemIf(
                                TextChecks.hasText(settings.phone),
                                PhoneItemAction(tier, manager, account, settings, 3),
                                MenuIcons.PHONE,
                            ),
                            ComposeUtils.itemIf(
                                account.isVerified,
                                AccountItemAction(manager, account, 0),
                                MenuIcons.VERIFIED,
                            ),
                            ComposeUtils.itemIf(
                                account.email.length > 0,
                                AccountItemAction(manager, account, 1),
                                MenuIcons.EMAIL,
                            ),
                            ComposeUtils.itemIf(
                                account.address.length > 0,
                                AccountItemAction(manager, account, 2),
                                MenuIcons.ADDRESS,
                            ),
                        )
                    )
                )
            }
            8 -> (payload as WalletViewModel).state.value = p1 as WalletState
            9 -> {
                val url = p1 as String
                (payload as ButtonHolder).events.emit(OpenLinkEvent(url))
            }
            10 -> onToggle(p1 as Boolean)
            11 -> (payload as BaseViewModel).handleUpdate(p1 as UpdateEvent)
            12 -> {
                val display = p1 as SettingsState
                (payload as SyncCoordinator).phone = display.phone
            }
            13 -> onToggle(p1 as Boolean)
            14 -> {
                val viewModel = payload as AccountStatusViewModel
                // The emitted value is ignored here; every emission sends a dialog built from the
                // current label strings.
                val accountStatus = Ui.strings().accountStatusLabel.getText()
                val createdAt = Ui.strings().createdAtLabel.getText()
                val warnings = Ui.strings().warningsLabel.getText()
                viewModel.sendEvent(InfoDialog(accountStatus, createdAt, warnings))
            }
            15 -> {
                val rawItems = p1 as List<*>
                val homeItems = rawItems.map {
                    val item = it as ItemAlias
                    val timestamp = item.timestamp
                    val format: Format = DateFormats.displayFormat.value as SimpleDateFormat
                    var formatted: String? = null
                    try {
                        // Values not already in milliseconds are converted before formatting.
                        formatted = format.format(
                            if (TimestampConversions.IS_MILLIS(timestamp)) timestamp
                            else TimestampConversions.TO_MILLIS(timestamp)
                        )
                    } catch (e: Exception) {
                        // A timestamp that cannot be formatted is shown as an empty string
                    }
                    // An item whose time could not be formatted still appears, with an empty date.
                    ArticleAlias(item.title, item.body, formatted ?: "")
                }
                (payload as HomeViewModel).sendEvent(ListItems(homeItems))
            }
            16 -> {
                val pair = p1 as Pair<*, *>
                val profile = pair.first as ProfileAlias
                val noteList = pair.second as Profile
                val tier = when (profile.tierCode) {
                    1 -> AccountTier.LEVEL_ONE
                    2 -> AccountTier.LEVEL_TWO
                    3 -> AccountTier.LEVEL_THREE
                    else -> AccountTier.NONE
                }
                val dispatcher = payload as ServiceDispatcher
                AppProvider.get()
                val version = App.versionName()
                val versionLabel = Ui.strings().versionLabel.getText()
                // Events go out in a fixed order: version, header, entry texts, note, then the
                // tier-dependent event.
                dispatcher.sendEvent(VersionInfo(version, versionLabel))
                dispatcher.sendEvent(HeaderTitle(noteList.title))
                val texts = ArrayList<ContentHolder>()
                noteList.entries.forEach { texts.add(ContentHolder(it.text)) }
                val flag = texts.isNotEmpty()
                val block = PermissionsCallbacks(dispatcher, 26, texts)
                if (flag) {
                    // The entries callback runs only when there is at least one entry; an empty
                    // list sends nothing for it.
                    block.invoke(flag)
                }
                dispatcher.sendEvent(Note(noteList.heading, noteList.subject, noteList.body))
                // Any ranked tier goes to the tier details screen. NONE sends the push notice only
                // when push is enabled and the message has text, and always ends with
                // DefaultTierEvent.
                if (tier == AccountTier.LEVEL_ONE || tier == AccountTier.LEVEL_TWO || tier == AccountTier.LEVEL_THREE) {
                    dispatcher.sendEvent(NavigateTo(Destination.TIER_DETAILS))
                } else if (tier == AccountTier.NONE) {
                    if (PushFeature.INSTANCE.settings().isEnabled()) {
                        val pushMessage = noteList.pushMessage
                        if (TextChecks.hasText(pushMessage)) {
                            dispatcher.sendEvent(PushNotice(pushMessage))
                        }
                    }
                    dispatcher.sendEvent(DefaultTierEvent())
                }
            }
            17 -> {
                val response = p1 as ResponseWrapper
                // Response types other than these three leave content visibility unchanged.
                when (response) {
                    is CachedResponseAlias, is RequestAlias -> (payload as DetailFragment).setContentVisible(false)
                    is RequestAlias2 -> (payload as DetailFragment).setContentVisible(true)
                }
            }
            18 -> {
                // The listener is read from the screen's state at each emission; a null value
                // makes the cast throw.
                val listener = (payload as SyncScreen).syncListener.value as SyncListener
                listener.sendEvent(p1 as SyncRequest)
            }
            19 -> {
                val batch = p1 as PagingParams
                val fragment = payload as BaseDialogFragment
                // A full page means more may follow: with pageSize 20, 20 rows set hasMore to true
                // and 12 rows set it to false.
                fragment.hasMore = batch.rows.size >= fragment.pageSize
                val items = ArrayList<RecordEntry>()
                batch.rows.forEach {
                    items.add(
                        RecordEntry(
                            it.id,
                            it.title,
                            it.subtitle,
                            it.date,
                            it.status,
                            "- " + ComposeUtils.formatAmount(it.amount),
                            it.label,
                            it.hasDetail,
                            if (it.hasDetail) it.detailLabel else it.label,
                            fragment.itemStyle,
                        )
                    )
                }
                // New rows come before those already held: 20 held plus 10 new gives 30, with the
                // new 10 first.
                val merged = items + fragment.items
                fragment.items = merged
                fragment.sendEvent(IndexedList(fragment.page, merged))
                // The page is incremented after the event, so IndexedList carries the index of the
                // page just loaded.
                fragment.page++
                fragment.isLoading = false
            }
            else -> when (p1 as MarkerAction) {
                // PRIMARY and SECONDARY are matched by equality and PlainTextValue by type; any
                // other MarkerAction is ignored.
                Markers.PRIMARY -> {
                    val settings = payload as SettingsScreen
                    (settings.settingsViewModel.value as SettingsViewModel).sendEffect(ClickEvent())
                }
                Markers.SECONDARY -> {
                    val settings = payload as SettingsScreen
                    settings.viewModel().sendEffect(ScrollEvent())
                }
                is PlainTextValue -> {
                    val action = (p1 as PlainTextValue).text
                    // The text is compared against each decoded constant in turn; text matching
                    // none of them does nothing.
                    when (action) {
                        (CipherProvider.get() as Cipher).decode("MAmNxFaomiDK7XPexkWbSQ==") -> {
                            AppProvider.get()
                            App.restart(RestartMode.DEFAULT)
                        }
                        (CipherProvider.get() as Cipher).decode("vSn9W0Zua5OoJTgW03zD6w==") -> {
                            ActionBus.post(RefreshRequest())
                        }
                        (CipherProvider.get() as Cipher).decode("/cuUnVftdqwawI783FakMQ==") -> {
                            val ctx = payload as SettingsScreen
                            val intent = Intent("com.example.wallet.VerifyPinCode")
                            // Setting the package limits the intent to components of this app.
                            intent.setPackage(AppProvider.get().context().packageName)
                            ctx.openIntent(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tag 0 writes the payload state, tag 10 forwards a FlagConfig, and every other tag treats the
     * payload as a SyncJob.
     */
    private suspend fun onToggle(value: Boolean) {
        when (tag) {
            0 -> {
                (payload as MutableState<Boolean>).value = value
            }
            10 -> {
                (payload as EventSenderAlias).sendEvent(FlagConfig(value))
            }
            else -> {
                val boundItem = payload as SyncJob
                when (value) {
                    true -> {
                        // State is cleared before the item is read, on every true value.
                        boundItem.clearState()
                        val item = boundItem.item
                        if (item != null) {
                            // Each known kind posts its own ShowAction code; an unknown kind or a
                            // null item posts DefaultEvents.NONE.
                            when (item.kind) {
                                is NoteAlias -> ActionBus.post(ShowAction(11, true))
                                is CommentAlias -> ActionBus.post(ShowAction(8, true))
                                is LinkAlias -> ActionBus.post(ShowAction(5, true))
                                is TagAlias -> ActionBus.post(ShowAction(0, true))
                                is LabeledUrl -> {
                                    AppProvider.get()
                                    boundItem.sendEvent(
                                        ServiceHolder(
                                            item.name,
                                            (item.kind as LabeledUrl).url,
                                        )
                                    )
                                }
                                else -> ActionBus.post(DefaultEvents.NONE)
                            }
                        } else {
                            ActionBus.post(DefaultEvents.NONE)
                        }
                    }
                    false -> {
                        // Launching in viewModelScope cancels the task when the view model is
                        // cleared.
                        boundItem.viewModelScope.launch {
                            SyncTaskLambdaAlias()(this)
                        }
                    }
                }
            }
        }
    }

    private fun handleBatch(record: DetailRecordHolder) {
        when (tag) {
            2 -> {
                val viewModel = payload as SyncViewModelAlias
                // A repeated typeCode keeps its first position but takes the last title: codes 1,
                // 2, 1 with titles A, B, C give {1=C, 2=B}.
                viewModel.namesById = record.entries.map { it.typeCode to it.title }.toMap()
                viewModel.sendEvent(
                    StringArrayHolder(
                        viewModel.namesById.values.toTypedArray(),
                    ),
                )
            }
            3 -> {
                (payload as SessionViewModel).payload.value = PayloadHolder(record)
            }
            else -> {
                val items = ArrayList<BankAccountInfo>()
                record.entries.forEach {
                    items.add(
                        BankAccountInfo(
                            titleRaw = it.title,
                            isSelected = it.selected,
                            idRaw = it.accountId,
                            type = it.typeCode,
                        ),
                    )
                }
                // An empty result sends FirstLambdaHolder rather than an empty array.
                val history = if (items.isNotEmpty()) {
                    ItemsHolder(items.toTypedArray())
                } else {
                    FirstLambdaHolder()
                }
                (payload as SyncManagerAlias).sendEvent(history)
            }
        }
    }
}
