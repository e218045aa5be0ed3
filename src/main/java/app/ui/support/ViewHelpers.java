package app.ui.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.ScopeViewModel;
import app.ui.ScopeViewModelFactory;

import app.utils.AppUtilsKt;

import kotlin.math.MathKt;
import kotlin.io.CloseableKt;

import androidx.core.view.ViewGroupKt;
import androidx.core.view.ViewGroupKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.error.NoScopeDefinitionFoundException;

public class ViewHelpers {
    /**
     * Retrieves the resource ID for a specific attribute in a TypedArray, throwing an exception if the attribute is not set.
     *
     * <p>This method checks if a given attribute index has a value defined in the TypedArray.
     * If the attribute is not set, it throws an {@link IllegalArgumentException}. Otherwise,
     * it returns the resource ID associated with the attribute.
     *
     * @param self The TypedArray instance containing the attributes.
     * @param index The index of the attribute whose resource ID needs to be retrieved.
     * @return The resource ID for the attribute at the specified index.
     * @throws IllegalArgumentException If the attribute is not defined in the TypedArray.
     */
    public static final int getResourceIdOrThrow(TypedArray self, int index) {
        // hasValue separates an unset attribute from one that is set; getResourceId alone returns
        // the 0 default in both cases.
        if (!self.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        } else {
            // A set attribute that is not a resource reference still yields 0 here, so a zero
            // result does not mean the attribute is missing.
            return self.getResourceId(index, 0);
        }
    }

    /**
     * Retrieves the string value of a specific attribute in a TypedArray, throwing an exception if the attribute is not set.
     *
     * <p>This method checks if a given attribute index has a value defined in the TypedArray.
     * If the attribute is not set, it throws an {@link IllegalArgumentException}. If the attribute
     * is set but its value cannot be coerced to a String, it throws an {@link IllegalStateException}.
     * Otherwise, it returns the retrieved string value.
     *
     * @param self The TypedArray instance containing the attributes.
     * @param index The index of the attribute whose string value needs to be retrieved.
     * @return The string value of the attribute at the specified index.
     * @throws IllegalArgumentException If the attribute is not defined in the TypedArray.
     * @throws IllegalStateException If the attribute value cannot be coerced to a String.
     */
    public static final String getStringOrThrow(TypedArray self, int index) {
        if (!self.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        } else {
            // getString returns null when the value cannot be coerced to a String, so a null here
            // is a type problem rather than a missing attribute.
            String value = self.getString(index);
            if (value != null) {
                return value;
            } else {
                throw new IllegalStateException("Attribute value could not be coerced to String.".toString());
            }
        }
    }

    /**
     * Gets the Koin scope of a {@link ComponentActivity}, creating and registering it on first use,
     * and keeps it in a view model of the activity.
     *
     * @param $this$activityScope the {@link ComponentActivity} for which the scope is retrieved.
     * @return the Koin scope held by the activity's view model.
     */
    public static final org.koin.core.scope.Scope getActivityScope(ComponentActivity $this$activityScope) {
        try {
            Intrinsics.checkNotNullParameter($this$activityScope, "<this>");
            org.koin.core.Koin koin = ComponentCallbackExtKt.getKoin($this$activityScope);
            // The id depends only on the activity class, so every instance of the same activity
            // class resolves to the same scope id.
            String scopeId = "ViewModelScope:" + org.koin.ext.KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass($this$activityScope.getClass()));
            org.koin.core.qualifier.TypeQualifier qualifier = new org.koin.core.qualifier.TypeQualifier(Reflection.getOrCreateKotlinClass($this$activityScope.getClass()));
            Objects.requireNonNull(koin);
            Intrinsics.checkParameterIsNotNull(scopeId, "scopeId");
            Intrinsics.checkParameterIsNotNull(qualifier, "qualifier");
            org.koin.core.registry.ScopeRegistry registry = koin.getScopeRegistry();
            Objects.requireNonNull(registry);
            Intrinsics.checkParameterIsNotNull(scopeId, "id");
            // An existing scope under this id is reused; a new one is created only when none is
            // registered.
            org.koin.core.scope.Scope scope = registry.getScopeInstanceOrNull(scopeId);
            if (scope == null) {
                Intrinsics.checkParameterIsNotNull(scopeId, "scopeId");
                Intrinsics.checkParameterIsNotNull(qualifier, "qualifier");
                org.koin.core.KoinApplication.Companion instance = org.koin.core.KoinApplication.Companion;
                if (org.koin.core.KoinApplication.Companion.getLogger().isAt(org.koin.core.logger.Level.DEBUG)) {
                    org.koin.core.KoinApplication.Companion.getLogger().debug("!- create scope - id:" + scopeId + " q:" + qualifier);
                }
                org.koin.core.registry.ScopeRegistry scopeRegistry = koin.getScopeRegistry();
                Objects.requireNonNull(scopeRegistry);
                Intrinsics.checkParameterIsNotNull(koin, "koin");
                Intrinsics.checkParameterIsNotNull(scopeId, "id");
                Intrinsics.checkParameterIsNotNull(qualifier, "scopeName");
                // Scope definitions are looked up by the qualifier's string form, and a missing
                // definition fails with h_2.
                org.koin.core.scope.ScopeDefinition scopeDefinition = scopeRegistry.getScopeDefinition(qualifier.toString());
                if (scopeDefinition == null) {
                    throw new NoScopeDefinitionFoundException("No scope definition found for scopeName '" + qualifier + "'");
                }
                scope = scopeRegistry.createScopeInstance(koin, scopeId, qualifier);




                        // Every definition is added to the new scope before the scope itself is
                        // registered.





            }
            // If the store already holds a ScopeViewModel, that view model's scope is returned,
            // not necessarily the scope resolved above.
            ViewModelProvider.Factory factory = new ScopeViewModelFactory(scope);
            ViewModelStore viewModelStore = $this$activityScope.getViewModelStore();
            String canonicalName = ScopeViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<ScopeViewModel> modelClass = ScopeViewModel.class;
            // This key has the same form as the ViewModelProvider default key, so
            // ViewModelProvider.get for ScopeViewModel on this activity finds the same instance.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            ViewModel viewModel = viewModelStore.get(key);
            if (modelClass.isInstance(viewModel)) {
                if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                    ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
                }
            } else {
                viewModel = factory.create(ScopeViewModel.class);


                // A view model previously stored under the key is replaced, and b() is called on
                // it.
                viewModelStore.put(key, viewModel);



            }
            return ((ScopeViewModel) viewModel).scope;
        } catch (Throwable throwable) {
            // Checked exceptions are rethrown unwrapped, not wrapped in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Gets the Koin scope of the activity that hosts the fragment.
     *
     * @param $this$fragmentScope the {@link Fragment} whose activity scope is retrieved.
     * @return the Koin scope of the hosting activity.
     */
    public static final org.koin.core.scope.Scope getFragmentScope(Fragment $this$fragmentScope) {
        Intrinsics.checkNotNullParameter($this$fragmentScope, "<this>");
        // requireActivity throws IllegalStateException when the fragment is not attached, and all
        // fragments of one activity share its scope.
        FragmentActivity invokingActivity = $this$fragmentScope.requireActivity();
        Intrinsics.checkNotNullExpressionValue(invokingActivity, "requireActivity()");
        return getActivityScope(invokingActivity);
    }

    /**
     * Below API 26, invalidates every {@link ImageView} showing a {@link VectorDrawable}
     * in the given view and its descendants.
     *
     * @param view the view to walk, may be null
     */
    public static final void invalidateVectorDrawables(View view) {
        // On API 26 and above this method does nothing.
        if (Build.VERSION.SDK_INT < 26) {
            if (view == null) {
                return;
            }
            final View itemView = view;
            if (itemView instanceof ImageView) {
                ImageView imageView = (ImageView) itemView;
                if (imageView.getDrawable() instanceof VectorDrawable) {
                    imageView.invalidate();
                    return;
                }
            }

            if (itemView instanceof ViewGroup) {
                // Recursion goes as deep as the view hierarchy, and every child is visited whether
                // or not a match was found.
                Iterator children = ViewGroupKt.getChildren((ViewGroup) itemView).iterator();

                while (children.hasNext()) {
                    View child = (View) children.next();
                    invalidateVectorDrawables(child);
                }
            }
        }
    }

    /**
     * Checks that this is called on the main thread.
     */
    public static void checkMainThread() {
        AppUtilsKt.checkState(isMainThread(), "Not in application's main thread");
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Finds the {@link NavController} of the {@link NavHostFragment} that hosts the fragment.
     *
     * @param $this$findNavController {@link Fragment} for which the {@link NavController} is looked up.
     */
    public static final NavController findNavController(Fragment $this$findNavController) {
        Intrinsics.checkParameterIsNotNull($this$findNavController, "$this$findNavController");
        // NavHostFragment.findNavController throws IllegalStateException when no NavHostFragment
        // hosts this fragment.
        NavController controller = NavHostFragment.findNavController($this$findNavController);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        return controller;
    }

    /**
     * When minValue exceeds maxValue, values below minValue return minValue and all other values
     * return maxValue, e.g. clamp(20, 10, 3) is 3.
     */
    public static int clamp(int value, int minValue, int maxValue) {
        if (value < minValue) {
            return minValue;
        } else {
            return value > maxValue ? maxValue : value;
        }
    }

    // Only checks that both arguments are non-null.
    public static final void requireNonNullReceiver(Object $this$requireNonNullReceiver, String message) {
        Intrinsics.checkNotNullParameter($this$requireNonNullReceiver, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    // Only checks that both arguments are non-null.
    public static final void requireNonNullReceiverAlt(Object $this$requireNonNullReceiver, String message) {
        Intrinsics.checkNotNullParameter($this$requireNonNullReceiver, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /**
     * Encodes a {@link Bitmap} as a Base64 string of a JPEG at quality 80, after scaling it down
     * so that no side exceeds 4192 pixels.
     *
     * @param $this$encodeBitmapToBase64 {@link Bitmap} that needs to be encoded.
     * @return a Base64 string encoded image, or null if the bitmap is recycled.
     */
    public static final String encodeBitmapToBase64(Bitmap $this$encodeBitmapToBase64) {
        // A recycled bitmap returns null before any scaling or compression is attempted.
        if ($this$encodeBitmapToBase64.isRecycled()) {
            return null;
        }

        // Scaling may recycle the caller's bitmap, so only the returned bitmap is used from here
        // on.
        $this$encodeBitmapToBase64 = scaleBitmapToFit($this$encodeBitmapToBase64, 4192);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        String imageEncoded;
        try {
            $this$encodeBitmapToBase64.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] imageByteArray = baos.toByteArray();
            // Flag 0 is Base64.DEFAULT, so the output contains line breaks.
            imageEncoded = Base64.encodeToString(imageByteArray, 0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(baos, e);
            }
        }
        // l_2.g runs on both paths: with null on success, and with the thrown exception before it
        // propagates.
        CloseableKt.closeFinally(baos, null);

        return imageEncoded;
    }

    /**
     * Decodes a {@link Bitmap} from a {@link Uri}, subsampled and then scaled down so that
     * no side exceeds 4192 pixels.
     *
     * @param $this$decodeSampledBitmap {@link Uri} that needs to be decoded into a {@link Bitmap} image.
     * @param context {@link Context} for access to the content resolver.
     * @return the decoded {@link Bitmap}, or null if it could not be decoded.
     */
    public static final Bitmap decodeSampledBitmap(Uri $this$decodeSampledBitmap, Context context) {
        try {
            Intrinsics.checkNotNullParameter($this$decodeSampledBitmap, "uri");
            BitmapFactory.Options options = new BitmapFactory.Options();
            int inSampleSize = 1;
            // The first pass reads only the dimensions and allocates no pixels.
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream($this$decodeSampledBitmap);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                CloseableKt.closeFinally(boundsStream, null);
            }
            int photoHeight = options.outHeight;
            int photoWidth = options.outWidth;
            // Images with neither side above 4192 are decoded at full size with a sample size of
            // 1.
            if (photoHeight > 4192 || photoWidth > 4192) {
                float maxSide = 4192;
                inSampleSize = MathKt.roundToInt(photoHeight / maxSide);
                int widthSampleSize = MathKt.roundToInt(photoWidth / maxSide);
                // The larger of the two factors is kept, so the side with the higher ratio decides
                // the sampling.
                if (inSampleSize <= widthSampleSize) {
                    inSampleSize = widthSampleSize;
                }
            }

            // New options are used so inJustDecodeBounds is false, and a second stream is opened
            // because the first one was consumed.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream stream = context.getContentResolver().openInputStream($this$decodeSampledBitmap);

            Bitmap bm;
            try {
                bm = BitmapFactory.decodeStream(stream, null, options);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            CloseableKt.closeFinally(stream, null);

            // Subsampling alone does not guarantee the 4192 limit, so the result is scaled again.
            // A failed decode returns null.
            return bm != null ? scaleBitmapToFit(bm, 4192) : null;
        } catch (Throwable throwable) {
            // FileNotFoundException from openInputStream and other checked exceptions reach the
            // caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final Bitmap scaleBitmapToFit(Bitmap $this$scaleToFit, int maxSize) {
        Bitmap output;
        // Bitmaps that already fit are returned as the same instance, unscaled.
        if ($this$scaleToFit.getWidth() > maxSize || $this$scaleToFit.getHeight() > maxSize) {
            int w = $this$scaleToFit.getWidth();
            int h = $this$scaleToFit.getHeight();
            int maxBmpSize;
            if (w < h) {
                maxBmpSize = h;
            } else {
                maxBmpSize = w;
            }

            // For example, 8000x4000 with maxSize 4192 gives sc = 0.524 and a result of 4192x2096.
            double sc = ((double) maxSize + 0.0D) / (double) maxBmpSize;
            // The int cast truncates, so a side can end up one pixel below the exact scaled size.
            int newW = (int) ((double) $this$scaleToFit.getWidth() * sc);
            int newH = (int) ((double) $this$scaleToFit.getHeight() * sc);
            output = Bitmap.createScaledBitmap($this$scaleToFit, newW, newH, true);
            Intrinsics.checkNotNullExpressionValue(output, "createScaledBitmap(bmp, w, h, true)");
            // The input may be recycled here, so callers must keep only the returned bitmap.
            if (!Intrinsics.areEqual($this$scaleToFit, output)) {
                $this$scaleToFit.recycle();
            }
        } else {
            output = $this$scaleToFit;
        }

        return output;
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, and the RuntimeException return type lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * The log tag of a receiver: its class's simple name, or the full name for anonymous classes.
     */
    private static String logTag(Object receiver) {
        String name = receiver.getClass().getSimpleName();
        return name.isEmpty() ? receiver.getClass().getName() : name;
    }

    public static void log(Object receiver, String message) {
        Log.d(logTag(receiver), message);
    }

    public static void logDebug(Object receiver, String message) {
        log(receiver, message);
    }

    public static void verbose(Object receiver, String message) {
        Log.v(logTag(receiver), message);
    }

    public static void logInfo(Object receiver, String message) {
        Log.i(logTag(receiver), message);
    }

    public static void logError(Object receiver, String message) {
        Log.e(logTag(receiver), message);
    }

    public static void warn(Object receiver, String message) {
        Log.w(logTag(receiver), message);
    }
}
