// Stand-in of the phone's back camera for CameraX, where there is no camera (Robolectric plays none
// for CameraX): config() is the CameraX setup to hand to ProcessCameraProvider.configureInstance,
// with one back camera "0" that binds any use case and shows no preview. What the camera is pointed
// at is a barcode, pointAt(code): each image analysis bound to it gets a YUV frame whose luminance
// plane holds a picture of the barcode (drawn with zxing's writer), which scanner.BarcodeAnalyzer decodes.
package camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * CameraX reaches this camera only through what config() wires in: Factory hands it out as the
 * only camera, Surfaces gives every stream 640x480, and Configs makes each image analysis build
 * its reader as a Frames. Each Frames joins the static readers list when it is built and leaves it
 * on close. pointAt therefore reaches only analyses whose reader exists at that moment, and a
 * barcode pointed at earlier is not replayed. For each reader, pointAt draws the code at that
 * reader's size with picture, wraps it in a Frame, and runs the reader's listener on its executor.
 */
public final class StandInCamera implements CameraInternal {
    public static final String ID = "0";
    private static final Size FRAME_SIZE = new Size(640, 480);

    /** The readers of the image analyses now bound, which the frames go to. */
    private static final List<Frames> readers = new CopyOnWriteArrayList<>();

    private final Info info = new Info();
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final List<UseCase> attached = new ArrayList<>();

    private StandInCamera() {
        state.postValue(State.CLOSED);
    }

    /** The CameraX setup with this camera as the device's only one. */
    public static CameraXConfig config() {
        StandInCamera camera = new StandInCamera();
        Factory factory = new Factory(camera);
        Surfaces surfaces = new Surfaces();
        return new CameraXConfig.Builder()
            .setCameraFactoryProvider((context, threadConfig, limiter, retryTimeout, cameraXConfig, calculator) -> factory)
            .setDeviceSurfaceManagerProvider((context, cameraManager, cameraIds) -> surfaces)
            .setUseCaseConfigFactoryProvider(context -> new Configs())
            .build();
    }

    /** Points the camera at a product's barcode (UPC-A): every image analysis bound gets a frame showing it. */
    public static void pointAt(String barcode) {
        pointAt(barcode, BarcodeFormat.UPC_A);
    }

    /** Points the camera at a barcode of that format (a writer zxing has: UPC_A, EAN_13, CODE_128, ...). */
    public static void pointAt(String barcode, BarcodeFormat format) {
        for (Frames reader : readers) {
            reader.show(picture(barcode, format, reader.width, reader.height));
        }
    }

    /** The luminance of a frame showing the barcode in its middle on white, a byte a pixel, row by row. */
    static byte[] picture(String barcode, BarcodeFormat format, int width, int height) {
        BitMatrix bars;
        try {
            bars = new MultiFormatWriter().encode(barcode, format, width * 3 / 4, height / 3);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        byte[] luminance = new byte[width * height];
        Arrays.fill(luminance, (byte) 255);
        int left = (width - bars.getWidth()) / 2, top = (height - bars.getHeight()) / 2;
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    luminance[(top + y) * width + left + x] = 0;
                }
            }
        }
        return luminance;
    }

    @Override
    public void open() {
        // Only posts OPEN. Unlike a real CameraX camera, no device is opened and no session is
        // started.
        state.postValue(State.OPEN);
    }

    @Override
    public void close() {
        state.postValue(State.CLOSED);
    }

    @Override
    public ListenableFuture<Void> release() {
        // Completes at once, where a real camera's release finishes only after its device has
        // closed.
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<State> getCameraState() {
        return state;
    }

    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        attached.addAll(useCases);
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        attached.removeAll(useCases);
    }

    @Override
    public CameraControlInternal getCameraControlInternal() {
        // The empty control ignores zoom, focus and torch requests, unlike a real camera's
        // control.
        return CameraControlInternal.DEFAULT_EMPTY_INSTANCE;
    }

    @Override
    public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    @Override
    public void onUseCaseActive(UseCase useCase) {
    }

    @Override
    public void onUseCaseInactive(UseCase useCase) {
    }

    @Override
    public void onUseCaseUpdated(UseCase useCase) {
    }

    @Override
    public void onUseCaseReset(UseCase useCase) {
    }

    /** What the camera is: a back camera with one frame size and no flash, zoom or torch. */
    static final class Info implements CameraInfoInternal {
        @Override
        public String getCameraId() {
            return ID;
        }

        @Override
        public int getLensFacing() {
            return CameraSelector.LENS_FACING_BACK;
        }

        @Override
        public Object getCameraCharacteristics() {
            // Null, where a Camera2-based CameraX gives the device's CameraCharacteristics.
            return null;
        }

        @Override
        public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
            return null;
        }

        @Override
        public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {
        }

        @Override
        public void removeSessionCaptureCallback(CameraCaptureCallback callback) {
        }

        @Override
        public Quirks getCameraQuirks() {
            return new Quirks(new ArrayList<>());
        }

        @Override
        public EncoderProfilesProvider getEncoderProfilesProvider() {
            return EncoderProfilesProvider.EMPTY;
        }

        @Override
        public Timebase getTimebase() {
            return Timebase.UPTIME;
        }

        @Override
        public Set<Integer> getSupportedOutputFormats() {
            return Set.of(ImageFormat.YUV_420_888, ImageFormat.PRIVATE, ImageFormat.JPEG);
        }

        @Override
        public List<Size> getSupportedResolutions(int format) {
            return List.of(FRAME_SIZE);
        }

        @Override
        public List<Size> getSupportedHighResolutions(int format) {
            return List.of();
        }

        @Override
        public Set<DynamicRange> getSupportedDynamicRanges() {
            return Set.of(DynamicRange.SDR);
        }

        @Override
        public boolean isHighSpeedSupported() {
            return false;
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() {
            return Set.of();
        }

        @Override
        public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) {
            return Set.of();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutions() {
            return List.of();
        }

        @Override
        public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> fpsRange) {
            return List.of();
        }

        @Override
        public Rect getSensorRect() {
            return new Rect(0, 0, FRAME_SIZE.getWidth(), FRAME_SIZE.getHeight());
        }

        @Override
        public boolean isPreviewStabilizationSupported() {
            return false;
        }

        @Override
        public boolean isVideoStabilizationSupported() {
            return false;
        }

        @Override
        public int getSensorRotationDegrees() {
            return 0;
        }

        @Override
        public int getSensorRotationDegrees(int relativeRotation) {
            return 0;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            // Each call makes a new LiveData fixed at OFF, unlike a real camera, whose one torch
            // LiveData follows the torch.
            return new MutableLiveData<>(TorchState.OFF);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>();
        }

        @Override
        public ExposureState getExposureState() {
            // Null, where real CameraX returns an ExposureState.
            return null;
        }

        @Override
        public LiveData<CameraState> getCameraState() {
            // Always OPEN, in a new LiveData, whatever open() and close() posted to the camera's
            // own state.
            return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
        }

        @Override
        public String getImplementationType() {
            return CameraInfo.IMPLEMENTATION_TYPE_FAKE;
        }
    }

    /** The device's cameras: this one. */
    static final class Factory implements CameraFactory, CameraCoordinator {
        private final StandInCamera camera;
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;

        Factory(StandInCamera camera) {
            this.camera = camera;
        }

        @Override
        public CameraInternal getCamera(String cameraId) {
            return camera;
        }

        @Override
        public Set<String> getAvailableCameraIds() {
            return Set.of(ID);
        }

        @Override
        public CameraCoordinator getCameraCoordinator() {
            return this;
        }

        @Override
        public Object getCameraManager() {
            return null;
        }

        @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            return ConstantObservable.withValue(List.of(CameraIdentifier.create(ID)));
        }

        @Override
        public void onCameraIdsUpdated(List<String> cameraIds) {
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }

        @Override
        public List<List<CameraSelector>> getConcurrentCameraSelectors() {
            return List.of();
        }

        @Override
        public List<CameraInfo> getActiveConcurrentCameraInfos() {
            return List.of();
        }

        @Override
        public void setActiveConcurrentCameraInfos(List<CameraInfo> cameraInfos) {
        }

        @Override
        public String getPairedConcurrentCameraId(String cameraId) {
            return null;
        }

        @Override
        public int getCameraOperatingMode() {
            return mode;
        }

        @Override
        public void setCameraOperatingMode(int cameraOperatingMode) {
            mode = cameraOperatingMode;
        }

        @Override
        public void addListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void removeListener(ConcurrentCameraModeListener listener) {
        }

        @Override
        public void shutdown() {
        }
    }

    /** Streams: every use case gets the one frame size, in any combination. */
    static final class Surfaces implements CameraDeviceSurfaceManager {
        @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, String cameraId, int imageFormat, Size size,
                                                    StreamUseCase streamUseCase) {
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.PREVIEW,
                streamUseCase);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, String cameraId,
                                                                    List<AttachedSurfaceInfo> existingSurfaces,
                                                                    Map<UseCaseConfig<?>, List<Size>> newUseCaseConfigs,
                                                                    boolean isPreviewStabilizationOn,
                                                                    boolean hasVideoCapture,
                                                                    boolean isFeatureComboInvocation,
                                                                    boolean findMaxSupportedFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> config : newUseCaseConfigs.keySet()) {
                // Every use case is given 640x480 whatever sizes it asked for. Real CameraX
                // chooses among the sizes the device supports for that combination.
                specs.put(config, StreamSpec.builder(FRAME_SIZE).build());
            }
            Map<AttachedSurfaceInfo, StreamSpec> existing = new HashMap<>();
            for (AttachedSurfaceInfo surface : existingSurfaces) {
                existing.put(surface, StreamSpec.builder(FRAME_SIZE).build());
            }
            return new SurfaceStreamSpecQueryResult(specs, existing, 30);
        }

        @Override
        public void onCamerasUpdated(List<String> cameraIds) {
        }
    }

    /** The camera's defaults for each use case; an image analysis reads its frames from Frames. */
    static final class Configs implements UseCaseConfigFactory {
        @Override
        public androidx.camera.core.impl.Config getConfig(CaptureType captureType, int captureMode) {
            MutableOptionsBundle config = MutableOptionsBundle.create();
            config.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
            config.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
            config.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (resolution, useCaseConfig, builder) -> {
            });
            config.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (useCaseConfig, builder) -> {
            });
            if (captureType == CaptureType.IMAGE_ANALYSIS) {
                config.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    (width, height, format, queueDepth, usage) -> new Frames(width, height, format, queueDepth));
            }
            return OptionsBundle.from(config);
        }
    }

    /** The frames of one image analysis, while it is bound. */
    static final class Frames implements ImageReaderProxy {
        private final int width;
        private final int height;
        private final int format;
        private final int maxImages;
        private OnImageAvailableListener listener;
        private Executor executor;
        private Frame latest;

        Frames(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
            readers.add(this);
        }

        synchronized void show(byte[] luminance) {
            latest = new Frame(luminance, width, height, format);
            if (listener != null) {
                OnImageAvailableListener l = listener;
                // Unlike an ImageReader, the listener runs once per show and only if it is set at
                // that time. A frame shown with no listener stays as latest, and no later call
                // announces it.
                executor.execute(() -> l.onImageAvailable(this));
            }
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            Frame frame = latest;
            latest = null;
            return frame;
        }

        @Override
        public ImageProxy acquireNextImage() {
            return acquireLatestImage();
        }

        @Override
        public void close() {
            readers.remove(this);
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            return format;
        }

        @Override
        public int getMaxImages() {
            return maxImages;
        }

        @Override
        public android.view.Surface getSurface() {
            // No Surface, unlike a real reader, so the camera has nothing to draw into, and frames
            // come only from show.
            return null;
        }

        @Override
        public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
            this.listener = listener;
            this.executor = executor;
        }

        @Override
        public synchronized void clearOnImageAvailableListener() {
            listener = null;
        }
    }

    /** A YUV 4:2:0 frame: the picture's luminance, and grey (no colour) in its chroma planes. */
    static final class Frame implements ImageProxy, ImageInfo {
        private final PlaneProxy[] planes;
        private final long timestamp = System.nanoTime();
        private final int width;
        private final int height;
        private final int format;
        private Rect crop;

        Frame(byte[] luminance, int width, int height, int format) {
            byte[] grey = new byte[width / 2 * (height / 2)];
            Arrays.fill(grey, (byte) 128);
            this.planes = new PlaneProxy[]{new Plane(luminance, width), new Plane(grey, width / 2), new Plane(grey, width / 2)};
            this.width = width;
            this.height = height;
            this.format = format;
            this.crop = new Rect(0, 0, width, height);
        }

        @Override
        public void close() {
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect == null ? new Rect(0, 0, width, height) : rect;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public android.media.Image getImage() {
            // Null, unlike an ImageProxy backed by an ImageReader, which wraps an
            // android.media.Image.
            return null;
        }

        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public void populateExifData(ExifData.Builder exifBuilder) {
        }
    }

    /** One plane of a frame: a byte a pixel, rows rowStride bytes apart. */
    static final class Plane implements ImageProxy.PlaneProxy {
        private final byte[] data;
        private final int rowStride;

        Plane(byte[] data, int rowStride) {
            this.data = data;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(data);
        }
    }
}
