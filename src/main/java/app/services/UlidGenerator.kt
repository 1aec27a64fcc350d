/*
 * Builds a 26-character ID from a 48-bit millisecond timestamp and 80 bits of entropy. Each
 * character encodes 5 bits as an index into a 32-symbol alphabet. The timestamp fills the first
 * ten characters, most significant bits first, and the entropy fills the last sixteen. The
 * finished string is uppercased.
 */
package app.services

import domain.IdGenerator

import java.util.Locale

import random.EntropySource

class UlidGenerator: IdGenerator {
    /**
     * There are 32 symbols, so each index is a 5-bit value from 0 to 31. The letters i, l, o and u
     * are left out.
     */
    val ALPHABET = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f',
        'g',
        'h',
        'j',
        'k',
        'm',
        'n',
        'p',
        'q',
        'r',
        's',
        't',
        'v',
        'w',
        'x',
        'y',
        'z',
    )

    override fun generate(): String {
        var time: Long = System.currentTimeMillis()
        val entropy: ByteArray = EntropySource.instance.nextBytes()

        // The time must fit in 48 bits (0 to 0xffffffffffff) and there must be at least 10 entropy
        // bytes. Bytes after the tenth are ignored.
        require (!((time < 0) || (time > 0xffffffffffffL) || (entropy.size < 10))) {
            "Time is too long, or entropy is less than 10 bytes or null"
        }

        val chars = CharArray(26)
        // The shifts step down by 5 bits each, from 45 to 0. Even at the maximum time, time ushr
        // 45 is 7, so the first character is at most '7'. At time 32, chars[8] is '1' and chars[9]
        // is '0'.
        chars[0] = ALPHABET[(time ushr 45).toInt() and 0x1f]
        chars[1] = ALPHABET[(time ushr 40).toInt() and 0x1f]
        chars[2] = ALPHABET[(time ushr 35).toInt() and 0x1f]
        chars[3] = ALPHABET[(time ushr 30).toInt() and 0x1f]
        chars[4] = ALPHABET[(time ushr 25).toInt() and 0x1f]
        chars[5] = ALPHABET[(time ushr 20).toInt() and 0x1f]
        chars[6] = ALPHABET[(time ushr 15).toInt() and 0x1f]
        chars[7] = ALPHABET[(time ushr 10).toInt() and 0x1f]
        chars[8] = ALPHABET[(time ushr 5).toInt()  and 0x1f]
        chars[9] = ALPHABET[time.toInt()  and 0x1f]

        // Every 5 bytes (40 bits) make 8 characters, so bytes 0 to 4 fill chars 10 to 17 and bytes
        // 5 to 9 fill chars 18 to 25. "and 0xff" clears the sign bits before a right shift, and
        // the final "and 0x1f" keeps just 5 bits. For example, byte 0 gives its top 5 bits to
        // chars[10] and its low 3 bits to chars[11], joined with the top 2 bits of byte 1.
        chars[10] = ALPHABET[(entropy[0].toInt() and 0xff ushr 3)]
        chars[11] = ALPHABET[entropy[0].toInt() shl 2 or (entropy[1].toInt() and 0xff ushr 6) and 0x1f]
        chars[12] = ALPHABET[(entropy[1].toInt() and 0xff ushr 1) and 0x1f]
        chars[13] = ALPHABET[(entropy[1].toInt() shl 4) or (entropy[2].toInt() and 0xff ushr 4) and 0x1f]
        chars[14] = ALPHABET[(entropy[2].toInt() shl 5) or (entropy[3].toInt() and 0xff ushr 7) and 0x1f]
        chars[15] = ALPHABET[(entropy[3].toInt() and 0xff ushr 2) and 0x1f]
        chars[16] = ALPHABET[(entropy[3].toInt() shl 3) or (entropy[4].toInt() and 0xff ushr 5) and 0x1f]
        chars[17] = ALPHABET[(entropy[4].toInt() and 0x1f)]
        chars[18] = ALPHABET[(entropy[5].toInt() and 0xff ushr 3)]
        chars[19] = ALPHABET[(entropy[5].toInt() shl 2) or (entropy[6].toInt() and 0xff ushr 6) and 0x1f]
        chars[20] = ALPHABET[(entropy[6].toInt() and 0xff ushr 1) and 0x1f]
        chars[21] = ALPHABET[((entropy[6].toInt() shl 4) or (entropy[7].toInt() and 0xff ushr 4)) and 0x1f]
        chars[22] = ALPHABET[((entropy[7].toInt() shl 5) or (entropy[8].toInt() and 0xff ushr 7)) and 0x1f]
        chars[23] = ALPHABET[((entropy[8].toInt() and 0xff ushr 2)) and 0x1f]
        chars[24] = ALPHABET[((entropy[8].toInt() shl 3) or (entropy[9].toInt() and 0xff ushr 5)) and 0x1f]
        chars[25] = ALPHABET[((entropy[9].toInt() and 0x1f))]

        // Uppercasing is applied only to the letters; the digits are unchanged.
        return String(chars).uppercase(Locale.getDefault())
    }
}
