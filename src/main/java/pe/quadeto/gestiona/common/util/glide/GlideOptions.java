package pe.quadeto.gestiona.common.util.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

/**
 * Request options whose setters return {@link GlideOptions} so calls can be chained.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Shared instances for the no-argument factories. Each is built on its first call and returned
     * on every later one.
     */
    private static GlideOptions centerCropCache;
    private static GlideOptions centerInsideCache;
    private static GlideOptions circleCropCache;
    private static GlideOptions fitCenterCache;
    private static GlideOptions noAnimationCache;
    private static GlideOptions noTransformationCache;

    /**
     * New options that apply the given bitmap transformation.
     *
     * @param transformation To apply.
     * @see #transform(Transformation)
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        // Factories that take an argument build a new instance on each call, so the caller may
        // change the result.
        return new GlideOptions().transform(transformation);
    }

    /**
     * Shared auto-cloning options that center-crop, created on first use.
     */
    public static GlideOptions centerCropTransform() {
        if (centerCropCache == null) {
            // autoClone makes later setter calls on the shared instance return a changed copy. One
            // caller therefore cannot alter what other callers get.
            centerCropCache = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropCache;
    }

    /**
     * Shared auto-cloning options that center-inside, created on first use.
     */
    public static GlideOptions centerInsideTransform() {
        if (centerInsideCache == null) {
            // Uses the same shared, auto-cloning pattern as centerCropTransform.
            centerInsideCache = new GlideOptions().centerInsideOptions().autoClone();
        }
        return centerInsideCache;
    }

    /**
     * Shared auto-cloning options that circle-crop, created on first use.
     */
    public static GlideOptions circleCropTransform() {
        if (circleCropCache == null) {
            circleCropCache = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropCache;
    }

    /**
     * New options that decode to the given resource class.
     *
     * @param clazz The class of the resource to be decoded.
     * @see #decode(Class)
     */
    public static GlideOptions decodeTypeOf(Class<?> clazz) {
        return new GlideOptions().decode(clazz);
    }

    /**
     * New options with the given disk cache strategy.
     *
     * @param strategy The strategy to use.
     * @see #diskCacheStrategy(DiskCacheStrategy)
     */
    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * New options with the given downsample strategy.
     *
     * @param strategy The strategy to use.
     * @see #downsample(DownsampleStrategy)
     */
    public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    /**
     * New options with the given bitmap encode format.
     *
     * @param compressFormat Format used to compress the bitmap.
     * @see #encodeFormatOptions(Bitmap.CompressFormat)
     */
    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat compressFormat) {
        return new GlideOptions().encodeFormatOptions(compressFormat);
    }

    /**
     * New options with the given bitmap encode quality.
     *
     * @param value The quality to use.
     * @see #encodeQualityOptions(int)
     */
    public static GlideOptions encodeQualityOf(int value) {
        // No range check is made here or in encodeQualityOptions.
        return new GlideOptions().encodeQualityOptions(value);
    }

    /**
     * New options with the given error drawable.
     *
     * @param drawable The drawable to show.
     */
    public static GlideOptions errorOf(Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    /**
     * New options with the given error drawable resource.
     *
     * @param resourceId The id of the resource to show.
     * @see #error(int)
     */
    public static GlideOptions errorOf(int resourceId) {
        return new GlideOptions().error(resourceId);
    }

    /**
     * Shared auto-cloning options that fit-center, created on first use.
     */
    public static GlideOptions fitCenterTransform() {
        if (fitCenterCache == null) {
            fitCenterCache = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterCache;
    }

    /**
     * New options with the given decode format.
     *
     * @param decodeFormat The format to use.
     * @see #format(DecodeFormat)
     */
    public static GlideOptions formatOf(DecodeFormat decodeFormat) {
        return new GlideOptions().format(decodeFormat);
    }

    /**
     * New options with the given video frame time.
     *
     * @param value The frame time.
     * @see #frameOptions(long)
     */
    public static GlideOptions frameOf(long value) {
        // value is passed on as the frame time with no unit conversion.
        return new GlideOptions().frameOptions(value);
    }

    /**
     * Shared auto-cloning options without animation, created on first use.
     */
    public static GlideOptions noAnimation() {
        if (noAnimationCache == null) {
            noAnimationCache = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimationCache;
    }

    /**
     * Shared auto-cloning options without transformation, created on first use.
     */
    public static GlideOptions noTransformation() {
        if (noTransformationCache == null) {
            noTransformationCache = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformationCache;
    }

    /**
     * New options with the given option set to the given value.
     *
     * @see #set(Option, Object)
     */
    public static <T> GlideOptions option(Option<T> option, T value) {
        // Builds a fresh instance that holds only this one option.
        return new GlideOptions().set(option, value);
    }

    /**
     * New options with the given width and height override.
     *
     * @see #override(int, int)
     */
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    /**
     * New options that override width and height with the same size.
     *
     * @see #overrideSize(int)
     */
    public static GlideOptions overrideOf(int size) {
        // Width and height both take size, so overrideOf(300) equals overrideOf(300, 300).
        return new GlideOptions().overrideSize(size);
    }

    /**
     * New options with the given placeholder drawable.
     *
     * @param drawable The drawable to show.
     */
    public static GlideOptions placeholderOf(Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * New options with the given placeholder drawable resource.
     *
     * @param resourceId The id of the resource to show.
     */
    public static GlideOptions placeholderOf(int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    /**
     * New options with the given priority.
     *
     * @see #priority(Priority)
     */
    public static GlideOptions priorityOf(Priority priority) {
        return new GlideOptions().priority(priority);
    }

    /**
     * New options with the given signature.
     *
     * @param signature Key mixed into the cache key.
     * @see #signature(Key)
     */
    public static GlideOptions signatureOf(Key signature) {
        return new GlideOptions().signature(signature);
    }

    /**
     * New options with the given size multiplier.
     *
     * @see #sizeMultiplier(float)
     */
    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * New options that skip or use the memory cache.
     *
     * @see #skipMemoryCache(boolean)
     */
    public static GlideOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return new GlideOptions().skipMemoryCache(skipMemoryCache);
    }

    /**
     * New options with the given timeout.
     *
     * @see #timeoutOptions(int)
     */
    public static GlideOptions timeoutOf(int timeoutMs) {
        return new GlideOptions().timeoutOptions(timeoutMs);
    }

    /**
     * Same as {@link #centerInsideOptions()}, typed as {@link BaseRequestOptions}.
     */
    public BaseRequestOptions centerInside() {
        // Each BaseRequestOptions-typed method here only delegates to its *Options twin. Behaviour
        // changes therefore belong in the twin.
        return centerInsideOptions();
    }

    /**
     * Applies {@link CenterInside} to the decoded resource.
     *
     * @see #optionalCenterInside()
     */
    public GlideOptions centerInsideOptions() {
        // A new CenterInside is created on every call and paired with DownsampleStrategy.b.
        return ((GlideOptions) b(DownsampleStrategy.b, new CenterInside(), true));
    }

    /**
     * Same as {@link #disallowHardwareConfigOptions()}, typed as {@link BaseRequestOptions}.
     */
    public BaseRequestOptions disallowHardwareConfig() {
        return disallowHardwareConfigOptions();
    }

    /**
     * Sets the downsampler's hardware config option to false.
     *
     * @see #disallowHardwareConfig()
     */
    public GlideOptions disallowHardwareConfigOptions() {
        // Use the returned object, not this. On auto-cloning options the change lands on a copy.
        return (GlideOptions) ((BaseRequestOptions) this).set(Downsampler.i, false);
    }

    /**
     * Same as {@link #encodeFormatOptions(Bitmap.CompressFormat)}, typed as {@link BaseRequestOptions}.
     */
    public BaseRequestOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
        return encodeFormatOptions(compressFormat);
    }

    /**
     * The format used by {@link BitmapEncoder}; must not be null.
     *
     * @param compressFormat The format to use.
     * @see #encodeFormat(Bitmap.CompressFormat)
     */
    public GlideOptions encodeFormatOptions(Bitmap.CompressFormat compressFormat) {
        Preconditions.c("Argument must not be null", compressFormat);
        return ((GlideOptions) ((BaseRequestOptions) this).set(BitmapEncoder.c, compressFormat));
    }

    /**
     * Same as {@link #encodeQualityOptions(int)}, typed as {@link BaseRequestOptions}.
     */
    public BaseRequestOptions encodeQuality(int quality) {
        return encodeQualityOptions(quality);
    }

    /**
     * The quality used by {@link BitmapEncoder}.
     *
     * @param value The quality to use.
     * @see #encodeQuality(int)
     */
    public GlideOptions encodeQualityOptions(int value) {
        // The int is autoboxed to Integer and stored as given. No range check is made here.
        return ((GlideOptions) ((BaseRequestOptions) this).set(BitmapEncoder.b, value));
    }

    /**
     * Same as {@link #frameOptions(long)}, typed as {@link BaseRequestOptions}.
     */
    public BaseRequestOptions frame(long frameTimeMicros) {
        return frameOptions(frameTimeMicros);
    }

    /**
     * The frame time used by {@link VideoDecoder}.
     *
     * @see #frame(long)
     */
    public GlideOptions frameOptions(long frameTimeMicros) {
        // Autoboxed to Long and stored as given, with no check on the value.
        return ((GlideOptions) ((BaseRequestOptions) this).set(VideoDecoder.d, frameTimeMicros));
    }

    /**
     * Same as {@link #optionalCircleCropOptions()}, typed as {@link BaseRequestOptions}.
     */
    public BaseRequestOptions optionalCircleCrop() {
        return optionalCircleCropOptions();
    }

    /**
     * Applies {@link CircleCrop} as an optional transformation.
     */
    public GlideOptions optionalCircleCropOptions() {
        // Uses DownsampleStrategy.c, where centerInsideOptions uses DownsampleStrategy.b.
        return ((GlideOptions) ((GlideOptions) optionalTransform(DownsampleStrategy.c, new CircleCrop())));
    }

    /**
     * Same as {@link #optionalTransformOptions(Transformation)}, typed as {@link BaseRequestOptions}.
     *
     * @param transformation To apply.
     */
    public BaseRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
        return optionalTransformOptions(transformation);
    }

    /**
     * Same as {@link #optionalTransformClassOptions(Class, Transformation)}, typed as
     * {@link BaseRequestOptions}.
     *
     * @param resourceClass  The resource class the transformation applies to.
     * @param transformation To apply.
     */
    public <T> BaseRequestOptions optionalTransform(
            Class<T> resourceClass,
            Transformation<T> transformation) {
        return optionalTransformClassOptions(resourceClass, transformation);
    }

    /**
     * Applies the given bitmap transformation as an optional one.
     *
     * @param transformation To apply.
     * @see #optionalTransform(Transformation)
     */
    public GlideOptions optionalTransformOptions(Transformation<Bitmap> transformation) {
        // The false argument is what makes this optional. transform(Transformation) passes true
        // and is otherwise the same.
        return ((GlideOptions) transform(transformation, false));
    }

    /**
     * Same as {@link #overrideSize(int)}, typed as {@link BaseRequestOptions}.
     *
     * @param size The width and height in pixels.
     */
    public BaseRequestOptions override(int size) {
        return overrideSize(size);
    }

    /**
     * Same as {@link #timeoutOptions(int)}, typed as {@link BaseRequestOptions}.
     *
     * @param timeoutMs The timeout in milliseconds.
     */
    public BaseRequestOptions timeout(int timeoutMs) {
        return timeoutOptions(timeoutMs);
    }

    /**
     * Same as {@link #transformAllOptions(Transformation[])}, typed as {@link BaseRequestOptions}.
     *
     * @param transformations To apply.
     */
    @Deprecated
    @SafeVarargs
    public final BaseRequestOptions transforms(
            Transformation<Bitmap>... transformations) {
        return transformAllOptions(transformations);
    }

    /**
     * Applies all the given bitmap transformations in order as one required transformation.
     *
     * @param transformations To apply.
     */
    @Deprecated
    @SafeVarargs
    public final GlideOptions transformAllOptions(Transformation<Bitmap>... transformations) {
        // transforms and transformAllOptions both end here. The varargs transform overload goes
        // through the superclass instead.
        return ((GlideOptions) transform(new MultiTransformation(transformations), true));
    }

    /**
     * These overrides only narrow the return type to GlideOptions, so chained calls keep the
     * methods declared in this class. The cast holds because the superclass returns this or a
     * clone of it.
     */
    @Override
    public GlideOptions centerCrop() {
        return ((GlideOptions) super.centerCrop());
    }

    @Override
    public GlideOptions circleCrop() {
        return ((GlideOptions) super.circleCrop());
    }

    /**
     * Decodes to the given resource class.
     *
     * @param clazz The class of the resource to be decoded.
     */
    @Override
    public GlideOptions decode(Class<?> clazz) {
        return ((GlideOptions) super.decode(clazz));
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return ((GlideOptions) super.diskCacheStrategy(diskCacheStrategy));
    }

    @Override
    public GlideOptions dontAnimate() {
        return ((GlideOptions) super.dontAnimate());
    }

    @Override
    public GlideOptions dontTransform() {
        return ((GlideOptions) super.dontTransform());
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
        return ((GlideOptions) super.downsample(downsampleStrategy));
    }

    @Override
    public GlideOptions fitCenter() {
        return ((GlideOptions) super.fitCenter());
    }

    @Override
    public GlideOptions format(DecodeFormat decodeFormat) {
        return ((GlideOptions) super.format(decodeFormat));
    }

    @Override
    public GlideOptions lock() {
        // Returns this directly. Once locked, Glide's setters throw on this instance unless it
        // auto-clones, so call clone() to get a copy you can change.
        super.lock();
        return this;
    }

    @Override
    public GlideOptions onlyRetrieveFromCache(boolean value) {
        // With true, a load that misses the caches fails instead of fetching the source.
        return ((GlideOptions) super.onlyRetrieveFromCache(value));
    }

    @Override
    public GlideOptions optionalCenterCrop() {
        return ((GlideOptions) super.optionalCenterCrop());
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return ((GlideOptions) super.optionalCenterInside());
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return ((GlideOptions) super.optionalFitCenter());
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return ((GlideOptions) super.priority(priority));
    }

    /**
     * Sets the given option to the given value.
     *
     * @param other The option to set.
     * @param value The value for the option.
     */
    @Override
    public <T> GlideOptions set(Option<T> other, T value) {
        // Setting the same option again replaces its earlier value.
        return ((GlideOptions) super.set(other, value));
    }

    /**
     * Sets a key that is mixed into the cache key.
     *
     * @param key The signature to use.
     */
    @Override
    public GlideOptions signature(Key key) {
        // Two loads of the same model with different signatures do not share cache entries.
        return ((GlideOptions) super.signature(key));
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        // Glide rejects multipliers outside 0 to 1. For example, 0.5 loads at half the target's
        // width and height.
        return ((GlideOptions) super.sizeMultiplier(sizeMultiplier));
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        // With true, this load's result is kept out of the memory cache.
        return ((GlideOptions) super.skipMemoryCache(skipMemoryCache));
    }

    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return ((GlideOptions) super.theme(theme));
    }

    /**
     * Sets the timeout used by {@link HttpGlideUrlLoader}.
     *
     * @param timeoutMs The timeout in milliseconds.
     * @see #timeout(int)
     */
    public GlideOptions timeoutOptions(int timeoutMs) {
        // Autoboxed to Integer. The value reaches only loads that go through HttpGlideUrlLoader.
        return (GlideOptions) ((BaseRequestOptions) this).set(HttpGlideUrlLoader.b, timeoutMs);
    }

    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        // Values set on the given options overwrite the ones already set here, and the rest stay.
        return ((GlideOptions) super.apply(options));
    }

    @Override
    public GlideOptions autoClone() {
        // Also locks this instance. Later setter calls then return a changed copy instead of
        // throwing.
        return ((GlideOptions) super.autoClone());
    }

    @Override
    public GlideOptions clone() {
        // The copy is neither locked nor auto-cloning, so it can be changed directly.
        return ((GlideOptions) super.clone());
    }

    /**
     * The drawable to display if the load fails.
     *
     * @param drawable The drawable to show.
     */
    @Override
    public GlideOptions error(Drawable drawable) {
        // Setting the drawable clears an earlier error resource id, and the other way round. The
        // last call wins.
        return ((GlideOptions) super.error(drawable));
    }

    /**
     * The drawable resource to display if the load fails.
     *
     * @param resourceId The id of the resource to show.
     */
    @Override
    public GlideOptions error(int resourceId) {
        // Clears an earlier error drawable, as error(Drawable) clears the id.
        return ((GlideOptions) super.error(resourceId));
    }

    /**
     * The drawable to display if the model provided to load is null.
     *
     * @param drawable The drawable to show.
     */
    @Override
    public GlideOptions fallback(Drawable drawable) {
        // Unlike error, this is shown only for a null model. Setting the drawable clears an
        // earlier fallback resource id.
        return ((GlideOptions) super.fallback(drawable));
    }

    /**
     * The drawable resource to display if the model provided to load is null.
     *
     * @param value The id of the resource to show.
     */
    @Override
    public GlideOptions fallback(int value) {
        // Clears an earlier fallback drawable.
        return ((GlideOptions) super.fallback(value));
    }

    /**
     * Overrides width and height with the same size.
     *
     * @param size The width and height in pixels.
     * @see #override(int, int)
     */
    public GlideOptions overrideSize(int size) {
        // One size covers both sides, so overrideSize(120) requests 120 by 120 pixels.
        return (GlideOptions) ((BaseRequestOptions) this).override(size, size);
    }

    /**
     * Override the size in pixels to use to load the resource.
     *
     * @param width  The width in pixels.
     * @param height The height in pixels.
     * @see #override(int)
     */
    @Override
    public GlideOptions override(int width, int height) {
        return ((GlideOptions) super.override(width, height));
    }

    /**
     * The drawable to display while a resource is loading.
     *
     * @param drawable The drawable to show.
     */
    @Override
    public GlideOptions placeholder(Drawable drawable) {
        // Setting the drawable clears an earlier placeholder resource id, and placeholder(int)
        // clears the drawable.
        return ((GlideOptions) super.placeholder(drawable));
    }

    /**
     * The drawable resource to display while a resource is loading.
     *
     * @param resourceId The id of the resource to show.
     */
    @Override
    public GlideOptions placeholder(int resourceId) {
        return ((GlideOptions) super.placeholder(resourceId));
    }

    @Override
    public GlideOptions useAnimationPool(boolean value) {
        return ((GlideOptions) super.useAnimationPool(value));
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean value) {
        return ((GlideOptions) super.useUnlimitedSourceGeneratorsPool(value));
    }

    /**
     * Applies the given bitmap transformation as a required one.
     *
     * @param transformation To apply.
     */
    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        // The true flag marks this transformation required, unlike optionalTransformOptions.
        return ((GlideOptions) transform(transformation, true));
    }

    /**
     * Applies all the given bitmap transformations in order.
     *
     * @param transformations To apply.
     * @see #transform(Class, Transformation)
     */
    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        return ((GlideOptions) super.transform(transformations));
    }

    /**
     * Applies the given transformation for the resource class as an optional one.
     *
     * @param resourceClass  The resource class the transformation applies to.
     * @param transformation To apply.
     * @see #optionalTransform(Class, Transformation)
     */
    public <T> GlideOptions optionalTransformClassOptions(
            Class<T> resourceClass, Transformation<T> transformation) {
        // The false flag marks it optional. transformClassOptions passes true for the same pair.
        return ((GlideOptions) transform(resourceClass, transformation, false));
    }

    /**
     * Same as {@link #transformClassOptions(Class, Transformation)}, typed as
     * {@link BaseRequestOptions}.
     *
     * @param resourceClass  The resource class the transformation applies to.
     * @param transformation To apply.
     */
    public <T> BaseRequestOptions transform(
            Class<T> resourceClass, Transformation<T> transformation) {
        return transformClassOptions(resourceClass, transformation);
    }

    /**
     * Applies the given transformation for the resource class as a required one.
     *
     * @param resourceClass  The resource class the transformation applies to.
     * @param transformation To apply.
     * @see #transform(Class, Transformation)
     */
    public <T> GlideOptions transformClassOptions(
            Class<T> resourceClass, Transformation<T> transformation) {
        // The true flag marks it required, unlike optionalTransformClassOptions.
        return ((GlideOptions) transform(resourceClass, transformation, true));
    }
}
