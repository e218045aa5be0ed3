/*
 * Maps Android layout resources to their androidx data binding classes. A static SparseIntArray
 * turns each layout resource id into an index from 1 to 269. getDataBinder switches on that index,
 * checks the root view's tag string and builds the binding class that the tag names; it throws
 * when the tag is missing or does not match. Indices above 100 are sent by integer arithmetic to
 * one of four helper methods. A second getDataBinder overload does the same for layouts whose
 * bindings take an array of root views, and getLayoutId goes the other way, from tag string to
 * layout id, through a map in the nested LayoutTagLookup class.
 */
package com.zenrador.fismobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bpc.fismobile.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides its lookup methods for this module's
 * layouts. The class keeps no instance state: every lookup reads static tables, so all instances
 * give the same answers. Where a method has no case for a layout it returns null or 0 rather than
 * throwing. A layout that does have a case always ends in an exception when the root tag is null
 * or is not one of the tag strings that case lists.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * The key is the layout resource id from R.layout and the value is the 1-based index that the
   * switches use. SparseIntArray.get returns 0 for a missing key, so index 0 is left free to mean
   * an unknown layout, and every guard below tests for a value above 0 or above a block's lower
   * bound. The initial capacity of 269 equals the number of put calls in the static block below.
   * The field is public and mutable, but nothing in this class writes to it after class
   * initialisation.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(269);

  static {
    // Indices run from 1 to 269 with no gaps and mostly follow the alphabetical order of the
    // layout names. The switch blocks and helpers depend on that run. A gap would leave a case
    // that nothing reaches. Reusing an index would send two layouts to the same case, where the
    // second layout's tag fails the equals test and throws IllegalArgumentException. Indices 1 to
    // 50 are handled by the first switch in the single-view getDataBinder.
    layoutIdToIndex.put(R.layout.account_info_row, 1);

    layoutIdToIndex.put(R.layout.account_item_action, 2);

    layoutIdToIndex.put(R.layout.account_list_item, 3);

    layoutIdToIndex.put(R.layout.account_list_simple_item, 4);

    layoutIdToIndex.put(R.layout.account_preferences_adapter, 5);

    layoutIdToIndex.put(R.layout.activity_login, 6);

    layoutIdToIndex.put(R.layout.activity_main, 7);

    layoutIdToIndex.put(R.layout.activity_onboarding, 8);

    layoutIdToIndex.put(R.layout.activity_web_view, 9);

    layoutIdToIndex.put(R.layout.adapter_account_details_menu_item, 10);

    layoutIdToIndex.put(R.layout.adapter_repayment_account_activity, 11);

    layoutIdToIndex.put(R.layout.adapter_repayment_account_activity_date, 12);

    layoutIdToIndex.put(R.layout.bill_pay_item, 13);

    // Index 14 is the first of twenty layouts whose binding class is built from an array of root
    // views. Each of them has a case in both getDataBinder overloads: the single-view overload
    // wraps the one view in a one-element array, and the array overload passes the caller's array
    // through. If such a layout changes between one root and several roots, both overloads have to
    // change together.
    layoutIdToIndex.put(R.layout.calendar_days_view, 14);

    layoutIdToIndex.put(R.layout.calendar_header_view, 15);

    layoutIdToIndex.put(R.layout.calendar_item_view, 16);

    // Indices 17 and 18, like 14, have array-taking bindings. They are the calendar views that the
    // array overload handles in its first switch, next to date_picker_view.
    layoutIdToIndex.put(R.layout.calendar_months_view, 17);

    layoutIdToIndex.put(R.layout.calendar_years_view, 18);

    layoutIdToIndex.put(R.layout.care_type_search_fragment, 19);

    layoutIdToIndex.put(R.layout.chart_funding_calculator_balance_costs, 20);

    layoutIdToIndex.put(R.layout.contribution_by_year, 21);

    layoutIdToIndex.put(R.layout.contribution_per_pay_check, 22);

    layoutIdToIndex.put(R.layout.contribution_summary, 23);

    // Index 24 has two variants of the layout, a default one and an sw600dp one, each with its own
    // binding class. The default variant's binding takes an array of roots while the sw600dp
    // variant's takes a single view. For that reason the array overload of getDataBinder accepts
    // only the default tag for this index.
    layoutIdToIndex.put(R.layout.date_picker_view, 24);

    layoutIdToIndex.put(R.layout.dialog_list_item, 25);

    // The binding for this layout is app.databinding.SavingsSummaryBinding, a class in a second
    // package whose name does not follow the layout name. A search by layout name finds its case
    // only through the tag string and the exception message. The same split holds for indices 39,
    // 51, 64, 84, 116, 153, 166, 207, 225, 240 and 253, which are the other eleven layouts bound
    // to classes in app.databinding.
    layoutIdToIndex.put(R.layout.drug_order_savings_template, 26);

    layoutIdToIndex.put(R.layout.drug_search_item, 27);

    layoutIdToIndex.put(R.layout.drug_selectable_item, 28);

    layoutIdToIndex.put(R.layout.faq_item, 29);

    // Indices 30 to 34, and later 227 to 233, belong to find_care layouts whose binding classes
    // use the QuanoTix name in place of the layout's own words. Their class names therefore cannot
    // be derived from the layout names when a case is added or renamed; the tag strings and
    // messages keep the find_care names.
    layoutIdToIndex.put(R.layout.find_care_all_insurances_fragment, 30);

    layoutIdToIndex.put(R.layout.find_care_all_insurances_item_content, 31);

    layoutIdToIndex.put(R.layout.find_care_all_insurances_item_header, 32);

    layoutIdToIndex.put(R.layout.find_care_fragment, 33);

    layoutIdToIndex.put(R.layout.find_care_search_fragment, 34);

    layoutIdToIndex.put(R.layout.form_withdrawal_account, 35);

    layoutIdToIndex.put(R.layout.fragment_about_us, 36);

    layoutIdToIndex.put(R.layout.fragment_account_activity, 37);

    layoutIdToIndex.put(R.layout.fragment_account_activity_details, 38);

    // Index 39 is bound to app.databinding.AccountActivityItemSummaryBinding. Its tag and error
    // message use the layout name fragment_account_activity_summary, so renaming the layout
    // changes those two strings and the put here, but not the class reference.
    layoutIdToIndex.put(R.layout.fragment_account_activity_summary, 39);

    layoutIdToIndex.put(R.layout.fragment_account_contributions, 40);

    // fragment_account_details also exists in an sw600dp folder. Both copies share this one
    // resource id and so this one index. getDataBinder tells them apart only by the folder part of
    // the root tag, and each copy gets its own binding class.
    layoutIdToIndex.put(R.layout.fragment_account_details, 41);

    layoutIdToIndex.put(R.layout.fragment_account_details_menu, 42);

    layoutIdToIndex.put(R.layout.fragment_account_hsa_advance, 43);

    // fragment_account_investments is another layout with an sw600dp copy. Like the others it
    // takes a single entry here, because the entry is keyed by resource id, and two entries in
    // LayoutTagLookup, one per tag string.
    layoutIdToIndex.put(R.layout.fragment_account_investments, 44);

    layoutIdToIndex.put(R.layout.fragment_account_list, 45);

    layoutIdToIndex.put(R.layout.fragment_account_menu, 46);

    layoutIdToIndex.put(R.layout.fragment_account_preferences, 47);

    layoutIdToIndex.put(R.layout.fragment_account_preferences_auto_payment, 48);

    layoutIdToIndex.put(R.layout.fragment_account_preferences_auto_reimbursement, 49);

    layoutIdToIndex.put(R.layout.fragment_account_validation, 50);

    // From index 51 on, the single-view getDataBinder reaches a layout only after the first switch
    // has found no case. The root tag is then read and null-checked again in the block guarded by
    // greater than 50.
    layoutIdToIndex.put(R.layout.fragment_accounts, 51);

    layoutIdToIndex.put(R.layout.fragment_add_dependent, 52);

    layoutIdToIndex.put(R.layout.fragment_add_dependent_accounts, 53);

    layoutIdToIndex.put(R.layout.fragment_add_prescription, 54);

    layoutIdToIndex.put(R.layout.fragment_alert_dialog, 55);

    layoutIdToIndex.put(R.layout.fragment_alert_dialog_action_item, 56);

    layoutIdToIndex.put(R.layout.fragment_attach_receipt_confirmation, 57);

    layoutIdToIndex.put(R.layout.fragment_base_date_selectable, 58);

    layoutIdToIndex.put(R.layout.fragment_bill_pay_item_details, 59);

    layoutIdToIndex.put(R.layout.fragment_bill_pay_list, 60);

    layoutIdToIndex.put(R.layout.fragment_bill_pay_withdrawal_account, 61);

    layoutIdToIndex.put(R.layout.fragment_biometrics_confirmation, 62);

    layoutIdToIndex.put(R.layout.fragment_card_report_lost_stolen, 63);

    layoutIdToIndex.put(R.layout.fragment_cards, 64);

    // fragment_challenge has a default and an sw600dp copy. It keeps one index here but two tag
    // entries in LayoutTagLookup, both mapping back to R.layout.fragment_challenge, so getLayoutId
    // returns the same id for either tag.
    layoutIdToIndex.put(R.layout.fragment_challenge, 65);

    layoutIdToIndex.put(R.layout.fragment_change_password, 66);

    layoutIdToIndex.put(R.layout.fragment_check_eligibility, 67);

    layoutIdToIndex.put(R.layout.fragment_chronic_conditions_selector, 68);

    layoutIdToIndex.put(R.layout.fragment_claim_receipt, 69);

    layoutIdToIndex.put(R.layout.fragment_clear_biometric, 70);

    layoutIdToIndex.put(R.layout.fragment_clear_credentials, 71);

    layoutIdToIndex.put(R.layout.fragment_clear_username, 72);

    layoutIdToIndex.put(R.layout.fragment_confirm_insurance_provider, 73);

    layoutIdToIndex.put(R.layout.fragment_contact_us, 74);

    layoutIdToIndex.put(R.layout.fragment_contribution_confirmation, 75);

    layoutIdToIndex.put(R.layout.fragment_contribution_date, 76);

    layoutIdToIndex.put(R.layout.fragment_contribution_preview, 77);

    layoutIdToIndex.put(R.layout.fragment_dependent_details, 78);

    layoutIdToIndex.put(R.layout.fragment_drug_search, 79);

    layoutIdToIndex.put(R.layout.fragment_drug_search_results, 80);

    layoutIdToIndex.put(R.layout.fragment_drug_type_search, 81);

    layoutIdToIndex.put(R.layout.fragment_drug_type_search_details, 82);

    layoutIdToIndex.put(R.layout.fragment_edit_dependent, 83);

    layoutIdToIndex.put(R.layout.fragment_edit_profile, 84);

    layoutIdToIndex.put(R.layout.fragment_eligible_expenses, 85);

    layoutIdToIndex.put(R.layout.fragment_faq, 86);

    layoutIdToIndex.put(R.layout.fragment_feedback, 87);

    layoutIdToIndex.put(R.layout.fragment_find_location, 88);

    layoutIdToIndex.put(R.layout.fragment_forgot_username, 89);

    // fragment_funding_calculator has three variants: default, sw600dp and sw720dp. Case 90
    // therefore tests three tag strings, and LayoutTagLookup holds three tags that all map to this
    // one resource id.
    layoutIdToIndex.put(R.layout.fragment_funding_calculator, 90);

    layoutIdToIndex.put(R.layout.fragment_funding_calculator_conditions, 91);

    layoutIdToIndex.put(R.layout.fragment_greeting_onboarding, 92);

    layoutIdToIndex.put(R.layout.fragment_home, 93);

    layoutIdToIndex.put(R.layout.fragment_home_account, 94);

    layoutIdToIndex.put(R.layout.fragment_hsa_contributions_account_details, 95);

    layoutIdToIndex.put(R.layout.fragment_hsa_contributions_account_form, 96);

    layoutIdToIndex.put(R.layout.fragment_insurance_provider, 97);

    layoutIdToIndex.put(R.layout.fragment_insurance_provider_success, 98);

    layoutIdToIndex.put(R.layout.fragment_landing, 99);

    // Index 100 is the last one handled inline in getDataBinder. Everything from 101 upward is
    // passed to the bindLayouts helper methods.
    layoutIdToIndex.put(R.layout.fragment_landing_background_item, 100);

    // Indices 101 to 150 are bound in bindLayouts101To150. The dispatch expression gives (101 - 1)
    // / 50 = 2 at the low end and (150 - 1) / 50 = 2 at the high end, so the whole range selects
    // group 2.
    layoutIdToIndex.put(R.layout.fragment_list_items_dialog, 101);

    layoutIdToIndex.put(R.layout.fragment_login_problems, 102);

    layoutIdToIndex.put(R.layout.fragment_make_contribution, 103);

    layoutIdToIndex.put(R.layout.fragment_mark_as_paid, 104);

    // Indices 105 and 106 are the medicine_cabinet layouts. Their binding classes are named with
    // ZenviLio instead of the layout's words, so the class names have to be looked up in the
    // helper rather than derived.
    layoutIdToIndex.put(R.layout.fragment_medicine_cabinet, 105);

    layoutIdToIndex.put(R.layout.fragment_medicine_cabinet_prompt, 106);

    layoutIdToIndex.put(R.layout.fragment_message, 107);

    layoutIdToIndex.put(R.layout.fragment_message_setting_item, 108);

    layoutIdToIndex.put(R.layout.fragment_message_settings, 109);

    layoutIdToIndex.put(R.layout.fragment_message_settings_add_mobile_number, 110);

    layoutIdToIndex.put(R.layout.fragment_message_settings_edit_mobile_number, 111);

    layoutIdToIndex.put(R.layout.fragment_notification_center, 112);

    layoutIdToIndex.put(R.layout.fragment_onboarding_almost_done, 113);

    layoutIdToIndex.put(R.layout.fragment_onboarding_greeting, 114);

    layoutIdToIndex.put(R.layout.fragment_online_repayment, 115);

    layoutIdToIndex.put(R.layout.fragment_online_repayment_bank, 116);

    layoutIdToIndex.put(R.layout.fragment_online_repayment_pay, 117);

    layoutIdToIndex.put(R.layout.fragment_online_repayment_pay_preview, 118);

    layoutIdToIndex.put(R.layout.fragment_online_repayment_pay_success, 119);

    layoutIdToIndex.put(R.layout.fragment_opportunities, 120);

    layoutIdToIndex.put(R.layout.fragment_opportunity_add_email_address, 121);

    layoutIdToIndex.put(R.layout.fragment_opportunity_add_email_address_success, 122);

    layoutIdToIndex.put(R.layout.fragment_opportunity_add_mobile_phone, 123);

    layoutIdToIndex.put(R.layout.fragment_opportunity_add_mobile_phone_success, 124);

    layoutIdToIndex.put(R.layout.fragment_pharmacy_name_search, 125);

    layoutIdToIndex.put(R.layout.fragment_prescription_details, 126);

    // fragment_prescription_savings has an sw600dp copy. Both copies are bound from the bare view
    // in bindLayouts101To150, so neither binding takes an array of roots.
    layoutIdToIndex.put(R.layout.fragment_prescription_savings, 127);

    layoutIdToIndex.put(R.layout.fragment_privacy_and_security, 128);

    layoutIdToIndex.put(R.layout.fragment_profile, 129);

    layoutIdToIndex.put(R.layout.fragment_provider_details, 130);

    layoutIdToIndex.put(R.layout.fragment_provider_search_results, 131);

    layoutIdToIndex.put(R.layout.fragment_register_unable_to_register, 132);

    layoutIdToIndex.put(R.layout.fragment_reimbursement_method_selector, 133);

    layoutIdToIndex.put(R.layout.fragment_request_card, 134);

    layoutIdToIndex.put(R.layout.fragment_request_card_confirm, 135);

    layoutIdToIndex.put(R.layout.fragment_select_code_delivery, 136);

    layoutIdToIndex.put(R.layout.fragment_settings, 137);

    // fragment_sign_in has an sw600dp copy with its own binding class. Its footer layout,
    // layout_sign_in_footer at index 168, has one as well.
    layoutIdToIndex.put(R.layout.fragment_sign_in, 138);

    layoutIdToIndex.put(R.layout.fragment_sign_in_users, 139);

    layoutIdToIndex.put(R.layout.fragment_sign_up, 140);

    layoutIdToIndex.put(R.layout.fragment_sign_up_confirmation, 141);

    layoutIdToIndex.put(R.layout.fragment_sign_up_credentials, 142);

    layoutIdToIndex.put(R.layout.fragment_sign_up_employee, 143);

    layoutIdToIndex.put(R.layout.fragment_sign_up_questions, 144);

    layoutIdToIndex.put(R.layout.fragment_simple_account_list, 145);

    layoutIdToIndex.put(R.layout.fragment_statement_delivery, 146);

    layoutIdToIndex.put(R.layout.fragment_statement_delivery_confirmation, 147);

    layoutIdToIndex.put(R.layout.fragment_tax_form_delivery, 148);

    layoutIdToIndex.put(R.layout.fragment_tax_form_delivery_confirmation, 149);

    layoutIdToIndex.put(R.layout.fragment_terms_and_conditions, 150);

    // Indices 151 to 200 go to bindLayouts151To200. The dispatch expression gives (151 - 1) / 50 =
    // 3 and (200 - 1) / 50 = 3.
    layoutIdToIndex.put(R.layout.fragment_transaction_details, 151);

    layoutIdToIndex.put(R.layout.fragment_transactions, 152);

    layoutIdToIndex.put(R.layout.fragment_two_fa_verification, 153);

    layoutIdToIndex.put(R.layout.fragment_two_fa_verification_confirmation, 154);

    layoutIdToIndex.put(R.layout.fragment_two_factor_enter_code, 155);

    // Indices 156 and 157 break the alphabetical run: the renvavik layouts sit between the
    // two_factor and layout_ entries. Dispatch depends only on the numeric index, so where a name
    // falls in the alphabet has no effect on which case handles it.
    layoutIdToIndex.put(R.layout.renvavik_rx_card_item, 156);

    layoutIdToIndex.put(R.layout.renvavik_saving_card_fragment, 157);

    // Index 158 is the only layout where both the default and the sw600dp variant have
    // array-taking bindings. Both overloads of getDataBinder therefore accept either tag for it
    // and build either binding from an array.
    layoutIdToIndex.put(R.layout.layout_account_contributions_sections, 158);

    layoutIdToIndex.put(R.layout.layout_direct_deposit_account_type, 159);

    layoutIdToIndex.put(R.layout.layout_direct_deposit_form, 160);

    layoutIdToIndex.put(R.layout.layout_header, 161);

    layoutIdToIndex.put(R.layout.layout_home_accounts_pager, 162);

    layoutIdToIndex.put(R.layout.layout_home_opportunities, 163);

    layoutIdToIndex.put(R.layout.layout_home_repayment, 164);

    layoutIdToIndex.put(R.layout.layout_home_toolbar_with_greeting, 165);

    layoutIdToIndex.put(R.layout.layout_opportunities_help, 166);

    layoutIdToIndex.put(R.layout.layout_opportunities_subtitle, 167);

    // layout_sign_in_footer's sw600dp copy is listed before the default copy both in its case and
    // in LayoutTagLookup. The order has no effect in either place.
    layoutIdToIndex.put(R.layout.layout_sign_in_footer, 168);

    layoutIdToIndex.put(R.layout.layout_withdrawal_account_help, 169);

    layoutIdToIndex.put(R.layout.mail_order_provider_item, 170);

    layoutIdToIndex.put(R.layout.median_cost_chart, 171);

    layoutIdToIndex.put(R.layout.median_cost_chart_item, 172);

    layoutIdToIndex.put(R.layout.message_item, 173);

    layoutIdToIndex.put(R.layout.message_settings_item, 174);

    layoutIdToIndex.put(R.layout.pending_contribution, 175);

    layoutIdToIndex.put(R.layout.pending_contributions, 176);

    layoutIdToIndex.put(R.layout.pharmacy_address_item, 177);

    layoutIdToIndex.put(R.layout.pharmacy_item, 178);

    layoutIdToIndex.put(R.layout.pharmacy_search_fragment, 179);

    layoutIdToIndex.put(R.layout.prescription_item, 180);

    layoutIdToIndex.put(R.layout.profile2_fragment, 181);

    layoutIdToIndex.put(R.layout.provider_item_fragment, 182);

    layoutIdToIndex.put(R.layout.savings_selection_fragment, 183);

    layoutIdToIndex.put(R.layout.search_item, 184);

    layoutIdToIndex.put(R.layout.selectable_checked_item, 185);

    layoutIdToIndex.put(R.layout.selectable_currency_edit_item, 186);

    layoutIdToIndex.put(R.layout.selectable_drawable_item, 187);

    layoutIdToIndex.put(R.layout.selectable_header_details_item, 188);

    layoutIdToIndex.put(R.layout.selectable_iconed_item, 189);

    layoutIdToIndex.put(R.layout.selectable_item, 190);

    layoutIdToIndex.put(R.layout.simple_dialog_bottom_sheet_dialog_layout, 191);

    layoutIdToIndex.put(R.layout.simple_dialog_bottom_sheet_item, 192);

    layoutIdToIndex.put(R.layout.simple_message_item, 193);

    layoutIdToIndex.put(R.layout.simple_web_view_fragment, 194);

    layoutIdToIndex.put(R.layout.skip_button, 195);

    layoutIdToIndex.put(R.layout.transaction_item, 196);

    layoutIdToIndex.put(R.layout.view_account_activity_details_section, 197);

    layoutIdToIndex.put(R.layout.view_account_activity_item, 198);

    layoutIdToIndex.put(R.layout.view_account_activity_section, 199);

    layoutIdToIndex.put(R.layout.view_accounts_tab, 200);

    // Indices 201 to 250 go to bindLayouts201To250. The dispatch expression gives (201 - 1) / 50 =
    // 4 and (250 - 1) / 50 = 4.
    layoutIdToIndex.put(R.layout.view_add_dependent_account_item, 201);

    layoutIdToIndex.put(R.layout.view_add_dependent_dropdown, 202);

    layoutIdToIndex.put(R.layout.view_arrowed_container, 203);

    layoutIdToIndex.put(R.layout.view_auto_size_font_spinner, 204);

    layoutIdToIndex.put(R.layout.view_autocomplete_item, 205);

    layoutIdToIndex.put(R.layout.view_bottom_menu_item, 206);

    layoutIdToIndex.put(R.layout.view_card_details_row, 207);

    layoutIdToIndex.put(R.layout.view_card_item, 208);

    layoutIdToIndex.put(R.layout.view_claim_details_row, 209);

    layoutIdToIndex.put(R.layout.view_condition_item, 210);

    layoutIdToIndex.put(R.layout.view_confirmation_code_edit_view, 211);

    layoutIdToIndex.put(R.layout.view_dependent_item, 212);

    layoutIdToIndex.put(R.layout.view_details_row, 213);

    layoutIdToIndex.put(R.layout.view_dropdown_2_lines_item, 214);

    layoutIdToIndex.put(R.layout.view_dropdown_item, 215);

    layoutIdToIndex.put(R.layout.view_edit_profile_input_row, 216);

    layoutIdToIndex.put(R.layout.view_eligible_expense_filter, 217);

    layoutIdToIndex.put(R.layout.view_eligible_expense_item, 218);

    layoutIdToIndex.put(R.layout.view_filter_dialog, 219);

    layoutIdToIndex.put(R.layout.view_filter_dialog_choose_text_item, 220);

    layoutIdToIndex.put(R.layout.view_filter_dialog_currency_item, 221);

    layoutIdToIndex.put(R.layout.view_filter_dialog_date_item, 222);

    layoutIdToIndex.put(R.layout.view_filter_dialog_group_item, 223);

    layoutIdToIndex.put(R.layout.view_filter_dialog_select_item, 224);

    layoutIdToIndex.put(R.layout.view_filter_dialog_text_item, 225);

    layoutIdToIndex.put(R.layout.view_filter_list_items_dialog, 226);

    layoutIdToIndex.put(R.layout.view_find_care_categories_adapter_item, 227);

    layoutIdToIndex.put(R.layout.view_find_care_details_tile, 228);

    layoutIdToIndex.put(R.layout.view_find_care_insurances_tile, 229);

    layoutIdToIndex.put(R.layout.view_find_care_locations_adapter, 230);

    layoutIdToIndex.put(R.layout.view_find_care_locations_tile, 231);

    layoutIdToIndex.put(R.layout.view_find_care_main_tile, 232);

    layoutIdToIndex.put(R.layout.view_find_care_phones_adapter_item, 233);

    layoutIdToIndex.put(R.layout.view_funding_calculator_dependent_item, 234);

    layoutIdToIndex.put(R.layout.view_generic_dialog, 235);

    layoutIdToIndex.put(R.layout.view_generic_dialog_item, 236);

    layoutIdToIndex.put(R.layout.view_horizontal_menu, 237);

    layoutIdToIndex.put(R.layout.view_horizontal_menu_item, 238);

    layoutIdToIndex.put(R.layout.view_horizontal_pill_menu, 239);

    layoutIdToIndex.put(R.layout.view_horizontal_pill_menu_item, 240);

    layoutIdToIndex.put(R.layout.view_hsa_advance_item, 241);

    layoutIdToIndex.put(R.layout.view_hsa_advance_outstanding_item, 242);

    layoutIdToIndex.put(R.layout.view_hsa_contribution_account, 243);

    // view_labeled_radio_button_group has an sw600dp copy, and both of its bindings take a single
    // view.
    layoutIdToIndex.put(R.layout.view_labeled_radio_button_group, 244);

    layoutIdToIndex.put(R.layout.view_notificarions_opportunity_item, 245);

    layoutIdToIndex.put(R.layout.view_notification_titled_linear_layout, 246);

    layoutIdToIndex.put(R.layout.view_opportunity_item, 247);

    layoutIdToIndex.put(R.layout.view_outline_progress, 248);

    layoutIdToIndex.put(R.layout.view_phone_number_edit_text, 249);

    layoutIdToIndex.put(R.layout.view_prescription_savings_drug_table, 250);

    // Indices 251 to 269 go to bindLayouts251To300, since (251 - 1) / 50 = 5 and (269 - 1) / 50 =
    // 5. Any index up to 300 still gives (300 - 1) / 50 = 5. An index of 301 or more gives 6 or
    // more, which has no case in the dispatch, so getDataBinder would return null for it until a
    // new helper and case are added.
    layoutIdToIndex.put(R.layout.view_prescription_savings_pharmacy_table, 251);

    layoutIdToIndex.put(R.layout.view_profile_adapter_item, 252);

    layoutIdToIndex.put(R.layout.view_provider_state_dropdown, 253);

    layoutIdToIndex.put(R.layout.view_question_selected_item, 254);

    layoutIdToIndex.put(R.layout.view_remembered_user, 255);

    layoutIdToIndex.put(R.layout.view_search_edit_text, 256);

    layoutIdToIndex.put(R.layout.view_side_menu, 257);

    layoutIdToIndex.put(R.layout.view_side_menu_child, 258);

    layoutIdToIndex.put(R.layout.view_side_menu_group, 259);

    layoutIdToIndex.put(R.layout.view_side_menu_icon_item, 260);

    layoutIdToIndex.put(R.layout.view_sign_up_question, 261);

    layoutIdToIndex.put(R.layout.view_spinner, 262);

    layoutIdToIndex.put(R.layout.view_summary_section, 263);

    // Indices 264, 267 and 269 are the last three multi-root layouts. Their cases appear both in
    // bindLayouts251To300, wrapped in one-element arrays, and in the array overload's block
    // guarded by greater than 150.
    layoutIdToIndex.put(R.layout.view_titled_linear_layout, 264);

    layoutIdToIndex.put(R.layout.view_titled_section, 265);

    layoutIdToIndex.put(R.layout.view_toast, 266);

    layoutIdToIndex.put(R.layout.view_user_alerts_count, 267);

    layoutIdToIndex.put(R.layout.widget_account_header, 268);

    // This is the 269th and last put. A new layout needs four things: a put here with the next
    // index, a matching case in the helper for that index's group, its tag entries in
    // LayoutTagLookup, and, if its binding takes an array of roots, a case in the array overload
    // as well.
    layoutIdToIndex.put(R.layout.widget_small_ratingbar, 269);
  }

  /**
   * Returns the binding for a view inflated from the given layout id, or null when the id is not
   * in layoutIdToIndex. The view's tag must be the string naming the resource folder and layout
   * with a _0 suffix, and the folder part picks between variant binding classes. Worked example:
   * for index 120 the guards greater than 0, greater than 50 and greater than 100 all pass. The
   * first two switches have no case 120, and the third block computes (120 - 1) / 50 = 2 and
   * returns what bindLayouts101To150 builds.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0. That skips every guarded block below, and the method
    // ends at return null without touching the view.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // This block is entered for every known index, not only 1 to 50. For a higher index the switch
    // finds no case and control falls through to the next guarded block.
    if(localizedLayoutId > 0) {
      // For any known index the view must be non-null, because getTag is called on it without a
      // check; a null view throws NullPointerException here.
      final Object tag = view.getTag();
      // A missing tag is rejected before any case is tried. A null tag therefore throws
      // RuntimeException for every known layout, never the IllegalArgumentException of a
      // mismatched tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the expected string literal to the tag with
      // equals, which returns false rather than throwing when the tag is some other type. On a
      // match it constructs the binding; otherwise it throws IllegalArgumentException naming the
      // layout and printing the received tag.
      switch(localizedLayoutId) {
        // Binding classes are written as fully qualified names from two packages, databinding and
        // app.databinding, and neither is imported. Moving or renaming a binding class means
        // editing every name here that refers to it, in both overloads where the layout has an
        // array-taking binding.
        case  1: {
          // The tag must match exactly, including the folder prefix and the _0 suffix. A tag such
          // as layout/account_info_row without the suffix fails and reaches the throw below.
          if ("layout/account_info_row_0".equals(tag)) {
            return new databinding.AccountInfoRowBinding(component, view);
          }
          // The message names the layout, not the binding class, and includes the tag the view
          // actually carries. For example, it shows a layout-sw600dp prefix where only the default
          // folder is accepted, which points straight at the missing variant branch.
          throw new IllegalArgumentException("The tag for account_info_row is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/account_item_action_0".equals(tag)) {
            return new databinding.AccountItemActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_item_action is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/account_list_item_0".equals(tag)) {
            return new databinding.AccountListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_list_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/account_list_simple_item_0".equals(tag)) {
            return new databinding.AccountListSimpleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_list_simple_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/account_preferences_adapter_0".equals(tag)) {
            return new databinding.AccountPreferencesAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_preferences_adapter is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_login_0".equals(tag)) {
            return new databinding.ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_main_0".equals(tag)) {
            return new databinding.ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new databinding.ActivityOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new databinding.ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/adapter_account_details_menu_item_0".equals(tag)) {
            return new databinding.AdapterAccountDetailsMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_account_details_menu_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/adapter_repayment_account_activity_0".equals(tag)) {
            return new databinding.AdapterRepaymentAccountActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_repayment_account_activity is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/adapter_repayment_account_activity_date_0".equals(tag)) {
            return new databinding.AdapterRepaymentAccountActivityDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_repayment_account_activity_date is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bill_pay_item_0".equals(tag)) {
            return new databinding.BillPayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bill_pay_item is invalid. Received: " + tag);
        }
        // calendar_days_view's binding takes an array of roots, so the single view is wrapped in a
        // one-element array here. A call with several roots is handled by the array overload's
        // case 14.
        case  14: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new databinding.CalendarDaysViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/calendar_header_view_0".equals(tag)) {
            return new databinding.CalendarHeaderViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_header_view is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/calendar_item_view_0".equals(tag)) {
            return new databinding.CalendarItemViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_item_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new databinding.CalendarMonthsViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new databinding.CalendarYearsViewBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/care_type_search_fragment_0".equals(tag)) {
            return new databinding.CareTypeSearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for care_type_search_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/chart_funding_calculator_balance_costs_0".equals(tag)) {
            return new databinding.ChartFundingCalculatorBalanceCostsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_funding_calculator_balance_costs is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/contribution_by_year_0".equals(tag)) {
            return new databinding.ContributionByYearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_by_year is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/contribution_per_pay_check_0".equals(tag)) {
            return new databinding.ContributionPerPayCheckBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_per_pay_check is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/contribution_summary_0".equals(tag)) {
            return new databinding.ContributionSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_summary is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new databinding.DatePickerViewBinding(component, new View[]{view});
          }
          // Case 24 accepts two tags. The default tag builds DatePickerViewBinding from a
          // one-element array, while the sw600dp tag builds DatePickerViewSw600dpBinding from the
          // bare view, because the two variants' bindings take different root shapes.
          if ("layout-sw600dp/date_picker_view_0".equals(tag)) {
            return new databinding.DatePickerViewSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/dialog_list_item_0".equals(tag)) {
            return new databinding.DialogListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_item is invalid. Received: " + tag);
        }
        // The only app.databinding class among indices 1 to 25. Its layout name and class name
        // share no words, so the tag literal is the only link between the two.
        case  26: {
          if ("layout/drug_order_savings_template_0".equals(tag)) {
            return new app.databinding.SavingsSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drug_order_savings_template is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/drug_search_item_0".equals(tag)) {
            return new databinding.DrugSearchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drug_search_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/drug_selectable_item_0".equals(tag)) {
            return new databinding.DrugSelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drug_selectable_item is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/faq_item_0".equals(tag)) {
            return new databinding.FaqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_item is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/find_care_all_insurances_fragment_0".equals(tag)) {
            return new databinding.QuanoTixAllInsurancesFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_fragment is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/find_care_all_insurances_item_content_0".equals(tag)) {
            return new databinding.QuanoTixAllInsurancesItemContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_item_content is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/find_care_all_insurances_item_header_0".equals(tag)) {
            return new databinding.QuanoTixAllInsurancesItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for find_care_all_insurances_item_header is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/find_care_fragment_0".equals(tag)) {
            return new databinding.QuanoTixFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for find_care_fragment is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/find_care_search_fragment_0".equals(tag)) {
            return new databinding.QuanoTixSearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for find_care_search_fragment is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/form_withdrawal_account_0".equals(tag)) {
            return new databinding.FormWithdrawalAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_withdrawal_account is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new databinding.FragmentAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_account_activity_0".equals(tag)) {
            return new databinding.FragmentAccountActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_account_activity_details_0".equals(tag)) {
            return new databinding.FragmentAccountActivityDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity_details is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_account_activity_summary_0".equals(tag)) {
            return new app.databinding.AccountActivityItemSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_activity_summary is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_account_contributions_0".equals(tag)) {
            return new databinding.FragmentAccountContributionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_contributions is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_account_details_0".equals(tag)) {
            return new databinding.FragmentAccountDetailsBinding(component, view);
          }
          if ("layout-sw600dp/fragment_account_details_0".equals(tag)) {
            return new databinding.FragmentAccountDetailsSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_account_details_menu_0".equals(tag)) {
            return new databinding.FragmentAccountDetailsMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_details_menu is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_account_hsa_advance_0".equals(tag)) {
            return new databinding.FragmentAccountHsaAdvanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_hsa_advance is invalid. Received: " + tag);
        }
        // The sw600dp tag is tested before the default tag here. Because the two strings differ,
        // at most one equals test can succeed, so swapping these if blocks would not change which
        // binding is returned.
        case  44: {
          if ("layout-sw600dp/fragment_account_investments_0".equals(tag)) {
            return new databinding.FragmentAccountInvestmentsSw600dpBinding(component, view);
          }
          if ("layout/fragment_account_investments_0".equals(tag)) {
            return new databinding.FragmentAccountInvestmentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_investments is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_account_list_0".equals(tag)) {
            return new databinding.FragmentAccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_account_menu_0".equals(tag)) {
            return new databinding.FragmentAccountMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/fragment_account_preferences_0".equals(tag)) {
            return new databinding.FragmentAccountPreferencesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_account_preferences_auto_payment_0".equals(tag)) {
            return new databinding.FragmentAccountPreferencesAutoPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_payment is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_account_preferences_auto_reimbursement_0".equals(tag)) {
            return new databinding.FragmentAccountPreferencesAutoReimbursementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_preferences_auto_reimbursement is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_account_validation_0".equals(tag)) {
            return new databinding.FragmentAccountValidationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_validation is invalid. Received: " + tag);
        }
      }
    }
    // The second guard reuses the same index. For indices 1 to 50 the first switch has already
    // returned or thrown, so in practice only 51 and above arrive here.
    if(localizedLayoutId > 50) {
      // Each block declares its own local tag, so the tag is read again here. It comes from the
      // same view, so the null check repeats with the same outcome as before.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  51: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new app.databinding.AccountListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_add_dependent_0".equals(tag)) {
            return new databinding.FragmentAddDependentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dependent is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/fragment_add_dependent_accounts_0".equals(tag)) {
            return new databinding.FragmentAddDependentAccountsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dependent_accounts is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_add_prescription_0".equals(tag)) {
            return new databinding.FragmentAddPrescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_prescription is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_alert_dialog_0".equals(tag)) {
            return new databinding.FragmentAlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_alert_dialog_action_item_0".equals(tag)) {
            return new databinding.FragmentAlertDialogActionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_dialog_action_item is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_attach_receipt_confirmation_0".equals(tag)) {
            return new databinding.FragmentAttachReceiptConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attach_receipt_confirmation is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_base_date_selectable_0".equals(tag)) {
            return new databinding.FragmentBaseDateSelectableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_date_selectable is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_bill_pay_item_details_0".equals(tag)) {
            return new databinding.FragmentBillPayItemDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_item_details is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_bill_pay_list_0".equals(tag)) {
            return new databinding.FragmentBillPayListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_list is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_bill_pay_withdrawal_account_0".equals(tag)) {
            return new databinding.FragmentBillPayWithdrawalAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_pay_withdrawal_account is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_biometrics_confirmation_0".equals(tag)) {
            return new databinding.FragmentBiometricsConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometrics_confirmation is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_card_report_lost_stolen_0".equals(tag)) {
            return new databinding.FragmentCardReportLostStolenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_report_lost_stolen is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_cards_0".equals(tag)) {
            return new app.databinding.CardsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
        }
        // fragment_challenge's two variants share the resource id passed in, so only the tag's
        // folder prefix shows which file the view was inflated from.
        case  65: {
          if ("layout/fragment_challenge_0".equals(tag)) {
            return new databinding.FragmentChallengeBinding(component, view);
          }
          if ("layout-sw600dp/fragment_challenge_0".equals(tag)) {
            return new databinding.FragmentChallengeSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenge is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new databinding.FragmentChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_check_eligibility_0".equals(tag)) {
            return new databinding.FragmentCheckEligibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_eligibility is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_chronic_conditions_selector_0".equals(tag)) {
            return new databinding.FragmentChronicConditionsSelectorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chronic_conditions_selector is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_claim_receipt_0".equals(tag)) {
            return new databinding.FragmentClaimReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claim_receipt is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_clear_biometric_0".equals(tag)) {
            return new databinding.FragmentClearBiometricBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_biometric is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_clear_credentials_0".equals(tag)) {
            return new databinding.FragmentClearCredentialsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_credentials is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_clear_username_0".equals(tag)) {
            return new databinding.FragmentClearUsernameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clear_username is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_confirm_insurance_provider_0".equals(tag)) {
            return new databinding.FragmentConfirmInsuranceProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_insurance_provider is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new databinding.FragmentContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_contribution_confirmation_0".equals(tag)) {
            return new databinding.FragmentContributionConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_confirmation is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_contribution_date_0".equals(tag)) {
            return new databinding.FragmentContributionDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_date is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_contribution_preview_0".equals(tag)) {
            return new databinding.FragmentContributionPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contribution_preview is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_dependent_details_0".equals(tag)) {
            return new databinding.FragmentDependentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dependent_details is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_drug_search_0".equals(tag)) {
            return new databinding.FragmentDrugSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_search is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_drug_search_results_0".equals(tag)) {
            return new databinding.FragmentDrugSearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_search_results is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_drug_type_search_0".equals(tag)) {
            return new databinding.FragmentDrugTypeSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_type_search is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_drug_type_search_details_0".equals(tag)) {
            return new databinding.FragmentDrugTypeSearchDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drug_type_search_details is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_edit_dependent_0".equals(tag)) {
            return new databinding.FragmentEditDependentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_dependent is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new app.databinding.ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_eligible_expenses_0".equals(tag)) {
            return new databinding.FragmentEligibleExpensesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eligible_expenses is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new databinding.FragmentFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new databinding.FragmentFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_find_location_0".equals(tag)) {
            return new databinding.FragmentFindLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_location is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_forgot_username_0".equals(tag)) {
            return new databinding.FragmentForgotUsernameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_username is invalid. Received: " + tag);
        }
        // The three fragment_funding_calculator tags are tested in the order default, sw720dp,
        // sw600dp. The strings are distinct, so only one can match. Adding or removing a variant
        // means one if block here and one tag entry in LayoutTagLookup.
        case  90: {
          if ("layout/fragment_funding_calculator_0".equals(tag)) {
            return new databinding.FragmentFundingCalculatorBinding(component, view);
          }
          if ("layout-sw720dp/fragment_funding_calculator_0".equals(tag)) {
            return new databinding.FragmentFundingCalculatorSw720dpBinding(component, view);
          }
          if ("layout-sw600dp/fragment_funding_calculator_0".equals(tag)) {
            return new databinding.FragmentFundingCalculatorSw600dpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_funding_calculator is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_funding_calculator_conditions_0".equals(tag)) {
            return new databinding.FragmentFundingCalculatorConditionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_funding_calculator_conditions is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_greeting_onboarding_0".equals(tag)) {
            return new databinding.FragmentGreetingOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting_onboarding is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new databinding.FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_home_account_0".equals(tag)) {
            return new databinding.FragmentHomeAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_account is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/fragment_hsa_contributions_account_details_0".equals(tag)) {
            return new databinding.FragmentHsaContributionsAccountDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_details is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_hsa_contributions_account_form_0".equals(tag)) {
            return new databinding.FragmentHsaContributionsAccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hsa_contributions_account_form is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_insurance_provider_0".equals(tag)) {
            return new databinding.FragmentInsuranceProviderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_provider is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_insurance_provider_success_0".equals(tag)) {
            return new databinding.FragmentInsuranceProviderSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_provider_success is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/fragment_landing_0".equals(tag)) {
            return new databinding.FragmentLandingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/fragment_landing_background_item_0".equals(tag)) {
            return new databinding.FragmentLandingBackgroundItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_landing_background_item is invalid. Received: " + tag);
        }
      }
    }
    // Guard for indices 101 and above. As with the second block, only indices above 100 reach it
    // in practice, because every case from 1 to 100 either returns or throws.
    if(localizedLayoutId > 100) {
      // The tag read and null-checked here is passed to the helpers, which do not read it from the
      // view again.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // indices above 100 are bound by one helper per group of 50
      switch((localizedLayoutId - 1) / 50) {
        // The dispatch uses integer division. The minus one keeps each group's upper bound inside
        // its group: index 150 gives 149 / 50 = 2, which is bindLayouts101To150 where its case
        // lives. Without the minus one it would give 150 / 50 = 3 and land in a helper with no
        // case 150, which returns null.
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        // Group 5 covers 251 to 300 by the arithmetic, and the highest index currently in
        // layoutIdToIndex is 269.
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for index 0, meaning a layout id this mapper does not own, and for any index whose
    // group has no case in the dispatch above.
    return null;
  }

  /**
   * Binds layouts whose binding class is built from several root views. Only the twenty multi-root
   * indices have cases here. A known single-root layout such as fragment_home at index 93 passes
   * the first guard, finds no case and fails the greater than 150 guard, so the method returns
   * null. Only the tag of views[0] is checked; the remaining elements are passed to the binding
   * constructor as they are.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the index lookup, so the views[0] access below is
    // always within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload reads the same index table as the single-view one, so both overloads agree on
    // which index a layout id has.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first element must not be null, because getTag is called on it
      // directly; a null views[0] throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // This first switch holds the four multi-root layouts with indices up to 24. The remaining
        // multi-root layouts, from 158 upward, are in the block guarded by greater than 150.
        case  14: {
          if ("layout/calendar_days_view_0".equals(tag)) {
            return new databinding.CalendarDaysViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_days_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/calendar_months_view_0".equals(tag)) {
            return new databinding.CalendarMonthsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_months_view is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/calendar_years_view_0".equals(tag)) {
            return new databinding.CalendarYearsViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for calendar_years_view is invalid. Received: " + tag);
        }
        // Only the default date_picker_view tag is accepted here. The sw600dp variant's binding
        // takes a single view and is built by the other overload, so its tag reaching this path
        // throws IllegalArgumentException.
        case  24: {
          if ("layout/date_picker_view_0".equals(tag)) {
            return new databinding.DatePickerViewBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for date_picker_view is invalid. Received: " + tag);
        }
      }
    }
    // No multi-root layout lies between 25 and 150, so any index in that range misses the first
    // switch and fails this guard, giving null. Example: index 158 passes greater than 0, misses
    // every case in the first switch, then passes greater than 150 and matches case 158 here.
    if(localizedLayoutId > 150) {
      // Indices up to 24 that have a case have already returned or thrown, so reaching this line
      // means the index is above 150.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Case 158 accepts both the default and the sw600dp tag and passes the whole array to
        // whichever binding matches, unlike date_picker_view, whose sw600dp tag is refused on this
        // path.
        case  158: {
          if ("layout/layout_account_contributions_sections_0".equals(tag)) {
            return new databinding.LayoutAccountContributionsSectionsBinding(component, views);
          }
          if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
            return new databinding.LayoutAccountContributionsSectionsSw600dpBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
            return new databinding.LayoutDirectDepositAccountTypeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/layout_direct_deposit_form_0".equals(tag)) {
            return new databinding.LayoutDirectDepositFormBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/layout_home_accounts_pager_0".equals(tag)) {
            return new databinding.LayoutHomeAccountsPagerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/pending_contributions_0".equals(tag)) {
            return new databinding.PendingContributionsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
            return new databinding.SimpleDialogBottomSheetDialogLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/view_account_activity_details_section_0".equals(tag)) {
            return new databinding.ViewAccountActivityDetailsSectionBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/view_arrowed_container_0".equals(tag)) {
            return new databinding.ViewArrowedContainerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
            return new databinding.ViewAutoSizeFontSpinnerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/view_hsa_advance_item_0".equals(tag)) {
            return new databinding.ViewHsaAdvanceItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
            return new databinding.ViewHsaAdvanceOutstandingItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
            return new databinding.ViewNotificationTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/view_phone_number_edit_text_0".equals(tag)) {
            return new databinding.ViewPhoneNumberEditTextBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
        }
        case  264: {
          if ("layout/view_titled_linear_layout_0".equals(tag)) {
            return new databinding.ViewTitledLinearLayoutBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/view_user_alerts_count_0".equals(tag)) {
            return new databinding.ViewUserAlertsCountBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/widget_small_ratingbar_0".equals(tag)) {
            return new databinding.WidgetSmallRatingbarBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts whose binding takes a single view.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, through
   * LayoutTagLookup.layoutIdsByTag. The first call that reads the map initialises the nested
   * class, which runs its static block once, and Java class initialisation makes the filled map
   * visible to every thread. Tags of qualifier variants map to the same id as the default tag; for
   * example, both fragment_sign_in tags give R.layout.fragment_sign_in.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching LayoutTagLookup, so a null lookup does not trigger the
    // map's initialisation.
    if (tag == null) {
      return 0;
    }
    // The result is kept as Integer because HashMap.get returns null for an unknown tag, and
    // unboxing that null directly into an int would throw NullPointerException.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    // Returning 0 for an unknown tag matches the 0 that SparseIntArray.get gives for an unknown
    // id, so 0 is the single not-found value in both lookup directions.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This module's layouts bind no variables of their own, so it names no BR ids; the dependency
   * mapper names the shared ones.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId; the argument is never read.
    return null;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of the library's baseAdapters mapper
   * as the only dependency.
   */
  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below. The list is created per call, so changes a
    // caller makes to it do not carry over to later calls.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    // A new dependency mapper is created on every call, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles indices 101 to 150 for the single-view getDataBinder. The caller has already checked
   * that the tag is non-null, so the cases only compare it. If this helper is called directly with
   * a null tag, every equals test is false and the case throws IllegalArgumentException instead of
   * the caller's RuntimeException.
   */
  public final ViewDataBinding bindLayouts101To150(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/fragment_list_items_dialog_0".equals(tag)) {
          return new databinding.FragmentListItemsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_items_dialog is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_login_problems_0".equals(tag)) {
          return new databinding.FragmentLoginProblemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_problems is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_make_contribution_0".equals(tag)) {
          return new databinding.FragmentMakeContributionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_contribution is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_mark_as_paid_0".equals(tag)) {
          return new databinding.FragmentMarkAsPaidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mark_as_paid is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_medicine_cabinet_0".equals(tag)) {
          return new databinding.FragmentZenviLioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_medicine_cabinet_prompt_0".equals(tag)) {
          return new databinding.FragmentZenviLioPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medicine_cabinet_prompt is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new databinding.FragmentMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_message_setting_item_0".equals(tag)) {
          return new databinding.FragmentMessageSettingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_setting_item is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_message_settings_0".equals(tag)) {
          return new databinding.FragmentMessageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_message_settings_add_mobile_number_0".equals(tag)) {
          return new databinding.FragmentMessageSettingsAddMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_add_mobile_number is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_message_settings_edit_mobile_number_0".equals(tag)) {
          return new databinding.FragmentMessageSettingsEditMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_settings_edit_mobile_number is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new databinding.FragmentNotificationCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_onboarding_almost_done_0".equals(tag)) {
          return new databinding.FragmentOnboardingAlmostDoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_almost_done is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_onboarding_greeting_0".equals(tag)) {
          return new databinding.FragmentOnboardingGreetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_greeting is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_online_repayment_0".equals(tag)) {
          return new databinding.FragmentOnlineRepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_online_repayment_bank_0".equals(tag)) {
          return new app.databinding.OnlineRepaymentBankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_bank is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_online_repayment_pay_0".equals(tag)) {
          return new databinding.FragmentOnlineRepaymentPayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_online_repayment_pay_preview_0".equals(tag)) {
          return new databinding.FragmentOnlineRepaymentPayPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_preview is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_online_repayment_pay_success_0".equals(tag)) {
          return new databinding.FragmentOnlineRepaymentPaySuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_repayment_pay_success is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_opportunities_0".equals(tag)) {
          return new databinding.FragmentOpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunities is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_opportunity_add_email_address_0".equals(tag)) {
          return new databinding.FragmentOpportunityAddEmailAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_opportunity_add_email_address_success_0".equals(tag)) {
          return new databinding.FragmentOpportunityAddEmailAddressSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_email_address_success is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_opportunity_add_mobile_phone_0".equals(tag)) {
          return new databinding.FragmentOpportunityAddMobilePhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_opportunity_add_mobile_phone_success_0".equals(tag)) {
          return new databinding.FragmentOpportunityAddMobilePhoneSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opportunity_add_mobile_phone_success is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_pharmacy_name_search_0".equals(tag)) {
          return new databinding.FragmentPharmacyNameSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pharmacy_name_search is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_prescription_details_0".equals(tag)) {
          return new databinding.FragmentPrescriptionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
      }
      // Both fragment_prescription_savings variants are built from the bare view. The sw600dp test
      // coming first makes no difference, since only one string can equal the tag.
      case  127: {
        if ("layout-sw600dp/fragment_prescription_savings_0".equals(tag)) {
          return new databinding.FragmentPrescriptionSavingsSw600dpBinding(component, view);
        }
        if ("layout/fragment_prescription_savings_0".equals(tag)) {
          return new databinding.FragmentPrescriptionSavingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prescription_savings is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_privacy_and_security_0".equals(tag)) {
          return new databinding.FragmentPrivacyAndSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_and_security is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new databinding.FragmentProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_provider_details_0".equals(tag)) {
          return new databinding.FragmentProviderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_details is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_provider_search_results_0".equals(tag)) {
          return new databinding.FragmentProviderSearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_provider_search_results is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_register_unable_to_register_0".equals(tag)) {
          return new databinding.FragmentRegisterUnableToRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_unable_to_register is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_reimbursement_method_selector_0".equals(tag)) {
          return new databinding.FragmentReimbursementMethodSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reimbursement_method_selector is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_request_card_0".equals(tag)) {
          return new databinding.FragmentRequestCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_request_card_confirm_0".equals(tag)) {
          return new databinding.FragmentRequestCardConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_card_confirm is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_select_code_delivery_0".equals(tag)) {
          return new databinding.FragmentSelectCodeDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_code_delivery is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new databinding.FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // fragment_sign_in's sw600dp copy has its own binding class. LayoutTagLookup maps both tags
      // to R.layout.fragment_sign_in, so getLayoutId gives the same id for either.
      case  138: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new databinding.FragmentSignInBinding(component, view);
        }
        if ("layout-sw600dp/fragment_sign_in_0".equals(tag)) {
          return new databinding.FragmentSignInSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_sign_in_users_0".equals(tag)) {
          return new databinding.FragmentSignInUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in_users is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new databinding.FragmentSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_sign_up_confirmation_0".equals(tag)) {
          return new databinding.FragmentSignUpConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_confirmation is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_sign_up_credentials_0".equals(tag)) {
          return new databinding.FragmentSignUpCredentialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_credentials is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_sign_up_employee_0".equals(tag)) {
          return new databinding.FragmentSignUpEmployeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_employee is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_sign_up_questions_0".equals(tag)) {
          return new databinding.FragmentSignUpQuestionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_questions is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_simple_account_list_0".equals(tag)) {
          return new databinding.FragmentSimpleAccountListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_account_list is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_statement_delivery_0".equals(tag)) {
          return new databinding.FragmentStatementDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_statement_delivery_confirmation_0".equals(tag)) {
          return new databinding.FragmentStatementDeliveryConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_delivery_confirmation is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_tax_form_delivery_0".equals(tag)) {
          return new databinding.FragmentTaxFormDeliveryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_tax_form_delivery_confirmation_0".equals(tag)) {
          return new databinding.FragmentTaxFormDeliveryConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_form_delivery_confirmation is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new databinding.FragmentTermsAndConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
    }
    // Reached only when this helper is called with an index outside 101 to 150, because
    // getDataBinder sends it nothing else.
    return null;
  }

  /**
   * Handles indices 151 to 200. Seven of these cases, 158, 159, 160, 162, 176, 191 and 197, wrap
   * the single view in a one-element array because their bindings take an array of roots, and the
   * same seven have cases in the array overload of getDataBinder.
   */
  public final ViewDataBinding bindLayouts151To200(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        if ("layout/fragment_transaction_details_0".equals(tag)) {
          return new databinding.FragmentTransactionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new databinding.FragmentTransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_two_fa_verification_0".equals(tag)) {
          return new app.databinding.VerifyCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_two_fa_verification_confirmation_0".equals(tag)) {
          return new databinding.FragmentTwoFaVerificationConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_fa_verification_confirmation is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_two_factor_enter_code_0".equals(tag)) {
          return new databinding.FragmentTwoFactorEnterCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_enter_code is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/renvavik_rx_card_item_0".equals(tag)) {
          return new databinding.RenvavikRxCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for renvavik_rx_card_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/renvavik_saving_card_fragment_0".equals(tag)) {
          return new databinding.RenvavikSavingCardFragmentBinding(component, view);
        }
        // The sw600dp copy of renvavik_saving_card_fragment gets its own binding class.
        if ("layout-sw600dp/renvavik_saving_card_fragment_0".equals(tag)) {
          return new databinding.RenvavikSavingCardFragmentSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for renvavik_saving_card_fragment is invalid. Received: " + tag);
      }
      // Both variants of layout_account_contributions_sections take an array, so the single view
      // is wrapped whichever tag matches.
      case  158: {
        if ("layout/layout_account_contributions_sections_0".equals(tag)) {
          return new databinding.LayoutAccountContributionsSectionsBinding(component, new View[]{view});
        }
        if ("layout-sw600dp/layout_account_contributions_sections_0".equals(tag)) {
          return new databinding.LayoutAccountContributionsSectionsSw600dpBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_account_contributions_sections is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/layout_direct_deposit_account_type_0".equals(tag)) {
          return new databinding.LayoutDirectDepositAccountTypeBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_account_type is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/layout_direct_deposit_form_0".equals(tag)) {
          return new databinding.LayoutDirectDepositFormBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_direct_deposit_form is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/layout_header_0".equals(tag)) {
          return new databinding.LayoutHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/layout_home_accounts_pager_0".equals(tag)) {
          return new databinding.LayoutHomeAccountsPagerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_home_accounts_pager is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/layout_home_opportunities_0".equals(tag)) {
          return new databinding.LayoutHomeOpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_opportunities is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/layout_home_repayment_0".equals(tag)) {
          return new databinding.LayoutHomeRepaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_repayment is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/layout_home_toolbar_with_greeting_0".equals(tag)) {
          return new databinding.LayoutHomeToolbarWithGreetingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_toolbar_with_greeting is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/layout_opportunities_help_0".equals(tag)) {
          return new app.databinding.HelpOpportunitiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_help is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/layout_opportunities_subtitle_0".equals(tag)) {
          return new databinding.LayoutOpportunitiesSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_opportunities_subtitle is invalid. Received: " + tag);
      }
      // layout_sign_in_footer's sw600dp copy is tested first and, like the default copy, is bound
      // from the bare view.
      case  168: {
        if ("layout-sw600dp/layout_sign_in_footer_0".equals(tag)) {
          return new databinding.LayoutSignInFooterSw600dpBinding(component, view);
        }
        if ("layout/layout_sign_in_footer_0".equals(tag)) {
          return new databinding.LayoutSignInFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_in_footer is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/layout_withdrawal_account_help_0".equals(tag)) {
          return new databinding.LayoutWithdrawalAccountHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdrawal_account_help is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/mail_order_provider_item_0".equals(tag)) {
          return new databinding.MailOrderProviderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mail_order_provider_item is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/median_cost_chart_0".equals(tag)) {
          return new databinding.MedianCostChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/median_cost_chart_item_0".equals(tag)) {
          return new databinding.MedianCostChartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for median_cost_chart_item is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/message_item_0".equals(tag)) {
          return new databinding.MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/message_settings_item_0".equals(tag)) {
          return new databinding.MessageSettingsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_settings_item is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/pending_contribution_0".equals(tag)) {
          return new databinding.PendingContributionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_contribution is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/pending_contributions_0".equals(tag)) {
          return new databinding.PendingContributionsBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for pending_contributions is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/pharmacy_address_item_0".equals(tag)) {
          return new databinding.PharmacyAddressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_address_item is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/pharmacy_item_0".equals(tag)) {
          return new databinding.PharmacyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/pharmacy_search_fragment_0".equals(tag)) {
          return new databinding.PharmacySearchFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pharmacy_search_fragment is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/prescription_item_0".equals(tag)) {
          return new databinding.PrescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_item is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/profile2_fragment_0".equals(tag)) {
          return new databinding.Profile2FragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile2_fragment is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/provider_item_fragment_0".equals(tag)) {
          return new databinding.ProviderItemFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for provider_item_fragment is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/savings_selection_fragment_0".equals(tag)) {
          return new databinding.SavingsSelectionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for savings_selection_fragment is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/search_item_0".equals(tag)) {
          return new databinding.SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/selectable_checked_item_0".equals(tag)) {
          return new databinding.SelectableCheckedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_checked_item is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/selectable_currency_edit_item_0".equals(tag)) {
          return new databinding.SelectableCurrencyEditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_currency_edit_item is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/selectable_drawable_item_0".equals(tag)) {
          return new databinding.SelectableDrawableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_drawable_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/selectable_header_details_item_0".equals(tag)) {
          return new databinding.SelectableHeaderDetailsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_header_details_item is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/selectable_iconed_item_0".equals(tag)) {
          return new databinding.SelectableIconedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_iconed_item is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/selectable_item_0".equals(tag)) {
          return new databinding.SelectableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_item is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/simple_dialog_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new databinding.SimpleDialogBottomSheetDialogLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/simple_dialog_bottom_sheet_item_0".equals(tag)) {
          return new databinding.SimpleDialogBottomSheetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_dialog_bottom_sheet_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/simple_message_item_0".equals(tag)) {
          return new databinding.SimpleMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_message_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/simple_web_view_fragment_0".equals(tag)) {
          return new databinding.SimpleWebViewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_web_view_fragment is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/skip_button_0".equals(tag)) {
          return new databinding.SkipButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skip_button is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/transaction_item_0".equals(tag)) {
          return new databinding.TransactionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/view_account_activity_details_section_0".equals(tag)) {
          return new databinding.ViewAccountActivityDetailsSectionBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_account_activity_details_section is invalid. Received: " + tag);
      }
      // Both variants of view_account_activity_item bind a single view. The tag alone decides
      // between the sw600dp binding and the default one.
      case  198: {
        if ("layout-sw600dp/view_account_activity_item_0".equals(tag)) {
          return new databinding.ViewAccountActivityItemSw600dpBinding(component, view);
        }
        if ("layout/view_account_activity_item_0".equals(tag)) {
          return new databinding.ViewAccountActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_item is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_account_activity_section_0".equals(tag)) {
          return new databinding.ViewAccountActivitySectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_activity_section is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/view_accounts_tab_0".equals(tag)) {
          return new databinding.ViewAccountsTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_accounts_tab is invalid. Received: " + tag);
      }
    }
    // Returns null only for an index outside 151 to 200, which getDataBinder never passes here.
    return null;
  }

  /**
   * Handles indices 201 to 250. Cases 203, 204, 241, 242, 246 and 249 wrap the view in a
   * one-element array for their multi-root bindings, and each of those six also appears in the
   * array overload's block guarded by greater than 150.
   */
  public final ViewDataBinding bindLayouts201To250(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  201: {
        if ("layout/view_add_dependent_account_item_0".equals(tag)) {
          return new databinding.ViewAddDependentAccountItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_account_item is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/view_add_dependent_dropdown_0".equals(tag)) {
          return new databinding.ViewAddDependentDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_add_dependent_dropdown is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/view_arrowed_container_0".equals(tag)) {
          return new databinding.ViewArrowedContainerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_arrowed_container is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/view_auto_size_font_spinner_0".equals(tag)) {
          return new databinding.ViewAutoSizeFontSpinnerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_auto_size_font_spinner is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/view_autocomplete_item_0".equals(tag)) {
          return new databinding.ViewAutocompleteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_autocomplete_item is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/view_bottom_menu_item_0".equals(tag)) {
          return new databinding.ViewBottomMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_item is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/view_card_details_row_0".equals(tag)) {
          return new app.databinding.CardItemDetailsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_details_row is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/view_card_item_0".equals(tag)) {
          return new databinding.ViewCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/view_claim_details_row_0".equals(tag)) {
          return new databinding.ViewClaimDetailsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_claim_details_row is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/view_condition_item_0".equals(tag)) {
          return new databinding.ViewConditionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_condition_item is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/view_confirmation_code_edit_view_0".equals(tag)) {
          return new databinding.ViewConfirmationCodeEditViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_code_edit_view is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/view_dependent_item_0".equals(tag)) {
          return new databinding.ViewDependentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dependent_item is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/view_details_row_0".equals(tag)) {
          return new databinding.ViewDetailsRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_details_row is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_dropdown_2_lines_item_0".equals(tag)) {
          return new databinding.ViewDropdown2LinesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_2_lines_item is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_dropdown_item_0".equals(tag)) {
          return new databinding.ViewDropdownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dropdown_item is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_edit_profile_input_row_0".equals(tag)) {
          return new databinding.ViewEditProfileInputRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_profile_input_row is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_eligible_expense_filter_0".equals(tag)) {
          return new databinding.ViewEligibleExpenseFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_filter is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_eligible_expense_item_0".equals(tag)) {
          return new databinding.ViewEligibleExpenseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_eligible_expense_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/view_filter_dialog_0".equals(tag)) {
          return new databinding.ViewFilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/view_filter_dialog_choose_text_item_0".equals(tag)) {
          return new databinding.ViewFilterDialogChooseTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_choose_text_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/view_filter_dialog_currency_item_0".equals(tag)) {
          return new databinding.ViewFilterDialogCurrencyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_currency_item is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/view_filter_dialog_date_item_0".equals(tag)) {
          return new databinding.ViewFilterDialogDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_date_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/view_filter_dialog_group_item_0".equals(tag)) {
          return new databinding.ViewFilterDialogGroupItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_group_item is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/view_filter_dialog_select_item_0".equals(tag)) {
          return new databinding.ViewFilterDialogSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_select_item is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/view_filter_dialog_text_item_0".equals(tag)) {
          return new app.databinding.FilterDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_dialog_text_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/view_filter_list_items_dialog_0".equals(tag)) {
          return new databinding.ViewFilterListItemsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_list_items_dialog is invalid. Received: " + tag);
      }
      // Cases 227 to 233 construct QuanoTix-named classes for the find_care view layouts, while
      // the tag strings and messages keep the find_care names.
      case  227: {
        if ("layout/view_find_care_categories_adapter_item_0".equals(tag)) {
          return new databinding.ViewQuanoTixCategoriesAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_categories_adapter_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/view_find_care_details_tile_0".equals(tag)) {
          return new databinding.ViewQuanoTixDetailsTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_details_tile is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_find_care_insurances_tile_0".equals(tag)) {
          return new databinding.ViewQuanoTixInsurancesTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_insurances_tile is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/view_find_care_locations_adapter_0".equals(tag)) {
          return new databinding.ViewQuanoTixLocationsAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_adapter is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_find_care_locations_tile_0".equals(tag)) {
          return new databinding.ViewQuanoTixLocationsTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_locations_tile is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_find_care_main_tile_0".equals(tag)) {
          return new databinding.ViewQuanoTixMainTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_main_tile is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_find_care_phones_adapter_item_0".equals(tag)) {
          return new databinding.ViewQuanoTixPhonesAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_find_care_phones_adapter_item is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_funding_calculator_dependent_item_0".equals(tag)) {
          return new databinding.ViewFundingCalculatorDependentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_funding_calculator_dependent_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/view_generic_dialog_0".equals(tag)) {
          return new databinding.ViewGenericDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/view_generic_dialog_item_0".equals(tag)) {
          return new databinding.ViewGenericDialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_generic_dialog_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/view_horizontal_menu_0".equals(tag)) {
          return new databinding.ViewHorizontalMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/view_horizontal_menu_item_0".equals(tag)) {
          return new databinding.ViewHorizontalMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_menu_item is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/view_horizontal_pill_menu_0".equals(tag)) {
          return new databinding.ViewHorizontalPillMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/view_horizontal_pill_menu_item_0".equals(tag)) {
          return new app.databinding.StatusTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_horizontal_pill_menu_item is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/view_hsa_advance_item_0".equals(tag)) {
          return new databinding.ViewHsaAdvanceItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_item is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/view_hsa_advance_outstanding_item_0".equals(tag)) {
          return new databinding.ViewHsaAdvanceOutstandingItemBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_hsa_advance_outstanding_item is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/view_hsa_contribution_account_0".equals(tag)) {
          return new databinding.ViewHsaContributionAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hsa_contribution_account is invalid. Received: " + tag);
      }
      // Here the default tag is tested before the sw600dp tag, and both build single-view
      // bindings.
      case  244: {
        if ("layout/view_labeled_radio_button_group_0".equals(tag)) {
          return new databinding.ViewLabeledRadioButtonGroupBinding(component, view);
        }
        if ("layout-sw600dp/view_labeled_radio_button_group_0".equals(tag)) {
          return new databinding.ViewLabeledRadioButtonGroupSw600dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_labeled_radio_button_group is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/view_notificarions_opportunity_item_0".equals(tag)) {
          return new databinding.ViewNotificarionsOpportunityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notificarions_opportunity_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/view_notification_titled_linear_layout_0".equals(tag)) {
          return new databinding.ViewNotificationTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_notification_titled_linear_layout is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/view_opportunity_item_0".equals(tag)) {
          return new databinding.ViewOpportunityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_opportunity_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/view_outline_progress_0".equals(tag)) {
          return new databinding.ViewOutlineProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_outline_progress is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/view_phone_number_edit_text_0".equals(tag)) {
          return new databinding.ViewPhoneNumberEditTextBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_phone_number_edit_text is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/view_prescription_savings_drug_table_0".equals(tag)) {
          return new databinding.ViewPrescriptionSavingsDrugTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_drug_table is invalid. Received: " + tag);
      }
    }
    // Returns null for an index outside 201 to 250, which getDataBinder never sends here.
    return null;
  }

  /**
   * Handles indices 251 to 269, though the dispatch sends it anything from 251 to 300. Indices 270
   * to 300 would reach this switch, find no case and return null. Cases 264, 267 and 269 wrap the
   * view for their multi-root bindings.
   */
  public final ViewDataBinding bindLayouts251To300(androidx.databinding.DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  251: {
        if ("layout/view_prescription_savings_pharmacy_table_0".equals(tag)) {
          return new databinding.ViewPrescriptionSavingsPharmacyTableBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_prescription_savings_pharmacy_table is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/view_profile_adapter_item_0".equals(tag)) {
          return new databinding.ViewProfileAdapterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_adapter_item is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/view_provider_state_dropdown_0".equals(tag)) {
          return new app.databinding.ProviderStateDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_provider_state_dropdown is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/view_question_selected_item_0".equals(tag)) {
          return new databinding.ViewQuestionSelectedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_question_selected_item is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/view_remembered_user_0".equals(tag)) {
          return new databinding.ViewRememberedUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_remembered_user is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/view_search_edit_text_0".equals(tag)) {
          return new databinding.ViewSearchEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_edit_text is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/view_side_menu_0".equals(tag)) {
          return new databinding.ViewSideMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_side_menu is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/view_side_menu_child_0".equals(tag)) {
          return new databinding.ViewSideMenuChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_child is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/view_side_menu_group_0".equals(tag)) {
          return new databinding.ViewSideMenuGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_group is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/view_side_menu_icon_item_0".equals(tag)) {
          return new databinding.ViewSideMenuIconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_side_menu_icon_item is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/view_sign_up_question_0".equals(tag)) {
          return new databinding.ViewSignUpQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sign_up_question is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/view_spinner_0".equals(tag)) {
          return new databinding.ViewSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/view_summary_section_0".equals(tag)) {
          return new databinding.ViewSummarySectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_summary_section is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/view_titled_linear_layout_0".equals(tag)) {
          return new databinding.ViewTitledLinearLayoutBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_titled_linear_layout is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/view_titled_section_0".equals(tag)) {
          return new databinding.ViewTitledSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_titled_section is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/view_toast_0".equals(tag)) {
          return new databinding.ViewToastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/view_user_alerts_count_0".equals(tag)) {
          return new databinding.ViewUserAlertsCountBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_alerts_count is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/widget_account_header_0".equals(tag)) {
          return new databinding.WidgetAccountHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_account_header is invalid. Received: " + tag);
      }
      // Index 269 is the highest entry in layoutIdToIndex, so this is the last case any current
      // layout reaches.
      case  269: {
        if ("layout/widget_small_ratingbar_0".equals(tag)) {
          return new databinding.WidgetSmallRatingbarBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for widget_small_ratingbar is invalid. Received: " + tag);
      }
    }
    // Reached for indices 270 to 300, or for a direct call with any index this switch does not
    // list.
    return null;
  }

  /**
   * Holds the tag-to-layout-id map that only getLayoutId reads. As a static nested class it is
   * initialised on its first active use, which here is the get in getLayoutId. Its static block
   * therefore runs then, not when DataBinderMapperImpl itself loads and fills layoutIdToIndex.
   */
  public static class LayoutTagLookup {
    /**
     * 282 is the number of tags: 269 layouts plus 13 extra qualifier copies. The copies belong to
     * date_picker_view, fragment_account_details, fragment_account_investments,
     * fragment_challenge, fragment_funding_calculator (two copies), fragment_prescription_savings,
     * fragment_sign_in, renvavik_saving_card_fragment, layout_account_contributions_sections,
     * layout_sign_in_footer, view_account_activity_item and view_labeled_radio_button_group.
     * HashMap rounds 282 up to a table of 512, whose resize threshold at load factor 0.75 is 384,
     * so filling the map never triggers a resize.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(282);

    static {
      // Each MapFiller.putEntries call passes four layout id and tag pairs, each id written before
      // its tag, with the target map inserted between the first id and the first tag. The tags
      // here are the same default-folder strings that the single-view cases compare against.
      app.support.MapFiller.putEntries(R.layout.account_info_row, layoutIdsByTag, "layout/account_info_row_0", R.layout.account_item_action, "layout/account_item_action_0", R.layout.account_list_item, "layout/account_list_item_0", R.layout.account_list_simple_item, "layout/account_list_simple_item_0");
      app.support.MapFiller.putEntries(R.layout.account_preferences_adapter, layoutIdsByTag, "layout/account_preferences_adapter_0", R.layout.activity_login, "layout/activity_login_0", R.layout.activity_main, "layout/activity_main_0", R.layout.activity_onboarding, "layout/activity_onboarding_0");
      app.support.MapFiller.putEntries(R.layout.activity_web_view, layoutIdsByTag, "layout/activity_web_view_0", R.layout.adapter_account_details_menu_item, "layout/adapter_account_details_menu_item_0", R.layout.adapter_repayment_account_activity, "layout/adapter_repayment_account_activity_0", R.layout.adapter_repayment_account_activity_date, "layout/adapter_repayment_account_activity_date_0");
      app.support.MapFiller.putEntries(R.layout.bill_pay_item, layoutIdsByTag, "layout/bill_pay_item_0", R.layout.calendar_days_view, "layout/calendar_days_view_0", R.layout.calendar_header_view, "layout/calendar_header_view_0", R.layout.calendar_item_view, "layout/calendar_item_view_0");
      app.support.MapFiller.putEntries(R.layout.calendar_months_view, layoutIdsByTag, "layout/calendar_months_view_0", R.layout.calendar_years_view, "layout/calendar_years_view_0", R.layout.care_type_search_fragment, "layout/care_type_search_fragment_0", R.layout.chart_funding_calculator_balance_costs, "layout/chart_funding_calculator_balance_costs_0");
      // Layouts outside the four-pair calls are entered with a direct put, tag as key and resource
      // id as value. Every tag that has a qualifier copy uses this form, so each copy's line sits
      // next to its default line.
      layoutIdsByTag.put("layout/contribution_by_year_0", R.layout.contribution_by_year);
      layoutIdsByTag.put("layout/contribution_per_pay_check_0", R.layout.contribution_per_pay_check);
      layoutIdsByTag.put("layout/contribution_summary_0", R.layout.contribution_summary);
      layoutIdsByTag.put("layout/date_picker_view_0", R.layout.date_picker_view);
      // The sw600dp copy of date_picker_view maps to the same R.layout id as the default. The
      // HashMap keys are the distinct tag strings, so neither entry replaces the other.
      layoutIdsByTag.put("layout-sw600dp/date_picker_view_0", R.layout.date_picker_view);
      layoutIdsByTag.put("layout/dialog_list_item_0", R.layout.dialog_list_item);
      layoutIdsByTag.put("layout/drug_order_savings_template_0", R.layout.drug_order_savings_template);
      app.support.MapFiller.putEntries(R.layout.drug_search_item, layoutIdsByTag, "layout/drug_search_item_0", R.layout.drug_selectable_item, "layout/drug_selectable_item_0", R.layout.faq_item, "layout/faq_item_0", R.layout.find_care_all_insurances_fragment, "layout/find_care_all_insurances_fragment_0");
      app.support.MapFiller.putEntries(R.layout.find_care_all_insurances_item_content, layoutIdsByTag, "layout/find_care_all_insurances_item_content_0", R.layout.find_care_all_insurances_item_header, "layout/find_care_all_insurances_item_header_0", R.layout.find_care_fragment, "layout/find_care_fragment_0", R.layout.find_care_search_fragment, "layout/find_care_search_fragment_0");
      app.support.MapFiller.putEntries(R.layout.form_withdrawal_account, layoutIdsByTag, "layout/form_withdrawal_account_0", R.layout.fragment_about_us, "layout/fragment_about_us_0", R.layout.fragment_account_activity, "layout/fragment_account_activity_0", R.layout.fragment_account_activity_details, "layout/fragment_account_activity_details_0");
      layoutIdsByTag.put("layout/fragment_account_activity_summary_0", R.layout.fragment_account_activity_summary);
      layoutIdsByTag.put("layout/fragment_account_contributions_0", R.layout.fragment_account_contributions);
      layoutIdsByTag.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      layoutIdsByTag.put("layout-sw600dp/fragment_account_details_0", R.layout.fragment_account_details);
      layoutIdsByTag.put("layout/fragment_account_details_menu_0", R.layout.fragment_account_details_menu);
      layoutIdsByTag.put("layout/fragment_account_hsa_advance_0", R.layout.fragment_account_hsa_advance);
      layoutIdsByTag.put("layout-sw600dp/fragment_account_investments_0", R.layout.fragment_account_investments);
      layoutIdsByTag.put("layout/fragment_account_investments_0", R.layout.fragment_account_investments);
      app.support.MapFiller.putEntries(R.layout.fragment_account_list, layoutIdsByTag, "layout/fragment_account_list_0", R.layout.fragment_account_menu, "layout/fragment_account_menu_0", R.layout.fragment_account_preferences, "layout/fragment_account_preferences_0", R.layout.fragment_account_preferences_auto_payment, "layout/fragment_account_preferences_auto_payment_0");
      app.support.MapFiller.putEntries(R.layout.fragment_account_preferences_auto_reimbursement, layoutIdsByTag, "layout/fragment_account_preferences_auto_reimbursement_0", R.layout.fragment_account_validation, "layout/fragment_account_validation_0", R.layout.fragment_accounts, "layout/fragment_accounts_0", R.layout.fragment_add_dependent, "layout/fragment_add_dependent_0");
      app.support.MapFiller.putEntries(R.layout.fragment_add_dependent_accounts, layoutIdsByTag, "layout/fragment_add_dependent_accounts_0", R.layout.fragment_add_prescription, "layout/fragment_add_prescription_0", R.layout.fragment_alert_dialog, "layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog_action_item, "layout/fragment_alert_dialog_action_item_0");
      app.support.MapFiller.putEntries(R.layout.fragment_attach_receipt_confirmation, layoutIdsByTag, "layout/fragment_attach_receipt_confirmation_0", R.layout.fragment_base_date_selectable, "layout/fragment_base_date_selectable_0", R.layout.fragment_bill_pay_item_details, "layout/fragment_bill_pay_item_details_0", R.layout.fragment_bill_pay_list, "layout/fragment_bill_pay_list_0");
      app.support.MapFiller.putEntries(R.layout.fragment_bill_pay_withdrawal_account, layoutIdsByTag, "layout/fragment_bill_pay_withdrawal_account_0", R.layout.fragment_biometrics_confirmation, "layout/fragment_biometrics_confirmation_0", R.layout.fragment_card_report_lost_stolen, "layout/fragment_card_report_lost_stolen_0", R.layout.fragment_cards, "layout/fragment_cards_0");
      layoutIdsByTag.put("layout/fragment_challenge_0", R.layout.fragment_challenge);
      layoutIdsByTag.put("layout-sw600dp/fragment_challenge_0", R.layout.fragment_challenge);
      layoutIdsByTag.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIdsByTag.put("layout/fragment_check_eligibility_0", R.layout.fragment_check_eligibility);
      app.support.MapFiller.putEntries(R.layout.fragment_chronic_conditions_selector, layoutIdsByTag, "layout/fragment_chronic_conditions_selector_0", R.layout.fragment_claim_receipt, "layout/fragment_claim_receipt_0", R.layout.fragment_clear_biometric, "layout/fragment_clear_biometric_0", R.layout.fragment_clear_credentials, "layout/fragment_clear_credentials_0");
      app.support.MapFiller.putEntries(R.layout.fragment_clear_username, layoutIdsByTag, "layout/fragment_clear_username_0", R.layout.fragment_confirm_insurance_provider, "layout/fragment_confirm_insurance_provider_0", R.layout.fragment_contact_us, "layout/fragment_contact_us_0", R.layout.fragment_contribution_confirmation, "layout/fragment_contribution_confirmation_0");
      app.support.MapFiller.putEntries(R.layout.fragment_contribution_date, layoutIdsByTag, "layout/fragment_contribution_date_0", R.layout.fragment_contribution_preview, "layout/fragment_contribution_preview_0", R.layout.fragment_dependent_details, "layout/fragment_dependent_details_0", R.layout.fragment_drug_search, "layout/fragment_drug_search_0");
      app.support.MapFiller.putEntries(R.layout.fragment_drug_search_results, layoutIdsByTag, "layout/fragment_drug_search_results_0", R.layout.fragment_drug_type_search, "layout/fragment_drug_type_search_0", R.layout.fragment_drug_type_search_details, "layout/fragment_drug_type_search_details_0", R.layout.fragment_edit_dependent, "layout/fragment_edit_dependent_0");
      app.support.MapFiller.putEntries(R.layout.fragment_edit_profile, layoutIdsByTag, "layout/fragment_edit_profile_0", R.layout.fragment_eligible_expenses, "layout/fragment_eligible_expenses_0", R.layout.fragment_faq, "layout/fragment_faq_0", R.layout.fragment_feedback, "layout/fragment_feedback_0");
      layoutIdsByTag.put("layout/fragment_find_location_0", R.layout.fragment_find_location);
      layoutIdsByTag.put("layout/fragment_forgot_username_0", R.layout.fragment_forgot_username);
      layoutIdsByTag.put("layout/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      // The sw720dp and sw600dp tags of fragment_funding_calculator both map to the id that the
      // default tag uses. That makes three keys for one value, matching the three tag tests in
      // case 90.
      layoutIdsByTag.put("layout-sw720dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      layoutIdsByTag.put("layout-sw600dp/fragment_funding_calculator_0", R.layout.fragment_funding_calculator);
      layoutIdsByTag.put("layout/fragment_funding_calculator_conditions_0", R.layout.fragment_funding_calculator_conditions);
      layoutIdsByTag.put("layout/fragment_greeting_onboarding_0", R.layout.fragment_greeting_onboarding);
      app.support.MapFiller.putEntries(R.layout.fragment_home, layoutIdsByTag, "layout/fragment_home_0", R.layout.fragment_home_account, "layout/fragment_home_account_0", R.layout.fragment_hsa_contributions_account_details, "layout/fragment_hsa_contributions_account_details_0", R.layout.fragment_hsa_contributions_account_form, "layout/fragment_hsa_contributions_account_form_0");
      app.support.MapFiller.putEntries(R.layout.fragment_insurance_provider, layoutIdsByTag, "layout/fragment_insurance_provider_0", R.layout.fragment_insurance_provider_success, "layout/fragment_insurance_provider_success_0", R.layout.fragment_landing, "layout/fragment_landing_0", R.layout.fragment_landing_background_item, "layout/fragment_landing_background_item_0");
      app.support.MapFiller.putEntries(R.layout.fragment_list_items_dialog, layoutIdsByTag, "layout/fragment_list_items_dialog_0", R.layout.fragment_login_problems, "layout/fragment_login_problems_0", R.layout.fragment_make_contribution, "layout/fragment_make_contribution_0", R.layout.fragment_mark_as_paid, "layout/fragment_mark_as_paid_0");
      app.support.MapFiller.putEntries(R.layout.fragment_medicine_cabinet, layoutIdsByTag, "layout/fragment_medicine_cabinet_0", R.layout.fragment_medicine_cabinet_prompt, "layout/fragment_medicine_cabinet_prompt_0", R.layout.fragment_message, "layout/fragment_message_0", R.layout.fragment_message_setting_item, "layout/fragment_message_setting_item_0");
      app.support.MapFiller.putEntries(R.layout.fragment_message_settings, layoutIdsByTag, "layout/fragment_message_settings_0", R.layout.fragment_message_settings_add_mobile_number, "layout/fragment_message_settings_add_mobile_number_0", R.layout.fragment_message_settings_edit_mobile_number, "layout/fragment_message_settings_edit_mobile_number_0", R.layout.fragment_notification_center, "layout/fragment_notification_center_0");
      app.support.MapFiller.putEntries(R.layout.fragment_onboarding_almost_done, layoutIdsByTag, "layout/fragment_onboarding_almost_done_0", R.layout.fragment_onboarding_greeting, "layout/fragment_onboarding_greeting_0", R.layout.fragment_online_repayment, "layout/fragment_online_repayment_0", R.layout.fragment_online_repayment_bank, "layout/fragment_online_repayment_bank_0");
      app.support.MapFiller.putEntries(R.layout.fragment_online_repayment_pay, layoutIdsByTag, "layout/fragment_online_repayment_pay_0", R.layout.fragment_online_repayment_pay_preview, "layout/fragment_online_repayment_pay_preview_0", R.layout.fragment_online_repayment_pay_success, "layout/fragment_online_repayment_pay_success_0", R.layout.fragment_opportunities, "layout/fragment_opportunities_0");
      app.support.MapFiller.putEntries(R.layout.fragment_opportunity_add_email_address, layoutIdsByTag, "layout/fragment_opportunity_add_email_address_0", R.layout.fragment_opportunity_add_email_address_success, "layout/fragment_opportunity_add_email_address_success_0", R.layout.fragment_opportunity_add_mobile_phone, "layout/fragment_opportunity_add_mobile_phone_0", R.layout.fragment_opportunity_add_mobile_phone_success, "layout/fragment_opportunity_add_mobile_phone_success_0");
      layoutIdsByTag.put("layout/fragment_pharmacy_name_search_0", R.layout.fragment_pharmacy_name_search);
      layoutIdsByTag.put("layout/fragment_prescription_details_0", R.layout.fragment_prescription_details);
      layoutIdsByTag.put("layout-sw600dp/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      layoutIdsByTag.put("layout/fragment_prescription_savings_0", R.layout.fragment_prescription_savings);
      app.support.MapFiller.putEntries(R.layout.fragment_privacy_and_security, layoutIdsByTag, "layout/fragment_privacy_and_security_0", R.layout.fragment_profile, "layout/fragment_profile_0", R.layout.fragment_provider_details, "layout/fragment_provider_details_0", R.layout.fragment_provider_search_results, "layout/fragment_provider_search_results_0");
      app.support.MapFiller.putEntries(R.layout.fragment_register_unable_to_register, layoutIdsByTag, "layout/fragment_register_unable_to_register_0", R.layout.fragment_reimbursement_method_selector, "layout/fragment_reimbursement_method_selector_0", R.layout.fragment_request_card, "layout/fragment_request_card_0", R.layout.fragment_request_card_confirm, "layout/fragment_request_card_confirm_0");
      layoutIdsByTag.put("layout/fragment_select_code_delivery_0", R.layout.fragment_select_code_delivery);
      layoutIdsByTag.put("layout/fragment_settings_0", R.layout.fragment_settings);
      layoutIdsByTag.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      layoutIdsByTag.put("layout-sw600dp/fragment_sign_in_0", R.layout.fragment_sign_in);
      app.support.MapFiller.putEntries(R.layout.fragment_sign_in_users, layoutIdsByTag, "layout/fragment_sign_in_users_0", R.layout.fragment_sign_up, "layout/fragment_sign_up_0", R.layout.fragment_sign_up_confirmation, "layout/fragment_sign_up_confirmation_0", R.layout.fragment_sign_up_credentials, "layout/fragment_sign_up_credentials_0");
      app.support.MapFiller.putEntries(R.layout.fragment_sign_up_employee, layoutIdsByTag, "layout/fragment_sign_up_employee_0", R.layout.fragment_sign_up_questions, "layout/fragment_sign_up_questions_0", R.layout.fragment_simple_account_list, "layout/fragment_simple_account_list_0", R.layout.fragment_statement_delivery, "layout/fragment_statement_delivery_0");
      app.support.MapFiller.putEntries(R.layout.fragment_statement_delivery_confirmation, layoutIdsByTag, "layout/fragment_statement_delivery_confirmation_0", R.layout.fragment_tax_form_delivery, "layout/fragment_tax_form_delivery_0", R.layout.fragment_tax_form_delivery_confirmation, "layout/fragment_tax_form_delivery_confirmation_0", R.layout.fragment_terms_and_conditions, "layout/fragment_terms_and_conditions_0");
      app.support.MapFiller.putEntries(R.layout.fragment_transaction_details, layoutIdsByTag, "layout/fragment_transaction_details_0", R.layout.fragment_transactions, "layout/fragment_transactions_0", R.layout.fragment_two_fa_verification, "layout/fragment_two_fa_verification_0", R.layout.fragment_two_fa_verification_confirmation, "layout/fragment_two_fa_verification_confirmation_0");
      layoutIdsByTag.put("layout/fragment_two_factor_enter_code_0", R.layout.fragment_two_factor_enter_code);
      layoutIdsByTag.put("layout/renvavik_rx_card_item_0", R.layout.renvavik_rx_card_item);
      layoutIdsByTag.put("layout/renvavik_saving_card_fragment_0", R.layout.renvavik_saving_card_fragment);
      layoutIdsByTag.put("layout-sw600dp/renvavik_saving_card_fragment_0", R.layout.renvavik_saving_card_fragment);
      layoutIdsByTag.put("layout/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      layoutIdsByTag.put("layout-sw600dp/layout_account_contributions_sections_0", R.layout.layout_account_contributions_sections);
      layoutIdsByTag.put("layout/layout_direct_deposit_account_type_0", R.layout.layout_direct_deposit_account_type);
      layoutIdsByTag.put("layout/layout_direct_deposit_form_0", R.layout.layout_direct_deposit_form);
      app.support.MapFiller.putEntries(R.layout.layout_header, layoutIdsByTag, "layout/layout_header_0", R.layout.layout_home_accounts_pager, "layout/layout_home_accounts_pager_0", R.layout.layout_home_opportunities, "layout/layout_home_opportunities_0", R.layout.layout_home_repayment, "layout/layout_home_repayment_0");
      layoutIdsByTag.put("layout/layout_home_toolbar_with_greeting_0", R.layout.layout_home_toolbar_with_greeting);
      layoutIdsByTag.put("layout/layout_opportunities_help_0", R.layout.layout_opportunities_help);
      layoutIdsByTag.put("layout/layout_opportunities_subtitle_0", R.layout.layout_opportunities_subtitle);
      // The sw600dp line comes before the default one here, as it does for
      // fragment_account_investments and view_account_activity_item. HashMap lookups do not depend
      // on insertion order, so the order of these puts has no effect on getLayoutId.
      layoutIdsByTag.put("layout-sw600dp/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      layoutIdsByTag.put("layout/layout_sign_in_footer_0", R.layout.layout_sign_in_footer);
      layoutIdsByTag.put("layout/layout_withdrawal_account_help_0", R.layout.layout_withdrawal_account_help);
      layoutIdsByTag.put("layout/mail_order_provider_item_0", R.layout.mail_order_provider_item);
      app.support.MapFiller.putEntries(R.layout.median_cost_chart, layoutIdsByTag, "layout/median_cost_chart_0", R.layout.median_cost_chart_item, "layout/median_cost_chart_item_0", R.layout.message_item, "layout/message_item_0", R.layout.message_settings_item, "layout/message_settings_item_0");
      app.support.MapFiller.putEntries(R.layout.pending_contribution, layoutIdsByTag, "layout/pending_contribution_0", R.layout.pending_contributions, "layout/pending_contributions_0", R.layout.pharmacy_address_item, "layout/pharmacy_address_item_0", R.layout.pharmacy_item, "layout/pharmacy_item_0");
      app.support.MapFiller.putEntries(R.layout.pharmacy_search_fragment, layoutIdsByTag, "layout/pharmacy_search_fragment_0", R.layout.prescription_item, "layout/prescription_item_0", R.layout.profile2_fragment, "layout/profile2_fragment_0", R.layout.provider_item_fragment, "layout/provider_item_fragment_0");
      app.support.MapFiller.putEntries(R.layout.savings_selection_fragment, layoutIdsByTag, "layout/savings_selection_fragment_0", R.layout.search_item, "layout/search_item_0", R.layout.selectable_checked_item, "layout/selectable_checked_item_0", R.layout.selectable_currency_edit_item, "layout/selectable_currency_edit_item_0");
      app.support.MapFiller.putEntries(R.layout.selectable_drawable_item, layoutIdsByTag, "layout/selectable_drawable_item_0", R.layout.selectable_header_details_item, "layout/selectable_header_details_item_0", R.layout.selectable_iconed_item, "layout/selectable_iconed_item_0", R.layout.selectable_item, "layout/selectable_item_0");
      app.support.MapFiller.putEntries(R.layout.simple_dialog_bottom_sheet_dialog_layout, layoutIdsByTag, "layout/simple_dialog_bottom_sheet_dialog_layout_0", R.layout.simple_dialog_bottom_sheet_item, "layout/simple_dialog_bottom_sheet_item_0", R.layout.simple_message_item, "layout/simple_message_item_0", R.layout.simple_web_view_fragment, "layout/simple_web_view_fragment_0");
      layoutIdsByTag.put("layout/skip_button_0", R.layout.skip_button);
      layoutIdsByTag.put("layout/transaction_item_0", R.layout.transaction_item);
      layoutIdsByTag.put("layout/view_account_activity_details_section_0", R.layout.view_account_activity_details_section);
      layoutIdsByTag.put("layout-sw600dp/view_account_activity_item_0", R.layout.view_account_activity_item);
      layoutIdsByTag.put("layout/view_account_activity_item_0", R.layout.view_account_activity_item);
      layoutIdsByTag.put("layout/view_account_activity_section_0", R.layout.view_account_activity_section);
      layoutIdsByTag.put("layout/view_accounts_tab_0", R.layout.view_accounts_tab);
      app.support.MapFiller.putEntries(R.layout.view_add_dependent_account_item, layoutIdsByTag, "layout/view_add_dependent_account_item_0", R.layout.view_add_dependent_dropdown, "layout/view_add_dependent_dropdown_0", R.layout.view_arrowed_container, "layout/view_arrowed_container_0", R.layout.view_auto_size_font_spinner, "layout/view_auto_size_font_spinner_0");
      app.support.MapFiller.putEntries(R.layout.view_autocomplete_item, layoutIdsByTag, "layout/view_autocomplete_item_0", R.layout.view_bottom_menu_item, "layout/view_bottom_menu_item_0", R.layout.view_card_details_row, "layout/view_card_details_row_0", R.layout.view_card_item, "layout/view_card_item_0");
      app.support.MapFiller.putEntries(R.layout.view_claim_details_row, layoutIdsByTag, "layout/view_claim_details_row_0", R.layout.view_condition_item, "layout/view_condition_item_0", R.layout.view_confirmation_code_edit_view, "layout/view_confirmation_code_edit_view_0", R.layout.view_dependent_item, "layout/view_dependent_item_0");
      app.support.MapFiller.putEntries(R.layout.view_details_row, layoutIdsByTag, "layout/view_details_row_0", R.layout.view_dropdown_2_lines_item, "layout/view_dropdown_2_lines_item_0", R.layout.view_dropdown_item, "layout/view_dropdown_item_0", R.layout.view_edit_profile_input_row, "layout/view_edit_profile_input_row_0");
      app.support.MapFiller.putEntries(R.layout.view_eligible_expense_filter, layoutIdsByTag, "layout/view_eligible_expense_filter_0", R.layout.view_eligible_expense_item, "layout/view_eligible_expense_item_0", R.layout.view_filter_dialog, "layout/view_filter_dialog_0", R.layout.view_filter_dialog_choose_text_item, "layout/view_filter_dialog_choose_text_item_0");
      app.support.MapFiller.putEntries(R.layout.view_filter_dialog_currency_item, layoutIdsByTag, "layout/view_filter_dialog_currency_item_0", R.layout.view_filter_dialog_date_item, "layout/view_filter_dialog_date_item_0", R.layout.view_filter_dialog_group_item, "layout/view_filter_dialog_group_item_0", R.layout.view_filter_dialog_select_item, "layout/view_filter_dialog_select_item_0");
      app.support.MapFiller.putEntries(R.layout.view_filter_dialog_text_item, layoutIdsByTag, "layout/view_filter_dialog_text_item_0", R.layout.view_filter_list_items_dialog, "layout/view_filter_list_items_dialog_0", R.layout.view_find_care_categories_adapter_item, "layout/view_find_care_categories_adapter_item_0", R.layout.view_find_care_details_tile, "layout/view_find_care_details_tile_0");
      app.support.MapFiller.putEntries(R.layout.view_find_care_insurances_tile, layoutIdsByTag, "layout/view_find_care_insurances_tile_0", R.layout.view_find_care_locations_adapter, "layout/view_find_care_locations_adapter_0", R.layout.view_find_care_locations_tile, "layout/view_find_care_locations_tile_0", R.layout.view_find_care_main_tile, "layout/view_find_care_main_tile_0");
      app.support.MapFiller.putEntries(R.layout.view_find_care_phones_adapter_item, layoutIdsByTag, "layout/view_find_care_phones_adapter_item_0", R.layout.view_funding_calculator_dependent_item, "layout/view_funding_calculator_dependent_item_0", R.layout.view_generic_dialog, "layout/view_generic_dialog_0", R.layout.view_generic_dialog_item, "layout/view_generic_dialog_item_0");
      app.support.MapFiller.putEntries(R.layout.view_horizontal_menu, layoutIdsByTag, "layout/view_horizontal_menu_0", R.layout.view_horizontal_menu_item, "layout/view_horizontal_menu_item_0", R.layout.view_horizontal_pill_menu, "layout/view_horizontal_pill_menu_0", R.layout.view_horizontal_pill_menu_item, "layout/view_horizontal_pill_menu_item_0");
      layoutIdsByTag.put("layout/view_hsa_advance_item_0", R.layout.view_hsa_advance_item);
      layoutIdsByTag.put("layout/view_hsa_advance_outstanding_item_0", R.layout.view_hsa_advance_outstanding_item);
      layoutIdsByTag.put("layout/view_hsa_contribution_account_0", R.layout.view_hsa_contribution_account);
      layoutIdsByTag.put("layout/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      layoutIdsByTag.put("layout-sw600dp/view_labeled_radio_button_group_0", R.layout.view_labeled_radio_button_group);
      layoutIdsByTag.put("layout/view_notificarions_opportunity_item_0", R.layout.view_notificarions_opportunity_item);
      layoutIdsByTag.put("layout/view_notification_titled_linear_layout_0", R.layout.view_notification_titled_linear_layout);
      app.support.MapFiller.putEntries(R.layout.view_opportunity_item, layoutIdsByTag, "layout/view_opportunity_item_0", R.layout.view_outline_progress, "layout/view_outline_progress_0", R.layout.view_phone_number_edit_text, "layout/view_phone_number_edit_text_0", R.layout.view_prescription_savings_drug_table, "layout/view_prescription_savings_drug_table_0");
      app.support.MapFiller.putEntries(R.layout.view_prescription_savings_pharmacy_table, layoutIdsByTag, "layout/view_prescription_savings_pharmacy_table_0", R.layout.view_profile_adapter_item, "layout/view_profile_adapter_item_0", R.layout.view_provider_state_dropdown, "layout/view_provider_state_dropdown_0", R.layout.view_question_selected_item, "layout/view_question_selected_item_0");
      app.support.MapFiller.putEntries(R.layout.view_remembered_user, layoutIdsByTag, "layout/view_remembered_user_0", R.layout.view_search_edit_text, "layout/view_search_edit_text_0", R.layout.view_side_menu, "layout/view_side_menu_0", R.layout.view_side_menu_child, "layout/view_side_menu_child_0");
      app.support.MapFiller.putEntries(R.layout.view_side_menu_group, layoutIdsByTag, "layout/view_side_menu_group_0", R.layout.view_side_menu_icon_item, "layout/view_side_menu_icon_item_0", R.layout.view_sign_up_question, "layout/view_sign_up_question_0", R.layout.view_spinner, "layout/view_spinner_0");
      app.support.MapFiller.putEntries(R.layout.view_summary_section, layoutIdsByTag, "layout/view_summary_section_0", R.layout.view_titled_linear_layout, "layout/view_titled_linear_layout_0", R.layout.view_titled_section, "layout/view_titled_section_0", R.layout.view_toast, "layout/view_toast_0");
      layoutIdsByTag.put("layout/view_user_alerts_count_0", R.layout.view_user_alerts_count);
      layoutIdsByTag.put("layout/widget_account_header_0", R.layout.widget_account_header);
      // Last entry in the map. Nothing in this class writes to the map after this block, and
      // getLayoutId only reads it.
      layoutIdsByTag.put("layout/widget_small_ratingbar_0", R.layout.widget_small_ratingbar);
    }
  }
}
