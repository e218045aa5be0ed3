package app.support;

import com.bpc.fismobile.R;

/**
 * The attribute sets the app's own views read from their layout attributes. A view reads each
 * attribute by its position in the set.
 */
public final class AttrSets {
    public static final int[] actionItem = R.styleable.ActionItemView;
    public static final int[] labeledRadioButtonView = R.styleable.LabeledRadioButtonView;
    public static final int[] outlineProgressBar = R.styleable.OutlineProgressBar;
    public static final int[] titledLinearLayout = R.styleable.TitledLinearLayout;
    public static final int[] accountTitleView = R.styleable.AccountTitleView;
    public static final int[] cardDetailsRow = R.styleable.CardDetailsRowView;
    public static final int[] drugTable = R.styleable.DrugTableView;
    public static final int[] pharmacyTable = R.styleable.PharmacyTableView;
    public static final int[] editProfileInputRow = R.styleable.EditProfileInputRow;
    public static final int[] sideMenu = R.styleable.SideMenuView;
}
