/*
 * Fetches flex and HSA account data from the accounts service and turns the API records into the
 * app's Account and investment models. loadAccountsFull is the main path. It reads the server's
 * Date header and drops invalid records. It then fetches HSA details per account, works out
 * carryover between linked accounts, maps each record through mapAccount and filters by tab. When
 * exactly one HSA or VEBA account is in the DRIVE investment state, it also attaches an investor
 * summary taken from loadInvestorsInfo. loadAccountsLight runs the same mapping without the extra
 * requests, and the two update methods read the raw account-details JSON, change one bit in a flag
 * field and send the whole object back.
 */
package accountactivity2

import app.ui.FormatBinding
import app.ui.endOfDay
import app.ui.nullIfBlank
import app.ui.sharedMoshi
import app.ui.toDateTime
import app.ui.toEpochMillis
import com.zenrador.fismobile.api.SmaAccountsService
import com.zenrador.fismobile.api.account.ApiAccount
import com.zenrador.fismobile.api.account.ApiAccountsService
import com.zenrador.fismobile.api.account.ApiCoveragePeriod
import com.zenrador.fismobile.api.account.ApiHSAAccountInfo
import com.zenrador.fismobile.api.smaInvestments.SmaInvestmentsInvestor
import com.zenrador.fismobile.api.user.AccessRight
import com.zenrador.fismobile.model.ContributionByYear
import com.zenrador.fismobile.model.account.Account
import com.zenrador.fismobile.model.account.AccountTypeEnum
import com.zenrador.fismobile.model.account.AutoPaymentType
import com.zenrador.fismobile.model.account.AutoReimbursementType
import com.zenrador.fismobile.model.account.CardholderAccountStatus
import com.zenrador.fismobile.model.account.CarryoverDetails
import com.zenrador.fismobile.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.model.account.DisplayableField
import com.zenrador.fismobile.model.account.DisplayableFields
import com.zenrador.fismobile.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.model.account.FSAPayrollInfo
import com.zenrador.fismobile.model.account.FSAPlanDates
import com.zenrador.fismobile.model.account.FSASummary
import com.zenrador.fismobile.model.account.HSASummary
import com.zenrador.fismobile.model.account.HsaAdvance
import com.zenrador.fismobile.model.account.HsaAdvanceItem
import com.zenrador.fismobile.model.account.HsaAdvanceOutstandingItem
import com.zenrador.fismobile.model.account.InvestSolutionState
import com.zenrador.fismobile.model.account.Investment
import com.zenrador.fismobile.model.account.InvestmentDetails
import com.zenrador.fismobile.model.account.PlanOptions2Flags
import com.zenrador.fismobile.model.investor.Investor
import com.zenrador.fismobile.model.investor.InvestorAccount
import com.zenrador.fismobile.model.investor.InvestorAccountEquity
import com.zenrador.fismobile.model.investor.InvestorAccountEquityPosition
import com.zenrador.fismobile.model.investor.InvestorAccountSummary
import com.zenrador.fismobile.model.investor.InvestorAccountWithDetails
import com.zenrador.fismobile.model.investor.InvestorInfo
import com.zenrador.fismobile.model.user.UserInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.hasBits
import app.ui.hasFlag
import app.ui.support.logDebug
import app.ui.support.logError
import org.json.JSONObject
import retrofit2.awaitResponse
import org.threeten.bp.LocalDateTime
import java.util.Date
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties

/**
 * Every field is a val, so each method builds its result from fresh requests on every call.
 * Account reads go through ApiAccountsService, while investor data and detail writes go through
 * SmaAccountsService.
 */
class AccountsRepository(
    private val accountsService: ApiAccountsService,
    smaAccRetrofit: SmaAccountsService
) {

    /**
     * Used both for the investor requests and for writing account details back; reads of account
     * details still go through accountsService.
     */
    private val smaAccountsService: SmaAccountsService = smaAccRetrofit

    /**
     * Parses a single investor object; used only as the fallback when the response does not parse
     * as a list.
     */
    private val investorAdapter: JsonAdapter<SmaInvestmentsInvestor>
    /**
     * Parses the list form of the investors response. It is built with Types.newParameterizedType
     * because Moshi cannot see a List's element type through erasure.
     */
    private val investorListAdapter: JsonAdapter<List<SmaInvestmentsInvestor>>

    /**
     * JSON keys that the update methods read and rewrite inside the raw details object, so they
     * must match the server's field names exactly, including case.
     */
    private val mccFlagsKey = "MccFlags"
    private val internalFlexAcctOptionsKey = "InternalFlexAcctOptions"

    /**
     * Both adapters are created once per repository from sharedMoshi rather than on every parse.
     */
    init {
        val moshi: Moshi = sharedMoshi
        investorAdapter = moshi.adapter(
            SmaInvestmentsInvestor::class.java
        )
        investorListAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SmaInvestmentsInvestor::class.java
            )
        )
    }

    /**
     * Loads coverage periods for current acct
     */
    suspend fun coveragePeriodInfo(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        flexAcctKey: Long,
        accountTypeOptions: Int
    ): List<CoveragePeriodInfo>? {
        // A single details request for one flex account key and type options; only its coverage
        // period list is used here.
        val result = accountsService.details(
            tpaId,
            employerId,
            employeeId,
            flexAcctKey,
            accountTypeOptions
        )
        // A missing list yields null, while an empty list yields an empty result.
        val coveragePeriodInfo = result.coveragePeriodInfo ?: return null
        // Each entry is converted by toCoveragePeriodInfo, where missing amounts become 0.0 and
        // the missing flag becomes false.
        return coveragePeriodInfo.map { api -> api.toCoveragePeriodInfo() }
    }

    /**
     * Loads investments for current HSA account
     * @return investment details with the portfolio
     */
    suspend fun hsaInvestments(
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        flexAcctKey: Long
    ): InvestmentDetails {
        val investmentDetails = accountsService.hsaInvestments(
            tpaId,
            employerId,
            employeeId,
            flexAcctKey
        )
        investmentDetails.logDebug(
            "Account investments: $investmentDetails"
        )
        // Entries with a null or blank name are dropped before mapping, so the empty-name default
        // only satisfies the type. A missing market value counts as 0.0. Example: entries named
        // "A", " " and null leave only "A". The survivors are then ordered by
        // InvestmentComparator.
        val portfolio = (investmentDetails.portfolio ?: emptyList())
            .filter { !it.name.isNullOrBlank() }
            .map {
                Investment(
                    it.name ?: "",
                    it.description ?: "",
                    it.marketValue
                        ?: 0.0
                )
            }
            .sortedWith(InvestmentComparator())
        // Missing totals default to 0.0. Both totals are passed on as the server sent them, not
        // recomputed from the filtered portfolio.
        return InvestmentDetails(
            investmentDetails.totalBalance
                ?: 0.0,
            investmentDetails.portfolioBalance
                ?: 0.0,
            portfolio
        )
    }

    /**
     * Loads all accounts form the server
     * @param tab Return accounts for current period
     * and\or return accounts from previous and future periods
     * @param info User info
     * @return List of user's accounts
     */
    suspend fun loadAccountsFull(
        info: UserInfo,
        tab: AccountTab = AccountTab.ALL
    ): List<Account> {
        // The call is awaited as a full Response rather than just a body so that its HTTP headers
        // can be read.
        val response = accountsService.accounts(
            info.tpaId, info.employerId, info.employeeId
        ).awaitResponse()
        val headers = response.raw().headers
        // Grace periods are judged against the server's Date header; when that header is absent,
        // the device's current time is used instead.
        val serverDate = toDateTime(headers.getDate("Date") ?: Date())
        info.logDebug("Server date: $serverDate")
        // A missing body is treated as an empty account list.
        val responseBody = response.body() ?: emptyList()
        // Only records passing isValid take part in the source-account and carryover searches
        // below, so an invalid record can never act as a carryover source.
        val validAccounts = responseBody.filter { it.isValid }
        info.logDebug("Accounts response: $validAccounts")
        val accounts = validAccounts
            .map { account ->
                val hsaAccountInfo = account.loadHsaAccountInfo(info)
                // loadHsaAccountInfo makes one HSA request per account with a product partner, one
                // after another inside this map. A null result gives an empty contribution map.
                val contributionByYear = hsaAccountInfo.isoMap() ?: emptyMap()
                // The grace period end is moved to the end of its day, so the whole last day still
                // counts as inside it.
                val gracePeriodEnd = account.gracePeriodEndDte?.let { endOfDay(toDateTime(it)) }
                // Another account whose balance is carried over into this one
                val sourceAccount = (validAccounts - account).firstOrNull {
                    (it.flexAccountKey ?: -1L) > 0L
                            && (account.sourceFlexAcctKey ?: 0L) > 0L
                            && it.flexAccountKey != account.flexAccountKey
                            && it.flexAccountKey == account.sourceFlexAcctKey
                }
                // An account has carryover in either of two cases. In the first, it is within its
                // own grace end, still holds a positive balance and has a custom carryover
                // message. In the second, another valid account names it as its source. The source
                // search above requires both keys to be positive and different, so a record naming
                // itself or using key 0 matches nothing. Example: if account B has
                // sourceFlexAcctKey 7 and account A has flexAccountKey 7, A has carryover and B's
                // source is A.
                val hasCarryover = (gracePeriodEnd != null && serverDate <= gracePeriodEnd
                        && (account.balance ?: 0.0) > 0.0
                        && !account.carryoverPeriodCustomMessage.isNullOrEmpty())
                        || validAccounts.any {
                    it.sourceFlexAcctKey == account.flexAccountKey
                            && it.flexAccountKey != account.flexAccountKey
                }
                val hasSourceAccount = sourceAccount != null
                // The source's grace-period carryover balance counts only while the source itself
                // is in its grace period; otherwise 0.0 is used. mapAccount adds this figure to
                // the account's balance, so a balance of 100 with a source carryover of 40 during
                // grace shows 140.
                val carryOverBalance = if (hasSourceAccount) {
                    if (isInGracePeriod(sourceAccount, serverDate)) {
                        sourceAccount?.gracePeriodCarryoverBalance ?: 0.0
                    } else {
                        0.0
                    }
                } else {
                    0.0
                }
                var carryoverAmount: Double? = null
                var carryoverLabel: String? = null
                // The account's own carryover amount and label are taken first. This happens only
                // inside its grace period, only while its expiring amount is above zero, and a
                // blank custom label falls back to "Carryover".
                if (hasCarryover && isInGracePeriod(account, serverDate)
                    && (account.expiringAmount ?: 0.0) > 0.0
                ) {
                    carryoverAmount = account.gracePeriodCarryoverBalance
                    carryoverLabel = account.carryoverAmountCustomLabel.nullIfBlank() ?: "Carryover"
                }
                // A source with a positive carryover balance then overrides those values whether
                // or not the source is in its grace period. Because of this order, the source wins
                // whenever both blocks apply.
                if (hasSourceAccount && (sourceAccount?.gracePeriodCarryoverBalance ?: 0.0) > 0.0) {
                    carryoverAmount = sourceAccount?.gracePeriodCarryoverBalance
                    carryoverLabel = sourceAccount?.carryoverAmountCustomLabel.nullIfBlank() ?: "Carryover"
                }
                // With a source account, the message comes from the source only while the source
                // is not in its grace period, and it is null during that period. Without a source,
                // the account's own message is used. Blank messages become null, and leading or
                // trailing spaces and newlines are trimmed.
                val carryoverMessage = if (hasSourceAccount) {
                    if (!isInGracePeriod(sourceAccount, serverDate)) {
                        // The non-null assertion relies on hasSourceAccount being true in this
                        // branch.
                        sourceAccount!!.carryoverPeriodCustomMessage?.nullIfBlank()?.trim(' ', '\n')
                    } else {
                        null
                    }
                } else {
                    account.carryoverPeriodCustomMessage?.nullIfBlank()?.trim(' ', '\n')
                }
                // Outside the account's grace period, any expiring amount is reported as 0.0.
                val expiringAmount =
                    if (isInGracePeriod(account, serverDate)) account.expiringAmount ?: 0.0 else 0.0
                val inGracePeriod = isInGracePeriod(account, serverDate)
                // Missing rollover details become empty labels and zero amounts.
                val rolloverInLabel = account.accountDetailInfo?.rolloverInLabel ?: ""
                val rolloverOutLabel = account.accountDetailInfo?.rolloverOutLabel ?: ""
                val rolloverInAmount = account.accountDetailInfo?.rolloverInAmt ?: 0.0
                val rolloverOutAmount = account.accountDetailInfo?.rolloverOutAmt ?: 0.0
                // The CarryoverDetails arguments are positional and must stay in the order of its
                // constructor.
                return@map account.mapAccount(
                    serverDate,
                    info,
                    contributionByYear,
                    hsaAccountInfo,
                    CarryoverDetails(
                        carryOverBalance,
                        carryoverMessage,
                        inGracePeriod,
                        expiringAmount,
                        rolloverInLabel,
                        rolloverOutLabel,
                        rolloverInAmount,
                        rolloverOutAmount,
                        carryoverAmount,
                        carryoverLabel
                    )
                )
            }
            .filter {
                // Mapped accounts failing isValid are dropped. For a specific tab, the account's
                // state is checked in the order current, future, prior, and the first match must
                // equal the tab. An account matching none of these is kept only for ALL. Example:
                // an account that is both current and future counts as CURRENT.
                it.isValid && (tab == AccountTab.ALL || when {
                    it.isCurrent -> AccountTab.CURRENT
                    it.isFuture -> AccountTab.FUTURE
                    it.isPrior -> AccountTab.PREVIOUS
                    else -> null
                } == tab)
            }
        // The investor summary is attached only when exactly one HSA or VEBA account is in the
        // DRIVE state. Zero or several such accounts return the list as it is, without loading
        // investors.
        val hsaAccounts = accounts.filter {
            (it.isHSA
                || it.isVEBA) && it.investmentSolutionState === InvestSolutionState.DRIVE
        }
        if (hsaAccounts.size != 1) return accounts
        val acc = hsaAccounts.first()
        // A null result, from a failed request or unparsable data, leaves the accounts unchanged;
        // so does an investor list whose first entry has no accounts.
        val investorsInfo = loadInvestorsInfo()
        investorsInfo
            ?.firstOrNull()
            ?.accounts
            ?.let {
                if (it.size > 0) {
                    // Only the first investor's first account supplies the summary; any further
                    // investors or accounts are ignored.
                    val summary = investorsInfo.first().accounts.first().summary

                    val investorSummary =
                        acc.copy(investorAccountSummary = summary
                        )

                    // Each element equal to acc is replaced by the copy that carries the summary,
                    // and list order is kept.
                    return accounts.map(
                        fun (anAccount): Account {
                            if (anAccount == acc) {
                                return investorSummary
                            }
                            return anAccount
                        })
                }
            }

        return accounts
    }

    /**
     * Builds contributions of the current and the prior year from HSA account info
     */
    private fun ApiHSAAccountInfo?.isoMap(): Map<Int, ContributionByYear>? = this?.let { info ->
        val map = LinkedHashMap<Int, ContributionByYear>()
        // Entries exist only when currentYear is present; otherwise the map is empty, while a null
        // receiver gives null. For a currentYear of N, the map holds N and then N - 1, in that
        // insertion order because it is a LinkedHashMap.
        info.currentYear?.let {
            val currentYear = it.toInt()
            // The single-coverage flag is true only when hSACoverageTier is exactly "S". The same
            // tier is applied to both years, and missing amounts count as 0.0.
            map[currentYear] = ContributionByYear(
                currentYear,
                info.yourContributionsYTD ?: 0.0,
                info.employerContributionsYTD ?: 0.0,
                info.currentYearContributions ?: 0.0,
                info.currYrFamilyLimit ?: 0.0,
                info.currYrSingleLimit ?: 0.0,
                info.hSACoverageTier == "S",
                info.totalContributionsYTD ?: 0.0
            )
            // The prior year is the current year minus one and is filled from the prior-year
            // fields of the same record.
            val priorYear = currentYear - 1
            map[priorYear] = ContributionByYear(
                priorYear,
                info.yourPriorYearContributions ?: 0.0,
                info.employerPriorYearContributions ?: 0.0,
                info.priorYearContributions ?: 0.0,
                info.priorYrFamilyLimit ?: 0.0,
                info.priorYrSingleLimit ?: 0.0,
                info.hSACoverageTier == "S",
                info.totalPriorContributions ?: 0.0
            )
        }
        map
    }


    /**
     * Loads accounts without details (without additional requests)
     * @param info User info
     * @return List of accounts
     */
    suspend fun loadAccountsLight(info: UserInfo): List<Account> {
        val response = accountsService.accounts(
            info.tpaId, info.employerId, info.employeeId
        ).awaitResponse()
        // Same server-date rule as loadAccountsFull: the Date header, or the device time when the
        // header is missing.
        val serverDate = toDateTime(
            response.raw().headers.getDate("Date")
                ?: Date())
        info.logDebug("Server date: $serverDate")
        val responseBody = response.body() ?: emptyList()
        info.logDebug("Accounts response: $responseBody")
        // Unlike loadAccountsFull, there is no isValid filter, no HSA request, no carryover and no
        // tab or investor handling. Contributions are therefore empty, HSA summaries are null and
        // balance equals the raw balance.
        return responseBody
            .map { account ->
                account.mapAccount(serverDate, info, emptyMap(), null, null)
            }
    }


    /**
     * Requests HSA details only for accounts with a non-empty productPartnerId, keyed by
     * flexAcctId or an empty string when it is missing. An unsuccessful response is logged and
     * yields null, as does an account without a partner.
     */
    suspend fun ApiAccount.loadHsaAccountInfo(info: UserInfo): ApiHSAAccountInfo? {
        if ((this.productPartnerId ?: "").isNotEmpty()) {
            val response = accountsService.hsaAccount(
                info.tpaId, info.employerId,
                info.employeeId, this.flexAcctId ?: ""
            ).awaitResponse()
            if (response.isSuccessful)
                return response.body()
            accountsService.logDebug(
                "Error during getting HSA details for account ${this.flexAcctId}"
            )
        }
        return null
    }

    /**
     * Any exception thrown in the body, whether from a request or from parsing, is caught at the
     * end, logged and turned into null.
     */
    suspend fun loadInvestorsInfo(): List<InvestorInfo>? = try {
        val body = smaAccountsService.getInvestmentsInvestorsAsStringJson()
        val jsonStr = body?.string()
        // The response holds either a list of investors or a single investor
        val investorsResponse: List<SmaInvestmentsInvestor>? = try {
            // The list form is tried first. If that throws, the same text is parsed as a single
            // investor and wrapped in a list, which is empty when the parse gives null. Both
            // adapters run in lenient mode.
            investorListAdapter
                .lenient()
                .fromJson(jsonStr)
        } catch (ex: Exception) {
            try {
                listOfNotNull(
                    investorAdapter
                        .lenient()
                        .fromJson(jsonStr)
                )
            } catch (e: Exception) {
                null as List<SmaInvestmentsInvestor>
            }
        }
        investorsResponse?.let { investors ->
            val investorsInfo = mutableListOf<InvestorInfo>()
            // Investors without an id are skipped. For each remaining investor, its accounts are
            // fetched, accounts with a missing or blank accountId are dropped, and each account's
            // summary is then fetched in turn. All these requests run one after another.
            investors
                .mapNotNull { investor ->
                    investor.investorId?.let {
                        Investor(
                            investorId = it,
                            flexAcctId = investor.flexAcctId
                        )
                    }
                }
                .forEach { teInvestor ->
                    val accountsResponse = smaAccountsService
                        .getInvestmentsInvestorAccounts(teInvestor.investorId!!)
                    val accounts = accountsResponse?.accounts
                        ?.filter { it.accountId?.nullIfBlank() != null }
                        ?.map { toAccount ->
                            InvestorAccount(
                                toAccount.accountId,
                                toAccount.investorId,
                                toAccount.accountType,
                                toAccount.tradingType,
                                toAccount.status
                            )
                        }
                    // The non-null assertion on accountId relies on the blank-id filter above. An
                    // account whose summary response is null is left out by the filterNotNull that
                    // follows.
                    val accountsWithDetails = accounts?.map { account ->
                        val details = smaAccountsService.getInvestmentsInvestorAccountSummary(
                            teInvestor.investorId, account.accountId!!
                        )
                        details?.let {
                            // A missing equity block or position list stays null in the summary
                            // rather than becoming empty.
                            val accountSummary =
                                InvestorAccountSummary(
                                    accountId = it.accountId,
                                    equity = it.equity?.let { equity ->
                                        InvestorAccountEquity(
                                            equity.equityValue,
                                            equity.equityPositions?.map { pos ->
                                                InvestorAccountEquityPosition(
                                                    pos.symbol,
                                                    pos.instrumentId,
                                                    pos.openQty,
                                                    pos.costBasis,
                                                    pos.marketValue,
                                                    pos.side,
                                                    pos.priorClose,
                                                    pos.availableForTradingQty,
                                                    pos.avgPrice,
                                                    pos.mktPrice,
                                                    pos.unrealizedPL,
                                                    pos.unrealizedDayPLPercent,
                                                    pos.unrealizedDayPL,
                                                    pos.name,
                                                    pos.type,
                                                    pos.resourceLink,
                                                    pos.imageLink,
                                                    pos.equityPercentage
                                                )
                                            })
                                    }
                                )
                            InvestorAccountWithDetails(
                                account,
                                accountSummary
                            )
                        }
                    }?.filterNotNull()
                    // An investor whose accounts response is null still gets an entry, with an
                    // empty account list.
                    investorsInfo += InvestorInfo(
                        investor = teInvestor,
                        accounts = accountsWithDetails ?: emptyList()
                    )
                }
            // Entries follow the order of the investors in the response.
            investorsInfo
        }
    } catch (exception: Exception) {
        logError("Error while loading investors")
        null
    }

    /**
     * Nearly every nullable field falls back to 0, 0.0, false or an empty string, so a sparse
     * record still produces an Account. When carryoverDetails is given, its carryOverBalance is
     * added to balance. hsaDetails feeds the HSA summary, the per-pay-period contributions and the
     * current pending authorization figure.
     */
    fun ApiAccount.mapAccount(
        serverDate: LocalDateTime,
        info: UserInfo,
        contributionByYear: Map<Int, ContributionByYear>,
        hsaDetails: ApiHSAAccountInfo?,
        carryoverDetails: CarryoverDetails?
    ): Account {
        // Claims crossover requires three things: the ClaimsCrossOver access right,
        // HideAutoPayAndReimburse not set in planOptions2, and the crossover bits present in the
        // plan MCC flags. Missing option fields are tested as 0.
        val availableMccClaimsCrossover: Boolean =
            info.hasAccessRight(AccessRight.ClaimsCrossOver)
                    && !(this.planOptions2 ?: 0L).hasFlag(
                PlanOptions2Flags.HideAutoPayAndReimburse
            )
                    && (this.accountDetailInfo?.planMccFlags ?: 0L).hasBits(
                Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
            )
        // Uses the same three-part test for auto-reimbursement settings, with the
        // UpdateAutoReimbSettings right and the AllowAutoReimbSettings bits of planExtOptions.
        val availableInternalFlexAcctOptionsCrossover: Boolean =
            info.hasAccessRight(AccessRight.UpdateAutoReimbSettings)
                    && !(this.planOptions2 ?: 0L).hasFlag(
                PlanOptions2Flags.HideAutoPayAndReimburse
            )
                    && (this.accountDetailInfo?.planExtOptions ?: 0L).hasBits(
                Account.AccountDetailsPlanExtOptions.AllowAutoReimbSettings.code
            )
        val allowManualClaims: Boolean = this.accountDetailInfo?.dPAccAllowManualClaims ?: false
        val flexAcctId: String = this.flexAcctId ?: ""
        val flexAcctKey: Long = this.flexAccountKey ?: 0L
        val accountDisplayHeader: String = this.accountDisplayHeader ?: ""
        val typeOptions: Int = this.accountTypeOptions ?: 0
        val availableBalance: Double = this.availBalance ?: 0.0
        val balanceDue: Double = this.accountDetailInfo?.balanceDue ?: 0.0
        val totalDisbursed: Double = this.accountDetailInfo?.spent ?: 0.0
        // A missing class code is passed to the enum lookup as 0.
        val typeClassCode: AccountTypeEnum =
            AccountTypeEnum.Companion.valueOf(this.acctTypeClassCde ?: 0)
        val productPartner: String = this.productPartnerId ?: ""
        val memo: String? = this.reassociationAcctNum.nullIfBlank()
        val investmentsBalance: Double = this.portfolioBalance ?: 0.0
        val ootPocketTotalPayments: Double = this.payments ?: 0.0
        val bankBalance = this.isWCABank
        val fromDate1: Date? = this.planStartDate
        val toDate1: Date? = this.planEndDate
        val planUsageDescription: String = this.accountDetailInfo?.planUsageDescription ?: ""
        val priorityFlag: Int = this.priority ?: 0
        val submitClaimsLastDate: Date? = this.submitClaimsLastDate
        val lastUsedDay: Date? = this.accountDetailInfo?.eligDte
        val optInStatus: Boolean = this.optInStatus ?: false
        val externalBankAccounts = (this.externalBankAccounts
            ?.map {
                ExternalBankAccountInfo(
                    bankAccountStatusCdeEnumeration = it.bankAccountStatusCdeEnumeration,
                    bankAcctTypeCdeEnumeration = it.bankAcctTypeCdeEnumeration,
                    extBankAcctKey = it.extBankAcctKey,
                    bankAccountNumber = it.bankAccountNumber,
                    bankRoutingNumber = it.bankRoutingNumber,
                    bankAcctNickName = it.bankAcctNickName,
                    bankAccountName = it.bankAccountName,
                    dataPartnerId = it.dataPartnerId,
                    confirmDte = it.confirmDte,
                    tpaId = it.tpaId
                )
            }) ?: emptyList()
        val hsaEmployerTotalContributions: Double = hsaDetails?.employerPerPayPeriodAmt ?: 0.0
        val hsaTotalEmployeeContributions: Double = hsaDetails?.employeePerPayPeriodAmt ?: 0.0
        val enableAccountDormancy: Boolean = this.enableAccountDormancy ?: false
        // The top-level accountType is used first, then the detail record's value, then an empty
        // string.
        val accountType = this.accountType ?: this.accountDetailInfo?.accountType
        val accountTypeString: String = accountType ?: ""
        val cardEligible: Boolean = this.cardEligible ?: false
        val acctStatusCde: CardholderAccountStatus =
            CardholderAccountStatus.Companion.valueOf(this.acctStatusCde)
        val linkedDTR: Boolean = this.isLinkedDTR ?: false
        // Example: a raw balance of 250 and a carryover balance of 30 give 280; a null
        // carryoverDetails adds nothing.
        val balance = (this.balance ?: 0.0) +
                (carryoverDetails?.carryOverBalance ?: 0.0)
        val annualElection: Double = this.annualElection ?: 0.0
        val planId = this.planId
        // Null whenever no HSA details were loaded, as is always the case in loadAccountsLight.
        val hsaSummary = hsaDetails?.let {
            HSASummary(
                currentYearContributions = it.currentYearContributions ?: 0.0,
                currentYearTotContributions = it.currentYearTotContributions ?: 0.0,
                currentYearRolloverContributions = it.currentYearRolloverContributions ?: 0.0,
                currentYearDistributions = it.currentYearDistributions ?: 0.0,
                currentYearInterestPaid = it.currentYearInterestPaid ?: 0.0,
                priorYearContributions = it.priorYearContributions ?: 0.0,
                totalPriorContributions = it.totalPriorContributions ?: 0.0,
                priorYearRolloverContributions = it.priorYearRolloverContributions ?: 0.0,
                priorYearDistributions = it.priorYearDistributions ?: 0.0,
                totalAvailableToSpend = it.totalAvailabletoSpend ?: 0.0,
                trustAcctNum = it.trustAcctNum ?: ""
            )
        }
        val fsaPayrollInfo = this.accountDetailInfo?.accountPayRollInfo
        val annualElectionAmount = this.annualElection ?: 0.0
        val totalContributions = this.totalContributions ?: 0.0
        val employeeContributionAmount = this.payments ?: 0.0
        val employerContributionAmount = this.additionalDeposits ?: 0.0
        // Payroll info is kept only when it is present with a nonzero autoDepositCalendarKey;
        // otherwise the FSA summary has no payroll part.
        val fsaPayroll = if (fsaPayrollInfo != null && fsaPayrollInfo.autoDepositCalendarKey != 0) {
            FSAPayrollInfo(
                fsaPayrollInfo.payrollCycle ?: 0,
                fsaPayrollInfo.employerPPPContributionsAmount ?: 0.0,
                fsaPayrollInfo.employeePPPContribution ?: 0.0,
                fsaPayrollInfo.remainingContributions ?: 0.0
            )
        } else {
            null
        }
        // CRA accounts have no plan dates
        val isCra = this.accountDetailInfo?.accountType.equals("CRA", true)
        // The comparison ignores case, and a missing detail record is not treated as CRA, so it
        // still gets plan dates.
        val fsaPlanDates = if (isCra) {
            null
        } else {
            FSAPlanDates(
                this.planStartDate,
                this.planEndDate,
                this.accountDetailInfo?.spendingLastDate,
                this.accountDetailInfo?.submitClaimsLastDate
            )
        }
        val fsaSummary = FSASummary(
            annualElectionAmount = annualElectionAmount,
            totalContributions = totalContributions,
            employeeContributionAmount = employeeContributionAmount,
            employerContributionAmount = employerContributionAmount,
            payRollInfo = fsaPayroll,
            planDates = fsaPlanDates
        )
        // The account header field is dropped, whether it matches by its API name or by any of its
        // alternative names. Each remaining field is labelled with its alternative name, or with
        // its original name when there is no alternative.
        val accountDetailsList = this.displayableFields
            .filter {
                it.originalFieldName !=
                        DisplayableFields.AccountDisplayHeader.apiDfName
                        && !(DisplayableFields.AccountDisplayHeader.alternativeNames
                    ?.contains(it.originalFieldName) ?: false)
            }
            .map {
                val alternativeName = it.alternativeFieldName ?: it.originalFieldName
                val originalFieldName = it.originalFieldName
                // PaidYTD reads the Payments property. LastDayforSpending, matched by its API name
                // or any alternative name, reads SpendingLastDate. Every other field reads the
                // property named after itself. Because displayValue always returns a string, the
                // fallback after the when applies only to the else branch.
                val displayValue = when {
                    originalFieldName == DisplayableFields.PaidYTD.apiDfName ->
                        displayValue("Payments")
                    originalFieldName == DisplayableFields.LastDayforSpending.apiDfName ->
                        displayValue("SpendingLastDate")
                    (DisplayableFields.LastDayforSpending.alternativeNames ?: emptyList())
                        .contains(originalFieldName) ->
                        displayValue("SpendingLastDate")
                    else -> null
                } ?: displayValue(it.originalFieldName ?: "")
                DisplayableField(alternativeName ?: "", displayValue, it.originalFieldName)
            }
        val externalFunded: Boolean = this.externalFunded ?: false
        val accountTypeClassDescription: String? = this.acctTypeClassDescription
        // A missing detail record or list gives an empty coverage list, converted the same way as
        // in coveragePeriodInfo.
        val coveragePeriodInfoList: List<CoveragePeriodInfo> = (this.accountDetailInfo
            ?.coveragePeriodInfo
            ?.map { api -> api.toCoveragePeriodInfo() }) ?: emptyList()
        val customPlanDescription: String = this.customPlanDescription ?: ""
        val showCustomPlanDescriptionInCoveragePeriods: Boolean =
            this.accountDetailInfo?.showCustomPlanDescriptionInCoveragePeriods ?: false
        val hsaAdvAccessibilityFlag: Boolean =
            this.accountDetailInfo?.hsaAdvAccessibilityFlag
                ?: false
        val hsaAdvEligibility: Boolean =
            this.accountDetailInfo?.hsaAdvEligibility
                ?: false
        // Inside with, this is the nullable detail record rather than the ApiAccount, so every
        // figure falls back to 0.0 when the record is missing. Current-year pending authorization
        // comes from hsaDetails, while the prior-year value is always 0.0.
        val hsaAdvance = with(this.accountDetailInfo) {
            HsaAdvance(
                hsaAdvTotalDisbursableBal = this?.hsaAdvTotalDisbursableBal ?: 0.0,
                hsaAdvEmployee = HsaAdvanceItem(
                    initialAmount = this?.hsaAdvInitialAmt ?: 0.0,
                    depositOffsetYtd = this?.hsaAdvDepositOffsetYtd ?: 0.0,
                    usedYtd = this?.hsaAdvUsedYtd ?: 0.0,
                    pendingAuthorization = hsaDetails?.pendingAuthorizations ?: 0.0,
                    availBalance = this?.hsaAdvAvailBal ?: 0.0
                ),
                hsaAdvEmployer = HsaAdvanceOutstandingItem(
                    employeeUsedYtd = this?.hsaAdvUsedYtd ?: 0.0,
                    recoveredYtd = this?.hsaAdvRecoveredYtd ?: 0.0,
                    outstandingBal = this?.hsaAdvOutstandingBal ?: 0.0
                ),
                priorYearHsaAdvEmployee = HsaAdvanceItem(
                    initialAmount = this?.priorYearHsaAdvInitialAmt ?: 0.0,
                    depositOffsetYtd = this?.priorYearHsaAdvDepositOffsetYtd ?: 0.0,
                    usedYtd = this?.priorYearHsaAdvUsedYtd ?: 0.0,
                    pendingAuthorization = 0.0,
                    availBalance = this?.priorYearHsaAdvAvailBal ?: 0.0
                ),
                priorYearHsaAdvOutstanding = HsaAdvanceOutstandingItem(
                    employeeUsedYtd = this?.priorYearHsaAdvUsedYtd ?: 0.0,
                    recoveredYtd = this?.priorYearHsaAdvRecoveredYtd ?: 0.0,
                    outstandingBal = this?.priorYearHsaAdvOutstandingBal ?: 0.0
                ),
                futureYearHsaAdvInitialAmount = this?.futureYearHsaAdvInitialAmt ?: 0.0
            )
        }
        val planOptions2 = this.planOptions2 ?: 0L
        val mccFlags = this.accountDetailInfo?.mccFlags ?: 0L
        val flexAcctInternalOptions = this.accountDetailInfo?.internalFlexAcctOptions ?: 0L
        val expiringAmountCustomLabel = this.expiringAmountCustomLabel
        // The state is matched to the user's investment solution states by flexAcctId; no match
        // gives NONE.
        val investmentSolutionState = info.investmentSolutionStates
            .firstOrNull { it.flexAcctId == this.flexAcctId }
            ?.let {
                return@let InvestSolutionState.fromInt(it.investSolutionState)
            } ?: InvestSolutionState.NONE
        // -1 stands in for a missing partner account status.
        val deAccStatus = this.productPartnerAcctStatus
            ?: -1
        val hideCoveragePeriodDetails = this.hideCoveragePeriodDetails
            ?: false
        val hideDeadlinesChartAndData = this.hideDeadlinesChartAndData
            ?: false
        val hidePayrollInfoAndCharts = this.hidePayrollInfoAndCharts
            ?: false
        val preauthBalance: Double = this.preauthBalance ?: 0.0
        // Arguments are positional and must stay in the exact order of the Account constructor;
        // adding a field means inserting it at the matching position.
        return Account(
            allowManualClaims,
            flexAcctId,
            flexAcctKey,
            accountDisplayHeader,
            typeOptions,
            availableBalance,
            balanceDue,
            totalDisbursed,
            typeClassCode,
            productPartner,
            memo,
            investmentsBalance,
            ootPocketTotalPayments,
            bankBalance,
            fromDate1,
            toDate1,
            planUsageDescription,
            priorityFlag,
            submitClaimsLastDate,
            lastUsedDay,
            optInStatus,
            contributionByYear,
            externalBankAccounts,
            hsaEmployerTotalContributions,
            hsaTotalEmployeeContributions,
            enableAccountDormancy,
            accountTypeString,
            cardEligible,
            serverDate,
            acctStatusCde,
            linkedDTR,
            balance,
            annualElection,
            planId,
            hsaSummary,
            fsaSummary,
            accountDetailsList,
            externalFunded,
            accountTypeClassDescription,
            coveragePeriodInfoList,
            customPlanDescription,
            showCustomPlanDescriptionInCoveragePeriods,
            hsaAdvAccessibilityFlag,
            hsaAdvEligibility,
            hsaAdvance,
            carryoverDetails,
            planOptions2,
            expiringAmountCustomLabel,
            investmentSolutionState,
            mccFlags,
            flexAcctInternalOptions,
            availableMccClaimsCrossover,
            availableInternalFlexAcctOptionsCrossover,
            deAccStatus,
            hideCoveragePeriodDetails,
            hidePayrollInfoAndCharts,
            hideDeadlinesChartAndData,
            preauthBalance
        )
    }

    /**
     * The API's disbBal and dispPTD become remainingBalance and spent. Dates and descriptions pass
     * through unchanged, nulls included.
     */
    private fun ApiCoveragePeriod.toCoveragePeriodInfo() = CoveragePeriodInfo(
        annualElection = this.annualElection ?: 0.0,
        remainingBalance = this.disbBal ?: 0.0,
        spent = this.dispPTD ?: 0.0,
        endDate = this.endDate,
        startDate = this.startDate,
        lifeEventDescription = this.lifeEventDesc,
        customPlanDescription = this.customPlanDescription,
        showCustomPlanDescriptionInCoveragePeriods =
        this.showCustomPlanDescriptionInCoveragePeriods ?: false
    )

    /**
     * Reads the account property with the given name and formats it
     * with the formatter bound to it, if any
     */
    private fun ApiAccount.displayValue(propertyName: String): String {
        // Looks up the property by its exact Kotlin name through reflection; an unknown name or a
        // null value gives an empty string. A FormatBinding annotation supplies a formatting
        // function whose result is used, with toString as the fallback when that result is null.
        val property = ApiAccount::class.memberProperties
            .firstOrNull { it.name == propertyName } ?: return ""
        val value: Any = property.get(this) ?: return ""
        return property.findAnnotation<FormatBinding>()
            ?.let { it.adapter.engine.invoke(value) as String? }
            ?: value.toString()
    }

    /**
     * Checks whether the server date falls between the plan end and the grace period end
     */
    fun isInGracePeriod(account: ApiAccount?, serverDate: LocalDateTime): Boolean {
        // True only when both dates are present and the server time falls after the end of the
        // plan end day and no later than the end of the grace end day. The + 1L keeps the plan end
        // itself out of the range. Example: with end-of-day epoch times P and G, a server time of
        // P gives false, P + 1 gives true and G + 1 gives false.
        if (account != null && account.planEndDate != null && account.gracePeriodEndDte != null) {
            val planEnd = toEpochMillis(endOfDay(toDateTime(account.planEndDate)))
            val gracePeriodEnd = toEpochMillis(endOfDay(toDateTime(account.gracePeriodEndDte)))
            val now = toEpochMillis(serverDate)
            if (now in planEnd + 1L..gracePeriodEnd) {
                return true
            }
        }
        return false
    }


    /**
     * Enable/disable automatic payment from debit card
     * @param info User info
     * @param account Account that has auto-payment option
     * @param type  Enabled or disabled auto-payment
     */
    suspend fun updateAutoPayment(
        info: UserInfo, account: Account, type: AutoPaymentType
    ) {
        // The unmodified details are read as raw JSON so that fields the app does not model go
        // back untouched; only the MccFlags value changes.
        val response = accountsService.unmodifiedAccountDetails(
            info.tpaId,
            info.employerId,
            info.employeeId,
            account.flexKey, account.typeOptions
        )
        val responseObject = JSONObject(response.string())
        // A missing MccFlags key counts as 0.
        val optionCodes =
            if (responseObject.has(mccFlagsKey)) responseObject.getLong(mccFlagsKey) else 0L
        // OPT_IN sets the crossover bit and every other type clears it, leaving the remaining bits
        // as they were. Example: if that bit were 4 and the stored flags 5, opting in keeps 5 and
        // opting out gives 1.
        responseObject.put(
            mccFlagsKey,
            if (type === AutoPaymentType.OPT_IN) {
                optionCodes or Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code
            } else {
                optionCodes and Account.AccountDetailsMccFlags.MccFlagsClaimsCrossover.code.inv()
            }
        )
        // The whole edited object is sent as the body through smaAccountsService, and nothing here
        // inspects the response.
        smaAccountsService.updateDetails(
            info.tpaId,
            info.employerId,
            info.employeeId,
            account.flexKey, account.typeOptions, body = responseObject.toString()
        )
    }


    /**
     * Disables or enables auto-reimbursement with provider for flex account
     * @param info User info
     * @param account Account that has auto-reimbursement option
     * @param type Enabled or disabled option
     */
    suspend fun updateAutoReimbursement(
        info: UserInfo, account: Account, type: AutoReimbursementType
    ) {
        val response = accountsService.unmodifiedAccountDetails(
            info.tpaId, info.employerId, info.employeeId,
            account.flexKey, account.typeOptions
        )
        // Same read-edit-write cycle as updateAutoPayment, applied to the InternalFlexAcctOptions
        // value instead.
        val responseObject = JSONObject(response.string())
        val optionCodes =
            if (responseObject.has(internalFlexAcctOptionsKey)) responseObject.getLong(
                internalFlexAcctOptionsKey
            ) else 0L
        // PROVIDER sets the auto-pay-provider bit and every other type clears it. A missing key
        // counts as 0, so opting out of an absent field writes 0.
        responseObject.put(
            internalFlexAcctOptionsKey,
            if (type === AutoReimbursementType.PROVIDER) {
                optionCodes or Account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code
            } else {
                optionCodes and Account.InternalFlexAcctOptions.InternalFlexAcctOptionsAutoPayProvider.code.inv()
            }
        )
        smaAccountsService.updateDetails(
            info.tpaId,
            info.employerId, info.employeeId,
            account.flexKey,
            account.typeOptions, body = responseObject.toString()
        )
    }

    /**
     * Orders investments by position from highest to lowest by negating the natural comparison.
     * Because sortedWith is stable, equal positions keep their input order.
     */
    internal class InvestmentComparator : Comparator<Investment> {
        override fun compare(o1: Investment, o2: Investment): Int {
            return -o1.position.compareTo(
                o2.position
            )
        }
    }
}
