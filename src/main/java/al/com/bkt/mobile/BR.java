/*
 * Assigns fixed int ids to 243 names, 0 through 242, each one greater than the last so every value
 * is distinct. Ids 0 to 234 carry the same names and the same numbers as
 * al.com.bkt.localization.BR, ordered by character code; ids 235 to 242 are appended after them in
 * no sorted order. The class has no methods or state, only constants read by name, and because the
 * two classes live in different packages they are separate types whose matching values hold only
 * while both tables stay in step.
 */
package al.com.bkt.mobile;

/**
 * Every field is a static final int set from a literal, so javac inlines the number into each
 * reading class; changing a value here does not reach code compiled earlier until it is rebuilt.
 * Because names 0 to 234 match al.com.bkt.localization.BR value for value, an id taken from either
 * class compares equal, for example account is 2 in both; renumbering one table without the other
 * would make the same name yield different ints.
 */
public class BR {
  /**
   * _all at 0 comes first because '_' (95) sorts below every lowercase letter; the shared section
   * keeps that character-code order throughout.
   */
  public static final int _all = 0;

  public static final int accModel = 1;

  public static final int account = 2;

  public static final int accountCurrency = 3;

  public static final int accountDetailErrorViewState = 4;

  public static final int accountDetails = 5;

  public static final int accountErrorViewState = 6;

  public static final int accountIconsErrorViewState = 7;

  public static final int accountInfoErrorState = 8;

  public static final int accountPickerErrorViewState = 9;

  public static final int accountSummary = 10;

  /**
   * Order is by character code, so accountSummary (10) precedes accountsErrorViewState (11):
   * uppercase 'S' is 83, lowercase 's' is 115.
   */
  public static final int accountsErrorViewState = 11;

  public static final int allBeneficiariesErrorViewState = 12;

  public static final int allInstitutionsErrorViewState = 13;

  /**
   * amountTitle keeps 14 even though amount, appended at 235, would sort just ahead of it; the
   * appended ids shift nothing in the shared range.
   */
  public static final int amountTitle = 14;

  public static final int availableBalance = 15;

  public static final int beneficiary = 16;

  public static final int beneficiaryItem = 17;

  public static final int bigTextMode = 18;

  public static final int billersErrorViewState = 19;

  public static final int billsErrorViewState = 20;

  public static final int bonusPoints = 21;

  public static final int branchCoordinateErrorViewState = 22;

  public static final int branchDetail = 23;

  public static final int branchDetailsErrorViewState = 24;

  public static final int branchesErrorViewState = 25;

  public static final int branchesLoadingState = 26;

  public static final int buttonActive = 27;

  public static final int buttonEnabled = 28;

  public static final int canGoToConsent = 29;

  public static final int canTakeTicket = 30;

  public static final int car = 31;

  public static final int card = 32;

  public static final int cardErrorViewState = 33;

  public static final int cardItem = 34;

  public static final int cardsErrorViewState = 35;

  public static final int categoriesErrorState = 36;

  public static final int categoriesErrorViewState = 37;

  public static final int category = 38;

  public static final int citiesErrorViewState = 39;

  public static final int citiesPickerErrorViewState = 40;

  public static final int civilStatusesErrorViewState = 41;

  public static final int claimsDetailsErrorViewState = 42;

  public static final int companyUser = 43;

  public static final int confirmationData = 44;

  public static final int confirmationItem = 45;

  public static final int confirmationModel = 46;

  public static final int consentsErrorState = 47;

  public static final int contact = 48;

  public static final int contactsEmptyViewState = 49;

  public static final int contactsErrorViewState = 50;

  public static final int contactsLoadingViewState = 51;

  public static final int contributionsErrorViewState = 52;

  public static final int conversationMessage = 53;

  public static final int corporateUsersErrorViewState = 54;

  public static final int countryPickerErrorViewState = 55;

  public static final int coverage = 56;

  public static final int creditCardSummary = 57;

  public static final int creditCardsOrAccountsErrorViewState = 58;

  public static final int currenciesErrorViewState = 59;

  public static final int currencyErrorViewState = 60;

  public static final int currencyInfo = 61;

  public static final int customAmountsErrorViewState = 62;

  public static final int customerClaimsErrorViewState = 63;

  public static final int customerNumber = 64;

  public static final int data = 65;

  public static final int date = 66;

  public static final int day = 67;

  /**
   * decision holds 68 while decisionMessage, which would sort right after it, sits at 239 among
   * the appended ids, so neighboring names need not have neighboring values.
   */
  public static final int decision = 68;

  public static final int deposit = 69;

  public static final int depositItem = 70;

  public static final int description = 71;

  public static final int detail = 72;

  public static final int detailErrorViewState = 73;

  public static final int detailLoadingState = 74;

  public static final int details = 75;

  public static final int drawableProvider = 76;

  public static final int easyAddress = 77;

  public static final int educationLevelsErrorViewState = 78;

  public static final int error = 79;

  public static final int errorAccounts = 80;

  public static final int errorData = 81;

  public static final int errorLinkedAccounts = 82;

  public static final int errorMessage = 83;

  public static final int errorQrAccountsLiveData = 84;

  public static final int errorState = 85;

  public static final int errorTicketDetailsLiveData = 86;

  public static final int errorTicketsLiveData = 87;

  public static final int errorViewState = 88;

  public static final int eventErrorState = 89;

  public static final int exchangeReviewItem = 90;

  public static final int faq = 91;

  public static final int faqErrorViewState = 92;

  public static final int faqLoadingState = 93;

  public static final int filter = 94;

  public static final int fine = 95;

  public static final int finesErrorViewState = 96;

  public static final int flow = 97;

  public static final int frequentBeneficiariesErrorViewState = 98;

  public static final int fromAccountErrorViewState = 99;

  public static final int fromErrorViewState = 100;

  public static final int genericItem = 101;

  public static final int header = 102;

  public static final int identityServerUp = 103;

  public static final int imageUrl = 104;

  public static final int infoDesc = 105;

  public static final int infoTitle = 106;

  public static final int institution = 107;

  public static final int institutionsAndRechargesErrorViewState = 108;

  public static final int insurance = 109;

  public static final int insuranceType = 110;

  public static final int insurancesErrorViewState = 111;

  public static final int interestRateErrorViewState = 112;

  public static final int internationalBeneficiary = 113;

  public static final int invitation = 114;

  public static final int isBusinessActive = 115;

  public static final int isFirst = 116;

  public static final int isFromTransferMobile = 117;

  public static final int isMonetary = 118;

  public static final int isNextButtonEnabled = 119;

  public static final int isQrCompanyCustomer = 120;

  public static final int isRetailActive = 121;

  public static final int item = 122;

  public static final int jobPositionsErrorViewState = 123;

  public static final int jobProfessionsErrorViewState = 124;

  public static final int jobSectorsErrorViewState = 125;

  public static final int jobTitlesErrorViewState = 126;

  public static final int limitReview = 127;

  public static final int loadingState = 128;

  public static final int loan = 129;

  public static final int loanErrorViewState = 130;

  public static final int member = 131;

  public static final int menuItem = 132;

  public static final int message = 133;

  public static final int mobileBeneficiariesEmptyViewState = 134;

  public static final int mobileBeneficiariesErrorViewState = 135;

  public static final int mobileBeneficiariesLoadingViewState = 136;

  public static final int model = 137;

  /**
   * month (237) would sort between this name and mostFrequentBeneficiariesErrorViewState (139),
   * but it is appended at the end instead, leaving 138 and 139 adjacent.
   */
  public static final int moneyRequestSettingItem = 138;

  public static final int mostFrequentBeneficiariesErrorViewState = 139;

  public static final int mostFrequentErrorViewState = 140;

  public static final int myCarsErrorViewState = 141;

  public static final int name = 142;

  /**
   * nexEnabled (143) and nextEnabled (144) are distinct ids, 'E' (69) sorting before 't' (116); a
   * comparison against one never matches the other.
   */
  public static final int nexEnabled = 143;

  public static final int nextEnabled = 144;

  public static final int notificationConfigErrorViewState = 145;

  public static final int notificationsErrorViewState = 146;

  public static final int offer = 147;

  public static final int offersErrorViewState = 148;

  public static final int optionItem = 149;

  public static final int order = 150;

  public static final int otherCardPaymentOptionActive = 151;

  public static final int ownerName = 152;

  public static final int parametersErrorState = 153;

  public static final int participant = 154;

  public static final int paymentData = 155;

  public static final int paymentPlan = 156;

  public static final int pendingApprovalFromItem = 157;

  public static final int pendingCardsErrorViewState = 158;

  public static final int pendingTransactionsErrorViewState = 159;

  public static final int pensionPlan = 160;

  public static final int person = 161;

  public static final int placeholder = 162;

  public static final int policePaymentReview = 163;

  public static final int pos = 164;

  public static final int position = 165;

  public static final int previouslyUsedErrorViewState = 166;

  public static final int product = 167;

  public static final int productsErrorViewState = 168;

  public static final int profileErrorViewState = 169;

  public static final int progress = 170;

  public static final int qrAccount = 171;

  public static final int qrData = 172;

  public static final int quote = 173;

  public static final int recharge = 174;

  public static final int rechargeDetail = 175;

  public static final int rejectionReasonLoaded = 176;

  public static final int request = 177;

  public static final int residentStatusesErrorViewState = 178;

  /**
   * residentStatusesErrorViewState (178) and residentialStatusesErrorViewState (179) are separate
   * values; after "resident", 'S' (83) sorts below 'i' (105).
   */
  public static final int residentialStatusesErrorViewState = 179;

  public static final int resultState = 180;

  public static final int reviewItem = 181;

  public static final int reviewModel = 182;

  public static final int riaModel = 183;

  public static final int rvRequestsErrorViewState = 184;

  public static final int searchAddress = 185;

  public static final int selectedAccountData = 186;

  public static final int selectedContact = 187;

  public static final int selectedCurrency = 188;

  public static final int selectedPlan = 189;

  public static final int selectedType = 190;

  public static final int selection = 191;

  public static final int servicesErrorViewState = 192;

  public static final int sm = 193;

  public static final int sourceType = 194;

  public static final int statement = 195;

  public static final int statementsErrorViewState = 196;

  public static final int subtitle = 197;

  public static final int summary = 198;

  public static final int summaryErrorState = 199;

  public static final int summaryLoadingState = 200;

  public static final int summaryModel = 201;

  public static final int taxReviewModel = 202;

  public static final int ticket = 203;

  public static final int ticketsErrorViewState = 204;

  public static final int title = 205;

  public static final int toAccountEmptyState = 206;

  public static final int toAccountErrorViewState = 207;

  public static final int toErrorViewState = 208;

  public static final int toItem = 209;

  public static final int transaction = 210;

  public static final int transactionDetail = 211;

  public static final int transactionItem = 212;

  public static final int transactionsErrorViewState = 213;

  public static final int transactionsTypesErrorViewState = 214;

  public static final int transfer = 215;

  public static final int transferItem = 216;

  public static final int treasuryDetail = 217;

  public static final int treasuryPaymentDetails = 218;

  public static final int type = 219;

  public static final int unirefReview = 220;

  public static final int unpaidBill = 221;

  public static final int url = 222;

  public static final int user = 223;

  public static final int userRight = 224;

  public static final int userRightName = 225;

  public static final int userRightsErrorViewState = 226;

  public static final int validationItem = 227;

  public static final int vehicle = 228;

  public static final int viewModel = 229;

  public static final int vm = 230;

  public static final int withdrawalsErrorViewState = 231;

  public static final int workAlbanianCitiesErrorViewState = 232;

  public static final int workCountriesErrorViewState = 233;

  /**
   * workingSectorsErrorViewState is the last id shared with al.com.bkt.localization.BR; the names
   * below it exist only in this class. An id added to the shared range in one class but not the
   * other would break the value-for-value match that holds from 0 to 234.
   */
  public static final int workingSectorsErrorViewState = 234;

  /**
   * From here the ids continue from 235 in declaration order rather than name order: amount,
   * incomes, month, outgoings, decisionMessage, needDecision, expanded, question. Naming any of
   * these on al.com.bkt.localization.BR fails at compile time, since that class stops at 234.
   */
  public static final int amount = 235;

  public static final int incomes = 236;

  public static final int month = 237;

  public static final int outgoings = 238;

  public static final int decisionMessage = 239;

  /**
   * decisionMessage (239) and needDecision (240) are consecutive, but expanded (241) and question
   * (242) follow without regard to spelling, so position in this tail reflects only the order of
   * declaration.
   */
  public static final int needDecision = 240;

  public static final int expanded = 241;

  /**
   * question at 242 is the highest id; keeping the range gap-free means the next value after it is
   * 243.
   */
  public static final int question = 242;
}
