package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.ItemInstallmentHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemInstallmentOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemInstallmentTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceCategoryMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceFamilyMemberInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentEnableBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentPositionBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ItemLastRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemLinkedIpsAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoadingStateBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMarketingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemMenuButtonBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeInstutitionBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationAddCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationEmptyBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemNavigationConfigurationBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewBalanceLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewInvestmentBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBindingImpl;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * This DataBinderMapper subclass turns a layout id and view tag into the binding for that layout.
 * The method shown covers ids 551 to 600 and returns null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout ids 551 to 600 to their binding implementations, checking the view's tag first.
    private final ViewDataBinding createBinding3(final DataBindingComponent component, final View view, final int internalId, final Object tag) {
        // Every case block ends in a return or a throw. Because of this, no case can fall through
        // into the next one, even though none of them has a break.
        switch (internalId)  {
                // Each id is paired one to one with a tag string and a binding class. Within this
                // range the ids rise with the layout names in alphabetical order, from 551 for
                // item_installment_header to 600 for item_overview_loading. Changing one of the
                // three without the other two has two results: the id builds a binding for the
                // wrong layout, or it throws for every view of the right one.
                case 551: {
                    // The literal is on the left of equals, so a null tag compares false instead
                    // of throwing a NullPointerException. A null tag or one that is not a String
                    // therefore ends in the IllegalArgumentException below. Every case in this
                    // switch follows the same pattern.
                    if ("layout/item_installment_header_0".equals(tag)) {
                        // Each call constructs a new binding object, and nothing is cached in this
                        // method. Two calls for the same view and id give two distinct binding
                        // instances.
                        return new ItemInstallmentHeaderBindingImpl(component, view);
                    }
                    // Control reaches this line when the id matched but the view's tag did not,
                    // for example a tag of null or "layout/item_installment_header_1". This check
                    // keeps a binding class from being built over a view whose tag names some
                    // other layout or variant. The message concatenates the received tag, so null
                    // prints as "null" and any other object prints through its toString.
                    throw new IllegalArgumentException("The tag for item_installment_header is invalid. Received: " + tag);
                }
                case 552: {
                    if ("layout/item_installment_offer_0".equals(tag)) {
                        return new ItemInstallmentOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_installment_offer is invalid. Received: " + tag);
                }
                case 553: {
                    if ("layout/item_installment_transaction_0".equals(tag)) {
                        return new ItemInstallmentTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_installment_transaction is invalid. Received: " + tag);
                }
                case 554: {
                    if ("layout/item_insurance_category_menu_0".equals(tag)) {
                        return new ItemInsuranceCategoryMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_category_menu is invalid. Received: " + tag);
                }
                case 555: {
                    if ("layout/item_insurance_date_picker_0".equals(tag)) {
                        return new ItemInsuranceDatePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_date_picker is invalid. Received: " + tag);
                }
                case 556: {
                    if ("layout/item_insurance_dropdown_0".equals(tag)) {
                        return new ItemInsuranceDropdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_dropdown is invalid. Received: " + tag);
                }
                case 557: {
                    if ("layout/item_insurance_family_member_info_0".equals(tag)) {
                        return new ItemInsuranceFamilyMemberInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_family_member_info is invalid. Received: " + tag);
                }
                case 558: {
                    if ("layout/item_insurance_offer_0".equals(tag)) {
                        return new ItemInsuranceOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_offer is invalid. Received: " + tag);
                }
                case 559: {
                    if ("layout/item_insurance_subcategory_0".equals(tag)) {
                        return new ItemInsuranceSubcategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_subcategory is invalid. Received: " + tag);
                }
                case 560: {
                    if ("layout/item_investment_enable_0".equals(tag)) {
                        return new ItemInvestmentEnableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_enable is invalid. Received: " + tag);
                }
                case 561: {
                    if ("layout/item_investment_onboarding_0".equals(tag)) {
                        return new ItemInvestmentOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_onboarding is invalid. Received: " + tag);
                }
                case 562: {
                    if ("layout/item_investment_position_0".equals(tag)) {
                        return new ItemInvestmentPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_position is invalid. Received: " + tag);
                }
                case 563: {
                    if ("layout/item_investment_questionnaire_0".equals(tag)) {
                        return new ItemInvestmentQuestionnaireBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_questionnaire is invalid. Received: " + tag);
                }
                case 564: {
                    if ("layout/item_last_recharge_0".equals(tag)) {
                        return new ItemLastRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_last_recharge is invalid. Received: " + tag);
                }
                case 565: {
                    if ("layout/item_linked_ips_account_0".equals(tag)) {
                        return new ItemLinkedIpsAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_linked_ips_account is invalid. Received: " + tag);
                }
                case 566: {
                    if ("layout/item_loading_state_0".equals(tag)) {
                        return new ItemLoadingStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
                }
                case 567: {
                    if ("layout/item_loan_next_payments_0".equals(tag)) {
                        return new ItemLoanNextPaymentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loan_next_payments is invalid. Received: " + tag);
                }
                case 568: {
                    if ("layout/item_marketing_0".equals(tag)) {
                        return new ItemMarketingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketing is invalid. Received: " + tag);
                }
                case 569: {
                    if ("layout/item_menu_0".equals(tag)) {
                        return new ItemMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                case 570: {
                    if ("layout/item_menu_button_0".equals(tag)) {
                        return new ItemMenuButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_button is invalid. Received: " + tag);
                }
                case 571: {
                    // The class and tag spell this "instutition", and that spelling must stay as
                    // it is. The comparison is an exact string match, so the literal must equal
                    // the view's tag character for character.
                    if ("layout/item_mobile_recharge_instutition_0".equals(tag)) {
                        return new ItemMobileRechargeInstutitionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_recharge_instutition is invalid. Received: " + tag);
                }
                case 572: {
                    if ("layout/item_mobile_recharge_offer_0".equals(tag)) {
                        return new ItemMobileRechargeOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_recharge_offer is invalid. Received: " + tag);
                }
                case 573: {
                    if ("layout/item_money_request_select_contact_0".equals(tag)) {
                        return new ItemMoneyRequestSelectContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_request_select_contact is invalid. Received: " + tag);
                }
                case 574: {
                    if ("layout/item_money_request_settings_0".equals(tag)) {
                        return new ItemMoneyRequestSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_request_settings is invalid. Received: " + tag);
                }
                case 575: {
                    if ("layout/item_money_requests_0".equals(tag)) {
                        return new ItemMoneyRequestsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_requests is invalid. Received: " + tag);
                }
                case 576: {
                    if ("layout/item_my_application_add_card_0".equals(tag)) {
                        return new ItemMyApplicationAddCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_add_card is invalid. Received: " + tag);
                }
                case 577: {
                    if ("layout/item_my_application_card_0".equals(tag)) {
                        return new ItemMyApplicationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_card is invalid. Received: " + tag);
                }
                case 578: {
                    if ("layout/item_my_application_empty_0".equals(tag)) {
                        return new ItemMyApplicationEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_empty is invalid. Received: " + tag);
                }
                case 579: {
                    if ("layout/item_my_application_error_0".equals(tag)) {
                        return new ItemMyApplicationErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_error is invalid. Received: " + tag);
                }
                case 580: {
                    if ("layout/item_my_application_header_0".equals(tag)) {
                        return new ItemMyApplicationHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_header is invalid. Received: " + tag);
                }
                case 581: {
                    if ("layout/item_my_application_loading_0".equals(tag)) {
                        return new ItemMyApplicationLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_loading is invalid. Received: " + tag);
                }
                case 582: {
                    if ("layout/item_my_application_loan_0".equals(tag)) {
                        return new ItemMyApplicationLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_loan is invalid. Received: " + tag);
                }
                case 583: {
                    if ("layout/item_my_network_contact_selection_0".equals(tag)) {
                        return new ItemMyNetworkContactSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_network_contact_selection is invalid. Received: " + tag);
                }
                case 584: {
                    if ("layout/item_navigation_configuration_0".equals(tag)) {
                        return new ItemNavigationConfigurationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_navigation_configuration is invalid. Received: " + tag);
                }
                case 585: {
                    if ("layout/item_nearest_bkt_0".equals(tag)) {
                        return new ItemNearestBktBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearest_bkt is invalid. Received: " + tag);
                }
                case 586: {
                    if ("layout/item_nearest_bkt_filter_type_0".equals(tag)) {
                        return new ItemNearestBktFilterTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearest_bkt_filter_type is invalid. Received: " + tag);
                }
                case 587: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new ItemNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                case 588: {
                    if ("layout/item_notification_messages_0".equals(tag)) {
                        return new ItemNotificationMessagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_messages is invalid. Received: " + tag);
                }
                case 589: {
                    if ("layout/item_overview_account_0".equals(tag)) {
                        return new ItemOverviewAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_account is invalid. Received: " + tag);
                }
                case 590: {
                    if ("layout/item_overview_add_account_0".equals(tag)) {
                        return new ItemOverviewAddAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_account is invalid. Received: " + tag);
                }
                case 591: {
                    if ("layout/item_overview_add_credit_card_0".equals(tag)) {
                        return new ItemOverviewAddCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_credit_card is invalid. Received: " + tag);
                }
                case 592: {
                    if ("layout/item_overview_add_deposit_0".equals(tag)) {
                        return new ItemOverviewAddDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_deposit is invalid. Received: " + tag);
                }
                case 593: {
                    if ("layout/item_overview_add_digital_loan_0".equals(tag)) {
                        return new ItemOverviewAddDigitalLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_digital_loan is invalid. Received: " + tag);
                }
                case 594: {
                    if ("layout/item_overview_add_pension_0".equals(tag)) {
                        return new ItemOverviewAddPensionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_pension is invalid. Received: " + tag);
                }
                case 595: {
                    if ("layout/item_overview_balance_loading_0".equals(tag)) {
                        return new ItemOverviewBalanceLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_balance_loading is invalid. Received: " + tag);
                }
                case 596: {
                    if ("layout/item_overview_credit_card_0".equals(tag)) {
                        return new ItemOverviewCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_credit_card is invalid. Received: " + tag);
                }
                case 597: {
                    if ("layout/item_overview_deposit_0".equals(tag)) {
                        return new ItemOverviewDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_deposit is invalid. Received: " + tag);
                }
                case 598: {
                    if ("layout/item_overview_error_0".equals(tag)) {
                        return new ItemOverviewErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_error is invalid. Received: " + tag);
                }
                case 599: {
                    if ("layout/item_overview_investment_0".equals(tag)) {
                        return new ItemOverviewInvestmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_investment is invalid. Received: " + tag);
                }
                // 600 is the highest id handled in this method. An id of 601 or above skips every
                // case and returns null, and so does an id of 550 or below.
                case 600: {
                    // Tags are compared with equals and not by identity, so a tag string built at
                    // runtime with the same characters still matches.
                    if ("layout/item_overview_loading_0".equals(tag)) {
                        return new ItemOverviewLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_loading is invalid. Received: " + tag);
                }
        }
        // Only ids outside 551 to 600 reach this line, because every case either returns a binding
        // or throws. A null result therefore means the id is not handled here. It never means the
        // tag was wrong, since a wrong tag throws instead.
        return null;
    }

}
