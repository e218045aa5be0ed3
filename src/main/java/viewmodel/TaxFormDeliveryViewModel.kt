/*
 * Exposes the tax forms view model in this package under a tax-form-delivery name.
 */
package viewmodel

typealias TaxFormDeliveryViewModel = app.viewmodel.opportunity.TaxFormsViewModel
