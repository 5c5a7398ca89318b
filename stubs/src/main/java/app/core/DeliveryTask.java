package app.core;

/**
 * Stand-in for the request library's delivery runnable: on the delivery thread it hands the result
 * or the error to the request's listeners, finishes the request, then runs the callback if any.
 */
public class DeliveryTask implements Runnable {
    public final NetworkRequest request;
    public final RequestResult response;
    public final DeliveryCallback afterDelivery;
    /** type and mode select a role of the merged original class; only the delivery role exists here. */
    public DeliveryTask(NetworkRequest request, RequestResult response, DeliveryCallback afterDelivery,
                        int type, int mode) {
        this.request = request;
        this.response = response;
        this.afterDelivery = afterDelivery;
    }

    @Override
    public void run() {
        try {
            if (response.isSuccess()) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(response.error);
            }
        } finally {
            request.finish("done");
        }
        if (afterDelivery != null) {
            afterDelivery.run();
        }
    }
}
