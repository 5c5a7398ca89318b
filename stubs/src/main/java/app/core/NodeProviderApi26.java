package app.core;

/** Stand-in for the accessibility library's node provider used from API 26 up. */
public class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(ActionHandler owner) {
        super(owner);
    }
}
