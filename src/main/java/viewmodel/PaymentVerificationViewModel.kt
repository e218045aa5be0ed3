package viewmodel

/** The payment two-factor screens share the two-factor view model. */
typealias PaymentVerificationViewModel = app.profile.viewmodel.TwoFaViewModel
