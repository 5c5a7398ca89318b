/*
 * Exposes the first length bytes of a backing array as a byte sequence; the constructor checks
 * that length fits the array and byteAt rejects indexes outside 0 to length - 1.
 */
package app.core;

public final class ByteArraySlice extends ArrayByteSequence {
    public final int length;

    public ByteArraySlice(byte[] array, int length) {
        super(array);
        // A length above the array's size is rejected here, before the field is set.
        ByteSequence.checkRange(0, length, array.length);
        this.length = length;
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public void prepareBuffer() {
    }

    @Override
    public byte byteAt(int index) {

        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(StringUtil.concat("Index < 0: ", index));
        } else if (index >= length) {
            throw new ArrayIndexOutOfBoundsException(Messages.join("Index > length: ", index, ", ", length));
        }
        return bytes[index];
    }

    @Override
    public int size() {
        return length;
    }
}
