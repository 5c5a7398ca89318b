/*
 * Builder over a ProtoRecord that exposes the built record's value through getConfig.
 */
package app.core;

public final class ConfigProxy extends MessageBuilderBase { public final RecordValue getConfig() { return ((ProtoRecord) this.instance).getValue(); } public ConfigProxy() { super(ProtoRecord.getDefaultInstance()); }
}
