/*
 * Wraps CharSequence.chars() as a j$ IntStream of UTF-16 units, so "ab" yields 97 then 98.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams2 {
    public static IntStream chars(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
