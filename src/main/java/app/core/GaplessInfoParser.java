/*
 * Reads encoder delay and padding from a gapless-playback tag in metadata. readGaplessTag scans
 * the entries for a comment frame or internal frame carrying the tag and stops at the first that
 * parses; parseGaplessTag takes the second and third hex fields. Both values stay -1 until a tag
 * parses.
 */
package app.core;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {

  public int encoderDelay;

  public int encoderPadding;

  /**
   * A leading space, then three 8-digit hex groups, capturing the second and third; find lets text
   * follow.
   */
  public static final Pattern gaplessPattern =
      Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

  public GaplessInfoParser() {
    encoderDelay = -1;
    encoderPadding = -1;
  }

  public void readGaplessTag(Metadata metadata) {
    for (int i = 0; i < metadata.entries.length; i++) {
      MetadataEntry entry = metadata.entries[i];
      if (entry instanceof CommentFrame) {
        CommentFrame commentFrame = (CommentFrame) entry;
        if ("iTunSMPB".equals(commentFrame.description) && parseGaplessTag(commentFrame.text)) {
          return;
        }
      } else if (entry instanceof InternalFrame) {
        InternalFrame internalFrame = (InternalFrame) entry;
        if ("com.apple.iTunes".equals(internalFrame.domain)
            && "iTunSMPB".equals(internalFrame.description)
            && parseGaplessTag(internalFrame.text)) {
          return;
        }
      }
    }
  }

  public boolean parseGaplessTag(String tag) {
    Matcher matcher = gaplessPattern.matcher(tag);
    if (matcher.find()) {
      try {
        // Values above 7FFFFFFF overflow int and throw NumberFormatException, which is caught so
        // the tag counts as not parsed.
        int encoderDelaySample = Integer.parseInt(matcher.group(1), 16);
        int encoderPaddingSample = Integer.parseInt(matcher.group(2), 16);
        // Both zero counts as no data and scanning goes on. Example: " 00000000 00000840 000001C0"
        // gives delay 2112 and padding 448.
        if (encoderDelaySample > 0 || encoderPaddingSample > 0) {
          encoderDelay = encoderDelaySample;
          encoderPadding = encoderPaddingSample;
          return true;
        }
      } catch (NumberFormatException e) {
        // Malformed values are ignored.
      }
    }
    return false;
  }
}
