/*
 * A TextView that applies the walt_diseny.ttf asset font on construction, reading the asset only
 * when the shared static cache lacks it. Every instance uses the single key FONTAWESOME, so the
 * twelve-entry cache holds one typeface that all later views reuse.
 */
package in.obroVik.appUtility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.LruCache;

import java.util.Objects;

public final class WaltDisenyTextView extends AppCompatTextView {
    public static final LruCache<String, Typeface> fontCache = new LruCache<>(12);

    public WaltDisenyTextView(Context context, AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), attributeSet);
        Typeface typeface = fontCache.get("FONTAWESOME");
        if (typeface == null) {
            typeface = Typeface.createFromAsset(this.getContext().getAssets(), "walt_diseny.ttf");
            fontCache.put("FONTAWESOME", typeface);
        }

        this.setTypeface(typeface);
    }
}
