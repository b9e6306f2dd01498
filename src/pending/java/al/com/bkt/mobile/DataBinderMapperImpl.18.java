package al.com.bkt.mobile;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding variable ids are turned into names through the nested holder below. Because a static
 * nested class is initialized only on first use, the 235-entry table is built when a name is first
 * looked up, not when this mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps binding variable ids to their variable names.
  private abstract static class BindingNameLookup {
    /**
     * The capacity of 235 equals the number of entries (ids 0 to 234), so the array never grows
     * during the static block. Adding a name means raising this count too, or the first put past
     * it triggers a reallocation. Looking up an id with no entry returns null rather than
     * throwing.
     */
    static final SparseArray bindingNames = new SparseArray<>(235);

    static {
      // Ids are consecutive from 0 and follow the names in ascending character-code order, not
      // case-insensitive order. For example, "_all" comes first because '_' (95) is below every
      // lowercase letter. "accModel" precedes "account" because 'M' (77) is below 'o' (111).
      // "nexEnabled" precedes "nextEnabled" because 'E' (69) is below 't' (116). Inserting a name
      // anywhere but the end therefore renumbers every later entry, and each id here must keep
      // matching the id the bindings were compiled with. Id 0, "_all", is the data binding id that
      // signals every property changed at once.
      bindingNames.put(0, "_all");
      // Keys are put in strictly ascending order, so each put lands after the current last key. A
      // repeated id would overwrite the earlier name rather than add a second entry, which would
      // leave a gap in the table.
      bindingNames.put(1, "accModel");
      bindingNames.put(2, "account");
      bindingNames.put(3, "accountCurrency");
      bindingNames.put(4, "accountDetailErrorViewState");
      bindingNames.put(5, "accountDetails");
      bindingNames.put(6, "accountErrorViewState");
      bindingNames.put(7, "accountIconsErrorViewState");
      bindingNames.put(8, "accountInfoErrorState");
      bindingNames.put(9, "accountPickerErrorViewState");
      bindingNames.put(10, "accountSummary");
      bindingNames.put(11, "accountsErrorViewState");
      bindingNames.put(12, "allBeneficiariesErrorViewState");
      bindingNames.put(13, "allInstitutionsErrorViewState");
      bindingNames.put(14, "amountTitle");
      bindingNames.put(15, "availableBalance");
      bindingNames.put(16, "beneficiary");
      bindingNames.put(17, "beneficiaryItem");
      bindingNames.put(18, "bigTextMode");
      bindingNames.put(19, "billersErrorViewState");
      bindingNames.put(20, "billsErrorViewState");
      bindingNames.put(21, "bonusPoints");
      bindingNames.put(22, "branchCoordinateErrorViewState");
      bindingNames.put(23, "branchDetail");
      bindingNames.put(24, "branchDetailsErrorViewState");
      bindingNames.put(25, "branchesErrorViewState");
      bindingNames.put(26, "branchesLoadingState");
      bindingNames.put(27, "buttonActive");
      bindingNames.put(28, "buttonEnabled");
      bindingNames.put(29, "canGoToConsent");
      bindingNames.put(30, "canTakeTicket");
      bindingNames.put(31, "car");
      bindingNames.put(32, "card");
      bindingNames.put(33, "cardErrorViewState");
      bindingNames.put(34, "cardItem");
      bindingNames.put(35, "cardsErrorViewState");
      bindingNames.put(36, "categoriesErrorState");
      bindingNames.put(37, "categoriesErrorViewState");
      bindingNames.put(38, "category");
      bindingNames.put(39, "citiesErrorViewState");
      bindingNames.put(40, "citiesPickerErrorViewState");
      bindingNames.put(41, "civilStatusesErrorViewState");
      bindingNames.put(42, "claimsDetailsErrorViewState");
      bindingNames.put(43, "companyUser");
      bindingNames.put(44, "confirmationData");
      bindingNames.put(45, "confirmationItem");
      bindingNames.put(46, "confirmationModel");
      bindingNames.put(47, "consentsErrorState");
      bindingNames.put(48, "contact");
      bindingNames.put(49, "contactsEmptyViewState");
      bindingNames.put(50, "contactsErrorViewState");
      bindingNames.put(51, "contactsLoadingViewState");
      bindingNames.put(52, "contributionsErrorViewState");
      bindingNames.put(53, "conversationMessage");
      bindingNames.put(54, "corporateUsersErrorViewState");
      bindingNames.put(55, "countryPickerErrorViewState");
      bindingNames.put(56, "coverage");
      bindingNames.put(57, "creditCardSummary");
      bindingNames.put(58, "creditCardsOrAccountsErrorViewState");
      bindingNames.put(59, "currenciesErrorViewState");
      bindingNames.put(60, "currencyErrorViewState");
      bindingNames.put(61, "currencyInfo");
      bindingNames.put(62, "customAmountsErrorViewState");
      bindingNames.put(63, "customerClaimsErrorViewState");
      bindingNames.put(64, "customerNumber");
      bindingNames.put(65, "data");
      bindingNames.put(66, "date");
      bindingNames.put(67, "day");
      bindingNames.put(68, "decision");
      bindingNames.put(69, "deposit");
      bindingNames.put(70, "depositItem");
      bindingNames.put(71, "description");
      bindingNames.put(72, "detail");
      bindingNames.put(73, "detailErrorViewState");
      bindingNames.put(74, "detailLoadingState");
      bindingNames.put(75, "details");
      bindingNames.put(76, "drawableProvider");
      bindingNames.put(77, "easyAddress");
      bindingNames.put(78, "educationLevelsErrorViewState");
      bindingNames.put(79, "error");
      bindingNames.put(80, "errorAccounts");
      bindingNames.put(81, "errorData");
      bindingNames.put(82, "errorLinkedAccounts");
      bindingNames.put(83, "errorMessage");
      bindingNames.put(84, "errorQrAccountsLiveData");
      bindingNames.put(85, "errorState");
      bindingNames.put(86, "errorTicketDetailsLiveData");
      bindingNames.put(87, "errorTicketsLiveData");
      bindingNames.put(88, "errorViewState");
      bindingNames.put(89, "eventErrorState");
      bindingNames.put(90, "exchangeReviewItem");
      bindingNames.put(91, "faq");
      bindingNames.put(92, "faqErrorViewState");
      bindingNames.put(93, "faqLoadingState");
      bindingNames.put(94, "filter");
      bindingNames.put(95, "fine");
      bindingNames.put(96, "finesErrorViewState");
      bindingNames.put(97, "flow");
      bindingNames.put(98, "frequentBeneficiariesErrorViewState");
      bindingNames.put(99, "fromAccountErrorViewState");
      bindingNames.put(100, "fromErrorViewState");
      bindingNames.put(101, "genericItem");
      bindingNames.put(102, "header");
      bindingNames.put(103, "identityServerUp");
      bindingNames.put(104, "imageUrl");
      bindingNames.put(105, "infoDesc");
      bindingNames.put(106, "infoTitle");
      bindingNames.put(107, "institution");
      bindingNames.put(108, "institutionsAndRechargesErrorViewState");
      bindingNames.put(109, "insurance");
      bindingNames.put(110, "insuranceType");
      bindingNames.put(111, "insurancesErrorViewState");
      bindingNames.put(112, "interestRateErrorViewState");
      bindingNames.put(113, "internationalBeneficiary");
      bindingNames.put(114, "invitation");
      bindingNames.put(115, "isBusinessActive");
      bindingNames.put(116, "isFirst");
      bindingNames.put(117, "isFromTransferMobile");
      bindingNames.put(118, "isMonetary");
      bindingNames.put(119, "isNextButtonEnabled");
      bindingNames.put(120, "isQrCompanyCustomer");
      bindingNames.put(121, "isRetailActive");
      bindingNames.put(122, "item");
      // "model", "viewModel" and "vm" are separate ids even where layouts use them the same way. A
      // binding resolves by exact name, so they cannot be merged without editing every layout that
      // declares them.
      bindingNames.put(123, "jobPositionsErrorViewState");
      bindingNames.put(124, "jobProfessionsErrorViewState");
      bindingNames.put(125, "jobSectorsErrorViewState");
      bindingNames.put(126, "jobTitlesErrorViewState");
      bindingNames.put(127, "limitReview");
      bindingNames.put(128, "loadingState");
      // "nexEnabled" and "nextEnabled" are distinct variables with their own ids (143 and 144).
      // Renaming either would shift this entry's sort position and change its id.
      bindingNames.put(129, "loan");
      bindingNames.put(130, "loanErrorViewState");
      bindingNames.put(131, "member");
      bindingNames.put(132, "menuItem");
      bindingNames.put(133, "message");
      bindingNames.put(134, "mobileBeneficiariesEmptyViewState");
      bindingNames.put(135, "mobileBeneficiariesErrorViewState");
      bindingNames.put(136, "mobileBeneficiariesLoadingViewState");
      bindingNames.put(137, "model");
      bindingNames.put(138, "moneyRequestSettingItem");
      bindingNames.put(139, "mostFrequentBeneficiariesErrorViewState");
      bindingNames.put(140, "mostFrequentErrorViewState");
      bindingNames.put(141, "myCarsErrorViewState");
      bindingNames.put(142, "name");
      bindingNames.put(143, "nexEnabled");
      bindingNames.put(144, "nextEnabled");
      bindingNames.put(145, "notificationConfigErrorViewState");
      bindingNames.put(146, "notificationsErrorViewState");
      bindingNames.put(147, "offer");
      bindingNames.put(148, "offersErrorViewState");
      bindingNames.put(149, "optionItem");
      bindingNames.put(150, "order");
      bindingNames.put(151, "otherCardPaymentOptionActive");
      bindingNames.put(152, "ownerName");
      bindingNames.put(153, "parametersErrorState");
      bindingNames.put(154, "participant");
      bindingNames.put(155, "paymentData");
      bindingNames.put(156, "paymentPlan");
      bindingNames.put(157, "pendingApprovalFromItem");
      bindingNames.put(158, "pendingCardsErrorViewState");
      bindingNames.put(159, "pendingTransactionsErrorViewState");
      bindingNames.put(160, "pensionPlan");
      bindingNames.put(161, "person");
      bindingNames.put(162, "placeholder");
      bindingNames.put(163, "policePaymentReview");
      bindingNames.put(164, "pos");
      bindingNames.put(165, "position");
      bindingNames.put(166, "previouslyUsedErrorViewState");
      bindingNames.put(167, "product");
      bindingNames.put(168, "productsErrorViewState");
      bindingNames.put(169, "profileErrorViewState");
      bindingNames.put(170, "progress");
      bindingNames.put(171, "qrAccount");
      bindingNames.put(172, "qrData");
      bindingNames.put(173, "quote");
      bindingNames.put(174, "recharge");
      bindingNames.put(175, "rechargeDetail");
      bindingNames.put(176, "rejectionReasonLoaded");
      bindingNames.put(177, "request");
      bindingNames.put(178, "residentStatusesErrorViewState");
      // Short names such as "sm", "vm" and "pos" sort by their raw characters like any other
      // entry. "pos" lands between "placeholder" and "position" because "pos" is a prefix of
      // "position", and a shorter prefix always sorts first.
      bindingNames.put(179, "residentialStatusesErrorViewState");
      bindingNames.put(180, "resultState");
      bindingNames.put(181, "reviewItem");
      bindingNames.put(182, "reviewModel");
      bindingNames.put(183, "riaModel");
      bindingNames.put(184, "rvRequestsErrorViewState");
      bindingNames.put(185, "searchAddress");
      bindingNames.put(186, "selectedAccountData");
      bindingNames.put(187, "selectedContact");
      bindingNames.put(188, "selectedCurrency");
      bindingNames.put(189, "selectedPlan");
      bindingNames.put(190, "selectedType");
      bindingNames.put(191, "selection");
      bindingNames.put(192, "servicesErrorViewState");
      bindingNames.put(193, "sm");
      bindingNames.put(194, "sourceType");
      bindingNames.put(195, "statement");
      bindingNames.put(196, "statementsErrorViewState");
      bindingNames.put(197, "subtitle");
      bindingNames.put(198, "summary");
      bindingNames.put(199, "summaryErrorState");
      bindingNames.put(200, "summaryLoadingState");
      bindingNames.put(201, "summaryModel");
      bindingNames.put(202, "taxReviewModel");
      bindingNames.put(203, "ticket");
      bindingNames.put(204, "ticketsErrorViewState");
      bindingNames.put(205, "title");
      bindingNames.put(206, "toAccountEmptyState");
      bindingNames.put(207, "toAccountErrorViewState");
      bindingNames.put(208, "toErrorViewState");
      bindingNames.put(209, "toItem");
      bindingNames.put(210, "transaction");
      bindingNames.put(211, "transactionDetail");
      bindingNames.put(212, "transactionItem");
      bindingNames.put(213, "transactionsErrorViewState");
      bindingNames.put(214, "transactionsTypesErrorViewState");
      bindingNames.put(215, "transfer");
      bindingNames.put(216, "transferItem");
      bindingNames.put(217, "treasuryDetail");
      bindingNames.put(218, "treasuryPaymentDetails");
      bindingNames.put(219, "type");
      // This is the highest id, 234, which is why the capacity above is one more. A new name that
      // sorts after this one would take id 235 without renumbering anything else.
      bindingNames.put(220, "unirefReview");
      bindingNames.put(221, "unpaidBill");
      bindingNames.put(222, "url");
      bindingNames.put(223, "user");
      bindingNames.put(224, "userRight");
      bindingNames.put(225, "userRightName");
      bindingNames.put(226, "userRightsErrorViewState");
      bindingNames.put(227, "validationItem");
      bindingNames.put(228, "vehicle");
      bindingNames.put(229, "viewModel");
      bindingNames.put(230, "vm");
      bindingNames.put(231, "withdrawalsErrorViewState");
      bindingNames.put(232, "workAlbanianCitiesErrorViewState");
      bindingNames.put(233, "workCountriesErrorViewState");
      bindingNames.put(234, "workingSectorsErrorViewState");
    }
  }
}
