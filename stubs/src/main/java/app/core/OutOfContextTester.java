package app.core;

/** Stand-in for the ads SDK's out-of-context tester interface. */
public interface OutOfContextTester {
    void testOutOfContext(String adUnitId, ObjectWrapper first, ObjectWrapper second);
}
