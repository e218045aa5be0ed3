/*
 * Builds a fixed catalogue of analytics event constants, created once when the class is first
 * initialized and then shared by every caller that reads the static fields. Each constant pairs an
 * event name string with an ElementType, an AnalyticsAction screen or null, and one or two
 * trailing ints. Each is built as an InputEvent, ToggleEvent or SubmitEvent, and the class built
 * must match the field's declared type. The class is abstract and has no instance members, so only
 * its static fields are used; the nested Companion is created once and holds no state.
 */
package analytics.events;

import static analytics.events.ElementType.BUTTON;
import static analytics.events.ElementType.INFORMATION;
import static analytics.events.ElementType.NAMED_LINK;
import static analytics.events.ElementType.NAVIGATION;
import static analytics.events.ElementType.SEARCH;
import static analytics.events.ElementType.SELECTOR;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Being abstract with only static members, the class cannot be instantiated directly, and its
 * constants are reached through the class name.
 */
public abstract class AnalyticsEvents {

    /**
     * DEFAULT must stay declared above Companion: static initializers run in textual order, and
     * reading DEFAULT by simple name before its declaration does not compile.
     */
    public static final Companion DEFAULT = new Companion(null);
    /** The same instance, under the name Kotlin gives a companion. */
    public static final Companion Companion = DEFAULT;
    /**
     * Each event field is a blank final assigned exactly once in the static block below, so
     * declaring a field here without assigning it there, or assigning it twice, fails compilation.
     */
    public static final InputEvent MENU_OPENED;
    public static final InputEvent ACCOUNT_CAROUSEL_SCROLLED;
    /**
     * A field's declared type has to match the class constructed for it in the static block, so
     * changing an event from, say, InputEvent to ToggleEvent means changing its declaration here
     * as well.
     */
    public static final ToggleEvent OPPORTUNITY_LIST_OPENED;
    public static final InputEvent ACCOUNT_VIEW_OPENED;
    public static final ToggleEvent OPPORTUNITY_LIST_OPENED_VIA_LINK;
    public static final InputEvent ACCOUNT_ACTIVITY_OPENED;
    public static final InputEvent ACCOUNTS_OPENED;
    public static final InputEvent SCHEDULED_PAYMENTS_OPENED;
    public static final InputEvent FIND_CARE_OPENED;
    public static final InputEvent FUNDING_CALCULATOR_OPENED;
    public static final InputEvent MENU_CLOSED;
    /**
     * This is one of seven SubmitEvent constants; the others are OPPORTUNITY_OPENED,
     * PRESCRIPTION_ADDED, PRESCRIPTION_ADD_CANCELED, RESEND_CREDENTIALS_INITIATED,
     * ADMINISTRATOR_CALL_INITIATED and ITEM_ELIGIBILITY.
     */
    public static final SubmitEvent ACCOUNT_ACTIVITY_FILTERED;
    public static final InputEvent HSA_CONTRIBUTION_YEAR_SELECTED;
    public static final InputEvent MENU_ITEM_OPENED;
    public static final InputEvent CONTACT_US_INITIATED;
    public static final InputEvent HOME_OPENED;
    public static final SubmitEvent OPPORTUNITY_OPENED;
    public static final ToggleEvent INFORMATION_EXPANDED;
    public static final ToggleEvent INFORMATION_COLLAPSED;
    public static final ToggleEvent MESSAGE_MARKED_READ;
    public static final ToggleEvent MESSAGE_MARKED_UNREAD;
    public static final ToggleEvent MESSAGE_OPENED;
    public static final InputEvent TOOLBAR_NOTIFICATION_CENTER_OPENED;
    public static final InputEvent HOME_NOTIFICATION_CENTER_OPENED;
    public static final InputEvent NOTIFICATION_METHOD_SELECTOR_OPENED;
    public static final InputEvent NOTIFICATION_METHOD_SELECTED;
    public static final InputEvent INFORMATION_EXPANDED_BY_ACCOUNT;
    public static final InputEvent ACCOUNT_ACTIVITY_FILTER_OPENED;
    public static final InputEvent EXPENSE_PORTAL_OPENED;
    public static final InputEvent ADD_RECEIPT_OPENED;
    public static final InputEvent HISTORICAL_ACCOUNT_OPENED;
    public static final InputEvent ACCOUNT_ACTIVITY_MENU_EXPANDED;
    public static final InputEvent ACCOUNT_ACTIVITY_MENU_COLLAPSED;
    public static final ToggleEvent CLAIM_DETAILS_OPENED;
    public static final InputEvent MARK_AS_PAID_OPENED;
    public static final InputEvent MARK_AS_PAID_OPENED_FROM_ACTIVITY;
    public static final InputEvent CLAIM_SUMMARY_EXPANDED;
    public static final InputEvent PROFILE_EDIT_OPENED;
    public static final InputEvent DEPENDENT_ADD_OPENED;
    public static final InputEvent ACCOUNT_VALIDATION_OPENED;
    public static final InputEvent ACCOUNT_VALIDATE_SUBMITTED;
    public static final InputEvent ADDRESS_COPIED;
    public static final InputEvent DEPENDENT_ADDED;
    public static final InputEvent PROFILE_EDITED;
    public static final InputEvent REIMBURSEMENT_METHOD_SELECTED;
    public static final InputEvent REIMBURSEMENT_ACCOUNT_SUBMITTED;
    public static final InputEvent DEPENDENT_EDITED;
    public static final InputEvent DEPENDENT_EDIT_OPENED;
    public static final InputEvent ISSUE_DEPENDENT_CARD_REQUESTED;
    public static final InputEvent CARD_FLIPPED;
    public static final InputEvent CARD_ACTIVATE_SUBMITTED;
    public static final InputEvent CARD_VIEW_PIN;
    public static final InputEvent CARD_LOST_OR_STOLEN;
    public static final InputEvent CARD_LOST_OR_STOLEN_REISSUE_REQUESTED;
    public static final InputEvent CARD_REQUEST_INITIATED;
    public static final InputEvent CARD_REQUEST_SUBMITTED;
    public static final InputEvent ACCOUNT_SUMMARY_EXPANDED;
    public static final InputEvent ACCOUNTS_SHOW_YEARS;
    public static final InputEvent ACCOUNT_SUMMARY_COLLAPSED;
    public static final InputEvent ACCOUNT_VIEW_OPENED_ALT;
    public static final InputEvent ACCOUNT_VIEW_SCROLLED;
    public static final InputEvent HSA_LIMIT_SELECTED;
    public static final InputEvent HSA_CONTRIBUTION_INITIATED;
    public static final InputEvent ACCOUNT_EDIT_OPENED;
    public static final InputEvent ACCOUNT_TYPE_SELECTED;
    public static final InputEvent ACCOUNT_EDITED;
    public static final InputEvent DATE_SELECTOR_OPENED;
    public static final InputEvent HSA_CONTRIBUTION_PREVIEW_OPENED;
    public static final InputEvent DATE_SELECTED;
    public static final ToggleEvent HSA_CONTRIBUTION_SUBMITTED;
    public static final InputEvent ADD_RECEIPT_CAMERA_IMAGE_SELECTED;
    public static final InputEvent ADD_RECEIPT_GALLERY_IMAGE_SELECTED;
    public static final InputEvent ADD_RECEIPT_FILE_SELECTED;
    public static final InputEvent CAMERA_PERMISSION_SELECTED;
    public static final InputEvent PRIMARY_CARE_SELECTED;
    public static final InputEvent PROCEDURE_SELECTED;
    public static final InputEvent SPECIALIST_SELECTED;
    public static final InputEvent URGENT_CARE_FACILITY_SELECTED;
    public static final InputEvent DRUG_PRICES_SELECTED;
    public static final InputEvent PHARMACY_SELECTED;
    public static final InputEvent TYPE_OF_CARE_SELECTOR_OPENED;
    public static final InputEvent PROCEDURE_SEARCHED;
    public static final InputEvent PROCEDURE_SELECTOR_OPENED;
    public static final InputEvent SPECIALTY_SEARCHED;
    public static final InputEvent SPECIALTY_SELECTOR_OPENED;
    public static final ToggleEvent FIND_CARE_SEARCH_SUBMITTED;
    public static final ToggleEvent FIND_PHARMACY_SEARCH_SUBMITTED;
    public static final InputEvent CARE_PROVIDER_CALL_INITIATED;
    public static final InputEvent ADD_PRESCRIPTION_OPENED;
    public static final InputEvent PRESCRIPTION_DETAILS_OPENED;
    public static final InputEvent EDIT_PHARMACY_OPENED;
    public static final InputEvent SEARCH_RADIUS_SELECTOR_OPENED;
    public static final InputEvent PRESCRIPTION_SAVINGS_CARD_OPENED;
    public static final InputEvent EDIT_PRESCRIPTION_OPENED;
    public static final InputEvent DELETE_PRESCRIPTION_SUBMITTED;
    public static final InputEvent CHECK_PRESCRIPTION_SAVINGS_OPENED;
    public static final InputEvent PRESCRIPTION_SEARCHED;
    public static final InputEvent PRESCRIPTION_SELECTED;
    public static final SubmitEvent PRESCRIPTION_ADDED;
    public static final SubmitEvent PRESCRIPTION_ADD_CANCELED;
    public static final InputEvent PHARMACY_SEARCH_SUBMITTED;
    public static final InputEvent PHARMACY_CHANGED;
    public static final InputEvent LOCATION_PERMISSION_ALLOWED;
    public static final InputEvent LOCATION_PERMISSION_DENIED;
    public static final InputEvent PRESCRIPTION_SEARCH_SUBMITTED;
    public static final InputEvent INSURANCE_CARRIER_SEARCHED;
    public static final InputEvent INSURANCE_CARRIER_SELECTED;
    public static final InputEvent INSURANCE_PLAN_SEARCHED;
    public static final InputEvent INSURANCE_PLAN_SELECTED;
    public static final InputEvent INSURANCE_PLAN_CONFIRMED;
    public static final InputEvent PRESCRIPTION_SAVINGS_CARD_OPENED_ALT;
    public static final InputEvent CARE_PROVIDER_CALL_INITIATED_ALT;
    public static final InputEvent PRESCRIPTION_SAVINGS_CARD_ADDED_TO_WALLET;
    public static final InputEvent STATEMENT_DELIVERY_METHOD_SELECTED;
    public static final InputEvent TAX_FORM_DELIVERY_METHOD_SELECTED;
    public static final InputEvent SMS_REGISTRATION_SUBMITTED;
    public static final InputEvent EMAIL_ADDRESS_SUBMITTED;
    public static final InputEvent GEOLOCATION_PERMISSION_SELECTED;
    public static final InputEvent FUNDING_USER_EXPANDED;
    public static final InputEvent USER_CONDITIONS_EDIT_OPENED;
    public static final ToggleEvent USER_CONDITIONS_EDITED;
    public static final InputEvent RATING_INITIATED;
    public static final InputEvent RATING_DENIED;
    public static final InputEvent FAQ_EXPANDED;
    public static final InputEvent BIOMETRIC_LOGIN_SELECTED;
    public static final InputEvent USERNAME_CLEAR_INITIATED;
    public static final InputEvent DELETE_ACCOUNT_INITIATED;
    public static final InputEvent FEEDBACK_SENT;
    public static final InputEvent CALL_US_INITIATED;
    public static final SubmitEvent RESEND_CREDENTIALS_INITIATED;
    public static final SubmitEvent ADMINISTRATOR_CALL_INITIATED;
    public static final InputEvent ELIGIBILITY_SCAN_INITIATED;
    public static final SubmitEvent ITEM_ELIGIBILITY;
    public static final InputEvent DIRECT_DEPOSIT_ADDED;

    static {
        // The block runs once, on first use of the class, and builds the constants in order; if
        // any constructor here throws, initialization fails with ExceptionInInitializerError and
        // later uses of the class fail with NoClassDefFoundError. Every call that passes an
        // AnalyticsAction screen ends in a single int, and every call that passes null for the
        // screen is followed by 4 and then a second int. MENU_OPENED here passes MENU and then 2,
        // while ACCOUNT_CAROUSEL_SCROLLED below passes null, 4 and 2.
        MENU_OPENED = new InputEvent("Menu_Opened", BUTTON, AnalyticsAction.MENU, 2);
        ACCOUNT_CAROUSEL_SCROLLED = new InputEvent("Account_Carousel_Scrolled", NAVIGATION, null, 4, 2);
        // This constant and OPPORTUNITY_LIST_OPENED_VIA_LINK below share the name string, the
        // OPPORTUNITIES screen and the trailing 5. Only the ElementType, BUTTON here and
        // NAMED_LINK there, tells them apart.
        OPPORTUNITY_LIST_OPENED = new ToggleEvent("Opportunity_List_Opened", BUTTON, AnalyticsAction.OPPORTUNITIES, 5);
        ACCOUNT_VIEW_OPENED = new InputEvent("Account_View_Opened", NAMED_LINK, null, 4, 0);
        OPPORTUNITY_LIST_OPENED_VIA_LINK = new ToggleEvent("Opportunity_List_Opened", NAMED_LINK, AnalyticsAction.OPPORTUNITIES, 5);
        ACCOUNT_ACTIVITY_OPENED = new InputEvent("Account_Activity_Opened", BUTTON, AnalyticsAction.ACCOUNT_ACTIVITY, 2);
        ACCOUNTS_OPENED = new InputEvent("Accounts_Opened", BUTTON, AnalyticsAction.ACCOUNTS, 2);
        SCHEDULED_PAYMENTS_OPENED = new InputEvent("Scheduled_Payments_Opened", BUTTON, AnalyticsAction.SCHEDULED_PAYMENTS, 2);
        FIND_CARE_OPENED = new InputEvent("Find_Care_Opened", BUTTON, AnalyticsAction.FIND_CARE, 2);
        FUNDING_CALCULATOR_OPENED = new InputEvent("Funding_Calculator_Opened", BUTTON, AnalyticsAction.FUNDING_CALCULATOR, 2);
        MENU_CLOSED = new InputEvent("Menu_Closed", BUTTON, null, 4, 2);
        // A SubmitEvent with null screen whose final int is 1, unlike the 2 that the neighbouring
        // null-screen InputEvents end with.
        ACCOUNT_ACTIVITY_FILTERED = new SubmitEvent("Account_Activity_Filtered", BUTTON, null, 4, 1);
        HSA_CONTRIBUTION_YEAR_SELECTED = new InputEvent("HSA_Contribution_Year_Selected", SELECTOR, null, 4, 2);
        MENU_ITEM_OPENED = new InputEvent("Menu_Item_Opened", NAMED_LINK, null, 4, 2);
        CONTACT_US_INITIATED = new InputEvent("Contact_Us_Initiated", BUTTON, AnalyticsAction.CONTACT_US, 2);
        HOME_OPENED = new InputEvent("Home_Opened", BUTTON, AnalyticsAction.HOME, 2);
        // The final ints differ by group: OPPORTUNITY_OPENED and the three message events below
        // end in 4, and the information expand and collapse pair ends in 5.
        OPPORTUNITY_OPENED = new SubmitEvent("Opportunity_Opened", INFORMATION, null, 4, 4);
        // INFORMATION_EXPANDED and INFORMATION_COLLAPSED are ToggleEvents built from identical
        // arguments apart from their names.
        INFORMATION_EXPANDED = new ToggleEvent("Information_Expanded", INFORMATION, null, 4, 5);
        INFORMATION_COLLAPSED = new ToggleEvent("Information_Collapsed", INFORMATION, null, 4, 5);
        MESSAGE_MARKED_READ = new ToggleEvent("Message_Marked_Read", NAMED_LINK, null, 4, 4);
        MESSAGE_MARKED_UNREAD = new ToggleEvent("Message_Marked_Unread", NAMED_LINK, null, 4, 4);
        MESSAGE_OPENED = new ToggleEvent("Message_Opened", NAMED_LINK, null, 4, 4);
        // The toolbar and home notification-center events share element type, null screen and
        // ints, so only the name prefix, Toolbar or Home, separates them.
        TOOLBAR_NOTIFICATION_CENTER_OPENED = new InputEvent("Toolbar_NotificationCenterOpened", BUTTON, null, 4, 2);
        HOME_NOTIFICATION_CENTER_OPENED = new InputEvent("Home_NotificationCenterOpened", BUTTON, null, 4, 2);
        // Opening the method selector reports NOTIFICATION_METHOD_SELECTOR with 2, while the
        // selection itself uses SELECTOR type, the NOTIFICATION_METHOD screen and 4.
        NOTIFICATION_METHOD_SELECTOR_OPENED = new InputEvent("Notification_Method_Selector_Opened", NAMED_LINK, AnalyticsAction.NOTIFICATION_METHOD_SELECTOR, 2);
        NOTIFICATION_METHOD_SELECTED = new InputEvent("Notification_Method_Selected", SELECTOR, AnalyticsAction.NOTIFICATION_METHOD, 4);
        // Reuses the name string of INFORMATION_EXPANDED, but is declared and built as an
        // InputEvent that ends in 2, whereas the ToggleEvent ends in 5.
        INFORMATION_EXPANDED_BY_ACCOUNT = new InputEvent("Information_Expanded", INFORMATION, null, 4, 2);
        ACCOUNT_ACTIVITY_FILTER_OPENED = new InputEvent("Account_Activity_Filter_Opened", BUTTON, null, 4, 2);
        EXPENSE_PORTAL_OPENED = new InputEvent("Expense_Portal_Opened", BUTTON, AnalyticsAction.SUBMIT_CLAIM, 2);
        ADD_RECEIPT_OPENED = new InputEvent("Add_Receipt_Opened", BUTTON, null, 4, 2);
        HISTORICAL_ACCOUNT_OPENED = new InputEvent("Historical_Account_Opened", BUTTON, null, 4, 2);
        ACCOUNT_ACTIVITY_MENU_EXPANDED = new InputEvent("Account_Activity_Menu_Expanded", BUTTON, null, 4, 2);
        ACCOUNT_ACTIVITY_MENU_COLLAPSED = new InputEvent("Account_Activity_Menu_Collapsed", BUTTON, null, 4, 2);
        CLAIM_DETAILS_OPENED = new ToggleEvent("Claim_Details_Opened", BUTTON, null, 4, 0);
        MARK_AS_PAID_OPENED = new InputEvent("Mark_As_Paid_Opened", BUTTON, null, 4, 2);
        // Same name string and BUTTON type as MARK_AS_PAID_OPENED just above; this one carries the
        // ACCOUNT_ACTIVITY_MARK_AS_PAID screen where the other passes null.
        MARK_AS_PAID_OPENED_FROM_ACTIVITY = new InputEvent("Mark_As_Paid_Opened", BUTTON, AnalyticsAction.ACCOUNT_ACTIVITY_MARK_AS_PAID, 2);
        CLAIM_SUMMARY_EXPANDED = new InputEvent("Claim_Summary_Expanded", BUTTON, AnalyticsAction.ACCOUNT_ACTIVITY_CLAIM_SUMMARY, 2);
        PROFILE_EDIT_OPENED = new InputEvent("Profile_Edit_Opened", BUTTON, AnalyticsAction.EDIT_PROFILE, 2);
        DEPENDENT_ADD_OPENED = new InputEvent("Dependent_Add_Opened", BUTTON, AnalyticsAction.ADD_DEPENDENT, 2);
        ACCOUNT_VALIDATION_OPENED = new InputEvent("Account_Validation_Opened", BUTTON, AnalyticsAction.PROFILE_VALIDATION, 2);
        ACCOUNT_VALIDATE_SUBMITTED = new InputEvent("Account_Validate_Submitted", BUTTON, null, 4, 2);
        ADDRESS_COPIED = new InputEvent("Address_Copied", BUTTON, null, 4, 2);
        // DEPENDENT_ADDED and PROFILE_EDITED both report the PROFILE screen, so a screen value
        // alone does not show which of the two fired.
        DEPENDENT_ADDED = new InputEvent("Dependent_Added", BUTTON, AnalyticsAction.PROFILE, 2);
        PROFILE_EDITED = new InputEvent("Profile_Edited", BUTTON, AnalyticsAction.PROFILE, 2);
        REIMBURSEMENT_METHOD_SELECTED = new InputEvent("Reimbursement_Method_Selected", SELECTOR, null, 4, 2);
        REIMBURSEMENT_ACCOUNT_SUBMITTED = new InputEvent("Reimbursement_Account_Submitted", BUTTON, AnalyticsAction.EDIT_PROFILE, 2);
        DEPENDENT_EDITED = new InputEvent("Dependent_Edited", BUTTON, AnalyticsAction.DEPENDENT_PROFILE, 2);
        DEPENDENT_EDIT_OPENED = new InputEvent("Dependent_Edit_Opened", BUTTON, AnalyticsAction.EDIT_DEPENDENT_PROFILE, 2);
        ISSUE_DEPENDENT_CARD_REQUESTED = new InputEvent("Issue_Dependent_Card_Requested", BUTTON, null, 4, 2);
        // The card flip, activate and view-pin events carry no screen; the lost-or-stolen and
        // card-request events below do.
        CARD_FLIPPED = new InputEvent("Card_Flipped", BUTTON, null, 4, 2);
        CARD_ACTIVATE_SUBMITTED = new InputEvent("Card_Activate_Submitted", BUTTON, null, 4, 2);
        CARD_VIEW_PIN = new InputEvent("Card_View_Pin", BUTTON, null, 4, 2);
        // CARD_LOST_OR_STOLEN and CARD_REQUEST_INITIATED each carry their own screen, while the
        // reissue and submit events that follow both carry CARDS.
        CARD_LOST_OR_STOLEN = new InputEvent("Card_Lost_Or_Stolen", BUTTON, AnalyticsAction.CARDS_LOST_STOLEN, 2);
        CARD_LOST_OR_STOLEN_REISSUE_REQUESTED = new InputEvent("Card_Lost_Or_Stolen_Reissue_Requested", BUTTON, AnalyticsAction.CARDS, 2);
        CARD_REQUEST_INITIATED = new InputEvent("Card_Request_Initiated", BUTTON, AnalyticsAction.CARD_REQUEST, 2);
        CARD_REQUEST_SUBMITTED = new InputEvent("Card_Request_Submitted", BUTTON, AnalyticsAction.CARDS, 2);
        ACCOUNT_SUMMARY_EXPANDED = new InputEvent("Account_Summary_Expanded", BUTTON, null, 4, 2);
        ACCOUNTS_SHOW_YEARS = new InputEvent("Accounts_Show_Years", NAMED_LINK, null, 4, 2);
        ACCOUNT_SUMMARY_COLLAPSED = new InputEvent("Account_Summary_Collapsed", BUTTON, null, 4, 2);
        // Same name and NAMED_LINK type as ACCOUNT_VIEW_OPENED near the top of the block; the two
        // differ only in the final int, 2 here against 0 there.
        ACCOUNT_VIEW_OPENED_ALT = new InputEvent("Account_View_Opened", NAMED_LINK, null, 4, 2);
        ACCOUNT_VIEW_SCROLLED = new InputEvent("Account_View_Scrolled", NAVIGATION, null, 4, 2);
        HSA_LIMIT_SELECTED = new InputEvent("HSA_Limit_Selected", SELECTOR, null, 4, 2);
        // HSA_CONTRIBUTION_INITIATED and DATE_SELECTED both report the MAKE_CONTRIBUTION screen,
        // with different element types, BUTTON and SELECTOR.
        HSA_CONTRIBUTION_INITIATED = new InputEvent("HSA_Contribution_Initiated", BUTTON, AnalyticsAction.MAKE_CONTRIBUTION, 2);
        ACCOUNT_EDIT_OPENED = new InputEvent("Account_Edit_Opened", BUTTON, AnalyticsAction.BILL_PAY_EDIT_WITHDRAWAL_ACCOUNT, 2);
        ACCOUNT_TYPE_SELECTED = new InputEvent("Account_Type_Selected", SELECTOR, null, 4, 2);
        ACCOUNT_EDITED = new InputEvent("Account_Edited", BUTTON, AnalyticsAction.BILL_PAY_WITHDRAWAL_ACCOUNT, 2);
        DATE_SELECTOR_OPENED = new InputEvent("Date_Selector_Opened", BUTTON, AnalyticsAction.CONTRIBUTION_DATE, 2);
        HSA_CONTRIBUTION_PREVIEW_OPENED = new InputEvent("HSA_Contribution_Preview_Opened", BUTTON, AnalyticsAction.CONTRIBUTION_PREVIEW, 2);
        DATE_SELECTED = new InputEvent("Date_Selected", SELECTOR, AnalyticsAction.MAKE_CONTRIBUTION, 2);
        // A ToggleEvent with a screen and a final 3; INSURANCE_PLAN_CONFIRMED is the other
        // constant that pairs a screen with 3.
        HSA_CONTRIBUTION_SUBMITTED = new ToggleEvent("HSA_Contribution_Submitted", BUTTON, AnalyticsAction.CONTRIBUTION_CONFIRMATION, 3);
        ADD_RECEIPT_CAMERA_IMAGE_SELECTED = new InputEvent("Add_Receipt_Camera_Image_Selected", BUTTON, null, 4, 2);
        ADD_RECEIPT_GALLERY_IMAGE_SELECTED = new InputEvent("Add_Receipt_Gallery_Image_Selected", BUTTON, null, 4, 2);
        ADD_RECEIPT_FILE_SELECTED = new InputEvent("Add_Receipt_File_Selected", BUTTON, null, 4, 2);
        CAMERA_PERMISSION_SELECTED = new InputEvent("Camera_Permission_Selected", SELECTOR, null, 4, 2);
        // Of the care choices, PROCEDURE_SELECTED and SPECIALIST_SELECTED report
        // FIND_CARE_TYPE_SEARCH, while primary care, urgent care, drug prices and pharmacy report
        // FIND_CARE_SEARCH.
        PRIMARY_CARE_SELECTED = new InputEvent("Primary_Care_Selected", BUTTON, AnalyticsAction.FIND_CARE_SEARCH, 2);
        PROCEDURE_SELECTED = new InputEvent("Procedure_Selected", BUTTON, AnalyticsAction.FIND_CARE_TYPE_SEARCH, 2);
        SPECIALIST_SELECTED = new InputEvent("Specialist_Selected", BUTTON, AnalyticsAction.FIND_CARE_TYPE_SEARCH, 2);
        URGENT_CARE_FACILITY_SELECTED = new InputEvent("Urgent_Care_Facility_Selected", BUTTON, AnalyticsAction.FIND_CARE_SEARCH, 2);
        DRUG_PRICES_SELECTED = new InputEvent("Drug_Prices_Selected", BUTTON, AnalyticsAction.FIND_CARE_SEARCH, 2);
        PHARMACY_SELECTED = new InputEvent("Pharmacy_Selected", BUTTON, AnalyticsAction.FIND_CARE_SEARCH, 2);
        TYPE_OF_CARE_SELECTOR_OPENED = new InputEvent("Type_Of_Care_Selector_Opened", BUTTON, AnalyticsAction.FIND_CARE, 2);
        // Each SEARCH-type event in this block passes a null screen: procedure, specialty,
        // prescription, insurance carrier and insurance plan searches.
        PROCEDURE_SEARCHED = new InputEvent("Procedure_Searched", SEARCH, null, 4, 2);
        PROCEDURE_SELECTOR_OPENED = new InputEvent("Procedure_Selector_Opened", BUTTON, AnalyticsAction.FIND_CARE_SEARCH, 2);
        SPECIALTY_SEARCHED = new InputEvent("Specialty_Searched", SEARCH, null, 4, 2);
        SPECIALTY_SELECTOR_OPENED = new InputEvent("Specialty_Selector_Opened", BUTTON, AnalyticsAction.FIND_CARE_SEARCH, 2);
        // These two ToggleEvents use the same null, 4, 2 arguments as the plain InputEvents around
        // them, so only their class and name differ from those.
        FIND_CARE_SEARCH_SUBMITTED = new ToggleEvent("Find_Care_Search_Submitted", BUTTON, null, 4, 2);
        FIND_PHARMACY_SEARCH_SUBMITTED = new ToggleEvent("Find_Pharmacy_Search_Submitted", BUTTON, null, 4, 2);
        CARE_PROVIDER_CALL_INITIATED = new InputEvent("Care_Provider_Call_Initiated", NAMED_LINK, null, 4, 5);
        ADD_PRESCRIPTION_OPENED = new InputEvent("Add_Prescription_Opened", BUTTON, AnalyticsAction.MEDICINE_CABINET_ADD_PRESCRIPTION, 2);
        PRESCRIPTION_DETAILS_OPENED = new InputEvent("Prescription_Details_Opened", BUTTON, AnalyticsAction.MEDICINE_CABINET_EDIT_PRESCRIPTION, 2);
        EDIT_PHARMACY_OPENED = new InputEvent("Edit_Pharmacy_Opened", BUTTON, AnalyticsAction.MEDICINE_CABINET_ADD_PHARMACY, 2);
        SEARCH_RADIUS_SELECTOR_OPENED = new InputEvent("Search_Radius_Selector_Opened", BUTTON, null, 4, 2);
        PRESCRIPTION_SAVINGS_CARD_OPENED = new InputEvent("Prescription_Savings_Card_Opened", BUTTON, AnalyticsAction.RENVAVIK_RX, 2);
        // ADD_PRESCRIPTION_OPENED and EDIT_PRESCRIPTION_OPENED both report
        // MEDICINE_CABINET_ADD_PRESCRIPTION, while PRESCRIPTION_DETAILS_OPENED reports
        // MEDICINE_CABINET_EDIT_PRESCRIPTION.
        EDIT_PRESCRIPTION_OPENED = new InputEvent("Edit_Prescription_Opened", BUTTON, AnalyticsAction.MEDICINE_CABINET_ADD_PRESCRIPTION, 2);
        DELETE_PRESCRIPTION_SUBMITTED = new InputEvent("Delete_Prescription_Submitted", BUTTON, AnalyticsAction.MEDICINE_CABINET, 2);
        CHECK_PRESCRIPTION_SAVINGS_OPENED = new InputEvent("Check_Prescription_Savings_Opened", BUTTON, AnalyticsAction.MEDICINE_CABINET_DRUG_SEARCH, 2);
        PRESCRIPTION_SEARCHED = new InputEvent("Prescription_Searched", SEARCH, null, 4, 2);
        PRESCRIPTION_SELECTED = new InputEvent("Prescription_Selected", BUTTON, null, 4, 2);
        // The only two SubmitEvents that carry a screen both end in 0 and report MEDICINE_CABINET,
        // the same screen as DELETE_PRESCRIPTION_SUBMITTED.
        PRESCRIPTION_ADDED = new SubmitEvent("Prescription_Added", BUTTON, AnalyticsAction.MEDICINE_CABINET, 0);
        PRESCRIPTION_ADD_CANCELED = new SubmitEvent("Prescription_Add_Canceled", BUTTON, AnalyticsAction.MEDICINE_CABINET, 0);
        PHARMACY_SEARCH_SUBMITTED = new InputEvent("Pharmacy_Search_Submitted", BUTTON, null, 4, 2);
        PHARMACY_CHANGED = new InputEvent("Pharmacy_Changed", BUTTON, null, 4, 2);
        LOCATION_PERMISSION_ALLOWED = new InputEvent("Location_Permission_Allowed", BUTTON, null, 4, 2);
        LOCATION_PERMISSION_DENIED = new InputEvent("Location_Permission_Denied", BUTTON, null, 4, 2);
        PRESCRIPTION_SEARCH_SUBMITTED = new InputEvent("Prescription_Search_Submitted", BUTTON, AnalyticsAction.MEDICINE_CABINET_DRUG_SEARCH_RESULTS, 2);
        INSURANCE_CARRIER_SEARCHED = new InputEvent("Insurance_Carrier_Searched", SEARCH, null, 4, 2);
        INSURANCE_CARRIER_SELECTED = new InputEvent("Insurance_Carrier_Selected", BUTTON, null, 4, 2);
        INSURANCE_PLAN_SEARCHED = new InputEvent("Insurance_Plan_Searched", SEARCH, null, 4, 2);
        // Carrier search, carrier selection and plan search carry no screen. Plan selection
        // reports INSURANCE_CONFIRM_PROVIDER, and confirmation reports INSURANCE_SUCCESS with a
        // final 3.
        INSURANCE_PLAN_SELECTED = new InputEvent("Insurance_Plan_Selected", BUTTON, AnalyticsAction.INSURANCE_CONFIRM_PROVIDER, 2);
        INSURANCE_PLAN_CONFIRMED = new InputEvent("Insurance_Plan_Confirmed", BUTTON, AnalyticsAction.INSURANCE_SUCCESS, 3);
        // Same name, type and RENVAVIK_RX screen as PRESCRIPTION_SAVINGS_CARD_OPENED; only the
        // final int differs, 1 here against 2.
        PRESCRIPTION_SAVINGS_CARD_OPENED_ALT = new InputEvent("Prescription_Savings_Card_Opened", BUTTON, AnalyticsAction.RENVAVIK_RX, 1);
        // Same name and NAMED_LINK type as CARE_PROVIDER_CALL_INITIATED; this one ends in 1 where
        // that one ends in 5.
        CARE_PROVIDER_CALL_INITIATED_ALT = new InputEvent("Care_Provider_Call_Initiated", NAMED_LINK, null, 4, 1);
        PRESCRIPTION_SAVINGS_CARD_ADDED_TO_WALLET = new InputEvent("Prescript_Savings_Card_Added_To_Wallet", BUTTON, null, 4, 2);
        // The statement and tax-form delivery selections share SELECTOR type, null screen and
        // ints, so only their names separate them.
        STATEMENT_DELIVERY_METHOD_SELECTED = new InputEvent("Statement_Delivery_Method_Selected", SELECTOR, null, 4, 2);
        TAX_FORM_DELIVERY_METHOD_SELECTED = new InputEvent("Tax_Form_Delivery_Method_Selected", SELECTOR, null, 4, 2);
        SMS_REGISTRATION_SUBMITTED = new InputEvent("SMS_Registration_Submitted", BUTTON, null, 4, 2);
        EMAIL_ADDRESS_SUBMITTED = new InputEvent("Email_Address_Submitted", BUTTON, null, 4, 2);
        GEOLOCATION_PERMISSION_SELECTED = new InputEvent("Geolocation_Permission_Selected", BUTTON, null, 4, 2);
        FUNDING_USER_EXPANDED = new InputEvent("Funding_User_Expanded", BUTTON, null, 4, 2);
        USER_CONDITIONS_EDIT_OPENED = new InputEvent("User_Conditions_Edit_Opened", BUTTON, AnalyticsAction.FUNDING_CALC_EDIT_CONDITIONS, 2);
        // Reported as a ToggleEvent ending in 1 on the FUNDING_CALCULATOR screen, the same screen
        // FUNDING_CALCULATOR_OPENED uses.
        USER_CONDITIONS_EDITED = new ToggleEvent("User_Conditions_Edited", BUTTON, AnalyticsAction.FUNDING_CALCULATOR, 1);
        RATING_INITIATED = new InputEvent("Rating_Initiated", BUTTON, null, 4, 2);
        RATING_DENIED = new InputEvent("Rating_Denied", BUTTON, null, 4, 2);
        FAQ_EXPANDED = new InputEvent("FAQ_Expanded", NAMED_LINK, null, 4, 2);
        BIOMETRIC_LOGIN_SELECTED = new InputEvent("Biometric_Login_Selected", SELECTOR, null, 4, 2);
        USERNAME_CLEAR_INITIATED = new InputEvent("Username_Clear_Initiated", BUTTON, null, 4, 2);
        DELETE_ACCOUNT_INITIATED = new InputEvent("Delete_Acount_Initiated", BUTTON, null, 4, 2);
        FEEDBACK_SENT = new InputEvent("Feedback_Sent", BUTTON, null, 4, 2);
        CALL_US_INITIATED = new InputEvent("Call_Us_Initiated", NAMED_LINK, null, 4, 2);
        // The three SubmitEvents at the end of the block all pass a null screen, ending in 2, 2
        // and 3 in that order.
        RESEND_CREDENTIALS_INITIATED = new SubmitEvent("Resend_Credentials_Initiated", BUTTON, null, 4, 2);
        ADMINISTRATOR_CALL_INITIATED = new SubmitEvent("Administrator_Call_Initiated", NAMED_LINK, null, 4, 2);
        ELIGIBILITY_SCAN_INITIATED = new InputEvent("Eligibility_Scan_Initiated", BUTTON, null, 4, 2);
        ITEM_ELIGIBILITY = new SubmitEvent("Item_Eligibility", BUTTON, null, 4, 3);
        // PROFILE_EDIT_OPENED, REIMBURSEMENT_ACCOUNT_SUBMITTED and this event all report
        // EDIT_PROFILE, so a screen value alone does not show which of them fired.
        DIRECT_DEPOSIT_ADDED = new InputEvent("Direct_Deposit_Added", BUTTON, AnalyticsAction.EDIT_PROFILE, 2);
    }

    /**
     * Holds no state and ignores its marker argument; DEFAULT passes null for it, and both DEFAULT
     * and Companion refer to this single instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
