package app.core;

/** Stand-in for the ads SDK's query-info callback: told when query info cannot be made. */
public interface QueryInfoCallback {
    void onFailure(String error);
}
