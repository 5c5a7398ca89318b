package app.core;

/** Stand-in for the proto library's array-backed byte string: all bytes of the array. */
public class ArrayByteSequence {
    public final byte[] bytes;

    public ArrayByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte internalByteAt(int index) {
        return bytes[index];
    }

    /** Nothing to prepare: the array is the buffer. */
    public void prepareBuffer() {
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }
}
