/*
 * Declares a closeable image labeler that processes a BitmapImage asynchronously and returns a
 * Task of labels. Because close is bound to ON_DESTROY, once added as an observer of a lifecycle
 * it is closed when that lifecycle is destroyed.
 */
package label;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import app.play.common.HasRequiredFeatures;

import java.io.Closeable;
import java.util.List;

import vision.image.BitmapImage;

public interface ImageLabeler extends Closeable, LifecycleObserver, MultiFlavorDetectorCreator.MultiFlavorDetector, HasRequiredFeatures {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    void close();

    @NonNull
    Task<List<ImageLabel>> process(@NonNull BitmapImage image);

}
