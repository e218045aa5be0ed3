/*
 * Receives an activity result and launches the matching coroutine in the fragment's lifecycle
 * scope. Type 0 runs TakePictureCoroutine, type 1 runs UploadPictureCoroutine, and any other type
 * runs UploadFileCoroutine. launchWhenStarted holds each body until the fragment is at least
 * started, so an upload does not begin while the fragment is stopped.
 */
package app.webview;

import androidx.activity.result.ActivityResultCallback;

import app.ui2.ActivityResultParams;

import androidx.lifecycle.LifecycleOwnerKt;

public final class WebViewResultHandler implements ActivityResultCallback {
    public final int type;
    public final BaseWebViewFragment fragment;

    @Override
    public final void onActivityResult(Object activityResultParams) {
        ActivityResultParams activityResultParams2 = (ActivityResultParams) activityResultParams;
		switch (type) {
			case 0:
				// No continuation is passed here; the launched coroutine gets its own through
				// create.
				LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new TakePictureCoroutine(activityResultParams2, this.fragment, null));
				break;
			case 1:
				LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new UploadPictureCoroutine(activityResultParams2, this.fragment, null));
				break;
			default:
				LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new UploadFileCoroutine(activityResultParams2, this.fragment, null));
				break;
		}
    }

    public WebViewResultHandler(BaseWebViewFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
