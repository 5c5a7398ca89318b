package app.core;

/** Stand-in for the I/O library's byte buffer that a Sink writes from. */
public final class DataBuffer {
}
