/*
 * Reads the current profile, changes only its reimbursement method to the form's, and returns the
 * profile the service saves.
 */
package app.profile.viewmodel

import com.zenrador.fismobile.model.profile.ProfileUser
import com.zenrador.fismobile.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the reimbursement method chosen in the edit form and returns the profile as saved.
 */
class SaveReimbursementMethodBlock(
    private val viewModel: ProfileEditViewModel
) : suspend (UserInfo, CoroutineScope) -> ProfileUser {

    override suspend fun invoke(info: UserInfo, scope: CoroutineScope): ProfileUser {
        // Unlike SaveProfileBlock, this sends the form's method even when it is UNSPECIFIED.
        val current = viewModel.employeeService.getProfile(info.tpaId, info.employerId, info.employeeId)
        return viewModel.employeeService.updateProfile(
            info.pan, info.tpaId, info.employerId, info.employeeId,
            current.copy(reimbursementMethod = viewModel.form.reimbursementMethod)
        )
    }
}
