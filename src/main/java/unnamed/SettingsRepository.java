/*
 * Settings store backed by a preferences data store shared through one static delegate. The
 * constructor keeps the context and scope, reads the store's data flow for that context, and wraps
 * it with a mapper into dataFlow. It then launches SettingsLoader in the scope, adding a default
 * job if the scope has none.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRepository implements SettingsStore {

    public static final DataStoreDelegate dataStore;
    public static final SettingsCompanion companion = new SettingsCompanion();
    public final Context appContext;
    public final CoroutineContext scope;
    public final AtomicReference pendingResult;
    public final ConsentForm dataFlow;

    static {
        dataStore = TlsVersions.createDataStore(StoreNames.SESSION, new CallbackRouter(DefaultHandlers.INSTANCE, 13));
    }

    public SettingsRepository(Context context, CoroutineContext scope) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        this.scope = scope;
        // Starts empty; the constructor puts no value in it.
        this.pendingResult = new AtomicReference();
        PropertyRef[] properties = SettingsCompanion.properties;
        DataStoreDelegate delegate = dataStore;
        PropertyRef property = properties[0];
        DataFlow data = ((PreferenceStore) delegate.getValue(context, property).store).getData();
        DataMapper mapper = new DataMapper(3, null);

        SettingsRepository settingsRepository = this;

        this.dataFlow = new ConsentForm(new PrefsHelper(17, data, mapper), settingsRepository);
        // Launched after every field is assigned, so the loader receives a fully built repository.
        CoroutineLauncher.launch(AppUtils.withDefaultContext(scope), new SettingsLoader(settingsRepository, null));
    }
}
