/*
 * Deletes a user's data through the view model's apiUserService, passing the tpaId, employerId and
 * employeeId taken from UserInfo.
 */
package app.settings

import com.zenrador.fismobile.model.user.UserInfo
import viewmodel.BiometricViewModel as AppSettingsViewModel

class DeleteAccountContinuation(val viewModel: AppSettingsViewModel) {
	suspend fun deleteAccount(userInfo: UserInfo) {
		viewModel.apiUserService.deleteUserInfo(
			tpaId = userInfo.tpaId,
			employerId = userInfo.employerId,
			employeeId = userInfo.employeeId
		)
	}
}
