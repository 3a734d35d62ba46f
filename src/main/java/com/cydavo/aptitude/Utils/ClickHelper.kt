package com.cydavo.aptitude.Utils

class ClickHelper private constructor() {
    private var lastEventTimeMs: Long = 0

    private val now: Long
        get() = System.currentTimeMillis()

    companion object {
        @Volatile
        private var instance: ClickHelper? = null

        fun getInstance(): ClickHelper =
            instance ?: synchronized(this) {
                // Rechecked under the lock so racing threads never create two instances.
                instance ?: ClickHelper().also { instance = it }
            }
    }

    // Runs the event only if at least 300 ms passed since the previous call; every call restarts the interval.
    fun clickOnce(event: () -> Unit) {
        // Starts at 0, so the first call always runs.
        if (now - lastEventTimeMs >= 300) {
            event()
        }
        // Read after event() returns, so the 300 ms counts from when the event finished.
        lastEventTimeMs = now
    }
}
