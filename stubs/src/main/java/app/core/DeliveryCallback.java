package app.core;

/** Stand-in for the request library's after-delivery hook: runs once a response has been delivered. */
public interface DeliveryCallback extends Runnable {
}
