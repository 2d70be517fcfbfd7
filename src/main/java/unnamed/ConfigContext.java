/*
 * Wraps the application context together with Glide collaborators: array pool, engine,
 * experiments, options map, interceptor list and two service factories. Building the Registry is
 * deferred to getLazyValue through MemoizedValue. A shared transition-options instance that
 * applies no transition is also held.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.NoTransition;

import java.util.List;
import java.util.Map;

// Define un ContextWrapper personalizado que almacena configuraciones globales de la aplicación
public final class ConfigContext extends ContextWrapper {

    /**
     * Not set by the constructor, so it starts null.
     */
    public RequestOptions requestDefaults;
    public final ArrayPool imagePool;
    public final ServiceFactory diskCacheFactory;
    public final ServiceFactory diskCacheFactory2;
    public final List interceptors;
    public final Map options;
    public final Engine parameters;
    public final GlideExperiments parserQueueSize;
    /**
     * Always 4, whatever arguments are passed.
     */
    public final int maxScale;
    public final MemoizedValue factoryLazy;

    public ConfigContext(
            Context context,
            ArrayPool imagePool,
            ValueSupplier factoryProducer,
            ServiceFactory diskCacheFactory,
            ServiceFactory diskCacheFactory2,
            Map options,
            List interceptors,
            Engine parameters,
            GlideExperiments parserQueueSize
    ) {
        // Only the application context is kept, never the passed context, so a short-lived context
        // such as an Activity is not held by this object.
        super(context.getApplicationContext()); // usa el contexto de la aplicación

        this.imagePool = imagePool;
        this.diskCacheFactory = diskCacheFactory;
        this.diskCacheFactory2 = diskCacheFactory2;
        this.interceptors = interceptors;
        this.options = options;
        this.parameters = parameters;
        this.parserQueueSize = parserQueueSize;
        this.maxScale = 4;
        // factoryProducer is not called here; getLazyValue reads it through MemoizedValue.get and
        // casts the result, so it must produce a Registry.
        this.factoryLazy = new MemoizedValue(factoryProducer);
    }

    public final Registry getLazyValue() {
        return (Registry) this.factoryLazy.get();
    }

    // Opciones por defecto (instancia compartida)
    public static final GenericTransitionOptions DEFAULT_OPTIONS;

    static {
        GenericTransitionOptions defaults = new GenericTransitionOptions();
        // The NoTransition factory makes images appear with no animation.
        defaults.transition(NoTransition.getFactory());
        DEFAULT_OPTIONS = defaults;
    }
}
