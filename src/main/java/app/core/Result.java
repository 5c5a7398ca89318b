/*
 * Records whether a cancellation was an interrupt, along with its cause. When
 * FutureCore.GENERATE_CANCELLATION_CAUSES is set, both shared constants stay null. Otherwise both
 * are created with a null cause.
 */
package app.core;

public final class Result { public static Result NOT_INTERRUPTED; public static Result INTERRUPTED; public final boolean interrupted; public final Throwable cause; static { if (FutureCore.GENERATE_CANCELLATION_CAUSES) { INTERRUPTED = null; NOT_INTERRUPTED = null; } else { NOT_INTERRUPTED = new Result(null, false); INTERRUPTED = new Result(null, true); } } public Result(Throwable cause, boolean interrupted) { this.interrupted = interrupted; this.cause = cause;
    }
}
