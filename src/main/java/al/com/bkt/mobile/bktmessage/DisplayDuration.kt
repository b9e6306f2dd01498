package al.com.bkt.mobile.bktmessage

/**
 * How long a message dialog stays before it closes itself; INDEFINITE stays until dismissed.
 */
enum class DisplayDuration(val inWholeMilliseconds: Long) {
    SHORT(3000L),
    LONG(6000L),
    INDEFINITE(Long.MAX_VALUE)
}
