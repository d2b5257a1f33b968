/*
 * Wraps a single Android Context in a final field that is set once by the constructor.
 */
package app.media;

import android.content.Context;

public final class ContextHolder {

	public final Context context;

	public ContextHolder(Context context) {
		this.context = context;
	}
}
