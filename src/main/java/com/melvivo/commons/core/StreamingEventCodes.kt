/*
 * Streaming event codes: 1000s for connection state, 1100s for buffer and stream events.
 */
package com.melvivo.commons.core

enum class StreamingEventCodes(val code: Int) {
    CONNECTED(1000),
    SUCCESS_CONNECTION(1001),
    CONNECTION_FAILED(1002),
    RECONNECTING(1003),
    STOPPED(1004),
    BAD_NETWORK(1005),
    RTMP_TIMEOUT(1006),
    BUFFER_EMPTY(1100),
    BUFFER_BUFFERING(1101),
    BUFFER_FULL(1102),
    STREAM_EOF(1103),
    SCREEN_SIZE(1104);

    companion object {
        /**
         * Linear lookup by code: valueOf(1003) gives RECONNECTING, unknown codes give null.
         */
        fun valueOf(value: Int): StreamingEventCodes? =
                StreamingEventCodes.values().find { it.code == value }
    }
}
