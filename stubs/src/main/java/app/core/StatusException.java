package app.core;

/** Stand-in for the services library's API exception: carries a status code. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(int code) {
        super("Status code " + code);
        status = new Status(code);
    }

    /** The status with its code. */
    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
