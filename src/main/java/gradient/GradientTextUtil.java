/*
 * Measures the current text with the view's own paint, so the text must be set before the call.
 * Later text changes keep the old width.
 */
package gradient;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

// Paints a text left to right from one colour to the other, across the width of its text.
public final class GradientTextUtil {
    public static void applyGradient(TextView view, int startColor, int endColor) {
        float width = view.getPaint().measureText(view.getText().toString());
        // CLAMP holds the end colour beyond that width.
        view.getPaint().setShader(new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP));
        view.invalidate();
    }
}
