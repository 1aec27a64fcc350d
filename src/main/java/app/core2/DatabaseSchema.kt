/*
 * Implements several unrelated roles in one class, chosen by which constructor built it; every
 * method reads the shared `position` int and casts the shared `holder` object to the type that
 * role needs. In the database role it acts as a Room open-helper delegate: it creates, drops and
 * checks five tables, and forwards create, open and destructive-migration events to the database's
 * callbacks. In the image role it exposes one image under one capture id and registers completers
 * in a shared bundle under that bundle's lock. Other roles step through a list of routes, set a
 * bottom sheet's state, or build a themed dialog. Calling a method on an instance built by a
 * constructor for a different role makes its cast throw.
 */
package app.core2

import android.content.Context
import android.content.DialogInterface
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListView
import com.google.common.util.concurrent.ListenableFuture as PendingResult
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as CaptureHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorsanix.forms.AppDatabase_Impl
import androidx.camera.core.impl.ImageProxyBundle as CaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as LifecycleCollectorContinuation
import grouping.GroupEntry
import androidx.camera.core.ImageProxy as FrameImage
import androidx.camera.core.ImageInfo as FrameInfo
import java.util.Collections
import processing.ImageProxyBundle
import androidx.camera.core.impl.utils.futures.Futures.immediateFailedFuture as FailedResult
import okhttp3.Route as RouteEntry
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.RoomOpenHelper.ValidationResult as SchemaCheck
import androidx.core.view.accessibility.AccessibilityViewCommand as CursorConsumer
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.camera.core.impl.utils.futures.Futures as FutureHelpers
import androidx.room.util.TableInfo.Column as ColumnSpec
import androidx.room.util.TableInfo as TableSpec
import tree.TreeNode

// Pairs an int (id, index or theme) with the object it applies to; each constructor sets up one use.
class DatabaseSchema : RoomOpenHelper.Delegate, CaptureSession, CaptureHandler<FrameImage> , CursorConsumer{
    /**
     * Meaning depends on the constructor: a capture id taken from an image tag, a cursor index
     * into a route list, a resolved dialog theme, a bottom sheet state, or 3 for the database
     * role; `next()` is the only method that changes it after construction.
     */
    @JvmField var position:Int = 0
    /**
     * Untyped payload that each method casts to its own expected type (image, image bundle, route
     * list, dialog settings, bottom sheet behavior, database), so the constructor used decides
     * which methods can run without throwing.
     */
    @JvmField var holder:Any? = null
    /**
     * Takes the capture id from the image's tag bundle, so one image can be served by the
     * single-id methods below; the `0` passed to the base is the Room delegate version, which this
     * role does not use.
     */
    constructor(image : FrameImage, tag: String?) : super(0) {
        val imageInfo: FrameInfo? = image.imageInfo
        if (imageInfo == null) {
            throw IllegalArgumentException("ImageProxy has no associated ImageInfo")
        }
        // The tag is looked up in the image's tag bundle and the result is cast to `Int?`. A null
        // tag or a missing entry throws the error below, and a non-Int value makes the cast throw.
        // For example, a tag that maps to 7 gives `position` 7.
        val tagValue: Int = tag?.let(imageInfo.tagBundle::getTag) as Int?
            ?: throw IllegalArgumentException("ImageProxy has no associated tag")
        position = tagValue
        holder = image
    }

    /**
     * General-purpose constructor. `attachCompleter` needs `holder` to be an `ImageProxyBundle`,
     * and `perform` needs it to be a `BottomSheetBehavior`, with `position` as the key or state.
     */
    constructor(position:Int,holder:Any?) : super(0){
        this.holder = holder
        this.position = position

    }

    /**
     * Registers the callback in the bundle's completer array under key `position`, holding the
     * bundle's own lock so other users of that lock never see the array half-updated. A second
     * call with the same position replaces the earlier completer. The returned string is only a
     * label, such as "getImageProxy(id: 7)".
     */
    override fun attachCompleter(callback: LifecycleCollectorContinuation<FrameImage>): String {
        synchronized((holder as ImageProxyBundle).lock){
            ((holder as ImageProxyBundle).completers as SparseArray<LifecycleCollectorContinuation<FrameImage>>).put(position,callback)
        }
        return "getImageProxy(id: " + position + ")"
    }

    /**
     * Only the single id taken from the tag is valid. With position 7, a request for id 7 yields
     * an already-completed future holding the image, and id 8 yields an already-failed future;
     * neither call blocks.
     */
    override fun getImageProxy(captureId: Int): PendingResult<FrameImage> {
        if (captureId != position) {
            return FailedResult(IllegalArgumentException("Capture id does not exist in the bundle"))
        }
        return FutureHelpers.immediateFuture(holder as FrameImage)
        
    }



    /**
     * The bundle holds exactly one image, so its id list always has one element.
     */
    override fun getCaptureIds(): List<Int> {
        return Collections.singletonList(position)
    }
    /**
     * Stores a position together with an array of group entries; no method in this class reads an
     * array holder.
     */
    constructor(position:Int,groups:Array<GroupEntry>?) : super(0){
        this.position = position
        holder = groups
    }
    /**
     * Route-iterator role: `position` keeps its default of 0, so `next()` starts at the first
     * element of the list.
     */
    constructor(routes: ArrayList<*>) : super(0){
        holder = routes
    }
    /**
     * The theme is resolved once from 0 and kept in `position`, and that value is then resolved
     * again to theme the wrapping context. `createDialog` later reads both: the stored theme and
     * the settings object that holds the themed context.
     */
    constructor(context: Context) : super(0){
        val i = ThemedAlertDialog.resolveDialogTheme(context,0)
        position = i
        holder = BindingContinuation (ContextThemeWrapper(context, ThemedAlertDialog.resolveDialogTheme(context, i)))
    }

    /**
     * Stores a tree node and its position; no method in this class casts `holder` to a tree node.
     */
    constructor(node: TreeNode, position:Int) : super(0){
        this.position = position
        holder = node
    }

    /**
     * Database role: passes 3 to the Room delegate base and mirrors it in `position`. The delegate
     * methods below cast `holder` to the generated database, so a null `db` makes them throw.
     */
    constructor(db: AppDatabase_Impl?) : super(3) {
        position = 3
        holder = db
    }
    /**
     * Table creation lives in the companion so the same statements can be run without an instance.
     */
    override fun createAllTables(db: SqlDatabase) = createTables(db)

    /**
     * Drops every table before telling the callbacks about a destructive migration, so the
     * callbacks see a database without those tables.
     */
    override fun dropAllTables(db: SqlDatabase) {
        // This list must name the same five tables that `createTables` creates. `IF EXISTS` lets a
        // drop succeed even when a table was never created.
        for (table in arrayOf("_km4nRnC8Qc5V2COD7wEf", "_DGCwWvAXEVV6p", "_tZey7_vnXn8QqIxQ", "_nmB8XuSn_qZEVF8", "_OMlePrYBATeMrh_y")) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        (holder as AppDatabase_Impl).callbacks().forEach { it.onDestructiveMigration(db) }
    }

    /**
     * Only forwards to the registered callbacks; the tables themselves come from
     * `createAllTables`.
     */
    override fun onCreate(db: SqlDatabase) {
        (holder as AppDatabase_Impl).callbacks().forEach { it.onCreate(db) }
    }

    /**
     * The database's own open handling runs before the callbacks, so the callbacks see an
     * already-opened database.
     */
    override fun onOpen(db: SqlDatabase) {
        (holder as AppDatabase_Impl).onOpen(db)
        (holder as AppDatabase_Impl).callbacks().forEach { it.onOpen(db) }
    }

    /**
     * Removes the full-text-search sync triggers before Room runs a migration.
     */
    override fun onPreMigrate(db: SqlDatabase) = dropFtsSyncTriggers(db)

    /**
     * Room uses the result to decide whether the on-disk tables match this delegate's
     * expectations.
     */
    override fun onValidateSchema(db: SqlDatabase) = validateSchema(db)

    /**
     * Shared schema code. Column names, types, nullability and defaults here must stay in step
     * with `validateSchema`, or a freshly created database will fail validation.
     */
    companion object{
        // Creates the Room tables and records the schema identity hash.
        @JvmStatic
         fun createTables(db: SqlDatabase) {
            // Every table except the fourth uses `_id` as its integer primary key. `IF NOT EXISTS`
            // makes a repeated call a no-op for tables that are already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS `_km4nRnC8Qc5V2COD7wEf` (`_PjiInEHPp0eLOP` INTEGER NOT NULL, `mkzprcjlqfahmulcyveupscwugea` TEXT NOT NULL, `cgentblujiyarjmsgljgwgrq` INTEGER, `esbbacmmmyxwsqpivlchpbmievhc` REAL, `foghevts` INTEGER NOT NULL, `_HeVi8RDNqusx2lA` INTEGER NOT NULL, `_XO6OAZp08tFiIO` INTEGER NOT NULL, `_4VlP3c10Nz7d1_qBaYH` INTEGER NOT NULL, `pshchjxxn` TEXT, `sbyrrxaqebiiribpbxgtnlezejik` INTEGER NOT NULL, `_1tgwNgVAd6I` TEXT NOT NULL, `_U2lV_Qyw7YX` INTEGER NOT NULL, `_YtdzoqxVZVQOveem` INTEGER NOT NULL, `_XBMqPs6B2s` TEXT NOT NULL, `__iD6njFjm6eD` INTEGER NOT NULL, `_CqLe6R1BxFr` INTEGER NOT NULL, `_nT2vkHCtkzpJZOhGTU` TEXT NOT NULL, `_ML9ouW_4shmZ2T1dia` INTEGER NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `_DGCwWvAXEVV6p` (`_kRsV8x6Qhj_2` INTEGER NOT NULL, `_9MC1Otdx47uaYBFw` INTEGER NOT NULL, `_B4w_VK2yvw7DClWH` INTEGER NOT NULL, `_omnakZJfdDwTm954BKlV` INTEGER NOT NULL, `wcuznushbfpajyysuxo` INTEGER, `ecamaes` REAL, `ldktmuealaodstdbk` INTEGER, `cftnwvfybwl` TEXT NOT NULL, `_awSrbQqOJ5zScI6` TEXT NOT NULL, `xvzjwgjjojpvjcbb` TEXT, `maftrdiqmiivuzintwpvipgolavn` REAL NOT NULL, `_GHYQQHt8RCF8He` INTEGER NOT NULL, `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `_tZey7_vnXn8QqIxQ` (`_8MK7g48skLahxkG7` TEXT NOT NULL, `_s4toqrhbdB4BjBK4el` TEXT NOT NULL, `_0gBCapsYghAB2` TEXT NOT NULL, `_OrdVT_F2Pa6_YIrws` INTEGER NOT NULL, `_oYSCoPsbH9` TEXT NOT NULL, `_jKtlkz1RxO` TEXT NOT NULL, `ocjxhaylaqjqvbflszkjwaugooktjo` TEXT NOT NULL, `duezmgmluvzgnfaomtsjjikrhljiapzf` TEXT, `uqclkxefhxqrszr` REAL, `ndphfpfevazsopnbgkthjbudat` TEXT, `iurlpqrkouyaoycfbxiojxpntbt` REAL, `czmqcktadila` INTEGER, `__3cM1Jnnwjmj` TEXT NOT NULL, `_f63a5KkSqIPu` REAL NOT NULL DEFAULT 0.0, `_2UXm9RGJPi6jWm` REAL NOT NULL DEFAULT 0.0, `_7SlNNewFBW2eqwgb6` REAL NOT NULL DEFAULT 0.0, `izbayrbvczsmkpitowfxlxbjmdvo` INTEGER NOT NULL, `ebtxwyufbjyurexnlcsxmicrucq` INTEGER, `iklrdmu` INTEGER, `sehtyyzmzchmytmbqpgk` INTEGER NOT NULL, `_MBxYitHs63X0snkG` TEXT NOT NULL DEFAULT \'\', `_7_j4HQCyoP4EI` TEXT NOT NULL DEFAULT \'\', `_6xrbeuB8dQLtX` TEXT NOT NULL DEFAULT \'\', `_KlcISO5lWuytN95zsApE` TEXT NOT NULL DEFAULT \'\', `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `_nmB8XuSn_qZEVF8` (`_QGQyuAvGd7` INTEGER NOT NULL, `_5BeAQs_GQ3LzuH` TEXT NOT NULL, `_XvxmvwqXE90qgaYyNSF_` TEXT NOT NULL, `_Ongn_JbG4Dd2` TEXT NOT NULL, `_GKgWmYKAwJkrlDH` TEXT NOT NULL, `_CffPkhiqc4b0LVnv` INTEGER NOT NULL, `_Oh24do0LMjyF3G35kyM` INTEGER NOT NULL, `_yNmTN0qufzYwGoUY` TEXT NOT NULL, `_XvKCMXWde01BIKCz8` TEXT NOT NULL, `_68to6dGi4nB` TEXT NOT NULL, `_6RpdiOZZetX` TEXT NOT NULL, `_ztNd49z0StclA8Cu1XK` TEXT NOT NULL, `_xdDHP9xxDJb` TEXT NOT NULL, `exejzfdgcvlxfyrtoxwdoaikij` INTEGER, `epoqapwmelvyakvq` TEXT NOT NULL, `gxmzeaayzorxax` TEXT, `rfmqwujxxjtfxuvgzlotqbvaj` TEXT, `wdsdksowzshuwobtwdsd` INTEGER NOT NULL, `exnhuqxcqfdjjx` TEXT, `_Kn6bnaIfBMpOjJOXcn` TEXT NOT NULL, `_9nn77anVxht4FIsmvWdS` TEXT NOT NULL, `_chAiIyLdRxAF4yzfbX` TEXT NOT NULL, `_PjS1oMqisz_NRSbyN` TEXT NOT NULL, `ukzczjqiosauxnrfr` REAL NOT NULL, `ujixlfxqhabozyibfqfaqrfu` INTEGER, `pmlatkwkhbwlxwywqd` TEXT, `zskcruywhhedebgz` INTEGER, `uqveszjvzvaluusssmjkwgywjhyapc` TEXT NOT NULL, `yocgsendyadxtdnueqitldlsilnvlg` REAL, `_9simkbImlepnmZO` TEXT NOT NULL, PRIMARY KEY(`_QGQyuAvGd7`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `_OMlePrYBATeMrh_y` (`_O_ZCL9vJyPkEXu8` REAL NOT NULL DEFAULT 0.0, `_cvGaZR9C9uWKLhPXEi` REAL NOT NULL DEFAULT 0.0, `_b5ro1HOe_klpug` REAL NOT NULL DEFAULT 0.0, `acwhzojfcrkjesisgt` INTEGER, `pxvrplcxccrxf` INTEGER NOT NULL, `_wIKoUxOebZAh7Yx_` TEXT NOT NULL DEFAULT \'\', `_id` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
            // Room's bookkeeping table. It is created next to the data tables so the identity row
            // below has a place to go.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // `INSERT OR REPLACE` on fixed id 42 keeps exactly one identity row. Room reads it on
            // open and compares it with the hash it expects, so this value must change whenever
            // the schema does.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ee5067cdb28340894185810f0ddb120')")
        }

        // Compares each table's expected columns with the ones found in the database; stops at the first mismatch.
        @JvmStatic
         fun validateSchema(db: SqlDatabase): SchemaCheck {
            // Sized for the 19 columns listed below. Each spec gives name, type, the NOT NULL flag
            // and the primary-key position: 1 for `_id` and 0 for all others.
            val hashMap: HashMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(19)
            hashMap["_PjiInEHPp0eLOP"] =  ColumnSpec("_PjiInEHPp0eLOP", "INTEGER", true, 0, null, 1)
            hashMap["mkzprcjlqfahmulcyveupscwugea"] = ColumnSpec("mkzprcjlqfahmulcyveupscwugea", "TEXT", true, 0, null, 1)
            hashMap["cgentblujiyarjmsgljgwgrq"] = ColumnSpec("cgentblujiyarjmsgljgwgrq", "INTEGER", false, 0, null, 1)
            hashMap["esbbacmmmyxwsqpivlchpbmievhc"] = ColumnSpec("esbbacmmmyxwsqpivlchpbmievhc", "REAL", false, 0, null, 1)
            hashMap["foghevts"] = ColumnSpec("foghevts", "INTEGER", true, 0, null, 1)
            hashMap["_HeVi8RDNqusx2lA"] = ColumnSpec("_HeVi8RDNqusx2lA", "INTEGER", true, 0, null, 1)
            hashMap["_XO6OAZp08tFiIO"] = ColumnSpec("_XO6OAZp08tFiIO", "INTEGER", true, 0, null, 1)
            hashMap["_4VlP3c10Nz7d1_qBaYH"] = ColumnSpec("_4VlP3c10Nz7d1_qBaYH", "INTEGER", true, 0, null, 1)
            hashMap["pshchjxxn"] = ColumnSpec("pshchjxxn", "TEXT", false, 0, null, 1)
            hashMap["sbyrrxaqebiiribpbxgtnlezejik"] = ColumnSpec("sbyrrxaqebiiribpbxgtnlezejik", "INTEGER", true, 0, null, 1)
            hashMap["_1tgwNgVAd6I"] = ColumnSpec("_1tgwNgVAd6I", "TEXT", true, 0, null, 1)
            hashMap["_U2lV_Qyw7YX"] = ColumnSpec("_U2lV_Qyw7YX", "INTEGER", true, 0, null, 1)
            hashMap["_YtdzoqxVZVQOveem"] = ColumnSpec("_YtdzoqxVZVQOveem", "INTEGER", true, 0, null, 1)
            hashMap["_XBMqPs6B2s"] = ColumnSpec("_XBMqPs6B2s", "TEXT", true, 0, null, 1)
            hashMap["__iD6njFjm6eD"] = ColumnSpec("__iD6njFjm6eD", "INTEGER", true, 0, null, 1)
            hashMap["_CqLe6R1BxFr"] = ColumnSpec("_CqLe6R1BxFr", "INTEGER", true, 0, null, 1)
            hashMap["_nT2vkHCtkzpJZOhGTU"] = ColumnSpec("_nT2vkHCtkzpJZOhGTU", "TEXT", true, 0, null, 1)
            hashMap["_ML9ouW_4shmZ2T1dia"] = ColumnSpec("_ML9ouW_4shmZ2T1dia", "INTEGER", true, 0, null, 1)
            hashMap["_id"] = ColumnSpec("_id", "INTEGER", true, 1, null, 1)
            // The two empty sets mean the table is expected to have no foreign keys and no
            // indices; any extra index on disk makes the comparison fail.
            val expected: TableSpec = TableSpec("_km4nRnC8Qc5V2COD7wEf", hashMap, HashSet(0), HashSet(0))
            // Reads the table's actual shape from the open database. Equality with `expected`
            // covers the name, every column and both empty sets.
            val found: TableSpec = TableSpec.read(db, "_km4nRnC8Qc5V2COD7wEf")
            // Returns at the first mismatch, so later tables are not checked. The message includes
            // both descriptions so the differing column can be found.
            if (expected != found) return SchemaCheck(false, "_km4nRnC8Qc5V2COD7wEf(com.dorsanix.sivq.znyoc.eifhonj.sodnug.gnezggxtz.ugyukoswy.jsfnyxwzf.qykzuwgo.CsxwqoaqftmlJjoibhXhwsdjzunPqpkgbBcrplrjvu).\n Expected:\n".toString() + expected + "\n Found:\n" + found)
            // Second table: 13 columns, with `_id` again the only primary-key column.
            val hashMap2: HashMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(13)
            hashMap2["_kRsV8x6Qhj_2"] = ColumnSpec("_kRsV8x6Qhj_2", "INTEGER", true, 0, null, 1)
            hashMap2["_9MC1Otdx47uaYBFw"] = ColumnSpec("_9MC1Otdx47uaYBFw", "INTEGER", true, 0, null, 1)
            hashMap2["_B4w_VK2yvw7DClWH"] = ColumnSpec("_B4w_VK2yvw7DClWH", "INTEGER", true, 0, null, 1)
            hashMap2["_omnakZJfdDwTm954BKlV"] = ColumnSpec("_omnakZJfdDwTm954BKlV", "INTEGER", true, 0, null, 1)
            hashMap2["wcuznushbfpajyysuxo"] = ColumnSpec("wcuznushbfpajyysuxo", "INTEGER", false, 0, null, 1)
            hashMap2["ecamaes"] = ColumnSpec("ecamaes", "REAL", false, 0, null, 1)
            hashMap2["ldktmuealaodstdbk"] = ColumnSpec("ldktmuealaodstdbk", "INTEGER", false, 0, null, 1)
            hashMap2["cftnwvfybwl"] = ColumnSpec("cftnwvfybwl", "TEXT", true, 0, null, 1)
            hashMap2["_awSrbQqOJ5zScI6"] = ColumnSpec("_awSrbQqOJ5zScI6", "TEXT", true, 0, null, 1)
            hashMap2["xvzjwgjjojpvjcbb"] = ColumnSpec("xvzjwgjjojpvjcbb", "TEXT", false, 0, null, 1)
            hashMap2["maftrdiqmiivuzintwpvipgolavn"] = ColumnSpec("maftrdiqmiivuzintwpvipgolavn", "REAL", true, 0, null, 1)
            hashMap2["_GHYQQHt8RCF8He"] = ColumnSpec("_GHYQQHt8RCF8He", "INTEGER", true, 0, null, 1)
            hashMap2["_id"] = ColumnSpec("_id", "INTEGER", true, 1, null, 1)
            val expected2:TableSpec = TableSpec("_DGCwWvAXEVV6p", hashMap2, HashSet(0), HashSet(0))
            val found2: TableSpec = TableSpec.read(db, "_DGCwWvAXEVV6p")
            if (expected2 != found2) return SchemaCheck(false, "_DGCwWvAXEVV6p(com.dorsanix.sivq.riagkj.rkjbyx.pklxxnp.pshiqhgu.pkdhtdgx.wiztduqd.RsxmliehwlPqbgnjedudqRaalsohcJqgsmsuvpOzbwuzyvq).\n Expected:\n".toString() + expected2 + "\n Found:\n" + found2)
            // Third table: 25 columns. It is the only table so far whose columns carry default
            // values.
            val hashMap3: HashMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(25)
            hashMap3["_8MK7g48skLahxkG7"] = ColumnSpec("_8MK7g48skLahxkG7", "TEXT", true, 0, null, 1)
            hashMap3["_s4toqrhbdB4BjBK4el"] = ColumnSpec("_s4toqrhbdB4BjBK4el", "TEXT", true, 0, null, 1)
            hashMap3["_0gBCapsYghAB2"] = ColumnSpec("_0gBCapsYghAB2", "TEXT", true, 0, null, 1)
            hashMap3["_OrdVT_F2Pa6_YIrws"] = ColumnSpec("_OrdVT_F2Pa6_YIrws", "INTEGER", true, 0, null, 1)
            hashMap3["_oYSCoPsbH9"] = ColumnSpec("_oYSCoPsbH9", "TEXT", true, 0, null, 1)
            hashMap3["_jKtlkz1RxO"] = ColumnSpec("_jKtlkz1RxO", "TEXT", true, 0, null, 1)
            hashMap3["ocjxhaylaqjqvbflszkjwaugooktjo"] = ColumnSpec("ocjxhaylaqjqvbflszkjwaugooktjo", "TEXT", true, 0, null, 1)
            hashMap3["duezmgmluvzgnfaomtsjjikrhljiapzf"] = ColumnSpec("duezmgmluvzgnfaomtsjjikrhljiapzf", "TEXT", false, 0, null, 1)
            hashMap3["uqclkxefhxqrszr"] = ColumnSpec("uqclkxefhxqrszr", "REAL", false, 0, null, 1)
            hashMap3["ndphfpfevazsopnbgkthjbudat"] = ColumnSpec("ndphfpfevazsopnbgkthjbudat", "TEXT", false, 0, null, 1)
            hashMap3["iurlpqrkouyaoycfbxiojxpntbt"] = ColumnSpec("iurlpqrkouyaoycfbxiojxpntbt", "REAL", false, 0, null, 1)
            hashMap3["czmqcktadila"] = ColumnSpec("czmqcktadila", "INTEGER", false, 0, null, 1)
            hashMap3["__3cM1Jnnwjmj"] = ColumnSpec("__3cM1Jnnwjmj", "TEXT", true, 0, null, 1)
            // Default strings must match the `DEFAULT` text in the CREATE statement exactly ("0.0"
            // here and "''" for the text columns), because the default value is part of what is
            // compared.
            hashMap3["_f63a5KkSqIPu"] = ColumnSpec("_f63a5KkSqIPu", "REAL", true, 0, "0.0", 1)
            hashMap3["_2UXm9RGJPi6jWm"] = ColumnSpec("_2UXm9RGJPi6jWm", "REAL", true, 0, "0.0", 1)
            hashMap3["_7SlNNewFBW2eqwgb6"] = ColumnSpec("_7SlNNewFBW2eqwgb6", "REAL", true, 0, "0.0", 1)
            hashMap3["izbayrbvczsmkpitowfxlxbjmdvo"] = ColumnSpec("izbayrbvczsmkpitowfxlxbjmdvo", "INTEGER", true, 0, null, 1)
            hashMap3["ebtxwyufbjyurexnlcsxmicrucq"] = ColumnSpec("ebtxwyufbjyurexnlcsxmicrucq", "INTEGER", false, 0, null, 1)
            hashMap3["iklrdmu"] = ColumnSpec("iklrdmu", "INTEGER", false, 0, null, 1)
            hashMap3["sehtyyzmzchmytmbqpgk"] = ColumnSpec("sehtyyzmzchmytmbqpgk", "INTEGER", true, 0, null, 1)
            hashMap3["_MBxYitHs63X0snkG"] = ColumnSpec("_MBxYitHs63X0snkG", "TEXT", true, 0, "''", 1)
            hashMap3["_7_j4HQCyoP4EI"] = ColumnSpec("_7_j4HQCyoP4EI", "TEXT", true, 0, "''", 1)
            hashMap3["_6xrbeuB8dQLtX"] = ColumnSpec("_6xrbeuB8dQLtX", "TEXT", true, 0, "''", 1)
            hashMap3["_KlcISO5lWuytN95zsApE"] = ColumnSpec("_KlcISO5lWuytN95zsApE", "TEXT", true, 0, "''", 1)
            hashMap3["_id"] = ColumnSpec("_id", "INTEGER", true, 1, null, 1)
            val expected3:TableSpec = TableSpec("_tZey7_vnXn8QqIxQ", hashMap3, HashSet(0), HashSet(0))
            val found3:TableSpec = TableSpec.read(db, "_tZey7_vnXn8QqIxQ")
            if (expected3 != found3) return SchemaCheck(false, "_tZey7_vnXn8QqIxQ(kezuddcn.aqxnipgfw.jqwmnfcslm.ZcuwppqvoksaxQygdxgkoxujCfhmqypZgekulgiwMwsxqn).\n Expected:\n".toString() + expected3 + "\n Found:\n" + found3)
            // Fourth table: 30 columns with no `_id`. Its key is `_QGQyuAvGd7`, marked with
            // primary-key position 1 on the next line.
            val hashMap4: HashMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(30)
            hashMap4["_QGQyuAvGd7"] = ColumnSpec("_QGQyuAvGd7", "INTEGER", true, 1, null, 1)
            hashMap4["_5BeAQs_GQ3LzuH"] = ColumnSpec("_5BeAQs_GQ3LzuH", "TEXT", true, 0, null, 1)
            hashMap4["_XvxmvwqXE90qgaYyNSF_"] = ColumnSpec("_XvxmvwqXE90qgaYyNSF_", "TEXT", true, 0, null, 1)
            hashMap4["_Ongn_JbG4Dd2"] = ColumnSpec("_Ongn_JbG4Dd2", "TEXT", true, 0, null, 1)
            hashMap4["_GKgWmYKAwJkrlDH"] = ColumnSpec("_GKgWmYKAwJkrlDH", "TEXT", true, 0, null, 1)
            hashMap4["_CffPkhiqc4b0LVnv"] = ColumnSpec("_CffPkhiqc4b0LVnv", "INTEGER", true, 0, null, 1)
            hashMap4["_Oh24do0LMjyF3G35kyM"] = ColumnSpec("_Oh24do0LMjyF3G35kyM", "INTEGER", true, 0, null, 1)
            hashMap4["_yNmTN0qufzYwGoUY"] = ColumnSpec("_yNmTN0qufzYwGoUY", "TEXT", true, 0, null, 1)
            hashMap4["_XvKCMXWde01BIKCz8"] = ColumnSpec("_XvKCMXWde01BIKCz8", "TEXT", true, 0, null, 1)
            hashMap4["_68to6dGi4nB"] = ColumnSpec("_68to6dGi4nB", "TEXT", true, 0, null, 1)
            hashMap4["_6RpdiOZZetX"] = ColumnSpec("_6RpdiOZZetX", "TEXT", true, 0, null, 1)
            hashMap4["_ztNd49z0StclA8Cu1XK"] = ColumnSpec("_ztNd49z0StclA8Cu1XK", "TEXT", true, 0, null, 1)
            hashMap4["_xdDHP9xxDJb"] = ColumnSpec("_xdDHP9xxDJb", "TEXT", true, 0, null, 1)
            hashMap4["exejzfdgcvlxfyrtoxwdoaikij"] = ColumnSpec("exejzfdgcvlxfyrtoxwdoaikij", "INTEGER", false, 0, null, 1)
            hashMap4["epoqapwmelvyakvq"] = ColumnSpec("epoqapwmelvyakvq", "TEXT", true, 0, null, 1)
            hashMap4["gxmzeaayzorxax"] = ColumnSpec("gxmzeaayzorxax", "TEXT", false, 0, null, 1)
            hashMap4["rfmqwujxxjtfxuvgzlotqbvaj"] = ColumnSpec("rfmqwujxxjtfxuvgzlotqbvaj", "TEXT", false, 0, null, 1)
            hashMap4["wdsdksowzshuwobtwdsd"] = ColumnSpec("wdsdksowzshuwobtwdsd", "INTEGER", true, 0, null, 1)
            hashMap4["exnhuqxcqfdjjx"] = ColumnSpec("exnhuqxcqfdjjx", "TEXT", false, 0, null, 1)
            hashMap4["_Kn6bnaIfBMpOjJOXcn"] = ColumnSpec("_Kn6bnaIfBMpOjJOXcn", "TEXT", true, 0, null, 1)
            hashMap4["_9nn77anVxht4FIsmvWdS"] = ColumnSpec("_9nn77anVxht4FIsmvWdS", "TEXT", true, 0, null, 1)
            hashMap4["_chAiIyLdRxAF4yzfbX"] = ColumnSpec("_chAiIyLdRxAF4yzfbX", "TEXT", true, 0, null, 1)
            hashMap4["_PjS1oMqisz_NRSbyN"] = ColumnSpec("_PjS1oMqisz_NRSbyN", "TEXT", true, 0, null, 1)
            hashMap4["ukzczjqiosauxnrfr"] = ColumnSpec("ukzczjqiosauxnrfr", "REAL", true, 0, null, 1)
            hashMap4["ujixlfxqhabozyibfqfaqrfu"] = ColumnSpec("ujixlfxqhabozyibfqfaqrfu", "INTEGER", false, 0, null, 1)
            hashMap4["pmlatkwkhbwlxwywqd"] = ColumnSpec("pmlatkwkhbwlxwywqd", "TEXT", false, 0, null, 1)
            hashMap4["zskcruywhhedebgz"] = ColumnSpec("zskcruywhhedebgz", "INTEGER", false, 0, null, 1)
            hashMap4["uqveszjvzvaluusssmjkwgywjhyapc"] = ColumnSpec("uqveszjvzvaluusssmjkwgywjhyapc", "TEXT", true, 0, null, 1)
            hashMap4["yocgsendyadxtdnueqitldlsilnvlg"] = ColumnSpec("yocgsendyadxtdnueqitldlsilnvlg", "REAL", false, 0, null, 1)
            hashMap4["_9simkbImlepnmZO"] = ColumnSpec("_9simkbImlepnmZO", "TEXT", true, 0, null, 1)
            val expected4: TableSpec = TableSpec("_nmB8XuSn_qZEVF8", hashMap4, HashSet(0), HashSet(0))
            val found4: TableSpec = TableSpec.read(db, "_nmB8XuSn_qZEVF8")
            if (expected4 != found4) return SchemaCheck(false, "_nmB8XuSn_qZEVF8(com.dorsanix.sivq.weqofz.knmolnooc.nszttw.akezfqff.kzyjfeqivl.fwdpqbcf.IcuscorrvtdxuFndsvvvMficyngnhgKvtapynikIpsptj).\n Expected:\n".toString() + expected4 + "\n Found:\n" + found4)
            // Fifth table: 7 columns, three of them real columns that default to 0.0 and one text
            // column that defaults to an empty string.
            val hashMap5: HashMap<String, ColumnSpec> = HashMap<String, ColumnSpec>(7)
            hashMap5["_O_ZCL9vJyPkEXu8"] = ColumnSpec("_O_ZCL9vJyPkEXu8", "REAL", true, 0, "0.0", 1)
            hashMap5["_cvGaZR9C9uWKLhPXEi"] = ColumnSpec("_cvGaZR9C9uWKLhPXEi", "REAL", true, 0, "0.0", 1)
            hashMap5["_b5ro1HOe_klpug"] = ColumnSpec("_b5ro1HOe_klpug", "REAL", true, 0, "0.0", 1)
            hashMap5["acwhzojfcrkjesisgt"] = ColumnSpec("acwhzojfcrkjesisgt", "INTEGER", false, 0, null, 1)
            hashMap5["pxvrplcxccrxf"] = ColumnSpec("pxvrplcxccrxf", "INTEGER", true, 0, null, 1)
            hashMap5["_wIKoUxOebZAh7Yx_"] = ColumnSpec("_wIKoUxOebZAh7Yx_", "TEXT", true, 0, "''", 1)
            hashMap5["_id"] = ColumnSpec("_id", "INTEGER", true, 1, null, 1)
            val expected5:TableSpec = TableSpec("_OMlePrYBATeMrh_y", hashMap5, HashSet(0), HashSet(0))
            val found5:TableSpec = TableSpec.read(db, "_OMlePrYBATeMrh_y")
            if (expected5 != found5) return SchemaCheck(false, "_OMlePrYBATeMrh_y(gahrqrxr.bvgkewnu.splnrhrb.JaecdghltsCifxitxGcnhcnvphXejxgbdRfxevzzdd).\n Expected:\n".toString() + expected5 + "\n Found:\n" + found5)
            // Reached only when all five tables match; a valid result carries no message.
            return SchemaCheck(true, null)
        }
    }
    /**
     * Sets the bottom sheet to the state stored in `position` and always reports the command as
     * handled.
     */
    override fun perform(view: View, arguments: CursorConsumer.CommandArguments?): Boolean {
        (holder as BottomSheetBehavior<*>).state = position
        return true
    }

    /**
     * Returns routes in list order and advances the cursor. For a two-element list, the first two
     * calls return index 0 and index 1, and a third throws `NoSuchElementException`. Every element
     * must be a route, or the cast throws.
     */
    fun next(): RouteEntry {
        if(!hasNext()) throw NoSuchElementException()
        val tmp =  (holder as List<*>)[position] as RouteEntry
        position+=1
        return tmp
    }

    /**
     * True while the cursor is still inside the list; an empty list gives false straight away.
     */
    fun hasNext(): Boolean {
        return position < (holder as List<*>).size
    }

    /**
     * Builds the dialog from the stored theme and the settings held in `holder`. A custom title
     * view takes precedence, so title text and icon are applied only when there is no custom title
     * view.
     */
    fun createDialog(): ThemedAlertDialog {
        val dialog = ThemedAlertDialog((holder as BindingContinuation).context,position)
        var view: View? = (holder as BindingContinuation).customTitleView
        val controller: DialogController = dialog.controller
        if (view != null) {
            controller.customTitleView = view
        } else {
            val charSequence = (holder as BindingContinuation).title
            if (charSequence != null) {
                controller.title = charSequence
                // The title view may not exist yet. In that case only the controller's title is
                // set, and the text is not pushed to a view.
                val textView = controller.titleView
                textView?.text = charSequence
            }
            val drawable = (holder as BindingContinuation).icon
            if (drawable != null) {
                controller.icon = drawable
                controller.iconId = 0
                val imageView = controller.iconView
                if (imageView != null) {
                    // 0 is `View.VISIBLE`, so the icon view is shown before it receives the
                    // drawable.
                    imageView.visibility = 0
                    controller.iconView.setImageDrawable(drawable)
                }
            }
        }
        // A list is set up only when an adapter was supplied; otherwise the dialog has no list
        // view.
        if ((holder as BindingContinuation).adapter != null) {
            val inflate = (holder as BindingContinuation).inflater.inflate(controller.listLayout, null) as ListView
            val itemLayout = if ((holder as BindingContinuation).isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val listAdapter = (holder as BindingContinuation).adapter
            controller.adapter = if (listAdapter != null) listAdapter else ChoiceListAdapter(
                (holder as BindingContinuation).context,
                itemLayout
            )
            // The preselected row is copied into the controller.
            controller.checkedItem = (holder as BindingContinuation).checkedItem
            if ((holder as BindingContinuation).onClickListener != null) {
                // Rows react to clicks only when a click listener was configured; the handler is
                // given both the settings and the controller.
                inflate.setOnItemClickListener(DialogItemClickListener((holder as BindingContinuation), 0, controller))
            }
            if ((holder as BindingContinuation).isSingleChoice) {
                // 1 is `ListView.CHOICE_MODE_SINGLE`, so at most one row can be checked at a time.
                inflate.setChoiceMode(1)
            }
            controller.listView = inflate
        }
        // Every dialog built here can be cancelled, including by a touch outside it, and starts
        // with no cancel or dismiss listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null as DialogInterface.OnCancelListener?)
        dialog.setOnDismissListener(null as DialogInterface.OnDismissListener?)
        (holder as BindingContinuation).onKeyListener?.let {
            dialog.setOnKeyListener(it)
        }
        return dialog
    }

}
