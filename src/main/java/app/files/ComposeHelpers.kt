/*
 * Gathers unrelated helpers behind one class that implements ILoggerFactory and two other
 * interfaces, with five shared instances in its companion. The main routine, encodeRange, walks a
 * slice of byte-string entries depth by depth and writes a trie into an int stream. Entries must
 * have equal bytes at each depth next to each other, as in a sorted list. Each node either
 * branches on the distinct bytes at the current depth or stores a shared prefix. Child nodes are
 * built in a separate buffer that is appended after the node and addressed by negated offsets. The
 * rest covers a reflective system-property lookup, a punctuation test, lazily created singletons
 * and a composable that remembers a callback per screen.
 */
package app.files

import androidx.compose.ui.platform.AndroidComposeView
import callbacks.StringCallbacks
import com.google.firebase.messaging.y_2
import cz.ILoggerFactory
import sync.TimeSync
import util.Helpers
import java.util.ArrayList

class ComposeHelpers : ILoggerFactory, b00.m_2, kotlin.coroutines.h_2 {

    companion object {
        @JvmField
        val mainInstance = ComposeHelpers()

        @JvmField
        val secondInstance = ComposeHelpers()

        @JvmField
        val thirdInstance = ComposeHelpers()

        @JvmField
        val fourthInstance = ComposeHelpers()

        @JvmField
        val fifthInstance = ComposeHelpers()

        @JvmStatic
        fun encodeRange(
            value: Long,
            buffer: LifecycleCollectorContinuation,
            depth: Int,
            entries: ArrayList<Entry>,
            startIndex: Int,
            endIndex: Int,
            values: ArrayList<Number>,
        ) {
            // The range must be non-empty and every entry in it must have at least depth bytes, or
            // require throws IllegalArgumentException.
            require(startIndex < endIndex)
            for (i in startIndex until endIndex) {
                require(entries[i].size() >= depth)
            }
            var rangePos: Int = startIndex
            var current = entries[rangePos]
            val last = entries[endIndex - 1]
            // This stays -1 when the first entry is longer than depth; when the first entry ends
            // exactly at depth, its value is written in this slot instead and the entry is
            // skipped.
            var rangeCharByte = -1
            if (depth == current.size()) {
                rangeCharByte = values[rangePos].toInt()
                rangePos++
                current = entries[rangePos]
            }

            val buf: LifecycleCollectorContinuation
            // When the first and last remaining entries differ at depth, the node branches;
            // because equal bytes sit together, this means there are at least two groups.
            if (current.byteAt(depth) != last.byteAt(depth)) {
                var groupCount = 1
                for (it in rangePos + 1 until endIndex) {
                    if (entries[it - 1].byteAt(depth) != entries[it].byteAt(depth)) {
                        groupCount++
                    }
                }
                // This is the int index where this node's children start: value is the node's
                // base, buffer.size / 4 the ints already written, plus 2 header ints and one byte
                // and one slot per group; three groups at value 0 into an empty buffer give 3 * 2
                // + 0 + 0 + 2 = 8.
                val expectedBytes = groupCount * 2 + (buffer.size / 4L + value + 2L)
                buffer.writeInt(groupCount)
                buffer.writeInt(rangeCharByte)
                for (it in rangePos until endIndex) {
                    val byteCh = entries[it].byteAt(depth)
                    if (it == rangePos || byteCh != entries[it - 1].byteAt(depth)) {
                        // The mask stores bytes above 0x7F as 128..255 instead of negative ints.
                        buffer.writeInt(byteCh.toInt() and 0xFF)
                    }
                }
                buf = LifecycleCollectorContinuation()
                var i = rangePos
                while (i < endIndex) {
                    val byteCh = entries[i].byteAt(depth)
                    var start = endIndex
                    // start becomes the first index whose byte differs, or endIndex when the group
                    // runs to the end.
                    for (j in i + 1 until endIndex) {
                        if (byteCh != entries[j].byteAt(depth)) {
                            start = j
                            break
                        }
                    }
                    // A group of exactly one entry that ends right after this byte stores its
                    // value inline, while any other group gets a child node.
                    if (i + 1 == start && depth + 1 == entries[i].size()) {
                        buffer.writeInt(values[i].toInt())
                    } else {
                        // recursively encode the next layer.
                        buffer.writeInt((buf.size / 4L + expectedBytes).toInt() * -1)
                        encodeRange(expectedBytes, buf, depth + 1, entries, i, start, values)
                    }
                    i = start
                }
            } else {
                // Every entry here shares the byte at depth, so this counts at least 1 common
                // byte; entries between the first and last share the prefix too, because bytes are
                // grouped.
                val minSize = minOf(current.size(), last.size())
                var prefixSize = 0
                var scanDepth = depth
                while (scanDepth < minSize && current.byteAt(scanDepth) == last.byteAt(scanDepth)) {
                    prefixSize++
                    scanDepth++
                }
                // The header holds 2 ints, prefixSize prefix bytes and one slot; prefixSize 3 at
                // value 0 into an empty buffer gives 0 + 0 + 2 + 3 + 1 = 6.
                val nbrUnmatchedBytes = buffer.size / 4L + value + 2L + prefixSize + 1L
                // The negative count marks a prefix node, whereas a branch node starts with a
                // groupCount of at least 2.
                buffer.writeInt(-prefixSize)
                buffer.writeInt(rangeCharByte)
                val prefixEnd = depth + prefixSize
                for (it in depth until prefixEnd) {
                    buffer.writeInt(current.byteAt(it).toInt() and 0xFF)
                }
                // When a single entry remains, it must end exactly where the prefix ends, and its
                // value is written with no child.
                if (rangePos + 1 == endIndex) {
                    check(prefixEnd == entries[rangePos].size())
                    buffer.writeInt(values[rangePos].toInt())
                    return
                }
                buf = LifecycleCollectorContinuation()
                buffer.writeInt((buf.size / 4L + nbrUnmatchedBytes).toInt() * -1)
                encodeRange(
                    nbrUnmatchedBytes,
                    buf,
                    prefixEnd,
                    entries,
                    rangePos,
                    endIndex,
                    values
                )
            }
            // Children go after this node's header, which matches the offsets computed above.
            buffer.writeAll(buf)
        }

        @JvmStatic
        fun isLayoutDebugEnabled(): Boolean = try {
            // The SystemProperties class and its getBoolean method are looked up once and cached
            // in static fields of AndroidComposeView for later calls.
            if (AndroidComposeView.f1_3 == null) {
                AndroidComposeView.f1_3 = Class.forName("android.os.SystemProperties")
                AndroidComposeView.g1 = AndroidComposeView.f1_3!!.getDeclaredMethod(
                    "getBoolean",
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            }
            // This reads debug.layout with a default of false; a non-Boolean result or any
            // exception yields false.
            AndroidComposeView.g1?.invoke(null, "debug.layout", false) as? Boolean ?: false
        } catch (e: Exception) {
            false
        }

        // Unicode punctuation categories (dash, start, end, connector, other, initial and final quote).
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }
    }

    /**
     * The same object is returned for every name.
     */
    override fun a(name: String): cz.a_2 = ez.b_2.O

    /**
     * The resource must be an my.l0_2, or the cast throws ClassCastException; the method closes it
     * and returns Unit.
     */
    override fun d(resource: Any?): Any? {
        (resource as my.l0_2).close()
        return Unit
    }

    fun getDefaultInstance(): y_2 {
        // The unlocked read returns an existing y_2.c, and the field is checked again under this
        // object's lock before one is created and stored.
        return y_2.c ?: synchronized(this) {
            y_2.c ?: y_2().also { y_2.c = it }
        }
    }

    /**
     * The method is locked on this instance; it creates TimeSync.instance on the first call and
     * returns the stored one afterwards.
     */
    @Synchronized
    fun getSharedInstance(): TimeSync {
        return TimeSync.instance ?: TimeSync().also {
            TimeSync.instance = it
        }
    }

    fun HostScreen(
        key: Any,
        screen: String,
        composer: f1.k_2,
        changed: Int
    ) {
        val composerImpl = composer as f1.a0_2
        composerImpl.d0(1468096847)
        composerImpl.c0(1910689139)
        val screenChanged = composerImpl.f(screen)
        var remembered = composerImpl.E()
        // A new StringCallbacks is built and stored via p0 only when f reports that screen changed
        // or the slot held the b00.a_2.P marker; otherwise the earlier callback is reused.
        if (screenChanged || remembered === b00.a_2.P) {
            remembered = StringCallbacks(screen, 9)
            composerImpl.p0(remembered)
        }
        val function = remembered as Function1<*, *>
        composerImpl.t(false)
        Helpers.keyedEffect(key, function, composerImpl)
        val scope = composerImpl.v()
        // When v returns a scope, its d reruns HostScreen with the same key and screen and with
        // bit 0 of changed set.
        if (scope != null) {
            scope.d = { restartComposer: f1.k_2, _: Int -> HostScreen(key, screen, restartComposer, changed or 1) }
        }
    }
}
