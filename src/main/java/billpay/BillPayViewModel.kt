package billpay

/** The bill-pay withdrawal account screen reads the profile, its bank account and access rights. */
typealias BillPayViewModel = app.profile.viewmodel.ProfileViewModel
