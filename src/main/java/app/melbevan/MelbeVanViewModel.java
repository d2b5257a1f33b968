package app.melbevan;

import androidx.lifecycle.ViewModel;

/**
 * This has no state or methods; any lookup of it yields an empty instance.
 */
public final class MelbeVanViewModel extends ViewModel {}
