/*
 * Byte destination fed from a DataBuffer; close and flush declare no checked IOException.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable { @Override void close(); @Override void flush(); SinkTimeout timeout(); void write(DataBuffer source, long byteCount);
}
