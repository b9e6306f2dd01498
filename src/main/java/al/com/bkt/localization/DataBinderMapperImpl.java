/*
 * Answers the data-binding library's queries for the localization module: it builds no bindings,
 * turns BR variable ids into their names, and lists two further mappers. getDataBinder and
 * getLayoutId report no match for any input, so a layout lookup through this mapper yields
 * nothing. convertBrIdToString reads the static table in InnerBrLookup, which is filled the first
 * time that nested class is used. collectDependencies hands back the other two mappers. The class
 * keeps no instance state; its only data is that static table, written once during class
 * initialization.
 */
package al.com.bkt.localization;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The localization module has no layouts of its own; it only names its BR ids and the mappers of
 * the libraries it uses.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns null for every layout id, including 0 and ids it has never seen; the component and
   * view arguments are ignored.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  /**
   * Same answer as the single-view form: null for any layout id, whatever views are passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Returns 0 for every tag, including null, so no tag is ever matched to a layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * SparseArray.get returns null for a key it does not hold, so an id outside 0 to 234, or a
   * negative one, gives null instead of throwing. Example: 229 gives "viewModel", 0 gives "_all",
   * 235 gives null. The first call here is what triggers the static initializer of InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so a caller may change the returned list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new mapper instance is created on every call rather than shared; the base adapters' mapper
    // comes first, then the second library's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.seldalia.localizeit.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in its own nested class so it is built only when convertBrIdToString first
   * reads sKeys; the JVM initializes a class on its first active use, so creating this mapper or
   * calling its other methods never fills the table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 235 equals the number of entries put below, keys 0 to 234, so the backing arrays
     * need no growth while the table is filled; more entries would still work, since SparseArray
     * reallocates as it grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(235);

    static {
      // Keys run from 0 upward with no gaps, and the names are in ascending character-code order,
      // with "_all" first because the underscore sorts before lowercase letters. Putting keys in
      // ascending order lets each put land at the end of SparseArray's sorted key array without
      // shifting earlier entries; putting the same key twice would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accModel");
      sKeys.put(2, "account");
      sKeys.put(3, "accountCurrency");
      sKeys.put(4, "accountDetailErrorViewState");
      sKeys.put(5, "accountDetails");
      sKeys.put(6, "accountErrorViewState");
      sKeys.put(7, "accountIconsErrorViewState");
      sKeys.put(8, "accountInfoErrorState");
      sKeys.put(9, "accountPickerErrorViewState");
      sKeys.put(10, "accountSummary");
      sKeys.put(11, "accountsErrorViewState");
      sKeys.put(12, "allBeneficiariesErrorViewState");
      sKeys.put(13, "allInstitutionsErrorViewState");
      sKeys.put(14, "amountTitle");
      sKeys.put(15, "availableBalance");
      sKeys.put(16, "beneficiary");
      sKeys.put(17, "beneficiaryItem");
      sKeys.put(18, "bigTextMode");
      sKeys.put(19, "billersErrorViewState");
      sKeys.put(20, "billsErrorViewState");
      sKeys.put(21, "bonusPoints");
      sKeys.put(22, "branchCoordinateErrorViewState");
      sKeys.put(23, "branchDetail");
      sKeys.put(24, "branchDetailsErrorViewState");
      sKeys.put(25, "branchesErrorViewState");
      sKeys.put(26, "branchesLoadingState");
      sKeys.put(27, "buttonActive");
      sKeys.put(28, "buttonEnabled");
      sKeys.put(29, "canGoToConsent");
      sKeys.put(30, "canTakeTicket");
      sKeys.put(31, "car");
      sKeys.put(32, "card");
      sKeys.put(33, "cardErrorViewState");
      sKeys.put(34, "cardItem");
      sKeys.put(35, "cardsErrorViewState");
      sKeys.put(36, "categoriesErrorState");
      sKeys.put(37, "categoriesErrorViewState");
      sKeys.put(38, "category");
      sKeys.put(39, "citiesErrorViewState");
      sKeys.put(40, "citiesPickerErrorViewState");
      sKeys.put(41, "civilStatusesErrorViewState");
      sKeys.put(42, "claimsDetailsErrorViewState");
      sKeys.put(43, "companyUser");
      sKeys.put(44, "confirmationData");
      sKeys.put(45, "confirmationItem");
      sKeys.put(46, "confirmationModel");
      sKeys.put(47, "consentsErrorState");
      sKeys.put(48, "contact");
      sKeys.put(49, "contactsEmptyViewState");
      sKeys.put(50, "contactsErrorViewState");
      sKeys.put(51, "contactsLoadingViewState");
      sKeys.put(52, "contributionsErrorViewState");
      sKeys.put(53, "conversationMessage");
      sKeys.put(54, "corporateUsersErrorViewState");
      sKeys.put(55, "countryPickerErrorViewState");
      sKeys.put(56, "coverage");
      sKeys.put(57, "creditCardSummary");
      sKeys.put(58, "creditCardsOrAccountsErrorViewState");
      sKeys.put(59, "currenciesErrorViewState");
      sKeys.put(60, "currencyErrorViewState");
      sKeys.put(61, "currencyInfo");
      sKeys.put(62, "customAmountsErrorViewState");
      sKeys.put(63, "customerClaimsErrorViewState");
      sKeys.put(64, "customerNumber");
      sKeys.put(65, "data");
      sKeys.put(66, "date");
      sKeys.put(67, "day");
      sKeys.put(68, "decision");
      sKeys.put(69, "deposit");
      sKeys.put(70, "depositItem");
      sKeys.put(71, "description");
      sKeys.put(72, "detail");
      sKeys.put(73, "detailErrorViewState");
      sKeys.put(74, "detailLoadingState");
      sKeys.put(75, "details");
      sKeys.put(76, "drawableProvider");
      sKeys.put(77, "easyAddress");
      sKeys.put(78, "educationLevelsErrorViewState");
      sKeys.put(79, "error");
      sKeys.put(80, "errorAccounts");
      sKeys.put(81, "errorData");
      sKeys.put(82, "errorLinkedAccounts");
      sKeys.put(83, "errorMessage");
      sKeys.put(84, "errorQrAccountsLiveData");
      sKeys.put(85, "errorState");
      sKeys.put(86, "errorTicketDetailsLiveData");
      sKeys.put(87, "errorTicketsLiveData");
      sKeys.put(88, "errorViewState");
      sKeys.put(89, "eventErrorState");
      sKeys.put(90, "exchangeReviewItem");
      sKeys.put(91, "faq");
      sKeys.put(92, "faqErrorViewState");
      sKeys.put(93, "faqLoadingState");
      sKeys.put(94, "filter");
      sKeys.put(95, "fine");
      sKeys.put(96, "finesErrorViewState");
      sKeys.put(97, "flow");
      sKeys.put(98, "frequentBeneficiariesErrorViewState");
      sKeys.put(99, "fromAccountErrorViewState");
      sKeys.put(100, "fromErrorViewState");
      sKeys.put(101, "genericItem");
      sKeys.put(102, "header");
      sKeys.put(103, "identityServerUp");
      sKeys.put(104, "imageUrl");
      sKeys.put(105, "infoDesc");
      sKeys.put(106, "infoTitle");
      sKeys.put(107, "institution");
      sKeys.put(108, "institutionsAndRechargesErrorViewState");
      sKeys.put(109, "insurance");
      sKeys.put(110, "insuranceType");
      sKeys.put(111, "insurancesErrorViewState");
      sKeys.put(112, "interestRateErrorViewState");
      sKeys.put(113, "internationalBeneficiary");
      sKeys.put(114, "invitation");
      sKeys.put(115, "isBusinessActive");
      sKeys.put(116, "isFirst");
      sKeys.put(117, "isFromTransferMobile");
      sKeys.put(118, "isMonetary");
      sKeys.put(119, "isNextButtonEnabled");
      sKeys.put(120, "isQrCompanyCustomer");
      sKeys.put(121, "isRetailActive");
      sKeys.put(122, "item");
      sKeys.put(123, "jobPositionsErrorViewState");
      sKeys.put(124, "jobProfessionsErrorViewState");
      sKeys.put(125, "jobSectorsErrorViewState");
      sKeys.put(126, "jobTitlesErrorViewState");
      sKeys.put(127, "limitReview");
      sKeys.put(128, "loadingState");
      sKeys.put(129, "loan");
      sKeys.put(130, "loanErrorViewState");
      sKeys.put(131, "member");
      sKeys.put(132, "menuItem");
      sKeys.put(133, "message");
      sKeys.put(134, "mobileBeneficiariesEmptyViewState");
      sKeys.put(135, "mobileBeneficiariesErrorViewState");
      sKeys.put(136, "mobileBeneficiariesLoadingViewState");
      sKeys.put(137, "model");
      sKeys.put(138, "moneyRequestSettingItem");
      sKeys.put(139, "mostFrequentBeneficiariesErrorViewState");
      sKeys.put(140, "mostFrequentErrorViewState");
      sKeys.put(141, "myCarsErrorViewState");
      sKeys.put(142, "name");
      sKeys.put(143, "nexEnabled");
      sKeys.put(144, "nextEnabled");
      sKeys.put(145, "notificationConfigErrorViewState");
      sKeys.put(146, "notificationsErrorViewState");
      sKeys.put(147, "offer");
      sKeys.put(148, "offersErrorViewState");
      sKeys.put(149, "optionItem");
      sKeys.put(150, "order");
      sKeys.put(151, "otherCardPaymentOptionActive");
      sKeys.put(152, "ownerName");
      sKeys.put(153, "parametersErrorState");
      sKeys.put(154, "participant");
      sKeys.put(155, "paymentData");
      sKeys.put(156, "paymentPlan");
      sKeys.put(157, "pendingApprovalFromItem");
      sKeys.put(158, "pendingCardsErrorViewState");
      sKeys.put(159, "pendingTransactionsErrorViewState");
      sKeys.put(160, "pensionPlan");
      sKeys.put(161, "person");
      sKeys.put(162, "placeholder");
      sKeys.put(163, "policePaymentReview");
      sKeys.put(164, "pos");
      sKeys.put(165, "position");
      sKeys.put(166, "previouslyUsedErrorViewState");
      sKeys.put(167, "product");
      sKeys.put(168, "productsErrorViewState");
      sKeys.put(169, "profileErrorViewState");
      sKeys.put(170, "progress");
      sKeys.put(171, "qrAccount");
      sKeys.put(172, "qrData");
      sKeys.put(173, "quote");
      sKeys.put(174, "recharge");
      sKeys.put(175, "rechargeDetail");
      sKeys.put(176, "rejectionReasonLoaded");
      sKeys.put(177, "request");
      sKeys.put(178, "residentStatusesErrorViewState");
      sKeys.put(179, "residentialStatusesErrorViewState");
      sKeys.put(180, "resultState");
      sKeys.put(181, "reviewItem");
      sKeys.put(182, "reviewModel");
      sKeys.put(183, "riaModel");
      sKeys.put(184, "rvRequestsErrorViewState");
      sKeys.put(185, "searchAddress");
      sKeys.put(186, "selectedAccountData");
      sKeys.put(187, "selectedContact");
      sKeys.put(188, "selectedCurrency");
      sKeys.put(189, "selectedPlan");
      sKeys.put(190, "selectedType");
      sKeys.put(191, "selection");
      sKeys.put(192, "servicesErrorViewState");
      sKeys.put(193, "sm");
      sKeys.put(194, "sourceType");
      sKeys.put(195, "statement");
      sKeys.put(196, "statementsErrorViewState");
      sKeys.put(197, "subtitle");
      sKeys.put(198, "summary");
      sKeys.put(199, "summaryErrorState");
      sKeys.put(200, "summaryLoadingState");
      sKeys.put(201, "summaryModel");
      sKeys.put(202, "taxReviewModel");
      sKeys.put(203, "ticket");
      sKeys.put(204, "ticketsErrorViewState");
      sKeys.put(205, "title");
      sKeys.put(206, "toAccountEmptyState");
      sKeys.put(207, "toAccountErrorViewState");
      sKeys.put(208, "toErrorViewState");
      sKeys.put(209, "toItem");
      sKeys.put(210, "transaction");
      sKeys.put(211, "transactionDetail");
      sKeys.put(212, "transactionItem");
      sKeys.put(213, "transactionsErrorViewState");
      sKeys.put(214, "transactionsTypesErrorViewState");
      sKeys.put(215, "transfer");
      sKeys.put(216, "transferItem");
      sKeys.put(217, "treasuryDetail");
      sKeys.put(218, "treasuryPaymentDetails");
      sKeys.put(219, "type");
      sKeys.put(220, "unirefReview");
      sKeys.put(221, "unpaidBill");
      sKeys.put(222, "url");
      sKeys.put(223, "user");
      sKeys.put(224, "userRight");
      sKeys.put(225, "userRightName");
      sKeys.put(226, "userRightsErrorViewState");
      sKeys.put(227, "validationItem");
      sKeys.put(228, "vehicle");
      sKeys.put(229, "viewModel");
      sKeys.put(230, "vm");
      sKeys.put(231, "withdrawalsErrorViewState");
      sKeys.put(232, "workAlbanianCitiesErrorViewState");
      sKeys.put(233, "workCountriesErrorViewState");
      // Highest key, 234, one below the capacity given to the table; any id above it reads back as
      // null.
      sKeys.put(234, "workingSectorsErrorViewState");
    }
  }
}
