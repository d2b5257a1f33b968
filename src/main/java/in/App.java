/*
 * onCreate calls the superclass first, then publishes the static context, and only then asks the
 * preference repository for its instance, passing the application itself.
 */
package in;

import android.app.Application;
import android.content.Context;

import app.data.PreferenceRepository;

/**
 * The application: keeps its context in {@link #context} for code that has none at hand, and
 * opens the preferences at start.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        PreferenceRepository.INSTANCE.getInstance(this);
    }
}
