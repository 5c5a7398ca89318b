/*
 * A successful worker result carrying output data. Equality and hashing depend only on outputData.
 */
package app.core;

public final class SuccessResult extends WorkerResult {
    public final WorkData outputData;

    public SuccessResult(WorkData outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality, so a subclass or another WorkerResult never equals this one.
        if (o == null || getClass() != o.getClass()) return false;

        SuccessResult other = (SuccessResult) o;

        // A null outputData makes both equals and hashCode throw NullPointerException.
        return outputData.equals(other.outputData);

    }

    @Override
    public final int hashCode() {
        // Seeded with the class name's hash and then combined with 31 * result + outputData hash.
        int result = SuccessResult.class.getName().hashCode();
        result = 31 * result + outputData.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Success {"
                + "mOutputData=" + outputData
                + '}';
    }
}
