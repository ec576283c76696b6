package app.util.buffer

import re.f_2
import re.o_2
import re.r_2

internal val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Returns true if the buffered bytes starting at `segmentPos` in `segment` are equal to
 * `bytes[1, bytesLimit)`.
 */
fun rangeEquals(
        segment: r_2,
        segmentPos: Int,
        bytes: ByteArray,
        bytesLimit: Int
): Boolean {
    var segment = segment
    var segmentPos = segmentPos
    var segmentLimit = segment.c
    var data = segment.a

    // Starting at 1 means bytes[0] is never compared, matching the range in the doc.
    var i = 1
    val limit = bytesLimit
    while (i < limit) {
        // Crossing a segment boundary follows segment.f. The chain must hold enough bytes, or f!!
        // throws.
        if (segmentPos == segmentLimit) {
            segment = segment.f!!
            data = segment.a
            segmentPos = segment.b
            segmentLimit = segment.c
        }

        if (data[segmentPos] != bytes[i]) {
            return false
        }
        segmentPos++
        i++
    }

    return true
}

 fun f_2.readUtf8Line(newline: Long): String {
    when {
        // newline is the index of '\n'. The newline > 0 test keeps N(-1) from being read when '\n'
        // is the first byte. For "ab\r\n", newline is 3, "ab" is returned and two bytes are
        // skipped.
        newline > 0 && N(newline - 1) == '\r'.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = V(newline - 1)
            skip(2)
            return result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = V(newline)
            skip(1)
            return result
        }
    }
}
  /**
   * Returns the matched option index, or -1 when nothing matches. It returns -2 when
   * selectTruncated is set and the buffer ends partway through an option.
   */
  fun f_2.selectPrefix(options: o_2, selectTruncated: Boolean): Int {
    val buffer = this

    val s = buffer.c ?: return (if (selectTruncated) -2 else -1) // No bytes in the buffer?

    // Reaching the head again means every segment has been read.
    val head = s
    var segment: r_2? = s
    var data = s.a
    var pos = s.b
    var limit = s.c

    val trie = options.r
    var triePos = 0
    var prefixIndex = -1

    loop@ while (true) {
        // Each trie node starts with scanOrSelect and a prefix index, where -1 means none. A
        // negative value scans that many bytes. A non-negative value selects among that many
        // choice bytes, followed by their next steps.
        val scanOrSelect = trie[triePos++]

        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        @Suppress("UNUSED_VALUE")
        var nextStep = -1

        // A null segment means the previous node consumed the last byte. This node's prefix index
        // is still recorded before leaving the loop.
        if (segment == null) break@loop

        if (scanOrSelect < 0) {
            // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = triePos + scanByteCount

            while (true) {
                val b = data[pos++].toInt() and 0xff
                if (b != trie[triePos++]) {
                    return prefixIndex // No match. The last prefix seen is the match.
                }
                val last = (triePos == trieLimit)

                if (pos == limit) {
                    segment = segment!!.f
                    pos = segment!!.b
                    limit = segment.c
                    data = segment.a

                    if (segment === head) {
                        if (!last) break@loop // We were unable to complete this scan.
                        segment = null
                    }
                }

                if (last) {
                    nextStep = trie[triePos]
                    break // Scan matched all bytes. Okay to process the next step.
                }
            }
        } else {
            // Select: take one byte from the buffer and find a match in the trie.
            val selectChoiceCount = scanOrSelect

            val selectByte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) {
                    return prefixIndex // No match. The last prefix seen is the match.
                }
                if (selectByte == trie[triePos]) {
                    nextStep = trie[triePos + selectChoiceCount]
                    break
                }
                triePos++
            }

            if (pos == limit) {
                segment = segment!!.f
                pos = segment!!.b
                limit = segment.c
                data = segment.a
                if (segment === head) {
                    segment = null // No more segments! The next trie node will be our last.
                }
            }
        }

        if (nextStep >= 0) return nextStep // Found a matching option.
        triePos = -nextStep // Found another node to continue the search.
    }

    // We break out the loop above because we've reached the end of the buffer.
    if (selectTruncated) {
        return -2 // The buffer is a prefix. Avoid checking the stream for another byte.
    }
    return prefixIndex // Since the buffer's exhausted, we have a match.
}
