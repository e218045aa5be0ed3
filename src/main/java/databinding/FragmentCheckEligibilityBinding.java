/*
 * Holds the views of the check-eligibility screen: a CameraX PreviewView, a status icon and text,
 * a result title and description, and several buttons plus a container. The constructor only looks
 * each view up by id and sets no data, listeners or camera use case. Everything shown on screen is
 * driven by whoever holds this binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_check_eligibility. */
public class FragmentCheckEligibilityBinding extends LayoutBinding {
	@NonNull
	public final androidx.camera.view.PreviewView cameraView;
	@NonNull
	public final android.widget.ImageView statusIcon;
	@NonNull
	public final android.widget.TextView statusText;
	@NonNull
	public final android.widget.TextView resultTitle;
	@NonNull
	public final android.widget.TextView resultDescription;
	@NonNull
	public final android.widget.Button scanAgainButton;

	@NonNull
	public final android.widget.Button cameraBtn;
	@NonNull
	public final android.widget.Button skipBtn;
	@NonNull
	public final android.widget.LinearLayout opportunityIdContainer;

	/**
	 * Plain id lookups with no other setup, so the preview starts empty until a camera use case is
	 * attached to it from outside.
	 */
	public FragmentCheckEligibilityBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		this.cameraBtn = root.findViewById(R.id.camera_btn);
		this.skipBtn = root.findViewById(R.id.skip_btn);
		this.opportunityIdContainer = root.findViewById(R.id.opportunity_id_container);
		this.cameraView = root.findViewById(R.id.camera_view);
		this.statusIcon = root.findViewById(R.id.status_icon);
		this.statusText = root.findViewById(R.id.status_text);
		this.resultTitle = root.findViewById(R.id.result_title);
		this.resultDescription = root.findViewById(R.id.result_description);
		this.scanAgainButton = root.findViewById(R.id.scan_again_button);
	}

	/**
	 * Inflates R.layout.fragment_check_eligibility through DataBindingUtil. When attachToParent is
	 * true, the root is added to parent as part of inflation.
	 */
	public static FragmentCheckEligibilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_check_eligibility, parent, attachToParent);
	}
}
