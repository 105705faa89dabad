package androidx.lifecycle;

/**
 * Stand-in for the shrunk lifecycle event enum m_2 (the events the process owner dispatches).
 */
public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
