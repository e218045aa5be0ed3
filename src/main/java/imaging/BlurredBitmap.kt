package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View

/** A blurred snapshot of the region of the view. */
fun Context.captureBlurredBitmap(view: View, region: Rect): Bitmap = app.utils.captureBlurredBitmap(this, view, region)
