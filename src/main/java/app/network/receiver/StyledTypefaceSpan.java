/*
 * Text span that draws and measures text in a given Typeface. Where the paint's previous typeface
 * had bold or italic that the new one lacks, it imitates those styles with fake bold and skew.
 */
package app.network.receiver;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class StyledTypefaceSpan extends TypefaceSpan {
	public final Typeface typeface;

	public StyledTypefaceSpan(Typeface typeface) {
		// The family name passed up is empty; the typeface field is what the overridden draw and
		// measure methods apply.
		super("");
		this.typeface = typeface;
	}

	public static void applyTypeface(Paint paint, Typeface tf) {
		Typeface old = paint.getTypeface();
		int oldStyle = old == null ? 0 : old.getStyle();
		// Keeps the style bits the old typeface had but the new one lacks: old BOLD_ITALIC (3)
		// with a new BOLD (1) gives 3 & ~1 = 2, so only italic is faked.
		int fakeStyle = oldStyle & ~tf.getStyle();

		if ((fakeStyle & Typeface.BOLD) != 0) {
			paint.setFakeBoldText(true);
		}
		if ((fakeStyle & Typeface.ITALIC) != 0) {
			// A negative horizontal skew of a quarter slants the glyphs to stand in for a missing
			// italic face.
			paint.setTextSkewX(-0.25f);
		}

		paint.setTypeface(tf);
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		// Drawing and measuring apply the same typeface and fake styles, so measured widths match
		// what is drawn.
		applyTypeface(ds, typeface);
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		applyTypeface(paint, typeface);
	}
}
