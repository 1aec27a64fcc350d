/*
 * Converts NetworkInfo2 to and from a serialized form by element index rather than by name. The
 * descriptor declares twenty elements, and deserialize loops over decoded indexes while recording
 * each seen index as a bit in an Int mask. The final constructor call uses that mask to choose
 * between decoded values and the class defaults. serialize mirrors this by skipping fields equal
 * to their defaults unless w.j(desc) returns true, and all three methods depend on the same index
 * order as NetworkInfo2's properties.
 */
package app.wifi.info

import app.core3.WifiInfo
import ey.KSerializer
import ey.UnknownFieldException
import gy.SerialDescriptor
import hy.Decoder
import hy.Encoder
import decoding.BooleanSerializer
import decoding.GeneratedSerializer
import decoding.IntSerializer
import decoding.PluginGeneratedSerialDescriptor
import decoding.StringSerializer
import w.d_2

      /**
       * A singleton object, so the descriptor below is built once and shared by every call.
       */
      object NetworkInfoSerializer : GeneratedSerializer <NetworkInfo2> {

    /**
     * The count 20 must equal both the number of m calls that follow and the number of
     * NetworkInfo2 properties; each call corresponds to one index in order, and every one passes
     * true.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uioffhe.zjwcrhjx.dciwwylcgw.zyvxbaymfs.kwhbjvfcp.kgpnzzurp.ycwiqbij.ReeddgslgzdzMwsogblrffhrBhkvxmuanhjyeCuzsrzuyexYvhzuu", this, 20)
                .apply {
                    m("7CRo9JYxH2fJ2W6erho/Bg==", true)
                    m("kFZ3kRDmTptFEsWI53BZOw==", true)
                    m("bWUnIjyiRcCCDlHX8CeWCQ==", true)
                    m("Q1NxBNyYXjFxqjWWVm8Fxw==", true)
                    m("JV5oRcNT3GN9BjFE7tyT4dDITuLWr2G0SqkM0jL0JBk=", true)
                    m("cHuQcxf7/8zV5phnIL+IqQ==", true)
                m("nFBujvBXDAgGz+IiNfh1Rg==", true)
                m("PXIqc9J50mOPmmIsN1IDgg==", true)
                m("HfLzuJc9ImPN+PCwqPNq7Q==", true)
         m("FrtV8t++fTsyMQIb9/7xVQ==", true)
         m("VUSelW0KBO4PMPoAdRY2fw==", true)
         m("I+iyjZ2ZhN8/KnfN+lloRQ==", true)
         m("G3D6ALtkuyX/XUaqj3DZZQ==", true)
         m("QsMP5yTRhb+ylaS7UyGh4g==", true)
                    m("3n7BmOMGve96MLffKDwbFg==", true)
                    m("7nJ1158elfzR8FlQE3qEdg==", true)
                    m("SUeh64JdQzv70xQ6VzQaug==", true)
                    m("krol4B4dyPcQGty11dfJpQ==", true)
                    m("GdJBEK2OlifR/gTnU/Y8RA==", true)
                    m("odNtZoYtZqNAoyjSCUCFSg==", true)
                }
        

      /**
       * Fields may arrive in any order and in any subset, and none is required, so an input with
       * no elements yields an object made entirely of defaults; a repeated index overwrites its
       * slot.
       */
      override fun deserialize(decoder: Decoder): NetworkInfo2 {
                val desc = descriptor
                val r = decoder.a(desc)
                // Only slot 18 of this table is used here, for the extras list.
                val values0 = NetworkInfo2.fieldSerializers

                // Locals start as null or false and count only once their mask bit is set, except
                // where the constructor reads them directly.
                var f00: String? = null
                var f01: String? = null
                var f02: String? = null
                var f03: String? = null
                var f04: Boolean = false
                var f05: Boolean = false
                var f06: String? = null
                var f07: String? = null
                var f08: String? = null
                var f09: String? = null
                var f10: String? = null
                var f11: String? = null
                // Unlike f04 and f05 this boolean is nullable, and the constructor maps an unread
                // null to false, so all three booleans end up with the same default.
                var f12: Boolean? = null
                var f13: String? = null
                var f14: String? = null
                var f15: String? = null
                var f16: String? = null
                var f17: String? = null
                var f18: ArrayList<WifiInfo>? = null
                // Starts at 0, but an unread dbm becomes -1 at construction, not 0.
                var f19: Int = 0

                r.p()
                // Bit i is set when index i is decoded; twenty bits fit in an Int.
                var mask = 0
                while (true) {
                    val k = r.C(desc)

                    // -1 is the only exit from the loop; every other result is dispatched below.
                    if (k == -1) break

                    // Indexes 0 through 19 map to properties in declaration order; any other value
                    // throws UnknownFieldException carrying that index.
                    when (k) {
                        0 -> {
                            // The current local is passed in with the serializer and the result is
                            // cast to String?, which lets the slot end up null rather than
                            // "unknown".
                            f00 = r.o(desc, 0, StringSerializer, f00) as String?
                            mask = mask  or (1 shl 0)
                        }
                        1 -> {
                            f01 = r.o(desc, 1, StringSerializer, f01) as String?
                            mask = mask  or (1 shl 1)
                        }
                        2 -> {
                            f02 = r.o(desc, 2, StringSerializer, f02) as String?
                            mask = mask  or (1 shl 2)
                        }
                        3 -> {
                            f03 = r.o(desc, 3, StringSerializer, f03) as String?
                            mask = mask  or (1 shl 3)
                        }
                        4 -> {
                            // Booleans are read without a previous value; their mask bits are set
                            // but never consulted, because an unread false already equals the
                            // class default.
                            f04 = r.y(desc, 4)
                            mask = mask  or (1 shl 4)
                        }
                        5 -> {
                            f05 = r.y(desc, 5)
                            mask = mask  or (1 shl 5)
                        }
                        6 -> {
                            f06 = r.o(desc, 6, StringSerializer, f06) as String?
                            mask = mask  or (1 shl 6)
                        }
                        7 -> {
                            f07 = r.o(desc, 7, StringSerializer, f07) as String?
                            mask = mask  or (1 shl 7)
                        }
                        8 -> {
                            f08 = r.o(desc, 8, StringSerializer, f08) as String?
                            mask = mask  or (1 shl 8)
                        }
                        9 -> {
                            f09 = r.o(desc, 9, StringSerializer, f09) as String?
                            mask = mask  or (1 shl 9)
                        }
                        10 -> {
                            f10 = r.o(desc, 10, StringSerializer, f10) as String?
                            mask = mask  or (1 shl 10)
                        }
                        11 -> {
                            f11 = r.o(desc, 11, StringSerializer, f11) as String?
                            mask = mask  or (1 shl 11)
                        }
                        12 -> {
                            f12 = r.y(desc, 12)
                            mask = mask  or (1 shl 12)
                        }
                        13 -> {
                            f13 = r.o(desc, 13, StringSerializer, f13) as String?
                            mask = mask  or (1 shl 13)
                        }
                        14 -> {
                            f14 = r.o(desc, 14, StringSerializer, f14) as String?
                            mask = mask  or (1 shl 14)
                        }
                        15 -> {
                            f15 = r.o(desc, 15, StringSerializer, f15) as String?
                            mask = mask  or (1 shl 15)
                        }
                        16 -> {
                            f16 = r.o(desc, 16, StringSerializer, f16) as String?
                            mask = mask  or (1 shl 16)
                        }
                        17 -> {
                            f17 = r.o(desc, 17, StringSerializer, f17) as String?
                            mask = mask  or (1 shl 17)
                        }
                        18 -> {
                            // Uses the companion table's list serializer; the !! throws if slot 18
                            // is null, and the generic cast is not checked element by element at
                            // runtime.
                            f18 = r.s(desc, 18, values0[18]!!, f18) as ArrayList<WifiInfo>?
                            mask = mask  or (1 shl 18)
                        }
                        19 -> {
                            // The decoded Int is used only when bit 19 is set, so afterwards a
                            // decoded -1 and a missing dbm cannot be told apart.
                            f19 = r.h(desc, 19)
                            mask = mask  or (1 shl 19)
                        }

                        else -> throw UnknownFieldException(k)
                    }
                }
                r.c(desc)
                // A field that was read keeps its decoded value, even null; missing fields get the defaults
                return NetworkInfo2(
                    hostName = if ((mask and (1 shl 0)) != 0) f00 else "unknown",
                    domainName = if ((mask and (1 shl 1)) != 0) f01 else "unknown",
                    netmask = if ((mask and (1 shl 2)) != 0) f02 else "unknown",
                    dns1 = if ((mask and (1 shl 3)) != 0) f03 else "unknown",
                    isAutoWakeupEnabled = f04,
                    ipv6Enabled = f05,
                    dns2 = if ((mask and (1 shl 6)) != 0) f06 else "unknown",
                    gateway = if ((mask and (1 shl 7)) != 0) f07 else "unknown",
                    ipAddress = if ((mask and (1 shl 8)) != 0) f08 else "unknown",
                    frequency = if ((mask and (1 shl 9)) != 0) f09 else "unknown",
                    leaseDuration = if ((mask and (1 shl 10)) != 0) f10 else "unknown",
                    serverAddress = if ((mask and (1 shl 11)) != 0) f11 else "unknown",
                    isHidden = f12 ?: false,
                    dhcpStatus = if ((mask and (1 shl 13)) != 0) f13 else "unknown",
                    linkSpeed = if ((mask and (1 shl 14)) != 0) f14 else "unknown",
                    ssid = if ((mask and (1 shl 15)) != 0) f15 else "unknown",
                    bssid = if ((mask and (1 shl 16)) != 0) f16 else "unknown",
                    macAddress = if ((mask and (1 shl 17)) != 0) f17 else "unknown",
                    extras = f18 ?: arrayListOf(),
                    dbm = if ((mask and (1 shl 19)) != 0) f19 else -1
                )

    }

      /**
       * Each field is written only when it differs from its class default, unless w.j(desc)
       * returns true, in which case all twenty are written in index order.
       */
      override fun serialize(encoder: Encoder, value: NetworkInfo2) {
                  val desc = descriptor
                  val w = encoder.a(desc)
                  val values0 = NetworkInfo2.fieldSerializers
                    // The check compares with "unknown", so a null hostName counts as different
                    // and is written, while a hostName of exactly "unknown" is skipped.
                    if (w.j(desc) || value.hostName != "unknown") w.p(desc, 0, StringSerializer, value.hostName)
                    if (w.j(desc) || value.domainName != "unknown") w.p(desc, 1, StringSerializer, value.domainName)
                    if (w.j(desc) || value.netmask != "unknown") w.p(desc, 2, StringSerializer, value.netmask)
                    if (w.j(desc) || value.dns1 != "unknown") w.p(desc, 3, StringSerializer, value.dns1)
                    // Boolean, list and Int fields are written through a cast to d_2, so the value
                    // returned by encoder.a must be a d_2 or this line throws ClassCastException;
                    // only true values pass the default check.
                    if (w.j(desc) || value.isAutoWakeupEnabled != false) (w as d_2).N(desc, 4, value.isAutoWakeupEnabled)
                    if (w.j(desc) || value.ipv6Enabled != false) (w as d_2).N(desc, 5, value.ipv6Enabled)
                    if (w.j(desc) || value.dns2 != "unknown") w.p(desc, 6, StringSerializer, value.dns2)
                    if (w.j(desc) || value.gateway != "unknown") w.p(desc, 7, StringSerializer, value.gateway)
                    if (w.j(desc) || value.ipAddress != "unknown") w.p(desc, 8, StringSerializer, value.ipAddress)
                    if (w.j(desc) || value.frequency != "unknown") w.p(desc, 9, StringSerializer, value.frequency)
                    if (w.j(desc) || value.leaseDuration != "unknown") w.p(desc, 10, StringSerializer, value.leaseDuration)
                    if (w.j(desc) || value.serverAddress != "unknown") w.p(desc, 11, StringSerializer, value.serverAddress)
                    if (w.j(desc) || value.isHidden != false) (w as d_2).N(desc, 12, value.isHidden)
                    if (w.j(desc) || value.dhcpStatus != "unknown") w.p(desc, 13, StringSerializer, value.dhcpStatus)
                    if (w.j(desc) || value.linkSpeed != "unknown") w.p(desc, 14, StringSerializer, value.linkSpeed)
                    if (w.j(desc) || value.ssid != "unknown") w.p(desc, 15, StringSerializer, value.ssid)
                    if (w.j(desc) || value.bssid != "unknown") w.p(desc, 16, StringSerializer, value.bssid)
                    if (w.j(desc) || value.macAddress != "unknown") w.p(desc, 17, StringSerializer, value.macAddress)
            // Compared with a fresh empty list, so any empty extras is skipped and any non-empty
            // one is written with the slot 18 serializer.
            if (w.j(desc) || value.extras != arrayListOf<Any>()) (w as d_2).T(desc, 18, values0[18], value.extras)
            // Unlike the other writes, the index comes first and the descriptor last; a dbm of 0
            // is written, and only -1 is skipped.
            if (w.j(desc) || value.dbm != -1) (w as d_2).R(19, value.dbm, desc)
        w.c(desc)
    }

      /**
       * Returns one serializer per index in the same order as the descriptor: strings pass through
       * fy.a_2.c, booleans and dbm use plain serializers, and slot 18 comes from the companion
       * table with the same !! requirement as deserialize.
       */
      override fun childSerializers(): Array<KSerializer<*>> {
                  val values0 = NetworkInfo2.fieldSerializers
                  return arrayOf(
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                        BooleanSerializer,
                        BooleanSerializer,
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                        BooleanSerializer,
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    fy.a_2.c(StringSerializer),
                    values0[18]!!,
                        IntSerializer
                    )
    }

      /**
       * Has an empty body, so calling it has no effect.
       */
      override fun e() {
        
                }

}
