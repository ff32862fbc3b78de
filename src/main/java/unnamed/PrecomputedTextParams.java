package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

/** Static utility classes for creating {@link android.text.PrecomputedText}-related builders. */
public final class PrecomputedTextParams {

  /**
   * Returns a new builder seeded with the given paint on each call.
   */
  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
    return new PrecomputedText.Params.Builder(textPaint);
  }
}
