package savingcard

import android.app.Activity

/**
 * Presents the Rx savings card in [activity], laid out as [config] says.
 */
class RenvaVikSavingCardPresenter(val activity: Activity, val config: RenvaVikApi.RenvaVikConfig)
