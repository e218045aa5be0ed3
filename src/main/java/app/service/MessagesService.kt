package app.service

import com.zenrador.fismobile.api.messages.ApiMessageService
import com.zenrador.fismobile.model.communications.CommunicationItem
import com.zenrador.fismobile.model.communications.CommunicationItemDetails
import com.zenrador.fismobile.model.communications.buildCommunicationItem
import com.zenrador.fismobile.model.communications.buildCommunicationItemDetails
import java.util.Date

class MessagesService(private val apiService: ApiMessageService) {

    /**
     * Retrieves more details about the communications sent with the given communication key.
     */
    suspend fun getCommunicationDetails(custId: String, productType: String, 
                                        tempName: String, communicationRequestKey: Long, 
                                        pageIndex: Int, pageSize: Int): CommunicationItemDetails {
        return buildCommunicationItemDetails(apiService.getCommunicationDetails(custId, productType, tempName,
                communicationRequestKey, pageIndex, pageSize))
    }

    /**
     * Retrieves a list of communications.
     *
     * @return the list of items, one per communication request key
     */
    suspend fun getCommunications(custId: String, productType: String, tempName: String): List<CommunicationItem> {
        // Only the first item for each communication request key is kept, in the order the API
        // returned them.
        return apiService.getCommunications(custId, productType, tempName).orEmpty()
                .map { buildCommunicationItem(it) }
                .distinctBy { it.communicationRequestKey } // only unique ones
    }

    /**
     * Updates a communication for the given communication key. The returned copy of the item
     * gets the current date as read date if `isNotify` is true, otherwise no read date.
     */
    suspend fun updateCommunications(item: CommunicationItem, custId: String, productType: String, 
                                      tempName: String, isNotify: Boolean, isStagedUpdate: Boolean): CommunicationItem {
        apiService.updateCommunications(custId, productType, tempName, item.communicationRequestKey, 
                item.communicationVersion, isNotify, isStagedUpdate)
        // The read date is the device's current time, set only after the update call returns; if
        // that call throws, no copy is made.
        val readDate = if (isNotify) Date() else null
        return item.copy(viewedDate = readDate)
    }
}
