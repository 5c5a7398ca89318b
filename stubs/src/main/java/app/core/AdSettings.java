package app.core;

/** Stand-in for the ads SDK's request settings; -1 means a tag is unspecified. */
public class AdSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
