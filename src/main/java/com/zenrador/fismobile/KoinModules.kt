/*
 * Assembles the app's Koin graph from four modules: Retrofit services, repositories and helpers,
 * view models, and per-activity scopes. Services come either from the application's Retrofit
 * instances or from definition objects given the application. Repositories, helpers and view
 * models get their constructor arguments with get(), each matched by type against these same
 * modules. Koin resolves a definition when it is first requested, so a type with no binding fails
 * at that call, not at startup. Koin must be started with an Android context, since
 * androidContext() and androidApplication() read it.
 */
package com.zenrador.fismobile

import accountactivity2.AccountActivityRepository
import accountactivity2.AccountTab
import accountactivity2.AccountsRepository
import accountactivity2.ExpenseRepository
import accountactivity2.OpportunityRepository
import accountactivity2.PaymentsRepository
import accountactivity2.TransactionsRepository
import app.account.AccountViewModel
import app.accountactivity.ActionRequiredAccountActivityLoader
import app.accountactivity.AllAccountActivityLoader
import app.accountactivity.TransactionsViewModel
import app.accounts.viewmodel.AccountListLoader
import app.accounts.viewmodel.AccountTabViewModel
import app.accounts.viewmodel.CoveragePeriodLoader
import app.accounts.viewmodel.HsaAdvanceViewModel
import app.accounts.viewmodel.InvestmentDetailsLoader
import app.accounts.viewmodel.LoadingViewModel
import app.challenge.login.LoginViewModel
import app.claim.ClaimReceiptViewModel
import app.contact.EmployeeContactsViewModel
import app.jalletec.FundingCalculatorViewModel
import app.notificationcenter.NotificationCenterViewModel
import app.profile.viewmodel.BankDetailsViewModel
import app.profile.viewmodel.DependentEditViewModel
import app.profile.viewmodel.DependentEditorViewModel
import app.profile.viewmodel.HsaContributionViewModel
import app.profile.viewmodel.NotificationMethodViewModel
import app.profile.viewmodel.ParticipantAccountsViewModel
import app.profile.viewmodel.ParticipantHsaViewModel
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.TwoFaViewModel
import app.quanotix.detail.EmployeeViewModel
import app.quanotix.detail.EmptyPlaceholderViewModel
import app.quanotix.detail.EmptyViewModel
import app.quanotix.detail.FaqViewModel
import app.quanotix.detail.ParticipantViewModel
import app.quanotix.detail.QuanoTixViewModel
import app.receipt3.ReceiptUploadViewModel
import app.repayment.OnlineRepaymentViewModel
import app.service.AccessRightChecker
import app.service.AuthenticationProvider
import app.service.CardsService
import app.service.ChallengeService
import app.service.DefaultAccountActivityRepositories
import app.service.DependentService
import app.service.DeviceParametersProvider
import app.service.EmployeeService
import app.service.FaqService
import app.service.LocationFinder
import app.service.LoginService
import app.service.MessagesService
import app.service.NotificationService
import app.service.ReceiptService
import app.service.RegistrationService
import app.service.SendGridServiceHolder
import app.service.TimestampHolder
import app.service.TwoFaAuthService
import app.service.UserService
import app.transaction.TransactionDetailViewModel
import app.webview.AccountsViewModel
import billpay.BillPayListViewModel
import com.zenrador.fismobile.activity.ActivityLogin
import com.zenrador.fismobile.activity.ActivityMain
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.api.ClaimsService
import com.zenrador.fismobile.api.ClaimsServiceGateway
import com.zenrador.fismobile.api.ConditionsService
import com.zenrador.fismobile.api.ContributionsService
import com.zenrador.fismobile.api.ContributionsServiceGateway
import com.zenrador.fismobile.api.DevenirSsoService
import com.zenrador.fismobile.api.DrugsService
import com.zenrador.fismobile.api.FundingCalculatorService
import com.zenrador.fismobile.api.HSAStatementsService
import com.zenrador.fismobile.api.HSAStatementsServiceGateway
import com.zenrador.fismobile.api.HSATaxFormsService
import com.zenrador.fismobile.api.HSATaxFormsServiceGateway
import com.zenrador.fismobile.api.InsuranceService
import com.zenrador.fismobile.api.OpportunitiesService
import com.zenrador.fismobile.api.ParticipantHsaService
import com.zenrador.fismobile.api.ParticipantHsaServiceGateway
import com.zenrador.fismobile.api.ParticipantService
import com.zenrador.fismobile.api.PaymentService
import com.zenrador.fismobile.api.ProductService
import com.zenrador.fismobile.api.QuanoTixService
import com.zenrador.fismobile.api.ReceiptServiceGateway
import com.zenrador.fismobile.api.RepaymentService
import com.zenrador.fismobile.api.SmaAccountsService
import com.zenrador.fismobile.api.TransactionsServiceGateway
import com.zenrador.fismobile.api.TwoFaAuthApiService
import com.zenrador.fismobile.api.ApiReceiptService
import com.zenrador.fismobile.api.account.ApiAccountsService
import com.zenrador.fismobile.api.cards.ApiCardService
import com.zenrador.fismobile.api.cards.ApiCardServiceGateway
import com.zenrador.fismobile.api.challenge.ApiChallengeService
import com.zenrador.fismobile.api.employee.ApiEmployeeService
import com.zenrador.fismobile.api.employee.EmployeeApiServiceGateway
import com.zenrador.fismobile.api.expense.ApiExpenseService
import com.zenrador.fismobile.api.faq.ApiFaqService
import com.zenrador.fismobile.api.handshake.ApiHandshakeService
import com.zenrador.fismobile.api.messages.ApiMessageService
import com.zenrador.fismobile.api.notification.ApiNotificationService
import com.zenrador.fismobile.api.notification.ApiNotificationServiceGateway
import com.zenrador.fismobile.api.payProvider.ApiPayProviderService
import com.zenrador.fismobile.api.send_grid.ApiSendGridService
import com.zenrador.fismobile.api.transaction.ApiTransactionsService
import com.zenrador.fismobile.api.user.ApiUserService
import conditions.ConditionsViewModel
import contribution.ContributionPreviewPresenter
import expense.ExpenseSummaryViewModel
import app.care.viewmodel.QuanoTixViewModel as FindCareViewModel
import app.jalletec.FundingCalculatorEditConditionsViewModel
import app.prescription.PrescriptionViewModel
import app.product.ProductViewModel
import app.renvavik.RenvaVikViewModel
import app.viewmodel.drug.DrugsViewModel
import insurance.InsuranceSearchViewModel
import savings.PrescriptionSavingsViewModel
import search.PharmacySearchViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import signup.RegistrationViewModel
import signup.SignUpViewModel
import service.PasswordService
import service.SignUpService
import onboarding.OnboardingViewModel
import app.onboarding.OpportunityViewModel
import viewmodel.BiometricViewModel
import app.profile.viewmodel.MobileNumberViewModel
import com.zenrador.fismobile.api.registration.ApiRegistrationService
import requestcard.RequestCardViewModel
import viewmodel.CardViewModel
import app.profile.viewmodel.ProfileViewModel
import app.profile.viewmodel.HsaContributionsAccountViewModel
import app.dependents.details.DependentDetailsViewModel
import app.feedback.FeedbackViewModel
import app.viewmodel.opportunity.EmailViewModel
import app.viewmodel.opportunity.MobilePhoneViewModel
import app.viewmodel.opportunity.StatementsViewModel
import app.viewmodel.opportunity.TaxFormsViewModel
import devenir.sso.DevenirSSOViewModel
import withdrawal.WithdrawalViewModel
import viewmodel.ReissueViewModel

/**
 * The Koin modules: each entry's body is the definition class of this package that builds it
 * (its `$this$single`, `$this$factory`, `$this$viewModel` or `$this$scoped` label gives the kind),
 * or, for what is injected but built by no definition class, the constructor with its
 * dependencies.
 */
fun koinModules(application: SmartHsaApplication): List<Module> = listOf(
    serviceModule(application),
    repositoryModule,
    viewModelModule(application),
    scopeModule
)

/** The Retrofit services: `retrofit` for the main API, `gatewayRetrofit` for the gateway, `authClient` for the challenge. */
private fun serviceModule(application: SmartHsaApplication) = module {
    // Each definition object is created with the application and invoked once, when the singleton
    // is first requested. The cast fixes the type Koin binds the result to, so injection must ask
    // for ApiAccountsService exactly.
    single { AccountsServiceDefinition(application).invoke(this, it) as ApiAccountsService }
    single { EmployeeServiceDefinition(application).invoke(this, it) as ApiEmployeeService }
    single { ExpenseServiceDefinition(application).invoke(this, it) as ApiExpenseService }
    // StatementsViewModel takes this service together with the HSAStatementsServiceGateway single
    // below, and its upload sends one delivery change per HSA account through that gateway.
    single { HsaStatementsServiceDefinition(application).invoke(this, it) as HSAStatementsService }
    single { ParticipantHsaServiceDefinition(application).invoke(this, it) as ParticipantHsaService }
    single { PayProviderServiceDefinition(application).invoke(this, it) as ApiPayProviderService }
    single { RepaymentServiceDefinition(application).invoke(this, it) as RepaymentService }
    single { TransactionsServiceDefinition(application).invoke(this, it) as ApiTransactionsService }
    // Bound as the card gateway; the plain ApiCardService is a separate binding, created directly
    // from retrofit further down.
    single { CardServiceDefinition(application).invoke(this, it) as ApiCardServiceGateway }
    single { PaymentServiceDefinition(application).invoke(this, it) as PaymentService }
    // The gateway providers work like the definitions above: built with the application, invoked
    // once per singleton, with the result bound to the cast interface.
    single { ClaimsGatewayProvider(application).invoke(this, it) as ClaimsServiceGateway }
    single { ContributionsGatewayProvider(application).invoke(this, it) as ContributionsServiceGateway }
    single { EmployeeGatewayProvider(application).invoke(this, it) as EmployeeApiServiceGateway }
    single { StatementsGatewayProvider(application).invoke(this, it) as HSAStatementsServiceGateway }
    // TaxFormsViewModel.upload calls updateTaxFormsDeliveryOption through this gateway once for
    // each HSA account's flexAccountId.
    single { HsaTaxFormsGatewayProvider(application).invoke(this, it) as HSATaxFormsServiceGateway }
    single { ReceiptGatewayProvider(application).invoke(this, it) as ReceiptServiceGateway }
    // Bound as ApiChallengeService; the ChallengeService in the repository module is a separate
    // binding with its own definition.
    single { ChallengeServiceProvider(application).invoke(this, it) as ApiChallengeService }

    // Services that no definition class builds.
    single { application.retrofit.create(ApiUserService::class.java) }
    // Retrofit.create returns a proxy implementing the interface. As a single, one proxy per
    // interface is shared, and its calls use the base URL and client of retrofit.
    single { application.retrofit.create(ApiHandshakeService::class.java) }
    single { application.retrofit.create(TwoFaAuthApiService::class.java) }
    single { application.retrofit.create(ApiCardService::class.java) }
    single { application.retrofit.create(ApiNotificationService::class.java) }
    // Created from gatewayRetrofit, so its calls go through the gateway instance;
    // MobilePhoneViewModel receives this binding as notificationService.
    single { application.gatewayRetrofit.create(ApiNotificationServiceGateway::class.java) }
    single { application.retrofit.create(ApiMessageService::class.java) }
    single { application.retrofit.create(ApiFaqService::class.java) }
    // Created from mailClient rather than retrofit, so its calls use whatever base URL and client
    // that instance holds.
    single { application.mailClient.create(ApiSendGridService::class.java) }
    single { application.retrofit.create(ApiReceiptService::class.java) }
    single { application.retrofit.create(ParticipantService::class.java) }
    // The gateway half of participant HSA access; the ParticipantHsaService counterpart comes from
    // a definition object above.
    single { application.gatewayRetrofit.create(ParticipantHsaServiceGateway::class.java) }
    single { application.retrofit.create(OpportunitiesService::class.java) }
    single { application.retrofit.create(QuanoTixService::class.java) }
    single { application.retrofit.create(InsuranceService::class.java) }
    single { application.retrofit.create(FundingCalculatorService::class.java) }
    single { application.retrofit.create(SmaAccountsService::class.java) }
    // TaxFormsViewModel reads each HSA account's delivery option through this service and maps a
    // null answer to -1 before TaxFormType.fromInt. Duplicate types collapse under distinct, so
    // two accounts on the same option give a one-item list.
    single { application.retrofit.create(HSATaxFormsService::class.java) }
    // Another gateway interface, so its calls go through gatewayRetrofit, not the main retrofit.
    single { application.gatewayRetrofit.create(TransactionsServiceGateway::class.java) }
    single { application.retrofit.create(ProductService::class.java) }
    single { application.retrofit.create(ConditionsService::class.java) }
    single { application.retrofit.create(DrugsService::class.java) }
    single { application.retrofit.create(ContributionsService::class.java) }
    single { application.retrofit.create(ClaimsService::class.java) }
    single { application.retrofit.create(DevenirSsoService::class.java) }
    single { application.retrofit.create(ApiRegistrationService::class.java) }
}

/** Services and repositories. */
private val repositoryModule = module {
    // Each repository definition is a single object invoked with the scope and the caller's
    // parameters; the cast picks the type the result is bound to.
    single { AuthRepositoryProvider.instance.invoke(this, it) as LoginService }
    single { ChallengeServiceDefinition.INSTANCE.invoke(this, it) as ChallengeService }
    // Bound as EmployeeService, the type that EmailViewModel and MobilePhoneViewModel take in
    // their constructors.
    single { EmployeeGatewayDefinition.INSTANCE.invoke(this, it) as EmployeeService }
    single { TwoFaAuthDefinition.INSTANCE.invoke(this, it) as TwoFaAuthService }
    single { UserServiceDefinition.INSTANCE.invoke(this, it) as UserService }
    // One AccountsRepository for the whole app. StatementsViewModel, TaxFormsViewModel and
    // AccountsViewModel.getAccount all call loadAccountsLight on this same instance.
    single { AccountsServiceFactory.instance.invoke(this, it) as AccountsRepository }
    single { ExpenseServiceFactory.instance.invoke(this, it) as ExpenseRepository }
    single { TransactionsServiceFactory.instance.invoke(this, it) as TransactionsRepository }
    single { TransactionsRepositoryFactory.instance.invoke(this, it) as AccountActivityRepository }
    // A factory, not a single: every injection gets a new PaymentsRepository, so no state is
    // shared between the classes that take one.
    factory { TransactionsRepositoryFactory2.INSTANCE.invoke(this, it) as PaymentsRepository }
    // Also a factory, so each OpportunityRepository consumer gets its own instance.
    factory { ParticipantRepositoryFactory.INSTANCE.invoke(this, it) as OpportunityRepository }

    // Injected, but built by no definition class.
    single { DeviceParametersProvider(androidContext()) }
    // androidContext() reads the context Koin was started with and throws when none was given;
    // DeviceParametersProvider above depends on it the same way.
    single { LocationFinder(androidContext()) }
    // get() takes its type from the constructor parameter and is resolved when the singleton is
    // first requested.
    single { AccessRightChecker(get()) }
    // Takes no dependencies. As a single, whatever it holds is shared by every class that injects
    // it.
    single { TimestampHolder() }
    single { AuthenticationProvider() }
    single { CardsService(get(), get()) }
    single { NotificationService(get(), get()) }
    single { MessagesService(get()) }
    single { FaqService(get()) }
    // Its three get() calls each need a binding of the matching parameter type somewhere in these
    // modules, or creation fails on first use.
    single { ReceiptService(get(), get(), get()) }
    single { SendGridServiceHolder(get()) }
    single { DefaultAccountActivityRepositories() }
    single { DependentService(get(), get()) }
    single { RegistrationService(get(), get()) }
    // SignUpService and PasswordService are singles, so every sign-up view model shares the same
    // instances.
    single { SignUpService(get(), get(), get()) }
    single { PasswordService(get(), get()) }
}

/** The view models. */
private fun viewModelModule(application: SmartHsaApplication) = module {
    // Each view model definition receives the ParametersHolder, so values a caller passes with
    // parametersOf reach it. Koin ties the instance to the requesting ViewModelStoreOwner.
    viewModel { AccountDetailViewModelFactory.INSTANCE.invoke(this, it) as InvestmentDetailsLoader }
    viewModel { AccountDetailViewModelProvider.instance.invoke(this, it) as AccountViewModel }
    viewModel { AccountViewModelFactory.INSTANCE.invoke(this, it) as CoveragePeriodLoader }
    viewModel { AccountViewModelDefinition.INSTANCE.invoke(this, it) as ActionRequiredAccountActivityLoader }
    viewModel { SessionViewModelDefinition.INSTANCE.invoke(this, it) as AllAccountActivityLoader }
    // The two ChallengeViewModel classes are told apart only by package, so each needs its full
    // name here and at the injection site.
    viewModel { ParamViewModelFactory.INSTANCE.invoke(this, it) as signup.ChallengeViewModel }
    viewModel { ParamsViewModelDefinition.INSTANCE.invoke(this, it) as app.challenge.login.ChallengeViewModel }
    // This QuanoTixViewModel is the app.quanotix.detail one; the app.care.viewmodel class of the
    // same name is bound below under the FindCareViewModel alias.
    viewModel { EmptyViewModelFactory.INSTANCE.invoke(this, it) as QuanoTixViewModel }
    // Bound as AccountsViewModel, the receiver of the getAccount lookup, which resolves an account
    // by flexKey for the signed-in user.
    viewModel { ExpenseViewModelProvider(application).invoke(this, it) as AccountsViewModel }
    viewModel { ReportViewModelProvider(application).invoke(this, it) as ReceiptUploadViewModel }
    viewModel { FundingCalculatorViewModelDefinition.INSTANCE.invoke(this, it) as FundingCalculatorViewModel }
    viewModel { PairedViewModelProvider.instance.invoke(this, it) as ExpenseSummaryViewModel }
    viewModel { ParticipantViewModelFactory.INSTANCE.invoke(this, it) as ParticipantViewModel }
    // This TransactionsViewModel is the app.accountactivity class; the app.transaction one is
    // registered below under its full name.
    viewModel { TransactionsViewModelFactory.INSTANCE.invoke(this, it) as TransactionsViewModel }
    viewModel { TransactionsViewModelProvider.instance.invoke(this, it) as TransactionDetailViewModel }
    viewModel { SettingsViewModelProvider.instance.invoke(this, it) as EmptyViewModel }
    viewModel { StatusViewModelProvider.instance.invoke(this, it) as AccountTabViewModel }
    viewModel { ViewModelStateProvider.instance.invoke(this, it) as EmptyPlaceholderViewModel }
    viewModel { ApplicationViewModelFactory.INSTANCE.invoke(this, it) as DependentEditorViewModel }
    // StatementsViewModel's three constructor types, HSAStatementsService,
    // HSAStatementsServiceGateway and AccountsRepository, each have a single above.
    viewModel { StatementsViewModelDefinition.INSTANCE.invoke(this, it) as StatementsViewModel }
    // TaxFormsViewModel's constructor types are HSATaxFormsService from retrofit,
    // HSATaxFormsServiceGateway from its provider, and the shared AccountsRepository.
    viewModel { TaxFormsViewModelDefinition.INSTANCE.invoke(this, it) as TaxFormsViewModel }
    // MobilePhoneViewModel takes EmployeeService and ApiNotificationServiceGateway, both singles;
    // the AddMobilePhoneViewModel alias resolves to this same definition.
    viewModel { NotificationViewModelProvider.instance.invoke(this, it) as MobilePhoneViewModel }
    // EmailViewModel needs only EmployeeService; the AddEmailAddressViewModel alias injects this
    // same definition.
    viewModel { ChallengeViewModelProvider.instance.invoke(this, it) as EmailViewModel }
    viewModel { ServicesViewModelFactory.INSTANCE.invoke(this, it) as SignUpViewModel }
    viewModel { DrugsViewModelDefinition.INSTANCE.invoke(this, it) as DrugsViewModel }
    viewModel { ProductViewModelDefinition.INSTANCE.invoke(this, it) as ProductViewModel }
    viewModel { DependentViewModelDefinition.INSTANCE.invoke(this, it) as FundingCalculatorEditConditionsViewModel }
    viewModel { InsuranceViewModelProvider.instance.invoke(this, it) as InsuranceSearchViewModel }

    // Injected, but built by no definition class.
    viewModel { LoginViewModel(get()) }
    viewModel { TwoFaViewModel(get()) }
    // The tab is optional: with no parameters the loader gets AccountTab.ALL, otherwise the first
    // parameter passed.
    viewModel { params -> AccountListLoader(get(), get(), get(), if (params.isNotEmpty()) params[0] else AccountTab.ALL) }
    viewModel { EmployeeViewModel() }
    viewModel { FaqViewModel(get()) }
    viewModel { ConditionsViewModel(get()) }
    viewModel { EmployeeContactsViewModel(get()) }
    // androidApplication() needs Koin to have been started with an Application context, and throws
    // otherwise.
    viewModel { ClaimReceiptViewModel(androidApplication(), get()) }
    viewModel { BillPayListViewModel(get(), get()) }
    viewModel { HsaAdvanceViewModel() }
    viewModel { LoadingViewModel() }
    viewModel { OnlineRepaymentViewModel(get(), get(), get(), get()) }
    // The third argument is optional and falls back to null when the caller passes no parameters.
    viewModel { params -> ContributionPreviewPresenter(get(), get(), if (params.isNotEmpty()) params[0] else null) }
    // Both parameters are required; params[1] fails when the caller passes fewer than two.
    viewModel { params -> DependentEditViewModel(androidApplication(), get(), params[0], params[1]) }
    // The caller's first parameter comes first in the constructor, ahead of the three injected
    // dependencies.
    viewModel { params -> HsaContributionViewModel(params[0], get(), get(), get()) }
    viewModel { NotificationMethodViewModel(get(), get()) }
    viewModel { ParticipantAccountsViewModel(get()) }
    viewModel { ParticipantHsaViewModel(get()) }
    viewModel { ProfileEditViewModel(androidApplication(), get(), get()) }
    // Built from the caller's single parameter alone, with nothing injected.
    viewModel { params -> BankDetailsViewModel(params[0]) }
    viewModel { RegistrationViewModel(get()) }
    viewModel { OnboardingViewModel(get()) }
    viewModel { OpportunityViewModel(get()) }
    viewModel { BiometricViewModel(androidApplication(), get(), get()) }
    viewModel { MobileNumberViewModel(get()) }
    viewModel { CardViewModel(get()) }
    viewModel { ReissueViewModel(get()) }
    viewModel { RequestCardViewModel() }
    // BillPayViewModel is a typealias of ProfileViewModel, so both names resolve to this one
    // definition with its five injected dependencies.
    viewModel { ProfileViewModel(get(), get(), get(), get(), get()) }
    viewModel { DependentDetailsViewModel(get(), get(), get()) }
    viewModel { FeedbackViewModel(get(), androidApplication()) }
    viewModel { DevenirSSOViewModel(get()) }
    viewModel { WithdrawalViewModel() }
    // Needs two caller parameters in order, followed by two injected dependencies.
    viewModel { params -> HsaContributionsAccountViewModel(params[0], params[1], get(), get()) }
    // FindCareViewModel is the import alias of app.care.viewmodel.QuanoTixViewModel, a different
    // class from the QuanoTixViewModel bound above.
    viewModel { FindCareViewModel(androidApplication(), get(), get(), get()) }
    viewModel { PrescriptionViewModel(get(), get(), get()) }
    viewModel { PharmacySearchViewModel(androidApplication(), get()) }
    viewModel { RenvaVikViewModel(get()) }
    viewModel { PrescriptionSavingsViewModel(get()) }
    // Written with its full name because the imported TransactionsViewModel is the
    // app.accountactivity class; this one takes the caller's first parameter.
    viewModel { params -> app.transaction.TransactionsViewModel(get(), params[0]) }
}

/**
 * One scope per activity that hosts screens, each with its CommandQueue, NavController2 and
 * ContextHolder; the notification center's view model lives in the main activity's scope.
 */
private val scopeModule = module {
    // These definitions can only be resolved from a scope created with the ActivityMain qualifier.
    // They live as long as that scope instance and are dropped when it is closed.
    scope(named<ActivityMain>()) {
        ScopeModuleDefinition.INSTANCE.invoke(this)
        // Its seven get() calls look in this scope first and then in the root modules, so it can
        // receive scoped objects as well as singletons.
        viewModel { NotificationCenterViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
    // The login activity's scope gets only the shared scoped definitions, with no notification
    // center view model.
    scope(named<ActivityLogin>()) { ScopedDefinitionsModule.instance.invoke(this) }
    scope(named<ActivityOnboarding>()) {
        ScopedRepositoryModule.instance.invoke(this)
        // Registered again here, so the onboarding activity's scope can resolve its own
        // notification center view model; each scope keeps a separate definition.
        viewModel { NotificationCenterViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
}
