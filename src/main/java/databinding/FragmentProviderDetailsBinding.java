/*
 * Exposes the provider details layout to screen code: the root itself, which must be a
 * LinearLayout, plus its scroll view, content column, three custom tiles and a home button, each
 * found once by id. Nothing is bound here; the tiles are filled by whoever holds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.bpc.fismobile.R;

/** Binding of R.layout.fragment_provider_details. */
public class FragmentProviderDetailsBinding extends LayoutBinding {
	@NonNull
	public final android.widget.LinearLayout mRoot;
	@NonNull
	public final androidx.core.widget.NestedScrollView scrollView;
	@NonNull
	public final android.widget.LinearLayout content;
	@NonNull
	public final com.zenrador.fismobile.view.quanoTix.QuanoTixMainTileView mainTile;
	@NonNull
	public final com.zenrador.fismobile.view.quanoTix.QuanoTixInsurancesView insurancesTile;
	@NonNull
	public final com.zenrador.fismobile.view.quanoTix.QuanoTixProviderLocationsView locationsTile;
	@NonNull
	public final android.widget.Button homeButton;

	public FragmentProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root);
		// The root is cast rather than looked up, so a layout whose root is another view type
		// fails here with a ClassCastException.
		this.mRoot = (android.widget.LinearLayout) root;
		this.scrollView = root.findViewById(R.id.scroll_view);
		this.content = root.findViewById(R.id.content);
		this.mainTile = root.findViewById(R.id.main_tile);
		this.insurancesTile = root.findViewById(R.id.insurances_tile);
		this.locationsTile = root.findViewById(R.id.locations_tile);
		this.homeButton = root.findViewById(R.id.home_button);
	}

	/**
	 * Inflates through DataBindingUtil, which creates this binding for the new view tree.
	 */
	public static FragmentProviderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, parent, attachToParent);
	}
}
