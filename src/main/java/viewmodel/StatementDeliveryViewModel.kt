/*
 * Exposes the statements view model in this package under a statement-delivery name.
 */
package viewmodel

typealias StatementDeliveryViewModel = app.viewmodel.opportunity.StatementsViewModel
