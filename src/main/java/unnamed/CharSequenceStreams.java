/*
 * Converts the platform IntStream of a CharSequence's code points into the j$ IntStream type.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams {
  public static IntStream codePointStream(CharSequence cs) {
    return IntStream$VivifiedWrapper.convert(cs.codePoints());
  }
}
